/*
 * Pushes a set of user states to an APB server, then marks listed users as unknown in their zones,
 * and reports the outcome as an ApbSynchroResultMessage. It runs either on its own daemon thread
 * or synchronously inside startup, as chosen at construction. States are sorted by last modify
 * time and sent one by one or in fixed-size blocks, as configured, checking the master Finishable
 * before each step so a finished master aborts the run. status ends at 1 on error, 2 on success or
 * 3 on abort, and close builds the result message, queuing it to the server only in threaded mode.
 */
package axs.field.daemon.apb;

import axs.db.message.ApbSynchroResultMessage;
import axs.db.types.ExtUserState;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.interfaces.Debugger;
import axs.interfaces.remote.IZoneRemote;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.util.Map;

class ApbSynchronizer extends ProxyDebugger implements Runnable{
    /**
     * Both settings are read once per instance, when it is built.
     */
    private int SYNCHRO_BLOCK_SIZE = AcSettings.getApbSynchroBlock();
    private boolean SYN_BLOCK_MODE = AcSettings.isApbSynBlockMode();
    private final Finishable master;    
    private final Thread thread;    
    private final IApbServer destination;
    private final ExtUserState[] state;
    private final Map<Integer, long[]> unknowns;
    private final long synStart;
    private int status;
    private String name;
    private ApbSynchroResultMessage synchroResult;
    
    /**
     * Shared by all instances to number them in their names.
     */
    private static int count = 0;
        
    ApbSynchronizer(
            Debugger dbg, 
            Finishable mas, 
            boolean useThread, 
            ExtUserState[] ss, 
            IApbServer dest,
            Map<Integer, long[]> uk){
        super(dbg);
        this.status = 0;
        this.name = "[no thread]";
        this.synStart = System.currentTimeMillis();
        this.master = mas;
        // Created here but started only by startup; setDaemon below must run before that, as a
        // started thread cannot change its daemon status.
        this.thread = useThread ? ThreadUtils.newThread(this) : null;
        this.setName("ApbSynchronizer#" + (++count));
        // Null states become an empty array, so doOperation goes straight to the unknowns.
        this.state = ss == null ? new ExtUserState[0] : ss;
        this.destination = dest;
        this.unknowns = uk;
        setDaemon(true);
    }
    
    protected boolean isThreadUsed(){
        return thread != null;
    }
    
    private void setDaemon(boolean b){
        if(isThreadUsed()){
           thread.setDaemon(b);
        }
    }
    
    private String getName(){
        return name;
    }
    
    private void setName(String name){
        if(isThreadUsed()){
            thread.setName(name);
            // Reads the name back from the thread so toString matches what the thread reports.
            this.name = thread.getName();
        }else{
            this.name = name;
        }
    }
        
    protected void close(){
        long synStop = System.currentTimeMillis();
        this.synchroResult = new ApbSynchroResultMessage(this, getStatus(), synStart, synStop);
        // Without a thread nothing is queued; the caller of startup reads the message from
        // getSynchroResult once run has returned.
        if(isThreadUsed()){        
           getDestination().enque(this.synchroResult);
        }
    }
    
    protected ApbSynchroResultMessage getSynchroResult(){
        return this.synchroResult;
    }
    
    private boolean isFinished(){
        if(this.master.isFinished()){
           // Marks an abort; doOperation then returns at once, skipping the unknowns and the
           // completion report.
           this.status = 3;
           error("Synchronization aborted.");
           return true; 
        }
        return false;
    }

    
    protected void doOperation(){
        long t0 = System.nanoTime();
        int oks = 0;
        int total = 0;
        try{
            total = state.length;
            if(state.length > 0){
               UserStateManager.sortByLastModifyTime(this, state);
               if(SYN_BLOCK_MODE){
                  report("SYN: BLOCK MODE SELECTED: " + SYNCHRO_BLOCK_SIZE);
                  int off = 0;
                  do{
                     if(isFinished()){
                        return;
                     }
                     int cnt = SYNCHRO_BLOCK_SIZE;
                     // Trims the last block. Example: 250 states with block size 100 send blocks
                     // of 100, 100 and 50 at offsets 0, 100 and 200.
                     if((off + cnt) > state.length){
                        cnt = state.length - off;
                     }
                     ExtUserState[] pps = new ExtUserState[cnt];
                     System.arraycopy(state, off, pps, 0, cnt);
                     // One boolean per state in the block; only true entries count toward oks.
                     boolean[] r = this.getDestination().updateUserState(pps);
                     int updated = 0;
                     for(int i=0; i<r.length; i++){
                         if(r[i]){
                            updated++;
                         }
                     }
                     report("USER UPDATE: " + "[" + updated + "/" + r.length + "] -> [" + off + "/" + state.length + "]");
                     oks += updated;
                     off += cnt;
                  }while(off < state.length);
               }else{
                  report("SYN: SIMPLE MODE SELECTED.");
                  for(int i=0; i<state.length; i++){
                      if(isFinished()){
                         return;
                      }
                      if(this.getDestination().updateUserState(state[i])){
                         oks++;
                      }
                  }
               }
            }
            // Runs in both modes and also when there were no states.
            int unknowns = trySyncUnknowns();
            report("UPDATE UNKNOWN: " + unknowns);
            setStatus(2);
        }catch(Throwable t){
        	// Any failure, including one from trySyncUnknowns, sets status 1 and still reaches the
        	// timing report.
        	error(t);
        	setStatus(1);
        }
        long t1 = System.nanoTime();
        // Prints the total first, then the successes.
        report("Synchronization completed: " + new TimeDelta(TimeUtils.nanosToMillis(t1 - t0)) + 
               " [" + total + "/" + oks + "]");
    }    
    
    private int trySyncUnknowns(){
        int cnt = 0;
        for(Integer id : unknowns.keySet()){
            long[] l = unknowns.get(id);
            if(ArrayUtils.isEmpty(l)){
               continue;
            }
               // A zone the server does not return is skipped with all its ids.
               IZoneRemote z = this.getDestination().getZone(id);
               if(z == null){
                  continue;
               }
               for(long uid : l){
                   try{
                      // A failure on one id is logged and the loop moves on to the next; only true
                      // answers are counted.
                      if(z.setUnknown(uid)){
                         cnt ++;
                      }
                   }catch(Throwable t){
                      error(t);
                   }
               }
        }
        return cnt;
    }

    private int getStatus(){
        return status;
    }
    
    private void setStatus(int status){
        this.status = status;
    }
    
    private IApbServer getDestination(){
        return destination;
    }
    
    public void run(){
        try{
            doOperation();
        }catch(Throwable t){
            error(t);
        }
        // close runs even when doOperation throws, so a result message is built on every run.
        close();
    }
    
    /**
     * Waits for the synchronization thread to end, if one is used.
     */
    public void shutdown(){
        if(isThreadUsed()){
           ThreadUtils.join(thread);
        }
    }
        
    /**
     * Start this object.
     */
    public void startup(){
        if(isThreadUsed()){
           thread.start();
        }else{
           // Synchronous mode: the whole run, close included, happens in the caller's thread.
           run();
        }
    }
    
    
    public String toString(){
        return getName();
    }
}
