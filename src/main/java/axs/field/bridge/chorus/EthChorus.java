/*
 * Drives one Ethernet Chorus terminal as a poll-and-reply loop. Each executeNextCommand call waits
 * for one message, routes it by reply code to authorization, transaction, configuration,
 * command-reply or status handling, and makes sure some reply goes back. Receive and send times
 * are kept in two time collectors. The receive side feeds checkInactivity, which raises a
 * communication failure, grows a timeout multiplier and spaces out channel resets.
 * ProtocolCounters checks the protocol's send and receive counts after each handled message. When
 * a thread helper exists, startup, shutdown, waiting and wake-up go to it; otherwise the inherited
 * field scheduler path is used.
 */
package axs.field.bridge.chorus;

import axs.db.util.DataPrinter;
import axs.field.FieldScheduler;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.chorus.protocol.ChorusUtils;
import axs.field.bridge.chorus.protocol.EthChorusProtocol;
import axs.field.bridge.legacy.BridgeThreadHelper;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.ThreadHelper;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.protocol.channel.ChannelFactory;
import axs.field.protocol.channel.NioUtils;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.object.beans.EthChorusDeviceBean;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.TimeCollector;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;

public class EthChorus extends ChorusLike implements EthChorusVisibleCommand, Finishable
{
	/**
	 * Both multipliers are read once from the Chorus settings at construction.
	 * INACTIVITY_MULTIPLIER is the normal factor, and UNCONFIGURED_MULTIPLIER is the ceiling that
	 * makes doubling fall back in refreshCommTimeoutMultiplier.
	 */
	private final int INACTIVITY_MULTIPLIER = getChorusSettings().getInactivityMultiplier();
	private final int UNCONFIGURED_MULTIPLIER = getChorusSettings().getUnconfiguredMultiplier();
	
	private final ChorusEnquiryHandler enquiryHandler = new ChorusEnquiryHandler(this);

	private EthChorusProtocol protocol;
	
	/**
	 * Time of the last channel reset attempt. It is set in checkInactivity's finally block even
	 * when the reset throws, so resets are spaced by at least the current communication timeout.
	 */
	private long lastReset = 0;
	/**
	 * Receive and send times are kept apart. collector(), getLastMessageReceived and the
	 * inactivity check use only the receive side.
	 */
	private final TimeCollector recTouch = new TimeCollector(10);
	private final TimeCollector sntTouch = new TimeCollector(10);
	
	/**
	 * threadHelper may stay null on purpose, which means scheduler mode. threadHelperInited
	 * records that newThreadHelper already ran, so helper() does not call it again for a null
	 * result.
	 */
	private ThreadHelper threadHelper = null;
	private boolean threadHelperInited = false;
	private final ProtocolCounters counters = new ProtocolCounters(this);
	
	private ThreadHelper helper() 
	{
		if(!threadHelperInited)
		{
			threadHelperInited = true;
			threadHelper = newThreadHelper();
		}
		return threadHelper;
	}
	
	protected EthChorusProtocol getNewProtocol()
	{
		return new EthChorusProtocol(this, getChorusSettings().getSocketPort(), getChorusSettings().getTrafficClass());
	}

	@Override
	public boolean isSchedulerEnabled()
	{
		// True exactly when no thread helper was created. Lifecycle methods below then take the
		// superclass path.
		return helper() == null;
	}

	@Override
	public void touch()
	{
		touch(true);
	}
	
	protected final TimeCollector collector()
	{
		return collector(true);
	}
	
	protected final TimeCollector collector(boolean received)
	{
		return received ? recTouch : sntTouch;
	}
	
	protected final TimeCollector last()
	{
		// Returns whichever collector holds the more recent time; on a tie the send collector
		// wins.
		return recTouch.last() > sntTouch.last() ? recTouch : sntTouch;
	}

