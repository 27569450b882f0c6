/*
 * Handles field messages from a reader device and turns them into swipes, events and status
 * changes. deviceResponse reads the envelope byte and sends each message to its handler: badge,
 * hex badge, plate data, lock, file, configuration result or upload data. Badge and plate paths
 * first confirm the swipe and check that the reader is enabled and allowed to read, then pass a
 * BadgeReadFilter before a Swipe is built and queued for the supervisor. trapIncoming records when
 * a swipe-starting message arrives, and commandSentHandler measures the time to the reply, feeding
 * a ten-sample Sampler. The card-format handler, upload processor, lock validity and confirm mode
 * are created on first use and then cached, while the badge filter is rebuilt on every bean
 * change.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.store.DbUtils;
import axs.db.util.DataPrinter;
import axs.field.message.GateCrossForcedMessage;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.remote.ReaderRemoteWithVirtualSwipe;
import axs.object.beans.HttpRequestReaderSettings;
import axs.object.beans.IdentifierBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.object.status.ReaderStatus;
import axs.util.Aes128BitPassword;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.LockValidity;
import axs.util.MainLib;
import axs.util.MathUtils;
import axs.util.Sampler;
import axs.util.StringType;
import axs.util.TextUtils;
import axs.util.dcc.GreenPassUtils;
import axs.util.logger.Logger;
import axs.util.message.AcronymHandler;
import axs.util.message.BiometricUID;
import axs.util.message.FileDataMessage;
import axs.util.message.FileDataMessageException;
import axs.util.message.GreenPassMessage;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeDroppedMessage;
import axs.util.message.SwipeMessage;
import axs.util.message.SwipeUtils;
import axs.util.message.VirtualSwipeMessage;
import axs.util.properties.AcSettings;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * In generale, un lettore e' un dispositivo al quale e' possibile collegare
 * una interfaccia di lettura a banda sistemata permettendo la connessione
 * con il quadro elettronico. Questo gestisce quindi l'interfaccia di quadro
 * piu' quella di lettura amalgamando insieme il protocollo di rappresentazione.
 */
public abstract class GenericReader extends Identifier implements ReaderLocal, ReaderRemoteWithVirtualSwipe, AcronymHandler, TicketReader {

    private static final boolean ENABLE_SEND_SWIPE_FILTER_CFG = true;
    /**
     * Read from settings once per instance; when true, badgeResponse may send a second swipe for
     * the same code using the secondary card format.
     */
    private final boolean READER_DOUBLE_SWIPE = AcSettings.isReaderDoubleSwipe();

    // Swipe confirm modes. These modes configures how the swipe must be
    // confirmed to the reader.
    private static final int NO_CONFIRM = 0;
    private static final int SIMPLE_CONFIRM = 1;
    /**
     * Unlike SIMPLE_CONFIRM, which sends the protocol's swipe-confirm message, this mode calls
     * sendWait.
     */
    private static final int WAIT_CONFIRM = 2;

    /**
     * Built on first use by checkCardFormat() from the bean's merged primary and secondary format
     * ids; nothing here sets it back to null.
     */
    private ReaderCardFormatHandler checkCardFormat=null;
    /**
     * Limits how often getFieldMessageOnNoCommand runs its card-format change check, with a 500 ms
     * period.
     */
    private SmartCounter counter= new SmartCounter(500); // 0.5 sec.
    
    /**
     * Handles the lock envelopes 0x53 (alarm), 0x57 (transaction) and 0x55 (authorization) for
     * this reader.
     */
    private final LockMessageHandler lockMessageHandler=new LockMessageHandler(this);
    /**
     * Created by processor() on first use; it keeps partial upload blocks between 0x8C messages
     * until clear() is called.
     */
    private UploadDataProcessor processor;
    /**
     * Cache for the lock validity from the database; it stays null after a failed load, so
     * getLockValidity tries again on its next call.
     */
    private LockValidity validity=null;
    /**
     * Swipe confirm mode for this reader. Must be one of NO_CONFIRM,
     * SIMPLE_CONFIRM, WAIT_CONFIRM.
     */
    private int confirmMode=-1;

    private static final boolean ENABLE_FORCE_GP_UPDATE = false;
    /**
     * Replaced in onBeanChange and checked by filter() for both badge codes and plate codes.
     */
    private BadgeReadFilter filter=null;

    @Override
    public final Aes128BitPassword getPassword() {
        return getReaderBean().getPassword();
    }

    @Override
    public boolean isReader(){
        return true;
    }
 
    public boolean isSilent(){
        ReaderBean r=getReaderBean();
        // Returns false when there is no reader bean, instead of failing.
        return (r==null)?false:r.isSilent();
    }

    public boolean isCamera(){
        ReaderBean r=getReaderBean();
        return (r==null)?false:r.isCamera();
    }
    
  

    /**
     * Sovrascrivi questo metodo se hai una periferica con I/O.
     */
    protected boolean isIOSupported(){
        // isPeriodicalRequestStatus follows this value, so periodic status requests are off unless
        // a subclass overrides it.
        return false;
    }


    @Override
    public final boolean isPeriodicalRequestStatus() {
        return isIOSupported();
    }


