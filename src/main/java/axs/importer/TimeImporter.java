/*
 * Extends the card importer so that, after each successful import, it waits until the card-code
 * store shows the imported card, then logs how long that took. A WakeUpTrigger is registered on
 * the store at construction. On every add or modify it notifies the lock, which wakes the waiting
 * loop early, and close() unregisters it. The wait ends when the importer is closed, when the
 * record appears or changes version, or when the maxReply limit passes.
 */
package axs.importer;

import axs.db.CardCode;
import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.types.CardTechnology;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public class TimeImporter extends CardImporter {
    
    /**
     * The trigger is named with this same string and notifies by that name, which is what wakes
     * the wait in onImportSuccess.
     */
    private final String lock = TimeImporter.class.getSimpleName();
    
    private final WakeUpTrigger trigger = new WakeUpTrigger(lock);
    
    private final int errReply;
    private final int maxReply;
    private final int checkTime;

    /**
     * errReply is compared with elapsed milliseconds, maxReply is the limit given to
     * isElapsedNanos, and checkTime bounds each single wait.
     */
    public TimeImporter(int numOfReplay,int readerTime,int checkerTime,byte face,byte bias,byte shade,boolean needPty,boolean needNfc,int errReply,int maxReply,int checkTime) {
        super(numOfReplay,readerTime,checkerTime,face,bias,shade,needPty,needNfc);
         this.errReply = errReply;
         this.maxReply = maxReply;
         this.checkTime= checkTime;
        
        // Registration failures are only logged, so the importer still runs and relies on
        // checkTime polling alone.
        addTrigger();

    }

    @Override
    public void close() {
        super.close();
        removeTrigger();
    }
    
    @Override
    protected void onImportSuccess(CardCode previous,CardData card,CardTechnology technology) {
        try {
            super.onImportSuccess(previous,card,technology);
            
            final long       t0 = System.nanoTime();
            // Each pass waits at most checkTime, so a missed notify delays detection by at most
            // that much; interrupts are ignored and the loop goes on.
            while(!isClosed() && !received(previous,card) && !TimeUtils.isElapsedNanos(t0,maxReply)) {
                try {ThreadUtils.wait(lock,checkTime);}catch (InterruptedException ie){}
            }
            final long       t1 = System.nanoTime();
            
            TimeDelta delta = new TimeDelta(TimeUtils.nanosToMillis(t1-t0));
            
            // Checked again because the loop may have ended by timeout or close, not by the record
            // arriving.
            if(received(previous,card)) {
                // For example, errReply 500 and a delta of 700 ms log an error even though the
                // card arrived.
                if (delta.getTotalMillis()>errReply) {
                    error("MAX REPLY EXCEEDED: " + delta + " " + technology);
                }else {
                    debug("MAX REPLY OK: " + delta + " " + technology);
                }
            }else {
                error("MAX TIMEOUT EXCEEDED: " + delta + " " + technology);
            }
            debug("=========================================");
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    private boolean received(CardCode previous,CardData data) {
        final CardCode current = isPresent(data);
        // With no previous code, any present record counts. Otherwise, a change of record version
        // counts.
        return (previous==null)?(current!=null):(previous.getRecordVersion()!=current.getRecordVersion());
    }
    
    class WakeUpTrigger extends AbstractTrigger {
        public WakeUpTrigger(String name) {
            super(name);
        }
        
        @Override
        public void onAdd(Record record) {
            // Fires on adds and on modifies; removals do not wake the waiting loop.
            ThreadUtils.notify(getName());
        }
        
        @Override
        public void onModify(Record oldRecord,Record newRecord) {
            ThreadUtils.notify(getName());
        }
    }
    
    private void addTrigger() {
        try {
            ((Store<?>)Database.get().cardcode()).addTrigger(trigger);
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }
    
    /**
     * Called from close after the superclass closes; failures are only logged.
     */
    private void removeTrigger() {
        try {
            ((Store<?>)Database.get().cardcode()).removeTrigger(trigger);
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }
}
