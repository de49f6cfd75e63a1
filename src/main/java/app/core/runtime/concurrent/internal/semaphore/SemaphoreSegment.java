/*
 * Stores one block of a kotlinx.coroutines semaphore queue as a fixed-size atomic slot array,
 * linked to its predecessor through the Segment base. A cancelled waiter's slot is overwritten
 * with the CANCELLED marker, then reported to the base so it can count cleaned slots.
 */
package app.core.runtime.concurrent.internal.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // Array length matches getNumberOfSlots, so the base's slot accounting agrees with the
        // real capacity.
        this.slots = new AtomicReferenceArray(SemaphoreKt.SEGMENT_SIZE);
    }

    @Override // kotlinx.coroutines.internal.Segment
    public final int getNumberOfSlots() {
        return SemaphoreKt.SEGMENT_SIZE;
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    @Override // kotlinx.coroutines.internal.Segment
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // Index must lie in 0 to SEGMENT_SIZE minus one, or the array throws
        // IndexOutOfBoundsException; marking happens before onSlotCleaned reports it.
        this.getSlots().set(index, SemaphoreKt.CANCELLED);
        onSlotCleaned();
    }

    @Override // kotlinx.coroutines.internal.Segment
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
