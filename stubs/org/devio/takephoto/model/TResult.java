// Stands in for the TakePhoto library fork (not served): the picked images.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images == null ? new ArrayList<>() : images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
