package app.module.lib.support.compat.job;

/**
 * Abstract with no members, so it cannot be instantiated and adds no behavior.
 */
public abstract class JobStubC {
    // This class doesn't have any implementation.
}
