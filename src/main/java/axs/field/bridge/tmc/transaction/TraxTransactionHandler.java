package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.db.types.ControlUtils;
import axs.field.bridge.CodeMatcher;
import axs.field.bridge.CodeMatcherArray;
import axs.field.bridge.GateCodeMatcher;
import axs.field.bridge.ICodeMatcher;
import axs.field.bridge.ITransactionLayout;
import axs.field.bridge.ModemCodeMatcher;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.TransactionFormatter;
import axs.field.bridge.tmc.JpegDownloaderTransactionManager;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxTransactionTextLayout;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.daemon.apb.ApbResolver;
import axs.object.beans.TraxValue;
import axs.util.ArrayUtils;
import axs.util.DateTime;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;

abstract class TraxTransactionHandler extends SimpleTransactionParser
{
	private final   ITransactionLayout      layout;
	protected final Trax                    trax;
    private final   TransactionFormatter    formatter;
    private final ICodeMatcher matcher;
    private final JpegDownloaderTransactionManager jpeg;
	
	TraxTransactionHandler(final Trax trax)
    {
		super(trax);
		this.trax         = trax;
		this.jpeg = new JpegDownloaderTransactionManager(trax);							

		layout = new TraxTransactionTextLayout(trax, trax.getTraxSettings());					
		formatter = new TransactionFormatter(trax, trax.getTraxSettings(), layout);

		final CodeMatcherArray matcher = new CodeMatcherArray();

		matcher.add(new ModemCodeMatcher(trax));

		if(trax.getTraxSettings().isCodeMatcherEnabled())
        {
			matcher.add(new CodeMatcher("" + TraxUtils.getConfDir(trax.getTraxBaseDir()) + "transaction.patterns", trax));
        }
		
		if(trax.getTraxSettings().isZeroCodeMatcherEnabled())
        {
			matcher.add(new GateCodeMatcher(trax));
        }
		
		matcher.add(this.parser.getMatcher());
		
		this.matcher = matcher;
    }
	
	@Override
	protected ICodeMatcher getMatcher()
	{
		return(this.matcher);
	}

	protected abstract boolean isRealTimeTransactionEnabled();	
	protected abstract String getRealtimeTransactionTag();
	
	public final boolean isRealTimeTransaction(final String command)
	{
		try
		{
			if(!this.isRealTimeTransactionEnabled())
	        {
	            if(this.isDeepDebug())
	            {
	                this.debug(this + " realtime transaction is disabled.");
	            }
	            
	            return(false);
	        }
	        
	        if(!Protocol.isRM(command, trax.ip()))
	        {
	            if(this.isDeepDebug())
	            {
	            	this.debug(this + " is not 'RM'.");
	            }
	            
	            return(false);
	        }
	        
	        final String message = Protocol.getMessage(command, this.trax.ip());
	        
	        if(message == null)
	        {
	            if(this.isDeepDebug())
	            {
	            	this.debug(this + " no message.");
	            }
	            
	            return(false);
	        }
	        
	        if(!message.startsWith(this.getRealtimeTransactionTag()))
	        {
	            if(this.isDeepDebug())
	            {
	            	this.debug(this + " no TAG: " + this.getRealtimeTransactionTag());
	            }
	            
	            return(false);
	        }
	        
	        // tag, seven fixed digits, then the reason and code digits
			final int minLength = this.getRealtimeTransactionTag().length() + 7 + this.getTransactionReasonCyphers() + this.getCodeCyphers();
			
	        if(message.length() < minLength)
	        {
	            this.error("REALTIME.SWIPE: INVALID MESSAGE LENGTH [" + message.length() + "<" + minLength + "]");
	            
	            return(false);
	        }

	        final String crc = message.substring(this.getRealtimeTransactionTag().length());
	        
	        for(int i = 0; i < minLength - this.getRealtimeTransactionTag().length(); i++)
	        {
	            final char c = crc.charAt(i);
	            
	            if(!Character.isDigit(c))
	            {
	                this.error("REALTIME.SWIPE: INVALID CHAR[" + c + "] - ONLY DIGITS ALLOWED.");
	                
	                return(false);
	            }
	        }
	        
	        return(true);
	    }
		catch(Throwable t)
		{
			this.error(t);
		}
		
		return(false);
	}

