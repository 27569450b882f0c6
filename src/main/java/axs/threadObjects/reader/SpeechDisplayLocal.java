/*
 * A display endpoint that, besides the base display behaviour, forwards each non-null displayed
 * text as a SpeechMessage to a MessageReceiver so it can be spoken. Access-granted events are
 * rendered through an FtTextLayout into one reused LayoutDLB, together with LED bits and a text
 * time. Status messages are prefixed with one of two words chosen by the set flag, and are spoken
 * only when setBit on the status returns true.
 */
package axs.threadObjects.reader;

import axs.field.objects.physical.FtTextLayout;
import axs.interfaces.Debugger;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.BadgeListenerLocal;
import axs.object.beans.BaseBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.object.status.StatusValue;
import axs.util.Result;
import axs.util.message.MessageReceiver;
import axs.util.message.SwipeMessage;
import axs.util.properties.AcSettings;
import axs.utilities.bundle.SoundsForDisplay;
import axs.utilities.bundle.WordsForDisplay;

public
class	SpeechDisplayLocal
	extends BasicDisplayLocal
	implements
		BadgeListenerLocal
{
	private final MessageReceiver receiver;
	/**
	 * Passed with the entry/exit string to BasicDisplayLocal.toString to choose how the reader
	 * name is shown.
	 */
	private final byte	      	  show;
	/**
	 * One layout instance is reused for every granted event, so its text, LEDs and time are
	 * overwritten on each call before it is handed to setDisplayLedBuzzer.
	 */
	private final LayoutDLB	 	  AXESS_LAYOUT = new LayoutDLB("",(byte) 0,(byte) 0,(byte) 1,(byte) 1,(byte) 3);
	private final FtTextLayout	  ftLayout = new FtTextLayout(this);

	public
	SpeechDisplayLocal(Debugger log,ReaderBean rb,MessageReceiver mr,byte show)
	{
		super(log,rb);
		receiver = mr;
		this.show = show;
	}

	private final
	short getType()
	{
	BaseBean rb = getReaderBean();
		if (rb == null)
			return 0;
		return rb.getType();
	}

	@Override
	public
	void setSessionAccessGranted(boolean entry,boolean forcedNotify,boolean showTransactions,byte guestCount,long time,String entry_exit,Result tt,int color,ITransaction trans)
	{
	boolean	showLabel = getReaderBean().isEntryExitWritten();
	boolean	grantedWritten = AcSettings.isReaderGrantedWritten(getType(),false);
	// The label and granted-text flags come from the reader bean and from AcSettings for this
	// reader type. getType() falls back to 0 when there is no bean.
	String	text = ftLayout.getText(BasicDisplayLocal.toString(entry_exit,show),trans.getCleanCardCode(),true,showLabel,grantedWritten,false,time,forcedNotify,false);
			AXESS_LAYOUT.setText(text);
			AXESS_LAYOUT.setLedBuzzer(makeLeds(entry));
			// The guest count is used as the text time only when showTransactions is true.
			// Otherwise the time is 0.
			AXESS_LAYOUT.setTextTime(showTransactions ? guestCount : 0);
			setDisplayLedBuzzer(AXESS_LAYOUT);
	}

	private
	byte makeLeds(boolean entry)
	{
	// Starts from bit 0x10. Forced entry maps to case 1 and forced exit to case 2, so both take
	// the default branch. Only swipe conversions 3 and 4 set a single bit by direction: an entry
	// gives 0x12 and an exit gives 0x18. Every other case gives 0x1A.
	byte leds = 0x10;
		switch (isForcedEntry()	? 1 :
				isForcedExit()	? 2 :
								  getSwipeConversion())				
		{
		case 3:
		case 4:
			leds |= entry ? 2 : 8;
			break;
		default:
			leds |= 2 | 8;
		}
		return leds;
	}

	@Override 
	protected
	void display(DerivedStatus status,int bit,short code,boolean set)
	{
		super.display(status,bit,code,set);

	// The spoken text is looked up from the code, separately from what the base display showed.
	String spokenText = SoundsForDisplay.getMessage(code);
		   
	if  (StatusValue.isValidIndex(bit)) // valid index of a status
	{
		String	on_out = WordsForDisplay.getText(set ? 89 : 90);
		spokenText    	 	= on_out+" "+spokenText;
		// setBit's result decides whether to speak. When it returns false the message is dropped,
		// so a repeated status is not spoken again.
		if	(status.setBit(bit,set))
			display(spokenText);
		else
		if	(isDeepDebug())
			debug("STATUS BIT ALREADY SET - DROPPING display("+spokenText+")");
	}
	else			
	{ 
		 display(spokenText);			 
	}  
	}


	@Override
	protected final
	void display(String message)
	{
		
		super.display(message);
		
		// Null messages are shown by the base display but never queued for speech.
		if	(message != null)				   
			receiver.enque(new SpeechMessage(message));
	}

	@Override
	public
	void onBadgeRead(SwipeMessage message)
	{
		debug("onBadgeRead("+message+")");
	}
	
	@Override protected
	boolean isReturnFromGateStatusOnFinished()
	{
		return true;
	}

}