	/**
	 * Stores the current time in the receive or send collector and logs the gap from its previous
	 * entry. put returns the stored time, so now - last is that gap.
	 */
	protected final void touch(boolean received)
	{
		TimeCollector touch = collector(received);
		long last = touch.last();
		long now = touch.put(TimeUtils.currentTimeMillis());
		
		if(received)
		{
			if(isDeepDebug()) debug("LAST PACKET  : " + TextUtils.getPreciseTime(last));
			if(isDeepDebug()) debug("THIS PACKET  : " + TextUtils.getPreciseTime(now));
			if(isDeepDebug()) debug("PACKET TOUCH : " + touch.rate() + " " + new TimeDelta(now - last));
			// The else belongs to this last if, so without deep debug a receive still logs one
			// short TOUCH ON RECEIVE line.
			if(isDeepDebug()) debug("TOTAL TOUCHES: " +  touch.samples());
			else              debug("TOUCH ON RECEIVE: " + touch.rate() + " " + new TimeDelta(now - last));
		}
		else if(isDeepDebug()) 
		{
			debug("TOUCH ON MSG-SND: " + touch.rate() + " " + new TimeDelta(now - last));
		}
	}
	
	/**
	 * Subclass hooks that decide whether 'k' is sent once configuration completes and whether an
	 * idle NACK is answered.
	 */
	protected boolean isSendConfirmOnConfigurationComplete()
	{
		return true;
	}
	
	protected boolean isSendConfirmOnUnexpectedNack()
	{
		return false;
	}
	
	protected void onNoMessageReceived()
	{
		if(isDeepDebug()) debug("NOTHING RECEIVED: LAST MESSAGE ON " + TextUtils.getPreciseTime(collector().last()));
	}
	
	protected void onMessageReceived(ByteStore store)
	{
		if(isDeepDebug()) debug("RECEIVED: " + BridgeUtils.toString(this, store, 0, store.getPosition()));
	}
	
	public final void onWaitReceived()
	{
		counters.onWaitReceived();
	}

	public final void onTokenSent()
	{
		counters.onTokenSent();
	}
	
