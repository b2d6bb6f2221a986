/*
 * Joins and cleans okio paths at the byte level, accepting slash and backslash separators, UNC
 * prefixes and drive letters. resolve returns a rooted child unchanged; otherwise it concatenates
 * base, one separator and child into a Buffer and passes it to normalize, which consumes that
 * buffer. byteToSeparator and separatorFromString map raw separators to the shared ByteString
 * constants and send anything else to Logger4.g.
 */
package unnamed

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path

internal object PathUtil {
    val slash = "/".encodeUtf8()

    val backslash = "\\".encodeUtf8()

    val slashes = "/\\".encodeUtf8()

    val dot = ".".encodeUtf8()

    val dotDot = "..".encodeUtf8()

    fun resolve(
        base: Path,
        child: Path,
        normalize: Boolean,
    ): Path {
        if (child.rootLength() != -1 || child.root != null) {
            return child
        }
        // The separator style comes from the base, then the child, then the platform default.
        // Slash is checked before backslash, so a path that mixes both picks slash.
        val firstBase = base.findDirectorySeparator() ?: child.findDirectorySeparator() ?: Path.DIRECTORY_SEPARATOR.separatorFromString()

        return Buffer()
            .apply {
                write(base.bytes)
                // An empty base adds no separator, so the result is just the child.
                if (size > 0L) write(firstBase)
                write(child.bytes)
            }.normalize(normalize)
    }

    fun Path.rootLength(): Int {
        if (bytes.size == 0) return -1

        // For example, "/a" gives 1, "C:\x" gives 3, and "\\srv\x" gives 5, which is the index of
        // the backslash after the server name.
        if (bytes[0] == slash[0]) return 1

        if (bytes[0] == backslash[0]) {
            if (bytes.size > 2 && bytes[1] == backslash[0]) {
                val uncRemainderStartIndex = 2
                // With no backslash after the server name, the whole path counts as root.
                val uncRemainderEndIndex = bytes.indexOf(backslash, uncRemainderStartIndex).takeUnless { it == -1 } ?: return bytes.size
                return uncRemainderEndIndex
            }
            return 1
        }

        // A drive letter needs the backslash, so "C:" alone or "C:/x" gives -1.
        if (bytes.size > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == backslash[0]) {
            val char = bytes[0].toInt().toChar()
            when (char) {
                in 'a'..'z', in 'A'..'Z' -> return 3
            }
        }

        return -1
    }

    fun Path.findDirectorySeparator(): ByteString? =
        when {
            bytes.indexOf(slash) != -1 -> {
                slash
            }

            bytes.indexOf(backslash) != -1 -> {
                backslash
            }

            else -> {
                null
            }
        }

    fun Buffer.normalize(removeSegment: Boolean): Path {
        val result =
            Buffer()

        var separator: ByteString? = null
        var leadingSlashes = 0

        // Consume the leading separators, remembering the first kind seen.
        while (rangeEquals(0L, slash) || rangeEquals(0L, backslash)) {
            val readByte = readByte()
            if (separator == null) {
                separator = byteToSeparator(readByte)
            }
            leadingSlashes++
        }

        // Two or more leading backslashes are kept as a UNC pair. Any other run of leading
        // separators collapses to one.
        val isUncPath = leadingSlashes >= 2 && separator == backslash
        if (isUncPath) {
            result.write(separator!!)
            result.write(separator)
        } else if (leadingSlashes > 0) {
            result.write(separator!!)
        } else {
            // A relative path takes its separator from the first slash or backslash in the
            // remaining bytes.
            val separatorIndex = indexOfElement(slashes)
            if (separator == null) {
                separator =
                    if (separatorIndex == -1L) {
                        Path.DIRECTORY_SEPARATOR.separatorFromString()
                    } else {
                        byteToSeparator(this[separatorIndex])
                    }
            }
            // Keep a drive prefix such as "C:" or "C:\".
            if (separator == backslash && size >= 2L && this[1L] == ':'.code.toByte()) {
                val char = this[0L].toInt().toChar()
                when (char) {
                    in 'a'..'z', in 'A'..'Z' -> if (separatorIndex == 2L) {
                        // For "C:\x" the first three bytes are moved into result; for "C:x" only
                        // "C:" is moved. Either way result is now non-empty, so the path counts as
                        // absolute below.
                        result.write(this, 3L)
                    } else {
                        result.write(this, 2L)
                    }
                }
            }
        }

        val isAbsolute = result.size > 0L
        val segments = mutableListOf<ByteString>()
        while (!exhausted()) {
            val segmentEnd = indexOfElement(slashes)
            val segment =
                if (segmentEnd == -1L) readByteString(size) else readByteString(segmentEnd).also { readByte() }
            if (segment == dotDot) {
                if (isAbsolute && segments.isEmpty()) continue
                // Popping turns "a/b/../c" into "a/c". Leading ".." on a relative path are kept,
                // so "../../x" stays as it is.
                if (removeSegment && (isAbsolute || segments.isNotEmpty() && segments.last() != dotDot)) {
                    // In a UNC path the server segment is never popped.
                    if (isUncPath && segments.size == 1) continue
                    segments.removeLastOrNull()
                    continue
                }
                segments += segment
            } else if (segment != dot && segment != ByteString.EMPTY) segments += segment
        }

        for (index in segments.indices) {
            if (index > 0) {
                result.write(separator)
            }
            result.write(segments[index])
        }
        // A path with nothing left normalizes to ".".
        if (result.size == 0L) result.write(dot)
        return Path(result.readByteString(result.size))
    }

    fun byteToSeparator(
        byte: Byte,
    ): ByteString =
        when (byte) {
            '/'.code.toByte() -> {
                slash
            }

            '\\'.code.toByte() -> {
                backslash
            }

            else -> {
                Logger4.g("not a directory separator: $byte")
            }
        }

    fun String.separatorFromString(): ByteString =
        when (this) {
            "/" -> {
                slash
            }

            "\\" -> {
                backslash
            }

            else -> {
                Logger4.g("not a directory separator: $this")
            }
        }
}
