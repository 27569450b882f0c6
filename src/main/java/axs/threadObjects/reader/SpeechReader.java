/*
 * A reader thread that speaks text aloud. The SpeechDisplayLocal it creates calls enque with
 * SpeechMessages, and doJob drains the queue and passes each text to MainLib.speak. Before
 * speaking, a Patcher chosen once from the database language rewrites the text: it always
 * uppercases it and, for Italian, also rewrites times, colons and a set of words. audioTest walks
 * a range of alarm codes and speaks each one, with pauses that end early once the thread is
 * finished.
 */
package axs.threadObjects.reader;

import axs.db.store.DbUtils;
import axs.db.types.AlarmParameters;
import axs.db.types.Alarms;
import axs.field.bridge.tmc.connector.utils.CharsetUtils;
import axs.field.objects.physical.FtTextLayout;
import axs.interfaces.Debugger;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.visible.SpeechReaderDebugVisibleCommand;
import axs.interfaces.visible.SpeechReaderVisibleCommand;
import axs.object.beans.SpeechReaderBean;
import axs.util.MainLib;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.utilities.bundle.SoundsForDisplay;
import axs.utilities.bundle.WordsForDisplay;

/**
 * Speech reader - speaks the displayed messages through text to speech.
 */
public
class	  SpeechReader
	extends AudioReader
	implements
		MessageReceiver,
		SpeechReaderVisibleCommand,
		SpeechReaderDebugVisibleCommand
{

	public
	SpeechReader()
	{
		super("SpeechReader");
	}

	protected final
	SpeechReaderBean getSpeechReaderBean()
	{
		return (SpeechReaderBean) getReaderBean();
	}

	/**
	 * Created on first use by patcher(), then reused for every text spoken by this reader.
	 */
	private Patcher patcher = null;

	@Override
	protected
	DisplayLocal newDisplayLocal()
	{
	byte showShortName = getSpeechReaderBean().getShowShortName();
	// This reader is passed in as the MessageReceiver, so everything the display shows comes back
	// through enque. The display is also registered as the badge listener.
	SpeechDisplayLocal disp = new SpeechDisplayLocal(logger,getReaderBean(),this,showShortName);
		setListener(disp);
		return disp;
	}

	// ================================================================================================================ 
	// audio part
	// ================================================================================================================ 


	@Override
	protected
	void doJob()
	{
		// Messages are handled one at a time, in queue order. When the queue yields null the
		// method returns, so the next wakeUp starts a new pass.
		for	( ;  !isFinished(); )
		{
			Message m = (Message) queue.get();

			if	(m == null) return;
		
		int code	= m.getCode();

			switch (code)
			{
			case SpeechMessage.CODE:
				display(((SpeechMessage)m).getSpeech());
				break;
			default:
				logger.error("UNHANDLED: "+m);

			} 
		} 
	}

	private
	Patcher patcher()
	{
		// The language check happens only once. After the first call the same patcher is kept even
		// if the database language changes.
		if  (patcher  ==  null)
			 patcher  =
			DbUtils.isItalian() ? new ItaPatcher(logger) :
								  new Patcher(logger);
		return patcher;
			 
	}

	private final void display(String text)
	{
		if	(text == null) return;								// empty string is OK
		if	(isSilent())
		{
			logger.debug("DISCARDED display("+text+").onMute()");
			return;
		}
		
				 Patcher patcher = patcher();
		String   name = TextUtils.getName(patcher,true);
			 // The text is rewritten before the outcome of speak is logged, so the log shows
			 // exactly what was sent to speech.
			 text = patcher.toString(text);
			logger.debug("display("+name+","+text+") ...");
		boolean state = MainLib.speak(logger,text);
			logger.debug("display("+text+") --> "+state);
	}

	/**
	 * Sounder receive method
	 */
	public
	void enque(Message msg)
	{
		if	(msg == null) return;
			// put's result is not checked, so a refused message is lost without a log entry.
			// wakeUp follows either way.
			queue.put(msg);
			wakeUp();
	}
		
	// ================================================================================================================
	// AUDIO TEST
	// ================================================================================================================
	
	private String wait(int count)
	{
		// Sleeps for count seconds, checking before each second whether the thread is finished. It
		// returns "Finished!" to abort the caller, or null after the full wait.
		for (int i=0;i<count;i++)
			if  (this.isFinished())
			{
				logger.debug("FINISHED!");
				return "Finished!";
			}
			else
			ThreadUtils.suspend(1000);
		return null;
	}

	@Override
	public
	String audioTest()
	{
		return audioTest(AcSettings.getReaderSpeechTestStart(),AcSettings.getReaderSpeechTestStop());
	}
	
	@Override
	public
	String audioTest(int id,int is)
	{
		try	   {
			// The range is clamped to 0..alarms.length and is exclusive at the end. For example,
			// with 40 alarms, (-5, 1000) plays indexes 0 to 39.
			id = Math.max( 0,id				  );
			is = Math.min(Alarms.alarms.length,is);
		int  cnt = 0;
			for (int i=id;i<is;i++)
			{
			AlarmParameters a = Alarms.alarms[i];
				   String message = SoundsForDisplay.getMessage(a.getCode());
				// Skipped alarms are not counted in cnt.
				if (a.getMessage().equals(message))					// it is still the same
				{
					logger.error("MISSING: "+a);
					continue;
				}
				logger.debug("PLAYING: ["+i+"/"+is+"] "+a+" --> ["+message+"]");
				
				cnt++;
				// A bistable alarm is spoken twice, first with the word for text 89 and then with
				// the word for text 90, three seconds apart.
				if   (a.isBistable())
				{   
					display(WordsForDisplay.getText(89)+" "+message);
					
					String interrupted = wait(3);
					if  (null != interrupted)
						return interrupted;

					display(WordsForDisplay.getText(90)+" "+message);
				} else
					display(message);
	    
				if	(i<is)
				{			
					String interrupted = wait(3);
					if	(null != interrupted)
						return interrupted;
				}
			}
			// cnt counts only the alarms actually spoken. Any exception ends the test and returns
			// the exception's text.
			return "Complete audioTest("+id+","+is+"): "+cnt; 
		} catch (Throwable t)
		{
			logger.error(t);
			return t.toString();
		}
	  
	}

	// =================================================================================================================

	private final IQueue queue = QueueFactory.getQueue(16);

	// =================================================================================================================
	// =================================================================================================================

	static
	class	 Patcher
		extends	ProxyDebugger
	{

		/**
		 * Base text rewriter: it uppercases the text and keeps it in text, so chained replace
		 * calls work on it and toString() returns the result.
		 */
		public
		Patcher(Debugger logger)
		{
			super(logger);
		}

		   protected
		String text;

		public
		String toString(String s)
		{
			return text = s.toUpperCase();
		}

		@Override
		public
		String toString()
		{
			return text;
		}

		/**
		 * Rewrites from where it opens the text followed by a space, closes the text after a
		 * space, or stands between spaces. For example, "IN ORDINE" with IN→IINN becomes "IINN
		 * ORDINE".
		 */
		protected
		Patcher replace(String from,String to)
		{
			if	(text.contains(from))
			{
				if	(text.startsWith(from+" "))
					 text = text.replace( from+" ",to+" ");
				if	(text.endsWith(" "+from))
					 text = text.replace(" "+from,     " "+to);
				text = text.replace(" "+from+" "," "+to+" ");
			}
			return this;
		}

	}

	/**
	 * Non è perfetto o completo per l'italiano.
	 */
	static
	class	 ItaPatcher
		extends	Patcher
	{
			 public
			 ItaPatcher(Debugger logger)
			 {
				super(logger);
			 }

		/**
		 * Scans each colon from index 2 onward and reads the five characters hh:mm around it. When
		 * FtTextLayout.checkShortTime accepts them, leading zeros are dropped as the flags ask,
		 * and :00 minutes vanish. For example, "08:00" with all three flags becomes " OORE 8". The
		 * replacement is applied only if checkShortTime rejects it. The loop does nothing when all
		 * three flags are false, and it stops at the last colon or on any error.
		 */
		private	 String dropZero(String texto,boolean hour,boolean minutes,boolean oclock)
		{
			int pos  = 2;
			for	(   ;  hour | minutes | oclock ;	)							   
			     try  {
				pos = texto.indexOf(':',pos);
				if	(pos != -1)
				{
					int j=2;
					String duration = texto.substring(pos-j,pos+3); // hh:mm
					if	(!FtTextLayout.checkShortTime(duration))
						pos++;
					else
					{
					String dmh = duration.substring(0,j);
					String dmi = duration.substring(3,5);
					boolean updated = false;
						if  (hour && dmh.charAt(0) == '0')
							 dmh = dmh.substring(1);
						if  (minutes && dmi.charAt(0) == '0')				
							 dmi = dmi.substring(1);
					String replacement = "0".equals(dmi) ? dmh : dmh+":"+dmi;
						if	(oclock)
							replacement = " OORE "+replacement;
						if	(!FtTextLayout.checkShortTime(replacement))
						{
							texto = TextUtils.replaceAll(texto,duration,replacement);
							updated = true;
						}
						// Moves past the colon just handled, and six places further when the "
						// OORE " prefix was inserted before it.
						pos += 1+(updated && oclock ? 1 : 0)*6;
					}
				
				}
				else break;
			}
			catch (Throwable t) { error(t); break; }
			return texto;
		}
		
		private ItaPatcher colons()
		{
			boolean	hour =    AcSettings.isReaderSpeechDropZeroOnHour(),
					min  =	  AcSettings.isReaderSpeechDropZeroOnMins(),
					oclock =  AcSettings.isReaderSpeechAddOClock();
				// Times are rewritten before the remaining colons are replaced by the word for
				// text 88. The order matters, because dropZero looks for colons.
				text = dropZero(text,hour,min,oclock);	
				text = TextUtils.replaceAll(text,":"," "+WordsForDisplay.getText(88)+" ");
			return this;
		}

		@Override
		protected ItaPatcher replace(String from,String to)
		{
			return (ItaPatcher) super.replace(from,to);
		}
		
		private	ItaPatcher in()
		{
			return replace("IN","IINN");
		}

		private ItaPatcher il()
		{
			return replace("IL","IILL");
		}

		private ItaPatcher la()
		{
			return replace("LA","LLAA");
		}
		
		private ItaPatcher da()
		{
			return replace("DA","DDAA");
		}

		private ItaPatcher di()
		{
			return replace("DI","D");
		}

		private ItaPatcher su()
		{
			return replace("SU","SSUU");
		}

		private ItaPatcher ora()
		{
			return replace("ORA","ORAA");
		}

		private ItaPatcher non()
		{
			return replace("NON","NONN");
		}

		private ItaPatcher pin()
		{
			return replace("PIN","PINN");
		}

		private ItaPatcher piu()
		{
			return replace("PIU","PIù");
		}

		private ItaPatcher una()
		{
			return replace("UNA","UNAA");
		}

		private ItaPatcher con()
		{
			return replace("CON","CONN");
		}

		private ItaPatcher tessera()
		{
			text = TextUtils.replaceAll(text,"TESSERA","TESSèRA");
			return this;
		}

		private ItaPatcher modalita()
		{
			text = TextUtils.replaceAll(text,"MODALITA","MODALITà");
			return this;
		}

		private ItaPatcher transito()
		{
			text = TextUtils.replaceAll(text,"TRANSITO","TRANSTO");
			return this;
		}
			
		private ItaPatcher ripristino()
		{
			text = TextUtils.replaceAll(text,"RIPRISTINO","RIPRRISTINO");
			return this;
		}

		private ItaPatcher clean()
		{
			text = TextUtils.cleanFromSpaces(text);
			return this;
		}

		@Override
		public
		String toString(String s)
		{
				s = super.toString(s);
			try {
				// The word rewrites run after colons() and before clean(), so the spaces they
				// depend on and the spaces they add are both handled.
				s = colons().in().da().di().su().il().la().ora().non().pin().piu().una().con().tessera().transito().modalita().ripristino().clean().toString();
				try	   {
				// If re-encoding to ISO-8859-1 fails, the patched uppercase text is returned
				// instead.
				return CharsetUtils.toString(s,"ISO-8859-1");
				} catch	(Throwable t) { error(t); }
			}
			catch (Throwable t) { error(t); }
			return s;
		}


	}

}