	@Override
	public void executeNextCommand() 
	{
	    // nanoTime is taken before the try so the PROCESS TIME log in finally covers every path,
	    // including exceptions.
	    long timeStart = System.nanoTime();
		try
		{
			if(isDeepDebug()) debug("-------------------------------");
			if(isDeepDebug()) debug("Channel report: " + ChannelFactory.getReport(getChannel(), " "));
			
			if(isDeepDebug()) debug("REQUESTING STATUS");
		
			// Runs before waiting, so the flags it sets (unconfigured, need sync time) already
			// steer how the message read below is handled.
			performPeriodicalControls();
			ByteStore input = waitMessage(0);
			if(input != null)
			{
				// Snapshot of the protocol's sent count. If no handler below sends anything, the
				// count stays the same and a confirm is forced, so the terminal always gets a
				// reply.
				long sentBefore = counters.getMessageSent();
				
				// Enforces the configured minimum delay before any reply is produced.
				ThreadUtils.suspend(getChorusSettings().getMinReplyTime());
				onMessageReceived(input);
				
				// A received message shows the link works. Clearing the flag also returns the
				// multiplier to INACTIVITY_MULTIPLIER through the setCommunicationFailure
				// override.
				if(isCommunicationFailure()) setCommunicationFailure(false);
				byte replyCode = TTY1Utils.getReplyCode(input.array());
				
				if(isDeepDebug())
				{
					char requestCode = (char)replyCode;
					if(requestCode == 'J')
					{
						char statusCode = (char)StatusCntMsg.getCode(input.array());
						debug("STATUS RECEIVED: [" + requestCode + "][" + statusCode + "]");
					}
					else
					{
						debug("REPLY RECEIVED : [" + requestCode + "]");
					}
				}

				switch(replyCode) 
				{
				//**** client requests ****
				case 67:
				case 105:
					handleAuthorization(input);
					break;
				case 73:
					handleTransactions(input);
					break;
				//**** configuration ****	
				case 75: // terminale non configurato
					// isUnconfigured is read before and after sending, because
					// sendNextConfigurationMessage may finish the configuration. Example:
					// unconfigured before, message sent, still unconfigured gives "in progress".
					// Unconfigured before and configured after gives "completed" plus an optional
					// confirm. Still unconfigured with nothing sent gets a fallback confirm.
					boolean unconfigured = isUnconfigured();
					boolean configuring = unconfigured ? sendNextConfigurationMessage() : false;
					if(isUnconfigured())
					{
						if(configuring) debug("CONFIGURATION IN PROGRESS.");
						else
						{
							error("WARNING: NO CFG MESSAGE WAS SENT ON UNCONFIGURED!");
							sendConfirm(true); // send 'k'
						}
					}
					else
					{
						if(unconfigured) debug("CONFIGURATION COMPLETED.");
						if(isSendConfirmOnConfigurationComplete()) sendConfirm(true); // send 'k'
					}
					break;
				case 76: // configurazione ricevuta senza messaggi di risposta
					if(isSendConfirmOnUnexpectedNack()) 
					{
						error("UNEXPECTED NACK RECEIVED ON IDLE: SENDING 'k'.");
						sendConfirm(true); // send 'k'
					}
					else 
					{
						error("UNEXPECTED NACK RECEIVED ON IDLE: NO REPLY.");
					}
					break;
				// wait message
				case 119:
					debug("ON WAIT: RECEIVED WAIT MESSAGE.");
					onWaitReceived();
					break;

				case 88 : // custom command reply
				{
					// The whole input becomes a string for the processCommandReply hook, which by
					// default only logs it.
					String message = TTY1Utils.toByteString(input, false);
					processCommandReply(message);
				}
				break;
				
				case 74 : // status
					handleStatus(input);
					checkAnomalyCounter();
					break;
					
				// altri messaggi non gestiti
				default:
					debug("UNKNOWN REPLY STATUS MESSAGE. CODE = " + replyCode);
				}
				
				long sentAfter = counters.getMessageSent();
				if(sentBefore == sentAfter)
				{
					Boolean confirmed = sendConfirm(true);
					// Comparing again after sendConfirm shows whether the forced confirm itself
					// raised the sent count; either way it is logged as an error.
					if(counters.getMessageSent() == sentAfter)
					{
						error("NO MESSAGE REPLY WAS SENT - CONFIRM WAS FAILED: " + confirmed);
					}
					else
					{
						error("NO MESSAGE REPLY WAS SENT - CONFIRM WAS FORCED: " + confirmed);
					}
				}

				// Counter balance is checked only after a handled message; calls with no input
				// skip it.
				counters.refresh(input);
			}
			else
			{
				onNoMessageReceived();
			}
		}
		
		catch(Throwable e) 
		{
			// Failures from any handler are reported without rethrowing, so the next call proceeds
			// normally.
			onError(e, false);
		}
		
		finally
		{
			if(isDeepDebug()) debug("CURRENT STATUS: " + getStatus());
			// Runs on every call, with or without input, so a silent terminal eventually leads to
			// communication failure and channel reset.
			checkInactivity();
            long msTime = TimeUtils.nanosToMillis(System.nanoTime() - timeStart);
			// Logged only when at least one millisecond passed, unless deep debug is on.
			if(msTime > 0 || isDeepDebug()) debug("PROCESS TIME: " + msTime + " ms");
			if(isDeepDebug()) debug(doubleLine());
		}
	}
	
	protected final byte processCommandReply(String message)
	{
		return  processCommandReply(message, true); 
	}
	
	protected byte processCommandReply(String message, boolean isRequest)
	{
		debug("UNHANDLED COMMAND REPLY: " + message);
		return 88;
	}
	
	protected final EthChorusDeviceBean getEthChorusDeviceBean()
	{
		return (EthChorusDeviceBean) getBean();
	}

	@Override
	public String getFailureLayout()
	{
		return getEthChorusDeviceBean().getFailureLayout();
	}

	@Override
	public String getGrantedLayout()
	{
		return getEthChorusDeviceBean().getGrantedLayout();
	}
	
