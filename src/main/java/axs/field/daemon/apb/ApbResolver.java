/*
 * Routes APB requests from the daemon to a single local server held in a static field, giving
 * neutral results (false, or the no-control result for access checks) when no server is set. Each
 * public entry point times its call with the logger's benchmark when logging is on, then calls a
 * private counterpart. That counterpart takes the shared lock, reads the server and delegates, so
 * calls made through this class reach the server one at a time. setServer installs the server and
 * clears the ready and zone-controller flags, which live with the enabled flag in a private
 * Properties store. A zone change and its revert are paired through the zone-changed flag of a
 * Result.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ApbResult;
import axs.db.types.ControlUtils;
import axs.field.daemon.apb.interfaces.IApbServerLocal;
import axs.interfaces.CardController;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.util.Set;

/**
 * Static access point to the local APB server; every call
 * falls back to a neutral result when no server is set.
 */
public class ApbResolver{
    /**
     * Written only by setServer and read through getServer, both under lock, so swapping the
     * server waits for any delegated call in progress.
     */
    private static IApbServerLocal server = null;
    /**
     * Shared monitor for the server field and every delegated call; Java monitors are reentrant,
     * so getServer can take it again inside the Internal methods' synchronized blocks.
     */
    private static final Object lock = new Object();
    /**
     * Holds the present, ready, suspended and zone-controller flags; each getter returns false for
     * a key that was never put.
     */
    private static final Properties properties = new Properties();

    /**
     * Returns the short code of the APB decision; accessGrantedInternal also attaches the full
     * ApbResult to the transaction.
     */
    public static short accessGranted(Transaction tr, User u, CardController ctr){
        if(Logger.isEnabled()){
            long t = Logger.benchmarkStart("APB ACCESS GRANTED");
            short s = accessGrantedInternal(tr, u, ctr); 
            Logger.benchmarkStop("APB ACCESS GRANTED", t);
            return s;
        }
        return accessGrantedInternal(tr, u, ctr);
    }
    
    public static boolean revertUserZone(Result r, Transaction tr){
        // When ControlUtils reports APB control as not blocking for this transaction, the flag is
        // cleared and nothing is reverted, so a later call on the same Result also returns false.
        if(r != null && ControlUtils.isApbControlNotBlocking(tr)){
            r.setZoneChanged(false); // reset the transaction flag. 
            return false;
        }        
        // Only a Result whose move was recorded by changeUserZone(Result, Transaction) is
        // reverted; the flag is cleared afterwards, so a second call returns false without
        // reaching the server.
        if(r != null && r.isZoneChanged()){            
            boolean b = revertUserZone(tr);
            r.setZoneChanged(false); // reset the transaction flag. 
            return b;
        }
        return false;
    }
    
    public static boolean revertUserZone(Transaction tr){
        if(Logger.isEnabled()){
           long t = Logger.benchmarkStart("APB REVERT USER");
           boolean b = revertUserZoneInternal(tr); 
           Logger.benchmarkStop("APB REVERT USER", t);
           return b;
        }
        return revertUserZoneInternal(tr);
    }
    
    public static boolean changeUserZone(Result r, Transaction tr){
        // The flag keeps the same move from being applied twice; it is set even when the change
        // returns false, so a later revertUserZone(Result, ...) will still try to undo it.
        if(r != null && !r.isZoneChanged()){
            boolean b = changeUserZone(tr);
            r.setZoneChanged(true);
            return b;
        }
        return false;
    }
    
    public static boolean changeUserZone(Transaction tr){
        // A null transaction yields false; a user id of 0 moves only the zone counters, any other
        // id asks the server to move the user.
        if(tr == null){
           return false;
        }
        if(tr.getUserId() == 0){
           boolean b = false;
           // no user id: treat as an UNKNOWN user and move the zone counters only.
           synchronized(lock){
               long ts = tr.getTsDate();
               int dep = tr.getDepartureZoneId();
               int arr = tr.getArrivalZoneId();
               // decrement the old entry
               b = decZoneSize(dep, ts) || b;
               // increment the new counter... 
               b = incZoneSize(arr, ts) || b;
               // True if either counter call succeeded; each call runs before its ||, so neither
               // is skipped. Example: departure 0 and arrival 5 give false from the decrement
               // (zone 0 is refused) combined with the increment's result.
               return b;
           }
        }else{
           // Passes the departure zone as the previous zone, whereas changeUserZone(int, int,
           // long) passes -1.
           return changeUserZoneInternal(tr.getUserId(), tr.getArrivalZoneId(), tr.getDepartureZoneId(), tr.getTsDate());
        }
    }

