/*
 * Implements the 16-byte CAST6 block cipher over round functions and word I/O inherited from
 * CastEngineBase. initKey must run before any block call: it fills constant masking and rotation
 * tables, mixes the key through them, and leaves 48 masking and 48 rotation round keys. Both block
 * methods read four 32-bit words, run 12 rounds of four XOR steps against those keys and write the
 * words back; decryptBlock replays the key groups and steps in reverse, so it undoes encryptBlock.
 */
package unnamed;

public final class Cast6Engine extends CastEngineBase {

    /**
     * Constant masking values, 192 entries (24 groups of 8), read only by initKey; rotationTable
     * holds the paired rotation amounts.
     */
    public int[] maskingTable;
    /**
     * 48 round masking keys, four per round, written at index 4i for round i.
     */
    public int[] maskingKeys;
    public int[] rotationTable;
    /**
     * 48 rotation amounts matching maskingKeys slot for slot, each in 0..31.
     */
    public int[] rotationKeys;
    /**
     * Eight 32-bit words of key-schedule state, mixed in place by initKey.
     */
    public int[] state;

    public Cast6Engine(byte variant) {
        super(variant);
    }

    @Override
    public final int getBlockSize() {
        return 16;
    }

    @Override
    public final String getAlgorithmName() {
        return "CAST6";
    }

    @Override
    public final int encryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        int blockA = readInt(in, inOff);
        int blockB = readInt(in, inOff + 4);
        int blockC = readInt(in, inOff + 8);
        int blockD = readInt(in, inOff + 12);
        int[] kr = this.rotationKeys;
        int[] km = this.maskingKeys;

        int round;
        int x;
        for(round = 0; round < 6; ++round) {
            // Key groups are taken in descending order: round 0 uses indices 44..47, round 5 uses
            // 24..27, and the second loop ends on 0..3 at round 11.
            x = 11 - round << 2;
            blockC ^= roundF1(blockD, km[x], kr[x]);
            blockB ^= roundF2(blockC, km[x + 1], kr[x + 1]);
            blockA ^= roundF3(blockB, km[x + 2], kr[x + 2]);
            blockD ^= roundF1(blockA, km[x + 3], kr[x + 3]);
        }

        // The last six rounds run the same four steps in the opposite order, D first and C last.
        for(round = 6; round < 12; ++round) {
            x = 11 - round << 2;
            blockD ^= roundF1(blockA, km[x + 3], kr[x + 3]);
            blockA ^= roundF3(blockB, km[x + 2], kr[x + 2]);
            blockB ^= roundF2(blockC, km[x + 1], kr[x + 1]);
            blockC ^= roundF1(blockD, km[x], kr[x]);
        }

