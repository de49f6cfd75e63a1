/*
 * Creates a new, empty Android ResourcesLoader on each call to createLoader.
 */
package app.common.util.compat.internal.resources;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourceLoaders
{

    public static ResourcesLoader createLoader()
    {
        return new ResourcesLoader();
    }
}