	@Override
	protected final TransactionDisplay getBaseParsing(final String command)	throws  RemoteException,
																					InvalidParametersException
	{
		final String rawInput = Protocol.getMessage(command, this.trax.ip());
		
		String       input    = rawInput;
		
		if(input.startsWith("#"))
        {
			if(input.startsWith(this.getRealtimeTransactionTag()) == false)
            {
                this.debug("Wrong tag (" + input.substring(0, this.getRealtimeTransactionTag().length()) + "): message discarded.");
                
                return(null);
            }
            
            input = input.substring(this.getRealtimeTransactionTag().length());
        }
		
		TransactionDisplay result = this.parseOnlineTransaction(input);
		
		if(result == null || result.transaction == null)
		{
			this.debug("NO PARSED TRANSACTION.");
			
			return(null);
		}									
		
		this.fillTransaction(result.transaction, false);
		
		return(result);			
	}

	protected abstract Result   forcedResult();
	protected abstract boolean  noSave(final Transaction transaction);
	protected abstract boolean  noSendReply();

	public Result  getControlResult(final String command)
	{
		final TransactionDisplay result = this.getTransactionDisplay(command, null);
				
		return(result == null ? null : result.getResult());								
	}

	private TransactionDisplay getTransactionDisplay(final String command, Result forced)
	{
		try
		{
			TransactionDisplay result = this.getBaseParsing(command);
			
	    	if(result == null)
	    	{
	    		return(null);
	    	}

	    	final Transaction tran = result.transaction;

	    	final String cardCode = tran.getCleanCardCode();
	    	final String edition  = this.isEditionPresent(cardCode, tran.getFormatId()) ? null : this.getEdition(cardCode, tran.getFormatId());
        		
	    	String rawCode = result.rawCode == null ? this.getRawCode(tran.getFormatId(), cardCode, edition) : result.rawCode;
        	final Swipe sw = new Swipe(rawCode, tran.isEntry(), tran.getFormatId());

	    	final Result answer = this.forcedResult();
	    	
	    	if(answer != null)
	    	{
	    		forced = answer;
	    	}
	    	
	    	final Result res = forced == null ? this.trax.getCardControl(tran.isEntry()).isValid(tran, sw) : forced;

	    	res.set(tran);
	    	
        	result.setResult(res);
        	
        	if(this.trax.setTransitBit(res.isAccessGranted(), true))
        	{
        		ThreadUtils.suspend(1);
        		
        		this.trax.setTransitBit(res.isAccessGranted(), false);
        	}
			
        	final String cr = TextUtils.getCRLF();
        	
	    	this.debug(	"" +
					cr +
					"-------------------------------" +
					cr + 
					"InCode  : [" + cardCode     + "]" + cr +
					"InSwipe : "  + sw           + cr +
					"Result  : "  + res          + cr +
					"===============================");			
	    	
			return(result);
		}		
		catch(Throwable t)
		{
			this.debug("AUTHORIZATION ERROR.");
			this.error(t);
		}
		
		return(null);
	}

