package adtopics;

import kotlin.coroutines.Continuation;

import topics.Topics;
import topics.TopicsRequest;

/**
 * The topics source a TopicsClient holds. getTopics is a suspend function in its Java form: it returns the
 * Topics, or COROUTINE_SUSPENDED when the answer comes later through the continuation.
 */
public interface TopicsProvider {
    Object getTopics(TopicsRequest request, Continuation<? super Topics> continuation);
}
