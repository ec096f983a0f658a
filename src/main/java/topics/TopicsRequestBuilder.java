/*
 * Subclasses TopicsApi so that the conversion of a topics request into the platform
 * GetTopicsRequest is chosen by an integer variant fixed at construction.
 */
package topics;

import kotlin.jvm.internal.Intrinsics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public final class TopicsRequestBuilder extends TopicsApi {

    /**
     * This is read on each convertRequest call and is final, so one instance always converts the
     * same way.
     */
    public final int variant;

    public TopicsRequestBuilder(TopicsManager topicsManager, int variant) {
        super(topicsManager);
        this.variant = variant;
    }

    @Override
    public GetTopicsRequest convertRequest(TopicsRequest request) {
        // Only variant 1 builds the request here, copying the sdk name and the observation flag.
        // Every other variant uses the superclass conversion.
        switch (variant) {
            default: {
                return super.convertRequest(request);
            }
            case 1: {
                // A null request fails here, naming the parameter, before the builder is touched.
                Intrinsics.checkNotNullParameter(request, "request");
                final GetTopicsRequest build = new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).setShouldRecordObservation(request.shouldRecordObservation).build();
                // This throws if build returned null.
                Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026ion)\n            .build()");
                return build;
            }
        }
    }
}
