/*
 * Casts any object to ImageDecoder.OnHeaderDecodedListener; an object of another type throws
 * ClassCastException at the cast.
 */
package app.support.compat.platform.api.graphics;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderListenerCast {
    public static ImageDecoder.OnHeaderDecodedListener asImageDecoderListener(Object o) {
        return (ImageDecoder.OnHeaderDecodedListener) o;
    }
}
