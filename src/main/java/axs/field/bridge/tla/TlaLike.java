/*
 * Base class for a serial-line gate device that is driven by polling. requestStatus asks the
 * device for its status and dispatches on the reply code to one of four paths: collecting
 * transactions, reverting the last access, updating status flags or checking an authorization. An
 * authorization request is decoded into a swipe, checked against the card control and an optional
 * PIN, and answered with the verdict. Periodic controls run the subclass's synchronizer whenever
 * it reports work. Recovery from a communication failure marks the device unconfigured, which
 * resets both configuration and synchronizer. Setting any one of emergency, lock and open to true
 * clears the other two.
 */
package axs.field.bridge.tla;

import axs.db.CardFormat;
import axs.db.Transaction;
import axs.db.User;
import axs.db.types.AlarmUtils;
import axs.field.bridge.TransactionHandler;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.tla.protocol.TlaProtocol;
import axs.field.bridge.tla.protocol.TlaUtils;
import axs.field.bridge.tla.protocol.messages.AuthorizationReplyTlaMsg;
import axs.field.bridge.tla.protocol.messages.StatusTlaMsg;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.visible.TlaDeviceDebugVisibleCommand;
import axs.interfaces.visible.TlaDeviceVisibleCommand;
import axs.object.status.TlaLikeDeviceStatus;
import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionUtils;

public abstract class TlaLike extends CommonLegacyDevice  implements TlaDeviceVisibleCommand, TlaDeviceDebugVisibleCommand {


    private LegacyProtocol protocol = new TlaProtocol(this);

    private TransactionHandler transactionHandler = new TlaTransactionHandler(this);

    /**
     * Transaction from the latest authorization request. It is kept so that a revert reply can
     * undo its zone change, and it is cleared once used.
     */
    private Transaction lastTransaction;
	
	/**
	 * Stays true until the first report of working communication, so that this first report forces
	 * reconfiguration even when the failure flag did not change.
	 */
	private boolean firstTime = true;

    protected abstract Synchronizer getSynchronizer();

    protected abstract TlaLikeStatusManager getStatusManager();

	public int getChannelId() {
		return 2;
	}


    public final int getChannelSpeed(){
        return getChannelProperties().get("Serial.speed", 9600);
    }


	public void setCommunicationFailure(boolean hasFailure) {

		boolean change = hasFailure!=isCommunicationFailure();

		// Reconfiguration runs when communication returns after a failure, or on the first report
		// of no failure. For example, both false after true and false on the first call lead to
		// setUnconfigured(true). The unconfigured flag is set before the superclass records the
		// new failure state.
		if(!hasFailure && (change || firstTime)) {

			firstTime = false;
			setUnconfigured(true);

		}

		super.setCommunicationFailure(hasFailure);
    }

    public void setUnconfigured(boolean unconf) {
        // Resets happen only on the change into unconfigured. Passing true when already
        // unconfigured, or passing false, only updates the flag.
        if(unconf!=isUnconfigured() && unconf){
            getConfigurationHandler().resetConfiguration();
            getSynchronizer().resetSynchronizer();
        }
        super.setUnconfigured(unconf);
    }

    public void requestStatus() {

		try{

            if(isDeepDebug()) debug("REQUESTING STATUS");

            ByteStore reply = getReply(LegacyProtocol.MSG_STATUS);

            // The reply code selects the handler, and both upper and lower case c lead to
            // transaction collection. Unknown codes are only logged.
            byte status = TlaUtils.getReplyCode(reply.array());

            if(isDeepDebug()) debug("STATUS REPLY TYPE RECEIVED: "+(char)status);

			switch(status){
				case 'c':
				case 'C':
					handleTransactions(reply);break;
				case 'N':
					handleRevert(reply);break;
				case 'X':
					handleStatus(reply);
                    break;
                case 'D':
                    handleAuthorization(reply);
                    break;
                default:
                    debug("UNKNOWN REPLY STATUS MESSAGE. CODE = "+status);
				
			}

            if(isDeepDebug()) debug(getStatus().toString());

		}
		catch(Throwable err){

            // Any failure, including one thrown inside a handler, ends here. A full trace is
            // logged only in deep debug mode.
            if(isDeepDebug()) error(err);
            else error("STATUS ERROR: "+err);

		}

	}

	public boolean canCollect() {
		return false;
	}

    public TlaLikeDeviceStatus getTlaLikeDeviceStatus(){
        // Returns null when there is no bean. The flag getters below call through this result
        // without a check, so they need a bean to be present.
        return getBean()==null? null : (TlaLikeDeviceStatus) getBean().getStatus();
    }

    //status flags

    public boolean isGateForced(){
        return getTlaLikeDeviceStatus().isForced();
    }

    public boolean isTransitAnomaly() {
        return  getTlaLikeDeviceStatus().isTransitAnomaly();
    }

