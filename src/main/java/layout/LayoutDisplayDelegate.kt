package layout

import adapters.ContentDisplayDelegate

/** Shows layout content. */
class LayoutDisplayDelegate : ContentDisplayDelegate()
