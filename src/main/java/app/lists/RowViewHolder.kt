package app.lists

import android.view.View

/** A list row and its view. */
open class RowViewHolder(val itemView: View)
