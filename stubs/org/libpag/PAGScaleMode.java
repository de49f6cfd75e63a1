// Stands in for libpag's PAGScaleMode (libpag's native code cannot load on a plain JVM).
package org.libpag;

public final class PAGScaleMode {
    public static final int None = 0;
    public static final int Stretch = 1;
    public static final int LetterBox = 2;
    public static final int Zoom = 3;

    private PAGScaleMode() {
    }
}
