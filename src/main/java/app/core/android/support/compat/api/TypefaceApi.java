/*
 * Declares an empty abstract class; it has no fields or methods.
 */
package app.core.android.support.compat.api;

public abstract class TypefaceApi {

}
