/*
 * Wraps another Envelope so that outgoing payloads can be encrypted and incoming ones decrypted,
 * with an EncryptionProvider supplying the key index, signature, cipher and type codes. Sending
 * builds a plain block of signature, random byte, length, message and 2-byte checksum, encrypts
 * it, and hands a type-and-key-index header plus the ciphertext to the wrapped envelope. Receiving
 * recognises that form, decrypts and verifies it, and switches the envelope into encrypted mode,
 * which makes later sends encrypted too. An optional error counter turns encryption back off after
 * repeated receive failures, and strongEncryption rejects plain payloads while encryption is on.
 */
package axs.field.protocol;

import axs.db.util.DataPrinter;
import axs.field.objects.physical.SPPUtils;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.time.SmartCounter;

import java.io.IOException;

public class EncryptedEnvelope extends EnvelopeProxy {
    /**
     * Chooses which of the provider's two type codes is used for sending; the receive path expects
     * the other one.
     */
    private final boolean master;
    private final boolean strongEncryption;
    /**
     * Null when maxNumOfErrors is 0 or less, which disables both the reset on success and the
     * fall-back to plain messages in onThrowable.
     */
    private final SmartCounter errors;
    private final EncryptionProvider provider;
    /**
     * Starts from the constructor argument, becomes true when an encrypted packet is received and
     * false when the error counter runs out. While it is true, non-empty non-broadcast sends are
     * encrypted.
     */
    private boolean encrypted;

    public EncryptedEnvelope(Debugger logger, EncryptionProvider provider, Envelope envelope, boolean master, boolean encrypted, boolean strongEncryption, int maxNumOfErrors) {
        super(logger, envelope);
        this.master = master;
        setEncrypted(encrypted);
        this.strongEncryption = strongEncryption;
        this.errors = (maxNumOfErrors > 0) ? new SmartCounter(maxNumOfErrors) : null;
        this.provider = provider;
    }

    @Override
    public ByteStore getMessage(final ByteStore message, final byte adr, final byte rpc, final boolean broadcast) {
        if (isToCrypt(message, broadcast)) {
            //
            // CRYPT SPP MESSAGE
            //
            if (isDeepDebug()) {
                final byte type = message.array()[0];
                final String sppType = SPPUtils.fromType(type);
                final String sppDescription = SPPUtils.toString(type);
                if (AcSettings.isEncryptionDebug()) {
                    debug("Crypting[" + sppType + "](" + sppDescription + "," + DataPrinter.hex(message.array()) + (broadcast ? (",[BROADCAST]") : (",[ADR=" + TextUtils.hex(adr) + "]")) + (rpc == 0 ? "" : (",[RPC=" + TextUtils.hex(rpc) + "]")) + ")");
                } else {
                    debug("Crypting[" + sppType + "](message.type.data[" + sppDescription + "," + message.size() + "]" + (broadcast ? (",[BROADCAST]") : (",[ADR=" + TextUtils.hex(adr) + "]")) + (rpc == 0 ? "" : (",[RPC=" + TextUtils.hex(rpc) + "]")) + ")");
                }
            }
            //ALLOC ENCRYPTED MESSAGE
            final int keyindex = provider.getKeyIndex();
            // The signature is taken from the same key index used to encrypt, because decrypt
            // checks the sign against the key index sent with the message.
            final byte[] sign = provider.sign(keyindex);
            // The plain block is sign, one random byte, one length byte, the message and two
            // checksum bytes. For example, a 4-byte sign and a 10-byte message give 4+1+1+10+2 =
            // 18 bytes.
            final ByteStore sub = new ByteStore(sign.length + 1 + 1 + message.size() + 2);
            sub.write(sign);
            sub.putByte(MathUtils.getByte(MathUtils.randInt(0xFFL)));
            // The length travels as one byte, and getLength on the receiving end compares only the
            // low 8 bits of its candidate lengths against it.
            sub.putByte(MathUtils.getByte(message.size()));
            sub.write(message.array());
            // The checksum covers everything written so far, which is all but the two bytes it
            // occupies.
            sub.putShort(checkSum(sub.array(), 0, sub.size() - 2));
            //
            //CRYPT
            //
            final byte[] encrypted = provider.encrypt(sub.array(), keyindex);
            //SUB ENCRYPTED CONTENT -> CONTAINS SPP_MESSAGE
            final ByteStore subCrypt = new ByteStore(2 + encrypted.length);
            subCrypt.putByte(getSndEncryptedType()); //SPP.CRYPT_SND -> SPP.CRYPT
            subCrypt.putByte(MathUtils.getByte(keyindex)); //KEY INDEX
            subCrypt.write(encrypted);
            // The wrapped envelope sees [type][key index][ciphertext] as the message and adds its
            // own framing around it.
            return super.getMessage(subCrypt, adr, rpc, broadcast);
        } else {
            return super.getMessage(message, adr, rpc, broadcast);
        }
    }

    /**
     * Pairs a ByteStore with a three-state flag: TRUE when it was decrypted from an encrypted
     * message, FALSE when it was plain, and null when no envelope was there to tell. toString
     * prefixes [ENCRYPTED] or [?] to match.
     */
    public static class EncryptedByteStore {
        public final Boolean encrypted;
        public final ByteStore bytestore;

