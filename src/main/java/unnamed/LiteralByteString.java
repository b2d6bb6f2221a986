/*
 * ByteString whose content is a whole byte array starting at offset 0. Reads index the array
 * directly, and equals compares size first, then cached hashes, then bytes.
 */
package unnamed;

import java.util.Iterator;

public class LiteralByteString extends ByteString {
  /** The raw bytes. */
  public final byte[] bytes;

  /**
   * A null array throws NullPointerException; hash starts at 0, which equals treats as not yet
   * computed.
   */
  public LiteralByteString(byte[] bytes) {
    super();
    hash = 0;

    if (bytes == null) {
      throw null;
    }

    this.bytes = bytes;
  }

  @Override
  public byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public byte byteAtUnchecked(int index) {
    return bytes[index];
  }

  @Override
  public int size() {
    return this.bytes.length;
  }

  @Override
  public void copyTo(byte[] target, int numberToCopy) {

    // Copies the first numberToCopy bytes into the start of target.
    System.arraycopy(this.bytes, 0, target, 0, numberToCopy);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteString)) {
      return false;
    }

    if (size() != ((ByteString) other).size()) {
      return false;
    }
    // Two empty strings are equal whatever their type.
    if (size() == 0) {
      return true;
    }

    if (other instanceof LiteralByteString) {
      LiteralByteString otherLiteral = (LiteralByteString) other;
      int thisHash = hash;
      int otherHash = otherLiteral.hash;
      // Differing hashes prove inequality only when both have been computed; a zero hash skips
      // this shortcut.
      if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
        return false;
      }
      int length = size();
      if (length > otherLiteral.size()) {
        RangeErrors.reportLength(length, size());
        return false;
      }
      if (length > otherLiteral.size()) {
        Logger4.error(Helpers.concat(length, otherLiteral.size(), "Ran off end of other: 0, ", ", "));
        return false;
      }
      byte[] otherBytes = otherLiteral.bytes;
      // Indices start at each side's getOffset, so a subclass with a non-zero offset compares the
      // right window.
      int thisLimit = getOffset() + length;
      int thisIndex = getOffset();
      int otherIndex = otherLiteral.getOffset();
      while (thisIndex < thisLimit) {
        if (this.bytes[thisIndex] != otherBytes[otherIndex]) {
          return false;
        }
        thisIndex++;
        otherIndex++;
      }
      return true;
    } else {
      // Other ByteString types decide equality themselves.
      return other.equals(this);
    }
  }

  public int getOffset() {
    return 0;
  }

  @Override
  public final Iterator iterator() {
    return new ByteStringIterator(this);
  }
}
