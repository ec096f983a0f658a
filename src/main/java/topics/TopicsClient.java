package topics;

import adservicesinfo.ExtensionVersion;

import coroutine.CoroutineBuilders;
import coroutine.DispatcherHolder;

import coroutinemain.MainDispatcherSource;

import coroutinescheduler.BackgroundScheduler;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import adtopics.TopicsProvider;
import topics2.TopicsRequest;
import topics2.TopicsRequestBuilder;

import future.PendingResult;

/**
 * Wraps a TopicsProvider. Instances come only from create when a supported ad services extension
 * version is found.
 */
public final class TopicsClient {
    public final TopicsProvider delegate;

    public TopicsClient(TopicsProvider delegate) {
        this.delegate = delegate;
    }

    public static final TopicsClient create(Context context) {
        TopicsProvider topicsProvider;

        int sdkInt = Build.VERSION.SDK_INT;
        ExtensionVersion extensionVersion = ExtensionVersion.INSTANCE;
        // Below SDK 30 the extension version counts as 0. For example, SDK 29 gives version 0, so
        // no client is made.
        int version = sdkInt >= 30 ? extensionVersion.version() : 0;
        // Extension version 5 and above uses mode 1, exactly 4 uses mode 0, anything older gets no client.
        if (version >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            topicsProvider = new TopicsRequestBuilder((TopicsManager) systemService, 1);
        } else {
            topicsProvider = null;
            if ((sdkInt >= 30 ? extensionVersion.version() : 0) == 4) {
                Object systemService = context.getSystemService(TopicsManager.class);
                topicsProvider = new TopicsRequestBuilder((TopicsManager) systemService, 0);
            }
        }
        if (topicsProvider != null) {
            return new TopicsClient(topicsProvider);
        }
        // Callers must handle null. It is returned when the SDK is below 30 or the extension
        // version is below 4.
        return null;
    }

    /**
     * Runs the request asynchronously in a scope on the main dispatcher. The resulting deferred is
     * turned into a PendingResult for the caller.
     */
    public PendingResult fetchTopics(TopicsRequest topicsRequest) {
        BackgroundScheduler defaultDispatcher = DispatcherHolder.defaultDispatcher;
        return android.support.v4.media.session.b_2.a(CoroutineBuilders.async(CoroutineBuilders.scopeOf(MainDispatcherSource.dispatcher), null, new FetchTopicsBlock(this, topicsRequest,
                null), 3));
    }
}
