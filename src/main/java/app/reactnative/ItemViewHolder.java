/*
 * RecyclerView holder that keeps only the item view passed in, with no extra fields or binding
 * logic.
 */
package app.reactnative;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
  public static final int $stable;

  static {
    $stable = 0;
  }

  public ItemViewHolder(View view) {
    super(view);
  }
}
