package items

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import ui.click.DispatchingClickListener

/** A list row with a switch; clicking the row flips the switch. */
class SwitchItemViewHolder(itemView: View, val switchView: CompoundButton) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(DispatchingClickListener(this, 16))
    }
}

/** A list row that reports its position when clicked. */
class ClickableItemViewHolder(itemView: View, val onItemClick: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(DispatchingClickListener(this, 17))
    }
}

/** A list row with an on/off toggle; clicking the row flips it. */
class ToggleItemViewHolder(itemView: View, val switchView: CompoundButton) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(DispatchingClickListener(this, 18))
    }
}
