/*
 * Specialises ContentDisplayDelegate without adding or overriding any members.
 */
package layout

import adapters.ContentDisplayDelegate

class LayoutDisplayDelegate : ContentDisplayDelegate()
