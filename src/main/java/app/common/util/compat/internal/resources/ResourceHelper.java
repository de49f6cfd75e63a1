/*
 * Declares a static method whose body does nothing.
 */
package app.common.util.compat.internal.resources;

public abstract class ResourceHelper
{

    public static void noOp()
    {
    }
}
