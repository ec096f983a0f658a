/*
 * Finds the match-list screen's views once, in the constructor. LeagueListCallback and
 * OneLeagueClickListener read the recyclerView, loadingView and emptyView fields. The header
 * buttons and the banner parts are stored for the activity to wire up.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

/** Binding of layout activity_leagues_matchlist: finds its views in the root. */
public class ActivityLeaguesMatchlistBinding extends ViewDataBinding {
    public final Button backButton;
    public final Button searchButton;
    public final Button refreshButton;
    public final Button retryButton;
    public final LinearLayout bannerLayout;
    public final LinearLayout bannerButton;
    public final ImageView bannerImageView;
    public final TextView bannerTitleView;
    public final RecyclerView recyclerView;
    /**
     * Shown while a request is in flight; LeagueListCallback hides it when an answer arrives.
     */
    public final ProgressBar loadingView;
    /**
     * The empty view is a LinearLayout, so it can hold the retry button together with its message.
     */
    public final LinearLayout emptyView;

    public ActivityLeaguesMatchlistBinding(View root) {
        super(root);
        this.backButton = root.findViewById(R.id.backButton);
        this.searchButton = root.findViewById(R.id.searchButton);
        this.refreshButton = root.findViewById(R.id.refreshButton);
        this.retryButton = root.findViewById(R.id.retryButton);
        this.bannerLayout = root.findViewById(R.id.bannerLayout);
        this.bannerButton = root.findViewById(R.id.bannerButton);
        this.bannerImageView = root.findViewById(R.id.bannerImageView);
        this.bannerTitleView = root.findViewById(R.id.bannerTitleView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.emptyView = root.findViewById(R.id.emptyView);
    }
}