        int[] performBlock = new int[]{blockA, blockB, blockC, blockD};
        writeInt(out, performBlock[0], outOff);
        writeInt(out, performBlock[1], outOff + 4);
        writeInt(out, performBlock[2], outOff + 8);
        writeInt(out, performBlock[3], outOff + 12);
        return 16;
    }

    @Override
    public final int decryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        int blockA = readInt(in, inOff);
        int blockB = readInt(in, inOff + 4);
        int blockC = readInt(in, inOff + 8);
        int blockD = readInt(in, inOff + 12);
        int[] kr = this.rotationKeys;
        int[] km = this.maskingKeys;

        int round;
        int x;
        for(round = 0; round < 6; ++round) {
            // Groups ascend here. Encryption's last six rounds used groups 5 down to 0 with
            // reversed steps, so replaying them with groups 0..5 and forward steps undoes them,
            // because each XOR is applied again; the second loop likewise undoes encryption's
            // first six rounds.
            x = round << 2;
            blockC ^= roundF1(blockD, km[x], kr[x]);
            blockB ^= roundF2(blockC, km[x + 1], kr[x + 1]);
            blockA ^= roundF3(blockB, km[x + 2], kr[x + 2]);
            blockD ^= roundF1(blockA, km[x + 3], kr[x + 3]);
        }

        for(round = 6; round < 12; ++round) {
            x = round << 2;
            blockD ^= roundF1(blockA, km[x + 3], kr[x + 3]);
            blockA ^= roundF3(blockB, km[x + 2], kr[x + 2]);
            blockB ^= roundF2(blockC, km[x + 1], kr[x + 1]);
            blockC ^= roundF1(blockD, km[x], kr[x]);
        }

        int[] performBlock = new int[]{blockA, blockB, blockC, blockD};
        writeInt(out, performBlock[0], outOff);
        writeInt(out, performBlock[1], outOff + 4);
        writeInt(out, performBlock[2], outOff + 8);
        writeInt(out, performBlock[3], outOff + 12);
        return 16;
    }

    /**
     * There is no per-message state, so nothing is cleared; the round keys remain until initKey
     * runs again.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void initKey(byte[] key) {
        // tm steps by a fixed increment with 32-bit wraparound, and tr steps by 17 modulo 32, so
        // tr runs 19, 4, 21, 6. initKey does not allocate the five arrays it writes here, so they
        // must already exist.
        int tm = 1518500249;
        int tr = 19;

        int i;
        int j;
        int first;
        int second;
        for(i = 0; i < 24; ++i) {
            for(j = 0; j < 8; ++j) {
                first = (i << 3) + j;
                this.maskingTable[first] = tm;
                tm += 1859775393;
                this.rotationTable[first] = tr;
                tr += 17;
                tr &= 31;
            }
        }

        // 密钥补零到 64 字节
        byte[] paddedKey = new byte[64];
        // A key shorter than 64 bytes is zero-filled, and a longer one makes arraycopy throw; only
        // bytes 0..31 are read into state.
        System.arraycopy(key, 0, paddedKey, 0, key.length);

        for(j = 0; j < 8; ++j) {
            this.state[j] = readInt(paddedKey, j << 2);
        }

        // Iteration i mixes state with table groups 2i and 2i+1 (offsets 16i and 16i+8), so the 12
        // iterations use all 24 groups. Each step reads a word that the previous step changed, so
        // the order of the steps matters.
        for(i = 0; i < 12; ++i) {
            j = i << 1;
            first = i << 4;
            int[] work = this.state;
            work[6] ^= roundF1(this.state[7], this.maskingTable[first], this.rotationTable[first]);
            work = this.state;
            work[5] ^= roundF2(this.state[6], this.maskingTable[first + 1], this.rotationTable[first + 1]);
            work = this.state;
            work[4] ^= roundF3(this.state[5], this.maskingTable[first + 2], this.rotationTable[first + 2]);
            work = this.state;
            work[3] ^= roundF1(this.state[4], this.maskingTable[first + 3], this.rotationTable[first + 3]);
            work = this.state;
            work[2] ^= roundF2(this.state[3], this.maskingTable[first + 4], this.rotationTable[first + 4]);
            work = this.state;
            work[1] ^= roundF3(this.state[2], this.maskingTable[first + 5], this.rotationTable[first + 5]);
            work = this.state;
            work[0] ^= roundF1(this.state[1], this.maskingTable[first + 6], this.rotationTable[first + 6]);
            work = this.state;
            work[7] ^= roundF2(this.state[0], this.maskingTable[first + 7], this.rotationTable[first + 7]);
            second = j + 1 << 3;
            work = this.state;
            work[6] ^= roundF1(this.state[7], this.maskingTable[second], this.rotationTable[second]);
            work = this.state;
            work[5] ^= roundF2(this.state[6], this.maskingTable[second + 1], this.rotationTable[second + 1]);
            work = this.state;
            work[4] ^= roundF3(this.state[5], this.maskingTable[second + 2], this.rotationTable[second + 2]);
            work = this.state;
            work[3] ^= roundF1(this.state[4], this.maskingTable[second + 3], this.rotationTable[second + 3]);
            work = this.state;
            work[2] ^= roundF2(this.state[3], this.maskingTable[second + 4], this.rotationTable[second + 4]);
            work = this.state;
            work[1] ^= roundF3(this.state[2], this.maskingTable[second + 5], this.rotationTable[second + 5]);
            work = this.state;
            work[0] ^= roundF1(this.state[1], this.maskingTable[second + 6], this.rotationTable[second + 6]);
            work = this.state;
            work[7] ^= roundF2(this.state[0], this.maskingTable[second + 7], this.rotationTable[second + 7]);
            // second now names output slot 4i. Rotation keys come from the even state words masked
            // to five bits, and masking keys come from words 7, 5, 3 and 1.
            second = i << 2;
            int[] keys = this.rotationKeys;
            keys[second] = this.state[0] & 31;
            keys = this.rotationKeys;
            keys[second + 1] = this.state[2] & 31;
            keys = this.rotationKeys;
            keys[second + 2] = this.state[4] & 31;
            keys = this.rotationKeys;
            keys[second + 3] = this.state[6] & 31;
            keys = this.maskingKeys;
            keys[second] = this.state[7];
            keys = this.maskingKeys;
            keys[second + 1] = this.state[5];
            keys = this.maskingKeys;
            keys[second + 2] = this.state[3];
            keys = this.maskingKeys;
            keys[second + 3] = this.state[1];
        }

    }
}
