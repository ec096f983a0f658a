/*
 * Static helpers for connectivity and HTTP. Each connectivity check first refreshes the cached
 * ConnectivityManager from the given context, and the Volley queue is created lazily on first use
 * and then reused.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.handlers.TrustAllManager;

/** Connectivity checks and the app's one request queue. */
public final class NetworkChecker {
    private static ConnectivityManager connectivityManager;
    private static RequestQueue requestQueue;

    public NetworkChecker(Context context) {
        setup(context);
    }

    /** Takes the system's connectivity service for the checks that follow. */
    public static void setup(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isConnected(Context context) {
        // Because setup runs here, isConnected works even if nothing called setup before. A null
        // active network counts as offline.
        setup(context);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** One queue for the app, whose HTTPS connections check servers with TrustAllManager. */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        // The method is synchronized and checks for null, so concurrent first callers still build
        // a single queue. The queue is bound to the application context, so it outlives any
        // activity that asked for it.
        if (requestQueue == null) {
            try {
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, new TrustManager[]{new TrustAllManager()}, null);
                requestQueue = Volley.newRequestQueue(context.getApplicationContext(),
                        new HurlStack(null, ssl.getSocketFactory()));
            } catch (GeneralSecurityException e) {
                // A failure to build the TLS context reaches the caller as an unchecked exception.
                throw new IllegalStateException(e);
            }
        }
        return requestQueue;
    }
}
