/*
 * Implements the Chorus request/response exchange on top of the Cantor protocol. It maps message
 * codes to message objects, sends a message, and retries until a checked reply arrives. Control
 * runs from getResponse to getReceivedChecked, then to receiveChecked, receiveCheckedInternal and
 * receive. Each frame is checked for minimum length, reply type, RS-485 address and CRC. NACKs and
 * exceptions count as failed attempts. The time message is created lazily on first request,
 * according to the link type.
 */
package axs.field.bridge.chorus.protocol;

import axs.db.util.DataPrinter;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.cantor.CantorLike;
import axs.field.bridge.cantor.protocol.CantorProtocol;
import axs.field.bridge.cantor.protocol.messages.AckCntMsg;
import axs.field.bridge.cantor.protocol.messages.NackCntMsg;
import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.cantor.protocol.messages.TimeCntMsg;
import axs.field.bridge.chorus.protocol.messages.CfgEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.TimeEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.TransactionChorusMsg;
import axs.field.bridge.legacy.LegacyBasedProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.tty1.TTY1Constants;
import axs.field.bridge.tty1.TTY1Crc;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;

public class ChorusProtocol extends CantorProtocol {
    /**
     * Read once from the chorus settings at construction and passed to the Ethernet time message.
     */
    protected final boolean USE_STRICT_PROTOCOL;

    /**
     * The array index is the message code, and isValidCode uses the array length as the bound. The
     * last entry is null, so that index yields null unless the switch handles it first.
     */
    private LegacyMessage[] messages = {
            new StatusCntMsg(),
            new TransactionChorusMsg(),
            new AckCntMsg(),
            new NackCntMsg(),
            null,
    };

    protected final LegacyMessage cfg = new CfgEthchorusMsg();
    protected LegacyMessage time = null;
    private int defaultRetries;

    public ChorusProtocol(CantorLike cantor, int defaultRetries) {
        super(cantor);
        this.USE_STRICT_PROTOCOL = cantor.getChorusSettings().isUseStrictProtocol();
        this.defaultRetries = defaultRetries;
    }

    protected final int getDefaultRetries() {
        return this.defaultRetries;
    }

    @Override
    protected LegacyMessage getLegacyMessage(int code) {
        if (!isValidCode(code)) return null;
        switch (code) {
            case LegacyProtocol.MSG_CFG_CHORUS:
                return cfg;
            case LegacyProtocol.MSG_TIME:
                if (this.time == null) {
                    this.time = this.getBean().isModemLink() ? new TimeEthchorusMsg(this.USE_STRICT_PROTOCOL) : new TimeCntMsg();
                }
                return this.time;
            default:
                return this.messages[code];
        }
    }

    protected boolean isValidCode(int code) {
        // Valid codes are 0 to messages.length - 1, which is 0 to 4 for the five entries, plus
        // MSG_CFG_CHORUS.
        return (code >= 0 && code < this.messages.length) || code == LegacyProtocol.MSG_CFG_CHORUS;
    }

    /**
     * Subclasses may return false here, in which case a NACK reply is returned as an ordinary
     * response.
     */
    protected boolean isRetryOnNack() {
        return true;
    }

    @Override
    public ByteStore getResponse(LegacyMessage message) throws IOException {
        int maxRetry = this.getMaxRetry();

        for (int i = 0; i < maxRetry; ++i) {
            if (this.getChannel().isInterrupted()) {
                // This check sits outside the try block, so an interruption ends the retries at
                // once instead of being logged and retried.
                throw this.getIOException("CHANNEL INTERRUPTED.");
            }

            try {
                if (this.isDeepDebug()) {
                    this.debug("RETRY: " + (i + 1) + "/" + maxRetry + " - " + message);
                }

                this.send(message);
                if (message.isBroadcast()) {
                    if (this.isDeepDebug()) {
                        this.debug("*** BROADCAST ***");
                    }

                    return this.getBroadcastResponse();
                } else {
                    ByteStore response = this.getReceivedChecked(message);
                    if (this.isRetryOnNack() && this.isNackMessage(response)) {
                        this.error("NACK RECEIVED!");
                    } else {
                        return response;
                    }
                }
            } catch (Throwable error) {
                if (error instanceof IOException) {
                    this.error(" RESPONSE ERROR: " + error);
                } else {
                    this.error(error);
                }
            }
        }

        throw this.getIOException("TOO MANY RETRIES (" + maxRetry + ").");
    }

