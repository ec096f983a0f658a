/*
 * Starts an ACTION_VIEW intent for a fixed URL when its view is clicked, with index deciding the
 * launch flags. Indexes 0, 1 and 2 run identical code. If no app can handle the URI, startActivity
 * throws ActivityNotFoundException out of onClick.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;

/** Opens the given URL in an external viewer; all but the default case start it in a new task. */
public final class UrlClickListener implements View.OnClickListener {

    public final StartMainSplashActivity activity;
    public final int index;
    public final String url;

    public UrlClickListener(StartMainSplashActivity activity, String url, int index) {
        this.activity = activity;
        this.url = url;
        this.index = index;
    }

    @Override
    public void onClick(View arg0) {
        switch (index) {
            case 0:
                // Uri.parse does not validate its input, so any string becomes an intent and a bad
                // URL only fails when an app is resolved.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                break;

            case 1:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;

            case 2:
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent1);
                break;

            default:
                // Without FLAG_ACTIVITY_NEW_TASK, the viewer is started in the splash activity's
                // own task.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
        }
    }
}
