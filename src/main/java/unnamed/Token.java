/*
 * An immutable token holding text, a symbol character, a kind byte and a position. The position is
 * -1 when the three-argument constructor is used.
 */
package unnamed;

public final class Token {
    public final String text;
    public final char symbol;
    public final byte kind;
    public final int position;

    public Token(int symbolInt, int kind, int position, String text) {
        this.text = text;
        this.symbol = (char) symbolInt;
        // The narrowing casts keep only low bits: symbol keeps 16 and kind keeps 8, so a kind of
        // 300 is stored as 44.
        this.kind = (byte) kind;
        this.position = position;
    }

    public Token(String string, int symbolInt,int kind) {
        this.text = string;
        this.symbol = (char) symbolInt;
        this.kind =(byte) kind;
        this.position=-1;
    }
}
