/*
 * Concrete kotlinx.coroutines semaphore that passes its permit total and initially acquired count
 * unchanged to SemaphoreAndMutexImpl.
 */
package app.core.runtime.concurrent.internal.semaphore;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class BoundedSemaphore extends SemaphoreAndMutexImpl implements Semaphore {
    public BoundedSemaphore(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}
