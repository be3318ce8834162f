/*
 * Open holder keeping the Android view of one list row.
 */
package app.lists

import android.view.View

open class RowViewHolder(val itemView: View)
