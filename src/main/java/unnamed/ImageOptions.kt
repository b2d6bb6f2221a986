/*
 * Immutable bundle of image-loading settings (context, size, scaling, precision, file system,
 * three cache policies and extras) with value equality over all of them.
 */
package unnamed

import android.content.Context

class ImageOptions(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
) {

    /**
     * Every field must be equal for two instances to match, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ImageOptions -> false
        context != other.context -> false
        size != other.size -> false
        scale != other.scale -> false
        precision != other.precision -> false
        fileSystem != other.fileSystem -> false
        memoryCachePolicy != other.memoryCachePolicy -> false
        diskCachePolicy != other.diskCachePolicy -> false
        networkCachePolicy != other.networkCachePolicy -> false
        extras != other.extras -> false
        else -> true
    }

    /**
     * Standard 31-multiplier fold. A constant null slot contributes 0, and extras enter through
     * their values rather than the extras object.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + null.hashCode()
        result = 31 * result + fileSystem.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + extras.values.hashCode()
        return result
    }

    /**
     * The printed text names the class Options and shows a constant diskCacheKey=null entry.
     */
    override fun toString(): String =
        "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=null, fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, networkCachePolicy=$networkCachePolicy, extras=$extras)"
}
