// Stands in for an obfuscated copy of AndroidVideoCache's ProxyCacheException.
package ILIIL.LLII.ILILL.ILIL.b;

public class s extends Exception {
    public s(String message) {
        super(message);
    }
}
