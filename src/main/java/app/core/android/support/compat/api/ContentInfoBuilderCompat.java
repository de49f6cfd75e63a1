/*
 * Holds a single static factory that returns a new ContentInfo.Builder seeded from an existing
 * ContentInfo.
 */
package app.core.android.support.compat.api;

import android.view.ContentInfo;

/**
 * Creates {@link android.view.ContentInfo.Builder}.
 */
public abstract class ContentInfoBuilderCompat {

    /**
     * Returns a builder initialized from the given ContentInfo; ContentInfo exists only from API
     * 31 on.
     */
    public static ContentInfo.Builder createContentInfoBuilder (
            ContentInfo contentInfo
    ) {
        return new ContentInfo.Builder(contentInfo);
    }

}
