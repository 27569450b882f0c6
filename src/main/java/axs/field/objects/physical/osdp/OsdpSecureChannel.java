package axs.field.objects.physical.osdp;

import axs.interfaces.Debugger;
import axs.util.Aes128BitPassword;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * OSDP secure channel (AES-128) on the control panel side. The session keys are derived from the
 * base key (SCBK, or the default SCBK-D in install mode) and the panel challenge; messages carry a
 * 4 byte MAC chained on the previous MAC of the other side, and data of SCS_17/18 blocks is
 * AES-CBC encrypted with the inverted last MAC as IV, padded with 0x80 0x00...
 */
public class OsdpSecureChannel extends ProxyDebugger {

    private static final int BLOCK = 16;

    /** SCBK-D, the key every reader accepts in install mode. */
    private static final byte[] SCBK_D = {
        0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x3A, 0x3B, 0x3C, 0x3D, 0x3E, 0x3F
    };

    /** Commands that carry no data: their MAC goes in an SCS_15 block. */
    private static final int[] NO_DATA_COMMANDS = { 0x60, 0x64, 0x65, 0x66, 0x67 };

    private static final SecureRandom RANDOM = new SecureRandom();

    final byte[] uid = new byte[8];
    final byte[] pdChall = new byte[8];
    final byte[] pdCrypt = new byte[16];
    final byte[] cpChall = new byte[8];
    final byte[] cpCrypt = new byte[16];
    /** Last MAC received from the reader (initially the R-MAC-I). */
    final byte[] rmac = new byte[16];
    /** Last MAC sent to the reader. */
    final byte[] cmac = new byte[16];
    /** True once the session is established. */
    boolean scb = false;

    private byte[] scbk;
    private byte[] sEnc;
    private byte[] sMac1;
    private byte[] sMac2;

    public OsdpSecureChannel(Debugger debugger, Aes128BitPassword password) {
        super(debugger);
        this.scbk = keyOf(password);
    }

    private static byte[] keyOf(Aes128BitPassword password) {
        // A missing password, or one that does not decode to exactly 16 bytes, falls back to
        // SCBK-D. A copy is returned so the constant can never be modified.
        if (password == null || password.getPassword() == null)
            return SCBK_D.clone();
        final byte[] key = ByteStore.toBytes(password.getPassword());
        return key != null && key.length == BLOCK ? key : SCBK_D.clone();
    }

    public static byte[] getDefaultPassword() {
        return SCBK_D.clone();
    }

    public static boolean isDefault(Aes128BitPassword password) {
        // Compares the key that would be used, so an invalid password also counts as default.
        return Arrays.equals(keyOf(password), SCBK_D);
    }

    public synchronized boolean isDefaultPassword() {
        return Arrays.equals(scbk, SCBK_D);
    }

    /**
     * Changes the base key (null: the default one); a change ends the session.
     */
    public synchronized boolean setPassword(Aes128BitPassword password) {
        final byte[] key = keyOf(password);
        // Setting the same key again keeps the current session.
        if (Arrays.equals(key, scbk))
            return false;
        scbk = key;
        setElapsed();
        return true;
    }

    /** True while no session is established. */
    public synchronized boolean isElapsed() {
        return !scb;
    }

    public synchronized void setElapsed() {
        scb = false;
    }

    /** New panel challenge; the session must be established again. */
    public synchronized void buildChallenge() {
        // derive must run after this: the session keys depend on cpChall.
        RANDOM.nextBytes(cpChall);
        scb = false;
    }

