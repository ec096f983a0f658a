/*
 * Field-less holder that MatchAdapter, in category mode, fills with a FrameLayout item.
 */
package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
