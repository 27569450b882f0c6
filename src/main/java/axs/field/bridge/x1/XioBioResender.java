/*
 * Sends the biometric table of one Xio terminal, chosen by terminal id, through the multi-terminal
 * table synchronizer. The constructor resolves the table and the terminal address. The address is
 * used in the reset command and to find the XioTerminal that receives pulse alarm notices at init
 * success and at shutdown. The Xio is marked as sending templates before each table command, and
 * the mark is cleared once no synchronization is needed. This synchronizer reports table versions
 * as unsupported and asks for no init check.
 */
package axs.field.bridge.x1;

import axs.db.BiometricSpreadJournalStatus;
import axs.db.JournalStatus;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;

public class XioBioResender extends X1MultiTerminalTableSynchronizer {

    private final Xio       xio;
    private final String    terminalAddress;

    public XioBioResender(Xio x1, int terminalId) throws InvalidParametersException {
        super(x1,x1.getBioTable(terminalId));
        xio=x1;
        terminalAddress=x1.getBioAddress(terminalId);

        // An empty address means the terminal id is unknown, so construction fails instead of
        // building a resender without a target.
        if (TextUtils.isEmpty(terminalAddress)) {
            throw new InvalidParametersException("Invalid terminal id: "+terminalId);
        } /* END IF */
    }

    @Override
    public void shutdownSynchronizer() {
        try {
            // Entries still left in the table at shutdown count as an aborted send (alarm 0x0104),
            // and an empty table counts as completion (0x0102). Each notice can be turned off by
            // property, and any failure is only logged.
            if (table.hasNext()) {
                error("BIO SENDER WAS ABORTED.");

                if (xio.props().get("bio.resend.notify.send.error",true)) {
                    slave().notifyPulseAlarm((short)0x0104);
                } /* END IF */
            } /* END IF */
            else {
                debug("BIO SENDER COMPLETED SUCCESSFULLY.");

                if (xio.props().get("bio.resend.notify.send.success",true)) {
                    slave().notifyPulseAlarm((short)0x0102);
                } /* END IF */
            } /* END IF */
        } /* END TRY */
        catch (Throwable th) {
            error(th);
        } /* END TRY */
    }

    @Override
    public String toString() {
        return super.toString()+"["+terminalAddress+"]";
    }

    @Override
    protected String resetCommand() {
        // OP_RESET with the terminal address builds the reset command for this reader's table.
        return logic().getCommand(TableCommand.OP_RESET,null,null,null,terminalAddress);
    }

    @Override
    protected TableCommand newLogic() {
        return new BiometricTableCommand(table,getX1());
    }

    @Override
    protected void initTableSynchronizer() {
        super.initTableSynchronizer();
    }

    @Override
    protected JournalStatus getValidatedJournalStatus() {
        // A new journal status object is returned on each call.
        return new BiometricSpreadJournalStatus();
    }

    @Override
    protected int getStoreVersionSnapshot() {
        return 0;
    }

    @Override
    protected boolean isTableVersionSupported() {
        return false;
    }

    @Override
    protected boolean isCheckForInit() {
        return false;
    }

    private XioTerminal slave() throws InvalidParametersException {
        // The address text is parsed as a decimal byte, so a value outside -128..127 throws
        // NumberFormatException; callers catch and log it.
        final XioTerminal       terminal=xio.getXioTerminalByAddress(Byte.parseByte(terminalAddress));

        if (null==terminal) {
            throw new InvalidParametersException("Xio terminal["+terminalAddress+"] not found!");
        } /* END IF */

        return terminal;
    }

    @Override
    protected void onInitSuccess() {
        try {
            super.onInitSuccess();
            
            // After a successful init, alarm 0x0193 is sent to the terminal unless
            // bio.resend.notify.clear.memory is false.
            if (xio.props().get("bio.resend.notify.clear.memory",true)) {
                slave().notifyPulseAlarm((short)0x0193);
            } /* END IF */
        } /* END TRY */
        catch (Throwable th) {
            error(th);
        } /* END TRY */
    }

    protected void setSendingTemplates(boolean sending) {
        // Does nothing when bio.resend.set.sending.templates is false; errors from the Xio are
        // logged, not rethrown.
        if (xio.props().get("bio.resend.set.sending.templates",true)) {
            try {
                xio.setSendingTemplates(sending);
            } /* END TRY */
            catch (Throwable th) {
                error(th);
            } /* END TRY */
        } /* END IF */
    }

    @Override
    protected void onSendingTableCommand(String command) {
        setSendingTemplates(true);
    }

    @Override
    public boolean isSynchronizationNeeded() {
        // Clears the sending flag each time no synchronization is needed, pairing with
        // onSendingTableCommand, which sets it before each command.
        if (super.isSynchronizationNeeded()) {
            return true;
        } /* END IF */
        else {
            setSendingTemplates(false);
            return false;
        } /* END IF-ELSE */
    }
}
