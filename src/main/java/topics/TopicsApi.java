/*
 * Bridges the callback-based system TopicsManager into a suspend call. The static getTopics either
 * starts a request and suspends, or, when re-entered with its own frame, picks up the stored
 * answer. In both cases the system response ends up converted into Topics. convertRequest and
 * convertResponse are where the system types and the app's types are translated.
 */
package topics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import adtopics.TopicsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Topics over the system TopicsManager. The request is converted to a GetTopicsRequest carrying the sdk name
 * (subclasses may copy more) and the system's answer is converted to Topics.
 */
public class TopicsApi implements TopicsProvider {
    public final TopicsManager topicsManager;

    public TopicsApi(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    public GetTopicsRequest convertRequest(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build();
    }

    public Topics convertResponse(GetTopicsResponse response) {
        // Keeps the system's order and copies the three values of each topic. An empty answer
        // gives an empty Topics.
        List<Topic> topics = new ArrayList<>();
        for (android.adservices.topics.Topic topic : response.getTopics()) {
            topics.add(new Topic(topic.getTaxonomyVersion(), topic.getModelVersion(), topic.getTopicId()));
        }
        return new Topics(topics);
    }

    @Override
    public Object getTopics(TopicsRequest request, Continuation<? super Topics> continuation) {
        return getTopics(this, request, continuation);
    }

    /**
     * The body of the suspend getTopics. State 0 asks the system service and suspends until its receiver
     * answers; TopicsContinuation then re-enters in state 1 (with no request) holding the answer or the error.
     */
    @SuppressWarnings("unchecked")
    public static Object getTopics(TopicsApi topicsApi, TopicsRequest request, Continuation<? super Topics> continuation) {
        TopicsContinuation frame;
        // A frame of this class whose state has the sign bit set marks a resume. Subtracting
        // Integer.MIN_VALUE clears that bit, so a state of 1 with the bit set becomes plain 1. Any
        // other continuation means a first call, and it gets a new frame.
        if (continuation instanceof TopicsContinuation && (((TopicsContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (TopicsContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new TopicsContinuation(topicsApi, (Continuation<Object>) continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.delegate = topicsApi;
                frame.state = 1;
                // SafeContinuation lets the answer arrive either before or after getOrThrow. An
                // answer already in hand is returned at once; otherwise getOrThrow returns the
                // suspension marker, and the later resumeWith restarts the frame in state 1.
                SafeContinuation<Object> answer = new SafeContinuation<>(IntrinsicsKt.intercepted(frame));
                // Runnable::run runs the receiver's callbacks directly on whatever thread the
                // system calls them on, with no hop to another thread.
                topicsApi.topicsManager.getTopics(topicsApi.convertRequest(request), Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
                    @Override
                    public void onResult(GetTopicsResponse response) {
                        answer.resumeWith(response);
                    }

                    @Override
                    public void onError(Exception error) {
                        // Errors travel as a failure result, so throwOnFailure in state 1 rethrows
                        // them to the caller.
                        answer.resumeWith(ResultKt.createFailure(error));
                    }
                });
                result = answer.getOrThrow();
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                topicsApi = frame.delegate;
                ResultKt.throwOnFailure(result);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return topicsApi.convertResponse((GetTopicsResponse) result);
    }
}