    public static boolean changeUserZone(int userId, int zoneId, long ts){
        if(Logger.isEnabled()){
            // The key embeds user, zone and time, so each call is timed under its own label.
            String key = "APB CHANGE USER ZONE (" + userId + "," + zoneId + "," + TextUtils.getPreciseTime(ts) + ")";
            long t = Logger.benchmarkStart(key);
            boolean b = changeUserZoneInternal(userId, zoneId, ts);
            Logger.benchmarkStop(key, t);
            return b;
        }
        return changeUserZoneInternal(userId, zoneId, ts);
    }
    
    /**
     * Returns false for zone 0 or when no server is set; otherwise the server's answer.
     */
    public static boolean setZoneSize(int zone, int size, long ts){
        if(Logger.isEnabled()){
            String key = "APB CHANGE ZONE SIZE (" + zone + "," + size + "," + TextUtils.getPreciseTime(ts) + ")";
            long t = Logger.benchmarkStart(key);
            boolean b = setZoneSizeInternal(zone, size, ts);
            Logger.benchmarkStop(key, t);
            return b;
        }
        return setZoneSizeInternal(zone, size, ts);
    }
    
    /**
     * Calls the server's incZoneSizeLocal, a separate server operation from incZoneSize; both
     * refuse zone 0.
     */
    public static boolean incZoneSizeLocal(int zone, long ts){
        if(Logger.isEnabled()){
            String key = "APB INC ZONE SIZE (" + zone + "," + TextUtils.getPreciseTime(ts) + ")";
            long t = Logger.benchmarkStart(key);
            boolean b = incZoneSizeInternalLocal(zone, ts);
            Logger.benchmarkStop(key, t);
            return b;
        }
        return incZoneSizeInternalLocal(zone, ts);
    }

    public static boolean decZoneSizeLocal(int zone, long ts){
        if(Logger.isEnabled()){
            String key = "APB DEC ZONE SIZE (" + zone + "," + TextUtils.getPreciseTime(ts) + ")";
            long t = Logger.benchmarkStart(key);
            boolean b = decZoneSizeInternalLocal(zone, ts);
            Logger.benchmarkStop(key, t);
            return b;
        }
        return decZoneSizeInternalLocal(zone, ts);
    }

    public static boolean incZoneSize(int zone, long ts){
        if(Logger.isEnabled()){
            String key = "APB INC ZONE SIZE (" + zone + "," + TextUtils.getPreciseTime(ts) + ")";
            long t = Logger.benchmarkStart(key);
            boolean b = incZoneSizeInternal(zone, ts);
            Logger.benchmarkStop(key, t);
            return b;
        }
        return incZoneSizeInternal(zone, ts);
    }
    
    public static boolean decZoneSize(int zone, long ts){
        if(Logger.isEnabled()){
            String key = "APB DEC ZONE SIZE (" + zone + "," + TextUtils.getPreciseTime(ts) + ")";
            long t = Logger.benchmarkStart(key);
            boolean b = decZoneSizeInternal(zone, ts);
            Logger.benchmarkStop(key, t);
            return b;
        }
        return decZoneSizeInternal(zone, ts);
    }
    
    /**
     * False for user 0 or when no server is set.
     */
    public static boolean hasUnknown(int uid, long ts){
        if(Logger.isEnabled()){
            String key = "APB HAS UNKNOWN (" + uid + "," + TextUtils.getPreciseTime(ts) + ")";
            long t = Logger.benchmarkStart(key);
            boolean b = hasUnknownInternal(uid, ts);
            Logger.benchmarkStop(key, t);
            return b;
        }
        return hasUnknownInternal(uid, ts);
    }
    
