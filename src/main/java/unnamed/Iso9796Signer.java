/*
 * init must run first: it sets up the cipher and sizes the block and recovery buffer from the
 * modulus bit length and the digest size. It also resets the digest, the length and any pending
 * data. finishSignature expects the digest to already hold the message hash and
 * message/messageLength to hold its leading bytes. It fills in the block, encrypts it and zeroes
 * both buffers, so a new init is needed before the next signature.
 */
package unnamed;

import java.util.Hashtable;

/**
 * ISO 9796-2 signature block formatting with message recovery.
 */
public final class Iso9796Signer
{
    /**
     * Maps each standard digest name to the integer given with it through TableUtils.putInt.
     */
    public static final Hashtable digestNames;
    static {
        digestNames = new Hashtable<>();
        TableUtils.putInt(13004, digestNames, "RIPEMD128");
        TableUtils.putInt(12748, digestNames, "RIPEMD160");
        TableUtils.putInt(13260, digestNames, "SHA-1");
        TableUtils.putInt(13516, digestNames, "SHA-256");
        TableUtils.putInt(14028, digestNames, "SHA-384");
        TableUtils.putInt(13772, digestNames, "SHA-512");
        TableUtils.putInt(14284, digestNames, "Whirlpool");
    }

    public byte[] block;
    public BufferedCipher2 cipher;
    public HashDigest digest;

    public int keyBits;

    public byte[] pendingData;
    public byte[] message;

    public int messageLength;
    public int trailerType;

    /**
     * Throws NullPointerException on a null array.
     */
    public static void clearBytes(byte[] bytes)
    {
        for (int i = 0; i != bytes.length; i++)
        {
            bytes[i] = 0;
        }
    }

    /**
     * message must already exist, which init guarantees.
     */
    public final void wipeWith(byte[] bytes)
    {
        clearBytes(message);
        clearBytes(bytes);
    }

    public final byte[] finishSignature() throws SignatureFailureException
    {
        HashDigest digest = this.digest;
        int digSize = digest.getDigestSize();

        int offSet;
        int delta;

        int trailerType = this.trailerType;
        byte[] block = this.block;
        // A 0xBC trailer takes one byte (8 bits of delta). Any other trailer type is written as
        // two bytes, high then low (16 bits), which moves the digest back one more byte.
        if (trailerType == 0xBC)
        {
            offSet = block.length - digSize - 1;
            digest.doFinal(block, offSet);

            block[block.length - 1] = (byte)0xBC;
            delta = 8;
        }
        else
        {
            offSet = block.length - digSize - 2;
            digest.doFinal(block, offSet);

            block[block.length - 2] = (byte)(trailerType >>> 8);
            block[block.length - 1] = (byte)trailerType;
            delta = 16;
        }

        int mStart;

        // Counts how many bits the header, digest, trailer and whole message exceed the key by.
        // Example: 1024-bit key, SHA-1 (20 bytes), 0xBC trailer, 120-byte message gives
        // 8+4+140*8-1024 = 108.
        int tLength = delta + 4 + (digSize + messageLength) * 8 - keyBits;
        byte[] message = this.message;
        int header;
        if (tLength > 0)
        {
            // only the part of the message that still fits is recoverable
            header = 0x60;
            // Rounds the excess up to whole bytes. In the example, (108+7)/8 = 14 bytes are
            // dropped, 106 are recovered, and with offSet 107 the message starts at 1.
            int mLength = messageLength - (tLength + 7) / 8;
            mStart = offSet - mLength;

            System.arraycopy(message, 0, block, mStart, mLength);
        }
        else
        {
            // Header 0x40 marks full recovery, 0x60 partial recovery.
            header = 0x40;
            mStart = offSet - messageLength;

            System.arraycopy(message, 0, block, mStart, messageLength);
        }

        if (--mStart > 0)  // need something to guarantee header length
        {
            // Fills bytes mStart down to 1 with 0xBB, then turns the last one into 0xBA to mark
            // where the message begins. Byte 0 becomes 0x0B plus the header bits.
            for (int i = mStart; i != 0; i--)
            {
                block[i] = (byte)0xBB;
            }

            block[mStart] ^= (byte)0x01;
            block[0] = 0x0B;
            block[0] |= header;
        }
        else
        {
            // With no room for padding (the example's mStart drops to 0), byte 0 becomes 0x0A with
            // the header, giving 0x6A for partial recovery.
            block[0] = 0x0A;
            block[0] |= header;
        }

        byte[] b = cipher.processBytes(block, 0, block.length);

        // Both buffers are zeroed after encryption, so later calls see empty buffers until init
        // runs again.
        clearBytes(this.message);
        clearBytes(this.block);

        return b;
    }

    public final void init(boolean forSigning, RsaKeyParams param)
    {
        this.cipher.init(forSigning, param);

        this.keyBits = param.modulus.bitLength();

        // Rounds up to whole bytes: a 1024-bit modulus gives 128, a 1025-bit one 129.
        this.block = new byte[(keyBits + 7) / 8];

        if (this.trailerType == 0xBC)
        {
            // Leaves room for the digest, the trailer (one byte here, two otherwise) and one
            // header byte. For example, 128-20-1-1 = 106 with SHA-1.
            this.message = new byte[block.length - this.digest.getDigestSize() - 1 - 1];
        }
        else
        {
            this.message = new byte[block.length - this.digest.getDigestSize() - 2 - 1];
        }

        this.digest.reset();
        messageLength = 0;

        clearBytes(message);
        if (pendingData != null)
        {
            clearBytes(pendingData);
        }
        pendingData = null;
    }
}