    @Override
    public ReaderBean getReaderBean(){
        // The class bean is cast directly, so a bean of any other type throws ClassCastException
        // here.
        return (ReaderBean)getClassBean();
    }


    @Override
    public final String getAcronym() {
        return getReaderBean().getAcronym();
    }

    @Override
    public byte getObjectClass() {
        return 1;
    }

    /**
     * Print a message using the specified debug level.
     */
    public abstract void print(String s, String level);

    /*
     * DATA RECEIVING
     */
    
    public enum FileDataProcess{
        NONE,
        DATA,
        TICKET
    }
    /**
     * The setting is keyed by this reader's name. Any failure falls back to defaultChoice,
     * including a value that matches no enum constant, which makes valueOf throw; for example,
     * "TICKET" gives TICKET, while an unknown word gives the default.
     */
    protected final FileDataProcess onReadFileMessage(FileDataProcess defaultChoice){
        try{
            return FileDataProcess.valueOf(AcSettings.onReadFileMessage(TextUtils.getName(this), defaultChoice.name()));
        }catch(Throwable t){
            return defaultChoice;
        }
    }

    protected FileDataProcess onReadFileMessage(){
        // Subclasses that do not override this handle file messages as DATA unless settings say
        // otherwise.
        return onReadFileMessage(FileDataProcess.DATA);
    }
    
    
    @Override
    protected ByteStore deviceResponse(ByteStore m) {
        // A null return means the message is consumed. Returning m hands it back unprocessed,
        // which is also what happens here when the base class already consumed it.
        if (super.deviceResponse(m)==null)
            return null;
        // Check for particular messages. Note that this reader can't
        // have a swipe confirm and a wait confirm at the same time.
        m.seek(1);
        // The envelope byte sits at offset 1 (is() uses the same offset), and each handler reads
        // the payload that follows it.
        byte envelope=m.getByte();
        switch(envelope){
            case (byte)0x81: // Hex card number.
                // The payload is comma-separated text, not BCD; see hexBadgeResponse.
                return hexBadgeResponse(m, false);
            case 0x1D: // Badge read without biometric.
            case 0x4A: // Badge read with biometric.
                // Both badge envelopes pass biometric false; only the key differs, 0 for 0x1D and
                // 1 for 0x4A.
                return badgeResponse(m, false, (envelope==0x1D)?0:1);
            case 0x64: // Data received.
                return dataResponse(m);
            case 0x53: // Lock alarm.
                return lockMessageHandler.saveAlarm(m);
            case 0x57: // Lock transaction.
                return lockMessageHandler.saveTransaction(m);
            case 0x55: // Lock authorization.
                return lockMessageHandler.lockAuthorizationReply(m);
            case 0x19: // File message.
                // How a file message is treated is chosen per reader through settings.
                switch(onReadFileMessage()){
                    case NONE:
                        // NONE leaves the message unhandled by returning it.
                        return m; // skip.
                    case DATA:
                        if (isDebug())
                            debug(getName() + ": RECEIVED \"FILE\" DATA.");
                        // DATA forwards the whole message to the supervisor as a FileDataMessage
                        // and marks it consumed.
                        fileDataRead(m);
                        return null;
                    case TICKET:
                        // TICKET reads the file as a ticket swipe, subject to the disabled and
                        // prevented-reading checks.
                        return readFileAsTicket(m);
                    default:
                        // and leave the rest.
                }
            case (byte)0xAC: // Configuration result.
                return onConfigurationResultReceived(m);
            case (byte)0x8C: // Upload data.
                return onUploadDataReceived(m);
        }
        // Envelopes not listed above are returned for other handling.
        return m;
    }

    private UploadDataProcessor processor(){
        // Created with the field protocol available at the first call and reused after that.
        if(processor == null)
            processor = new UploadDataProcessor(this, getFieldProtocol());
        return processor;
    }

    private ByteStore onUploadDataReceived(ByteStore m){

        // The processor adds this block to its collected data and builds the reply for the device.
        FieldMessage reply = processor().onDataReceived(m);
        // Send the response, no matter if it is positive or negative.
        if(isDebug()) debug(addName("Sending " + reply));
        setCommand(reply);

        // While blocks() yields null, only the reply is sent and the processor keeps its partial
        // data.
        UploadDataProcessor.DataBlocks blocks = processor().blocks();
        if (blocks != null){
            if (blocks.isGreenPass()){
                // Ok, we received the green pass message.
                byte[] b = blocks.asBytes();
                // Decoded with the platform default charset before testing for a QR payload.
                String s = new String(b);
                if (isDeepDebug()) debug("RECEIVED QR CODE IS: " + DataPrinter.toString(s));
                // A green pass goes to the terminal-linkable object only when reading is allowed
                // and GreenPassUtils recognises the string.
                if (isReadingAllowed()){
                    if (GreenPassUtils.isGreenPass(s)) {
                        debug("*** GREEN PASS RECEIVED ***");
                        MessageUtils.enque(new GreenPassMessage(this, s), getTerminalLinkable());
                    }else{
                        error("UNHANDLED QR CODE!");
                    }
                }else
                    error("READING IS NOT ALLOWED!");
            }else
                error("UNKNOWN UPLOAD DATA TYPE RECEIVED: " + blocks.type);
            // Collected blocks are cleared once handled, whatever their type, so the next upload
            // starts empty.
            processor().clear();
        }
        // Important, no recursion.
        return null;
    }


