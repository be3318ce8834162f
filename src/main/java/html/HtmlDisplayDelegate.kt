package html

import adapters.ContentDisplayDelegate

/** Shows HTML content. */
class HtmlDisplayDelegate : ContentDisplayDelegate()
