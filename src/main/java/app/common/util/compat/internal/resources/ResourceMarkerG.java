/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.common.util.compat.internal.resources;

public abstract class ResourceMarkerG
{
}
