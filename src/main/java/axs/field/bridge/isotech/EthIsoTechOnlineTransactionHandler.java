/*
 * Handles a card transaction sent online by the device and builds its XML reply. The raw text is
 * parsed and filled by the batch handler, then checked by the card control for the entry or exit
 * direction. Next the transit bit is pulsed, the transaction is saved or kept as the device's last
 * online transaction, and it is recorded on the batch handler. The reply carries relay, buzzer and
 * display text taken from a TransactionFormatter. The formatter and its settings are cached, and
 * are rebuilt on each use while "transaction.settings.force.reload" is true.
 */
package axs.field.bridge.isotech;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.util.DataPrinter;
import axs.field.bridge.TextFormatter;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.TransactionFormatter;
import axs.field.bridge.TransactionFormatterSettings;
import axs.util.AcTransactionSettings;
import axs.util.FixedStringTokenizer;
import axs.util.ParsingSettings;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;

public class EthIsoTechOnlineTransactionHandler extends ProxyDebugger {
	// ----------------------------	
	private final EthIsoTech device;
	private final EthIsoTechBatchTransactionHandler batch;
	// ----
	protected static final String CRLF = "\r\n";
	private TransactionFormatter formatter;
	private TransactionFormatterSettings settings;
	// ----------------------------
	public EthIsoTechOnlineTransactionHandler(EthIsoTech device, EthIsoTechBatchTransactionHandler batch) {
		super(device);
		this.device = device;
		this.batch = batch;		
	}
	
	public final String handleOnlineTransaction(TransactionMessage message) {
		try {
			String req = message.getTransaction();			
			AcTransactionSettings p = device.getAcTransactionSettings();
			Transaction txn = batch.parseTransaction(p,req,(short)0,true,true);
			batch.fillTransactionFields(txn);    		
			String code = txn.getCleanCardCode();
			byte fullOrPin = txn.getFormatId();
			boolean enteringCode = txn.isEntry();
			String rawCode = batch.rawCode(fullOrPin,code,null);
			Swipe swipe = new Swipe(rawCode,enteringCode,false,fullOrPin,false,null,false);
			// The entry flag picks which card control performs the authorization.
			Result result = device.getCardControl(enteringCode).isValid(txn,swipe); // Perform authorization 
			boolean transitOK = result.isAccessGranted();
			// ---- show and persist
			if(device.setTransitBit(transitOK,true)) {
				ThreadUtils.suspend(1);
				device.setTransitBit(transitOK,false);
			}
			result.set(txn);
			// A passed transaction is saved only when OK-saving is enabled, and a failed one only
			// when KO-saving is enabled. Otherwise it is not saved and is stored on the device as
			// the last online transaction instead.
			if((device.isOnlineTransactionOkToSave() && result.isPass()) || ( device.isOnlineTransactionKoToSave() && !result.isPass())) {
				txn.setTransactionPerformed(result.isPass());
				boolean saved = device.saveTransaction(txn);
				if(saved) {
					debug("SAVED OK! - handleOnlineTransaction("+message+"): "+MultipleTransactions.toString(txn));
				} else {
					error("NOT SAVED - handleOnlineTransaction("+message+"): "+MultipleTransactions.toString(txn));
				}				
			} else {				
				debug("ONLINE TRANSACTION IS NOT TO SAVE.");
				device.setLastOnlineTransaction(message);
			}
			// ---- 
    		TransactionDisplay display = new TransactionDisplay(txn,txn.getCleanCardCode());
    		display.setResult(result); 
    		// When auto-busy is on, the busy state follows whether the transaction passed.
    		if(device.isAutoSetBusy()) {
    			device.setBusy(result.isPass());
   			}
			debug(swipe+(Result.isTransactionAuthorized(display.transaction)?" [AUTHORIZED]" : " [NOT-AUTHORIZED]")+(Result.isNotBlocking(display.transaction)?" [NOT-BLOCKING] ":" ")+display.getResult());
    		batch.setLastOnlineTransaction(new EthIsoTechBatchTransactionHandler.LastOnlineTransaction(message,display));
			// Any exception up to here returns null instead of a reply.
			return getMessageReply(display,message,p);
		} catch(Throwable t) {
			error(t);
			return null;
		}		
	}
	
	/**
	 * When the per-model forced flag is on (by default on WD3000 models), the reply id comes from
	 * a property keyed by the incoming id, defaulting to 2. Otherwise the incoming id is parsed as
	 * an integer, and a non-numeric id falls back to the device address.
	 */
	private int getId(TransactionMessage transaction) {
		try {
			if(device.props().get("transaction.online.reply.id.forced."+device.modelToString(),device.isWD3000())) {
				return device.props().get("transaction.online.reply.id.forced.on."+device.modelToString()+"."+transaction.getId(),2);
			} else {
				return Integer.parseInt(transaction.getId());	
			}			
		} catch(Throwable t) {
			error(t);
			return device.getAddress();
		}
	}
	
	/**
	 * Uses either 4 plus the device address (for example, address 1 gives 5) or the terminal field
	 * parsed as a number. When that field is missing the default is "04", giving 4, and a parse
	 * failure falls back to 4 plus the address.
	 */
	private int getReleId(TransactionMessage transaction, ParsingSettings p) {
		try {
			if(device.props().get("transaction.online.reply.rele.id.addr."+device.modelToString(),false)) {
				return 4+device.getAddress();
			} else {
				String s = ParsingUtils.substring(transaction.getTransaction(),p.getTerminal(),"04");
				int n = Integer.parseInt(s);
				if(isDeepDebug()) {
				debug("getReleId("+transaction+","+p+") = ["+s+","+n+"]");
				}
				return n;
			}
		} catch(Throwable t) {
			error(t);
			return 4+device.getAddress();
		}
	}
	
