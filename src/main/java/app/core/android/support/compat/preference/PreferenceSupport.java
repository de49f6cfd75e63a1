package app.core.android.support.compat.preference;

/**
 * Declares no members and, being abstract, cannot be instantiated.
 */
public abstract class PreferenceSupport {

}
