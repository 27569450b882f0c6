/*
 * Processes card transactions for a Chorus-style device on top of the Cantor handler. When several
 * card formats are configured, it finds each record's format from the code bytes before the
 * trailing date/time field, tries reason-message parsing next, and falls back to the primary
 * format with anomaly cause 6. Online authorization parses the record, runs card control, pulses
 * the gate bits, saves when asked, and sends back authorization messages, or a nack if anything
 * fails. Display text comes from an external screen reply when one exists, otherwise from the
 * layout, formatted to the device's line and fill sizes. Two fields are shared across calls: the
 * parsing cause written by the anomaly fallback, and the gate-forced time that handleAuthorization
 * writes and saveGateForcedEvent reads.
 */
package axs.field.bridge.chorus;

import axs.db.CardFormat;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.db.types.AlarmUtils;
import axs.db.types.ControlUtils;
import axs.db.util.DataPrinter;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.LayoutSettings;
import axs.field.bridge.LegacyCardFormatHandler;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.TransactionTextLayout;
import axs.field.bridge.cantor.CantorTransactionHandler;
import axs.field.bridge.cantor.protocol.messages.AuthorizationCntMsg;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.tables.TableUtils;
import axs.object.beans.ChorusTerminalSettings;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.CardControl;
import axs.util.MathUtils;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.dcc.GreenPass;
import axs.util.dcc.Validator;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionResult;
import axs.util.thread.ThreadUtils;
import axs.util.time.GlobalTimeFormats;
import axs.utilities.bundle.AlarmsForDisplay;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ChorusTransactionHandler extends CantorTransactionHandler implements AuthorizedTransactionHandler {
	
	private final ChorusLike ch;
	
	private final TransactionTextLayout ly;
	
	/**
	 * Date pattern chosen once, from the transaction format setting, when the handler is built;
	 * getDate uses it for every displayed timestamp.
	 */
	private final SimpleDateFormat df;
	
	/**
	 * Zero means no parsing anomaly; getAnomalyFormat sets it to 6 and resetParsingAnomaly returns
	 * it to 0.
	 */
	private byte parsingCause=0;
	
	/**
	 * Width of the date/time field that closes a record, so the code field ends this many
	 * characters before the transaction end index.
	 */
	private final int DATE_TIME_LENGTH=10;
	
	/**
	 * Millisecond time of the last gate forced during online authorization, or 0 when the last
	 * authorization did not force it.
	 */
	private long lastGateForced=0;
	
	public ChorusTransactionHandler(final ChorusLike ch) {
		super(ch);
		this.ch = ch;
		
		this.df=GlobalTimeFormats.getDateFormat(this.ch.getChorusSettings().getTransactionFormat());
		
		final ChorusLayoutSettings s=new ChorusLayoutSettings(ch);
		
		this.ly=new TransactionTextLayout(this.ch,s);
	}

	// ************************************************************************
	//
	//	DCC GREEN PASS/MULTIPLE FORMAT SUPPORT
	//
	// ************************************************************************
	
	@Override
	protected byte getParsingAnomaly(){
		return parsingCause;
	}

	@Override
	protected boolean isParsingAnomaly(){
		return getParsingAnomaly()!=0;
	}

	@Override
	protected void resetParsingAnomaly() {
		this.setParsingAnomaly((byte)0);
	}
	
	private void setParsingAnomaly(byte parsingCause) {
		this.parsingCause = parsingCause;
	}
	
    @Override
    protected void setUnconfiguredOnWrongCardLength(final boolean unconfigured){
    	// Only a true value is passed on, so a false argument never clears an unconfigured state
    	// set earlier.
    	if (!unconfigured) return;
        this.setUnconfigured(unconfigured);
    }
	
	private CardFormatHandler getCardFormatHandler(){
		return this.ch.getCardFormatHandler();
	}

	private boolean isSingleFormat(){
		return !getCardFormatHandler().isMultipleFormat();
	}

	/**
	 * Last-resort format choice: logs the anomaly, records cause 6, and returns the format at
	 * index 0.
	 */
	private CardFormat getAnomalyFormat(){
		error("TRANSACTION ANOMALY - UNABLE TO FIND A MATCHING CARD FORMAT: FORCING PRIMARY.");
		// unexpected anomaly: fall back to the primary card format
		this.setParsingAnomaly((byte)6);
		return getCardFormatHandler().getCardFormat(0);
	}
	
   	/**
   	 * Re-reads the field as a reason message, starting three characters before the code. Example:
   	 * startIndex 20 gives reason_start 17; if 40 bytes are available there, reason_length is 20,
   	 * the store moves 3 back to 20, and 20-3-10 = 7 characters are looked up as a format code. The
   	 * store is left past the bytes read, so callers must seek back.
   	 */
   	private CardFormat checkForReason(final ByteStore s, final int startIndex){
		// In case of not parsed card format code try parsing it as Reason
   		
		debug("TRYING WITH REASON MESSAGE PARSING...");
		
		final int reason_start=startIndex-3;
		
		// A start before the buffer cannot be a reason message; null sends the caller to the
		// primary-format fallback.
		if (reason_start<0) {
			error("CARD FORMAT REASON PARSER START ERROR: "+reason_start);
			return null;
		}
		
		s.seek(reason_start);

		final int reason_length=s.available()/2;
		
		debug("[START="+reason_start+" POSITION="+startIndex+" AVAILABLE="+s.available()+" LEN="+reason_length+"]");
		
		s.move(3);

		final int length=reason_length-3-DATE_TIME_LENGTH;
		
		if (length>0){
			final String code=s.getByteString(length);
		
			debug("REASON BATCH CODE("+startIndex+","+length+"): ["+code+"]");
			
			return getCardFormatHandler().getCardFormat(code);

		} else {
			error("CARD FORMAT REASON PARSER LENGTH ERROR: "+length);
		}
		
		return null;
		
   	}
	
	/**
	 * Parses transaction batch code ( START + END )
	 */
	@Override
	protected String parseBatchCode(final ByteStore s, final int transactionEndIndex) throws RemoteException { 

		// Multiple-format path: everything from the current position up to the date/time field is
		// taken as the candidate code, the format is resolved (direct lookup, then reason parsing,
		// then primary), and the store is rewound to read only that format's card code digits.
		try{
			if (isSingleFormat()) return super.parseBatchCode(s,transactionEndIndex);

			debug("PARSING BATCH MULTIPLE FORMAT.");
			
			final int startIndex=s.getPosition();
	
			final int scrTimeIndex=transactionEndIndex-DATE_TIME_LENGTH;
	
			final int length=scrTimeIndex-startIndex;
	
			if (length>0){

				final String code=s.getByteString(length);
				
				debug("BATCH CODE("+startIndex+","+length+"): ["+code+"]");
				
				CardFormat cf=getCardFormatHandler().getCardFormat(code);

				if (cf==null) // TRY PARSING AS REASON MESSAGE
					cf=checkForReason(s,startIndex);

				if (cf==null) // FORCE CHOOSING THE MAIN FORMAT BECAUSE IS NOT POSSIBLE TO PARSE A CONSISTENT VALUE
					cf=getAnomalyFormat();
	
				// RESET PREVIOUS START POSITION
				s.seek(startIndex);
				
				if(ch.isPlantCodePresentOnBatchTransactions()) {

					// Skips the plant code digits plus one pad digit for even formats. Example: 2
					// plant ciphers on an even format moves 3 before reading.
					final int resetLength=cf.getPlantCodeCiphers()+(LegacyCardFormatHandler.isEven(cf)?1:0);
					
					s.move(resetLength);
					
				} else if (LegacyCardFormatHandler.isEven(cf)){
					
					// NEED TO MOVE ONE BYTE FORWARD
					s.move(1);
					
				}
				
				// The returned code is exactly as long as the resolved format's card code,
				// whatever length the candidate field had.
				final int formatCodeLength=cf.getCardCodeCiphers();
				
				return s.getByteString(formatCodeLength);

			} else {

				// A non-positive length means the position is already at or past the date/time
				// field; the exception becomes a RemoteException in the catch below.
				throw new Exception("BATCH CODE INVALID LENGTH: "+length);

			}
		} catch (final Throwable th) {
			throw Logger.getRemoteException(th);
		}
	}
	
	@Override
	protected byte getBatchFormatId(final ByteStore s, final int transactionEndIndex) throws RemoteException {

		try{
			// Same format resolution as parseBatchCode but returns only the format id, and rewinds
			// to the start so the batch code can then be read from the same bytes.
			if (isSingleFormat()) return super.getBatchFormatId(s,transactionEndIndex);
			
			final int startIndex=s.getPosition();
	
			final int scrTimeIndex=transactionEndIndex-DATE_TIME_LENGTH;
	
			final int length=scrTimeIndex-startIndex;
	
			if (length>0){

				final String code=s.getByteString(length);

				debug("BATCH FORMAT ID("+startIndex+","+length+"): ["+code+"]");
				
				CardFormat cf=getCardFormatHandler().getCardFormat(code);
				
				if (cf==null){ // TRY PARSING AS REASON MESSAGE
					cf=checkForReason(s,startIndex);
				}
				
				if (cf==null)
					cf=getAnomalyFormat();
	
				// RESET PREVIOUS START POSITION
				s.seek(startIndex);
				
				return cf.getFormatId();
				
			} else {
				throw new Exception("BATCH FORMAT ID INVALID LENGTH: "+length);
			}
			
		} catch (final Throwable th) {
			throw Logger.getRemoteException(th);
		}

	}
	
	/**
	 * Parses transaction online code.
	 */
	@Override
	protected String parseOnlineCode(final ByteStore s, final int transactionEndIndex) throws RemoteException {
		
		try {

			// Multiple-format online path: the code read by simpleParseOnlineCode chooses the
			// format, and that format's digit counts then normalize it through getFixedCode.
			if (isSingleFormat()) return super.parseOnlineCode(s,transactionEndIndex);

			final String code=simpleParseOnlineCode(s,transactionEndIndex);
			
			debug("SEARCHING FOR CARD FORMAT: ["+code+"]");
			
		    CardFormat cf=getCardFormatHandler().getCardFormat(code);
		    		
		    if (cf==null){

				cf=getAnomalyFormat();

			}

			final String fixed=getFixedCode(cf,code);
		    		
		    return fixed;

		} catch (final Throwable t){
			throw Logger.getRemoteException(t);
		}
		
	}

	@Override
	protected byte getOnlineFormatId(final ByteStore s, final int transactionEndIndex) throws RemoteException {
		
		try{
			// Resolves the online format like parseOnlineCode but seeks back to the start
			// afterwards, so code parsing can follow on the same store.
			if (isSingleFormat()) return super.getOnlineFormatId(s,transactionEndIndex);
			
			final int startIndex=s.getPosition();
			
			final int length=transactionEndIndex-startIndex;
			
			if (length>0){

				debug("ONLINE FORMAT ID: "+s.toCharString(startIndex,length));

				final String code=simpleParseOnlineCode(s,transactionEndIndex);

				debug("SEARCHING FOR CARD FORMAT: ["+code+"]");
				
				CardFormat f=getCardFormatHandler().getCardFormat(code);
				
				if (f==null){
					
					f=getAnomalyFormat();
					
				}
				
				// RESET PREVIOUS START POSITION
				final byte formatId = f.getFormatId();
				
				s.seek(startIndex);

				debug("RESULT FORMAT ID: "+formatId);

				return formatId;

			} else {

				throw new Exception("ONLINE FORMAT ID INVALID LENGTH: "+length);

			}
			
		} catch (final Throwable th) {
			throw Logger.getRemoteException(th);
		}
	}

	// ************************************************************************
	//
	//	GREEN PASS/MULTIPLE FORMAT END
	//
	// ************************************************************************
	
	@Override
	public final String getFixedCode(final CardFormat f, final String code) throws RemoteException {
		try{
			// Normalizes the code to plant plus card digits through the byte overload, then drops
			// the plant prefix. Example: 2 plant and 8 card ciphers give a 10-digit string, and
			// substring(2) keeps the last 8.
			final int tot_digits=f.getPlantCodeCiphers()+f.getCardCodeCiphers();
			
			final String fixed=getFixedCode((byte)tot_digits,code);
	
			final int start=f.getPlantCodeCiphers();
	
			return fixed.substring(start);
		} catch (final Throwable t){
			throw Logger.getRemoteException(t);
		}
	}


	@Override
	public void handleAuthorization(final ByteStore bs){
		// The current position is taken as the card start before seeking back to the transaction
		// start data used by parseOnlineTransaction.
		try {
			final int cardStartIndex=bs.getPosition();

			bs.seek(getTransactionStartData());
			
			final TransactionDisplay td=parseOnlineTransaction(bs,cardStartIndex);
			
			// Both performed and not-performed transactions are saved, and no reason code is
			// checked on this path.
			final LegacyMessage autorizzazione[] = handleAuthorization("Incoming bytestore:"+DataPrinter.toString(bs),td,true,true,false,null,null);
				
			getChorusLike().sendAuthorizationReply(autorizzazione);
			
		} catch (final Throwable th) {
			debug("AUTHORIZATION ERROR.");
			this.error(th);
			sendNack();
		}
	}	
	
	@Override
	protected void saveGateForcedEvent(long timestamp){

		debug("saveGateForcedEvent("+TextUtils.getPreciseTime(timestamp)+")");
		
		// Events within the configured timeout of the last online gate-forced time are skipped,
		// since handleAuthorization already forced that gate. With lastGateForced at 0 the
		// difference is the whole timestamp, so the event is normally saved.
		if (MathUtils.abs(timestamp-this.lastGateForced)>ch.getChorusSettings().getGateForcedOnlineTimeout()){
			if (lastGateForced>0)
			debug("LAST GATE FORCED WAS AT "+TextUtils.getPreciseTime(lastGateForced));
		
			super.saveGateForcedEvent(timestamp);

		} else {

			debug("GATE FORCED WAS HANDLED ONLINE AT "+TextUtils.getPreciseTime(lastGateForced));

		}
		
	}
	
	/**
	 * Runs card control for one parsed transaction, drives the transit and gate-forced bits, saves
	 * according to the two flags, and builds one or two authorization messages. Failures on save
	 * can downgrade the result to code 78.
	 */
	public final LegacyMessage[] handleAuthorization(final String source, final TransactionDisplay td, final boolean saveIfPerformed, final boolean saveIfNotPerformed, final boolean checkReason, final String rawData, final GreenPass pass) throws RemoteException {

		debug("handleAuthorization.on("+source+")");

		final Transaction t=td.transaction;

		fillTransaction(t);

		final String code=t.getCleanCardCode();

		final boolean zero=Swipe.isZero(code);

		final boolean entry=t.isEntry();

		// The swipe is rebuilt from the raw card code for the transaction's format, with the
		// zero-code flag passed along.
		final Swipe swipe=new Swipe(getRawCode(t.getFormatId(),code,rawData),entry,false,t.getFormatId(),false,null,zero);

		final int gate=t.getGateId();

		final int terminal=t.getTerminalId();

		final CardControl cc=getChorusLike().getCardControl(gate,terminal,t.getTerminalId(),entry);

		final Validator validator=ch.getValidator();

		final boolean handFree=getChorusLike().isGateHandFree(gate);

		// The property key ends in handsfree or normal according to the gate type; when the
		// property is unset, the result is not reset.
		if (ch.props().get("transaction.online.result.reset.on.gate."+(handFree ? "handsfree" : "normal"),false)){
			Result.reset(t);
			debug("onResultReset("+MultipleTransactions.toString(t));
		}

		final Result res=cc.isValid(t,swipe,pass,validator);

		if (checkReason) processReason(Integer.toString(t.getReasonCode()),t,true);

		// A zero code on a bean that forces the gate on null transactions sets no access bit at
		// all; otherwise the transit bit is set and, only if that call returns true, cleared again
		// after a short suspend.
		if (zero && getBean().isGateForcedOnNullTransaction()){
			error("ZEROED TRANSACTION AND GATE FORCED: DISCARDING ACCESS GRANTED/DENIED BIT SET.");
		} else if (ch.setTransitBit(gate,res.isAccessGranted(),true)){
			ThreadUtils.suspend(1);
			ch.setTransitBit(gate,res.isAccessGranted(),false);
		}

		// Result code 15 on a gate configured for null transactions pulses the forced bit and
		// stores the time, which saveGateForcedEvent then uses to skip a duplicate event.
		if (ch.isGateForcedOnNullTransaction(gate) && res.getResult()==15){
			lastGateForced=System.currentTimeMillis();
			ch.setGateForced(gate,true);
			ThreadUtils.suspend(1);
			ch.setGateForced(gate,false);
		} else {
			lastGateForced=0;
		}

		res.set(t);

		boolean granted=Result.isTransactionAuthorized(t);

		// Hands-free gates always count as performed, whatever the transit result says.
		boolean performed=handFree || Result.isTransitPerformed(t);

		t.setDegradedControlPerformed(false);

		debug("Swipe control completed : [ok="+granted+",performed="+performed+",handFree="+handFree+"]");

		// && binds tighter than ||, so this saves performed transactions when saveIfPerformed is
		// set and unperformed ones when saveIfNotPerformed is set.
		final boolean toSave=saveIfPerformed && performed || saveIfNotPerformed && !performed;

		if (saveIfPerformed && performed) debug("THIS TRANSACTION IS TO SAVE BECAUSE WAS PERFORMED.");

		if (saveIfNotPerformed && !performed) error("THIS TRANSACTION IS TO SAVE BECAUSE WAS NOT PERFORMED.");

		ch.setAutomaticCardRecession(t);

		final boolean saved=toSave ? ch.saveTransaction(t) : false;

		if (saved){
			debug("TRANSACTION SAVED OK: "+TransactionList.toString(t));
		} else if (toSave){
			error("UNABLE TO SAVE TRANSACTION: "+TransactionList.toString(t));
		} else {
			debug("THIS TRANSACTION IS NOT TO SAVE.");
		}

		// With the save check enabled, a failed save overrides the result with 78, denies access,
		// and leaves the transaction performed only on hands-free gates.
		if (toSave && TRANSACTION_SAVE_CHECK && !saved){
			res.setResult((short)78);
			res.set(t);
			t.setTransactionNotBlocked(false);
			performed=handFree;
			granted=false;
		}

		t.setTransactionPerformed(performed);

		td.setResult(res);

		getChorusLike().setParameters(td);

		final String text=getText(td);

		final boolean notBlocking=Result.isNotBlocking(t);

		final boolean displayFill=getChorusLike().isDisplayFill();

		final boolean acManagement=ch.isAcManagement();

		final boolean customTransitTime=!cc.isStandardTransitTime();

		final String reply=getReply(td,true);

		// An external transaction result switches the reply to server-driven printer and display
		// messages.
		final boolean external=res.getTransactionResult()!=null;

		if (external) t.setExternalControl(true);

		debug("extern = ["+res.getTransactionResult()+"]");

		final List<LegacyMessage> list=new LinkedList<>();

		final String gateString=ch.getGateString(gate);

		final String terminalString=ch.getTerminalString(terminal);

		debug("termStr= ["+terminalString+"]");

		final ChorusTerminalSettings ts=getChorusLike().getTerminalSettings(terminalString);

		debug("termSet= "+ts);

		if (external){

			// A printer message is added only when the terminal has an online printer and the
			// screen reply is not blank.
			if (ts.isOnLinePrinter()){
				if (TextUtils.isEmpty(TextUtils.trim(reply))){
					error("EXTERNAL REPLY: NO PRINTER MESSAGE.");
				} else {
					list.add(new AuthorizationCntMsg(ch,gateString,terminalString,granted,reply,ch.getCharset(),displayFill,acManagement,customTransitTime,false,true,res.getTransactionResult()));
				}
			} else {
				debug("EXTERNAL REPLY: NO PRINTER ENABLED.");
			}

			if (TextUtils.isEmpty(text)){
				error("EXTERNAL REPLY: NO DISPLAY MESSAGE.");
			} else {
				final TransactionResult tr=res.getTransactionResult();
				// only the first message opens the gate
				final boolean open=list.isEmpty() ? res.getTransactionResult().isOpen().getBoolean() : false;
				// The external timeout is divided by 1000, e.g. 5000 becomes 5.
				list.add(new AuthorizationCntMsg(ch,gateString,terminalString,open,tr.getBeep().getInt(),text,ch.getCharset(),displayFill,tr.getTimeout().getInt()/1000));
			}

		} else {

			if (isDeepDebug()) debug("NO EXTERNAL SERVER RESULT.");

			// Without an external result, exactly one message carries the local grant,
			// not-blocking flag and layout text.
			list.add(new AuthorizationCntMsg(ch,gateString,terminalString,granted,notBlocking,text,ch.getCharset(),displayFill,acManagement,customTransitTime));

		}

		final LegacyMessage[] messages=list.toArray(new LegacyMessage[list.size()]);

		final String printable=TextUtils.getPrintableString(text);

		final int length=printable.length();

		// Split point for the debug dump: the printable text is shown up to the display fill size,
		// then the remainder.
		final int min=Math.min(length,getChorusLike().getDisplayFillSize());

		debug("\n-------------------------------\nInCode  :["+code+"]\nCleanCC :["
				+t.getCleanCardCode()+"]\nInSwipe : "+swipe+"\nGate    : "+gateString+" ("+gate
				+")\nTerminal: "+terminalString+" ("+terminal+")\nResult  : "+res+"\nGranted : "
				+granted+"\nPerform : "+performed+"\nNotBlock: "+notBlocking+"\nResponse: "
				+ArrayUtils.getString(messages,false,false)+"\nTransact: "+t+"\nSaved   : "
				+(saved ? "OK" : "NOT SAVED!")+"\nCheck   : "+TRANSACTION_SAVE_CHECK+"\nCardKey : "
				+t.getCard()+"\nText    :["+printable+"]["+text.length()+"]\n        :["
				+printable.substring(0,min)+"]\n        :["+printable.substring(min,length)
				+"]\nTrDispl.:"+td+"\n===============================");

		return messages;
	}
	
	/**
	 * Failures while sending the nack are only logged, so the authorization error handler cannot
	 * throw.
	 */
	private void sendNack(){
		try {
			getChorusLike().sendNack();
		} catch (final Throwable t){
			error("Unable to send nack: "+t);
		}
	}
		
	private ChorusLike getChorusLike(){
		return (ChorusLike)this.getDevice();
	}
	
	public String getDefaultText(final short result, final boolean granted, final boolean newLines){

		// Layout text with empty code, date and versus, only the result and grant state; the
		// result is wrapped to display sizes when newLines is set.
		final String text=ly.getText("","","",result,0,granted); 
		
		return newLines ? ch.getTextFormatter().format(text,getChorusLike().getDisplayLineSize(),getChorusLike().getDisplayFillSize()) : text;
	}
	
	/**
	 * Granted transactions show code, optional versus, date and optional result message; others
	 * show the formatter's alarm text for the result code.
	 */
	private String getDefaultText(final TransactionDisplay td){
		
		final Transaction t=td.transaction;
		
		if (Result.isTransactionAuthorized(t)){

			// GET CODE TO DISPLAY

			final String code=getCode(td);

			//	GET DATE TO DISPLAY
			final String	ds=getDate(t.getTsDate());
			
			// GET VERSUS TO DISPLAY
			
			final String	v= ch.getChorusSettings().isTransactionShowVersus() ? getVersus(code,t.isEntry()) : "";
			
			// GET RESULT TO DISPLAY IF ENABLED
			
			final String	r=ch.getChorusSettings().isTransactionShowResult() ?  AlarmsForDisplay.getMessage(t.getResult()) : "";
			
			// COMPOSE RESULT TO DISPLAY
			final String	txt2display=code
			+" "+v
			+" "+ds
			+" "+r;

			return ch.getTextFormatter().format(txt2display,getChorusLike().getDisplayLineSize(),getChorusLike().getDisplayFillSize());
			
		} else {
				
			return ch.getTextFormatter().getAlarm(t.getResult(),getChorusLike().getDisplayLineSize(),getChorusLike().getDisplayFillSize());
			
		}
		
	}
	
	private String getReply(final TransactionDisplay td, final boolean beep){
		
		// Null unless a result with an external transaction result is attached.
		final TransactionResult cr=td.getResult()==null?null:td.getResult().getTransactionResult();

		return cr==null ? null : getChorusLike().getRealTimeScreen(cr,beep);
		
	}
	
	protected LayoutSettings getLayoutSettings(final int terminalId) {
		// Returns null here, so the layout receives no per-terminal settings unless a subclass
		// overrides this.
		return null;
	}
	
	private String getText(final TransactionDisplay td){
		
		final String reply=getReply(td,false);

		// An external screen reply takes precedence over any layout text.
		if (reply!=null) return reply;

		final Transaction t=td.transaction;
		
		if (ly==null) return getDefaultText(td);

		final LayoutSettings lp=getLayoutSettings(t.getTerminalId());
		
		final String code=getCode(td);

		final String ds=getDate(t.getTsDate());

		final String v=getVersus(code,t.isEntry());

		final short r=t.getResult();
		final int rc=t.getReasonCode();

		final boolean granted=ControlUtils.isAccessGranted(r);
		
		final Object txtpars[]=td.getParameters();
		
		// A not-blocked transaction is displayed as granted with the access-granted result instead
		// of its real one.
		final boolean patch=t.isTransactionNotBlocked();
		
		final String text=ly.getText(lp,code,ds,v,patch ? ControlUtils.ACCESS_GRANTED : r,rc,granted||patch,txtpars);

		final int ll=getChorusLike().getDisplayLineSize();
		
		final int fs=getChorusLike().getDisplayFillSize();

		final String formatted=ch.getTextFormatter().format(text,ll,fs);

		debug("laySet = "+lp);
		debug("code   = ["+code+"]");
		debug("date   = ["+ds+"]");
		debug("versus = ["+v+"]");
		debug("alarm  = ["+r+"] "+AlarmUtils.getAlarmString(r)+(patch ? " NOT-BLOCKED" : ""));
		debug("reason = ["+rc+"]");
		debug("grant  = ["+granted+"]");
		debug("pars   = "+ArrayUtils.toString(txtpars,false,false));
		debug("result = "+DataPrinter.toString(text));
		debug("d.line = ["+ll+"]");
		debug("d.fill = ["+fs+"]");
		debug("text   = "+DataPrinter.toString(formatted));
		
		return formatted;
		
	}
		
	private String getCode(final TransactionDisplay td){
		// Shows the user's short name or the card code depending on settings, then decodes it
		// through the charset table when a charset is set.
		final String code=
		ch.getChorusSettings().isTransactionShowName() ? 
		getUserShortName(td): getCode(td,ch.getChorusSettings().isTransactionShowCode());

		final String cs=ch.getCharset();
		
		final String toCode=TextUtils.isEmpty(cs) ? code : TableUtils.decode(this,code,cs);

		debug("ChorusTransactionHandler.getCode("+code+","+cs+")="+toCode);

		return toCode;
	}
	
	/**
	 * Every failure path, including a null display, a non-positive id or a lookup exception, goes
	 * to onNotFound, which falls back to the card code or the transit message.
	 */
	private String getUserShortName(final TransactionDisplay td){
		if (td==null) return onNotFound("UNABLE TO GET USER: 'ts' IS NULL!",td);
		
		final Transaction t=td.transaction;
		
		if (t==null)  return onNotFound("UNABLE TO GET USER: 't' IS NULL!",td);
		
		final int id=t.getUserId();
		
		try {
			
			if (id<=0){
				return onNotFound("INVALID USER ID: "+id,td);
			}
			
			final Integer pk=new Integer(id);
			
			final User user=(User)Database.get().user().get(pk);

			if (user==null) return onNotFound("USER IS NULL - USER ID: "+id,td);

			final String code=user.getShortName();

			if (TextUtils.isEmpty(code)){
				return onNotFound("USER SHORT NAME IS EMPTY (ID="+id+")",td);
			}

			final int ml=ch.getChorusSettings().getMaxUserNameChars();

			// Truncates only when the limit is positive and shorter. Example: limit 8 turns a
			// 10-character name into its first 8 characters; limit 0 keeps it whole.
			return (0<ml && ml<code.length()) ? code.substring(0,ml) : code;
		} catch (final Throwable th){

			return onNotFound("USER SHORT NAME NOT FOUND (ID="+id+"): "+th,td);

		}

	}
	
	private String onNotFound(final String errorMessage, final TransactionDisplay td){
		error(errorMessage);

		// The setting for missing names decides whether the card code or the transit message is
		// shown instead.
		return getCode(td,ch.getChorusSettings().isTransactionShowCodeOnNameNotFound());
	}
	
	private String getCode(final TransactionDisplay td, final boolean showCode){

		if (showCode){

			try {

				// The raw-code setting takes the code position from the transaction's format;
				// otherwise position 1 is used.
				final byte position = ch.getChorusSettings().isTransactionShowCodeRaw() ? getCodePosition(getFormatId(td)) : (byte)1;

				return td.getCode(getBean(),ch,position);
				
			} catch (final Throwable t){

				ch.error(t);

				// If extracting the code fails, the code already stored on the display object is
				// shown instead.
				return td.scrCode;

			}
		}

		// When codes are hidden, the configured transit message replaces the code.
		return ch.getChorusSettings().getTransitMessage();
	}
	
	private byte getFormatId(final TransactionDisplay td){
		if (ch.getCardFormatHandler().isMultipleFormat()){

			// A non-zero format id on the transaction wins; otherwise the format is looked up from
			// the raw code.
			return td.transaction!=null && td.transaction.getFormatId()!=0 ? td.transaction.getFormatId() : getCardFormatHandler().getCardFormat(td.rawCode).getFormatId();

		} else {

			return getBean().getFormatId();

		}
		
	}
	
	/**
	 * Picks the long entry/exit label when code, a space and the label fit on one display line,
	 * else the short one. Example: a 10-character code and a 5-character label need 16 characters,
	 * which fit a 16-character line.
	 */
	private String getVersus(String code, final boolean entry){
		
		if (code==null) code="";
		
		String versus = entry ? ch.getChorusSettings().longEntry() : ch.getChorusSettings().longExit();
		
		if (versus==null) versus="";
		
		if (code.length()+1+versus.length()<=getChorusLike().getDisplayLineSize()) return versus;

		return entry ? ch.getChorusSettings().shortEntry() : ch.getChorusSettings().shortExit();
	}
	
	private String getDate(final long d){
		
		try {
			return df.format(new Date(d));
		} catch (final Throwable t){
			// If the configured pattern fails, the generic display date/time format is used.
			return TextUtils.getDisplayDateTime(d);
		}
		
	}
	
}