    private ByteStore onConfigurationResultReceived(ByteStore m){
        // This message comes from the lector when a reader configuration
        // has been updated. The message carries <RESULT_BYTE>,<LOCATION>,<GROUP>,<INDEX>, where
        // RESULT_BYTE: 0: success, 1: failure - wrong message
        // sequence, 2: the reader is not present on the expected position.
        byte result=m.getByte();
        // The four payload bytes are read in the order result, location, group, index.
        byte location=m.getByte();
        byte group=m.getByte();
        byte index=m.getByte();
        // For example, location 2, group 3 and index 4 give "READER[4] CONFIGURATION[2/3] ".
        String tag="READER["+index+"] CONFIGURATION["+location+"/"+group+"] ";
        switch(result){
            case 0x00:
                debug(tag+" SUCCESS");
                break;
            case 0x01:
                error(tag+" FAILURE - WRONG MESSAGE SEQUENCE");
                // The property defaults to false; when set, a wrong-sequence result marks the
                // reader unconfigured.
                if (props().get("force.unconfigured.on.wrong.sequence",false)){
                    setUnconfigured(true);
                }
                break;
            case 0x02:
                error(tag+" FAILURE - READER NOT PRESENT (TODO: SEND AN ALARM?)");
                break;
            default:
                // Any other result byte is only logged.
                error(tag+" FAILURE - UNHANDLED RESULT FOR CFG RESULT MESSAGE(172): ["+result+"]");
        }
        // Configuration results are always consumed.
        return null;

    }
    
    /**
     * Read a file message and enqueue it to the supervisor.
     */
    private void fileDataRead(ByteStore m){
        try {
            // The message is built from the whole store; if building it throws
            // FileDataMessageException, the message is dropped.
            MessageUtils.enque(new FileDataMessage(m), getSupervisor());
        } catch (FileDataMessageException ex) {
            // Can't create the generic file data message. Ignore the message for now.        
            if(isDebug()) error(this + " has not been able to create a FILE Message.");
        }
    }
    
    private final LockValidity getLockValidity(){
        try{
            if (validity==null){
                // Loaded from the FMC bean for the id that MainLib returns.
                validity=DbUtils.getFMCBean(MainLib.getId()).getLockValidity();
                debug("Lock validity: "+validity);
            }
            return validity;
        }catch(Throwable t){
            // Errors are logged and null is returned, so callers fall back to settings.
            error(t);
            return null;
        }        
    }   
    
    protected long getLockMaxDeltaAuthorization(boolean nok, boolean s1, boolean s2){
        LockValidity v=getLockValidity();
        if (v==null){
            // Without database validity, the limit comes from settings: the KO value when nok is
            // true, the OK value otherwise, each refined by s1 and s2.
            return (nok)?AcSettings.getLockMaxDeltaAuthorizationKo(s1,s2):AcSettings.getLockMaxDeltaAuthorizationOk(s1,s2);
        }
        // With validity loaded, the same three flags choose the delta in milliseconds.
        return v.getDeltaMillis(nok, s1,s2);
    }

    /**
     * Override this method in order to try and obtain a biometric UID from a 
     * swipe read. 
     * @param code The swipe code.
     * @param format The format.
     * @return The biometric UID for user authentication. This might be null if
     * the swipe doesn't have a fingerprint. 
     */
    protected BiometricUID getBiometricUID(String code, byte format){
        // Returning null means the swipe carries no fingerprint identity.
        return null;
    }
    
    // Swipe delivery.
    private void enqueMessage(String code, boolean entry, boolean user, byte format, boolean biometric, boolean cameraCheck, byte externalId){
        // With no supervisor, the swipe is dropped and the display is set to show the reader as
        // disabled.
        if (getSupervisor()==null){
            if(isDebug()) error(getName()+" WARNING: supervisor is null, I can't enque message.");
            setDisabledOnDisplay();
        } else {
            // toSwipe returns null on any error; checkAcceptedSwipe then decides whether anything
            // is queued.
            Swipe m=toSwipe(code, entry, user, format, biometric, cameraCheck, externalId);
            if (checkAcceptedSwipe(m))
                MessageUtils.enque(new SwipeMessage(this, m), getSupervisor());
        }
    }
    
    private Swipe toSwipe(String code, boolean entry, boolean user, byte format, boolean biometric, boolean cameraCheck, byte externalId){
        try{
            // Ticket detection runs on the cleaned code, but the raw code is what gets read as a
            // ticket.
            if (TicketUtils.isTicket(CardFormat.getCleanCode(code))){
                // A ticket.
                return TicketUtils.readFileAsTicket(this, code, externalId);
            }else{
                BiometricUID biometricUid=getBiometricUID(code,format);
                HttpRequestReaderSettings httpReader=getReaderBean().getHttpRequestReaderSettings();
                // The payload depends on whether the reader is a camera and on the bean's
                // camera-controllable id.
                ExtDbType[] data=SwipeUtils.getPayload(this, code,isCamera(), getReaderBean().getCameraControllableId());
                return new Swipe(code, entry, user, format, biometric,biometricUid,cameraCheck, false,data,false, httpReader);
            }
        }catch(Throwable t){
            // Any failure while building the swipe is logged and turned into null.
            error(t);
            return null;
        }
    }  
      

