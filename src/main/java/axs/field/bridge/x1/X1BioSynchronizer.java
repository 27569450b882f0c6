/*
 * Synchronizes a biometric table across terminals, with a BiometricTableCommand as its logic. On
 * init it compares the current format ids, the operative location and the bio parameters with the
 * values stored in the X1 cache, and it resets the table when any of them differ. After a
 * successful reset it saves the current values. It saves them as well after a sent table delete or
 * a failed format-id check. It also drives the X1 sending-templates flag, setting it when a table
 * command is sent and clearing it once no further synchronization is needed.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;

public class X1BioSynchronizer extends X1MultiTerminalTableSynchronizer {
    private static final String TAG="BIO.";

    public X1BioSynchronizer(X1 x1, VerTable table) {
        super(x1, table);
    }

    @Override
    protected X1TableSynchronizer.TableCommand newLogic() {
        return new X1TableSynchronizer.BiometricTableCommand(table, getX1());
    }

    @Override
    protected void initTableSynchronizer() {
        // Change detection and the possible reset happen before the parent's init runs.
        if (isBioChanged()) {
            if (getX1().resetTable(getTableCode(),"bio.changed.on.init"))
                saveBio("RESET-TABLE");
        }

        super.initTableSynchronizer();
    }

    @Override
    protected void processCheck() {
        // isProcessCheck gates both the parent's check and the format-id check below.
        if (isProcessCheck()==false) return;

        super.processCheck();

        // formatIdsCheck also returns false when AC table send is off or no synchronizer is found,
        // and each false result saves the current format and parameters again.
        if (!formatIdsCheck()) saveBio("FORMAT-ID-CHECK-FAILED");
    }

    private boolean formatIdsCheck() {
        return X1CardCodeTableSynchronizer.formatIdsCheck(getX1(), getTableCode(), TAG);
    }

    @Override
    protected void onInitSuccess() {
        super.onInitSuccess();
        getX1().notifyPulseAlarm((short) 403);
    }

    protected void setSendingTemplates(boolean sending) {
        getX1().setSendingTemplates(sending);
    }

    @Override
    protected void onSendingTableCommand(String cmd) {
        // cmd is ignored, so any table command marks templates as being sent.
        setSendingTemplates(true);
    }

    @Override
    public boolean isSynchronizationNeeded() {
        if (super.isSynchronizationNeeded()) return true;
        // Clearing the flag here is a side effect of the query, and it ends the sending state once
        // the parent reports nothing left to do.
        setSendingTemplates(false);
        return false;
    }

    private boolean isBioChanged() {
        // Short-circuits, so a format or location change skips the parameter comparison and its
        // log line.
        if (X1CardCodeTableSynchronizer.isFormatChanged(getX1(), TAG)) return true;
        if (X1CardCodeTableSynchronizer.isOperativeLocationChanged(getX1())) return true;

        String curr = getParameters();
        // The current string is also the default, so an empty cache reads as unchanged on a first
        // run.
        String prev = getCache().get(key(), curr);
        boolean changed = !curr.equals(prev);
        if (changed)
            debug("BIO PARAMS CHANGED FROM "+prev + " TO "+curr);
        else
            debug("BIO PARAMS CHECK OK.");
        return changed;
    }

    private String getParameters() {
        return getX1().getBioPars().toString();
    }

    @Override
    protected void onTableDelete(boolean commandWasSent) {
        super.onTableDelete(commandWasSent);
        if (commandWasSent) saveBio("TABLE-DELETE");
    }

    private void saveBio(String tag) {
        debug("saveBio.on("+tag+")");
        X1CardCodeTableSynchronizer.saveFormat(getX1(), TAG);
        // Stores the format under the BIO. tag and the parameter string under bio.parameters,
        // which are the values isBioChanged compares against later.
        getCache().put(key(), getParameters());
    }

    private static String key() {
        return "bio.parameters";
    }
}
