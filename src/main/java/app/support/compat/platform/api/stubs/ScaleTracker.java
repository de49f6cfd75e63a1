/*
 * An abstract class with an empty body, usable only as a type.
 */
package app.support.compat.platform.api.stubs;

public abstract class ScaleTracker {
}