    protected abstract void setDisabledOnDisplay();

    protected abstract boolean isSender(boolean entry);
    protected abstract boolean isCodeMode();
    protected abstract void informCodeMode();

    private int swipeConfirmMode(){
        if(confirmMode == -1){
            // The default is NO_CONFIRM for OSDP readers and SIMPLE_CONFIRM otherwise. The value
            // is cached, so later settings changes are not seen.
            confirmMode = AcSettings.getSwipeConfirmMode(TextUtils.getName(this), isOsdp()?NO_CONFIRM:SIMPLE_CONFIRM);
        }
        return confirmMode;
    }

    public final void swipeConfirm() {
        // A configured value outside the three modes does nothing.
        switch(swipeConfirmMode()){
            case NO_CONFIRM:
                break;
            case SIMPLE_CONFIRM:
                if(isDebug()) debug(addName("Sending SWIPE_CONFIRM"));
                setCommand(getFieldProtocol().swipeConfirmMessage());
                break;
            case WAIT_CONFIRM:
                sendWait();
        }
    }

    public abstract void sendWait();

    @Override
    public abstract void setDisplayLedBuzzer(LayoutDLB ledBuzzer);

    

    /**
     * Identifier bean generics retrievers. Override in specialized classes to obtain different
     * behaviours.
     */
    @Override
    public int getIdKey(){
        // The identifier key is the reader bean id.
        return getReaderBean().getId();
    }

    public boolean isMonodirectional(){
        // Forced entry or exit operation makes the reader monodirectional whatever the bean says;
        // a null bean counts as not monodirectional.
        return isForcedEntryOperation()||isForcedExitOperation()||
                ((getReaderBean()!=null)&&getReaderBean().isMonodirectional());
    }

    private ReaderCardFormatHandler checkCardFormat(){
        if (checkCardFormat==null){
            // The handler covers both primary and secondary formats, so a change in either can
            // trigger reconfiguration.
            byte[] formats=ArrayUtils.merge(getReaderBean().getFormatIds(), getReaderBean().getSecondFormatIds());
            checkCardFormat=new ReaderCardFormatHandler(this, formats);
        }
        return checkCardFormat;
    }


    @Override
    protected void sendConfigurationMessages(){
        if (getReaderBean()!=null){
            
            // Card formats are updated before the generic configuration message is queued.
            checkCardFormat().update();
            
            if(isDebug()) debug(addName("Sending MS_GENERIC_CFG"));
            // The swipe filter time is in seconds, matching the byte the protocol message expects.
            byte intermediateFilterInSeconds=getReaderBean().getSwipeFilterTime();
            boolean filterOnVersus=getReaderBean().isSwipeFilterDropVersus();
            setCommand(getFieldProtocol().getGenericCfgMessage(intermediateFilterInSeconds, filterOnVersus));
        }
    }
    
    @Override
    protected void onBeanChange(){
        // The base class runs first, so the reader bean read below is the new one.
        super.onBeanChange();
        // Create a new BADGE filter.
        int skewMillis=getReaderBean().getSwipeFilterTime()*1000;
        // Direction-aware filtering applies only when the bean does not drop on direction.
        boolean onSwipe=!getReaderBean().isSwipeFilterDropVersus();
        filter=new BadgeReadFilter(skewMillis-100,onSwipe);
        if (isDebug()) debug("NEW FILTER: "+filter);
    }

    public static String getCleanCode(String code){
        // Returns the code unchanged.
        return code;
    }
    
    protected final boolean canProcessIncomingBadge(){
        // The confirmation is sent before the checks, so the device is answered even when the
        // badge is then ignored.
        swipeConfirm();
        // Disabled and prevented readers both reject the badge; only the prevented case is logged.
        if(isDisabled() || !isReadingAllowed()) {
            if (!isReadingAllowed() && isDebug())
                    debug("The generated swipe is NOT sent to Terminal, because this reader is in PREVENTED_READING status, due to a command.");
            return false;
        }else
            return true;
    }

    protected final ByteStore badgeResponse(ByteStore m,boolean biometric, int key) {
        if (canProcessIncomingBadge()){
            // The code is read as a BCD field of 20 from the current position after the envelope.
            String tmp=getCleanCode(m.getBCD(20));
            byte sts = m.getByte();
            // In the status byte, bit 0 is the entry flag and bit 1 is the user flag.
            boolean entry = TextUtils.getBit(sts, 0);
            boolean user = TextUtils.getBit(sts, 1);
            boolean swipeBit=getSwipeConversionMode(entry);
            // Camera-check filtering applies when swipe conversion is on for this direction or the
            // bean drops on direction.
            boolean cameraCheck = swipeBit || getReaderBean().isSwipeFilterDropVersus();
            
            // An optional trailing byte is the external id; when absent, 0 is used.
            badgeResponse(tmp,cameraCheck,entry,swipeBit,user, biometric, key, (m.hasAvailable())?(m.getByte()):(byte)0);
        }
        return null;
    }
    
