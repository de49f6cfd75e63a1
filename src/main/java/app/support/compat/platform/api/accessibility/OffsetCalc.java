/*
 * Declares an abstract class with no members and nothing to execute.
 */
package app.support.compat.platform.api.accessibility;

public abstract class OffsetCalc {
}
