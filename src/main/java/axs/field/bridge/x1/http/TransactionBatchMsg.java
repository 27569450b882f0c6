/*
 * Sends a batch transaction string, prefixed with "B", as message data under code 73, with
 * extended CRC and the don't-care reply.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;

public class TransactionBatchMsg extends GenericTty1Msg {
    private final String transaction;

    public TransactionBatchMsg(String str) {
        // The prefix is counted by getDataLenght, since the length is taken from the stored
        // prefixed string.
        transaction = "B" + str;
    }

    @Override
    public int getDataMessage(byte[] reply, int pos) {
        return MsgUtils.addStr(reply, pos, transaction);
    }

    @Override
    public byte getCodeMessage() {
        return 73;
    }

    @Override
    public int getDataLenght() {
        return transaction.length();
    }

    @Override
    public byte[] getReply() {
        return DONT_CARE_REPLY_ARRAY;
    }

    @Override
    public boolean useExtendedCrc() {
        return true;
    }
}
