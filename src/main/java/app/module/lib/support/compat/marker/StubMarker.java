/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package app.module.lib.support.compat.marker;

public abstract class StubMarker {

}
