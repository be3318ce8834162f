/*
 * A ContentDisplayDelegate subclass that adds no behavior of its own.
 */
package html

import adapters.ContentDisplayDelegate

class HtmlDisplayDelegate : ContentDisplayDelegate()
