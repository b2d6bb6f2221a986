/*
 * Byte and stream helpers: a UTF-8 CRLF constant, a write wrapper and a random hex generator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;

public abstract class BytesUtil {
    public static final byte[] CRLF = ComposeUtilsKt.encode("\r\n", Charsets.UTF_8);

    public static final Object write(Continuation6 channel, WriteScope scope, Scope2 continuation) {
        Object result = ChunkWriter.write(scope, channel, continuation);
        // The suspension marker is passed through so the caller suspends; any other result is
        // replaced by Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final String generateRandomHex() {
        StringBuilder sb = new StringBuilder();
        // Appends 32 random ints rendered in base 16, then passes 70 and the joined text to
        // StringUtil.truncate.
        for(int i = 0; i < 32; ++i) {
            sb.append(Integer.toString(RandomBase.impl.nextInt(), CharsKt.checkRadix(16)));
        }

        return StringUtil.truncate(70, sb.toString());
    }

    public static final byte[] getCrlf() {
        return BytesUtil.CRLF;
    }
}
