/*
 * Queues save-transaction requests for an external server and sends them later, and can also send
 * one straight away. The static storeRequest checks that the server is enabled and the transaction
 * is flagged, then builds the request. It turns the request into a URL or XML notification
 * according to the device's call type and puts it in the remote notification queue unless an equal
 * record is already there. An instance reads its settings once; on each sendStoredRequest it takes
 * the head note and posts it, and manageReply marks the note unless the reply asks for a resend.
 * sendTransaction bypasses the queue, and main drives it in a timed loop.
 */
package axs.util;

import axs.db.CardFormat;
import axs.db.MultipleTransactions;
import axs.db.Notification;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.util.DataPrinter;
import axs.field.objects.physical.TicketAztecReader;
import axs.interfaces.CardController;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.ExternalServerProtocolParameters;
import axs.util.logger.Logger;
import axs.util.parsing.HttpCommunicator;
import axs.util.parsing.SaveTransactionRequest;
import axs.util.parsing.SaveTransactionResult;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;

public class FcHttpSaveTransactionRequest
          implements ExternalServerProtocolParameters{

    /**
     * Outcome of storeRequest: DISABLED when the external server is off, NOT_TO_SAVE when the
     * transaction is not flagged for it, ALREADY_SAVED for a duplicate note, OK when the queue
     * accepted the note, and FAILED otherwise, including any exception.
     */
    public enum StoreResult{DISABLED, NOT_TO_SAVE, OK, FAILED, ALREADY_SAVED};

    /**
     * Shared by every instance and by the static methods.
     */
    private static final HttpCommunicator COMMUNICATOR =
            new HttpCommunicator(true);

    /**
     * Queue of stored notifications, read with get() and marked with mark(); getToMark() <= 0 is
     * treated as nothing pending.
     */
    private final RemoteQueueStore source;

    private final int timeout;
    private final int maxLen;
    private final String sendTransactionUrl;
    private final String charset;

    /**
     * Reused across calls; each move refills it before its part names and byte stores are read.
     */
    private final HttpParts parts = new HttpParts();

    // notification types accepted when reading a stored note: URL (0) and XML (1)
    private static byte[] URL_OR_XML = new byte[]{0, 1};

    public FcHttpSaveTransactionRequest(int netDeviceId_){
        int maxHostConnection_ = AcSettings.getExternalServerMaxConnectionsPerHost();
        int maxConnections_ = AcSettings.getExternalServerMaxTotalConnections();
        timeout = AcSettings.getExternalServerRequestTimeOut();
        maxLen = AcSettings.getExternalServerRequestMaxLen();
        sendTransactionUrl = HttpRequestProperties.readSendTransactionUrl(netDeviceId_);
        charset = HttpRequestProperties.charsetOnSaveTransaction(netDeviceId_);
        // Because the communicator is static, the limits read here apply to all its users until
        // another instance is constructed.
        COMMUNICATOR.set(maxHostConnection_, maxConnections_);
        source = Database.get().notification();
    }

    public static StoreResult storeRequest(CardController dl_, Transaction tr_, ExtendedDebugger debug__)  {
        ExtendedDebugger debug_ = Logger.from(debug__, "storeRequest");
        HttpRequestProperties requestProperties = new HttpRequestProperties(dl_);
        // The server setting is checked before the transaction flag, so a disabled server returns
        // DISABLED even for transactions not meant to be saved.
        boolean sendTrasactionsEnabled = requestProperties.readSaveTransactionServerEnabled();
        if (!sendTrasactionsEnabled) {
            if (debug_.isDeepDebug()) debug_.debug("EXTERNAL SERVER IS DISABLED.");
            return StoreResult.DISABLED;
        }

        if (!tr_.isSaveOnExternalServer()) {
            debug_.error("THIS TRANSACTION IS NOT TO SAVE ON EXTERNAL SERVER: "+
                         MultipleTransactions.toString(tr_));
            return StoreResult.NOT_TO_SAVE;
        }

        debug_.debug(" begin");
        boolean stored_=false;
        String terminal_ = requestProperties.getTerminal();
        String gate_ = requestProperties.getGate();
        String reader_ = requestProperties.getReader();
        String plate_ = PlateUtils.from(tr_.getCard());
        boolean sendIds = requestProperties.isSendTransactionSendIds();
        SaveTransactionRequest req_ = new SaveTransactionRequest(
                                 tr_, terminal_, gate_, reader_,
                                 plate_, null,
                                 sendIds);
        try {
            int netDeviceId_ = tr_.getNetDeviceId();
            // User info is added only when the device's settings ask for it, and before the note
            // is built, so it becomes part of the stored message.
            if (DbUtils.isSendTransactionSendUserInfo(netDeviceId_)) {
                TransactionUtils.setUser(debug_, req_,
                                         tr_.getUserId(), sendIds);
            }
            CallType callType_ =
                HttpRequestProperties.readSendTransactionCallType(tr_.getNetDeviceId());
            // A call type other than URL or XML yields null, which leaves stored_ false and the
            // result FAILED.
            Notification note_ = fromRequest(debug_, callType_, req_);

            if (note_ != null){
                RemoteQueueStore source_ = Database.get().notification();
                // The duplicate check comes before put, so the same transaction is not queued
                // twice; it returns from inside the try.
                if(source_.containsRecord(note_)){
                    debug_.error("THIS TRANSACTION IS ALREADY PRESENT: "+
                                  MultipleTransactions.toString(tr_));
                    return StoreResult.ALREADY_SAVED;
                }
                stored_ = source_.put(note_);
            }
        } catch (Throwable t) {
            debug_.error("*** UNABLE TO STORE REQUEST: "+t+" ***");
            debug_.error(t);
        }
        debug_.debug(" end");
        return (stored_ ? StoreResult.OK : StoreResult.FAILED);
    }

    private static Notification fromRequest(ExtendedDebugger debugger_,
                                            ExternalServerProtocolParameters.CallType callType_,
                                            SaveTransactionRequest request_)
                                            throws UnsupportedEncodingException{
        switch(callType_) {
            case URL:
                return asUrl(debugger_, request_);
            case XML:
                return asXml(debugger_, request_);
            default:
                debugger_.error("Invalid note type: "+callType_);
                return null;
        }
    }

    /**
     * URL notes carry type 0 and keep only the URL message; XML notes carry type 1 and keep only
     * the content, which is why getNote checks these two fields.
     */
    private static Notification asUrl(ExtendedDebugger debugger_,
                                      SaveTransactionRequest request_)
                                      throws UnsupportedEncodingException{
        Notification note_ = new Notification();
        note_.setNotificationType((byte) 0);
        note_.setUrlProperties(request_.getUrlMessage());
        debugger_.debug("[Notification:"+note_.getUrlProperties()+"]");
        return note_;
    }

    private static Notification asXml(ExtendedDebugger debugger_,
                                      SaveTransactionRequest request_)
                                      throws UnsupportedEncodingException{
        Notification note_ = new Notification();
        note_.setNotificationType((byte) 1);
        note_.setContent(request_.getMessage());
        debugger_.debug("[Notification:"+note_.getContent()+"]");
        return note_;
    }

    /**
     * Sends at most one stored note per call. Returns false when nothing is pending, when the head
     * note was dropped as empty, or on any exception. Returns true after a send attempt even if
     * the reply asks for a resend.
     */
    public boolean sendStoredRequest(ExtendedDebugger debug_){
        try{
            Notification note_ = getNote(URL_OR_XML);
            if(note_ == null) return false;
            switch(note_.getNotificationType()) {
                case 0:{ // URL CALL PROTOCOL
                    // Rebuilds the multipart parts from the stored URL properties; the returned
                    // string is appended to the configured URL.
                    String request_ = parts.move(new SaveTransactionRequest(),
                                                 note_.getUrlProperties());
                    String url_ = sendTransactionUrl + request_;
                    debug_.debug("Request.url("+sendTransactionUrl+","+request_+")");
                    manageReply(debug_,
                         COMMUNICATOR.performSaveTransactionRequest(debug_, url_,
                                                                    timeout, maxLen,
                                                                    parts.getPartNames(),
                                                                    parts.getByteStores()));

                  }
                  break;
                case 1:{ // XML CALL PROTOCOL
                    // XML notes go to the bare URL with their content as the body, using the XML
                    // content type and the device's charset.
                    String url_ = sendTransactionUrl;
                    String xml_ = note_.getContent();
                    String contentType_ = HttpRequestProperties.contentType(CallType.XML);
                    debug_.debug("Request.xml("+sendTransactionUrl + "," + DataPrinter.toString(xml_) + "," + contentType_ + "," + charset + ")");
                    manageReply(debug_,
                         COMMUNICATOR.performSaveTransactionRequest(debug_, url_,
                                                                    timeout, maxLen,
                                                                    xml_, contentType_, charset));
                    }
                  break;
                default:
                    debug_.error("WARN: dropping "+note_);
                    // An unknown type is not sent; a drop result is handed to manageReply instead.
                    manageReply(debug_, SaveTransactionResult.toDrop());
            }
        } catch(Throwable t_){
            debug_.error( "*** UNABLE TO COMPLETE REQUEST: "+t_+" ***");
            debug_.error(t_);
            return false;
        }
        return true;
    }

    /**
     * Sends one transaction straight to the server without the queue, always in URL form with no
     * parts. appendLists_ serves as the send-ids flag for both the request and the user info.
     * Returns the reply's ok flag, or false on any exception.
     */
    public static boolean sendTransaction(String terminal_,
                                          String gate_, String reader_,
                                          boolean appendLists_,
                                          Transaction tr_,
                                          ExtendedDebugger debug_){
        String caller_ = FcHttpSaveTransactionRequest.class.getName() + "- sendTransaction";
        boolean rslt_ = true;
        try{
            debug_.debug( caller_ + " begin");
            String plate_ = PlateUtils.from(tr_.getCard());
            SaveTransactionRequest req_ = new SaveTransactionRequest(
                                     tr_, terminal_, gate_, reader_,
                                     plate_, null,
                                     appendLists_);
            int netDeviceId_ = tr_.getNetDeviceId();
            if (DbUtils.isSendTransactionSendUserInfo(netDeviceId_)) {
                TransactionUtils.setUser(debug_, req_,
                                         tr_.getUserId(), appendLists_);
            }
            String request_ = req_.getUrlMessage();
            String url_ = HttpRequestProperties.readSendTransactionUrl(tr_.getNetDeviceId()) +request_;
            debug_.debug("FcHttpSaveTransactionRequest.Request: "+request_);
            // Settings are read on each call, since this static path has no instance fields.
            int timeout_ = AcSettings.getExternalServerRequestTimeOut();
            int maxLen_ = AcSettings.getExternalServerRequestMaxLen();
            SaveTransactionResult reply_ = COMMUNICATOR.performSaveTransactionRequest(debug_, url_, timeout_, maxLen_ , null, (ByteStore[])null);
            debug_.debug("Reply is: "+reply_);
            rslt_ = reply_.isOk();
        } catch (Throwable t) {
            debug_.error("*** UNABLE TO STORE REQUEST: "+t+" ***");
            debug_.error(t);
            return false;
        }
        return rslt_;
    }

    private Notification getNote(byte[] fields_) throws RemoteException {
        // A missing queue or nothing pending yields null. Otherwise the head note is returned if
        // any requested field is non-empty; a note empty in all of them is logged and marked, and
        // null is returned.
        if(source == null ) return null;
        if(source.getToMark() <= 0) return null;
        Notification result_ = (Notification)source.get();
        for(int i = 0; i< fields_.length; i++){
            if(!result_.isEmpty(fields_[i])) return result_;
        }
        Logger.error("Dropping: "+result_);
        source.mark();
        return null;
    }

    private void manageReply(ExtendedDebugger debug_,
                             SaveTransactionResult reply_) throws RemoteException {
        // Any reply that does not ask for a resend marks the head note; a resend reply leaves it
        // unmarked.
        if(!reply_.isToResend()) {
            source.mark();
            if(reply_.isToDrop()) debug_.debug(getClass().getName() + "- reply is: to drop");
            if(reply_.isOk()) debug_.debug(getClass().getName() + "- reply is: ok");
        } else {
            debug_.debug(getClass().getName() + "- reply is: to resend");
        }
    }

    public String toString(){
        return TextUtils.getName(this)
               + ":[source="+source + ","
               + "timeout="+timeout + ","
               + "maxLen="+maxLen+"]";

    }

    /**
     * Test driver that sends num_ generated transactions directly, one after another, with options
     * read from the command-line flags.
     */
    public static void main(String args[]){
        int num_ = (int)TextUtils.getLong(args, "-length:", Integer.MAX_VALUE);
   		String terminal_ = TextUtils.getString(args, "-terminal:", "<UNDEF>");
   		String gate_ = TextUtils.getString(args, "-gate:", "<UNDEF>");
   		String reader_ = TextUtils.getString(args, "-reader:", "<UNDEF>");
   		boolean appendLists_ = TextUtils.getBoolean(args, "-sendIds:", false);
   		int terminalId_ = (int)TextUtils.getLong(args, "-terminalId:", 1328);
   		int netDeviceId_ = (int)TextUtils.getLong(args, "-netDeviceId:", 1326);
   		int wait_ = (int)TextUtils.getLong(args, "-sleep:", 100);
   		boolean entry_ = TextUtils.getBoolean(args, "-entry:", false);
   		boolean abort_ = TextUtils.getBoolean(args, "-abort:", false);
   		boolean perfomed_ = TextUtils.getBoolean(args, "-performed:", false);
   		int result_ = (int)TextUtils.getLong(args, "-result:", 2);

        final ExtendedDebugger debug_ = Logger.getDebugger("FcHttpSaveTransactionRequest");
   		CardFormat cf_ = new CardFormat();
   		cf_.setCardCodeCiphers( (byte)16 );
		cf_.setCardCodePosition( (byte)1 );
		cf_.setCardEditionPosition( (byte)1 );
		cf_.setFormatId( (byte)19 );
		cf_.setTechnologyType(  (byte)15 );

        debug_.debug("Starting sender...");
        TimeSampler tp_ = new TimeSampler();
        long done_=0L;
        long missing_=0L;
        // Each round builds a transaction whose payload comes from a random train ticket and sends
        // it. It records the elapsed milliseconds in the sampler and counts the send as done or
        // missing.
        for(int i=0; i< num_; i++){
            ExtDbType[] payload_ = TicketAztecReader.getPayload(cf_,
                                      TrainTicket.toString(
                                                TrainTicket.random(TrainTicket.MAX_TICKET),
                                                TrainTicket.random(TrainTicket.MAX_TITLE)
                                      )
                                   );
            Transaction tr_ = new Transaction("FFFFFFFFFFFFFFFF",
                                              cf_.getFormatId(), terminalId_,
                                              System.currentTimeMillis(), entry_,
                                              perfomed_, (short)result_, netDeviceId_);
            tr_.addToPayload(payload_);
            debug_.debug("Sending["+(i+1) +"]: "+TransactionList.toString(tr_));
            long t1_ = System.nanoTime();
            boolean rslt_ = sendTransaction(terminal_, gate_, reader_, appendLists_,
                                              tr_, debug_);
            t1_ = System.nanoTime() - t1_;
            tp_.set(TimeUtils.nanosToMillis(t1_));
            if(rslt_) done_++; else missing_++;
            debug_.debug("Result["+(i+1) +"]: "+rslt_ + " in "+tp_ + " -> "+ done_ + "/" +missing_);
            // A failed send stops the loop only when -abort: is set; otherwise it is logged and
            // the loop continues after the pause.
            if(!rslt_) {
                if(abort_){
                   debug_.error("*** ABORT ***");
                   break;
                } else {
                   debug_.error("*** ERROR ***");
                }
            }
            debug_.debug(ProxyDebugger.line());
            ThreadUtils.suspend(wait_);
        }
        debug_.debug("Sender complete.");
    }

}
