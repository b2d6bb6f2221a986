/*
 * Encodes header lists into HPACK bytes on out and keeps a matching dynamic table. encodeHeaders
 * first emits any pending table size update. It then looks each header up in the static table and
 * then the dynamic table, and writes an indexed field, a literal with an indexed name, or a fully
 * literal field. writeString and writeInteger produce the byte forms, and insert with evict keeps
 * tableSize within maxTableSize.
 */
package unnamed

import java.util.Arrays

class HpackEncoder(val out: Buffer) {

    var tableSizeChanged = false
    var entryCount = 0
    var tableSize = 0
    /**
     * Reset to Integer.MAX_VALUE after each update; a value below maxTableSize is sent before the
     * final size.
     */
    var smallestTableSize = Integer.MAX_VALUE

    //max size supported by the local table
    var maxTableSize = 4096

    //dynamic table entries, filled from the end of the array towards head
    var table = arrayOfNulls<Header>(8)
    /**
     * Live entries run from head + 1 (newest) to the array end (oldest); head is the next free
     * slot.
     */
    var head: Int = table.size - 1

    /**
     * Drops the oldest entries until at least count bytes are freed, then slides the survivors to
     * the end: with head 4 and entries at 5..7, evicting one moves 5..6 to 6..7 and sets head to
     * 5.
     */
    fun evict(count1: Int) {
        var count = count1
        if (count > 0) {
            var removed = 0
            var index = table.size - 1
            while (index >= head) {
                if (count <= 0) {
                    break
                }
                val existing = table[index]!!
                count -= existing.size
                tableSize -= table[index]!!.size
                entryCount--
                removed++
                index--
            }
            System.arraycopy(table, head + 1, table, head + 1 + removed, entryCount)
            Arrays.fill(table, head + 1, head + 1 + removed, null)
            head += removed
        }
    }

    fun insert(entry: Header) {
        val entrySize = entry.size
        val maxSize = maxTableSize
        // An entry larger than the whole table empties it and is not stored.
        if (entrySize > maxSize) {
            Arrays.fill(table, 0, table.size, null)
            head = table.size - 1
            entryCount = 0
            tableSize = 0
            return
        }
        evict(tableSize + entrySize - maxSize)
        if (entryCount + 1 > table.size) {
            // Doubling puts the old entries in the upper half: a full 8-slot table becomes 16
            // slots with entries at 8..15 and head 7.
            val newTable = arrayOfNulls<Header>(table.size shl 1)
            System.arraycopy(table, 0, newTable, table.size, table.size)
            head = table.size - 1
            table = newTable
        }
        table[head--] = entry
        entryCount++
        tableSize += entrySize
    }

    fun writeString(data: ByteString) {
        var huffmanBuffer: Buffer? = null
        var hbCount = 0
        var hbBits: Long = 0
        var length: Long = 0
        for (i in 0 until data.size) {
            length += HuffmanTable.CODE_LENGTHS[data[i].toInt() and 0xff].toLong()
        }
        // Huffman is used only when its rounded-up byte length is strictly shorter than the raw
        // bytes.
        length = (length + 7) shr 3
        //If the string becomes shorter using huffman encoding
        //We have to encode the length as a varible length integer, with the first bit =1
        if (length.toInt() < data.size) {
            huffmanBuffer = Buffer()
            for (i in 0 until data.size) {
                val value = data[i].toInt() and 0xff
                val code = HuffmanTable.CODES[value]
                val bits = HuffmanTable.CODE_LENGTHS[value].toInt()
                hbBits = hbBits shl bits
                hbBits = hbBits or code.toLong()
                hbCount += bits
                while (hbCount >= 8) {
                    hbCount -= 8
                    huffmanBuffer.writeByte((hbBits shr hbCount).toInt())
                }
            }
            if (hbCount > 0) {
                // Pads the last byte with one bits: with 3 bits left, shift by 5 and OR 0x1F.
                hbBits = hbBits shl 8 - hbCount
                hbBits = hbBits or (0xFF ushr hbCount).toLong()
                huffmanBuffer.writeByte(hbBits.toInt())
            }
            val encoded = huffmanBuffer.readByteString(huffmanBuffer.size)
            writeInteger(encoded.size, 127, 0x80)
            out.write(encoded)
        } else {
            writeInteger(data.size, 127, 0)
            out.write(data)
        }
    }

    fun encodeHeaders(headerBlock: ArrayList<Header>) {
        if (tableSizeChanged) {
            // A smaller intermediate size is sent first, then the current maxTableSize, each with
            // a 5-bit prefix and 0x20.
            if (smallestTableSize < maxTableSize) {
                writeInteger(smallestTableSize, 31, 32)
            }
            tableSizeChanged = false
            smallestTableSize = Integer.MAX_VALUE
            writeInteger(maxTableSize, 31, 32)
        }
        val size = headerBlock.size
        for (i in 0 until size) {
            val header = headerBlock[i]
            val name = header.name.normalized()
            val value = header.value
            var staticTableIndex = -1
            var tableIndex = -1
            var nameMatch = -1
            if (StaticTable.nameToIndex.get(name) != null) {
                // nameToIndex is zero-based, while HPACK indices start at 1.
                staticTableIndex = StaticTable.nameToIndex.get(name)!! + 1
                nameMatch = staticTableIndex
                // Only for indices 2..7 is the value compared, against that static entry and the
                // next one.
                if (staticTableIndex in 2..7) {
                    //sweet, we match all the static indexes that have both name and value set
                    if (StaticTable.table[staticTableIndex - 1].value == value) {
                        tableIndex = staticTableIndex
                    } else if (StaticTable.table[staticTableIndex].value == value) {
                        tableIndex = staticTableIndex + 1
                    }
                }
            }
            if (tableIndex == -1) {
                // Dynamic indices follow the static table, newest first, so slot head + 1 is
                // static size + 1. A name-only match is kept only if the static table gave none.
                var j = head + 1
                val table = table
                while (j < table.size) {
                    if (table[j]!!.name == name) {
                        if (table[j]!!.value == value) {
                            tableIndex = StaticTable.table.size + (j - head)
                            break
                        } else if (nameMatch == -1) {
                            nameMatch = StaticTable.table.size + (j - head)
                        }
                    }
                    ++j
                }
            }
            if (tableIndex != -1) {
                writeInteger(tableIndex, 127, 0x80)
            } else if (nameMatch == -1) {
                // Literal with incremental indexing and a literal name, so both strings follow and
                // the header is stored.
                out.writeByte(64)
                writeString(name)
                writeString(value)
                insert(header)
            } else {
                //name match but not a header match
                val neverIndex = name.rangeEquals(0, Header.pseudoPrefix, Header.pseudoPrefix.size) && name != Header.responseStatus
                writeInteger(nameMatch, if (neverIndex) 15 else 63, if (neverIndex) 0 else 0x40)
                writeString(value)
                if (!neverIndex) insert(header)
            }
        }
    }

    /**
     * Values below prefixMask fit in the prefix. Larger ones fill the prefix and send the rest 7
     * bits at a time, low bits first, with 0x80 meaning more follows: 1337 with mask 31 gives
     * prefix|31, 154, 10.
     */
    fun writeInteger(value1: Int, prefixMask: Int, prefix: Int) {
        if (value1 < prefixMask) {
            out.writeByte(prefix or value1)
            return
        }
        out.writeByte(prefix or prefixMask)
        var value = value1
        value -= prefixMask
        while (value >= 0x80) {
            out.writeByte(value and 0x7F or 0x80)
            value = value ushr 7
        }
        out.writeByte(value)
    }
}
