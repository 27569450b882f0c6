/*
 * Keeps a host address checker's view of network devices in step with local database tables. On
 * startup it fetches the checker from HostInfoUtils, registers itself as a trigger on three local
 * map stores and replays their existing records as adds. It then enables the checker with the
 * firewall and info flags given at construction. Store events then flow through onAdd, onDelete
 * and onModify, each turning a NetDeviceBeanRecord into a HostAddressChecker.Info that is passed
 * to update or delete. Shutdown disables the checker before detaching from the stores and
 * re-initialising it, then marks the service as no longer alive.
 */
package axs.util;

import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapStore;
import axs.db.store.NetDeviceBeanRecord;
import axs.db.store.Record;
import axs.db.store.Trigger;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.FMCBean;
import axs.object.beans.NetDeviceBean;
import axs.util.logger.Logger;
import axs.util.net.HostAddressChecker;
import axs.util.net.HostInfoUtils;
import axs.util.net.IHostAddressChecker;
import axs.util.thread.BaseService;
import axs.util.thread.Joinable;

import java.util.List;

public class HostAddressCheckerService extends BaseService implements Trigger, Joinable {
    private final ExtendedDebugger logger = Logger.getDebugger("HostAddressChecker.Service");
    private boolean alive = true;
    /**
     * Fixed at construction as NAME plus a per-instance sequence number, so toString tells
     * instances apart while getName returns the shared NAME for all of them.
     */
    private final String toString;
    /**
     * Null until startup runs, and stays null when HostInfoUtils supplies none; startup and
     * shutdown check for that, and the triggers that reach onAdd and onDelete are registered only
     * when a checker is present.
     */
    private IHostAddressChecker checker;
    private final boolean firewall;
    private final boolean info;
    /**
     * Shared by all instances and incremented once per constructor call, so instances are labelled
     * #1, #2 and so on.
     */
    private static volatile int counter = 0;
    public static final String NAME = "HostAddressCheckerService";

    public HostAddressCheckerService(final boolean firewall, final boolean info) {
        this.toString = NAME + "#" + (++counter);
        this.firewall = firewall;
        this.info = info;
    }

    @Override
    public void startup(Object object) {
        checker = HostInfoUtils.getHostAddressChecker();
        if (checker == null) {
            logger.debug("startup(" + object + "): No HostAddressChecker is present.");
        } else {
            // The checker is initialised before any store is registered, because register replays
            // existing records straight into update.
            checker.init(null);
            // Each register call attaches this trigger and feeds the table's current records
            // through onAdd; a missing store or any failure is logged and the remaining tables are
            // still tried.
            register(11);
            register(10);
            register(49);
            // Enabling comes last, after the checker has been loaded with the current records of
            // every table.
            checker.setEnabled(firewall, info);
            logger.debug(getName() + " startup(" + object + ") complete.");
        }
    }

    @Override
    public void shutdown() {
        if (checker == null) {
            logger.debug("shutdown: No HostAddressChecker is present.");
        } else {
            // Disabled first, so the checker stops acting before its triggers are removed and it
            // is re-initialised.
            checker.setEnabled(false, false);
            unregister(11);
            unregister(10);
            unregister(49);
            checker.init(null);
            logger.debug(getName() + " shutdown complete.");
        }

        // Set whether or not a checker was present, so isAlive reports false after any shutdown.
        alive = false;
    }

    @Override
    public void onAdd(Record record) {
        try {
            // The cast expects a NetDeviceBeanRecord; any other record type throws
            // ClassCastException, which the catch below logs like any other failure, so one bad
            // record does not break later events.
            HostAddressChecker.Info info = fromRecord((NetDeviceBeanRecord)record);
            if (info != null) {
                checker.update(info);
            }
        } catch (Throwable ex) {
            logger.error("Error onAdd(" + record + ")", ex);
        }
    }

    @Override
    public void onDelete(Record record) {
        try {
            HostAddressChecker.Info info = fromRecord((NetDeviceBeanRecord)record);
            if (info != null) {
                checker.delete(info);
            }
        } catch (Throwable ex) {
            logger.error("Error onDelete(" + record + ")", ex);
        }
    }

