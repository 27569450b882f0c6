/*
 * Builds an online transaction message in one of two forms chosen by the constructor: a plain
 * string prefixed with "A", or a fixed layout built from an exit flag, a code, a time and a
 * reason. getDataMessage, getDataLenght and useExtendedCrc all branch on whether transaction is
 * null, so only one form is ever active. Both forms expect the single-character reply in
 * REPLY_ARRAY.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class TransactionOnlineMsg extends GenericTty1Msg {
    private final String transaction;
    private final boolean exit;
    private final String code;
    private final long time;
    private final int reason;

    public TransactionOnlineMsg(String str) {
        this.transaction = "A" + str;
        this.exit = false;
        this.code = null;
        this.time = 0L;
        this.reason = 0;
    }

    private static final byte[] REPLY_ARRAY = new byte[]{ (byte) '?' };

    public TransactionOnlineMsg(boolean exit, String code, long millis, int err) {
        this.exit = exit;
        // Pads an even-length code with a leading zero, so the stored code always has odd length.
        // For example, "1234" becomes "01234" while "123" stays. The code must not be null.
        this.code = MathUtils.isEven(code.length()) ? "0" + code : code;
        this.time = millis;
        this.reason = err;
        this.transaction = null;
    }

    @Override
    public int getDataMessage(byte[] reply, int pos) {
        if (transaction == null) {
            // Three leading characters: the exit flag as 1 or 0, then two zeros.
            pos = MsgUtils.addChr(reply, pos, exit ? 1 : 0);
            pos = MsgUtils.addChr(reply, pos, 0);
            pos = MsgUtils.addChr(reply, pos, 0);
            pos = MsgUtils.addStr(reply, pos, code);

            DateTime dt = new DateTime(time);

            // The year is written as its offset from 1980, followed by month, day, hour and minute
            // from the same DateTime.
            pos = MsgUtils.addNum(reply, pos, dt.getYear() - 1980);
            pos = MsgUtils.addNum(reply, pos, dt.getMonth());
            pos = MsgUtils.addNum(reply, pos, dt.getDay());
            pos = MsgUtils.addNum(reply, pos, dt.getHour());
            pos = MsgUtils.addNum(reply, pos, dt.getMinute());

            // Reason as five ASCII digits, zero padded:
            String txt = TextUtils.getString("" + reason, 5, 5, '0');
            pos = MsgUtils.addStr(reply, pos, txt);

            // Ten ASCII zeros for the address:
            String adr = "0000000000";
            pos = MsgUtils.addStr(reply, pos, adr);

            return pos;
        } else {
            return MsgUtils.addStr(reply, pos, transaction);
        }
    }

    @Override
    public byte getCodeMessage() {
        return 105;
    }

    @Override
    public int getDataLenght() {
        // The fixed 28 must equal the characters written besides the code in the branch above, so
        // change both together.
        return transaction == null ? (28 + code.length()) : transaction.length();
    }

    @Override
    public byte[] getReply() {
        return REPLY_ARRAY;
    }

    @Override
    public boolean useExtendedCrc() {
        // Only the string form uses the extended CRC.
        return transaction != null;
    }
}
