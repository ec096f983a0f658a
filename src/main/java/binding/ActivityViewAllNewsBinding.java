/*
 * Binding for the paged news list. A static table numbers eight layout ids from 1 to 8, and the
 * constructor keeps six caller-supplied views: the header buttons, the list and the load-more row.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

/** Binding of layout activity_view_all_news. */
public class ActivityViewAllNewsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.newsHeader, 1);
        viewsWithIds.put(R.id.backButton, 2);
        viewsWithIds.put(R.id.newsTitle, 3);
        viewsWithIds.put(R.id.homeButton, 4);
        viewsWithIds.put(R.id.topButton, 5);
        viewsWithIds.put(R.id.loadMoreButton, 6);
        viewsWithIds.put(R.id.rvNewsList, 7);
        viewsWithIds.put(R.id.loadMoreLayout, 8);
    }

    public final ImageView backButton;
    public final LinearLayout loadMoreLayout;
    public final ImageView topButton;
    public final ImageView loadMoreButton;
    /**
     * The field name differs from the layout id, rvNewsList; screens reach the list only under
     * this name.
     */
    public final RecyclerView recyclerView;
    public final ImageView homeButton;

    /**
     * Four of the parameters are ImageViews, so the argument order must follow the declaration.
     * Swapped buttons still compile but attach handlers to the wrong view.
     */
    public ActivityViewAllNewsBinding(View root, ImageView backButton, LinearLayout loadMoreLayout,
            ImageView topButton, ImageView loadMoreButton, RecyclerView recyclerView,
            ImageView homeButton) {
        super(root);
        this.backButton = backButton;
        this.loadMoreLayout = loadMoreLayout;
        this.topButton = topButton;
        this.loadMoreButton = loadMoreButton;
        this.recyclerView = recyclerView;
        this.homeButton = homeButton;
    }
}
