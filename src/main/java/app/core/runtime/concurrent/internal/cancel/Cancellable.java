/*
 * Empty abstract base type with no members; only subclasses can be instantiated.
 */
package app.core.runtime.concurrent.internal.cancel;

public abstract class Cancellable {
}
