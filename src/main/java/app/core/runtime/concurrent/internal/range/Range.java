/*
 * Holds an immutable span from start to end with an int count, readable through the public final
 * fields or the matching getters.
 */
package app.core.runtime.concurrent.internal.range;

public final class Range {
    public final long start;
    public final long end;
    public final int count;

    /**
     * Stores the arguments as given, so callers decide how start, end and count relate.
     */
    public Range(long start, long end, int count) {
        this.start = start;
        this.end = end;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getEnd() {
        return this.end;
    }

    public final long getStart() {
        return this.start;
    }
}