	public String getRealTimeTransactionReply(final String command, final Result forced, boolean save)
	{		
		try
		{
			TransactionDisplay result = this.getTransactionDisplay(command, forced);
			
		    if(result == null)
		    {
		    	return(null);
		    }
		    	
		    final Transaction tran = result.transaction;		 
			
	    	String reply = null;

	    	if(this.getMatcher().checkMatching(tran) == null)
	    	{
	    		this.error("MATCHER RETURNS NULL TRANSACTION!");
	    		
	    		return(null);
	    	}

	    	tran.setDegradedControlPerformed(false);

	        if(forced != null && forced.getTransactionResult() != null)
	        {
	        	tran.setExternalControl(true);
	        }
	    	
	    	this.debug("Swipe control completed : " + (Result.isTransactionAuthorized(tran) ? true : false));
	    	
	    	if(ControlUtils.isRevertUserZone(tran.getResult()) == true)
	    	{
	    		this.debug("ONLINE APB revert zone: user(" + tran.getUserId() + "), time(" + tran.getTimeStamp() + ")");
	    		
	    		ApbResolver.revertUserZone(tran);
	    	}
	    			    	
	    	if(this.noSave(tran))
	    	{
	    		save = false;
	    	}
	    	
	    	final boolean saved = save ? this.save(tran, result.getResult()) : false;
	    	
			if(this.noSendReply())
	    	{
				this.debug("NO REPLY FOR THIS TAG.");
	    		
				return(null);
	    	}
						
	    	final String text = this.formatter.getText(result);
	    	reply = this.merge(text, "", trax.getProtocol().time(this.trax.getTraxDeviceBean().getMsgTime()));
	    	
	    	final String cr = TextUtils.getCRLF();
	    	this.debug(	"" +
							cr +
							"-------------------------------" +
							cr + 
							"CleanCC :[" +	tran.getCleanCardCode() + "]" +	cr +
							"Granted : " + (Result.isTransactionAuthorized(tran) ? true : false) +	cr +
							"Reply   :[" +	reply + "][" + reply.length() + "]" + cr +
							"Reason  : " +	tran.getReasonCode() + cr +
							"Transact: " +	tran + cr +	
							"Saved   : " +	(saved ? "OK" : "NOT SAVED!") + cr + 
							"Check   : "+ TRANSACTION_SAVE_CHECK + cr +	
			    			"CardKey : "  +	tran.getCard() + cr +
			    			"Text    :[" +	text + "][" + text.length() + "]" +	cr +
			    			"TrDispl.:"   +	result + cr +
			    			"===============================");
	    	
			return(reply);
		}		
		catch(Throwable t)
		{
			this.debug("AUTHORIZATION ERROR.");
			this.error(t);
		}
		
		return(null);
	}

	private final boolean save(final Transaction tran, final Result res) throws RemoteException
	{
		this.trax.setAutomaticCardRecession(tran);

		this.jpeg.checkTransactions(new Transaction[] { tran });
					
		final boolean ok = this.trax.saveTransaction(tran);
		
		this.debug("Transaction result saved: " + ok);

		if(TRANSACTION_SAVE_CHECK == true && ok == false)
		{
			res.setResult((short) 78);
			res.set(tran);
		}
		
		return(ok);
	}

	private String merge(final String start, final String end, final String merge)
    {
		String result = null;

	    if(this.trax.getTraxSettings().isTextLayoutShellEnabled())
	    {
			final String prefix = start == null ? "" : start;
			final String infix  = end   == null ? "" : end;
			final String suffix = merge == null ? "" : merge;
			
			final boolean isLanding = prefix.length() > "%E\u000eK".length() && prefix.startsWith("%E\u000eK") && prefix.charAt(prefix.length() - 1) == 0xFF;
	
	        if(isLanding)
	        {
	            result = "" +
	                            prefix.substring(0, prefix.length() - 1) +
	                            infix +
	                            suffix +
	                            (char)0xFF;
	        }
	        else
	        {
	            result = "" +
	                            prefix +
	                            infix +
	                            suffix;
	        }
	    }
	    else
	    {
			result = "" +
					start +
					end +
					merge;
	    }
	    
	    return(result);	    
    }
	
	protected final TransactionDisplay parseOnlineTransaction(final String command)  throws RemoteException,
																								InvalidParametersException
	{
		this.debug("parseOnlineTransaction(" + command + ")");
		
		return(this.parseTransaction(command, this.trax.getProperties(), null, true));
	}
	
	@Override
	protected final ParsedTransaction parseBatchTransaction(final String command, final TraxValue[] properties, final DateTime batchEnd)   throws RemoteException,
																																				InvalidParametersException
	{
		this.debug("parseBatchTransaction(" + command + ")");
		
		if(this.isParsingSupported(command, properties) == true)
		{
			final TransactionDisplay result = this.parseTransaction(command, properties, batchEnd, false);
			
			return(result == null ? null : new ParsedTransaction(result.transaction, false));
		}
		else
		{
			throw new InvalidParametersException("No parser for [" + command + "] and " + ArrayUtils.toString(properties));
		}		
	}
}