    protected final ByteStore hexBadgeResponse(ByteStore m, boolean biometric){
        if (canProcessIncomingBadge()){
            // The rest of the message is comma-separated text in the order key, code, entry flag,
            // user flag, optional external id; missing fields default to key 0, empty code and
            // external id 0.
            String tmp=m.getByteString(m.available());
            StringTokenizer tk=new StringTokenizer(tmp,",");
            int key=TextUtils.getInt(tk, 0);
            String code=TextUtils.getString(tk, "");
            boolean entry=TextUtils.getBoolean(tk);
            boolean user=TextUtils.getBoolean(tk);
            boolean swipeBit=getSwipeConversionMode(entry);
            boolean cameraCheck = swipeBit || getReaderBean().isSwipeFilterDropVersus();
            
            badgeResponse(code, cameraCheck, entry, swipeBit, user, biometric, key, TextUtils.getByte(tk, (byte)0));
        }
        return null;
    }
    
    /**
     * Returns true when the code must be dropped; method only labels the log lines.
     */
    private boolean filter(String code,boolean cameraCheck,String method){
        if (isDebug()) debug("FILTER["+method+"]: "+filter);
        
        long now=System.currentTimeMillis();
        // The filter is checked against the current wall-clock time in milliseconds.
        boolean drop=filter.contains(code,cameraCheck,now);
        
        if(isDebug()){
            if (drop)
                error(getName() +" filter("+method+","+code+","+cameraCheck+","+TextUtils.getPreciseTime(now)+") DROP.");
            else
                debug(getName() +" filter("+method+","+code+","+cameraCheck+","+TextUtils.getPreciseTime(now)+") OK.");
        }
        
        return drop;
    }

    /**
     * Returns null when the filter drops the code, TRUE when the reader may send in this
     * direction, and FALSE when it may not, after sending a SwipeDroppedMessage.
     */
    protected final Boolean badgeResponse(String code, boolean filterVersus, boolean user, boolean entry, boolean biometricRead, boolean biometric, int key, byte externalId) {
        // A filtered code produces no swipe, no dropped message and no code-mode notice.
        if (filter(code, filterVersus, "BADGE")) return null;

        if(isDebug()){
            debug(getName()+" read: "+code);
            String cardFormatPart = "["+ CardFormat.getCleanCode(code) +"]";
            String versusPart = user?"[<-]":"[->]";
            String functionPart = entry?"[ENTRY]":"[EXIT]";
            String biometricPart = biometricRead?"[BIOMETRIC]":"";
            debug(getName()+ ": RECEIVED BADGE SWIPE - "+cardFormatPart + versusPart + functionPart + biometricPart);
        }

        // Whether this reader may send in the given direction is decided by the subclass.
        if(isSender(entry)) {
            // With notify-forced set, a code that is all zeros after cleaning becomes a
            // GateCrossForcedMessage instead of a swipe.
            if (getReaderBean().isNotifyForced() && TextUtils.isZero(CardFormat.getCleanCode(code))){
                if(isDebug()) error(getName()+" received zeroed code: notify forced.");
                MessageUtils.enque(new GateCrossForcedMessage(this, entry), getSupervisor());
            }else{
                // Send the primary code.
                enqueMessage(code, entry, user, getFormatId(code, key, externalId), biometric, biometricRead, externalId);
                // And the secondary code.
                if (READER_DOUBLE_SWIPE){
                    // A second swipe is built only when the double-swipe setting is on and the
                    // reader is single-technology.
                    if (getReaderBean().isDoubleTechnology()){
                        // Reader has the ability to read two swipes, so do not
                        // send the double swipe.
                        debug(getName()+": IS DOUBLE TECHNOLOGY - NO DOUBLE SWIPE.");
                    }else {
                        // An id of 0 means no secondary format is configured.
                        byte id=getSecondFormatId();
                        if (id==0){
                            debug(getName()+": NO SECONDARY FORMAT CONFIGURED.");
                        }else{
                            debug(getName()+": IS SINGLE TECHNOLOGY - GENERATING DOUBLE SWIPE.");
                            // The same code is sent again, tagged with the secondary format id.
                            enqueMessage(code, entry, user, id, biometric, biometricRead, externalId);
                        }
                    }
                }
            }
            // TRUE means the direction was accepted; enqueMessage may still have dropped the
            // swipe.
            return Boolean.TRUE;
        }
        // Wrong reading mode.
        if(isDebug()) error(getName()+" can't sending a swipe because of its configuration.");
        // In code mode, the subclass is told before the drop is reported.
        if (isCodeMode()) informCodeMode();
        // The drop is reported to the terminal-linkable object, not to the supervisor.
        MessageUtils.enque(new SwipeDroppedMessage(this), getTerminalLinkable());
        return Boolean.FALSE;
    }

    /**
     * A reader that is prevented on reading is no more allowed to write on
     * the communication boards. It is actually prevented on sending message
     * to its linked supervisor.
     */
    public final boolean isReadingAllowed(){
        return !getReaderStatus().isPreventedReading();
    }

