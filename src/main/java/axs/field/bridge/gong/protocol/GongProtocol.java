/*
 * Frames and validates replies from a gong device and maps the generic legacy message slots to
 * gong request messages. The constructor fills a table indexed by LegacyProtocol message ids, and
 * ids it does not assign stay null. receiveChecked reads one frame delimited by GONG_SOM and
 * GONG_END within the device's length limits. It then checks length, reply type, RS485 address and
 * CRC in that order, throws an IOException at the first mismatch, and returns the frame length
 * without CRC and trailer.
 */
package axs.field.bridge.gong.protocol;

import axs.field.bridge.gong.BaseGong;
import axs.field.bridge.gong.protocol.messages.GongGetFirstTransaction;
import axs.field.bridge.gong.protocol.messages.GongOf;
import axs.field.bridge.gong.protocol.messages.GongOn;
import axs.field.bridge.gong.protocol.messages.GongRequestTransactionNumber;
import axs.field.bridge.gong.protocol.messages.GongRequestVersion;
import axs.field.bridge.gong.protocol.messages.GongResetTransaction;
import axs.field.bridge.gong.protocol.messages.GongSetLegalTime;
import axs.field.bridge.gong.protocol.messages.GongSetTime;
import axs.field.bridge.legacy.LegacyBasedProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyMessageBasedProtocol;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.MsgUtils;
import axs.util.TextUtils;

import java.io.IOException;

public class GongProtocol
        extends LegacyMessageBasedProtocol {

    /**
     * Frame marker bytes; receiveChecked passes SOM and END to the channel adapter as the frame
     * delimiters.
     */
    public static byte GONG_SOM = 0x01;
    public static byte GONG_DTA = 0x02;
    public static byte GONG_END = 0x04;
    public static byte GONG_TRL = 0x7F;

    protected final BaseGong gong;
    private final LegacyMessage[] msgs;

    public GongProtocol(BaseGong gong) {
        // Uses 5 retries by default.
        this(gong, 5);
    }

    public GongProtocol(BaseGong gong, int retries) {
        super(gong, retries);
        this.gong = gong;
        // Sized to the full message-name table so any LegacyProtocol id can index it, even ids
        // this device leaves unmapped.
        this.msgs = new LegacyMessage[LegacyProtocol.MSG_STRING.length];
        this.msgs[LegacyProtocol.MSG_STATUS] = new GongRequestTransactionNumber();
        this.msgs[LegacyProtocol.MSG_TRANSACTIONS] = new GongGetFirstTransaction();
        this.msgs[LegacyProtocol.MSG_TIME] = new GongSetTime();
        this.msgs[LegacyProtocol.MSG_SET_OUT_OF_ORDER] = new GongOn();
        this.msgs[LegacyProtocol.MSG_UNSET_OUT_OF_ORDER] = new GongOf();
        this.msgs[LegacyProtocol.MSG_CFG_VERSION] = new GongRequestVersion();
        this.msgs[LegacyProtocol.MSG_MARK_TRANSACTIONS] = new GongResetTransaction();
        this.msgs[LegacyProtocol.MSG_LEGAL_TIME] = new GongSetLegalTime();
    }

    @Override
    protected LegacyMessage[] getMessages() {
        return msgs;
    }

    @Override
    protected final int receiveChecked(LegacyMessage msg) throws IOException {
        int minLength = gong.getMinInMessageLength();
        int maxLength = gong.getMaxInMessageLength();
        int len = getChannelAdapter().receive(getInputBuffer(true), GONG_SOM, GONG_END, minLength, maxLength);
        // The length is checked first because the address and CRC checks below index into the
        // buffer at 2, 3 and len - 4.
        if (len < msg.getMinLenght()) {
            throw getIOException("INVALID LENGTH: " + len + " < " + msg.getMinLenght());
        } else {
            byte[] input = getInputBuffer().array();
            if (!LegacyBasedProtocol.checkReply(msg, input)) {
                throw getIOException("INVALID REPLY RECEIVED.");
            }
            // On an RS485 bus several stations share the line, so bytes 2 and 3 must equal the two
            // configured address bytes or the reply is rejected.
            if (getBean().isRS485Link() && (input[2] != getBean().getAddr()[0] || input[3] != getBean().getAddr()[1])) {
                throw getIOException("INVALID ADDRESS: " + (char) input[2] + (char) input[3]);
            }
            // the last 4 bytes carry the CRC and the trailer
            short rcvCrc = MsgUtils.getShort(input, len - 4);
            // The CRC covers everything before the last 4 bytes; for a 20-byte frame it is
            // computed over bytes 0..15, compared with the short read at offset 16, and 16 is
            // returned on a match.
            short inCrc = GongCrc.getCrc(input, 0, len - 4);
            if (rcvCrc != inCrc) {
                throw getIOException("INVALID CRC: 0x" + TextUtils.hex(rcvCrc) + "!=0x" + TextUtils.hex(inCrc));
            } else {
                return len - 4;
            }
        }
    }
}
