/*
 * Puts two block ciphers and an HTTP helper in one class, chosen by the mode byte. Mode 0 runs
 * Noekeon on 16-byte blocks, any other mode runs XTEA on 8-byte blocks, and the Context
 * constructor reuses the same untyped fields for a form-encoded POST. init must run before
 * processBlock. It sets encrypt as the ready flag, stores the direction in testMode, and fills int
 * arrays that must already be in state, url and data. sendRequest builds the body, calls
 * buildClient and buildRequest, and wraps any Exception in InvalidKeyException2.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.text.Regex;

import okhttp3.OkHttpClient;

public final class NoekeonTeaEngine implements BlockCipher2 {

    public static final int[] zeroKey = {0, 0, 0, 0};
    /**
     * Seventeen entries, index 0 to 16; encryption reads them upward and decryption downward, so
     * each direction uses every entry once.
     */
    public static final int[] roundConstants = {
            0x80, 0x1b, 0x36, 0x6c, 0xd8, 0xab, 0x4d, 0x9a,
            0x2f, 0x5e, 0xbc, 0x63, 0xc6, 0x97, 0x35, 0x6a,
            0xd4
    };

    // 0 selects Noekeon, any other value XTEA; the request constructor sets 2
    public final byte mode;

    /**
     * Holds Noekeon's decryption key copy, XTEA's 32 round values mixed into z, or the request
     * Context.
     */
    public Object state;
    /**
     * Holds Noekeon's block words, which every processBlock call overwrites, XTEA's key words, or
     * the request URL String.
     */
    public Serializable url;
    /**
     * Holds Noekeon's key words, XTEA's 32 round values mixed into y, or the request payload
     * String.
     */
    public Serializable data;

    /**
     * In cipher modes a successful init sets this true and processBlock checks it; in request mode
     * it selects the payment body.
     */
    public boolean encrypt;
    /**
     * In cipher modes this holds init's forEncryption, and true selects the forward direction; in
     * request mode true skips decoding the response.
     */
    public boolean testMode;

    public NoekeonTeaEngine(byte mode) {
        this.mode = mode;
    }

    public NoekeonTeaEngine(Context urlProvider, String value, String checkNative, boolean isPayment, boolean isProduction) {
        this.mode = 2;
        this.state = urlProvider;
        this.url = value;
        this.data = checkNative;
        this.encrypt = isPayment;
        this.testMode = isProduction;
    }

    /**
     * Copies each TlsSpec.DEFAULT field into a fresh spec that becomes the only connection spec.
     * Read and write timeouts are 90,000 ms (90 s) and retry on connection failure is on; each
     * call builds a new client.
     */
    public static OkHttpClient buildClient() {
        TlsSpec defaults = TlsSpec.DEFAULT;
        boolean isTls = defaults.isTls;
        String[] cipherSuites = defaults.cipherSuites;
        String[] tlsVersions = defaults.tlsVersions;
        boolean supportsExtensions = defaults.supportsExtensions;
        TlsSpec spec = new TlsSpec(isTls, supportsExtensions, cipherSuites, tlsVersions);
        ClientBuilder builder = new ClientBuilder();
        List specs = Collections.singletonList(spec);
        // An equal spec list keeps routeCache; only a different list resets it.
        if (!specs.equals(builder.connectionSpecs)) {
            builder.routeCache = null;
        }
        builder.connectionSpecs = HttpUtil.immutableList(specs);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.readTimeout = HttpUtil.checkDuration(90000L, unit);
        builder.writeTimeout = HttpUtil.checkDuration(90000L, unit);
        builder.retryOnConnectionFailure = true;
        return new OkHttpClient(builder);
    }

    /**
     * url must hold a String, as the request constructor sets, or the cast throws
     * ClassCastException.
     */
    public final HttpRequest buildRequest(String body) {
        HttpRequestBuilder builder = new HttpRequestBuilder((byte) 8);
        builder.url((String) url);
        Regex mediaTypePattern = MediaTypeInfo.PATTERN;
        MediaTypeInfo mediaType = null;
        try {
            mediaType = MediaTypes.parse("charset=utf-8");
        } catch (IllegalArgumentException e) {
            // an unparsable media type leaves the body without one
        }
        builder.method("POST", RequestBodies.create(mediaType, body));
        builder.header("User-Agent", "Android");
        builder.header("Content-Type", "application/x-www-form-urlencoded");
        return new HttpRequest(builder);
    }

    /**
     * Returns the raw response text, followed by the decoded text when payment mode is on and
     * testMode is off; a null body string gives an empty list.
     */
    public final ArrayList sendRequest() throws InvalidKeyException2 {
        Context context = (Context) state;
        String payload = (String) data;
        boolean isPayment = encrypt;
        try {
            // keeps the checked exceptions handled below catchable
            if (false) {
                throw (UnknownHostException) null;
            }
            if (false) {
                throw (SocketTimeoutException) null;
            }
            if (false) {
                throw (KeyManagementException) null;
            }
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            // A payment body is one URL-encoded form field named paymentRequest. Other payloads go
            // to PayloadCodec.encode as the String's bytes in the platform default charset.
            String body = isPayment ? "paymentRequest=" + URLEncoder.encode(payload, "UTF-8") : PayloadCodec.encode(context, payload.getBytes());
            OkHttpClient client = buildClient();
            HttpRequest request = buildRequest(body);
            HttpResponse response = new HttpCall(client, request, false).execute();
            ArrayList list = new ArrayList<>();
            String responseBody = response.body.string();
            if (responseBody != null) {
                list.add(responseBody);
                if (isPayment && !testMode) {
                    list.add(PayloadCodec.decode(context, ResponseDecoder.decode(responseBody)));
                }
            }
            return list;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            throw new InvalidKeyException2("Unable to connect to server. Please check your internet connection", "500");
        } catch (SocketTimeoutException e2) {
            e2.printStackTrace();
            throw new InvalidKeyException2("Connection Timeout", "500");
        } catch (UnsupportedEncodingException e3) {
            e3.printStackTrace();
            throw new InvalidKeyException2(e3.getMessage(), "501");
        } catch (IOException e4) {
            e4.printStackTrace();
            throw new InvalidKeyException2(e4.getMessage(), "501");
        } catch (KeyManagementException e5) {
            e5.printStackTrace();
            throw new InvalidKeyException2(e5.getMessage(), "Exception thrown while setting SSL socket factory");
        } catch (NoSuchAlgorithmException e6) {
            e6.printStackTrace();
            throw new InvalidKeyException2(e6.getMessage(), "Exception thrown while setting SSL socket factory");
        } catch (InvalidKeyException2 e7) {
            e7.printStackTrace();
            throw new InvalidKeyException2(e7.getMessage(), "501");
        } catch (Exception e8) {
            e8.printStackTrace();
            throw new InvalidKeyException2(e8.getMessage(), "501");
        }
    }

    /**
     * Reads one block from in, writes it to out and returns the block length. Checks run in order:
     * initialised, then room in the input, then room in the output. Each failure goes to Logger4
     * or Preconditions3, and 0 is returned only if that call returns. Noekeon works in shared
     * field arrays, so its calls on one instance must not overlap.
     */
    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        switch (mode) {
        case 0: {
            int[] v = (int[]) url;
            int[] s = (int[]) data;
            if (encrypt) {
                // Example: with in.length 32, inOff 16 passes and inOff 17 reaches the input
                // error.
                if (inOff + 16 <= in.length) {
                    if (outOff + 16 <= out.length) {
                        if (testMode) {
                            v[0] = readBigEndianWord(in, inOff);
                            v[1] = readBigEndianWord(in, inOff + 4);
                            v[2] = readBigEndianWord(in, inOff + 8);
                            v[3] = readBigEndianWord(in, inOff + 12);

                            int i = 0;
                            // Each round XORs constant i into word 0, applies thetaStep with the
                            // key in data, rotates words 1 to 3 left by 1, 5 and 2, runs
                            // gammaStep, and then rotateWords turns them back by the same amounts.
                            for (; i < 16; i++) {
                                v[0] ^= roundConstants[i];
                                thetaStep(v, s);

                                v[1] = rotateLeft(v[1], 1);
                                v[2] = rotateLeft(v[2], 5);
                                v[3] = rotateLeft(v[3], 2);

                                gammaStep(v);

                                rotateWords(v);
                            }

                            // The loop leaves i at 16, so the last constant goes in before a final
                            // thetaStep.
                            v[0] ^= roundConstants[i];
                            thetaStep(v, s);

                            writeBigEndianInt(out, v[0], outOff);
                            writeBigEndianInt(out, v[1], outOff + 4);
                            writeBigEndianInt(out, v[2], outOff + 8);
                            writeBigEndianInt(out, v[3], outOff + 12);
                        } else {
                            v[0] = readBigEndianWord(in, inOff);
                            v[1] = readBigEndianWord(in, inOff + 4);
                            v[2] = readBigEndianWord(in, inOff + 8);
                            v[3] = readBigEndianWord(in, inOff + 12);

                            // Copies the key from data into state and passes the copy through
                            // thetaStep with zeroKey, so data stays intact for later blocks; state
                            // must be an int array at least as long as data, or arraycopy throws.
                            int[] k = (int[]) state;

                            System.arraycopy(s, 0, k, 0, s.length);

                            thetaStep(k, zeroKey);

                            // Rounds take constants 16 down to 1 and apply thetaStep before the
                            // constant, mirroring encryption; the loop ends with i at 0 for the
                            // final constant.
                            int i = 16;
                            for (; i > 0; i--) {
                                thetaStep(v, k);
                                v[0] ^= roundConstants[i];

                                v[1] = rotateLeft(v[1], 1);
                                v[2] = rotateLeft(v[2], 5);
                                v[3] = rotateLeft(v[3], 2);

                                gammaStep(v);

                                rotateWords(v);
                            }

                            thetaStep(v, k);

                            v[0] ^= roundConstants[i];
                            writeBigEndianInt(out, v[0], outOff);
                            writeBigEndianInt(out, v[1], outOff + 4);
                            writeBigEndianInt(out, v[2], outOff + 8);
                            writeBigEndianInt(out, v[3], outOff + 12);
                        }

                        return 16;
                    }
                    Preconditions3.lengthError("output buffer too short");
                    return 0;
                }
                Preconditions3.lengthError("input buffer too short");
                return 0;
            }
            Logger4.illegalState("Noekeon not initialised");
            return 0;
        }
        default: {
            int[] k = (int[]) state;
            int[] s = (int[]) data;

            if (encrypt) {
                if (inOff + 8 <= in.length) {
                    if (outOff + 8 <= out.length) {
                        if (testMode) {
                            int y = readBigEndianInt(in, inOff);
                            int z = readBigEndianInt(in, inOff + 4);

                            // s and k hold the precomputed sum-plus-key values of each round
                            for (int i = 0; i < 32; i++) {
                                // Round i mixes z into y using shifts of 4 and 5 and data[i], then
                                // mixes the new y into z with state[i]; int overflow wraps modulo
                                // 2^32.
                                y += (z << 4 ^ z >>> 5) + z ^ s[i];

                                z += (y << 4 ^ y >>> 5) + y ^ k[i];
                            }

                            writeBigEndianWord(out, y, outOff);
                            writeBigEndianWord(out, z, outOff + 4);
                        } else {
                            int y = readBigEndianInt(in, inOff);
                            int z = readBigEndianInt(in, inOff + 4);

                            for (int i = 31; i >= 0; i--) {
                                // Rounds run from 31 down to 0 and undo z before y. Each
                                // subtraction cancels its matching addition because the value it
                                // depends on has already been restored.
                                z -= (y << 4 ^ y >>> 5) + y ^ k[i];

                                y -= (z << 4 ^ z >>> 5) + z ^ s[i];
                            }

                            writeBigEndianWord(out, y, outOff);
                            writeBigEndianWord(out, z, outOff + 4);
                        }

                        return 8;
                    }
                    Preconditions3.lengthError("output buffer too short");
                    return 0;
                }
                Preconditions3.lengthError("input buffer too short");
                return 0;
            }
            Logger4.illegalState("XTEA not initialised");
            return 0;
        }
        }
    }

    @Override
    public int getBlockSize() {
        switch (mode) {
            case 0:
                return 16;
            default:
                return 8;
        }
    }

    @Override
    public String getAlgorithmName() {
        // Any nonzero mode, including request mode 2, reports XTEA.
        switch (mode) {
            case 0:
                return "Noekeon";
            default:
                return "XTEA";
        }
    }

    /**
     * The switch has no cases, so reset changes no field in any mode.
     */
    @Override
    public void reset() {
        switch (mode) {

        }
    }

    /**
     * Accepts only KeyParams, whose key needs at least 16 bytes read as four big-endian words.
     * Other parameter types go to Logger4.illegalArgument and leave testMode and encrypt
     * unchanged.
     */
    @Override
    public void init(boolean forEncryption, CipherParams params) {
        switch (mode) {
        case 0: {
            if (params instanceof KeyParams) {
                this.testMode = forEncryption;
                this.encrypt = true;

                byte[] key = ((KeyParams) params).key;
                // data must already be an int array with at least four entries.
                int[] k = (int[]) data;

                k[0] = readBigEndianWord(key, 0);
                k[1] = readBigEndianWord(key, 4);
                k[2] = readBigEndianWord(key, 8);
                k[3] = readBigEndianWord(key, 12);
                return;
            }

            Logger4.illegalArgument(StringUtils.append(params, StringUtils.builder("invalid parameter passed to Noekeon init - ")));
            return;
        }
        default: {
            if (params instanceof KeyParams) {
                this.testMode = forEncryption;
                this.encrypt = true;

                byte[] key = ((KeyParams) params).key;
                // XTEA reads its key into url and fills data and state, which each need at least
                // 32 entries.
                int[] k = (int[]) url;

                for (int i = 0, kOff = 0; i < 4; ++i, kOff += 4) {
                    k[i] = readBigEndianInt(key, kOff);
                }

                // sum starts at 0 and grows by a fixed step each round, wrapping on overflow.
                // data[i] uses key word sum & 3 before the step, and state[i] uses word (sum >>>
                // 11) & 3 after it; for i = 0, data[0] is k[0].
                int sum = 0;
                for (int i = 0; i < 32; i++) {
                    ((int[]) data)[i] = k[sum & 3] + sum;

                    sum += 0x9e3779b9;

                    ((int[]) state)[i] = k[(sum >>> 11) & 3] + sum;
                }

                return;
            }

            Logger4.illegalArgument(StringUtils.append(params, StringUtils.builder("invalid parameter passed to TEA init - ")));
        }
        }
    }

    public static void writeBigEndianInt(byte[] out, int x, int outOff) {
        out[outOff] = (byte) (x >>> 24);
        out[outOff + 1] = (byte) (x >>> 16);
        out[outOff + 2] = (byte) (x >>> 8);
        out[outOff + 3] = (byte) x;
    }

    /**
     * The first byte is left unmasked because its sign extension is shifted out, so bytes 80 00 00
     * 01 give 0x80000001. The other bytes are masked to 0..255 so they cannot set higher bits.
     */
    public static int readBigEndianInt(byte[] in, int inOff) {
        return in[inOff] << 24 | (in[inOff + 1] & 0xff) << 16 | (in[inOff + 2] & 0xff) << 8 | (in[inOff + 3] & 0xff);
    }

    /**
     * Gives the same result as readBigEndianInt; Noekeon reads through this one and XTEA through
     * the other.
     */
    public static int readBigEndianWord(byte[] in, int inOff) {
        return in[inOff] << 24 | (in[inOff + 1] & 0xff) << 16 | (in[inOff + 2] & 0xff) << 8 | (in[inOff + 3] & 0xff);
    }

    public static void writeBigEndianWord(byte[] b, int w, int pos) {
        b[pos] = (byte) (w >>> 24);
        b[pos + 1] = (byte) (w >>> 16);
        b[pos + 2] = (byte) (w >>> 8);
        b[pos + 3] = (byte) w;
    }

    /**
     * Left rotations by 31, 27 and 30 equal right rotations by 1, 5 and 2, which undo the
     * rotations processBlock applies before gammaStep.
     */
    public static void rotateWords(int[] words) {
        words[1] = rotateLeft(words[1], 31);
        words[2] = rotateLeft(words[2], 27);
        words[3] = rotateLeft(words[3], 30);
    }

    /**
     * A shift count of 0 returns x, because Java uses only the low five bits of the count and x
     * >>> 32 is x.
     */
    public static int rotateLeft(int x, int n) {
        return (x << n) | (x >>> (32 - n));
    }

    /**
     * Works in place on all four words; the middle step swaps words 0 and 3, so the lines after it
     * read the swapped values.
     */
    public static void gammaStep(int[] words) {
        words[1] ^= ~words[3] & ~words[2];
        words[0] ^= words[2] & words[1];

        int tmp = words[3];
        words[3] = words[0];
        words[0] = tmp;
        words[2] ^= words[0] ^ words[1] ^ words[3];
        words[1] ^= ~words[3] & ~words[2];

        words[0] ^= words[2] & words[1];
    }

    /**
     * XORs a rotation-spread value of words 0 and 2 into words 1 and 3, XORs in four key words,
     * then does the same from words 1 and 3 into 0 and 2; key needs at least four entries.
     */
    public static void thetaStep(int[] words, int[] key) {
        int q = words[0] ^ words[2];
        q ^= rotateLeft(q, 8) ^ rotateLeft(q, 24);

        words[1] ^= q;
        words[3] ^= q;

        for (int i = 0; i < 4; i++) {
            words[i] ^= key[i];
        }

        q = words[1] ^ words[3];
        q ^= rotateLeft(q, 8) ^ rotateLeft(q, 24);

        words[0] ^= q;
        words[2] ^= q;
    }
}
