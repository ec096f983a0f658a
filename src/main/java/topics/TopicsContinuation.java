/*
 * Coroutine continuation for TopicsApi.getTopics: it stores the resumed value and re-enters
 * getTopics with itself, so the suspended call carries on from its saved state.
 */
package topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
    public final TopicsApi manager;
    public TopicsApi delegate;
    public Object result;
    public int state;

    public TopicsContinuation(TopicsApi topicsApi, Continuation<Object> continuation) {
        super(continuation);
        this.manager = topicsApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of state before re-entering getTopics; on resume, the request argument
        // is passed as null.
        state |= Integer.MIN_VALUE;
        return TopicsApi.getTopics(manager, (TopicsRequest) null, this);
    }
}