	/**
	 * Element order is fixed: buzz (only when greater than 0), rele, mess with optional id and msg
	 * lines, then pin, accessmode and persontype (the last three only when "full" is set). Each
	 * option is read per model name.
	 */
	private String getMessageReply(TransactionDisplay display, TransactionMessage transaction, ParsingSettings p) {		
		if(isDeepDebug()) {
		debug("getMessageReply("+display+","+transaction+","+p+").for("+device.getShortName()+","+device.modelToString()+",wd3000="+device.isWD3000()+")");
		}
		int respTerm =  device.props().get("transaction.online.reply.resp.term."+device.modelToString(),0); // 0x00
		int id = getId(transaction);
		int relId = getReleId(transaction,p);
		// The relay is opened (value 1) only for a passing result.
		int rele = display.getResult().isPass() ? 1 : 0;
		int buzz = getFormatter().getBuzzer(display);
		String msg = getFormatter().getText(display);
		boolean full = device.props().get("transaction.online.reply.full."+device.modelToString(),false);
		int accessMode = device.props().get("transaction.online.access.mode."+device.modelToString(),0); // 0x00  
		int personType = device.props().get("transaction.online.person.type."+device.modelToString(),0); // 0x00
		boolean withId = device.props().get("transaction.online.reply.with.id."+device.modelToString(),true);
		boolean oneLine = device.props().get("transaction.online.reply.message.one.line."+device.modelToString(),false);
		boolean upper = device.props().get("transaction.online.reply.message.uppercase."+device.modelToString(),device.isWD3000());
		boolean center = device.props().get("transaction.online.reply.message.center."+device.modelToString(),device.isWD3000());
		if(isDeepDebug()) {
		debug("getMessageReply(props="+device.props()+",term="+respTerm+",id="+id+",releId="+relId+",rele="+rele+",buzz="+buzz+",msg="+DataPrinter.toString(msg)+",full="+full+",accessMode="+accessMode+",personType="+personType+",withId="+withId+",oneLine="+oneLine+",uppercase="+upper+",center="+center+",");
		}
		StringBuilder sb = new StringBuilder();			
		sb.append("<?xml version=\"1.0\"?>").append(CRLF);
		sb.append("<resp term=\"").append(respTerm).append("\">").append(CRLF);
		sb.append( (buzz>0)?"<buzz>"+buzz+"</buzz>"+CRLF : "");
		sb.append("<rele id=\"").append(relId).append("\">").append(rele).append("</rele>").append(CRLF);
		sb.append("<mess>").append(CRLF);
		sb.append(withId ? "<id>"+id+"</id>"+CRLF : "");
		sb.append(message(msg,oneLine,upper,center)).append(full ? "<pin></pin>"+CRLF : "");
		sb.append("</mess>").append(CRLF);
		sb.append(full ? "<accessmode>"+(accessMode)+"</accessmode>"+CRLF : "");
		sb.append(full ? "<persontype>"+(personType)+"</persontype>"+CRLF : "");
		sb.append("</resp>").append(CRLF);
		return sb.toString();
	}
	
	/**
	 * Splits the text into chunks of the display line size and emits at most text-max-lines msg
	 * elements; oneLine stops after the first. With size 16, a 40-character text gives one
	 * 16-character line under the default of one line, or lines of 16, 16 and 8 characters when
	 * three lines are allowed. Centering pads each chunk to the full size.
	 */
	private String message(String text, boolean oneLine, boolean upper, boolean center) {
		TransactionFormatterSettings s = getSettings();
		int max = s.getDisplayLineSize();
		int lines = s.getTextMaxLines();
		FixedStringTokenizer st = new FixedStringTokenizer(text,max);
		StringBuilder sb = new StringBuilder(max*st.countTokens()*lines);
		for(int i=0;i<lines && st.hasMoreTokens();i++) {
			String str = st.nextToken();
			str = upper ? str.toUpperCase() : str;			
			str = center ? TextUtils.center(str,max) : str;
			sb.append("<msg>").append(str).append("</msg>").append(CRLF);
			if(oneLine) {
				break;
			}
		}
		String s2 = sb.toString();
		debug("message('"+text+"',one="+oneLine+",upper="+upper+",center="+center+","+max+","+lines+") = "+DataPrinter.toString(s2));
		return s2;
	}

	private boolean isPropertiesForceReload() {
		return device.props().get("transaction.settings.force.reload",false);
	}

	/**
	 * With force reload on, a new settings object is created on each call, so property edits apply
	 * to the next transaction.
	 */
	private TransactionFormatterSettings getSettings() {
		if(settings==null || isPropertiesForceReload()) {
			settings = new EthIsoTransactionFormatterSettings(device);
		}
		return settings;
	}
	
	private TransactionFormatter getFormatter() {
		if(formatter==null || isPropertiesForceReload()) {		
			TextFormatter.LegacyDecoder textFormatter = new TextFormatter.LegacyDecoder();
			IsoClassTransactionLayout layout = new IsoClassTransactionLayout(device,getSettings(),textFormatter);
			formatter = new TransactionFormatter(device,getSettings(),layout);
		}
		return formatter;
	}

	// ----------------------------
}