	/**
	 * Compares time since the last received message with the max communication timeout, which is
	 * multiplier times send-token time. Example: send-token time 5000 ms and multiplier 3 give
	 * 15000 ms, so 16 s of silence sets failure. A reset happens only while failing and when more
	 * than that same timeout has passed since the previous reset. Returns the resulting failure
	 * state.
	 */
	protected final boolean checkInactivity()
	{
		long now = System.currentTimeMillis();
		long touch = collector().elapsed(now);
		boolean comFailure = (touch > getMaxComunicationTimeout());
		
		long rs = TimeUtils.elapsed(lastReset, now);
		boolean reset = (rs > getMaxComunicationTimeout());
		
		if(isDeepDebug())
		{
			long ts = touch / 1000;
			long rs1 = rs / 1000;
			long cfs = getMaxComunicationTimeout() / 1000;
			
			if(reset) debug("INACTIVITY TIME: " + ts + " - TIMEOUT: " + cfs + " sec");
			else      debug("INACTIVITY TIME: " + ts + " - RESET: " + rs1 + " - TIMEOUT: " + cfs + " sec");
		}
		
		if(comFailure) 
		{
			// If already failing, only the multiplier may grow. Entering failure refreshes it
			// through the setCommunicationFailure override instead.
			if(isCommunicationFailure()) refreshCommTimeoutMultiplier();
			else                         setCommunicationFailure(true);
		}
		
		if(isCommunicationFailure() && reset)
		{
			try
			{
				getChannel().reset();
				if(isDeepDebug()) debug("reset channel: " + getChannel());
			}
			catch(Throwable e)
			{
				error(e);
			}
			finally
			{
				lastReset = TimeUtils.currentTimeMillis();
			}
		}
		return isCommunicationFailure();
	}
	
	/**
	 * Every failure-state change recomputes the multiplier right away.
	 */
	@Override
	public void setCommunicationFailure(boolean failure)
	{
		super.setCommunicationFailure(failure);
		refreshCommTimeoutMultiplier();
	}
	
	/**
	 * While failing, the multiplier doubles at most once per send-token time since its last
	 * change. Above UNCONFIGURED_MULTIPLIER it drops to that ceiling when unconfigured, or back to
	 * INACTIVITY_MULTIPLIER otherwise. Example with 2 and 8: 2→4→8→16, and 16 becomes 8 (which
	 * then stays 8) or 2 (which cycles again). Outside failure it is held at
	 * INACTIVITY_MULTIPLIER.
	 */
	private void refreshCommTimeoutMultiplier()
	{
		boolean changed = false;
		int oldMultiplier = getCommTimeoutMultiplier();
		long now = System.nanoTime();
		if(isCommunicationFailure())
		{
			long elapsedMilliSeconds = TimeUtils.nanosToMillis(now - lastCommTimeoutMultiplierChange);
			if(elapsedMilliSeconds >= getSendTokenTime())
			{
				setCommTimeoutMultiplier(getCommTimeoutMultiplier() * 2);
				if(getCommTimeoutMultiplier() > UNCONFIGURED_MULTIPLIER)
				{
					setCommTimeoutMultiplier(isUnconfigured() ? UNCONFIGURED_MULTIPLIER : INACTIVITY_MULTIPLIER);
				}
			}
		}
		else setCommTimeoutMultiplier(INACTIVITY_MULTIPLIER);
		
		changed = oldMultiplier != getCommTimeoutMultiplier();
		if(changed) 
		{
			debug("COMM-TIMEOUT-MULTIPLIER CHANGE: " + getCommTimeoutMultiplier());
		}
		else if(isDeepDebug()) 
		{
			debug("COMM-TIMEOUT-MULTIPLIER IS: " + getCommTimeoutMultiplier());
		}
	}
	
	private int getCommTimeoutMultiplier()
	{
		return commTimeoutMultiplier;
	}

	/**
	 * Only a real change restamps the change time, so the doubling interval is counted from the
	 * last actual change.
	 */
	private void setCommTimeoutMultiplier(int commTimeoutMultiplier)
	{
		if(commTimeoutMultiplier != this.commTimeoutMultiplier)
		{
			lastCommTimeoutMultiplierChange = System.nanoTime();
			this.commTimeoutMultiplier = commTimeoutMultiplier;
		}
	}

