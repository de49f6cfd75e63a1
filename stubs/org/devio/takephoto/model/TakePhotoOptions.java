// Stands in for the TakePhoto library fork (not served): picker settings.
package org.devio.takephoto.model;

public class TakePhotoOptions {
    private boolean withOwnGallery;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean own) {
            options.withOwnGallery = own;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
