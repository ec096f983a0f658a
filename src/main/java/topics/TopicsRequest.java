/*
 * Value describing a topics request, made of a non-null SDK name and whether the observation
 * should be recorded, with equality, hashing and text derived from both fields.
 */
package topics;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    /**
     * @param adsSdkName              the sdk name
     * @param shouldRecordObservation should the topics be recorded
     */
    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        // A null name throws here, so hashCode below can call adsSdkName.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicsRequest)) return false;
        TopicsRequest other = (TopicsRequest) o;
        return Intrinsics.areEqual(this.adsSdkName, other.adsSdkName) && this.shouldRecordObservation == other.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // For a name hash h, true gives h*31 + 1231 and false gives h*31 + 1237, because
        // Boolean.hashCode returns 1231 and 1237.
        int result = adsSdkName.hashCode() * 31;
        return Boolean.hashCode(shouldRecordObservation) + result;
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + adsSdkName + ", shouldRecordObservation=" + shouldRecordObservation;
    }
}