	/**
	 * Declared after the multiplier constants, so INACTIVITY_MULTIPLIER is already set when this
	 * initialiser runs.
	 */
	private long lastCommTimeoutMultiplierChange = System.nanoTime();
	private int commTimeoutMultiplier = INACTIVITY_MULTIPLIER;
	
	/**
	 * Multiplied by 1000 so it compares with the millisecond elapsed times used here; a bean value
	 * of 5 becomes 5000.
	 */
	protected final int getSendTokenTime()
	{
		return getBean().getSendTokenTime() * 1000;
	}
	
	protected int getMaxComunicationTimeout()
	{
		return getCommTimeoutMultiplier() * getSendTokenTime();
	}
	
	protected boolean isResetConfigurationOnUnconfigured()
	{
		return true;
	}
	
	protected final void handleStatus(ByteStore input)
	{
		handleStatus(input, true);
	}
	
	protected void printStatus(ByteStore input, boolean ok)
	{
		debug("handleStatus(" + DataPrinter.toString(input) + "," + ok + "," + StatusCntMsg.codeToString(input) + ")");
	}
	
	/**
	 * syncStatus may consume the status entirely, and a partial call stops after logging.
	 * Otherwise the memory-empty and unconfigured flags are read from the status first. Then an
	 * optional forced confirm is sent, and at most one pending task runs in priority order: time
	 * sync, transactions, configuration, commands, idle confirm. The idle confirm is skipped when
	 * a forced one was already sent.
	 */
	protected final void handleStatus(ByteStore input, boolean synchStatus)
	{
		printStatus(input, synchStatus);
		if(syncStatus(input))
		{
			debug("SYNC STATUS HANDLING.");
			return;
		}
		
		if(!synchStatus)
		{
			debug("PARTIAL STATUS HANDLING.");
			return;
		}
		
		// verifica la tabella puntate ricevuta
		boolean dropTables = ChorusUtils.isMemoryEmpty(input.array());

        boolean unconfigured = ChorusUtils.isUnconfigured(input.array());

		// reply to status if required
		boolean statusReplyForced = getChorusSettings().isStatusReplyForced();
		if(statusReplyForced) sendConfirm(true);

		// retrieve other ricezioni sospese (alarms, transactions, etc...)
		if(isNeedSyncTime())
		{
			syncTime();
		}
		else if(isHasTransactions())
		{
			handleTransactions(null);
		}
		else if(isUnconfigured())
		{
			if(isDeepDebug()) debug("THE TERMINAL IS UNCONFIGURED.");
			
			if(isResetConfigurationOnUnconfigured()) 
			{
				getConfigurationHandler().resetConfiguration();
			}
			
			sendNextConfigurationMessage();
		}
		else if(hasCommands())
		{
			if(isDeepDebug()) debug("THE TERMINAL HAS COMMANDS.");
			sendNextCommand();
		}
		else if(!statusReplyForced)
		{
			if(isDeepDebug()) debug("THE TERMINAL IS IDLE: NO OPERATION PERFORMED.");
			sendConfirm(true);
		}

		// These status flags are applied after the task chain, so the chain above still acts on
		// the previous unconfigured state.
		if(dropTables)
		{
			error("RECEIVED STATUS TABLE-REQUESTED!");
			dropTables();
		}
		
		if(unconfigured)
		{
			error("RECEIVED STATUS UNCONFIGURED!");
			setUnconfigured(true);
		}
	}
	
	/**
	 * Default hooks do nothing: no table drop, no commands. handleStatus therefore never takes its
	 * command branch unless a subclass overrides them.
	 */
	protected void dropTables()
	{
		debug("NO TABLE DROP FOR " + this);
	}
	
	protected boolean hasCommands()
	{
		return false;
	}
	
	protected void sendNextCommand()
	{
	}
	
	/**
	 * Marks sync as needed, sends the date/time command, optionally confirms it, then records
	 * lastSyncTime, which isSendPeriodicDateTime uses to space periodic syncs.
	 */
	@Override
	protected void syncTime()
	{
		if(isDeepDebug()) debug("NEED SYNC TIME");
		setNeedSyncTime(true);
		
		// send command of synch
		syncDateTime(true);
		
		if(getBean().isAckDateTimeMsg()) sendConfirm(true);
		
		lastSyncTime = TimeUtils.currentTimeMillis();
	}

