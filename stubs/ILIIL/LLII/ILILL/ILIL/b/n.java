// Stands in for an obfuscated AndroidVideoCache helper whose static field is only read; it holds the log tag.
package ILIIL.LLII.ILILL.ILIL.b;

public final class n {
    public static final String a = "ProxyCache";

    private n() {
    }
}
