/*
 * Turns access and badge events coming from the display layer into sound requests for an audio
 * reader. Granted, denied and badge-read events look up a sound file through AcSettings and hand
 * it to a Player, a ThreadedExecutor that is created lazily and runs each request off the caller's
 * thread. When the multi.thread setting is false, no Player is created and the request runs inline
 * on the caller's thread. Every read or write of the player field happens under one lock object,
 * and close() shuts the executor down; a later request may then build a new one.
 */
package axs.threadObjects.reader;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.BadgeListenerLocal;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.SwipeMessage;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadedExecutor;
import axs.utilities.LanguageObserver;

import java.io.Closeable;
import java.io.IOException;

public
class
DisplayLocalPlayer
	extends	BasicDisplayLocal
	implements
		BadgeListenerLocal,
		Closeable
{
	/**
	 * Source of the reader bean, the short name, the silent flag and the communication-failure
	 * state this display reports through.
	 */
	final AudioReader audio;

	public
	DisplayLocalPlayer(Debugger logger, AudioReader audio)
	{
		// The bean is taken from the audio reader, so the base display and the audio reader
		// describe the same reader.
		super(logger,audio.getReaderBean());
		this.audio = audio;
	}

	protected final String getName()
	{
		return audio.getShortName();
	}

	protected final void setCommunicationFailure(boolean state)
	{
		audio.setCommunicationFailure(state);
	}

	@Override
	protected void display(DerivedStatus ds,int msgIndex,short value,boolean operation)
	{
		// Records the status bit on the DerivedStatus first, then lets the base display handle the
		// message.
		ds.setBit(msgIndex,operation);
		super.display(ds,msgIndex,value,operation);
	}

	@Override
	public void setSessionAccessGranted(
		boolean entry,
		boolean entryExit,
		boolean isAllowed,
		byte guestCount,
		long atGate,
		String entryExitString,
		Result isValid,
		int backColor,
		ITransaction uiTrans)
	{
		// Only entryExit is read: true plays the welcome sound and false plays goodbye. Every
		// other argument is ignored.
		if	(entryExit)
			play("welcome","/resources/data/sounds/welcome.wav");
		else
			play("goodbye","/resources/data/sounds/goodbye.wav");
	}

	@Override
	public void setSessionAccessDenied(short cause)
	{
		play("accessdenied","/resources/data/sounds/accessdenied.wav");
	}

	/**
	 * Closing under the lock means a concurrent play cannot receive a Player that is being shut
	 * down. Nulling the field lets player() build a new one later if multi.thread is still true.
	 */
	@Override
	public void close() throws IOException
	{
		synchronized(lock) {
		if	(player != null)
			{
				player.close();
				player = null;
			}
		}
	}

	private Player player()
	{
		synchronized (lock) {
		// A null result means single-thread mode. Callers then run the work on their own thread
		// instead of queueing it.
		if	(player == null)
		if	(AcSettings.isFdValue(this,"multi.thread",true))
			player = new Player(this,"Executor["+(++threadCounter)+"]."+getReaderBean().getTag());
		return player;
		} // synchronized: lock
	}

	private void play(String propertyname,String defaultsound)
	{
		// The property name selects an override in AcSettings, and the default path is used when
		// none is set.
		String sound = AcSettings.getFdSound(propertyname,defaultsound);
		synchronized (lock) {
					 Player player = player();
			// The lock is held while choosing between inline and queued playback, so close()
			// cannot null the Player between the check and the call.
			if	(player == null)
				play(sound);
			else
				player.play(sound);
		} // synchronized: lock
	}

	protected final
	void execute(Runnable runnable)
	{
	// A null runnable is ignored instead of being queued or run.
	if	(runnable == null) return;
	synchronized (lock) {
	Player player = player();
		if	(player == null)
			runnable.run();
		else
			player.execute(runnable);
	} // synchronized: lock
	}

	 /**
	  * Plays a resolved sound file on the current thread. When the audio reader is silent, it logs
	  * an error and returns false; otherwise it returns true.
	  */
	 protected
	 boolean play(String filename)
	 {
	 if	(isSilent()) {
		error("SILENT MODE, DISCARDED play("+filename+")");
		return false;
		}
		return true;
	 }

	 protected final
	 boolean isSilent()
	 {
		return audio.isSilent();
	 }

	 protected
	 boolean isPlayOnBadgeReadDef()
	 {
		return true;
	 }

	/**
	 * The setting on.badge.read.play.enabled gates the click sound. Its default comes from
	 * isPlayOnBadgeReadDef(), which subclasses can override.
	 */
	@Override
	public void onBadgeRead(SwipeMessage message)
	{
		if	(AcSettings.isFdValue(this,"on.badge.read.play.enabled",isPlayOnBadgeReadDef()))
			play("onBadgeRead","/resources/data/sounds/readClick.wav");
	}

	/**
	 * Inserts "_" and the current UI language before the last dot. For example,
	 * "sounds/welcome.wav" with language "it" becomes "sounds/welcome_it.wav", and a name without
	 * a dot becomes "name_it".
	 */
	public String toLang(String file)
	{
	int lastPointIndex = file.lastIndexOf('.');
	String	extension = lastPointIndex == -1 ? "" : file.substring(lastPointIndex,file.length()),
			name = TextUtils.isEmpty(extension) ? file : file.substring(0,lastPointIndex),
			language = LanguageObserver.getLocale().getLanguage();
		return name+"_"+language+extension;
	}

	// =================================================================================================================

	private final Object lock = new Object();
	/**
	 * Shared by all instances and only used to number executor thread names.
	 */
	private static int threadCounter = 0;

	// =================================================================================================================

	static
	class Player extends ThreadedExecutor
	{
		/**
		 * Executor bound to one DisplayLocalPlayer. Each queued play request calls back into that
		 * display's play(String) on the executor thread.
		 */
		final DisplayLocalPlayer dlp;

		Player(DisplayLocalPlayer dlp,String name)
		{
			// The executor is backed by a circular queue from QueueFactory and logs through the
			// owning display's debugger.
			super(name,true,QueueFactory.getCircularQueue(),false,Logger.getDebugger(dlp));
			this.dlp = dlp;
		}

		public
		void play(final String filename)
		{
		final ExtendedDebugger logger = getThreadDebugger();
			execute
			(
				new Runnable()
				{
					// The number is taken when the request is built, on the caller's thread. It
					// only labels the request in toString for logs.
					final int counter = ++DisplayLocalPlayer.playerCounter;

					@Override
					public void run()
					{
						try	{
							// Any Throwable from playback is logged here, so one failing sound
							// cannot stop the executor thread.
							dlp.play(filename);
						} catch (Throwable t) { logger.error(t); }
					}

					@Override
					public String toString()
					{
						return "Player("+counter+","+filename+")";
					}
				}
			);
		}

		@Override
		public
		void execute(Runnable runnable)
		{
		// Failures while submitting are logged and swallowed, so the caller in the display never
		// sees an exception from queueing.
		Debugger logger = getThreadDebugger();
			try	{
				super.execute(runnable);
			} catch (Throwable t) { logger.error(t); }
		}
	}

	// =================================================================================================================

	private Player player = null;

	/**
	 * Running count of play requests across all instances, used only in the request labels.
	 */
	private static int playerCounter = 0;	
}
