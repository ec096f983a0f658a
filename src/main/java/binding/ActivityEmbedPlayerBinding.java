/*
 * Finds the one WebView in the root given to the constructor; a missing id leaves the field null.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.webkit.WebView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

/** Views of activity_embed_player that EPlayerActivity reads. */
public class ActivityEmbedPlayerBinding extends ViewDataBinding {
    public final WebView webView;

    public ActivityEmbedPlayerBinding(View root) {
        super(root);
        webView = root.findViewById(R.id.webView);
    }
}