	@Override
	public void sendAuthorizationReply(LegacyMessage[] authMsg) throws IOException
	{
		// Only the first message of the array is sent.
		getProtocol().send(authMsg[0]);
	}
	
	//**** transaction handling ****
	protected final void handleTransactions(ByteStore input)
	{
		if(canGetTransactions()) getTransactions(input);
		else
		{
			debug("*** UNABLE TO HANDLE TRANSACTIONS ***");
			// When transactions cannot be fetched, the terminal is answered with a NACK.
			sendConfirmTransaction(false); // transazioni non abilitate
		}
	}
	
	//**** authorization handling ****
	protected final void handleAuthorization(ByteStore input)
	{
		getAuthorizationHandler().handleAuthorization(input);
	}

	
	protected final ByteStore waitMessage(int timeout) throws IOException
	{
		return getActualProtocol().waitCheckedMessage(timeout);
	}
	
	private EthChorusProtocol getActualProtocol()
	{
		// Created on first use through the getNewProtocol hook; every later call reuses the same
		// instance.
		if(protocol == null)  protocol = getNewProtocol();
		return protocol;
	}
	
	@Override
	public LegacyProtocol getProtocol()
	{
		return getActualProtocol();
	}

	@Override
	public int getChannelId()
	{
		return 4;
	}

	@Override
	public int getChannelSpeed()
	{
		return 0;
	}

	@Override
	public int getSchedulerId()
	{
		return 4;
	}

	/**
	 * A null input, as passed from handleStatus, means transactions must be requested. A confirm
	 * is sent and one more message is awaited, returning quietly if none comes. A positive record
	 * count is answered with the transaction ACK, zero with a NACK. Exceptions are logged and no
	 * transaction reply is sent.
	 */
	@Override
	public void getTransactions(ByteStore input)
	{
		try
		{
			if(!isHasTransactions()) setHasTransactions(true);
			
			if(input == null)
			{
				if(isDeepDebug()) debug("WAITING TRANSACTIONS");
				sendConfirm(true);
				if((input = waitMessage(0)) == null) return;
			}
			
			debug("TRANSACTIONS RECEIVED: " + input.toCharString(input.getPosition()));
			int records = getTransactionHandler().handleTransactions(input);
			sendConfirmTransaction(records > 0);
			debug("GOTTEN TRANSACTIONS: " + records + (records > 0 ? " OK!" : " KO!"));
		}
		catch(Throwable e)
		{
			debug("TRANSACTIONS ERROR ");
			error(e);
		}
	}
	
	public final void sendConfirmTransaction(boolean ok)
	{
		// Send failures are only logged, so callers never see an exception.
		try 
		{ 
			if(ok) getActualProtocol().sendAckTransaction();
			else   getProtocol().send(LegacyProtocol.MSG_NACK);
		}
		catch(Throwable e) 
		{
			debug("UNABLE TO SEND CONFIRM TRANSACTION = " + ok + " : " + e);
		}
	}
	
	@Override
	public void setDisabled(boolean value)
	{
		// Acts only on a real change; in scheduler mode the channel is also shut down.
		if(value != isDisabled())
		{
			super.setDisabled(value);
			
			if(isSchedulerEnabled())
			{
				getChannel().shutdown();
			}
		}
	}
	
	@Override
	protected boolean isAutoSyncDateTimeOnReturn()
	{
		boolean tty1 = !isHttp();
		// The property key depends on the transport; the default is true on the TTY1 path and
		// false on HTTP.
		return props().get("timing.sync.on.return.with." + (tty1 ? "tty1" : "http"), tty1);
	}
	
