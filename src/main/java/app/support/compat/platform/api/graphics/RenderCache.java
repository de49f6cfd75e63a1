/*
 * An abstract class with no members; it cannot be instantiated.
 */
package app.support.compat.platform.api.graphics;

public abstract class RenderCache {
}