        public EncryptedByteStore(Boolean encrypted, ByteStore bytestore) {
            this.encrypted = encrypted;
            this.bytestore = bytestore;
        }

        @Override
        public String toString() {
            return (encrypted == null) ? ("[?]" + DataPrinter.toString(bytestore)) : ((encrypted.booleanValue() ? "[ENCRYPTED]" : "") + DataPrinter.toString(bytestore));
        }
    }

    @Override
    public byte getMessageType(ByteStore message) {
        // For an encrypted type, the whole message is decrypted just to read the inner first byte,
        // starting at the key index right after the outer type. Decryption failures surface as
        // runtime exceptions from Logger.getRuntimeException.
        try {
            final byte messageType = super.getMessageType(message);
            if (!SPPUtils.isEncrypted(provider, messageType)) {
                return messageType;
            }
            //DECRYPT FROM KEY_INDEX AND RETURN THE INNER TYPE
            final byte encryptedType = decrypt(this, provider, message.array(), super.getTypePosition() + 1)[0];
            return encryptedType;
        } catch (IOException ex) {
            throw Logger.getRuntimeException(ex);
        }
    }

    public static EncryptedByteStore getMessage(Debugger logger, EncryptionProvider cp, FieldMessage msg, Envelope envelope) throws IOException {
        if (msg == null) {
            return null;
        }
        final ByteStore message = msg.getMessage();
        if (envelope == null) {
            return new EncryptedByteStore(null, message);
        }
        final byte posType = envelope.getTypePosition();
        if (SPPUtils.isEncrypted(cp, message.array()[posType])) {
            byte[] encryptedMessage = decrypt(logger, cp, message.array(), posType + 1);
            final ByteStore subMsg = new ByteStore(1 + encryptedMessage.length);
            // The result keeps the byte just before the type, when there is one, followed by the
            // decrypted inner message. When the type is at position 0, that first slot is skipped
            // rather than written.
            if (posType > 0) {
                subMsg.putByte(message.array()[posType - 1]);
            } else {
                subMsg.seek(1);
            }
            subMsg.write(encryptedMessage, 0, encryptedMessage.length);
            return new EncryptedByteStore(Boolean.TRUE, subMsg);
        } else {
            return new EncryptedByteStore(Boolean.FALSE, message);
        }
    }

    @Override
    public Packet receive() throws IOException {
        try {
            final Packet result = receiveInternal();
            // A receive that completes resets the error counter.
            if (errors != null) {
                errors.reset();
            }
            return result;
        } catch (Throwable e) {
            // Every failure, including runtime errors, goes through onThrowable and comes back as
            // an IOException.
            throw onThrowable(true, e);
        }
    }

