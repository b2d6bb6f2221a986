package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetProbe {


   public static final Charset defaultCharset = Charset.defaultCharset();
   /**
    * Null when the runtime lacks SJIS, so uses of it must check for null.
    */
   public static final Charset shiftJis ;
   static {
        Charset sjis;
        try {
            sjis = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException uce) {
            sjis = null;
        }

        try {
            // The result is not kept, and an unsupported GB2312 is ignored.
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException uce) {
            // No-op
        }

        Charset eucJp;
        try {
            // Used only in the default-charset comparison below and then dropped.
            eucJp = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException uce) {
            eucJp = null;
        }
       shiftJis = sjis;
       // Check default charset compatibility
        if (!((sjis != null && sjis.equals(defaultCharset)) || (eucJp != null && eucJp.equals(defaultCharset)))) {
        }
    }

}