    protected final ReaderStatus getReaderStatus(){
        // The status is cast directly, so this reader must carry a ReaderStatus.
        return (ReaderStatus)getStatus();
    }
    
    @Override
    public void setPreventedReading() {
        setPreventedReading(true);
    }

    @Override
    public void setAllowedReading() {
        setPreventedReading(false);
    }

 
    
    public final void setPreventedReading(boolean preventedReading) {
        // The notifier is called only when the flag actually changes, so repeated calls send no
        // repeated notifications.
        if (getReaderStatus().isPreventedReading() != preventedReading){
            getStatusNotifier().genericSetter((byte)21, preventedReading, (short)361);
            if(isDebug()) debug(addName("READING ALLOWED: "+isReadingAllowed()));
        }
    }

    @Override
    public boolean isReady(){
        return super.isReady();
    }

    @Override
    public boolean isLinked(){
        return super.isLinked();
    }


    @Override
    public boolean isSwipeAccepted() {
        return getReaderStatus().isSwipeAccepted();
    }

    @Override
    public boolean isSwipeRejected() {
        return getReaderStatus().isSwipeRejected();
    }

    @Override
    public void setSwipeAccepted(boolean b) {
        notifyStatusChange((byte)22, b, (short)393);
    }

    @Override
    public void setSwipeRejected(boolean b) {
        notifyStatusChange((byte)23, b, (short)394);
    }

    @Override
    public String getHardwareInfo() {
        return "NO HARDWARE INFO";
    }

    @Override
    public void clearMemory() {
        // Empty for now.
    }
    
    private boolean is(ByteStore m,byte... envelopes){
        // At least three bytes are required because the envelope is read from index 1.
        if((m==null) || (m.size()<=2))
            return false;
        else{
            for (byte envelope:envelopes)
                if (m.array()[1]==envelope)
                    return true;
            return false;
        }
    }
    
    /**
     * nanoTime when the current transaction started; it is reset to 0 after a reply is measured.
     */
    private long transactionStartNs=0L;
    
    @Override
    protected void trapIncoming(ByteStore m){
        // Badge reads, data, file and hex card number messages start a transaction.
        if (is(m,(byte)0x1D,
                (byte)0x4A,
                (byte)0x64,
                (byte)0x19, (byte)0x81))
            transactionStartNs=System.nanoTime();
        // The base class sees every incoming message, whether or not a start time was recorded.
        super.trapIncoming(m);
    }

    @Override
    protected void commandSentHandler(FieldMessage fm, boolean ok) {
        // The base handler always runs; null messages and messages shorter than 5 bytes are then
        // ignored here.
        super.commandSentHandler(fm, ok); 
        if(fm==null)
            return;
        ByteStore m=fm.getMessage();
        if((m==null)||(m.size()<5))
            return;
        // The message type is taken through the envelope helper rather than a fixed offset.
        byte envelope=getEnvelope().getMessageType(m);
        if(ok)
            debug(addName("COMMAND-OK-SENT-HANDLER: "+SPPUtils.toString(envelope, true)));
        else
            error(addName("COMMAND-KO-SENT-HANDLER: "+SPPUtils.toString(envelope, true)));
        
        // Transaction reply to a swipe.
        if(envelope==22 || envelope==23){
            // For example, a start at 1,000,000,000 ns and a reply at 1,250,000,000 ns give 250
            // ms, which is sampled because it is under MAX_REPLY (60000 ms).
            long delta=TimeUtils.nanosToMillis(System.nanoTime()-transactionStartNs);
            // Cleared so the next reply is measured from a fresh start.
            transactionStartNs=0L;
            if(delta<MAX_REPLY){
                sampler.put(delta);
                debug(addName("TRANSACTION REPLY: "+sampler));
            }
        }
    }



    final protected ByteStore readFileAsTicket(ByteStore m){
        try{
            // When disabled or prevented, the ticket is skipped and null still marks the message
            // as consumed.
            if(!isDisabled() && isReadingAllowed()){
                // The transaction timer restarts here so the reply time covers ticket reading.
                transactionStartNs=System.nanoTime();
                Logger.benchmarkStart("TICKET TRANSACTION");
                // Se non sono disabilitato posso inviare il dato al terminale.
                Swipe sw=TicketUtils.readFileAsTicket(this,m,(byte)0);
                if (checkAcceptedSwipe(sw))
                    MessageUtils.enque(new SwipeMessage(this, sw), getSupervisor());
            }else{
                if(isDebug()){
                    if (isDisabled()){
                        debug("The generated swipe is NOT sent to Terminal, because this reader is in DISABLED status, due to a command.");
                    }else if (!isReadingAllowed()){
                        debug("The generated swipe is NOT sent to Terminal, because this reader is in PREVENTED_READING status, due to a command.");
                    }else{
                        error("The generated swipe is NOT sent to Terminal, the reason is UNKNOWN.");
                    }
                }
            }
        }catch(Throwable t){
            error(t);
            // On error the message is returned unhandled.
            return m;
        }
        return null;
    }


    /**
     * Parses DATA_DATE_TIME values such as 20240101120000; one instance is shared by every
     * dataResponse call on this reader.
     */
    private final SimpleDateFormat format=new SimpleDateFormat("yyyyMMddHHmmss");


