/*
 * Holds a non-null list of Topic values and compares lists as sets, so the same topics in a
 * different order are equal.
 */
package topics;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Wraps a list of topics.
 */
public final class Topics {
    public final List<Topic> topics;

    public Topics(List<Topic> topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Sizes must match first, then the sets are compared, so [a, b] equals [b, a], and [a, a,
        // b] equals [a, b, b] too.
        if (!(o instanceof Topics) || this.topics.size() != ((Topics) o).topics.size()) return false;
        return Intrinsics.areEqual(new HashSet<>(this.topics), new HashSet<>(((Topics) o).topics));
    }

    @Override
    public final int hashCode() {
        // The set is hashed, not the list, so objects that are equal regardless of order share a
        // hash code.
        return Objects.hash(new HashSet<>(topics));
    }

    @Override
    public final String toString() {
        return "Topics=" + topics;
    }
}
