/*
 * Empty open class; subclasses inherit only its type.
 */
package shaded.util.io.nio.path.base

open class PathStubBase
