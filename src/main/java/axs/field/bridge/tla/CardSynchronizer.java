/*
 * Sends changed card codes of one card format to a device. As a trigger on the card-code store, it
 * queues the key of every added, modified or deleted code whose format id matches the builder's
 * format. The builder is given this object as its card-key source. synchronize sends one builder
 * message per call until the builder returns none. All access to the queue goes through one lock.
 */
package axs.field.bridge.tla;

import axs.db.CardCode;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.remote.RemoteStore;
import axs.field.bridge.legacy.BaseInformationHandler;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.InformationHandlerShell;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.Synchronizer;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

public class CardSynchronizer extends InformationHandlerShell implements Synchronizer, Trigger, CardKeyProducer {

    /**
     * Guards set. getKeys swaps the set out while holding it, so a key added by a trigger at the
     * same moment lands in either the old or the new set and is not lost.
     */
    private Object lock = new Object();
	/**
	 * Keys waiting to be sent. A TreeSet collapses repeated changes to one code into a single
	 * entry.
	 */
	private Set set = new TreeSet();
    ArcoCardMessageBuilder builder;

    public CardSynchronizer(BaseInformationHandler bi){
        super(bi);
        // The builder receives this object as its producer of card keys.
        builder = new ArcoCardMessageBuilder(bi, this, false, false);
    }

    public void initSynchronizer() {
        addTrigger( Database.get().cardcode() );
    }

    public void shutdownSynchronizer() {
        removeTrigger( Database.get().cardcode());
    }

    public String getName() {
        return TextUtils.getName(this)+"@"+getId();
    }

    public void synchronize() {

        if(isDeepDebug()) debug("SENDING SYNC CARD MESSAGE");

        LegacyMessage msg = builder.getCardTlaMsg();

        // A null message from the builder ends the round, and only then is the builder's
        // configuration reset.
        boolean finished = msg==null;

        if(finished) {
            debug("CARD SYNC COMPLETED!");
            builder.resetConfiguration();
        }
        else{
            try{
                ByteStore reply = builder.getLegacy().getReply(msg);
                if(isDeepDebug()) debug("SYNC CARD MESSAGE SENT OK - REPLY: "+reply.toCharString(reply.getPosition()));
            }
            catch(Throwable err){
                debug("ERROR SENDING SYNC CARD MESSAGE.");
            }
        }

    }

    /**
     * Hands over the whole queue and puts an empty set in its place in one locked step. Filtering
     * by format already happened in onAdd, so the queue is returned as is.
     */
    public Collection getKeys(byte fid) throws RemoteException {

        synchronized(lock){
            Collection coll = set;
            set = new TreeSet();
            return coll;
        }

    }

    public void resetSynchronizer() {
        synchronized(lock){
            set.clear();
        }
    }

    public CommonLegacyDevice getLegacy(){
        return builder.getLegacy();
    }

    public boolean isSynchronizationNeeded() {
        synchronized(lock){
            // Sync is needed while keys are queued or while the builder reports being inited.
            return !set.isEmpty() || builder.isInited();
        }
    }

    public void onAdd(Record rec) {

        CardCode cc = (CardCode) rec;

        // Only codes whose card format id matches the builder's format are queued; all others are
        // ignored.
        if(cc.getCardFormatId()==builder.getCardFormat().getFormatId()){
            synchronized(lock){
                set.add(rec.getRecordKey());
            }
        }

    }

    public void onModify(Record oldRec, Record newRec) {
        // A modification queues the key of the new record.
        onAdd(newRec);
    }

    public void onDelete(Record rec) {
        // A deletion also queues the key, so removed codes go through the same sync path as added
        // ones.
        onAdd(rec);
    }

    public void onInit(int size) {
        // nothing to do
    }

    public void onEmpty(int size) {
        // nothing to do
    }

    public void onRegister(int cid) {
        // nothing to do
    }

    public void onUnRegister(int cid) {
        // nothing to do
    }

    public void onDownload(int size, boolean over) {
        // nothing to do
    }

    private void addTrigger(RemoteStore store){

        // Only a local Store accepts triggers. A null or remote store is logged with a trace and
        // stays unregistered.
        if(store != null && store instanceof Store)   {
            ((Store) store).addTrigger(this);
            debug("Registered on " + store);
        }
        else{
            debug("Unable to register on " + store);
            Logger.printTrace("Unable to register on "+store);
        }

    }

    private void removeTrigger(RemoteStore store){

        if(store != null && store instanceof Store){
            ((Store) store).removeTrigger(this);
            debug("Unregistered from " + store);
        }
        else{
            debug("Unable to remove from " + store);
            Logger.printTrace("Unable to remove from "+store);
        }

    }
}
