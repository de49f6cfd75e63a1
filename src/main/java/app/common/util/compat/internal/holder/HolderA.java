/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.common.util.compat.internal.holder;

public abstract class HolderA
{
}
