/*
 * Adapter whose row kind is fixed once by the constructor's type and never changes. Both
 * onCreateViewHolder and onBindViewHolder switch on that field, not on viewType, so one list never
 * mixes league and news rows. Each bound row gets a click listener built from this adapter, an
 * action code and the row's item.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import model.CountryItem;
import model.NewsItem;

/**
 * Serves two list kinds chosen by type: 0 is league rows (CountryItem), anything else is news rows
 * (NewsItem). context is the screen that shows the list; the click listeners read it.
 */
public final class ListHolder extends RecyclerView.Adapter {
    public final Context context;
    /**
     * A raw List; its elements must match the type, CountryItem for 0 and NewsItem otherwise, or
     * the casts in onBindViewHolder throw ClassCastException.
     */
    public final List items;
    public final int type;

    public ListHolder(Context context, List items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, and every row of this adapter takes the layout chosen by type.
        switch (this.type) {
            case 0:
                // A league row is a single TextView.
                return new RecyclerView.ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_league, viewGroup, false)) {
                };
            default:
                return new NewsViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_news, viewGroup, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                // position indexes items directly, so there are no header or extra rows.
                CountryItem countryItem = (CountryItem) this.items.get(position);
                ((TextView) holder.itemView).setText(countryItem.getName());
                // Code 0 with the CountryItem tells ScoreClickListener which row was tapped.
                holder.itemView.setOnClickListener(new ScoreClickListener(this, 0, countryItem));
                break;
            }
            default: {
                NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
                NewsItem newsItem = (NewsItem) this.items.get(position);
                // Picasso loads the image asynchronously, so the row shows text before its picture
                // arrives.
                Picasso.get().load(newsItem.imageUrl).into(newsViewHolder.newsImage);
                newsViewHolder.titleText.setText(newsItem.title);
                newsViewHolder.descriptionText.setText(newsItem.description);
                newsViewHolder.dateText.setText(newsItem.dateTime);
                // News rows pass code 5 and their NewsItem to ActionClickListener.
                newsViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 5, newsItem));
            }
        }
    }
}
