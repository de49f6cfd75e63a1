/*
 * Declares an abstract class with no members and nothing to run.
 */
package app.support.compat.platform.api.placeholders;

public abstract class AudioSink {
}
