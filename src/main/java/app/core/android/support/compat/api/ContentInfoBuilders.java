/*
 * Holds one static factory that builds a ContentInfo.Builder from a clip and an int source value.
 */
package app.core.android.support.compat.api;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Creates {@link ContentInfo.Builder}.
 */
public abstract class ContentInfoBuilders {

    /**
     * Passes the clip and sourceAfterTransfer straight to the builder constructor, which takes
     * them as clip and source.
     */
    public static ContentInfo.Builder createContentInfoBuilder (
            ClipData clip,
            int sourceAfterTransfer
    ) {
        return new ContentInfo.Builder(clip, sourceAfterTransfer);
    }
}