    private Packet receiveInternal() throws IOException {
        Packet packet = super.receive();
        if (packet == null) {
            return null;
        }
        final ByteStore message = packet.getPayload();
        if (message == null) {
            return packet;
        }
        if (message.size() > 2) {

            //KEY INDEX PRENSENT IN ENCRYPTED MESSAGES
            final int index = 2;
            final int keyIndex = MathUtils.getUnsignedByte(message.array()[index]);
            final byte[] sign = provider.sign(keyIndex);
            // Byte 0 and the type byte come first, then the key index at 2, the sign, the random
            // byte, the length byte and the 2-byte checksum. With a 4-byte sign this is
            // 2+1+4+1+1+2 = 11, and the payload has to be longer than that.
            final int posCryptStart = index + 1 /*key_index*/ + sign.length + 1 + 1/*, SPP.CRYPT_RCV*/ + 0 /*, data, ...*/ + 2; //2 == chksum
            if (message.size() > posCryptStart && message.array()[1] == getRcvEncryptedType()) {
                //DECRYPT MESSAGE, START_INDEX = 2
                byte[] decrypted = decrypt(this, provider, message.array(), index);
                // Receiving an encrypted packet turns encryption on, so from then on non-broadcast
                // sends are encrypted as well.
                setEncrypted(true);

                //DECRYPTED BYTES SHOULD BE LIKE THIS: [OLD PAYLOAD BYTE 0][DECRYPTED BYTES]
                Packet decryptedPacket = new SLPacket(packet.getSender(), packet.isSpontaneus(), 1 + decrypted.length);
                final byte[] decryptedPayload = decryptedPacket.getPayload().array();
                // Byte 0 of the old payload is kept, and the decrypted message takes the place of
                // the type, key index and ciphertext.
                decryptedPayload[0] = message.array()[0];
                System.arraycopy(decrypted, 0, decryptedPayload, 1, decrypted.length);
                if (isDeepDebug()) {
                    debug("Crypted message.type.data[" + (decryptedPayload.length - 1) + "] received successfully.");
                }
                return decryptedPacket;
            }
        }
        // With strongEncryption on and encryption active, any plain payload of two or more bytes
        // is an error; shorter payloads still pass through.
        if (strongEncryption && isEncrypted() && message.size() >= 2) {
            throw new IOException("This message is not encrypted: " + DataPrinter.hex(message));
        } else {
            return packet;
        }
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    private void setEncrypted(boolean encrypted) {
        if (isEncrypted() != encrypted) {
            this.encrypted = encrypted;
            debug("SETTING CRYPTED TO " + isEncrypted());
        }
    }

    private byte getSndEncryptedType() {
        return provider.getType(master);
    }

    private byte getRcvEncryptedType() {
        return provider.getType(!master);
    }

    /**
     * bytes[startIndex] is the key index and everything after it is ciphertext. The plain block is
     * checked first by signature, then by length via getLength, then by the checksum over sign,
     * random byte, length byte and inner message. With a 4-byte sign, the returned inner message
     * starts at offset 6.
     */
    private static byte[] decrypt(Debugger debugger, EncryptionProvider cp, byte[] bytes, int startIndex) throws IOException {
        int keyindex = MathUtils.getUnsignedByte(bytes[startIndex]);
        final byte[] decrypted = cp.decrypt(ByteStore.getByteArray(bytes, startIndex + 1, bytes.length - (startIndex + 1)), keyindex);
        if (!cp.checkSign(decrypted, keyindex)) {
            ProxyDebugger.instance(debugger).error("INVALID MESSAGE SIGN[" + startIndex + "]" + DataPrinter.hex(bytes) + ": " + DataPrinter.hex(decrypted));
            throw new IOException("Invalid message sign!");
        }
        final byte[] sign = cp.sign(keyindex);
        final int len0 = 1 + sign.length + 1;
        final int len1 = getLength(debugger, sign, decrypted);
        final int len2 = len0 + len1 + 2;
        final short chknew = checkSum(decrypted, 0, len2 - 2);
        final short chkold = MathUtils.getShort(decrypted[len2 - 2], decrypted[len2 - 1]);
        if (chknew != chkold) {
            ProxyDebugger.instance(debugger).error("INVALID MESSAGE CHK: [" + TextUtils.hex(chknew) + "] != [" + TextUtils.hex(chkold) + "]");
            throw new IOException("Invalid message chk!");
        }
        return ByteStore.getByteArray(decrypted, len0, len1);
    }

    /**
     * len1 is what remains after the sign, random byte, length byte and checksum. Candidates len1
     * down to len1-3 are compared by their low 8 bits with the stored length byte. For example,
     * with a 4-byte sign and 16 decrypted bytes, len1 = 8, and a stored length of 6 matches on the
     * third try, so 6 is returned.
     */
    private static int getLength(Debugger debugger, byte[] sign, byte[] decrypted) throws IOException {
        final int read = decrypted.length;
        final int header = sign.length + 1 + 1 + 2;
        final int len0 = MathUtils.getUnsignedByte(decrypted[sign.length + 1]);
        final int len1 = read - header;

        // the block may carry up to 3 padding bytes: step back until the length byte matches
        int i = 0;
        int max = 4;
        int all = len1;
        boolean ex = true;
        while (i < max) {
            if ((all & 0xFF) == len0) {
                ex = false;
                break;
            }
            all -= 1;
            i += 1;
        }
        if (ex) {
            throw new IOException("WRONG BLOCK LENGTH: pkt=" + read + " - spp=" + all + " - len=" + len0 + " - all=" + len1);
        } else {
            // A decrypted size that is not a multiple of 4 still returns the matched length but is
            // logged as a warning.
            if ((read & 0b11) != 0) {
                debugger.debug("WARNING: WRONG ENCRYPTED BLOCK SIZE: pkt=" + read + " - spp=" + all);
            } else if (debugger.isDeepDebug()) {
                debugger.debug("BLOCK LENGTH OK: pkt=" + read + " - spp=" + all + " - len=" + len0);
            }
            return all;
        }
    }

    private boolean isToCrypt(ByteStore message, boolean broadcast) {
        // broadcast messages are never encrypted
        if (message == null || broadcast) {
            return false;
        }
        // Empty messages go out plain, and the debug path in getMessage reads array()[0] only
        // after this check has passed.
        return isEncrypted() && message.size() > 0;
    }

    private IOException onThrowable(boolean throwException, Throwable t) {
        if (throwException) {
            if (errors != null) {
                // When the counter reports elapsed, encryption is switched off so later sends go
                // plain; otherwise the error is only logged along with the counter.
                if (errors.isElapsed()) {
                    error("*** TOO MANY ERRORS - RESETTING ***");
                    setEncrypted(false);
                } else {
                    error("RECEIVE ERRORS: " + errors + " --> " + t);
                }
            }
        }
        return Logger.getIOException(t);
    }

    /**
     * Adds up the unsigned byte values and reduces the int total to a short with
     * MathUtils.getRightShort; for example, bytes 0x01 and 0xFF add up to 256.
     */
    private static short checkSum(byte[] bytes, int off, int count) {
        int check = 0;
        for (int a = 0; a < count; a += 1) {
            check += MathUtils.getUnsignedByte(bytes[off + a]);
        }
        return MathUtils.getRightShort(check);
    }

}