    // FOR SAMPLER PURPOSES.
    private static final long MAX_REPLY=1000*60; //  60 seconds.
    /**
     * Holds up to ten reply-time samples in milliseconds.
     */
    private final Sampler sampler=new Sampler(10);

    @Override
    public Sampler getReplyTime(){
        return sampler;
    }

    @Override
    public Object randomSwipe() {
        // Always throws; this class offers no random swipe.
        throw new RuntimeException("Sorry, randomSwipe() is not implemented for "+ getTag());
    }
    
    
    protected boolean isDataChanged(){
        // Delegates to the card-format handler, creating it on first use.
        return checkCardFormat().isDataChanged();
    }
    
    @Override
    protected FieldMessage getFieldMessageOnNoCommand(){
        // The checks run in order: configuration support, then the 500 ms counter, then the format
        // change; only when all pass is the configuration sent again.
        if (isSendConfigurationSupported() && counter.isElapsed() && isDataChanged()){
            debug("*** CARD FORMAT IS CHANGED: RECONFIGURE! ***");
            sendConfiguration();
        }
        return super.getFieldMessageOnNoCommand();
    }
        
        

    // *** PARSING ERROR AREA ***
    
    public void setParsingError(Throwable t) {
        // A null throwable clears the flag and a non-null one sets it; nothing is notified when
        // the flag is already in that state.
        boolean flag=t!=null;
        if (isParsingError()!=flag){
            // A light trace of the error goes with the notification only when the flag is being
            // set.
            getStatusNotifier().genericSetter((byte)26, flag, (short)497,(t==null)?null:(Object)Logger.getLightTrace(t));
            if (isDebug()) debug(addName("PARSING_ERROR: "+isParsingError()));
        }
    }

    public boolean isParsingError() {
        return getReaderStatus().isParsingError();
    }
    
    
    
    /**
     * Return the first card format that is suitable to parse a plate with, or null
     * if no card format was found.
     * @param identifier The identifier.
     * @param plate The plate to parse.
     * @return The card format (might be null).
     */
    public static CardFormat forPlateOnly(IdentifierBean identifier,String plate){
        // Looks up format id 8 only, with indexes {0,1}.
        return forPlateManagement(new byte[]{8}, identifier, new int[]{0,1}, plate);
    }
    
    public static CardFormat forTrailOnly(IdentifierBean identifier,String plate){
        // Looks up format id 11 only, with the index order reversed to {1,0}.
        return forPlateManagement(new byte[]{11}, identifier, new int[]{1,0}, plate);
    }
    
    public static CardFormat forPlateOrTrail(IdentifierBean identifier,String plate){
        // Tries format ids 8 and 11 together, with indexes {0,1}.
        return forPlateManagement(new byte[]{8,11}, identifier, new int[]{0,1}, plate);
    }
    
    public static CardFormat forPlateManagement(byte[] formatIds,IdentifierBean identifier,int fmtIndexes[],String plate){
        // The length passed is twice the plate length, for example 7 characters give 14; a null or
        // empty plate gives 0.
        return DbUtils.getCardFormat(formatIds, identifier, fmtIndexes, (TextUtils.isEmpty(plate))?0:plate.length()*2);
    }
    
