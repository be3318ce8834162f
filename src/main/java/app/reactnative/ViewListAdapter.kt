package app.reactnative

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

/**
 * View list is the class that adapts a list of android views into a RecyclerView.
 */
class ViewListAdapter : RecyclerView.Adapter<ItemViewHolder>() {
  /**
   * The adapter holds the views themselves, not data, and a view sits in only one holder at a
   * time.
   */
  val items = ArrayList<View>()

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val view = holder.itemView as FrameLayout
    val child = items[position]

    // Clear views left from a previous binding
    if (view.childCount > 0) {
      view.removeAllViews()
    }

    // Detach the view from its previous parent
    if (child.parent != null) {
      (child.parent as FrameLayout).removeView(child)
    }
    // Adding the view
    view.addView(child)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val view = FrameLayout(parent.context)
    // Each item frame fills the RecyclerView in both directions.
    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    //we don't want to save the views, we'll manually manage them.
    view.isSaveEnabled = false;

    return ItemViewHolder(view)
  }
}
