/*
 * Finds the fixtures screen's views once, in its constructor. It keeps the five icon buttons of
 * the bottom bar and the pull-to-refresh wrapper.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

/** Binding of layout activity_match_detailing: finds its views in the root. */
public class ActivityMatchDetailingBinding extends ViewDataBinding {
    public final ImageView homeButton;
    public final ImageView liveButton;
    public final ImageView tableButton;
    public final ImageView newsButton;
    public final ImageView shareButton;
    /**
     * The SwipeRefreshLayout is the control that a refresh listener, such as
     * ScoresRefreshListener, is attached to.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public ActivityMatchDetailingBinding(View root) {
        super(root);
        this.homeButton = root.findViewById(R.id.homeButton);
        this.liveButton = root.findViewById(R.id.liveButton);
        this.tableButton = root.findViewById(R.id.tableButton);
        this.newsButton = root.findViewById(R.id.newsButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
    }
}
