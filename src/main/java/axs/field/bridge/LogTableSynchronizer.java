/*
 * Replays a journal table's pending operations, up to 100 entries per pass. synchronizeCall first
 * just marks the synchronizer inited; on later passes it reads the table's current operation: none
 * marks the work complete, create, modify and delete run process, and anything else is logged.
 * commands walks the journal, taking the related record for deletes and the current record
 * otherwise, drops entries that lack a record, a key or (except for deletes) a value, and passes
 * the rest to the on hook. process then logs the distance and saves the journal status.
 */
package axs.field.bridge;

import axs.db.JournalTable;
import axs.db.store.Journal;
import axs.db.store.Record;
import axs.util.MathUtils;

import java.io.IOException;

public class LogTableSynchronizer extends GenericTableSynchronizer {

    private final BaseLegacyDevice device;

    public LogTableSynchronizer(BaseLegacyDevice device, JournalTable table) {
        super(device, table);
        this.device = device;
    }

    @Override
    protected void synchronizeCall() throws IOException {
        if(isInited()) {
            final int operation = table.getOperation();
            switch(operation) {
            case 0:
                onComplete("op.none");
                break;
            case Journal.CREATE:
            case Journal.MODIFY:
            case Journal.DELETE:
                process();
                break;
            default:
                error("INVALID OPERATION: " + Journal.operationToString(operation));
                break;
            }
        } else {
            // The first pass only sets inited and sends nothing.
            processInit();
        }
    }

    protected void processInit() {
        debug("*** PROCESS INIT ***");
        setInited("processInit", true);
    }

    /** @return TRUE iff the journal status was saved. */
    protected boolean process() throws IOException {
        // Entries beyond the first 100 are left for later passes, which isSynchronizationNeeded
        // requests while the table has more.
        final int count = commands(100);
        table.logDistance(device, device.getLogDebugger());
        if(table.saveJournalStatus()) {
            debug("COMPLETE OK: " + count);
            return true;
        }
        error("UNABLE TO COMPLETE: " + count);
        return false;
    }

    protected void onComplete(String where) throws IOException {
        processComplete(where);
    }

    // --- getRecord ------------------------------------------------------------

    public static Record getRecord(Record records, Record relatedRecords, byte operation) {
        // Deletes use the related record, every other operation uses the current one.
        switch(operation) {
        case Journal.DELETE:
            return relatedRecords;
        default:
            return records;
        }
    }

    /**
     * Default hook that logs each entry and counts it; an override returns false to leave an entry
     * out of the count.
     */
    protected boolean on(Record records, Record relatedRecords, byte operation, String key, String val) throws IOException {
        debug("operationBlock(" + Journal.operationToString(operation) + "," + key + "," + val + ")");
        return true;
    }

    protected final int commands(int maxCommands) throws IOException {
        int count = 0;

        // The operation is read once, and the loop continues only while hasNext reports more
        // entries for it.
        final byte operation = MathUtils.getByte(table.getOperation());
        final String operationStr = Journal.operationToString(operation);
        while(true) {
            final Record relatedRecords = table.getRelatedRecord();

            // Get appropriate record(s):
            final Record records = table.getCurrentRecord();
            final Record one = getRecord(records, relatedRecords, operation);
            final String rawKey = one == null ? null : table.getKey(one);
            final String key = rawKey == null ? "NO.KEY" : rawKey;
            if(one == null) {
                debug(operationStr + " " + key + " DROPPED: NULL RECORD.");
            } else if(rawKey == null) {
                debug(operationStr + " " + key + " DROPPED: NULL RECKEY - " + one);
            } else {
                final String val = table.getVal(one);
                // Only deletes may arrive without a value.
                if(val == null && operation != Journal.DELETE) {
                    // operation 3 is allowed to have no value
                    debug(operationStr + " " + key + " DROPPED: NULL VALUE - " + one);
                } else {
                    if(on(records, relatedRecords, operation, key, val)) ++count;
                }
            }
            // Checked after each entry, so a finished device stops mid batch without advancing the
            // journal.
            if(device.isFinished()) {
                debug("COMMANDS ABORTING: DEVICE HAS FINISHED.");
                return count;
            }
            // Dropped entries don't count toward the limit; at count 100 the loop stops before
            // advancing, as it does when nothing is left.
            if(count >= maxCommands || !table.hasNext(operation)) break;
            table.updateCurrentJournal();
        }
        debug("COMMANDS COMPLETE: " + count);
        return count;
    }

}
