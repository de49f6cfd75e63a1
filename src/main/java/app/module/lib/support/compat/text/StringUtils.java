package app.module.lib.support.compat.text;

public abstract class StringUtils {

    /**
     * @return {@code true} if the CharSequence is {@code null} or has no characters
     */
    public static boolean isEmpty(CharSequence str) {
        // The null check comes first, so length() is never called on null.
        return (str == null || str.length() == 0);
    }
}
