// Stand-in for the system topics service behind android.adservices.topics.TopicsManager, which does not
// exist on this host: getTopics answers later, from another thread as the service would, with the topics
// a run gives it (or the error it gives), and keeps the last request it received.
package stubs.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.OutcomeReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@Implements(TopicsManager.class)
public class ShadowTopicsManager {
    private static List<Topic> topics = new ArrayList<>();
    private static Exception error;
    private static volatile GetTopicsRequest lastRequest;

    @RealObject
    private TopicsManager realObject;

    public static void answerWith(List<Topic> given) {
        topics = new ArrayList<>(given);
        error = null;
    }

    public static void failWith(Exception given) {
        error = given;
    }

    public static GetTopicsRequest lastRequest() {
        return lastRequest;
    }

    @Implementation
    protected TopicsManager initialize(Context context) {
        return realObject;
    }

    @Implementation
    protected void getTopics(GetTopicsRequest request, Executor executor, OutcomeReceiver<GetTopicsResponse, Exception> receiver) {
        lastRequest = request;
        List<Topic> answer = topics;
        Exception failure = error;
        new Thread(() -> executor.execute(() -> {
            if (failure != null) {
                receiver.onError(failure);
            } else {
                receiver.onResult(new GetTopicsResponse.Builder(answer).build());
            }
        })).start();
    }

    @Resetter
    public static void reset() {
        topics = new ArrayList<>();
        error = null;
        lastRequest = null;
    }
}
