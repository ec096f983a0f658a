/*
 * Wraps a TopicsProvider and exposes a future-based call for fetching ad topics. The static
 * factory picks a provider from the device's AdServices extension level, or returns null when none
 * fits. fetchTopics runs a coroutine with FetchTopicsBlock, which receives this client and the
 * request, and returns the result to the caller as a ListenableFuture.
 */
package topics;

import android.os.ext.SdkExtensions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import adtopics.TopicsProvider;

import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.guava.ListenableFutureKt;

public final class TopicsClient {
    /**
     * Set only by the constructor; create passes in the provider built for the device's extension
     * level.
     */
    public final TopicsProvider delegate;

    public TopicsClient(TopicsProvider delegate) {
        this.delegate = delegate;
    }

    public static final TopicsClient create(Context context) {
        TopicsProvider topicsProvider;

        int sdkInt = Build.VERSION.SDK_INT;
        // SdkExtensions exists only from API 30, so older devices count as extension version 0 and
        // end with the null result.
        int version = sdkInt >= 30 ? SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) : 0;
        // Extension version 5 and above uses mode 1, exactly 4 uses mode 0, anything older gets no client.
        if (version >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            topicsProvider = new TopicsRequestBuilder((TopicsManager) systemService, 1);
        } else {
            topicsProvider = null;
            if ((sdkInt >= 30 ? SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) : 0) == 4) {
                Object systemService = context.getSystemService(TopicsManager.class);
                topicsProvider = new TopicsRequestBuilder((TopicsManager) systemService, 0);
            }
        }
        // Devices below extension 4 reach here with no provider, so callers of create must check
        // for null.
        if (topicsProvider != null) {
            return new TopicsClient(topicsProvider);
        }
        return null;
    }

    /**
     * Runs the request asynchronously in a scope on the main dispatcher. The resulting deferred is
     * turned into a ListenableFuture for the caller.
     */
    public ListenableFuture<Topics> fetchTopics(TopicsRequest topicsRequest) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Each call builds its own scope, so requests are not tied to one another. The async block
        // starts at once, and the returned future is the caller's only handle on its result.
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTopicsBlock(this, topicsRequest,
                null)));
    }
}
