/*
 * Computes a path relative to a base after normalizing both. It rejects bases whose leading parent
 * steps the path cannot match, and it strips any trailing separator from the result.
 */
package shared.runtime.support.io.file.path

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.math.min

internal object PathRelativizer {
    private val EMPTY_PATH: Path = Paths.get("")
    private val PARENT_PATH: Path = Paths.get("..")

    fun relativeTo(path: Path, base: Path): Path {
        val target = base.normalize()
        val source = path.normalize()
        val relativized = target.relativize(source)
        // every leading ".." of the base has to be matched by one in the path
        for (index in 0 until min(target.nameCount, source.nameCount)) {
            if (target.getName(index) != PARENT_PATH) break
            // For base "../x" and path "y", the first base name is ".." but the path's is "y", so
            // this throws IllegalArgumentException.
            require(source.getName(index) == PARENT_PATH) { "Unable to compute relative path" }
        }

        // An empty base with a different path returns the normalized path itself, e.g. base "" and
        // path "a/b" yield "a/b".
        val result = if (source != target && target == EMPTY_PATH) {
            source
        } else {
            // drop a trailing separator left by relativize
            val normalized = relativized.toString()
            val separator = relativized.fileSystem.separator
            if (normalized.endsWith(separator)) {
                relativized.fileSystem.getPath(
                    normalized.dropLast(relativized.fileSystem.separator.length)
                )
            } else {
                relativized
            }
        }

        return result
    }
}