    public static boolean setLunchCounter(int uid, byte cnt, long ts){
        if(Logger.isEnabled()){
            // Unlike the other keyed benchmarks, this key leaves out the time.
            String key = "APB CHANGE LUNCH COUNTER (" + uid + "," + cnt + ")";
            long t = Logger.benchmarkStart(key);
            boolean b = setLunchCounterInternal(uid, cnt, ts);
            Logger.benchmarkStop(key, t);
            return b;
        }
        return setLunchCounterInternal(uid, cnt, ts);
    }
    
    /**
     * Zone 0 is passed through to the server, unlike the zone-size methods.
     */
    public static boolean resetApbUsersMap(int zone, long ts){
        if(Logger.isEnabled()){
            long t = Logger.benchmarkStart("APB RESET USER MAP");
            boolean b = resetApbUsersMapInternal(zone, ts);
            Logger.benchmarkStop("APB RESET USER MAP", t);
            return b;
        }
        return resetApbUsersMapInternal(zone, ts);
    }

    /**
     * User 0 is passed through to the server, unlike changeUserZone and setLunchCounter.
     */
    public static boolean resetApbUser(int user, long ts){
        if(Logger.isEnabled()){
            long t = Logger.benchmarkStart("APB RESET USER");
            boolean b = resetApbUsersInternal(user, ts);
            Logger.benchmarkStop("APB RESET USER", t);
            return b;            
        }
        return resetApbUsersInternal(user, ts);
    }
    
    public static void setIKeys(Set ikeys){
        // A null set or a missing server makes this a no-op.
        if(ikeys != null){
           IApbServerLocal s = getServer();
           if(s != null){
              s.setIKeys(ikeys);
           }
        }
    }

    protected static void setPeriodicalZoneController(boolean b){
        properties.put("apb.server.zone.controller", b);
    }

    public static boolean isPeriodicalZoneController(){
        return properties.get("apb.server.zone.controller", false);
    }

    protected static void setReady(boolean b){
        properties.put("apb.server.ready", b);
    }
    
    public static boolean isReady(){
        return properties.get("apb.server.ready", false);
    }

    protected static void setSuspended(boolean b){
        properties.put("apb.server.suspended", b);
    }
    
    public static boolean isSuspended(){
        return properties.get("apb.server.suspended", false);
    }
    
    public static String getApbInfo(){
        IApbServerLocal s = getServer();
        return s == null ? "No apb info." : s.getApbInfo();
    }
    
    private static IApbServerLocal getServer(){
        synchronized(lock){
            return server;
        }
    }
    
    public static void setServer(IApbServerLocal s){
        synchronized(lock){
            // Replacing the server, even with null, clears the ready and zone-controller flags;
            // the enabled flag follows whether a server is now set.
            server = s;
            setEnabled(server != null);
            setPeriodicalZoneController(false);
            setReady(false);
        }
    }
    
    public static boolean isEnabled(){
        return properties.get("apb.server.present", false);
    }
    
    private static void setEnabled(boolean b){
        properties.put("apb.server.present", b);
    }
    
    public static void ping(){
        // Any Throwable from the server is logged and swallowed, so ping never throws to its
        // caller.
        try{ 
            IApbServerLocal s = getServer();
            if(s != null){
               if(Logger.isEnabled()){
                  Logger.genericReport("Pinging: " + s);
               }
               s.ping();
            }
        }catch(Throwable t){
            Logger.printTrace(t);
        }
    }
    
    private static short accessGrantedInternal(Transaction tr, User u, CardController cnt){
        synchronized(lock){
          IApbServerLocal s = getServer();
          // Without a server the no-control result is used, so the transaction still gets an
          // ApbResult attached.
          ApbResult r = s != null ? s.accessGranted(tr, u, cnt) : ApbResult.getNoControlResult();
          Transaction.setApbResult(tr, r);
          if(Logger.isEnabled()){
             if(s != null){
                Logger.apbReport("apbServer:" + s.toString());
             }
             Logger.apbReport("result:" + r.toString());
          }
          return r.getResult();
        }
    }

