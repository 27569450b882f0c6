/*
 * Bridges X1 device authorization and transaction messages to the shared CSV and authorization
 * handlers, and adds green pass handling on top. handleAuthorization picks the CSV path or the
 * CBOR path by reply code. Both paths reach handleRealtimeRequestNoSave, which parses the
 * transaction, builds the reply through getAuthorization and may tag it with a green pass request
 * in withAskGreenPass. A READ_GP result is parked in the bounded asked list; the wrapped
 * saveTransactions later consumes it by user id and marks the saved authorized transaction as
 * green pass asked. Failures on these paths end in a negative confirm to the device.
 */
package axs.field.bridge.x1;

import axs.db.CardFormat;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.db.types.AskGreenPassResult;
import axs.db.util.DataPrinter;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.cantor.CsvTransactionHandler;
import axs.field.bridge.cantor.protocol.messages.AuthorizationCntMsg;
import axs.field.bridge.cantor.protocol.messages.OpenGateMessage;
import axs.field.bridge.cantor.protocol.messages.TaggableMessage;
import axs.field.bridge.chorus.AuthorizedTransactionHandler;
import axs.field.bridge.chorus.ChorusTransactionHandler;
import axs.field.bridge.legacy.CsvTransactionParser;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.bridge.x1.http.CBORMessageBase64;
import axs.field.bridge.x1.http.TagsMsg;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.CardControl;
import axs.util.GreenPassResult;
import axs.util.ObjectUtils;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;

