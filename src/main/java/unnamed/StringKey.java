/*
 * A key wrapping a string, equal to another StringKey exactly when the strings are equal.
 */
package unnamed;

public final class StringKey {
  public final String key;

  public StringKey(String str) {
    KeyDefaults keyDefaults = KeyDefaults.b;
    this.key = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof StringKey) {
      StringKey arrayKey = (StringKey) obj;
      KeyDefaults keyDefaults = KeyDefaults.b;
      if (this.key.equals(arrayKey.key)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The key's hash is XORed with the hash of KeyDefaults.b, so equal keys give equal hashes. A
    // null key throws in both equals and hashCode.
    return KeyDefaults.b.hashCode() ^ this.key.hashCode();
  }
}