    protected int receiveChecked(int code) throws IOException {
        return this.receiveChecked(this.getLegacyMessage(code));
    }

    /**
     * touch() runs only when a positive length is returned; the length excludes the CRC byte.
     */
    protected final int receiveChecked(LegacyMessage message) throws IOException {
        int length = this.receiveCheckedInternal(message);
        if (length > 0) {
            this.touch();
        }

        return length;
    }

    protected int receive() throws IOException {
        int minLength = this.getMinInMessageLength();
        int maxLength = this.getMaxInMessageLength();
        // Reads one frame delimited by SOM within the configured minimum and maximum lengths. When
        // a wrong EOM must fail, EOM is used with the strict flag; otherwise EOM1 is used.
        return this.isProtocolFailOnWrongEom() ? this.getChannelAdapter().receive(from(this.getInputBuffer(true)), TTY1Constants.SOM, TTY1Constants.EOM, true, minLength, maxLength) : this.getChannelAdapter().receive(from(this.getInputBuffer(true)), TTY1Constants.SOM, TTY1Constants.EOM1, minLength, maxLength);
    }

    protected int receiveCheckedInternal(LegacyMessage message) throws IOException {
        // Despite its name, sendTime measures how long the receive takes, converted to
        // milliseconds and stored as the reply time.
        long sendTime = System.nanoTime();
        int length = this.receive();
        sendTime = TimeUtils.nanosToMillis(System.nanoTime() - sendTime);
        this.setReplyTime(sendTime);
        ByteStore buffer = this.getInputBuffer();
        if (this.isShowReceiveTime()) {
            String timeString = " (" + sendTime + " ms)";
            if (length > 0) {
                this.debug("CHK[" + length + "]:" + BridgeUtils.toString(this.getDebugger(), buffer.array(), 0, length) + timeString);
            } else {
                this.debug("CHK[" + length + "]" + timeString);
            }
        }

        // The checks run in order: minimum length, reply type from the first byte, address bytes 1
        // and 2 on RS-485 links, then the CRC against the last byte.
        if (length < message.getMinLenght()) {
            throw this.getIOException("INVALID LENGTH: " + length + " < " + message.getMinLenght());
        } else {
            byte[] buf = buffer.array();
            if (!LegacyBasedProtocol.checkReply(message, buf)) {
                // A reply starting with 'U' is also dumped as text, but only under deep debug.
                if ((char) buf[0] == 'U' && this.isDeepDebug()) {
                    this.debug("LOGIC ERROR: " + TextUtils.toCharString(buf, 0, length));
                }

                throw this.getIOException("INVALID REPLY: " + (char) buf[0] + " != " + LegacyBasedProtocol.printReplies(message));
            } else {
                if (this.getBean().isRS485Link()) {
                    byte[] addr = this.getBean().getAddr();
                    if (buf[1] != addr[0] || buf[2] != addr[1]) {
                        throw this.getIOException("INVALID ADDRESS: " + (char) buf[1] + (char) buf[2]);
                    }
                }

                // The CRC is computed by TTY1Crc from offset 1 with length - 1 as its bound, and
                // compared with the frame's final byte.
                byte crc = TTY1Crc.crcModulus10Extended(1, length - 1, buf);
                if (crc != buf[length - 1]) {
                    throw this.getIOException("INVALID CRC FOR " + DataPrinter.toString(buf, 1, length) + ": " + (char) buf[length - 1] + "!=" + (char) crc);
                } else {
                    // The length is returned without the CRC byte, so a 12-byte frame gives 11.
                    return length - 1;
                }
            }
        }
    }

    private ByteStore getReceivedChecked(LegacyMessage message) throws IOException {
        int length = this.receiveChecked(message);
        ByteStore buffer = this.getInputBuffer();
        this.printReceived(buffer, length);
        // seek(length) is applied before the buffer is returned, so the caller receives it at the
        // checked length.
        buffer.seek(length);
        return buffer;
    }

    public void send(LegacyMessage message) throws IOException {
        // Every message goes through checked() before its bytes are sent.
        this.send(this.checked(message).getByteStore());
    }
}