    public boolean isPowerFailure() {
        return getTlaLikeDeviceStatus().isPowerFailure();
    }

    public boolean isBusy() {
        return getTlaLikeDeviceStatus().isBusy();
    }

    public boolean isEmergency() {
        return getTlaLikeDeviceStatus().isEmergency();
    }

    public boolean isLock() {
        return getTlaLikeDeviceStatus().isLock();
    }

    public boolean isOpen() {
        return getTlaLikeDeviceStatus().isOpen();
    }

    public void setNormal() {
        // Clears the three mutually exclusive control states after the superclass reset.
        super.setNormal();
        setEmergency(false);
        setLock(false);
        setOpen(false);
    }

    //status setter
    public void setGateForced(boolean forced) {
        // Each setter notifies only on an actual change, so repeated polls that report the same
        // value send nothing. The byte and short codes are passed to the notifier as they stand.
        if(forced!=isGateForced()){
            getStatusNotifier().genericSetter((byte)24, forced,(short)15);
            debug("Gate Forced: "+isGateForced());
        }
    }

    public void setTransitAnomaly(boolean ta) {
        if(ta!=isTransitAnomaly()){
            getStatusNotifier().genericSetter((byte)26, ta,(short)79);
            debug("Transit Anomaly: "+isTransitAnomaly());
        }
    }

    public void setPowerFailure(boolean pf) {
        if(pf!=isPowerFailure()){
            getStatusNotifier().genericSetter((byte)27, pf,(short)32);
            debug("Power failure: "+isPowerFailure());
        }
    }

    public void setBusy(boolean busy) {
        if(busy!=isBusy()){
            getStatusNotifier().genericSetter((byte)25, busy,(short)58);
            debug("Busy: "+isBusy());
        }
    }

    public void setEmergency(boolean emergency) {
        if(emergency!=isEmergency()){
            getStatusNotifier().genericSetter((byte)20, emergency,(short)14);
            debug("Emergency: "+isEmergency());
        }
        // Keeps the states exclusive. For example, setEmergency(true) calls setLock(false) and
        // setOpen(false). Those calls clear nothing further because their argument is false, so
        // the calls do not recurse back.
        if(emergency){
            setLock(false);
            setOpen(false);
        }
    }

    public void setLock(boolean lock) {
        if(lock!=isLock()){
            getStatusNotifier().genericSetter((byte)21, lock,(short)16);
            debug("Lock: "+isLock());
        }
        if(lock){
            setEmergency(false);
            setOpen(false);
        }
    }

    public void setOpen(boolean open) {
        if(open!=isOpen()){
            getStatusNotifier().genericSetter((byte)22, open,(short)101);
            debug("Open: "+isOpen());
        }
        if(open){
            setEmergency(false);
            setLock(false);
        }
    }

    public void setEmergency() {
        setEmergency(true);
    }

    public void setLock() {
        setLock(true);
    }

    public void setOpen() {
        setOpen(true);
    }

    //phisycal control

    public void sendConfiguration() {
        // Acts only while the device is configured: it marks the device unconfigured, resets the
        // status manager and raises a pulse alarm.
        if(!isUnconfigured()) {
            setUnconfigured(true);
            getStatusManager().resetStatus();
            notifyPulseAlarm((short)35);
        }
    }

    public void startup(Object options) {
        getSynchronizer().initSynchronizer();
    }

    public void shutdown() {
        getSynchronizer().shutdownSynchronizer();
    }

    public int getSchedulerId() {
        return 2;
    }




    protected LegacyProtocol getProtocol() {
        return protocol;
    }

    protected TransactionHandler getTransactionHandler() {
        return transactionHandler;
    }


	protected boolean isStatusDisaligned() {
        return getStatusManager().isStatusDisaligned();
	}

    protected void alignStatus() {
        getStatusManager().alignStatus();
    }

    protected boolean performPeriodicalControls() {
		boolean sent = false;

        // Returns true once a sync call has been made, whatever its outcome.
        if(getSynchronizer().isSynchronizationNeeded()){
            getSynchronizer().synchronize();
            sent = true;
        }

		return sent;
    }

