/*
 * Holder for a match row. Its view fields are public and are assigned by
 * MatchAdapter.onCreateViewHolder after construction, so they are null until then.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MatchViewHolder extends RecyclerView.ViewHolder {
    public TextView awayTeam;
    public TextView homeTeam;
    public ImageView image;
    public TextView info;
    public TextView time;
    public TextView vsLabel;

    public MatchViewHolder(View view) {
        super(view);
    }
}
