/*
 * Drives a serially attached key-cabinet device through a polling state machine that advances one
 * step per scheduler call, and offers blocking remote calls that hand work to it.
 * executeNextCommand picks the next step from pending work: key read, key write, user upload and
 * key restriction upload, then transaction polling, alarm polling and an hourly clock resync. It
 * runs the matching protocol object and moves on according to the reply code. Remote threads post
 * work through the request, keyset and userDbset holders and poll them until the protocol thread
 * sets a result. User-store messages wait in messageQueue and are drained after each successful
 * step, which can start a new user upload.
 */
package axs.field.bridge.keys;

import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.util.DataPrinter;
import axs.field.bridge.BaseLegacyDeviceSkeleton;
import axs.field.bridge.keys.kwprotocol.KwAlarms;
import axs.field.bridge.keys.kwprotocol.KwGetDB;
import axs.field.bridge.keys.kwprotocol.KwIdentify;
import axs.field.bridge.keys.kwprotocol.KwInterface;
import axs.field.bridge.keys.kwprotocol.KwReplycode;
import axs.field.bridge.keys.kwprotocol.KwSetup;
import axs.field.bridge.keys.kwprotocol.KwSynDB;
import axs.field.bridge.keys.kwprotocol.KwTrans;
import axs.field.bridge.keys.kwprotocol.KwUpdDB;
import axs.field.bridge.keys.kwprotocol.ValueName;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.visible.KeyWatcherDeviceDebugVisibleCommand;
import axs.interfaces.visible.KeyWatcherDeviceVisibleCommand;
import axs.object.beans.KeyWatcherDeviceBean;
import axs.object.status.KeyWatcherStatus;
import axs.util.BaseDateTime;
import axs.util.Key;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Protocol state is advanced by the single scheduler thread captured in inner; remote methods run
 * on other threads, flag work in the request holders and wait for a result.
 */
