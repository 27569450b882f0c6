/*
 * Mirrors records from a remote queue store into a local QueueStore kept in a directory for one
 * terminal address, copying only those that pass a TerminalFilter. check does a full sync when it
 * is given a queue store other than the last one it adopted, and an incremental refresh when it is
 * the same one. position holds the remote index copied up to. Any failure returns false, and a new
 * remote reference is adopted only after a sync succeeds, so the next check retries the full sync.
 */
package axs.field.bridge.export;

import axs.db.Transaction;
import axs.db.store.FactoryStore;
import axs.db.store.QueueStore;
import axs.db.store.Record;
import axs.db.store.RecordFilter;
import axs.db.store.remote.RemoteQueueStore;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;

class QueueStoreAlias extends ProxyDebugger {

    public final QueueStore store;
    private final RecordFilter filter;
    private final String dir;
    private final int address;
    private int position;
    private RemoteQueueStore queueStore;
    
    QueueStoreAlias(Debugger debugger, int terminal, int address) {
        super(debugger);
        this.address = address;
        this.filter = new TerminalFilter(terminal, address);
        this.dir = MasterLogic.getDir(address);
        this.store = (QueueStore) FactoryStore.getInstance(Transaction.class, dir, MasterLogic.getRecords(), false);
    }

    public boolean check(RemoteQueueStore queueStore) {
        try {
            // Compared by reference, so an equal but distinct object still triggers a full sync.
            if (queueStore == this.queueStore) return refresh(queueStore);
            if (!sync(queueStore)) return false;
            this.queueStore = queueStore;
            return true;
            
        } catch (Throwable x) {
            MasterLogic.error(this, x);
        }
        return false;
    }
    
    private boolean sync(RemoteQueueStore qst) throws RemoteException {
        long start = System.nanoTime();
        // Read before the scan, so anything appended during the scan lies past it and is handled
        // by the next refresh.
        int pos = qst.getPosition();
        int max = qst.getMaxRecords();
        int cnt = 0;
        // Scans every slot up to max, whatever the remote position is.
        for (int i = 0; i < max; i ++) {
            Record r = qst.getIndexedRecord(i);
            if (filter.filter(r)) {
                cnt ++;
                if (!store.putRecord(r)) {
                    error("SYNC(" + cnt + "," + i + "," + max + ") ERROR: UNABLE TO PUT.");
                    return false;
                }
            }
        }
        long stop = System.nanoTime();
        debug("SYNC(" + cnt + "," + max + ") COMPLETED (" + TimeUtils.nanosToMillis(stop - start) + " ms).");
        position = pos;
        return true;
    }
    
    private boolean refresh(RemoteQueueStore qst) throws RemoteException {
        long start = System.nanoTime();
        int old = position;
        int max = qst.getMaxRecords();
        
        // Walks from the last copied index up to the remote position. If a put fails, position
        // stays on that record, so the next refresh retries it.
        while (position != qst.getPosition()) {
            Record r = qst.getIndexedRecord(position);
            if (filter.filter(r)) {
                if (!store.putRecord(r)) {
                    error("REFRESH ERROR: UNABLE TO PUT.");
                    return false;
                }
            }
            position ++;
            // Wraps on reaching max, so only indices zero to max minus one are read.
            if (position >= max) position = 0;
        }
        long stop = System.nanoTime();
        
        int cnt = position - old;
        // Adjusts for the wrap; e.g. with max 100, a move from 95 to 3 gives -92 + 100 = 8
        // records.
        if (cnt < 0) cnt += max;
        debug("REFRESH(" + cnt + ") COMPLETED (" + TimeUtils.nanosToMillis(stop - start) + " ms).");
        return true;
    }
    
    public int getAddress() {
        return address;
    }
    
    @Override
    public String toString() {
        return "[address=" + address + ",to.send=" + store.getToMark() + "]";
    }
}