	/**
	 * A periodic sync needs both the per-transport property (same defaults) and more than the sync
	 * period elapsed since lastSyncTime.
	 */
	private boolean isSendPeriodicDateTime()
	{
		boolean tty1 = !isHttp();
		boolean sync = props().get("Timing.sync.periodic.with." + (tty1 ? "tty1" : "http"), tty1);
		long elapsed = TimeUtils.elapsed(lastSyncTime);
		boolean isTime = elapsed > getSyncTimePeriod();		
		return sync && isTime;
	}

	@Override
	protected boolean performPeriodicalControls()
	{
		// Only sets flags for executeNextCommand and handleStatus to act on; always returns false.
		if(getExtendedConfigurationHandler().needSynchro()) setUnconfigured(true); 
		if(isSendPeriodicDateTime())setNeedSyncTime(true);
		return false;
	}
	
	private long getSyncTimePeriod()
	{
		return getChorusSettings().getSyncTimePeriod();
	}
	
	public void send(LegacyMessage msg) throws IOException
	{
		getProtocol().send(checked(msg));
	}

	@Override
	public void collectData()
	{
	}
	
	@Override
    public void shutdown()
    {
        if(props().get("print.trace.on.shutdown", false)) error(Logger.trace("on shutdown()"));
        else debug("SHUTDOWN: " + getTag());

        // Threaded mode goes to the helper, otherwise to the superclass; startup, waitForData and
        // getFieldScheduler use the same split.
        ThreadHelper helper = helper();
        if(helper == null) 
        	super.shutdown();
        else helper.shutdown();
    }
	
	@Override
	public void startup(Object data)
	{
        ThreadHelper helper = helper();
        if(helper == null) 
        	super.startup(data);
        else helper.startup(data);
    }

    @Override
    protected FieldScheduler getFieldScheduler()
    {
        ThreadHelper helper = helper();
        // There is no field scheduler in threaded mode.
        return helper == null ? super.getFieldScheduler() : null;
    }

    @Override
    public boolean isFinished()
    {
        ThreadHelper helper = helper();
        // Never reports finished in scheduler mode.
        return helper == null ? false : helper.isFinished();
    }

    @Override
    public final void waitForData(int timeout) 
    {
        ThreadHelper helper = helper();
        if(helper == null)
        	super.waitForData(timeout);
        else helper.waitForData(timeout);
    }

    @Override
    public final void wakeUp() 
    {
        ThreadHelper helper = helper();
        if(helper == null)
        	error("NO HELPER TO WAKE UP!");
        else helper.wakeUp();
    }

    @Override
    protected ChorusEnquiryHandler getEnquiryHandler() { return enquiryHandler; }
    
    protected int waitOnAvailable() { return 1; }
   
    public boolean isHttp() { return false; }
    
	/**
	 * Returns waitOnAvailable (1) when bytes are already waiting. Otherwise it returns the
	 * inherited timeout while unconfigured, or one second more than the send-token time, so 5
	 * gives 6000. The channel is probed only when not failing, or on HTTP. IOExceptions from the
	 * probe are logged only in deep debug.
	 */
	@Override
	public int getWaitTimeout() 
	{ 
	    boolean available = false;
        try 
        {
            if(!isCommunicationFailure() || isHttp())
            {
                int bytesAvailable = getChannel().available();
                available = bytesAvailable > 0;
                if(available)
                {
                    if(isDeepDebug()) debug("" + this + " AVAILABLE: " + bytesAvailable);
                    
                }
            }
        }
        catch (Throwable e)
        {
            if(isDeepDebug() || !(e instanceof IOException))
                error("Unable to check for available: " +e);
        }

        return available ? waitOnAvailable() : isUnconfigured() ? super.getWaitTimeout() : (getBean().getSendTokenTime() + 1) * 1000;
	}
	
	public final long getLastMessageReceived()
	{
		return collector().last();
	}
	
	protected ThreadHelper newThreadHelper()
	{
	    // Threading is read from settings for this tag with default true, and the helper's flag
	    // follows whether NIO or selector use is enabled. A null result selects scheduler mode.
	    return AcSettings.isThreaded(props(), tag(), true) ? new BridgeThreadHelper(this, !NioUtils.isNioOrSelectorEnabled()) : null; 
	}

	public boolean isRegister()
	{
		return true;
	}

}
