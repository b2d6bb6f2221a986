/*
 * Computes the UTF-8 byte length of a string and packs the bytes of an unfinished trailing UTF-8
 * sequence into an int state. IMPL picks Impl variant 1 when unsafe array and buffer access are
 * both available off Android, otherwise variant 0.
 */
package unnamed;

public abstract class Utf82 {
  public static final Impl IMPL =
      (UnsafeAccess.arrayOpsAvailable && UnsafeAccess.bufferOpsAvailable && !Platform.isAndroid())
      ? new Impl((byte) 1)
      : new Impl((byte) 0);

  /**
   * Starts from one byte per char and adds extras: "é€" has 2 chars, é adds 1 and € adds 2, giving
   * 5. A valid surrogate pair adds 2 to its 2 chars for 4 bytes; an unpaired surrogate throws
   * EncodingException.
   */
  public static int encodedLength(String sequence) {
    int utf16Length = sequence.length();
    int i = 0;

    // This loop optimizes for pure ASCII.
    while (i < utf16Length && sequence.charAt(i) < 0x80) {
      i++;
    }

    int utf8Length = utf16Length;

    // This loop optimizes for chars less than 0x800.
    for (; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // (0x7f - c) >>> 31 is 1 only when c exceeds 0x7f, since the difference is then negative.
        utf8Length += ((0x7f - c) >>> 31); // branch free!
      } else {
        int length = sequence.length();
        int extraLength = 0;
        for (; i < length; i++) {
          char next = sequence.charAt(i);
          if (next < 0x800) {
            extraLength += (0x7f - next) >>> 31; // branch free!
          } else {
            extraLength += 2;
            if (Character.MIN_SURROGATE <= next && next <= Character.MAX_SURROGATE) {
              // Check that we have a well-formed surrogate pair.
              int cp = Character.codePointAt(sequence, i);
              if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                throw new EncodingException(i, length);
              }
              i++;
            }
          }
        }
        utf8Length += extraLength;
        break;
      }
    }

    if (utf8Length >= utf16Length) {
      return utf8Length;
    }

    // The int sum overflowed.
    Logger4.error(ArgsHashing.appendLong(utf8Length + 4294967296L, "UTF-8 length does not fit in int: "));
    return 0;
  }

  // Packs the bytes of an unfinished sequence into a state value; -1 when they are malformed.
  public static int incompleteState(int byte1, int byte2) {
    // Bytes are signed: a lead byte must be at most -12 (0xF4) and continuation bytes at most -65
    // (0xBF); each later byte is XORed in 8 bits higher.
    if (byte1 <= -12 && byte2 <= -65) {
      return byte1 ^ byte2 << 8;
    }
    return -1;
  }

  public static int incompleteState(int byte1, int byte2, int byte3) {
    if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
      return byte1 ^ byte2 << 8 ^ byte3 << 16;
    }
    return -1;
  }

  public static int incompleteState(byte[] bytes, int index, int limit) {
    byte byte1 = bytes[index - 1];
    // index points just past the lead byte; remaining counts the bytes after it, 0 to 2, and any
    // other count fails the assertion.
    int remaining = limit - index;
    if (remaining != 0) {
      if (remaining != 1) {
        if (remaining != 2) {
          throw new AssertionError();
        }
        return incompleteState(byte1, bytes[index], bytes[index + 1]);
      }
      return incompleteState(byte1, bytes[index]);
    }
    if (byte1 > -12) {
      return -1;
    }
    return byte1;
  }
}
