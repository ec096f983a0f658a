/*
 * Holder for a team row. MatchAdapter assigns its four text views after construction, so they
 * start out null.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TeamViewHolder extends RecyclerView.ViewHolder {
    public TextView awayAbbr;
    public TextView detail;
    public TextView homeAbbr;
    public TextView league;

    public TeamViewHolder(View view) {
        super(view);
    }
}