    protected final ByteStore dataResponse(ByteStore m){
        try {
            // The confirmation goes out before the disabled and prevented checks, as in
            // canProcessIncomingBadge.
            swipeConfirm();
            if(!isDisabled() && isReadingAllowed()){

                // Data received. Format length data is first.
                // Extract available data segments.
                String plate="";
                String description="";
                CardFormat cardFormat=null;
                List<ExtDbType> list=new LinkedList<ExtDbType>();
                boolean abort=false;
                List <byte[]> imageList=new LinkedList<byte[]>();

                // Each segment is a type byte, an unsigned short length and a payload; the loop
                // ends when the bytes run out or an unknown type appears.
                while(!abort && m.hasAvailable()){
                    byte type=m.getByte();

                    // Read as unsigned, so 0xFFFF means 65535 rather than -1.
                    int len=MathUtils.getUnsignedShort(m.getShort());
                    switch(type){
                        case Protocol.DATA_DATE_TIME:{
                            String tmp=m.getByteString(len);
                            // A value that does not match the pattern throws, which the outer
                            // catch turns into returning m.
                            String date=format.parse(tmp).toString();
                            debug("DATE/TIME: "+date);
                        }break;
                        case Protocol.DATA_STRING:{
                            String tmp=m.getByteString(len);
                            debug("STRING: ["+tmp+"]");
                        }break;
                        case Protocol.DATA_NUM_PLATE:{
                            // Plate.
                            String tmp=m.getByteString(len);
                            debug("PLATE IS: ["+tmp+"]");
                            // Get a card format for the plate.
                            CardFormat cf=forPlateOrTrail(getIdentifierBean(),tmp);
                            if (cf==null){
                                error("NO CARD FORMAT WAS FOUND FOR PLATE OR TRAIL!");
                                // A plate with no matching format is kept only as a string
                                // alternate, so it cannot become the swipe code.
                                list.add(new StringType(tmp));
                            }else{
                                // When a message holds two plates, the later one replaces the
                                // earlier.
                                if (!TextUtils.isEmpty(plate))
                                    error("THIS MESSAGE CONTAINS A DOUBLE PLATE: DROPPING ["+plate+"]");
                                cardFormat=cf;
                                debug("CARD FORMAT IS: "+cardFormat);
                                // The plate is turned into a card code using the format's cipher
                                // count.
                                plate=TextUtils.cardCodeFromPlate(tmp,cardFormat.getCardCodeCiphers());
                                debug("CODE IS ["+plate+"]");
                            }
                        }break;
                        case Protocol.DATA_FILE_NAME:{
                            // Description.
                            description=m.getByteString(len);
                            debug("NAME: ["+description+"]");
                        }break;
                        case Protocol.DATA_FILE_DATA:{
                            // Image.
                            byte[] tmp=new byte[len];
                            // Exactly len bytes of image data are copied out.
                            m.read(tmp);
                            imageList.add(tmp);
                            debug("IMAGE: ["+tmp.length+" BYTES]");
                        }break;
                        default:{
                            error("UNABLE TO PARSE CODE: ["+TextUtils.hex(type)+"]");
                            // An unknown type stops parsing; segments read before it are still
                            // used.
                            abort=true;
                        }
                    }
                }
                // Images, alternates, description and plate are handed over together, with
                // directory and size from the READER settings, default 320x240 scaled.
                SwipeUtils.translate(this, imageList, list, description, plate, 
                        AcSettings.getSaveImageDirectory("READER", null),
                        AcSettings.getImageWidth("READER", 320),
                        AcSettings.getImageHeight("READER", 240),
                        AcSettings.isImageScaled("READER",true));
                
                /**
                 * Finally send a message to Terminal or raise a plate not read
                 * alarm.
                 */
                if ((cardFormat==null)||(TextUtils.isEmpty(plate))){
                    // This is a wrong message.
                    error("*** UNABLE TO PARSE INCOMING PLATE CODE ***");
                    
                    // This can degenerate into a PLATE NOT READ alarm.
                    ExtDbType[] alternates=list.toArray(new ExtDbType[list.size()]);
                    // Alarm id from settings, default 24, raised when no usable plate code was
                    // built.
                    short alarmId=AcSettings.getPlateNotReadAlarm("READER",(short)24);
                    // The event is saved with -1 and the collected alternates attached.
                    saveEvent(getBaseBean(), -1, alarmId, true, null, System.currentTimeMillis(), alternates);
                    
                }else if(!filter(plate,getSwipeConversionMode(false) || getReaderBean().isSwipeFilterDropVersus(), "PLATE")){
                    // Do not bother about images and other things.
                    ExtDbType[] alternates=list.toArray(new ExtDbType[list.size()]);
                    HttpRequestReaderSettings httpReader=getReaderBean().getHttpRequestReaderSettings();
                    // The plate swipe takes its direction from isEntry() and uses the matched
                    // format id; the zero-code flag comes from Swipe.isZero(plate).
                    Swipe sw=new Swipe(plate,isEntry(),false,cardFormat.getFormatId(),false,null,Swipe.isZero(plate),alternates,false, httpReader);
                    debug("RECEIVED PLATE SWIPE: "+sw);
                    if (checkAcceptedSwipe(sw))
                        MessageUtils.enque(new SwipeMessage(this, sw), getSupervisor());
                }
            }else{
                if(isDebug()){
                    if (isDisabled()){
                        debug("The generated swipe is NOT sent to Terminal, because this reader is in DISABLED status, due to a command.");
                    }else if (!isReadingAllowed()){
                        debug("The generated swipe is NOT sent to Terminal, because this reader is in PREVENTED_READING status, due to a command.");
                    }else{
                        error("The generated swipe is NOT sent to Terminal, the reason is UNKNOWN.");
                    }
                }
            }
        }catch(Throwable t){
            error(t);
            // Any failure, including a date parse error, is logged and the message is returned
            // unhandled.
            return m;
        }
        return null;
    }
    
    

    @Override
    public void sendVirtualSwipe(String card, byte fmtId, boolean isEntry){
        // Virtual swipes are ignored without notice when the reader is disabled or prevented from
        // reading.
        if(!isDisabled() && isReadingAllowed()){
            // Send a swipe to my linked object.
            Swipe sw=new Swipe(card,isEntry,true,fmtId);
            if (checkAcceptedSwipe(sw))
                MessageUtils.enque(new VirtualSwipeMessage(null,sw), getSupervisor());
        }
    }


    public final void setLineFailure(boolean b) {
        // Sets or clears the line failure flag without an attached object.
        setLineFailure(b,null);
    }
    
    public final void setLineFailure(boolean b,Object o){
        // The optional object is passed to the notifier together with the flag.
        getStatusNotifier().genericSetter((byte)20, b, (short)235,o);
    }

    
    // Output settings.
    public boolean isOutputActivatedOnReply(){
        // The per-reader setting defaults to false.
        return AcSettings.isOutputActivatedOnReply(TextUtils.getName(this), false);
    }
    
    public boolean isOutputActivatedOnCommand(){
        // The per-reader setting defaults to true.
        return AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this), true);
    }
    
}
