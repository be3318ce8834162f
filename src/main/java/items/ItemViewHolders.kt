/*
 * Three RecyclerView view holders that each, on creation, set a DispatchingClickListener on the
 * item view. Each passes itself together with its own number, 16, 17 or 18.
 */
package items

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import ui.click.DispatchingClickListener

class SwitchItemViewHolder(itemView: View, val switchView: CompoundButton) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(DispatchingClickListener(this, 16))
    }
}

class ClickableItemViewHolder(itemView: View, val onItemClick: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(DispatchingClickListener(this, 17))
    }
}

class ToggleItemViewHolder(itemView: View, val switchView: CompoundButton) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(DispatchingClickListener(this, 18))
    }
}
