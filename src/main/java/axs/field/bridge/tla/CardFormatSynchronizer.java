/*
 * Keeps a device's card format settings in step with the stored record. It watches one cached
 * record, keyed by the format id of the device's bean. When that record reports changed data, it
 * asks the device for a reply to the card-configuration message and then fetches the record again.
 * The record and its key are built on first use and reused afterwards. Errors while synchronizing
 * are only logged.
 */
package axs.field.bridge.tla;

import axs.db.store.CachedRecord;
import axs.field.bridge.legacy.InformationHandlerShell;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.Synchronizer;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class CardFormatSynchronizer extends InformationHandlerShell implements Synchronizer {

    private CachedRecord cfg;
    private Byte key;

    public CardFormatSynchronizer(TlaLike bi){
        super(bi);
    }

    public void synchronize() {

        try{
            ByteStore reply = getTla().getReply(LegacyProtocol.MSG_CFG_CARD);
            // The reset runs only after getReply returns. If the request throws, the record is not
            // fetched again, so the change is still seen on the next check.
            resetSynchronizer();
            debug("SYNCHRONIZE COMPLETE: "+reply.toCharString(reply.getPosition()));
        }
        catch (Throwable err){
            debug("ERROR SYNCHRONIZING: "+err);
        }

    }

    public void resetSynchronizer() {
        // Let CacheRecord confirm the modifications
        getCachedRecord().getRec(getKey());
    }

    public boolean isSynchronizationNeeded() {
        return getCachedRecord().isDataChanged();
    }

    public void initSynchronizer() {
        debug("Initing "+TextUtils.getName(this));
    }

    public void shutdownSynchronizer() {
        debug("Shutting down "+TextUtils.getName(this));
    }

    private CachedRecord getCachedRecord(){
        if(cfg==null){
            cfg = new CachedRecord(7);
            cfg.getRec(getKey());
        }
        return cfg;
    }

    private Object getKey(){

        if(key==null){
            key = new Byte(getTla().getBean().getFormatId());
        }

        return key;
    }

    private TlaLike getTla(){
        return (TlaLike) getBaseInformationHandler();
    }

}
