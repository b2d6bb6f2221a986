/*
 * Copies cipher input into a fixed buffer and advances the write position; negative lengths and
 * input that would run past the buffer end go to error helpers instead of being copied.
 */
package unnamed;

public final class BufferedCipherInput {

    public byte[] buffer;

    public int bufferPos;

    public final BufferedCipher2 cipher;

    public BufferedCipherInput(BufferedCipher2 cipher) {
        this.cipher = cipher;
    }

    public final void appendToBuffer(byte[] inBuf, int inOff, int len) {
        if (len == 0) {
            return;
        }

        if (len < 0) {
            Logger4.invalidInput("Can\'t have a negative input length!");
        } else if (bufferPos + len <= buffer.length) {
            System.arraycopy(inBuf, inOff, buffer, bufferPos, len);
            bufferPos += len;
        } else {
            Preconditions3.dataLengthError("attempt to process message too long for cipher");
        }
    }
}
