/*
 * Binding for the splash screen and its interstitial overlay. A static table numbers nine layout
 * ids from 1 to 9, and the constructor keeps six caller-supplied views: the overlay's layout,
 * image, click area, title and skip button, plus the version text.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

/** Binding of layout activity_splash. */
public class ActivitySplashBinding extends ViewDataBinding {
    /**
     * One shared table, filled by the static block when the class first loads; the same map is
     * seen from every instance.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.splashTitle, 1);
        viewsWithIds.put(R.id.splashAnimation, 2);
        viewsWithIds.put(R.id.splashProgress, 3);
        viewsWithIds.put(R.id.versionText, 4);
        viewsWithIds.put(R.id.interLayout, 5);
        viewsWithIds.put(R.id.interClickArea, 6);
        viewsWithIds.put(R.id.interImage, 7);
        viewsWithIds.put(R.id.interTitle, 8);
        viewsWithIds.put(R.id.skipButton, 9);
    }

    public final ImageView interImage;
    public final RelativeLayout interLayout;
    public final ImageView interClickArea;
    public final Button skipButton;
    public final TextView interTitle;
    public final TextView versionText;

    /**
     * Takes views the caller has already located. interImage and interClickArea are both
     * ImageViews, and interTitle and versionText are both TextViews, so swapped arguments compile
     * but bind the wrong view.
     */
    public ActivitySplashBinding(View root, ImageView interImage, RelativeLayout interLayout,
            ImageView interClickArea, Button skipButton, TextView interTitle, TextView versionText) {
        super(root);
        this.interImage = interImage;
        this.interLayout = interLayout;
        this.interClickArea = interClickArea;
        this.skipButton = skipButton;
        this.interTitle = interTitle;
        this.versionText = versionText;
    }
}