    /** Session keys S-ENC, S-MAC1 and S-MAC2 from the base key and the panel challenge. */
    public synchronized void derive() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        // Each session key is AES-ECB of one block under the base key. The block is 0x01, the kind
        // byte, the first 6 challenge bytes, and then zeros.
        sEnc = ecb(scbk, keyInput((byte) 0x82));
        sMac1 = ecb(scbk, keyInput((byte) 0x01));
        sMac2 = ecb(scbk, keyInput((byte) 0x02));
    }

    private byte[] keyInput(byte kind) {
        final byte[] in = new byte[BLOCK];
        in[0] = 0x01;
        in[1] = kind;
        System.arraycopy(cpChall, 0, in, 2, 6);
        return in;
    }

    /** AES-ECB of one 16 byte block with the session encryption key. */
    public synchronized byte[] computeCryptogram(byte[] block) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        return ecb(sEnc, block);
    }

    /**
     * Security block of a command: challenge and cryptogram blocks during the handshake (with the
     * key selector, 1 for a custom key), MAC blocks once the session is up, none before.
     */
    public synchronized SecBlock getSecBlock(int command, boolean panel) {
        // Selector 0 tells the reader the default key is in use; 1 means a custom key.
        final byte selector = (byte) (isDefaultPassword() ? 0 : 1);
        switch (command & 0xFF) {
            case 0x76:
                return new SecBlock(panel ? SecBlock.SCS_11 : SecBlock.SCS_12, selector);
            case 0x77:
                return new SecBlock(panel ? SecBlock.SCS_13 : SecBlock.SCS_14, selector);
            default:
                // Before the session is up, only handshake commands get a security block.
                if (!scb)
                    return null;
                for (int c : NO_DATA_COMMANDS)
                    if (c == (command & 0xFF))
                        return new SecBlock(panel ? SecBlock.SCS_15 : SecBlock.SCS_16);
                return new SecBlock(panel ? SecBlock.SCS_17 : SecBlock.SCS_18);
        }
    }

    /**
     * MAC of an outgoing message (from SOM to the end of data), chained on the last reader MAC;
     * kept as the new panel MAC. Returns the 4 bytes to send.
     */
    public synchronized byte[] setCmac(byte[] message, int off, int len) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        final byte[] mac = mac(message, off, len, rmac);
        // All 16 bytes are kept to chain the next reader MAC, but only the first 4 are sent.
        System.arraycopy(mac, 0, cmac, 0, BLOCK);
        return Arrays.copyOf(mac, SecBlock.MAC_SIZE);
    }

    /**
     * Checks the MAC at the end of a received message (SOM to MAC, checksum excluded), chained on
     * the last panel MAC; a good MAC becomes the new reader MAC.
     */
    public synchronized boolean verifyPacketMac(byte[] message, int off, int len) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        // A message shorter than the MAC cannot be checked.
        if (len < SecBlock.MAC_SIZE)
            return false;
        final int macPos = off + len - SecBlock.MAC_SIZE;
        // The MAC is computed over everything before the trailing 4 bytes and chained on the last
        // panel MAC.
        final byte[] mac = mac(message, off, len - SecBlock.MAC_SIZE, cmac);
        for (int i = 0; i < SecBlock.MAC_SIZE; i++)
            if (mac[i] != message[macPos + i])
                return false;
        // A mismatch leaves rmac unchanged, so the chain advances only on a verified reply.
        System.arraycopy(mac, 0, rmac, 0, BLOCK);
        return true;
    }

    /** Encrypts outgoing data with IV = inverted last reader MAC. */
    public synchronized byte[] encryptData(byte[] data, int off, int len) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        // Padding always adds at least the 0x80 byte: 5 bytes become 16, and 16 bytes become 32.
        final int padded = (len / BLOCK + 1) * BLOCK;
        final byte[] plain = new byte[padded];
        System.arraycopy(data, off, plain, 0, len);
        plain[len] = (byte) 0x80;
        // Uses the IV from the reader's last MAC, so setCmac/verifyPacketMac order determines
        // which IV applies.
        return cbc(Cipher.ENCRYPT_MODE, sEnc, invert(rmac), plain);
    }

    /** Decrypts incoming data with IV = inverted last panel MAC and drops the padding. */
    public synchronized byte[] decryptData(byte[] data, int len) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        // CBC without padding requires a positive whole number of 16-byte blocks.
        if (len <= 0 || len % BLOCK != 0)
            throw new IllegalBlockSizeException("Invalid encrypted data length: " + len);
        final byte[] plain = cbc(Cipher.DECRYPT_MODE, sEnc, invert(cmac), Arrays.copyOf(data, len));
        int end = plain.length - 1;
        // Trailing zeros are stripped, and the byte before them must be 0x80. For example, AB CD
        // 80 00 ... 00 returns AB CD, and zeros inside the data are kept.
        while (end >= 0 && plain[end] == 0)
            end--;
        if (end < 0 || plain[end] != (byte) 0x80)
            throw new BadPaddingException("Invalid data padding");
        return Arrays.copyOf(plain, end);
    }

    private byte[] mac(byte[] message, int off, int len, byte[] iv) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        // A non-empty whole number of blocks is not padded. Otherwise 0x80 follows the data: 20
        // bytes become 32 with 0x80 at index 20, and 0 bytes become one block starting with 0x80.
        final int padded = len % BLOCK == 0 && len > 0 ? len : (len / BLOCK + 1) * BLOCK;
        final byte[] in = new byte[padded];
        System.arraycopy(message, off, in, 0, len);
        if (padded != len)
            in[len] = (byte) 0x80;
        byte[] chain = iv.clone();
        // For more than one block, every block but the last is CBC'd with S-MAC1 and only the last
        // cipher block is kept as the chain. For example, with 48 bytes the first 32 are encrypted
        // and bytes 16..31 of the result are kept.
        if (padded > BLOCK)
            chain = Arrays.copyOfRange(cbc(Cipher.ENCRYPT_MODE, sMac1, chain, Arrays.copyOf(in, padded - BLOCK)), padded - 2 * BLOCK, padded - BLOCK);
        // The last block alone is encrypted with S-MAC2, chained on that value.
        return cbc(Cipher.ENCRYPT_MODE, sMac2, chain, Arrays.copyOfRange(in, padded - BLOCK, padded));
    }

    private static byte[] invert(byte[] b) {
        final byte[] r = new byte[b.length];
        for (int i = 0; i < b.length; i++)
            r[i] = (byte) ~b[i];
        return r;
    }

    private static byte[] ecb(byte[] key, byte[] block) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        // A null key means derive has not run yet.
        if (key == null)
            throw new InvalidKeyException("Session keys not derived");
        final Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return c.doFinal(block);
    }

    private static byte[] cbc(int mode, byte[] key, byte[] iv, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        if (key == null)
            throw new InvalidKeyException("Session keys not derived");
        final Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c.doFinal(data);
    }

    @Override
    public synchronized String toString() {
        return "OsdpSecureChannel[" + (isDefaultPassword() ? "SCBK-D" : "SCBK") + (scb ? ",session" : ",no session") + "]";
    }
}
