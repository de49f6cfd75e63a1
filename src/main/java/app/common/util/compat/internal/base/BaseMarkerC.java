/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.common.util.compat.internal.base;

public abstract class BaseMarkerC
{
}