public class KeyWatcher extends BaseLegacyDeviceSkeleton  implements KeyWatcherDeviceVisibleCommand,	// remote methods
																	 KeyWatcherDeviceDebugVisibleCommand,
																	 KwReplycode,
																	 MessageReceiver
{
    /**
     * Step codes stored in KW_State; codes 0 to 11 index STATES for log text, and KWREMOVED is the
     * end state entered after a removal request.
     */
    private static final byte KWINVALID	=	0;
    private static final byte KWSETUP		=	1;
    private static final byte KWGETDB		=	2;
    private static final byte KWSETDB		=	3;
    private static final byte SYNKEYDB    =   4;
    private static final byte UPDUSERSDB  =   5;
    private static final byte UPDKEYRESTDB  =   6;
    private static final byte KWGETRA	=	    7;
    private static final byte KWALARMS	=   	8;
    private static final byte KWIDENTIFY	=	9;
    private static final byte KWGETDBUSER = 	10;
    private static final byte KWTESTCOM		=	11;
    private static final byte KWREMOVED		=	12;

    /**
     * Names of the step codes by position, read by state() to build log text.
     */
    private final static String []  STATES=	{
        "KWINVALID",				//	0: KWINVALID	=
        "KWSETUP",					//	1: KWSETUP		=
        "KWGETDB",					//	2: KWGETDB		=
        "KWSETDB",					//	3: KWSETDB		=
        "SYNKEYDB",                 //  4: SYNKEYDB     =
        "UPDUSERSDB",               //  5: UPDUSERSDB   = 
        "UPDKEYRESTDB",             //  6: UPDKEYRESTDB    =
        "KWGETRA",					//	7: KWGETRA	    =
        "KWALARMS",					//	8: KWALARMS	    =
        "KWIDENTIFY",				//	9: KWIDENTIFY	=
        "KWGETDBUSER",              // 10: KWGETDBUSER  =
        "KWTESTCOM",				// 11: KWTESTCOM	=
    };

    private final int NOALARMPRESET     =   255;
    /**
     * Interval passed to TimeUtils.isElapsed after lastAlarm has been stamped; alarm polling waits
     * this long between rounds.
     */
    private final int ALARMTIMEOUT      =   20;
    private boolean KwDbUpdate          =   false;
    /**
     * Holds OK once a setup step has succeeded; while it differs, each idle step starts a full
     * setup rather than a date-only one.
     */
    private String KWsetup              =   "";
    

    /**
     * Index 0 is the step to run now, index 1 the last step that ended with reply 0; the idle
     * chain compares index 1 with KWGETRA to alternate polling with other work.
     */
    private final byte		[]			KW_State 			= { 0, KWINVALID };

    /**
     * Replaced by the serial number read during setup and passed to every later database and
     * transaction step.
     */
    private byte	[]			KW_SerialNumber		= { 0, 0, 0, 0 };

    /**
     * Sent with the PIN to each step that authenticates; the shown code never changes its
     * contents.
     */
    private final byte		[]			user_ID     		= { 0, 0 };

    /**
     * Current device PIN as two bytes, changed only by copying into this array; loaded at startup
     * and saved through PwdReadWrite when it changes.
     */
    private final byte		[]			user_PIN    		= { 0, 0 };
    /**
     * PIN taken from the device bean at startup; it becomes user_PIN after the next successful
     * user upload.
     */
    private       byte		[]			updated_user_PIN    = { 0, 0 };
    public  boolean                     alarmsStatus        = true;
    
    /**
     * Last key list read from the device; getKeys also overwrites it with the copy it returns, and
     * a finished poll hands it to a pending key read.
     */
    private Key [] keysResult =null;
    /**
     * When non-zero at the end of a successful key read, the step chains into KWGETDBUSER and this
     * is cleared.
     */
    private byte   setupCardcode = 0;


    @Override
    public void removeFromScheduler() {
        // Setting removing first makes the next idle step choose KWREMOVED, which the wait below
        // looks for; a step already running completes before that happens.
        removing = true;
        waitForProtocolComplete();
        super.removeFromScheduler();
    }
    
    @Override
    public int getSchedulerId() {
        return 13;
    }

    @Override
    public int getChannelId() {
        return 13;
    }

    public final int getChannelSpeed() {
        // Serial speed from the channel properties, 38400 when unset; applied when the adapter is
        // first built.
        return getChannelProperties().get("Serial.speed", 38400);
    }

    @Override
    public boolean isSyncDateTimeSupported() {
        return false;
    }
	
    private String			state() {
        // Produces text like [KWGETRA,KWSETUP] for current step KWGETRA after a finished setup;
        // TextUtils.getString looks each code up in STATES.
        StringBuffer sb = new StringBuffer(32);

        sb.append('[');
        sb.append(TextUtils.getString(STATES, KW_State[0]));

        for (int i=1; i<KW_State.length; i++) {
            sb.append(',');
            sb.append(TextUtils.getString(STATES, KW_State[i]));
        }

        sb.append(']');

        return	sb.toString();
    }

    /**
     * Protocol thread, captured on the first executeNextCommand call; volatile so remote threads
     * calling isMaster see it.
     */
    private volatile Thread inner = null;

    private     boolean		isMaster() {
        // getKeys uses this to refuse calls on the protocol thread, because that thread would wait
        // for a result only it can produce.
        return Thread.currentThread() == inner;
    }

    /**
     * Polls every ON_WAIT_REMOVE until the device is finished, has lost its link or communication,
     * or the protocol thread has reached KWREMOVED, so removal does not wait on a link that has
     * failed.
     */
    private void waitForProtocolComplete() {

        while (true) {

            if (isFinished()) {
                debug("waitForProtocolComplete: FINISHED.");
                break;
            }

            if (isSlaveCommLost()) {
                debug("waitForProtocolComplete: SLAVE-COMM-LOST.");
                break;
            }

            if (isCommunicationFailure()) {
                debug("waitForProtocolComplete: COMM-FAILURE.");
                break;
            }

            if (KW_State[0]==KWREMOVED) {
                debug("waitForProtocolComplete: REMOVE-COMPLETE.");
                break;
            }

            ThreadUtils.suspend(ON_WAIT_REMOVE);
        }
    }


	/**
	 * Uno step di protocollo
	 */
    @Override
    public void executeNextCommand() {
        try {

            // The first caller becomes the protocol thread; later calls do not replace it.
            if (inner == null) {
                inner =	Thread.currentThread();
            }

            // Starts at 0, so a pass where no step sets it (KWINVALID reaching the default branch)
            // counts as completed below.
            int	reply =	0;

            if (isDeepDebug()) {
                debug("Start procedure: " + state());
            }

            // New work is chosen only between steps: a removal request comes first, then setup
            // when a time sync is needed, the device is unconfigured or setup has not yet
            // succeeded.
            if (KW_State[0] == KWINVALID) {
                if (removing) {
                    debug("REMOVED REQUESTED.");
                    KW_State[0] = KWREMOVED;
                }  else if (isNeedSyncTime() || isUnconfigured() || !OK.equals(KWsetup)) {
                    // Setup is paired with a user upload request so that the user table is sent
                    // once setup has ended.
                    userDbset.userRequest();

                    // Date-only setup is used when the time sync is the only reason: needSyncTime
                    // true, configured and KWsetup equal to OK gives true, while an unconfigured
                    // device forces a full setup.
                    boolean onlyDate = isNeedSyncTime() && !isUnconfigured() && OK.equals(KWsetup);
                    SetupKeyWatcher.setOnlyDate(onlyDate);
                    SetupKeyWatcher.resetState();
                    KW_State[0] = KWSETUP;
                } 
            } 

            // A step chosen just above skips the request chain; KWREMOVED is terminal, and every
            // later call only sleeps ON_REMOVE_COMPLETE and returns.
            if (KW_State[0]!=KWINVALID) {
                if (KW_State[0] == KWREMOVED) {
                    if( isDeepDebug() ) {
                        debug("REMOVED SUCCESSFULLY.");
                    }
                    ThreadUtils.suspend(ON_REMOVE_COMPLETE);
                    return;
                } 
            } else if ( request.isRequested() ) {
                
                // When idle, the order is key read, key write, user upload, key restriction
                // upload, then polling. The holder is marked processing so that a later poll or
                // recovery can complete it.
                request.setProcessing();
                
                GetKeysDb.resetState(); 
                // setDB(1) selects the key read used for getKeys; KWGETDBUSER uses setDB(0) for
                // its card-code pass.
                GetKeysDb.setDB( 1 );
                
                KW_State[0] = KWGETDB;
            } 
            else if ( keyset.isRequested() ) {
                keyset.setProcessing();
                
                // The write is built by merging the requested keys with the list GetKeysDb holds
                // from its last read.
                ArrayList keys = GetKeysDb.getKeys();
                ArrayList k = KeyBuilder.getByteArrayFromKeys(keyset.getKeys(), keys); 
                
                SynKWDB.resetState(); 
                SynKWDB.setDB( 1, k );
                
                KW_State[0] = SYNKEYDB;
            } 
            else if ( userDbset.isUserRequested() ) {
                userDbset.setProcessing();
                
                // Users come from kwum and are turned into records and CRCs by kwub; kwCrcRequest
                // goes with them to UpdDb.
                ArrayList kws = kwum.getMyKeyWatcherUsers("USER_REQUESTED");
                ArrayList keyWatcherUsers = kwub.set(kws, this);
                ArrayList crc = kwub.getCrc();
                
                if (keyWatcherUsers.size() > 0) {
                    UpdDb.resetState();
                    UpdDb.setDB( 0, keyWatcherUsers, crc, kwCrcRequest );

                    KW_State[0] = UPDUSERSDB;
                } else {
                    // Nothing to upload, so the chain moves straight to the key restriction pass,
                    // which the next idle step picks up.
                    userDbset.keyRestRequest();
                }
                
            } else if ( userDbset.isKeyRestRequested() ) {
                userDbset.setProcessing();
                
                ArrayList kws = kwum.getMyKeyWatcherUsers("KEY_REST_REQUESTED");
                ArrayList keyWatcherUsers = KwRestrictKeyBuilder.set(kws);
                ArrayList crc = KwRestrictKeyBuilder.getCrc();
                
                if (keyWatcherUsers.size() > 0) {
                    UpdDb.resetState();
                    UpdDb.setDB( 2, keyWatcherUsers, crc, kwCrcRequest );
                    KW_State[0] = UPDKEYRESTDB;
                } else {
                    // No restriction records either, so the user request ends successfully without
                    // a device exchange.
                    userDbset.setResult(true);
                }
            } else if (KW_State[1]!= KWGETRA) {
                // A transaction poll follows every other completed step unless more requests are
                // pending.
                KW_State[0] = KWGETRA;  //E'ora di interrogare la keywatcher sulle operazioni compiute
                
                TransactionKeyWatcher.resetState();
                
            } else if ( (KW_State[1]== KWGETRA) && isAlarmsStatus() && (actualHour==mydatetime()[3]) ) {
                /*
                 *  Monitoraggio dello stato degli allarmi 
                 */
                if (lastAlarm == 0) {
                    // The first idle pass after a poll only stamps the time, and a later pass once
                    // isAlarmTimeout holds starts KWALARMS and clears the stamp. When no step is
                    // chosen here, KW_State[0] stays KWINVALID, the switch reaches default with
                    // reply 0, index 1 becomes KWINVALID and the next idle step polls again.
                    lastAlarm = TimeUtils.currentTimeMillis();
                } else {
                    if ( isAlarmTimeout() ) {
                        KW_State[0] = KWALARMS;

                        AlarmsKeyWatcher.resetState();

                        lastAlarm = 0;
                    }
                }
            } else if ( (KW_State[1]== KWGETRA) && (actualHour!=mydatetime()[3]) ) {
                /*
                 * Viene effettuato sincronismo dell'orario ogni cambio di ora
                 */
                KW_State[0] = KWSETUP;
                // The current hour differs from the one saved after the last setup, so a date-only
                // setup resyncs the clock and refreshes actualHour.
                SetupKeyWatcher.setOnlyDate(true);
            }
            else {
                // Reached after a poll when alarm polling is off and the hour is unchanged, so
                // polls run back to back.
                KW_State[0] = KWGETRA;  //Non pervenuti eventi e/o risposte, interrogo nuovamente
                
            }

            if (isDeepDebug()) {
                debug("Current state  : " + state() );
            }
            
            // Runs one exchange for the chosen step; reply 0 means done, 113 keeps the machine on
            // the step now set, and any other code leads to KWTESTCOM below.
            switch	(KW_State[0])	{
                    
                case 	KWSETUP:
                    reply =	SetupKeyWatcher.set(user_ID, user_PIN);

                    if ( 0 == reply  ) {
                        setUnconfigured(false);
                        setNeedSyncTime(false);
                        KW_SerialNumber = SetupKeyWatcher.getSerialNumber();
                        KWsetup = OK;
                        
                        // After a full setup a key read is queued if none is pending, so
                        // keysResult gets filled; date-only resyncs skip this.
                        if(!SetupKeyWatcher.isOnlyDate() && request.isReady()) {
                            requestKeys();
                        }
                        
                        // The saved hour gates alarm polling and triggers the hourly resync in the
                        // idle chain.
                        actualHour = mydatetime()[3];
                    }

                    break;
			
                case	KWGETDB:

                    reply =	GetKeysDb.get	(	KW_SerialNumber, user_ID, user_PIN  );
                    // 112 ends a waiting getKeys with an empty array, which getKeys turns into a
                    // RemoteException; since 112 is neither 0 nor 113, the step also goes to
                    // recovery.
                    if (112 == reply) {
                        request.setResult(new	Key[0]);
                    }
                    if (reply == 0) { 
                        
                        final ArrayList< ArrayList<Integer> > fromKwKeys = GetKeysDb.getKeys();
                        Key [] keysFromByteArray = KeyBuilder.getKeysFromByteArray(fromKwKeys);                        
                        
                        final ArrayList< ArrayList<Integer> > keysInUse = GetKeysDb.getKeysInUse();                        
                        
                        // Marks which keys are in use, using the user list from kwum.
                        final Key[] keys = KeyBuilder.setKeyInUse(keysInUse, keysFromByteArray, kwum.getMyKeyWatcherUsers("KWGETDB_END"));
                        request.setResult(keys);
                        // Cached so that a later poll completion can also answer the request.
                        setKeysResult(keys);
                        if(setupCardcode !=0) {
                            //ricevuto comando da remoto Per settare cardcode
                            setupCardcode = 0;
                            GetKeysDb.resetState(); 
                            // A second read pass feeds KWGETDBUSER; reply 113 keeps the machine
                            // there for the next call instead of completing the step.
                            GetKeysDb.setDB(0);
                            KW_State[0] = KWGETDBUSER;
                            reply = 113;
                        }                        
                    }
                    break;
			
                case	SYNKEYDB:

                    // Writes the records prepared by setDB; 0 reports success to setKeys, 112
                    // failure, and other codes leave keyset waiting until a poll or recovery
                    // completes it.
                    reply =	SynKWDB.set	(	KW_SerialNumber, user_ID, user_PIN  );

                    if ( reply == 112 )    keyset.setResult(false);
                    if ( reply == 0 )           keyset.setResult(true);
                    
                    break;
                    
                case	UPDUSERSDB:

                    reply =	UpdDb.set	(	KW_SerialNumber, user_ID, user_PIN  );
                    if ( reply == 112 ) userDbset.setResult(false);
                    if (reply == 0 ) {
                        // A successful user upload chains into the key restriction pass instead of
                        // completing the request.
                        userDbset.keyRestRequest();

                        // Adopts the bean PIN after the upload and saves it under the device id,
                        // so startup reads it back through PwdReadWrite.
                        if (user_PIN[0] !=updated_user_PIN[0] || user_PIN[1] !=updated_user_PIN[1]) {
                            user_PIN[0] = updated_user_PIN[0];
                            user_PIN[1] = updated_user_PIN[1];
                            new PwdReadWrite().put(getId(), user_PIN);
                            debug("Saved new pwd: " + DataPrinter.hex(user_PIN));
                        }
                    }
                    
                    break;

                case	UPDKEYRESTDB:

                    reply =	UpdDb.set	(	KW_SerialNumber, user_ID, user_PIN  );
                    if ( reply == 112 ) userDbset.setResult(false);
                    if ( reply == 0 )   {
                        userDbset.setResult(true);
                        KwDbUpdate = true;
                    }
                    break;

                case KWGETRA :
                    
                    // Only reply 0 gets handling here; other codes go to the handling after the
                    // switch.
                    reply = TransactionKeyWatcher.get( KW_SerialNumber );

                    switch	(reply)	{
                        case 	0:
                            ThreadUtils.suspend(500);
                            if ( isDeepDebug() ) {
                                debug("GET TRANSACTIONS COMPLETE");
                            }
                            
                            // A completed poll also completes any request still marked processing:
                            // user uploads and key writes as successful, a key read with the
                            // cached keysResult.
                            if ( userDbset.isProcessing() ) userDbset.setResult(true);
                            
                            if ( request.isProcessing() ) request.setResult(keysResult);
                            
                            if ( keyset.isProcessing() ) keyset.setResult(true);                                
                                

                        break;
                    }
                    break;

                case	KWALARMS:
                    reply =	AlarmsKeyWatcher.test( user_ID, user_PIN );

                    switch	(reply)	{
                        case 	0:
                            
                            ThreadUtils.suspend(500);
                            if ( isDeepDebug() ) {
                                debug("GET ALARMS COMPLETE");
                            }
                            
                        break;
                    }
                    break;
                    
                case KWGETDBUSER:
            
                    // Same read as KWGETDB but with setDB(0); kwub builds card-code deletions from
                    // its keys, and these are then written through SYNKEYDB on the next call.
                    reply = GetKeysDb.get	(	KW_SerialNumber, user_ID, user_PIN  );
                    if (112 == reply) {
                        request.setResult(new	Key[0]);
                    }
                    
                    if ( reply == 0 )   {
                        ArrayList< ArrayList<Integer> > fromKwKeys = GetKeysDb.getKeys();

//Delete cardcode all Users  from key above primary
                        ArrayList< ArrayList<Integer> > cardCodes = kwub.setCardCode(fromKwKeys, this);         

//Send delete cardcode to keywatcher
                        SynKWDB.resetState();
                        SynKWDB.setDB(0, cardCodes); 
                        
                        KW_State[0] = SYNKEYDB;
                        // 113 keeps the SYNKEYDB step just set as the one for the next call.
                        reply = 113;
                    }   
                    break;

                case KWTESTCOM:
                    
                    // Logged once per outage unless deep debug is on, because the lost flag is
                    // already set on later retries.
                    if ( isDeepDebug() || !isSlaveCommLost() ) {
                        error("COMMUNICATION FAILURE");
                    }
                    
                    // Marking the link lost also closes the adapter through setSlaveCommLost.
                    setSlaveCommLost(true);
                    
                    // Credentials in the order user id, PIN, sent with each recovery message.
                    byte[] b = {user_ID[0], user_ID[1], user_PIN[0], user_PIN[1]};
                    
//Read terminal state                 
                    byte []  pktIn = KwInterface.message_handle( this, 4, b, 1, true);                
                    
//Reset password
                    if(pktIn[0] == 2){                    
                        // A first answer of 2 leads to a retry with a zeroed PIN; if that returns
                        // 0, the in-memory PIN becomes zero too, without being saved here.
                        b[2]=0;
                        b[3]=0;
                        pktIn = KwInterface.message_handle( this, 4, b, 1, true);                    
                        if (pktIn[0] ==  0) {
                            user_PIN[0] = 0;
                            user_PIN[1] = 0;
                        }
                    }
                    
                    // The reset message is skipped when the last answer was 112; that answer then
                    // decides the outcome, so reply becomes 113 and recovery runs again on the
                    // next call.
                    if ( pktIn[0] !=  112  ) {                                                                            
//Reset terminal                    
                        pktIn = KwInterface.message_handle( this, 4, b, 3, true);                
                    }

                    if ( pktIn[0] ==  0  ) { 
                        reply = 0;
                    } else {
                        reply = 113;
                    }
                    
                    // Recovery got 0: clear the lost flag, release waiting remote callers (user
                    // and key writes succeed, a key read gets an empty array and so throws), queue
                    // a new user upload with CRC, and turn alarm polling back on.
                    if (reply == 0) {
                        setSlaveCommLost(false);
                        
                        userDbset.setResult(true); 
                        userDbset.userRequest();
                        
                        kwCrcRequest = true;
                        KwDbUpdate = false;
                        
                        keyset.setResult(true);
                        request.setResult(new Key [0]);
                        
                        setAlarmsStatus(true);
                        
                    } else {
                        // Pause before the next attempt; reply 113 keeps KWTESTCOM as the step.
                        ThreadUtils.suspend(500);
                    }
                    break;
                case	KWINVALID: 
                    
                default:
                    error("Invalid state  : " + state() );
                    KW_State[0] = KWINVALID;
                    break;
            }

            if ( reply      == 113) {
                // Non passo da altri stati ma rimango nello stesso    
            } else if ( reply == 0 ) {
                // Moves the finished step into index 1, which the idle chain reads to choose
                // between polling, alarms and resync.
                KW_State[1] = KW_State[0];
                KW_State[0] = KWINVALID;
                
                if (!removing) {
                    // Queued user-store messages are handled only when userDbset reports ready and
                    // no removal is under way.
                    if ( userDbset.isReady() ) messageHandler();
                }
                
            } else {
                
                // Any other code, 112 included, is logged by name where REPLIES has one and sends
                // the machine to KWTESTCOM.
                String		s =	replyToString(reply);
                error( "Protocol error " + s + " (" + reply +") - from state " + state()   );
                
                KW_State[0] = KWTESTCOM;
            }

            // Bytes left unread on the channel after a step are only reported.
            if	(	getChannelAdapter().available()	>	0	)	{
                debug("AVAILABLE: "	+	getChannelAdapter().available()	+	" chars.");
            }

            if( isDeepDebug() ) {
                debug("---------------------------------------------------------------------------");
            }
            
        } catch( Throwable  e ) {
            // An exception ends the step after an ON_ERROR pause; KW_State is not touched here, so
            // the same step runs again on the next call.
            ThreadUtils.suspend(ON_ERROR);
            error( e );
        }
    }


    public final String replyToString(int code) {
        // Converts the code with MathUtils.getByte and names it from REPLIES, falling back to a
        // bracketed hex form.
        byte b =	MathUtils.getByte(code);
        return toString(REPLIES, b);
    }

    /**
     * Linear search in which the first entry whose value converts to the same byte wins; returns
     * null when none matches.
     */
    public final ValueName	get(ValueName []	names,	byte	value)	{
        for	(ValueName name : names)	{

            if	(MathUtils.getByte(name.value)	==	value)	{
                return	name;
            }
        }

        return	null;
    }

    /**
     * Same search as get, returning text instead, with a bracketed hex fallback when no entry
     * matches.
     */
    public final String			toString(ValueName []	names,	byte	value)	{

        for	(int	i	=	0;	i	<	names.length;	i++)	{

            if	(MathUtils.getByte(names[i].value)	==	value)	{
                return	names[i].toString();
            }
        }

        return	"[0x"	+	TextUtils.hex(value)	+	"]";
    }

    @Override
    public void startup()    {
        super.startup();
        debug("*** STARTUP ***");
        // Bean PIN in byte form; it becomes the device PIN only in the startup cases below or
        // after a user upload.
        updated_user_PIN = PwdReadWrite.getArray(getKeyWatcherDeviceBean().getUserPin());
        debug("Updated pwd is: " + DataPrinter.hex(updated_user_PIN));       
        
        PwdReadWrite prw  =  new PwdReadWrite();

        // Compared with the character '0', not the byte 0: when both bytes are that character, the
        // bean PIN is adopted and saved at once.
        if (updated_user_PIN[0] == '0' && updated_user_PIN[1] == '0') {
            user_PIN[0] = updated_user_PIN[0];
            user_PIN[1] = updated_user_PIN[1];
            new PwdReadWrite().put(getId(), user_PIN);
            debug("At startup Saved new pwd: " + DataPrinter.hex(user_PIN));
        }
        
/*
 * Se .pwd non esiste, creare il file e salvarci la password iniziale di bean che comunque esiste 
 * Caso è attivo solo al primo avviamento 
 */
        byte[] readPwd  = prw.get(getId(), getKeyWatcherDeviceBean().getUserPin());
        // With no saved password, the bean PIN is stored; otherwise the saved one wins over the
        // bean, so a PIN adopted earlier survives restarts.
        if( readPwd == null) {
            user_PIN[0] = updated_user_PIN[0];
            user_PIN[1] = updated_user_PIN[1];
            
            prw.put(getId(), user_PIN);
            debug("saved pwd not existent, save this: " + DataPrinter.hex(user_PIN));

        } else {            
            user_PIN[0]=readPwd[0];
            user_PIN[1]=readPwd[1];            
            debug("Previous pwd is: " + DataPrinter.hex(user_PIN));
        }  
        
        ((MapStore)Database.get().keywatcheruser()).addListener(this);
        
    }

    /**
     * Returns the array itself, not a copy.
     */
    public byte [] getUpdated_user_PIN(){
        return updated_user_PIN;
    }
    public void setUser_PIN(byte []  pin ) {
        // Copies only the first two bytes; a null or shorter array is ignored without notice.
        if ( pin != null && pin.length >= user_PIN.length ) {
            for (int i = 0; i < user_PIN.length; i++) {
                user_PIN[i] = pin[i];
            }
        }        
    }

    @Override
    public void	shutdown() {
        debug("*** SHUTDOWN ***");
        
        ((MapStore)Database.get().keywatcheruser()).removeListener(this);
        
        // The adapter is closed before the base class shuts down.
        close();
        
        super.shutdown();
    }


    @Override
    public void sendConfiguration() {
        debug("*** SENDCONFIGURATION: IMPLEMENT ME ***");

        // Only marks the device unconfigured, which makes the next idle step run a full setup.
        setUnconfigured(true);
    }

    private ChannelAdapter adapter = null;

    public	final ChannelAdapter getChannelAdapter() {
        // Created on first use and dropped by close, so after a link failure the next call builds
        // a new one at the current channel speed.
        if	(adapter == null) {
            Channel	channel = ChannelFactory.getInitedChannel( getChannelId() );
            channel.setSpeed(getChannelSpeed());

            adapter = new ChannelAdapter	(this, this.getAddress(), channel);

            if (isDeepDebug()) {
                debug("GOTTEN channel: "	+	adapter.getChannel()	);
            } else {
                debug("GOTTEN channel: "	+	adapter.getChannel().getChannelName()	);
            }
        }
        return	adapter;
    }
    
    
	
    private void	close() {
        try	{
            // A second close only logs, because the adapter is already null.
            if	(adapter == null) {
                if	(isDeepDebug())
                    debug("Adapter already closed.");
                
            } else {

                adapter.close();
                adapter = null;

                if	(isDeepDebug()) {
                    debug("Adapter was closed.");
                }
            }
        } catch (Throwable e) {
            error(e);
            // Cleared even when close throws, so the next getChannelAdapter call rebuilds it.
            adapter	= null;
        }
    }

    @Override
    public void	setCommunicationFailure(boolean	communicationFailure) {

        // A failure drops the adapter; clearing a failure that was set marks the device
        // unconfigured, so a full setup follows recovery.
        if	(communicationFailure) {
            close();
            
        }   else if ( isCommunicationFailure()  ) {
            setUnconfigured(true);
        }

        super.setCommunicationFailure(communicationFailure);
    }

    // Slave Communication lost.

    public boolean isSlaveCommLost() {
        return	getKeyWatcherStatus().isSlaveCommLost();
    }

    public	void setSlaveCommLost(boolean	slaveCommLost) {

        // Losing the slave link closes the adapter before the status flag is published.
        if	(slaveCommLost) {
            close();
        }

        getStatusNotifier().genericSetter(KeyWatcherStatus.SLAVE_COMM_LOST,	slaveCommLost, (short) 290);
    }


    /**
     * 	REMOTE METHODS
     * 	Implementati completamente in KeyWatcher
     */

    @Override
    public	Key[]	getKeys()	throws	RemoteException {
        if	(isMaster()) {
            throw	new	RemoteException	("getKeys method must be called from a remote thread only.");
        }

        // Throws if a read is already pending; otherwise the protocol thread picks it up on its
        // next idle step.
        requestKeys();

        // Polls every ON_ERROR until KWGETDB, a poll or recovery sets a result; there is no
        // timeout.
        while	(!isGottenKeys()) {
            ThreadUtils.suspend(ON_ERROR);
        }

        // The loop guarantees a non-null result; the clone also replaces the cached keysResult.
        keysResult = gottenKeys().clone();

        // An empty array, as set by reply 112 or by recovery, becomes a RemoteException.
        if(keysResult!= null && keysResult.length >0   ) {
            return	keysResult;
        } else {
            throw	new	RemoteException	("PROTOCOL ERROR OCCURRED.");        
        }        
    }

    private void requestKeys() throws RemoteException {
        
        if ( ! request.isReady() ) {
            throw	new	RemoteException ( "ALREADY IN PROGRESS GETKEYS" );
            
        } else {
            request.request();
        }
    }

    private boolean isGottenKeys() {
        return	request.getResult() != null;
    }

    private Key[] gottenKeys() {
        return	request.getResult();
    }

    @Override
    public boolean setKeys(final Key[] keys) throws RemoteException {
        // Null is refused without touching keyset.
        if(keys == null) {
            error("RECEIVED NULL KEYS!");
            return false;
        }

        setKeysRequest(keys);

        // Waits until SYNKEYDB, a poll or recovery sets keyset's result flag; the returned status
        // tells success from failure.
        while	(	!isSetKeys()	)	{
            ThreadUtils.suspend(ON_ERROR);
        }

        return keyset.getResultStatus();
    }

    private void setKeysRequest(final Key[] keys) throws RemoteException {
        
        if ( ! keyset.isReady() ) throw	new	RemoteException ( "ALREADY IN PROGRESS SETKEYS" );
        
        keyset.request(keys);
    }

    private boolean isSetKeys() {
        return 	keyset.getResult();
    }



    /**
     * Same pattern for the user table: flag the request, wait for the result flag, return the
     * status.
     */
    public	boolean	setUsers()	throws	RemoteException	{

        setUsersRequest();

        while	(!isSetUsers()) {
            ThreadUtils.suspend(ON_ERROR);
        }

        return userDbset.getResultStatus();
    }

    private void setUsersRequest() throws RemoteException {
        if ( !userDbset.isReady() ) {
            
            throw	new	RemoteException ( "ALREADY IN PROGRESS" );
            
        } else {
            // Forces kwCrcRequest so that the upload passes it to UpdDb.
            kwCrcRequest = true;
            userDbset.userRequest();
        }
    }

    private boolean isSetUsers() {
        return	userDbset.getResult();
    }


    
    public KeyWatcherDeviceBean getKeyWatcherDeviceBean() {
        return	(KeyWatcherDeviceBean)	getBean();
    }

    public Integer getUserIdFromKeyWatcherUserId(int keyWatcherUserId) {
        return kwum.getUserIdFromKeyWatcherUserId(keyWatcherUserId);
    }

    
    /**    
     * 	ASYNC EVENTS MESSAGING
     * 	Implementati completamente in KeyWatcher
     */
    @Override
    public void enque(final Message m) {
        // Called from outside the protocol thread; messages wait here until a step ends with reply
        // 0.
        messageQueue.put(m);
    }



    private boolean messageProcess() {
        boolean mustStartRequest = false;
        
        // Drains the queue until get returns null or the device finishes; every message reaches
        // kwum.update, even after one has returned true.
        while ( !isFinished() ) {
            final Message msg    = (Message) messageQueue.get();
            
            if (msg == null) {
                break;
            }
            
            if(kwum.update(msg)) {
                mustStartRequest = true;
            }
        }
        
        return  mustStartRequest;
    }
    
    
    private boolean messageHandler() {
        boolean mustSendRequest = messageProcess();
        
        if (mustSendRequest) {
            // Any relevant change restarts the user upload chain, which the idle chain takes up
            // after key requests.
            userDbset.userRequest();
            return true;
        } else {
            return false;
        }
    }

    public static final boolean REQUEST_ALARMS_ON_PENDING = true;

    
    /**
     * Tracks the user and key restriction upload chain shared by setUsers, setup, recovery and
     * message handling.
     */
    private final KwUserDbSet		    	userDbset			            =   new	KwUserDbSet(this);
    private final IQueue                    messageQueue                    =   QueueFactory.getQueue();
    private final KwUserBuilder             kwub                            =   new KwUserBuilder();
    
    /**
     * Set by the thread running removeFromScheduler and read by the protocol thread, hence
     * volatile.
     */
    private volatile boolean	            removing	                    =	false;

    /**
     * Pause lengths passed to ThreadUtils.suspend.
     */
    private final static int                ON_REMOVE_COMPLETE              =   1000;
    private final static int                ON_WAIT_REMOVE                  =   100;
    private final static int                ON_ERROR                        =   100;

    /**
     * Value KWsetup takes after a successful setup.
     */
    private final    static	String		    OK	                            =	"KW_ok";
    

    /**
     * Builds a fresh BaseDateTime on each call and returns year, month, day, hour, minute and
     * second; this class reads only the hour at index 3.
     */
    public int[] mydatetime() {
        BaseDateTime date = new BaseDateTime();

        int mydate[] = new int[6];

        mydate[0] = date.getYear();
        mydate[1] = date.getMonth();
        mydate[2] = date.getDay();
        mydate[3] = date.getHour();
        mydate[4] = date.getMinute();
        mydate[5] = date.getSecond();

        return mydate;
    }

    public boolean isAlarmTimeout() {
        // Never true before the first stamp, because lastAlarm 0 means not started.
        return lastAlarm==0 ? false : TimeUtils.isElapsed(lastAlarm, ALARMTIMEOUT);
    }
    
    public Key[] getKeysResult() {
        return keysResult;
    }
    public void setKeysResult(Key[] keysResult) {
        this.keysResult = keysResult;
    }
    
    @Override
    protected String getLogTag() {
        return "Kw.Link";
    }


    /**
     * Raises the return-violation status and clears it after suspend(1), so status listeners see a
     * short pulse.
     */
    public void notifyReturnViolation()	{		// pulse.
        setReturnViolation(true);
        ThreadUtils.suspend(1);
        setReturnViolation(false);
    }

    public KeyWatcherStatus getKeyWatcherStatus() {
        return (KeyWatcherStatus) getStatus();
    }

    public boolean	isReturnViolation() {
        return getKeyWatcherStatus().isReturnViolation();
    }

    public void	setReturnViolation(boolean	returnViolation) {
        // Notifies only on a change, so repeated equal values send nothing.
        if (returnViolation != isReturnViolation()) {
            getStatusNotifier().genericSetter(KeyWatcherStatus.RETURN_VIOLATION, returnViolation, (short) 291);
        }
    }


    public boolean isAlarmsStatus() {
        return alarmsStatus;
    }
    
    private     long                      lastAlarm =0;
    
    private     int                        actualHour =0; 

    public void setAlarmsStatus(boolean alarms) {
        // Logs either way; the value changes only when it differs.
        if ( alarmsStatus != alarms) {
            alarmsStatus = alarms;
            if (alarmsStatus) debug("alarmsStatus set to TRUE");
            else             debug("alarmsStatus set to FALSE");
        } else {
            if ( isDeepDebug() ) debug("alarmsStatus is already " + alarmsStatus);
        }
    }
    
    public void setDoorLeftOpen( boolean	doorLeftOpen ) {
        getStatusNotifier().genericSetter((byte) 20, doorLeftOpen, (short) 277);
    }

    public void setAcPowerLoss(boolean acPowerLoss) {
        getStatusNotifier().genericSetter((byte) 21, acPowerLoss, (short) 278);
    }

    /**
     * One protocol object per step, each keeping its own progress, which resetState clears before
     * reuse.
     */
    private final KwTrans TransactionKeyWatcher;

    private final KwSetup SetupKeyWatcher;
    
    private final  KwSynDB SynKWDB;

    private final KwAlarms AlarmsKeyWatcher;

    private final KwIdentify GetKWidentify;

    private final KwGetDB GetKeysDb;
    
    private final  KwUpdDB UpdDb;

    /**
     * Passed to each UpdDb.setDB call; setUsers and recovery set it to true.
     */
    private boolean kwCrcRequest =true;

    /**
     * Key-read handshake: getKeys requests a read, the protocol thread sets the result.
     */
    private final KeyDbRequest	            	request               =	new KeyDbRequest();
    
    private final KeyDbSet		    		    keyset                =	new KeyDbSet();

    private final KwUserManager kwum;

    private boolean commFail = false;    

    /**
     * Per-device retry counts read from AcSettings on each call, defaulting to 60, 10 and 10.
     */
    public int getRetriesOnNack() {
        return AcSettings.getKeyWatcherRetriesOn(getId(), "nack", 60);
    }

    public int getRetriesOnNrec() {
        return AcSettings.getKeyWatcherRetriesOn(getId(), "nrec", 10);
    }

    public int getRetriesOnExcp() {
        return AcSettings.getKeyWatcherRetriesOn(getId(), "excp", 10);
    }

    /**
     * Per-device sleep values read from AcSettings on each call, each defaulting to 1000.
     */
    public int getSleepOnNack() {
        return AcSettings.getKeyWatcherSleepOn(getId(), "nack", 1000);
    }

    public int getSleepOnNrec() {
        return AcSettings.getKeyWatcherSleepOn(getId(), "nrec", 1000);
    }

    public int getSleepOnExcp() {
        return AcSettings.getKeyWatcherSleepOn(getId(), "excp", 1000);
    }
    
    {
        // -------------------------------------------------------------------------------------------------------------------------
        // !!! Attenzione !!! L'ORDINE DI INIZIALIZZAZIONE COSTRUISCE LE DIPENDENZE TRA I DIVERSI STATI
        // -------------------------------------------------------------------------------------------------------------------------

        SetupKeyWatcher		= new KwSetup(this);

        // Instance initializers run in textual order after the field initializers above, such as
        // userDbset, messageQueue, request and keyset, so each protocol object built with this can
        // already reach them.
        SynKWDB  = new KwSynDB(this);

        AlarmsKeyWatcher = new KwAlarms(this);

        TransactionKeyWatcher = new KwTrans(this);

        GetKWidentify = new KwIdentify(this);
        
        GetKeysDb = new KwGetDB(this);

        UpdDb = new KwUpdDB(this);

        kwum = new KwUserManager(this);
    }
    
    
    
}
