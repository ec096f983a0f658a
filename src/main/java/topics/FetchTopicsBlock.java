/*
 * A coroutine state machine for fetching topics. invoke makes a fresh copy through create and runs
 * it. invokeSuspend then either finishes at once with the provider's answer, or returns the
 * suspension marker and finishes when resumed.
 */
package topics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block of TopicsClient.fetchTopics: asks the client's TopicsProvider for the topics of the request.
 */
public final class FetchTopicsBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Topics>, Object> {
    public final TopicsClient client;
    public final TopicsRequest request;
    /**
     * 0 before the provider is called and 1 after. A resume with any other value is rejected.
     */
    public int label;

    @SuppressWarnings("unchecked")
    public FetchTopicsBlock(TopicsClient client, TopicsRequest request, Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.client = client;
        this.request = request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh block for each start keeps label at 0, so one run's state never leaks into
        // another.
        return (Continuation<Unit>) (Continuation<?>) new FetchTopicsBlock(client, request, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Topics> continuation) {
        return ((FetchTopicsBlock) (Continuation<?>) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                obj = client.delegate.getTopics(request, this);
                // When the provider suspends, the marker goes back to the caller. The later resume
                // re-enters at case 1 with either the topics or a failure, and throwOnFailure
                // rethrows the failure.
                if (obj == suspended) {
                    return suspended;
                }
                return obj;
            case 1:
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
