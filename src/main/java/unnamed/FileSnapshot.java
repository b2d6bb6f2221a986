/*
 * Holds a file name with its raw bytes as a value object. Equality, hash and text all treat the
 * bytes by content, not by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class FileSnapshot extends ReportFile {
  public final String filename;
  public final byte[] contents;

  public FileSnapshot(String path, byte[] contents) {
    this.filename = path;
    // The array is stored as passed, so if the caller changes it later, equals and hashCode
    // results change too.
    this.contents = contents;
  }

  @Override
  public final boolean equals(Object YThis) {
    if (YThis == this) {
      return true;
    }
    if (YThis instanceof ReportFile) {
      if (this.filename.equals(((FileSnapshot) ((ReportFile) YThis)).filename)) {
        if (Arrays.equals(this.contents,
                ((ReportFile) YThis instanceof FileSnapshot ? ((FileSnapshot) ((ReportFile) YThis)) : (FileSnapshot) ((ReportFile) YThis)).contents)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the same two fields that equals compares, so equal snapshots get the same hash.
    return ((1000003 ^ this.filename.hashCode()) * 1000003) ^ Arrays.hashCode(this.contents);
  }

  @Override
  public final String toString() {
    return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
  }
}
