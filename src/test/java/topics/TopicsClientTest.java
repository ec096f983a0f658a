/*
 * Tests a client that asks the platform topics service for topics, running under Robolectric with
 * the topics manager and SDK extension version replaced by shadows. Each test first sets the
 * shadow's AD_SERVICES extension version, and then builds a client with clientAt. The client's
 * futures finish only after the main looper is driven, which is what await does. The tests cover
 * which mode each version picks, how a request is sent, how a service error is passed on, and how
 * Topic and Topics compare.
 */
package topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.os.Looper;
import android.os.ext.SdkExtensions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.topics.ShadowSdkExtensions;
import stubs.topics.ShadowTopicsManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTopicsManager.class, ShadowSdkExtensions.class})
public class TopicsClientTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Callbacks posted to Robolectric's paused main looper run only when it is idled, so each
    // round idles it and sleeps 10 ms. After 500 rounds (about 5 s) get blocks, and if the future
    // failed, get throws ExecutionException with the failure as its cause.
    private static <T> T await(ListenableFuture<T> future) throws Exception {
        for (int i = 0; i < 500 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get();
    }

    // The version has to be set before create, because create chooses the client's mode from it.
    private TopicsClient clientAt(int version) {
        ShadowSdkExtensions.setExtensionVersion(SdkExtensions.AD_SERVICES, version);
        return TopicsClient.create(context);
    }

    @Test
    public void fetchTopicsGivesServiceTopicsAtExtension4And5() throws Exception {
        ShadowTopicsManager.answerWith(List.of(new android.adservices.topics.Topic(2, 5, 10010),
                new android.adservices.topics.Topic(2, 5, 10230)));
        for (int version : new int[] {4, 5}) {
            // The same answer is served at both versions, and only the observation flag in the
            // sent request may differ.
            Topics topics = await(clientAt(version).fetchTopics(new TopicsRequest("sdk.example", false)));
            assertEquals(new Topics(List.of(new Topic(2, 5, 10010), new Topic(2, 5, 10230))), topics);
            GetTopicsRequest sent = ShadowTopicsManager.lastRequest();
            assertEquals("sdk.example", sent.getAdsSdkName());
            // Only mode 1 (version 5) copies the flag; at 4 the request keeps the system default (record).
            assertEquals(version == 4, sent.shouldRecordObservation());
        }
    }

    @Test
    public void createPicksModeByExtensionVersion() {
        // Versions below 4 give no client at all, so callers must check for null.
        assertNull(clientAt(0));
        assertNull(clientAt(3));
        // Version 4 picks variant 0, while version 5 and every later version tested (11) pick
        // variant 1.
        assertEquals(0, ((TopicsRequestBuilder) clientAt(4).delegate).variant);
        assertEquals(1, ((TopicsRequestBuilder) clientAt(5).delegate).variant);
        assertEquals(1, ((TopicsRequestBuilder) clientAt(11).delegate).variant);
    }

    @Test
    public void serviceErrorCompletesFutureWithIt() throws Exception {
        IllegalStateException error = new IllegalStateException("topics unavailable");
        ShadowTopicsManager.failWith(error);
        try {
            await(clientAt(5).fetchTopics(new TopicsRequest("sdk.example", true)));
            fail("expected the service error");
        } catch (ExecutionException e) {
            // The cause is the very exception the shadow threw, neither wrapped nor copied.
            assertSame(error, e.getCause());
        }
    }

    @Test
    public void topicAndTopicsEquality() {
        Topic a = new Topic(1, 2, 3);
        Topic b = new Topic(1, 2, 4);
        assertEquals(a, new Topic(1, 2, 3));
        assertEquals(a.hashCode(), new Topic(1, 2, 3).hashCode());
        assertNotEquals(a, b);
        assertNotEquals(a, new Topic(1, 3, 3));
        assertNotEquals(a, new Topic(9, 2, 3));
        // Topics compare regardless of order, with sizes matching; equal ones hash alike.
        Topics ab = new Topics(List.of(a, b));
        Topics ba = new Topics(List.of(b, a));
        assertEquals(ab, ba);
        assertEquals(ab.hashCode(), ba.hashCode());
        assertNotEquals(ab, new Topics(List.of(a)));
        // The list a, a has the same size as a, b and all its elements are in it, yet it is not
        // equal. So equality must check more than the size plus each of one side's elements
        // appearing in the other.
        assertNotEquals(ab, new Topics(List.of(a, a)));
    }
}
