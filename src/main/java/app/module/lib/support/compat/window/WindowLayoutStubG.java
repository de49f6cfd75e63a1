package app.module.lib.support.compat.window;

/**
 * Abstract with no members, so it cannot be instantiated and adds no behavior.
 */
public abstract class WindowLayoutStubG {
    // This class doesn't have any implementation.
}
