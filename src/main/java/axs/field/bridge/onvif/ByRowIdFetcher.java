package axs.field.bridge.onvif;

import axs.interfaces.OnvifCDeviceInterface;
import axs.util.properties.Properties;

import java.rmi.RemoteException;

/**
 * Keeps the row id of the last processed entry of one event log (events or alarms) in the
 * device properties, so that fetching resumes after it, also after a restart.
 */
public class ByRowIdFetcher {

    private final OnvifCDeviceInterface device;
    private final String key;
    private boolean hasMore = false;

    /**
     * @param code the log this fetcher reads (9 for events, 2 for alarms): names its stored row id.
     */
    public ByRowIdFetcher(OnvifCDeviceInterface device, int code) {
        this.device = device;
        // One key per log code, so events and alarms resume independently: code 9 stores under
        // "fetcher.rowid.9".
        this.key = "fetcher.rowid." + code;
    }

    private Properties props() {
        return device.properties();
    }

    /**
     * The stored row id; null when nothing was fetched yet (the log is read from its start).
     */
    public Long getRowId() {
        // -1 stands for nothing stored, and any negative stored value is also read as none.
        long rowId = props().get(key, -1L);
        return rowId < 0 ? null : Long.valueOf(rowId);
    }

    /**
     * Stores the row id of a processed entry; false when it is null or already stored.
     */
    public boolean setRowId(Long rowId) throws RemoteException {
        if (rowId == null) {
            return false;
        }
        Long old = getRowId();
        // An unchanged row id is not written again, and the false result tells the caller nothing
        // moved.
        if (rowId.equals(old)) {
            return false;
        }
        props().put(key, rowId.longValue());
        return true;
    }

    /**
     * Forgets the stored row id; true when one was stored.
     */
    public boolean reset() throws RemoteException {
        // hasMore lives in memory only, never in the properties; reset clears it together with the
        // row id.
        hasMore = false;
        return props().removeKey(key);
    }

    public Boolean hasMore() {
        return Boolean.valueOf(hasMore);
    }

    public void setHasMore(Boolean more) {
        hasMore = more != null && more.booleanValue();
    }
}
