/*
 * Computes a relative path from a base to a target after normalizing both, using Path.relativize.
 * It rejects a base whose leading .. segments the target does not share. It also strips a trailing
 * separator from the result. When the base normalizes to the empty path and differs from the
 * target, the normalized target is returned unchanged.
 */
package shaded.util.io.nio.path.relative

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.math.min

object PathRelativizer {

    @JvmField
    val CURRENT_DIR: Path = Paths.get("")
    @JvmField
    val PARENT_DIR: Path = Paths.get("..")

    fun relativize(path: Path, base: Path): Path {
        val from = base.normalize()
        val to = path.normalize()
        val relativizedPath = from.relativize(to)

        // Every leading ".." of the base must also lead the target
        val nameCount = min(from.nameCount, to.nameCount)
        // For example, base ../a with target b throws, because the target does not start with the
        // base's leading ..
        for (i in 0 until nameCount) {
            if (from.getName(i) != PARENT_DIR) {
                break
            }
            if (to.getName(i) != PARENT_DIR) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }
        return if (to == from || from != CURRENT_DIR) {
            // Drop a trailing separator from the relative result
            val relativeString = relativizedPath.toString()
            val separator = relativizedPath.fileSystem.separator
            if (relativeString.endsWith(separator)) {
                relativizedPath.fileSystem.getPath(
                    relativeString.dropLast(relativizedPath.fileSystem.separator.length)
                )
            } else {
                relativizedPath
            }
        } else {
            to
        }
    }
}
