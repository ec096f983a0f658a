/*
 * Holds the views of one news row, found once per inflated item, so an adapter can bind image,
 * title, description and date without searching again.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

public final class NewsViewHolder extends RecyclerView.ViewHolder {

    public final ImageView newsImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView dateText;

    public NewsViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id missing from the inflated layout, so any of these
        // fields can be null with a different row layout.
        this.newsImage = (ImageView) itemView.findViewById(R.id.ivNews);
        this.titleText = (TextView) itemView.findViewById(R.id.tv_name);
        this.descriptionText = (TextView) itemView.findViewById(R.id.tv_desc);
        this.dateText = (TextView) itemView.findViewById(R.id.tv_date);
        TextView tvArrow = itemView.findViewById(R.id.tvArrow);
    }
}