    private void handleAuthorization(ByteStore mes) {
        try{

            boolean entry;
            String code,ft,pin, dec;
            Transaction t;

            // The reply is read in this order: two header bytes skipped, one direction byte, eight
            // code bytes, one edition byte and four PIN bytes.
            mes.seek(2);

            byte b = mes.getByte();

            // A byte of 65 sets entry to true; any other value gives false.
            entry = b==65;

            code = cleanCode( mes.getByteString(8) );

            ft = mes.getByteString(1);

            pin = mes.getByteString(4);

            pin =TextUtils.verifyString(pin, pin.length(), '0', '0', '9');

            debug("\n *** Received authorization request: code["+code+"] - entry["+entry+"] - edition["+ft+"]");

            CardFormat cf = MsgUtils.getCardFormat(getBean(), false);

            // Without a card format the cleaned code is used directly. Otherwise the format
            // derives the raw code from the code and the edition.
            dec = cf==null? code : cf.getRawCode(code, ft);

            Swipe swipe = new Swipe(dec, entry, getBean().getFormatId());

            t = new Transaction();

            TransactionUtils.setZone(t, getCardController(entry), entry);

            Result res = isValid(t, swipe, pin);

            debug("\n *** Authorization reply to "+swipe+" is "+AlarmUtils.getAlarmString(t.getResult()));

            // The reply is sent whatever the verdict. The transaction is stored as the last one
            // only after the send returns, so a failed send keeps the previous one.
            ByteStore bs = getReply(new AuthorizationReplyTlaMsg(getBean(), t));

            setLastTransaction(t);

            debug("\n *** Sent authorization reply to "+dec+" ("+res+")");
        }
        catch(Throwable t){
            // Errors are logged only in deep debug mode.
            if(isDeepDebug()) error(t);
        }

    }

    private Result isValid(Transaction t, Swipe swipe, String ping){
        Result r = getCardControl(t.isEntry()).isValid(t, swipe);
        r.set(t);
        // The PIN is checked only when the card passed and the bean requires a PIN. A missing
        // current user sets result 80, and a mismatch sets 54.
        if(Result.isTransactionAuthorized(t) && getBean().isPinNecessary()){
            debug("\n *** Pin code verify was requested");
            User u = getCardControl(t.isEntry()).getCurrentUser();

            if(u==null){
                r.setResult((short)80);
            }
            else{
                String rp = u.getPinCode();
                // A user with no PIN is compared as "0000".
                if(rp==null) rp = "0000";
                String sp = ping;

                // Both PINs are padded with '0' to the longer length before the exact comparison,
                // so a difference in length alone does not decide the result.
                if(rp.length()!=sp.length()){
                    int l = Math.max(rp.length(), sp.length());
                    rp = BaseTextUtils.addChars(rp, l,true,'0');
                    sp = BaseTextUtils.addChars(sp, l,true,'0');
                }

                if(rp.equals(sp)){
                    debug("\n *** Ping code ok");
                }
                else{
                    debug("\n *** Ping code error");
                    r.setResult((short)54);
                }

            }
        }
        return r;
    }

    private String cleanCode(String code) {

        // Keeps only the characters '0' to '9'. Null gives an empty string, and "12-3A4" becomes
        // "1234".
        if(code==null) code="";
        String res = "";

        for (int i = 0; i < code.length(); i++) {
            char c = code.charAt(i);
            if(c>='0' && c<='9'){
                res+=c;
            }
        }
        return res;
    }

    protected String getLogTag() {
        return "Tty16.Link";
    }

    private void handleStatus(ByteStore mes) {

        // Each flag is decoded from the raw reply bytes. The first group goes through this class's
        // setters, with their change-only notification; the rest goes to the status manager.
        setBusy(StatusTlaMsg.isBusy(mes.array()));
        setOutOfOrder(StatusTlaMsg.isOutOfOrder(mes.array()));
        setTransitAnomaly(StatusTlaMsg.isTransitAnomaly(mes.array()));
        setPowerFailure(StatusTlaMsg.isPowerFailure(mes.array()));
        setHasTransactions(hasTransactions(mes.array()));
        setBufferFull(StatusTlaMsg.isBufferFull(mes.array()));
        setGateForced( StatusTlaMsg.isGateForced(mes.array()) );

        getStatusManager().setLock(StatusTlaMsg.isLocked(mes.array()));
        getStatusManager().setDisabled(StatusTlaMsg.isDisabled(mes.array()));
        getStatusManager().setOpen(StatusTlaMsg.isOpen(mes.array()));
        getStatusManager().setPauseDataCollection(StatusTlaMsg.isDataCollectionSuspended(mes.array()));

    }

    private boolean hasTransactions(byte[] data){
        // Pending transactions are reported only when the bean says the device supports them.
        return getBean().isHasTransactionSupported() && StatusTlaMsg.hasTransactions(data);
    }

    private void handleTransactions(ByteStore mes) {
        if(canGetTransactions()){
            getTransactions(mes);
        }
        else{
            // When transactions cannot be collected, sendConfirm(false) is sent instead.
            sendConfirm(false);
        }
    }

    private void handleRevert(ByteStore mes) {
        Transaction t = getLastTransaction();
        // The zone change of the last transaction is undone through ApbResolver. The confirm is
        // sent even when there is nothing to revert.
        if( t != null) {
            debug("APB revert handler: user("+t.getUserId()+"), time("+t.getTimeStamp()+")");
            ApbResolver.revertUserZone(t);
            setLastTransaction(null);
        }
        sendConfirm(true);
    }

    private void setLastTransaction(Transaction t){
        lastTransaction = t;
    }

    private Transaction getLastTransaction(){
        return lastTransaction;
    }

}
