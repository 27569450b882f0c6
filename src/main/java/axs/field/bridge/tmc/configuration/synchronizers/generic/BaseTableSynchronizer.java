/*
 * Shared base for the table synchronizers: it holds the terminal, the table, a
 * RecordModifyOptimizer and an integer status that starts at 0, and leaves queueing and modify
 * handling to subclasses. initSynchronizer and shutdownSynchronizer register and unregister the
 * instance with TableTrigger. resendAllTable is the common fallback when incremental updates can't
 * continue: it sets the status to 0 and marks the terminal unconfigured.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.SynchronizedTable;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ProxyDebugger;

abstract class BaseTableSynchronizer extends ProxyDebugger implements ExtendedTableSynchronizer {
    protected final SynchronizedTable table;
    protected final RecordModifyOptimizer optimizer;
    protected final SynchronizableTerminal terminal;
    protected int status;

    public BaseTableSynchronizer(SynchronizableTerminal terminal, SynchronizedTable  table) {
        super(terminal);
        this.status = 0;
        this.terminal = terminal;
        this.table = table;
        // The optimize flag is read once here, so a later change to the terminal's setting does
        // not reach this optimizer.
        this.optimizer = new RecordModifyOptimizer(terminal, table, terminal.isOptimizeRecordModify());
    }

    @Override
    public final void initSynchronizer() {
        TableTrigger.addToTrigger(this);
    }

    @Override
    public final void shutdownSynchronizer() {
        TableTrigger.removeFromTrigger(this);
    }

    protected final boolean isSyncTablesEnabled() {
        return this.terminal.isSendTablesOnConfiguration();
    }

    @Override
    public abstract void removeFirst(RecordModify rm);

    @Override
    public abstract void resetSynchronizer();

    @Override
    public abstract boolean isSynchronizationNeeded();

    @Override
    public abstract boolean hasEntries();

    @Override
    public abstract void onModify(Record oldRec, Record newRec, boolean forced);

    /**
     * Status is set to 0 before the terminal is marked unconfigured, so the subclasses drop
     * further modifies; in the queue subclass this also clears the queue. If the terminal is
     * already unconfigured, nothing changes but a debug line.
     */
    protected final void resendAllTable() {
        if (terminal.isUnconfigured()) {
            debug(terminal + " IS ALREADY UNCONFIGURED.");
        } else {
            error(terminal + " SEND CONFIGURATION FORCED.");
            setSynchronizerStatus(0);
            terminal.setUnconfigured(true);
        }
    }

    @Override
    public final int getTableCode() {
        return table.getTableCode();
    }

    @Override
    public void setSynchronizerStatus(int status) {
        // Setting the current value again is a no-op; subclasses that react to changes rely on
        // this to skip repeated work.
        if (this.getSynchronizerStatus() == status) {
            return;
        }
        this.status = status;
    }

    @Override
    public final int getSynchronizerStatus() {
        return this.status;
    }

    @Override
    public final byte getFormatId(int index) {
        return terminal.getFormatId(index);
    }

    /**
     * State 0 gives the primary format id and 1 the secondary; any other value is logged as an
     * error and falls back to the primary, so for example state 2 returns getFormatId().
     */
    public static byte getFormatId(Debugger dbg, LegacyDeviceBean terminal, int state) {
        switch (state) {
            case 0:
                return terminal.getFormatId();

            case 1:
                return terminal.getSecondaryFormatId();

            default:
                ProxyDebugger.instance(dbg).error("REQUESTED WRONG FORMAT ID: index=" + state);
                return terminal.getFormatId();
        }
    }
}
