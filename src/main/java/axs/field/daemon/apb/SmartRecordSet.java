/*
 * Caches records from a getter in a sorted set and reloads them only when the local stores for its
 * table codes report a different modification time, or when a refresh is forced. The stamp of the
 * last load is kept in lastModify; refresh and clear synchronize on the set itself.
 */
package axs.field.daemon.apb;

import axs.db.store.Database;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;

import java.util.Set;
import java.util.TreeSet;

public class SmartRecordSet extends TreeSet{
    private static final long serialVersionUID = 8550790375148056300L;
    private final int[] tableCodes;
    private final Object caller;
    private long lastModify;
                
    public SmartRecordSet(Object caller, int[] codes){
        this.caller = caller;
        this.tableCodes = codes;
    }
        
    public String toString(){
        return MapUtils.toString(this, 10);
    }

    public void clear(){
        synchronized(this){
            super.clear();
            setLastModify(0);
        }
    }

    public long getLastModify(){
        return lastModify;
    }

    /**
     * Returns true when it reloaded. Example: stored stamp 1000 and tables at 900 and 1200 give
     * 1200, which differs, so the set is emptied, stamped 1200 and refilled; any difference
     * reloads, not only a newer time.
     */
    public boolean refresh(boolean force, IRecordSetGetter rsg){
        synchronized(this){
            long lastModify = lastModified();
            boolean needToChange = getLastModify() != lastModify;
            if(force || needToChange){
                if(force){
                   report("Refreshing LOCAL data FORCED. (CHANGED:" + needToChange + ")");
                }else{
                   report("LOCAL DATA CHANGE: [" + TextUtils.getPreciseTime(lastModify) + "]" +
                   "[" + TextUtils.getPreciseTime(getLastModify()) + "]");
                }
                if(size() > 0){
                   this.clear();
                }
                // Must follow clear, which zeroes the stamp.
                setLastModify(lastModify);
                Set rs = rsg.getNewRecordSet();
                // A null or empty record set leaves the set empty but still stamped, so the next
                // unforced refresh does not retry.
                if(rs != null && rs.size() > 0){
                   this.addAll(rs);
                }
                report("New size is: " + size() + " " + this);
                return true;
            }
            report("LOCAL data ok.");
            return false;
        }
    }

    /**
     * Largest lastModified among the tables; 0 when there are no codes or any lookup throws.
     */
    private long lastModified(){
        try{
            long l = 0;
            for(int i=0; i<tableCodes.length; i++){
                long ll = Database.get().getLocalStore(tableCodes[i]).lastModified();
                if(l < ll){
                   l = ll;
                }
            }
            return l;
        }catch(Throwable t){
            Logger.printTrace(t);
        }
        return 0;
    }

    private void setLastModify(long lastModify){
        this.lastModify = lastModify;
    }

    private void report(String msg){
        if(Logger.isEnabled()){
           Logger.zoneReport("SmartRecordSet[" + TextUtils.toHex(this) + "] " +
                   ZoneServices.getCaller(caller) + " " + msg);
        }
    }
}
