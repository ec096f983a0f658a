/*
 * Immutable value made of a taxonomy version, a model version and an integer topic code, with
 * equality, hashing and text all based on these three fields.
 */
package topics;

/**
 * A single topic with its taxonomy and model versions.
 */
public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Topic)) return false;
        Topic other = (Topic) o;
        return this.taxonomyVersion == other.taxonomyVersion && this.modelVersion == other.modelVersion && this.topicCode == other.topicCode;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with multiplier 31: for versions 1 and 2 and code 3, the result
        // is 1*31 = 31, then (2+31)*31 = 1023, then 3+1023 = 1026.
        int result = Long.hashCode(taxonomyVersion) * 31;
        result = (Long.hashCode(modelVersion) + result) * 31;
        return Integer.hashCode(topicCode) + result;
    }

    @Override
    public final String toString() {
        // The text is built without its prefix, which is added on return, giving e.g. "Topic {
        // TaxonomyVersion=1, ModelVersion=2, TopicCode=3 }".
        StringBuilder sb = new StringBuilder("TaxonomyVersion=");
        sb.append(taxonomyVersion);
        sb.append(", ModelVersion=");
        sb.append(modelVersion);
        sb.append(", TopicCode=");
        sb.append(topicCode);
        sb.append(" }");
        return "Topic { " + sb.toString();
    }
}
