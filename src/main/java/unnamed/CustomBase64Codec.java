/*
 * Base64 codec over a caller-given alphabet with '=' padding. The alphabet is built and its length
 * checked before the superclass constructor receives it.
 */
package unnamed;

public final class CustomBase64Codec extends AbstractBase64Codec {
    public CustomBase64Codec(String name, String alphabetChars) {
        super(checkedAlphabet(name, alphabetChars), '=');
    }

    // The alphabet must hold exactly 64 characters.
    private static Base64Alphabet checkedAlphabet(String name, String alphabetChars) {
        Base64Alphabet alphabet = new Base64Alphabet(name, alphabetChars.toCharArray());
        // A 63- or 65-character alphabet fails here. If fail returns, throw null still raises a
        // NullPointerException.
        if (alphabet.chars.length != 64) {
            ArgumentChecks.fail();
            throw null;
        }
        return alphabet;
    }
}
