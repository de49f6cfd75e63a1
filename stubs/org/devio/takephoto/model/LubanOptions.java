// Stands in for the TakePhoto library fork (not served): Luban compression limits.
package org.devio.takephoto.model;

public class LubanOptions {
    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxWidth(int width) {
            options.maxWidth = width;
            return this;
        }

        public Builder setMaxHeight(int height) {
            options.maxHeight = height;
            return this;
        }

        public Builder setMaxSize(int size) {
            options.maxSize = size;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
