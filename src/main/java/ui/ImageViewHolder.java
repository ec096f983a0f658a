/*
 * Holder for a category row. The constructor looks up the thumbnail, the name text and the card
 * once, so MatchAdapter can bind a CategoryItem and put its click listener on the card without
 * repeating the lookups.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final ImageView image;
    public final TextView title;

    public ImageViewHolder(View view) {
        super(view);
        this.image = (ImageView) view.findViewById(R.id.imgCatThumb);
        this.title = (TextView) view.findViewById(R.id.txtCategoryName);
        this.card = (CardView) view.findViewById(R.id.card_view_category);
    }
}
