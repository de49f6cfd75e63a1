/*
 * Immutable holder of two longs and an int, all set once by the constructor and read back through
 * getters.
 */
package app.core.runtime.concurrent.internal.range;

public final class Range {
    public final long count;
    public final long end;
    public final int start;

    public Range(long count, long end, int start) {
        this.count = count;
        this.end = end;
        this.start = start;
    }

    /**
     * Returns the int field start.
     */
    public final int getCount() {
        return this.start;
    }

    public final long getEnd() {
        return this.end;
    }

    /**
     * Returns the long field count.
     */
    public final long getStart() {
        return this.count;
    }
}