import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class X1TransactionHandler extends ProxyDebugger
                                  implements    AuthorizedTransactionHandler {

    private static final boolean AUTO_SET_BUSY = false;

    private final X1                        x1;
    private final CsvTransactionHandler     handler;
    private final ChorusTransactionHandler  base;
    private final CsvTransactionParser      parser;

    /**
     * Pending green pass ask results, oldest first, shared between withAskGreenPass, which adds
     * them, and the saveTransactions override, which consumes them. Before appending, add trims
     * from the head until the size is below green.pass.max.ask.values (default 100). With max 100
     * and 100 entries, one is dropped, so the size stays 100. With max 0 or less, the list is
     * emptied and then holds only the new entry.
     */
    private LinkedList<AskGreenPassResultWithUserId> asked=new LinkedList<AskGreenPassResultWithUserId>() {
    @Override
    public boolean add(AskGreenPassResultWithUserId element) {
        int max=x1.props().get("green.pass.max.ask.values",100);

        while (size()>=max && !isEmpty()) {
            final AskGreenPassResultWithUserId removed=removeFirst();
            error("DROPPING OLD ASK VALUE: "+removed);
        }

        return super.add(element);
    }
};

    private static final boolean SAVE_KO = true;

    /**
     * Same as the two-argument form with a null base handler.
     */
    public X1TransactionHandler(X1 x1) {
        this(x1,null);
    }

    /**
     * Wraps a CsvTransactionHandler whose saveTransactions first matches each non-null transaction
     * against the asked list. base and parser are then taken from that wrapped handler, so later
     * delegations go through it.
     */
    public X1TransactionHandler(final X1 x1, ChorusTransactionHandler base) {
        super(x1);
        this.x1=x1;

        handler=new CsvTransactionHandler(x1,x1,base) {
            @Override
            protected int saveTransactions(Transaction [] transactions) throws RemoteException {
                if (null!=transactions) {
                    for (Transaction transaction:transactions) {
                        if (null!=transaction) {
                            // asked removes this user's entries and any entry older than the
                            // transaction timestamp, and returns the last match for the user, so a
                            // pending ask is consumed at most once.
                            final AskGreenPassResultWithUserId ask
                                    =asked(transaction.getUserId(),transaction.getTsDate());

                            // Only authorized transactions get the ask result recorded; for a
                            // denied one, the entry was still removed by the lookup above.
                            if (null!=ask && Result.isTransactionAuthorized(transaction)) {
                                CardControl.setGreenPassControlAsked(transaction,ask.ask,Boolean.TRUE);
                                debug("SET ASKED TO: "+MultipleTransactions.toString(transaction));
                            }
                        }
                    }
                }

                // Saving itself is left to the CSV handler once the flags are set.
                return super.saveTransactions(transactions);
            }
        };

        this.base=handler.getAuthorizedTransactionHandler();
        this.parser=handler.getParser();
    }

    @Override
    public void handleAuthorization(ByteStore msg) {
        // The reply code selects the decoder: 'i' for CSV text, 'C' for a CBOR payload. Any other
        // code is logged and still answered with sendConfirm(true).
        byte type=TTY1Utils.getReplyCode(msg.array());

        switch (type) {
        case 'i': handleStdAuthorization(msg);
                  break;
        case 'C': handleCborAuthorization(msg);
                  break;
        default: error("Unable to handle authorization request code: "+(char)type);
                 x1.sendConfirm(true);
                 break;
        }
    }

    /**
     * Handles standard (CSV) authorization requests by message type.
     */

    private void handleStdAuthorization(ByteStore store) {
        // Types '0' and '1' go straight to the base handler. 'A' is an online request answered
        // with an authorization reply. 'B' is a batch handled by handleTransactions. Other types
        // are logged and confirmed positively.
        switch (handler.getType(store)) {
        case '0':
        case '1': base.handleAuthorization(store);
                  break;
        case 'A': handleRealtimeRequestNoSave(store);
                  break;
        case 'B': try {
                    final int transactionHandled=handleTransactions(store);
                    // The confirm is positive only when the count is above zero, so a batch with
                    // zero handled transactions gets a negative confirm.
                    x1.sendConfirmTransaction(transactionHandled>0);
                    debug("GOTTEN CSV TRANSACTIONS: "+transactionHandled+((transactionHandled>0) ? " OK!" : " KO!"));
                  } catch (Throwable ex) {
                    debug("CSV TRANSACTION PARSE ERROR: "+ex);
                    error(ex);
                    x1.sendConfirm(false);
                  }
                  break;
        default: 
                  byte type=handler.getType(store);
                  error("Unable to handle authorization request type: "+type);
                  x1.sendConfirm(true);
                  break;
        }
    }

    /**
     * Handles CBOR encoded authorization requests (card code and/or green pass).
     */

    private void handleCborAuthorization(ByteStore store) {
        try {
            // The message body is turned into a string and decoded as a base64 CBOR map. trsn is
            // passed on as the transaction text for the online parser; gpass and gpassqr are
            // candidate green pass texts.
            final String        payload=TTY1Utils.toByteString(store,false);

            if (isDeepDebug()) {
                debug("PAYLOAD="+DataPrinter.toString(payload));
            } /* END IF */

            final Map map=CBORMessageBase64.toMap(payload);

            if (isDeepDebug()) {
                debug("CBOR.MAP="+map);
            } /* END IF */

            final String      rfid=(String)map.get("trsn");
            final String      gpass=(String)map.get("gpass");
            final String      gpass_qr=(String)map.get("gpassqr");

            if (isDeepDebug()) {
                if (!TextUtils.isEmpty(rfid)) {
                    debug("trsn="+DataPrinter.toString(rfid));
                } /* END IF */

                if (!TextUtils.isEmpty(gpass)) {
                    debug("gpass="+DataPrinter.toString(gpass));
                } /* END IF */

                if (!TextUtils.isEmpty(gpass_qr)) {
                    debug("gpassqr="+DataPrinter.toString(gpass_qr));
                } /* END IF */
            } /* END IF */

            // gpass is tried before gpassqr, and the first one that decodes wins. gpcheck then
            // sets how the decoded pass is validated.
            final GreenPass decoded=(GreenPass)toGreenPass(gpass,gpass_qr);

            if (null!=decoded) {
                decoded.setValidate(GreenPass.toValidate((String)map.get("gpcheck")));
            } /* END IF */

            // Without trsn, a decoded pass alone is checked locally and answered with one tags
            // message, 'trnsaction=1' when access is granted and '=0' otherwise. This happens only
            // on http or Y-message devices; elsewhere only an error is logged and this method
            // sends no reply.
            if (null==rfid) {
                if (null==decoded) {
                    error("NO TAG WAS HANDLED ON RECEIVED CBOR MESSAGE!");
                } /* END IF */
                else
                if (x1.isHttp() || x1.isYMsgSupported()) {
                    final GreenPassResult result=GreenPassUtils.isValid(this,decoded);
                    final String reply_status="trnsaction="+((result.getResult().isAccessGranted()) ? "1" : "0");

                    x1.sendAuthorizationReply(new LegacyMessage [] {new TagsMsg(reply_status)});
                } /* END IF */
                
                else error("<ON-CBOR> 'Y' MESSAGE IS NOT SUPPORTED!");
            } /* END IF */
            else {
                // With trsn present, the decoded pass, possibly null, travels as the single extra
                // argument, which getAuthorization and withAskGreenPass inspect.
                handleRealtimeRequestNoSave(rfid,decoded);
            } /* END IF */
        } /* END TRY */
        catch (Throwable th) {
            // Any failure, including a ClassCastException when a map value is not a String, ends
            // in a negative confirm through onAuthError.
            onAuthError("CBOR TRANSACTION PARSE ERROR", th);
        } /* END TRY */
    }

    /**
     * Returns the first non-empty argument that GreenPassUtils decodes with the device locale, or
     * null when none decodes. gpass.enabled is read on each pass of the loop, and a false value
     * stops the search at once with null. For example, ("", qr) skips the empty first value and
     * returns the decoded qr when it is not null.
     */
    private Object toGreenPass(String ... raw) throws Throwable {
        for (String pass:raw) {
            if (!x1.props().get("gpass.enabled",true)) {
                debug("GREEN PASS MANAGEMENT IS DISABLED.");
                break;
            } /* END IF */
            
            if (!TextUtils.isEmpty(pass)) {
                final GreenPass decoded=GreenPassUtils.toGreenPass(pass,x1.getLocale());

                if (null!=decoded) {
                    return decoded;
                } /* END IF */
            } /* END IF */
        } /* END FOR */

        return null;
    }

    /**
     * Extracts the CSV text from the raw message and runs the online path; errors here send a
     * negative confirm and yield false.
     */
    private boolean handleRealtimeRequestNoSave(ByteStore msg) {
        try {
            final String        transaction=handler.getCsvMessage(msg);

            return handleRealtimeRequestNoSave(transaction);
        } /* END TRY */
        catch (Throwable th) {
            return onAuthError("handleRealtimeRequestNoSave.withByteStore("+DataPrinter.toString(msg)+")", th);
        } /* END TRY */
    }

    /**
     * Parses the text online, builds the authorization reply, may add the green pass ask tag,
     * sends the reply, and returns whether the reply holds an open gate message. addition carries
     * optional extras such as a decoded GreenPass. On any failure, a negative confirm is sent and
     * false is returned, so the exception never reaches the caller.
     */
    private boolean handleRealtimeRequestNoSave(String transaction, Object ... addition) {
        try {
            final ParsedTransaction       parsed=parser.processOnline(transaction);
            final LegacyMessage []        messages=withAskGreenPass(parsed,getAuthorization(parsed,addition),addition);

            debug("REALTIME REQUEST - SAVE GRANTED AND DENIED TRANSITS - REPLY: "+ArrayUtils.toString(messages,false,false));
            x1.sendAuthorizationReply(messages);
            return OpenGateMessage.isOpenGate(messages);
        } /* END TRY */
        catch (Throwable th) {
            return onAuthError("handleRealtimeRequestNoSave.withString("+DataPrinter.toString(transaction)+")", th);
        } /* END TRY */
    }

    /**
     * Index of the first TaggableMessage in the reply, or -1 when the array is null or holds none;
     * withAskGreenPass edits only that message.
     */
    private int indexOf(LegacyMessage [] messages) {
        if (null!=messages) {
            for (int c=0; c<messages.length; ++c) {
                if ((messages[c] instanceof TaggableMessage)) {
                    return c;
                } /* END IF */
            } /* END FOR */
        } /* END IF */

        return -1;
    }

    /**
     * Scans the pending asks once, collecting every entry for userId and every other entry whose
     * time is below ts, then removes them together so the list is not changed while being
     * iterated. Returns the last match for the user, or null. With ts 0, as used after a
     * NOT_READ_GP or other result, only that user's entries go, plus any entry with a negative
     * time.
     */
    private AskGreenPassResultWithUserId asked(int userId, long ts) {
        AskGreenPassResultWithUserId result=null;
        
        if (asked.size()>0) {
            List del=new LinkedList();

            for (AskGreenPassResultWithUserId value:asked) {
                if (value.userId==userId) {
                    debug("FOUND ASK GREEN PASS REQUESTED: "+value);
                    del.add(value);
                    result=value;
                } /* END IF */
                else
                if (value.time<ts) {
                    error("WARN - OLD ASK GREEN PASS REQUEST REMOVED: "+value);
                    del.add(value);
                } /* END IF */
            } /* END FOR */

            if (del.size()>0) {
                boolean removed=asked.removeAll(del);
                debug("REMOVE["+removed+"]: "+del);
            } /* END IF */
        } /* END IF */

        if (isDeepDebug() || asked.size()>0) {
            debug("ASKED SIZE IS: "+asked.size());
        } /* END IF */

        return result;
    }

    /**
     * Adds a green pass request to an authorized reply. These checks must pass in order: http or
     * Y-message support; green pass enabled on the device; an authorized transaction; green pass
     * control enabled for the transaction's gate id, terminal id and direction; no GreenPass
     * already among the extras; a taggable message in dst; and no eauth_gp in its trnsauth tag.
     * dst is changed in place and also returned, and it comes back unchanged when any check fails.
     */
    private LegacyMessage [] withAskGreenPass(ParsedTransaction transaction, LegacyMessage [] dst, Object ... addition) {
        if (x1.isHttp() || x1.isYMsgSupported()) {
            if (x1.isGreenPassEnabled()) {
                final Transaction    transaction_obj=transaction.transaction;

                if (Result.isTransactionAuthorized(transaction_obj)) {
                    final int             terminalId=transaction_obj.getGateId(),
                                          readerId=transaction_obj.getTerminalId(),
                                          accessId=transaction_obj.getTerminalId();
                    final boolean         entry=transaction_obj.isEntry();

                    if (x1.getCardControl(terminalId,readerId,accessId,entry).isGreenPassEnabled()) {
                        if (ObjectUtils.has(GreenPass.class,addition)) {
                            if (isDeepDebug()) {
                                debug("<ON-ASK> GREEN PASS IS ALREADY PRESENT");
                            } /* END IF */
                        } /* END IF */
                        else {
                            final int     index=indexOf(dst);

                            if (index==-1) {
                                error("<ON-ASK> WARN - no taggable message found: "+ArrayUtils.toString(dst,false,false));
                            } /* END IF */
                            else {
                                final X1TransactionHandler    handler=this;
                                final TaggableMessage         message=(TaggableMessage)dst[index];
                                final String []               tags=TaggableMessage.tags(handler,message);

                                debug("<ON-ASK> TAGS: "+ArrayUtils.toString(tags,false,false));

                                // The trnsauth value is read from the message's tags and defaults
                                // to the empty string when the tag is absent.
                                final String                  trnsauth=TextUtils.getString(tags,"trnsauth=","");

                                if (trnsauth.contains("eauth_gp")) {
                                    error("<ON-ASK> WARN - tag 'trnsauth' with 'eauth_gp' is already present: "+ArrayUtils.toString(dst,false,false));
                                } /* END IF */
                                else {
                                    final int                         userId=transaction_obj.getUserId();
                                    final AskGreenPassResult          result=CardControl.controlAskGreenPass(handler,userId);

                                    // NOT_READ_GP appends eauth_gp.n to trnsauth: "x" becomes
                                    // "trnsauth=x,eauth_gp.n", an empty value becomes
                                    // "trnsauth=eauth_gp.n", and older pending asks for the user
                                    // are cleared. READ_GP leaves the reply as it is and parks the
                                    // result with the transaction time for saveTransactions to
                                    // pick up. Any other result only clears the user's pending
                                    // asks.
                                    switch (result.getResult()) {
                                    case NOT_READ_GP: final boolean     empty=TextUtils.isEmpty(trnsauth);
                                                      final String      separator=(empty ? "" : ","); 

                                                      dst[index]=TagsMsg.from(handler,message,"trnsauth="+trnsauth+separator+"eauth_gp.n");
                                                      asked(userId,0); // REMOVE OLD OBJECTS.
                                                      break;
                                    case READ_GP: debug("<ON-ASK> DISCARDED ASK GREEN PASS RESULT: "+result);

                                                  asked.add(new AskGreenPassResultWithUserId(result,userId,transaction_obj.getTsDate()));
                                                  break;
                                    default: asked(userId,0);
                                             break;
                                    } /* END SWITCH */
                                } /* END IF */
                            } /* END IF */
                        } /* END IF */
                    } /* END IF */
                    else
                    if (isDeepDebug()) {
                        debug("<ON-ASK> GREEN PASS CONTROL IS DISABLED");
                    } /* END IF */
                } /* END IF */
                else
                if (isDeepDebug()) {
                    debug("<ON-ASK> TRANSACTION IS NOT AUTHORIZED: "+MultipleTransactions.toString(transaction_obj));
                } /* END IF */
            } /* END IF */
            else
            if (isDeepDebug()) {
                debug("<ON-ASK> GREEN PASS SETTING IS DISABLED");
            } /* END IF */
        } /* END IF */
        else
        if (isDeepDebug()) {
            debug("<ON-ASK> 'Y' MESSAGE IS NOT SUPPORTED");
        } /* END IF */

        return dst;
    }

    /**
     * Logs the context and cause, sends a negative confirm, and returns false so callers can
     * return it directly as their not-opened result.
     */
    private boolean onAuthError(String sig, Throwable th) {
        error(sig);
        error(th);
        x1.sendConfirm(false);
        return false;
    }

    /**
     * Builds the reply messages for a parsed online transaction, and throws when the parsed
     * transaction is null. With no Transaction object, the request is a gate open from a button or
     * command. Otherwise, the card transaction is authorized by the base handler with the extras,
     * and the result then passes through the overridable hook.
     */
    private LegacyMessage [] getAuthorization(ParsedTransaction transaction, Object ... addition) throws RemoteException {
        if (transaction==null) {
            throw new NullPointerException("getAuthorization FAILED: ParsetTransaction is null!");
        } /* END IF */

        debug("getAuthorization("+transaction+").beforeCardControl()");

        Transaction transactionObj=transaction.transaction;

        if (transactionObj==null) {
            // The open is manual when the gate is not locked. In that case, alarm 400 is used for
            // entry and 401 for exit; a locked gate gives 16. For example, an unlocked gate with
            // entry true gives 400.
            final boolean       manual_open=!x1.isLock(transaction.gate);
            final boolean       alarm_base=transaction==null || transaction.entry
                                    ? true
                                    : false;
            final int           alarmId=(manual_open) ? (alarm_base ? 400 : 401)
                                                      : 16;

            error("REQUESTED GATE OPEN (BUTTON OR COMMAND): open is "+manual_open+" ["+AlarmUtils.getAlarmString((short)alarmId)+"]");

            // The alarm id picks the default text sent in the single AuthorizationCntMsg, which
            // also carries manual_open and the device's access control setting.
            String        text=base.getDefaultText((short)alarmId,false,false);

            debug("Text: ["+text+"]");

            final boolean acCtrl=x1.isAcManagement();
            return new LegacyMessage [] {new AuthorizationCntMsg(x1,
                                                                 transaction.gate,
                                                                 transaction.terminal,
                                                                 manual_open,
                                                                 false,
                                                                 text,
                                                                 x1.getCharset(),
                                                                 false,
                                                                 acCtrl,
                                                                 false)};
        } /* END IF */
        else {
            // The display carries the clean card code and the extras. A GreenPass among the
            // extras, found by GreenPassUtils.from, is handed to the base authorization together
            // with the edition.
            final String        cardCode=transactionObj.getCleanCardCode();
            final TransactionDisplay td=new TransactionDisplay(transactionObj,cardCode);
            td.addParameters(addition);
            final String        edition=transaction==null ? null : transaction.edition;
            final GreenPass     gpass=GreenPassUtils.from(addition);
            final LegacyMessage [] base_auth=base.handleAuthorization("getAuthorization("+transaction+")",td,false,true,true,edition,gpass);

            return getAuthorization(td,base_auth);
        } /* END IF-ELSE */
    }

    /**
     * Hook for subclasses to change the base reply for a card transaction; the default returns it
     * unchanged.
     */
    protected LegacyMessage [] getAuthorization(final TransactionDisplay td, final LegacyMessage [] base_auth) {
        return base_auth;
    }

    @Override
    public int handleTransactions(ByteStore msg) {
        // Delegates to the wrapped CSV handler built in the constructor.
        return handler.handleTransactions(msg);
    }

    @Override
    public boolean isInited() {
        // This and the following methods delegate to the base authorized handler obtained from the
        // CSV handler.
        return base.isInited();
    }

    @Override
    public void checkConfiguration() {
        base.checkConfiguration();
    }

    @Override
    public String getRawCode(String tagUid,String iFaceTimestamp) throws RemoteException {
        return base.getRawCode(tagUid,iFaceTimestamp);
    }

    @Override
    public String getFixedCode(String uid) throws RemoteException {
        return base.getFixedCode(uid);
    }

    @Override
    public String getFixedCode(CardFormat iFaceFormat, String iFaceCode) throws RemoteException {
        return base.getFixedCode(iFaceFormat,iFaceCode);
    }

    @Override
    public String getFixedCode(byte format,String iFaceCode) throws RemoteException {
        return base.getFixedCode(format,iFaceCode);
    }

    /**
     * Pending ask entry: the green pass ask result, the user it belongs to, and the transaction
     * timestamp used to age it out in asked(int,long).
     */
    private class AskGreenPassResultWithUserId {
        final AskGreenPassResult      ask;
        final int                     userId;
        final long                    time;

        public AskGreenPassResultWithUserId(AskGreenPassResult ask, int userId, long time) {
            super();
            this.ask=ask;
            this.userId=userId;
            this.time=time;
        }

        @Override
        public String toString() {
            return "[time="+TextUtils.getPreciseTime(time)+",userId="+userId+","+ask+"]";
        }
    }
}