    private static boolean revertUserZoneInternal(Transaction tr){
        if(tr == null){
           return false;
        }
        boolean b = false;
        // Mirror of the user-0 branch of changeUserZone: arrival counter down, departure counter
        // up, in one lock hold.
        if(tr.getUserId() == 0){
           // no user id: treat as an UNKNOWN user and move the zone counters back.
           synchronized(lock){
               long ts = tr.getTsDate();
               int dep = tr.getDepartureZoneId();
               int arr = tr.getArrivalZoneId();
               // decrement the new entry
               b = decZoneSize(arr, ts);
               // increment the old entry
               b = incZoneSize(dep, ts) || b;
               return b;
           }
        }
        synchronized(lock){
           IApbServerLocal s = getServer();
           if(s != null){
              b = s.revertUserZone(tr);
           }
        }
        // Logged outside the lock; the user-0 path returns earlier and skips this report.
        if(Logger.isEnabled()){
           Logger.apbReport("REVERT USER ZONE: " + b + " (" + tr + ").");
        }
        return b;
    }
    
    private static boolean changeUserZoneInternal(int uid, int zone, long ts){
        // -1 as previous zone: no departure zone is given to the server.
        return changeUserZoneInternal(uid, zone, -1, ts);
    }

    private static boolean changeUserZoneInternal(int uid, int zone, int previous, long ts){
        // User 0 never reaches the server here; changeUserZone(Transaction) handles that case
        // through the counters instead.
        if(uid == 0){
           return false;
        }
        synchronized(lock){
            IApbServerLocal s = getServer();
            return s != null ? s.changeUserZone(uid, zone, previous, ts) : false;
        }
    }
    
    private static boolean setZoneSizeInternal(int zone, int size, long ts){
        // Zone 0 is refused before locking; every zone-size variant has the same guard.
        if(zone == 0){
            return false;
        }
        synchronized(lock){
            IApbServerLocal s = getServer();
            return s != null ? s.setZoneSize(zone, size, ts) : false;
        }
    }
    
    private static boolean incZoneSizeInternalLocal(int zone, long ts){
        if(zone == 0){
            return false;
        }
        synchronized(lock){
            IApbServerLocal s = getServer();
            return s != null ? s.incZoneSizeLocal(zone, ts) : false;
        }
    }
 
    private static boolean decZoneSizeInternalLocal(int zone, long ts){
        if(zone == 0){
            return false;
        }
        synchronized(lock){
            IApbServerLocal s = getServer();
            return s != null ? s.decZoneSizeLocal(zone, ts) : false;
        }        
    }

    private static boolean incZoneSizeInternal(int zone, long ts){
        if(zone == 0){
            return false;
        }
        synchronized(lock){
            IApbServerLocal s = getServer();
            return s != null ? s.incZoneSize(zone, ts) : false;
        }
    }
    
    private static boolean decZoneSizeInternal(int zone, long ts){
        if(zone == 0){
            return false;
        }
        synchronized(lock){
            IApbServerLocal s = getServer();
            return s != null ? s.decZoneSize(zone, ts) : false;
        }
    }
    
    private static boolean resetApbUsersMapInternal(int zone, long ts){
        synchronized(lock){
            IApbServerLocal s = getServer();
            return s != null ? s.resetApbUsersMap(zone, ts) : false;
        }
    }
    
    private static boolean resetApbUsersInternal(int user, long ts){
        synchronized(lock){
            IApbServerLocal s = getServer();
            return s != null ? s.resetApbUser(user, ts) : false;
        }        
    }
    
    private static boolean setLunchCounterInternal(int uid, byte cnt, long ts){
        // User 0 is refused before locking.
        if(uid == 0){
           return false;
        }
        synchronized(lock){
            IApbServerLocal s = getServer();
            return s != null ? s.setLunchCounter(uid, cnt, ts) : false;
        }        
    }
    
    private static boolean hasUnknownInternal(int uid, long ts){
        if(uid == 0){
            return false;
        }
        synchronized(lock){
            IApbServerLocal s = getServer();
            return s != null ? s.hasUnknown(uid, ts) : false;
        }
    }
}