    @Override
    public boolean isAlive() {
        return alive;
    }

    /**
     * Waits for nothing: like join(int), it only logs and returns at once.
     */
    public void join() {
        logger.debug("join()");
    }

    @Override
    public void join(int time) {
        logger.debug("join(" + time + ")");
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void onDownload(int tableId, boolean of) {
        logger.debug("onDownload(" + DbUtils.getTableName(tableId) + "," + of + ")");
    }

    @Override
    public void onEmpty(int tableId) {
        logger.debug("onEmpty(" + DbUtils.getTableName(tableId) + ")");
    }

    @Override
    public void onInit(int tableId) {
        logger.debug("onInit(" + DbUtils.getTableName(tableId) + ")");
    }

    @Override
    public void onModify(Record oldRecord, Record newRecord) {
        // A modification is handled as a delete of the old record followed by an add of the new
        // one; each half catches its own errors, so a failed delete still lets the add run.
        this.onDelete(oldRecord);
        this.onAdd(newRecord);
    }

    @Override
    public void onRegister(int tableId) {
        logger.debug("onRegister(" + DbUtils.getTableName(tableId) + ")");
    }

    @Override
    public void onUnRegister(int tableId) {
        logger.debug("onUnRegister(" + DbUtils.getTableName(tableId) + ")");
    }

    @Override
    public String toString() {
        return toString;
    }

    /**
     * Takes the raw List that store.select returns; each element is cast to Record and handed to
     * onAdd, which logs per-record errors instead of throwing.
     */
    private void addAll(List records) {
        for (Record r : (List<Record>)records) {
            this.onAdd(r);
        }
    }

    /**
     * Returns null for a null record or a record without a bean, which onAdd and onDelete treat as
     * nothing to do. Tunnel flags are read only from an FMCBean; for a plain NetDeviceBean, isFMC,
     * isHttpTunnel and isReverseHttpTunnel are all false.
     */
    private HostAddressChecker.Info fromRecord(final NetDeviceBeanRecord record) {
        if (record == null) {
            return null;
        }
        final NetDeviceBean netDeviceBean = record.getNetDeviceBean();
        if (netDeviceBean == null) {
            return null;
        }
        final String ipAddress = record.getNetDeviceBean().getIpAddress();
        final boolean isFMC = netDeviceBean instanceof FMCBean;
        final boolean isHttpTunnel = isFMC ? ((FMCBean)netDeviceBean).isWsmHttpTunnel() : false;
        final boolean isReverseHttpTunnel = isFMC ? ((FMCBean)netDeviceBean).isWsmHttpReverseTunnel() : false;
        return new HostAddressChecker.Info(netDeviceBean.getId(), netDeviceBean.isSocketEnabled(), ipAddress, netDeviceBean.getRmiPort(),
            netDeviceBean.getSocketType(), isFMC, isHttpTunnel, isReverseHttpTunnel);
    }

    private void register(int tableId) {
        try {
            // The cast expects a MapStore; any other store type throws and is logged by the catch
            // below.
            final MapStore store = (MapStore)Database.get().getLocalStore(tableId);
            if (store == null) {
                logger.error("register(" + DbUtils.getTableName(tableId) + "): no store present.");
            } else {
                // The trigger is attached before the current contents are read, then those
                // contents are replayed through addAll and their count is logged.
                store.addTrigger(this);
                final List records = store.select(new MapSelectAllFilter());
                addAll(records);
                logger.error("register(" + DbUtils.getTableName(tableId) + ") complete: " + records.size());
            }
        } catch (Throwable ex) {
            logger.error("register(" + DbUtils.getTableName(tableId) + ")", ex);
        }
    }

    private void unregister(int tableId) {
        try {
            final MapStore store = (MapStore)Database.get().getLocalStore(tableId);
            if (store == null) {
                logger.error("unregister(" + DbUtils.getTableName(tableId) + "): no store present.");
            } else {
                store.removeTrigger(this);
                logger.error("unregister(" + DbUtils.getTableName(tableId) + ") complete.");
            }
        } catch (Throwable ex) {
            logger.error("unregister(" + DbUtils.getTableName(tableId) + ")", ex);
        }
    }
}
