/*
 * Runs the request and response cycle for one field device and turns each reply into device state
 * or supervisor messages. executeNextCommand backs off while a NACK, NREC or WACK timer is
 * running, then counts down a polling interval, sends the first queued command through sendCommand
 * and reads the reply through getResponse. getResponse reads a packet in getInnerResponse, which
 * checks the response type, resets the failure counters and forwards the payload to the command's
 * supervisor; it then drops reboot packets in filterReboot and dispatches the rest on the id byte
 * in processResponse. Failed reads raise per-kind counters, and at a configured maximum the
 * current command is discarded and the link may be marked failed. Packets pushed in through
 * managePacket take the same path, locked on this instance so they do not interleave with a send
 * and its read.
 */
package axs.field.objects.fieldDevice;

import axs.db.util.DataPrinter;
import axs.field.message.DisconnectionMessage;
import axs.field.message.FieldResultMessage;
import axs.field.objects.physical.Battery;
import axs.field.objects.physical.SPPUtils;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.InvalidResponseException;
import axs.field.protocol.NACKException;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.TimeoutException;
import axs.field.protocol.WACKException;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.MessageUtils;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;
import axs.util.properties.SchedulerProperties;
import axs.util.thread.ThreadUtils;
import axs.util.time.SimpleTimer;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

public abstract class FieldDeviceMESSAGES extends FieldDeviceCHANNEL implements FieldDeviceLocalVisibleCommands {

	/**
	 * Decremented on each executeNextCommand call that gets past the back-off checks; a send
	 * happens only when it reaches zero. Starting at 1 makes the first such call send.
	 */
	private int pollingCounter = 1;
	/**
	 * Decremented on every executeNextCommand call, so resetTrap runs once per
	 * RESET_TRAP_FREQUENCY (500) calls.
	 */
	private int resetTrapCounter = RESET_TRAP_FREQUENCY;

	/**
	 * True until initProtocol installs a protocol. isProtocolReady reports the inverse.
	 */
	private boolean protocolUnconfigured = true;
	private final AutoExclusionLogic logic = new AutoExclusionLogic(this);
	private final boolean COMMUNICATION_DISABLED_ON_WRONG_OBJECT_CLASS = AcSettings.isFdCommunicationDisabledOnWrongObjectClass();

	/**
	 * Milliseconds; this value holds only until onBeanChange replaces it from the protocol's
	 * settings.
	 */
	protected int PERIODICAL_REQUEST_STATUS_EVERY = 60000;
	/**
	 * Milliseconds that disconnectForced sleeps after a send or receive error. It stays 0 (no
	 * sleep) until onBeanChange sets it.
	 */
	private int SUSPEND_ON_ERROR = 0;
	/**
	 * Milliseconds of silence after which sendCommand raises a timeout on an idle TCP link; 0
	 * turns the check off in isChannelElapsed.
	 */
	private int MAX_MESSAGE_WAIT = 0;	
	
	/**
	 * Loaded lazily by getPollingCounter; null means the polling frequencies have not been read
	 * yet.
	 */
	private Properties sp;
	private int STD_POLLING_FREQUENCY = DEFAULT_STD_POLLING;
	private int MIN_POLLING_FREQUENCY = DEFAULT_MIN_POLLING;
	private int WST_POLLING_FREQUENCY = DEFAULT_WST_POLLING;
	/**
	 * Remembers the last interval chosen, so a second failure in a row escalates from the error
	 * interval to the fatal one.
	 */
	private int lastPollingCounter = STD_POLLING_FREQUENCY;
	
	/**
	 * Set by sendCommand to say whether a queued command was sent, so sendResponseToSupervisor
	 * knows whether the reply answers one.
	 */
	private boolean commandPresent;

	/**
	 * Consecutive failures of each kind. initCounters resets them after any good read and after a
	 * command is discarded. While one is above zero and its timer runs, executeNextCommand sleeps
	 * instead of polling.
	 */
	private int nackCounter = 0;
	private int nrecCounter = 0;
	private int wackCounter = 0;
	
	/**
	 * Each timer starts when a failure of its kind is counted but is still below its maximum.
	 */
	private final SimpleTimer nrecWait = new SimpleTimer(AcSettings.getFdNrecTimeout());
	private final SimpleTimer wackWait = new SimpleTimer(AcSettings.getFdWackTimeout());
	private final SimpleTimer nackWait = new SimpleTimer(AcSettings.getFdNackTimeout());
	private final int SLEEP_ON_NACK = AcSettings.getFdNackSleep();
	private final int SLEEP_ON_NREC = AcSettings.getFdNrecSleep();
	private final int SLEEP_ON_WACK = AcSettings.getFdWackSleep();
	/**
	 * Retry limits, replaced in onBeanChange; the getProtocolRetries methods expose them.
	 */
	private int MAX_NREC_RESPONSE = getDefaultMaxNrecResponse();
	private int MAX_NACK_RESPONSE = getDefaultMaxNackResponse();
	private int MAX_WACK_RESPONSE = getDefaultMaxWackResponse();

	/**
	 * Built lazily by checks() and indexed by NACK_ID, NREC_ID and WACK_ID. A true entry means
	 * that reaching the maximum for that failure kind also disconnects.
	 */
	private boolean[] checkValues;
	
	/**
	 * Payload of the last packet read. getInnerResponse sets it and getResponse reads it
	 * afterwards; it is null after a failed read or an empty packet.
	 */
	private ByteStore buffer;
	/**
	 * Updated on every non-empty payload and whenever a communication failure is cleared.
	 */
	private long lastMessageReceived = System.currentTimeMillis();
	/**
	 * Cached setting; null until isCommunicationReturnOnEmptyPacket reads it the first time.
	 */
	private Boolean communicationReturnOnEmptyPacket = null;
	
	/**
	 * Consulted by mustReconfigure while the device keeps reporting unconfigured, and reset once
	 * it reports configured.
	 */
	private final SmartCounter reconfigure = new SmartCounter(3);
	
	private boolean startingUp = true;
	
	protected static final int MAX_MESSAGE_PRINT = 250;
	
	private static final boolean SEND_CONFIGURATION_ON_RESET = true;
	private static final boolean SEND_FW_RELEASE_REQUEST_ON_REPLY_STATUS = false;

	private static final boolean SEND_CONFIGURATION_ON_STARTUP = true;
	private static final boolean SEND_REQUEST_STATUS_ON_STARTUP = true;
	private static final boolean SEND_RELEASE_FW_ON_STARTUP = true;

	/**
	 * Indexes into the array returned by checks().
	 */
	private static final int NACK_ID = 0;
	private static final int NREC_ID = 1;
	private static final int WACK_ID = 2;
	
	private static final int RESET_TRAP_FREQUENCY = 500;
	
	/**
	 * Polling intervals are counted in executeNextCommand calls, not in time, because
	 * pollingCounter drops by one per call.
	 */
	private static final int DEFAULT_STD_POLLING = 1;
	private static final int DEFAULT_MIN_POLLING = 30;
	private static final int DEFAULT_WST_POLLING = 50;
	
//=========================================================================================================

	public abstract Battery getBattery();
	
	/**
	 * Receives every reply whose id byte processResponse does not handle. A non-null return
	 * travels back to executeNextCommand or filterPacket, which log it as unhandled.
	 */
	abstract protected ByteStore deviceResponse(ByteStore message);
	/**
	 * Called after the reply-status fields have been read, so m is positioned just past the
	 * unconfigured bit's byte.
	 */
	protected void processReplyStatusMessage(ByteStore m) {}
	
	public abstract void wink();	
	
	public abstract boolean isDownloading();
	/**
	 * timeout receives getInnerResponse's success flag (true when a read completed) and received
	 * receives the raw buffer, with no reboot filtering.
	 */
	protected abstract ByteStore getDownloadResponse(boolean timeout, ByteStore received);

//=========================================================================================================

	@Override
	public final void executeNextCommand() {
		// Runs before the back-off checks, so the trap is reset even while the device is backing
		// off.
		if (--resetTrapCounter <= 0) {
			resetTrap();
			resetTrapCounter = RESET_TRAP_FREQUENCY;
		}
		// Checks back-offs in WACK, NREC, NACK order and sleeps for at most one per call.
		// Returning here leaves pollingCounter untouched, so polling pauses until the running
		// timer elapses.
		if (wackCounter > 0 && !wackWait.isElapsed()) {
			ThreadUtils.suspend(SLEEP_ON_WACK);
			return;
		}
		if (nrecCounter > 0 && !nrecWait.isElapsed()) {
			ThreadUtils.suspend(SLEEP_ON_NREC);
			return;
		}
		if (nackCounter > 0 && !nackWait.isElapsed()) {
			ThreadUtils.suspend(SLEEP_ON_NACK);
			return;
		}
		// With the normal interval of 1 every call sends; after a failure the error interval of 30
		// makes 29 calls skip before the next send.
		if (--pollingCounter <= 0) {
			if (isCommunicationDisabled()) {
				// Failure is set and the queue dropped under the instance lock, so no other
				// synchronized method on this device interleaves with the drop.
				synchronized(this) { // consume the command queue
					setCommunicationFailure(true); 
					dropCommands(true);
				}
				ThreadUtils.suspend();
			} else {
				ByteStore result = null;
				// Send and read share the lock that handleMessage also takes, so a pushed packet
				// cannot be processed between a command and its reply.
				synchronized(this) {
					if (sendCommand()) {
						result = getResponse(null);
					}
				}
				// Non-null only when deviceResponse returned a payload that nothing consumed.
				if (result != null) {				
					if (isDebug()) {
						error("UNHANDLED MESSAGE FROM " + getName() + ": " + result.toHexString());
					}
					if(AcSettings.isSendToSupervisor("unhandled", true)) {
						MessageUtils.enque(new FieldResultMessage(this, result), getSupervisor());
					}
				}
			}
			// Reloaded after every attempt, successful or not, so a failure recorded during this
			// cycle already lengthens the next interval.
			pollingCounter = getPollingCounter();
		}
	}
	
//=========================================================================================================
// AUTO EXCLUSION LOGIC
//=========================================================================================================
	
	private boolean isCommunicationDisabled() {
		// A device of the wrong object class uses the configured flag. An auto-excluded device is
		// re-evaluated through onCheck, which may lift the exclusion. Any other device is enabled.
		return 
			isWrongObjectClass() ?
					COMMUNICATION_DISABLED_ON_WRONG_OBJECT_CLASS :
					isAutoExcluded()? checkForAutoExclusion(false) :
					false;
	}
	private boolean isAutoExcluded() {
		return getFieldDeviceStatus().isAutoExcluded();
	}
	private void setAutoExcluded(boolean on) {
		// Notifies the status only on a change, so repeated checks with the same verdict send
		// nothing.
		if (on != isAutoExcluded()) {
			getStatusNotifier().genericSetter((byte) 16, on, (short) 203);
		}
	}
	
	@Override
	protected final boolean checkForAutoExclusion(boolean on) {
		// A failure feeds the logic and any other call counts as a check. The logic's verdict, not
		// the argument, is published and returned.
		if (on) logic.onFailure();
		else logic.onCheck();
		on = logic.isExcluded();
		setAutoExcluded(on);
		return on;
	}
	
//=========================================================================================================

	protected int getDefaultMaxNrecResponse() {
		// Subclasses may override these three defaults; for TCP devices onBeanChange falls back to
		// 1 instead.
		return 50;
	}
	protected int getDefaultMaxNackResponse() {
		return 10;
	}
	protected int getDefaultMaxWackResponse() {
		return 99;
	}
	
	@Override
	protected void onBeanChange() {
		super.onBeanChange();
		logic.onBeanChange();
		debug("Auto exclusion logic is: " + logic);
		String p = getProto();
		// Settings are keyed by protocol name. The fallback is 1 for TCP, so without settings a
		// TCP device discards on its first failure. Other devices keep their current value, which
		// is 50, 10 and 99 the first time.
		MAX_NREC_RESPONSE = AcSettings.getFdMaxNrecs(p, isTcp() ? 1 : MAX_NREC_RESPONSE);
		MAX_NACK_RESPONSE = AcSettings.getFdMaxNacks(p, isTcp() ? 1 : MAX_NACK_RESPONSE);
		MAX_WACK_RESPONSE = AcSettings.getFdMaxWacks(p, isTcp() ? 1 : MAX_WACK_RESPONSE);
		PERIODICAL_REQUEST_STATUS_EVERY = AcSettings.getPeriodicalRequestStatusEvery(p, (isTcp() ? 60 : 60) * 1000);
		// TCP falls back to 120000 ms of allowed silence and a 1000 ms sleep on error; other links
		// fall back to 0, which turns both off.
		MAX_MESSAGE_WAIT = AcSettings.getMaxMessageWait(p, isTcp() ? 120000 : 0);
		SUSPEND_ON_ERROR = AcSettings.getSuspendOnError(p, isTcp() ? 1000 : 0);
		debug("MAX_NREC_RESPONSE: " + MAX_NREC_RESPONSE);
		debug("MAX_NACK_RESPONSE: " + MAX_NACK_RESPONSE);
		debug("MAX_WACK_RESPONSE: " + MAX_WACK_RESPONSE);
		debug("REQ_STATUS_EVERY : " + PERIODICAL_REQUEST_STATUS_EVERY);
		debug("MAX_MESSAGE_WAIT : " + MAX_MESSAGE_WAIT);
		debug("SUSPEND_ON_ERROR : " + SUSPEND_ON_ERROR);
	}
	
	/**
	 * On success it returns the normal interval. On failure it returns the error interval when the
	 * last one was normal and the fatal interval otherwise. With the defaults, failures in a row
	 * give 30, then 50, 50 and so on, and one success returns it to 1.
	 */
	private int getPollingCounter() {
		// The scheduler properties are read once per device, with the DEFAULT constants as
		// fallbacks.
		if (sp == null) {
			sp = SchedulerProperties.getInstance(getSchedulerId()); 
			STD_POLLING_FREQUENCY = sp.constraint("Polling.frequency.normal", DEFAULT_STD_POLLING, DEFAULT_STD_POLLING, 1000);
			MIN_POLLING_FREQUENCY = sp.constraint("Polling.frequency.error", DEFAULT_STD_POLLING, DEFAULT_MIN_POLLING, 1000);
			WST_POLLING_FREQUENCY = sp.constraint("Polling.frequency.fatal", DEFAULT_STD_POLLING, DEFAULT_WST_POLLING, 1000);
		} 
		if (isCommunicationFailure()) {
			int pollingFrequency = lastPollingCounter == STD_POLLING_FREQUENCY ? 
					(lastPollingCounter = MIN_POLLING_FREQUENCY) : 
					(lastPollingCounter = WST_POLLING_FREQUENCY);
			if(isDeepDebug() && pollingFrequency > 1) {
				error(" *** " + getName() + " FAILURE: POLLING FREQUENCY TO " + pollingFrequency);
			}
			return pollingFrequency;
		} 
		return lastPollingCounter = STD_POLLING_FREQUENCY;
	}
		
//=========================================================================================================
//  PROTOCOL
//=========================================================================================================
	
	public void resetTrap() {
		getFieldProtocol().resetTrap();
	}
	
	public boolean isProtocolReady() {
		return !protocolUnconfigured;
	}
	
	/**
	 * Runs its body once. The protocol is installed first because sendPolling, sendConfiguration
	 * and the other start-up requests build their messages through getFieldProtocol. The flag is
	 * cleared before they are handed to setCommand, and those requests are not sent here.
	 */
	@Override
	public final void initProtocol() {
			if (protocolUnconfigured) {
				debug(getName() + " INITING PROTOCOL.");
				setFieldProtocol(getInitedProtocol());		
				protocolUnconfigured = false;
				sendPolling(AcSettings.getInitialPollings(getSchedulerId()));
				if (sendConfigurationOnStartup()) {
					sendConfiguration();
				} 
				if (sendRequestStatusOnStartup()) {
					sendRequestStatus();
				} 
				if (sendFwReleaseOnStartup()) {
					fwRelease(null);
				}
				debug(getName() + " INIT PROTOCOL OK.");
			}
	}
	
	protected boolean sendConfigurationOnStartup() {
		return SEND_CONFIGURATION_ON_STARTUP;
	}
	
	protected boolean sendRequestStatusOnStartup() {
		return SEND_REQUEST_STATUS_ON_STARTUP;
	}
	
	protected boolean sendFwReleaseOnStartup() {
		return SEND_RELEASE_FW_ON_STARTUP;
	}
	
	/**
	 * Builds one polling message from the protocol with a null argument and hands it to
	 * setCommand.
	 */
	protected final void sendPolling() {
		setCommand(getFieldProtocol().pollingMessage(null));
	}
	
	protected final void sendPolling(int count) {
		for (int i=0; i<count;++i) {
			sendPolling();
		}
	}

	/**
	 * Returns true both after a successful send and when no command is queued, so
	 * executeNextCommand still reads unsolicited data. Any throwable, including the TCP silence
	 * timeout, goes to disconnectForced with code 4 and returns false, which skips the read.
	 */
	private final boolean sendCommand() { 
		boolean commandSent = false;
		try {
			initProtocol();
			FieldMessage command = getFirstMessage();
			commandPresent = command != null;
			if (command == null) {
				// The silence check applies only to TCP links not already marked failed, and only
				// when MAX_MESSAGE_WAIT is positive.
				if (isTcp()
						&& !isCommunicationFailure()
						&& isChannelElapsed()
						) {
					throw new TimeoutException("No message received since: " + TextUtils.getPreciseTime(lastMessageReceived));
				}
				commandSent = true;
			} else {
				boolean broadcast = getFieldProtocol().isBroadcast(command.getMessage());
				// Broadcast and one-shot commands have onSent called on the current command, taken
				// from getCommand, before the send happens.
				if (broadcast || command.isOneShot()) {
					FieldMessage cmd = getCommand();
					if (cmd != null) {
						cmd.onSent(this, broadcast ? "broadcast" : "one-shot");
					}
				}
				boolean polling = command.isPolling();
				commandSent = sendMessage(command.getMessage(), broadcast, polling);	
				// Polling messages bypass commandSentHandler; every other command reports its send
				// result there.
				if (!polling) {
					commandSentHandler(command, commandSent);
				}
			}
		} catch (Throwable e) {
			disconnectForced(e);
		}
		return commandSent;
	}
	
//=========================================================================================================
	
	@Override
	public final int getNrecProtocolRetries() {
		return MAX_NREC_RESPONSE;
	}
	@Override
	public final int getNackProtocolRetries() {
		return MAX_NACK_RESPONSE;
	}
	@Override
	public final int getWackProtocolRetries() {
		return MAX_WACK_RESPONSE;
	}

//=========================================================================================================
	
	private void initCounters() {
		nackCounter = 0;
		nrecCounter = 0;
		wackCounter = 0;
	}
	
	/**
	 * Logs and marks the link failed only on the transition; repeated calls while already failed
	 * do nothing.
	 */
	private void disconnect(Throwable e, int errcode) {
		if (!isCommunicationFailure()) {
			error(addName("DISCONNECTED " + e + " - " + errcode));
			error(e);
			setCommunicationFailure(true, errcode);		
		} 
	}
	
	/**
	 * Fails the current command and, when it belongs to a supervisor other than this device's,
	 * also sends that supervisor a DisconnectionMessage with the same failure code.
	 */
	private void discardCommand(byte failure) {
		FieldMessage command = getCommand();
		if (command == null) return;
		command.onFail(this, failure);
		if (command.getSupervisor() != null 
			&& command.getSupervisor() != getSupervisor()
			) {
			command.getSupervisor().enque(new DisconnectionMessage(this, failure));
		}
	}
	
	private void sendResponseToSupervisor(ByteStore result) {
		// The command is confirmed even when the result is null, as after an empty packet where
		// any response type is allowed. Forwarding needs both a supervisor and a result.
		if (commandPresent) {
			FieldMessage cmd = getCommand();
			if (cmd == null) {
				if (result != null) {
					error("Response with no command present: " + result.toHexString());
				}
			} else {
				if (isDeepDebug() && result != null) {
					debug("sendResponseToSupervisor(" + SPPUtils.messageToString(result, true) + ") => " + cmd);
				}
				if (cmd.getSupervisor() != null && result != null) {		
					cmd.getSupervisor().enque(new FieldResultMessage(this, result));
				}
				cmd.onConfirm(this);
			}
		} else {
			if (result != null) {
				debug("Response with no command present flag: " + DataPrinter.hex(result, MAX_MESSAGE_PRINT));
			}
		}
	}

	private void discardThisCommand(FieldMessage command, 
									Throwable ex, 
									String msg, 
									byte resultCode, 
									boolean mustDisconnect) {
		// Resets all three counters before failing the command, so back-off stops at once. The
		// link is marked failed only when the control for this failure kind is enabled.
		msg += " --> Discarding command (" + resultCode + ")";		
		initCounters();					
		discardCommand(resultCode);		
		if (mustDisconnect) {
			if(isDeepDebug()) {
				error(addName("#DISCONNECT CAUSED BY: " + ex + " - " + msg));
			}
			disconnect(ex, resultCode);
		} else {
			if(isDeepDebug()) {
				error(addName("#DISCONNECTED DISABLED " + ex + " - " + msg));
			}
		}
	}

	private boolean[] checks() {
		// Read once per device from the scheduler's settings; the enable and disable methods then
		// change this cached array.
		if (checkValues == null) {
			checkValues = new boolean[]{
					AcSettings.isDisconnectOnNack(getSchedulerId()), 
					AcSettings.isDisconnectOnNrec(getSchedulerId()), 
					AcSettings.isDisconnectOnWack(getSchedulerId())};
		}
		return checkValues;
	}
	private void setCheck(int i, boolean b) {
		boolean[] checks = checks();
		if (i >= 0 && i < checks.length
			&& b != isCheck(i)
			) {
			checks[i] = b;
			if(isDebug()) {
				error(addName("checks["+i+"]="+b));
			}
		}
	}	
	private boolean isCheck(int i) {
		boolean[] checks = checks();
		// An index outside the array counts as enabled.
		return i >= 0 && i < checks.length ? checks[i] : true;
	}
	
	@Override
	public final boolean isNackControl() {
		return isCheck(NACK_ID);
	}
	@Override
	public final void enableNackControl() {
		setCheck(NACK_ID, true);
	}
	@Override
	public final void disableNackControl() {
		setCheck(NACK_ID, false);
	}

	@Override
	public final boolean isWackControl() {
		return isCheck(WACK_ID);
	}
	@Override
	public final void enableWackControl() {
		setCheck(WACK_ID, true);
	}
	@Override
	public final void disableWackControl() {
		setCheck(WACK_ID, false);
	}
	
	@Override
	public final boolean isNrecControl() {
		return isCheck(NREC_ID); 
	}
	@Override
	public final void enableNrecControl() {
		setCheck(NREC_ID, true);
	}
	@Override
	public final void disableNrecControl() {
		setCheck(NREC_ID, false);		
	}

	/**
	 * When disconnect is false, as during a download, nothing is counted and the message is tagged
	 * C:X. Otherwise, with a maximum of 10, NACKs 1 to 9 start nackWait and the 10th discards the
	 * command with code 1.
	 */
	private String checkNackResponse(Exception ex, boolean disconnect) {
		FieldMessage command = getFirstMessage();
		String msg = addName(" NACK " + ex + " to " + command);
		if (disconnect) {
			nackCounter++;
			msg += " (C:" + nackCounter + "/" + MAX_NACK_RESPONSE + ")";		
			if (nackCounter >= MAX_NACK_RESPONSE) {
				discardThisCommand(command, ex, msg, (byte) 1, isNackControl());
			} else {
				nackWait.start();
			}		
		} else {
			msg += " (C:X)";
		}
		return msg;
	}
	
	/**
	 * Counts every throwable that is not a NACK or WACK, including InvalidResponseException and
	 * receive errors. The discard code is 3.
	 */
	private String checkNrecCounter(Throwable ex, boolean disconnect) {
		FieldMessage command = getFirstMessage();
		String msg = addName(" NREC " + ex + " to " + command);
		if (disconnect) {
			nrecCounter++;
			msg += " (C:" + nrecCounter + "/" + MAX_NREC_RESPONSE + ")";		
			if (nrecCounter >= MAX_NREC_RESPONSE) {
				discardThisCommand(command, ex, msg, (byte) 3, isNrecControl());
			} else {
				nrecWait.start();
			}					
		} else {
			msg += " (C:X)";
		}
		return msg;
	}	
	/**
	 * Same scheme as the NACK check, with its own counter and timer and discard code 2.
	 */
	private String checkWackCounter(Exception ex, boolean disconnect) {
		FieldMessage command = getFirstMessage();		
		String msg = addName(" WACK " + ex + " to " + command);
		if (disconnect) {
			wackCounter++;
			msg += " (C:" + wackCounter + "/" + MAX_WACK_RESPONSE + ")";		
			if (wackCounter >= MAX_WACK_RESPONSE) {				
				discardThisCommand(command, ex, msg, (byte) 2, isWackControl());			
			} else {
				wackWait.start();
			}
		} else {
			msg += " (C:X)";
		}
		return msg;
	}

	private String invalidResponse(int resp, FieldMessage msg) {
		return addName("INVALID RESPONSE " + resp + " != " + msg.getResponseType());
	}

	/**
	 * Byte 1 holds the response type. True means SL_IS_BOOTING (0xA1) was received, which
	 * getInnerResponse treats as a failure and does not forward. A type of 0 accepts any response,
	 * or none; a null result where a type is set throws and counts as NREC.
	 */
	private boolean checkResponse(ByteStore result) throws InvalidResponseException {
		FieldMessage command = getFirstMessage();
		if (command == null) {
			return false;
		} 
		if (result == null) {
			if (command.getResponseType() == Protocol.SL_ANY_RESPONSE) {
				return false;
			}
			throw new InvalidResponseException(invalidResponse(0, command));
		} else {
			// Index 1 because index 0 carries the sub-protocol byte, as the debug decoding in
			// getInnerResponse shows.
			byte resp = result.array()[1];
			if (resp == Protocol.SL_IS_BOOTING) {
				return true;
			} else if (command.getResponseType() != Protocol.SL_ANY_RESPONSE && resp != command.getResponseType()) {
				throw new InvalidResponseException(invalidResponse(resp, command));
			}
		}
		return false;
	}

//=========================================================================================================

	private final boolean isChannelElapsed() {
		// Only positive waits are checked; 0 keeps the channel from ever counting as elapsed.
		return MAX_MESSAGE_WAIT > 0 
			&& TimeUtils.isElapsed(lastMessageReceived, MAX_MESSAGE_WAIT);
	}
	
	@Override
	public String getReport() {
		String ret = super.getReport();
		ret += " Last message received: " + TextUtils.getPreciseTime(lastMessageReceived) + TextUtils.getCRLF() + "   ";
		return ret;
	}
	
	@Override
	public synchronized void setCommunicationFailure(boolean b) {
		if (isCommunicationFailure() != b) {
			if (!b) {
				lastMessageReceived = System.currentTimeMillis();
			}
		}
		super.setCommunicationFailure(b);
	}

//=========================================================================================================
	
	protected final boolean isCommunicationReturnOnEmptyPacket() {
		// Cached after the first read. The key ends with the protocol name, and the default is
		// true except on TCP.
		if (communicationReturnOnEmptyPacket == null) {
			boolean defaultValue = !isTcp();
			communicationReturnOnEmptyPacket = props().get("communication.return.on.empty.packet.and." + getProto(), defaultValue);
		}
		return communicationReturnOnEmptyPacket;
	}
	
	/**
	 * Reads a packet when none is given, validates it, clears the failure counters and forwards
	 * the payload. It returns true whenever no exception occurred, even for an empty payload. With
	 * mustCheck false, a booting reply is still forwarded and failures are not counted.
	 */
	private boolean getInnerResponse(Packet packet, boolean mustCheck) {
		try {
			Packet msg = packet == null ? getFieldProtocol().receive() : packet;
			boolean communicationReturn = true;
			buffer = msg == null ? null :  msg.getPayload(); 			
			if (buffer == null) {
				// An empty read clears the communication failure only when the setting allows it;
				// by default a TCP link does not treat silence as proof of contact.
				communicationReturn = isCommunicationReturnOnEmptyPacket();
			} else {
				lastMessageReceived = System.currentTimeMillis();
				if (isDebug()) {
					// Byte 0 is the sub-protocol and the rest goes through the envelope to decode
					// the message for the log.
					byte subProto = buffer.array()[0];
					ByteStore buffCopy = ByteStore.from(buffer, 1, buffer.size() - 1);
					ByteStore messageDecoded = getEnvelope().getMessage(buffCopy, getAddress(), subProto, false);
					getLogDebugger().debug("RCV: [" + SPPUtils.messageToString(messageDecoded, true) + "]");
				}
			}
			// checkResponse runs before the counters are reset, so a wrong response type throws
			// into the NREC branch and is counted instead of clearing the counters.
			boolean failure = checkResponse(buffer) && mustCheck;		
			initCounters();
			if (communicationReturn) {
				setCommunicationFailure(false, 0);
			}
			if (!failure) {
				sendResponseToSupervisor(buffer);
			}
			return true;
		} catch (NACKException ex) {
			String debug = checkNackResponse(ex, mustCheck);
			if (isDebug()) {
				error(debug);
			}
		} catch (WACKException ex) {
			String debug = checkWackCounter(ex, mustCheck);
			if (isDebug()) {
				error(debug);
			}
		} catch (Throwable ex) {
			String debug = checkNrecCounter(ex, mustCheck);
			if (isDeepDebug()) {
				error(debug);
			}				
		} 				
		// Cleared on every failure path, so getResponse never acts on a payload from an earlier
		// read.
		buffer = null;
		return false;
	}
	
	/**
	 * A download hands the read result and raw buffer to getDownloadResponse. Otherwise a reboot
	 * packet is consumed by filterReboot, and anything else goes to processResponse. Errors are
	 * logged and yield null.
	 */
	private final ByteStore getResponse(Packet packet) {
		try {
			if (isDownloading()) {
				return getDownloadResponse(getInnerResponse(packet, false), buffer);
			} else {
				if (getInnerResponse(packet, true) && buffer != null) {
					ByteStore result = filterReboot(buffer);
					if (result != null) {
						return processResponse(result);
					}
				}
			}
		} catch (Throwable e) {
			error(e);
		}
		return null;
	}		
	
	protected abstract void setFirmwareRelease(ByteStore result);
	protected abstract String getFirmwareRelease();
	protected abstract String getDateFwRelease();
	protected abstract String getTimeFwRelease();
	protected abstract String getIdentifierFwRelease(); 
	protected abstract int getManagementModality();
	
	protected boolean isPowerUnknownReturnOnReplyStatus() {
		return true;
	}
	
	/**
	 * Fields are read in sequence after the id byte at index 1, so each case relies on the cursor
	 * order. Handled ids return null; only the default case can return data.
	 */
	private final ByteStore processResponse(ByteStore result) {
		result.seek(1);
		byte id = result.getByte();
		if (isDebug()) {
			debug(addName("RECEIVED: " + SPPUtils.toString(id)));
		}
		if (id == (byte)0x5A) {	// COMMAND ERROR
			boolean oldCmdErr = isCommandError();
			// Bit 0 of the byte after the id carries the new command-error state; the flag is
			// updated only when it differs from the stored one.
			boolean newCmdErr = new BitField8(result.getByte()).get(0); 
			if (oldCmdErr == newCmdErr) {
				if (isDebug()) {
					debug(addName(isCommandError() ? " has command errors." : " is command ok."));
				}
			} else {
				debug(addName("COMMAND ERROR " + (newCmdErr ? "EMISSION" : "RETURN") + " MESSAGE RECEIVED."));
				setCommandError(newCmdErr);
			}
			return null;
		} 
		// Any other message proves the device is accepting commands again, so a pending command
		// error is cleared.
		if (isCommandError()) {
			debug(addName("GENERIC MESSAGE RECEIVED ON COMMAND ERROR."));
			setCommandError(false);
		}
		switch (id) {
			case (byte)0x09:{
				if (isDebug()) {
					debug("Reply status received from " + getName());
				}
				// After the id come a short signature and a battery byte. Bit 7 of that byte
				// reports the device as unconfigured.
				checkObjectSignature(result.getShort());
				byte batteryStatus = result.getByte(); // reading battery status
				processBatteryStatus(batteryStatus);
				if (isPowerUnknownReturnOnReplyStatus()) {
					// a message came from the object, so power is not unknown anymore
					setPowerUnknown(false);
				}
				setPowerPresent(getBattery().isPowerPresent()); 
				processStatusBits(batteryStatus);					
				// Despite its name, this holds true when the device was configured before this
				// reply.
				boolean lastUnconfigured = !isUnconfigured();
				setUnconfigured(TextUtils.getBit(batteryStatus, 7));
				if (isDebug()) {
					debug("Device " + getName() + (isUnconfigured() ? " is unconfigured." : " is configured."));
				}
				// Reconfiguration queues both the configuration and a fresh status request, so the
				// next reply shows whether it took effect.
				if (mustReconfigure(lastUnconfigured)) {
					sendConfiguration();
					sendRequestStatus();
				}
				processReplyStatusMessage(result);
				if (SEND_FW_RELEASE_REQUEST_ON_REPLY_STATUS) {
					fwRelease(null);
				}
				break;}
			case (byte)0x0B:{
				if (isDebug()) {
					debug(addName("RECEIVED FIRMWARE RELEASE."));
				}
				setFirmwareRelease(result);
				if (isDebug()) {
					debug(addName("FIRMWARE RELEASE : " + getFirmwareRelease()));
				}
				if (isDebug()) {
					debug(addName("FIRMWARE DATE    : " + getDateFwRelease()));
				}
				if (isDebug()) {
					debug(addName("FIRMWARE TIME    : " + getTimeFwRelease()));
				}
				if (isDebug()) {
					debug(addName("FIRMWARE IDENTITY: " + getIdentifierFwRelease()));
				}
				if (isDebug()) {
					debug(addName("FIRMWARE MODALITY: " + getManagementModality()));
				}
				if(AcSettings.isSendToSupervisor("fw_release", false)) {
					MessageUtils.enque(new FieldResultMessage(this, result), getSupervisor());
				}
				break;}		
			case (byte)0x0D:{
				if (isDebug()) {
					debug(addName("RECEIVED WINK CONFIRM."));
				}
				break;}			
			case (byte)0x0F:{
				if (isDebug()) {
					debug(addName("RECEIVED CHECKSUM."));
				}
				if(AcSettings.isSendToSupervisor("fw_checksum", false)) {
					MessageUtils.enque(new FieldResultMessage(this, result), getSupervisor());
				}
				break;}
			default:				
				return deviceResponse(result);
		}
		return null;
	}		
	
	@Override
	protected void onCommandError(boolean bitCondition) {
		// On TCP, the date and time are synchronised when the condition is false.
		if (!bitCondition && isTcp()) {
			syncDateTime();
		}
	}
	
	/**
	 * A device that was configured and now reports unconfigured is reconfigured at once. One that
	 * stays unconfigured waits until the reconfigure counter elapses. Reporting configured resets
	 * the counter.
	 */
	private boolean mustReconfigure(boolean lastUnconfigured) {
		if (isUnconfigured()) {
			if (lastUnconfigured) {
				debug("Reconfiguring device - " + getName());
				return true;
			}
			if (mustSendConfiguration()) {
				debug("Reconfiguring forced - " + getName());
				return true;
			}
			if (reconfigure.isElapsed()) {
				debug("Reconfiguring elapsed - " + getName());
				return true;
			}
			debug("Reconfiguring wait " + reconfigure + " - " + getName());
		} else {
			reconfigure.reset();
		}
		return false;
	}

	protected void trapIncoming(ByteStore result) {
		if (isDebug()) {
			debug(getName() + " INCOMING FILTER: [" + SPPUtils.messageToString(result, true) + "]");
		}
	}
	
	/**
	 * A reboot packet at offset 0 is consumed here. The protocol's reboot-received message goes to
	 * the head of the queue, and then either a forced reboot is acknowledged or onReset runs. Null
	 * is returned so processResponse never sees the packet.
	 */
	protected final ByteStore filterReboot(final ByteStore result) {
		if (result == null) {
			return null;
		}
		trapIncoming(result);
		if (getFieldProtocol().isReboot(result, 0)) {
			if (isDebug()) {
				debug(getName() + " RECEIVED REBOOT.");
			}
			setFirstCommand(getFieldProtocol().rebootReceivedMessage());
			if (isRebootForced()) {
				if (isDebug()) {
					debug("\n\n\n" + getName() + " FORCED REBOOT CONFIRMED!\n\n");
				}
				setRebootForced(false);
			} else {
				onReset();
			}			
			return null;
		} 
		return result;
	}
	
	/**
	 * Raises a pulse alarm, requeues the configuration and logs the command queue.
	 */
	protected void onReset() {
		if (isDebug()) {
			debug("\n\n\n" + getName() + " IS RESETTED!\n\n");
		}
		notifyPulseAlarm((short) 35);
		if (SEND_CONFIGURATION_ON_RESET) {
			sendConfiguration();
		}
		printCommandQueue();
	}

	@Override
	public boolean sendBroadcast(ByteStore message) {
		return sendMessage(message, true, false);
	}
	
	protected boolean isSendBroadcastEnabled() {
		return true;
	}
	
	/**
	 * Synchronized on the device, like the receive path. A broadcast is dropped when disabled and
	 * otherwise wrapped by the protocol before sending. Any send error disconnects with code 4,
	 * sleeps SUSPEND_ON_ERROR and returns false.
	 */
	private synchronized boolean sendMessage(ByteStore message, boolean broadcast, boolean polling) {
		try {
			if (broadcast) {
				if (!isSendBroadcastEnabled()) {
					getLogDebugger().error("DROPPING BROADCAST MESSAGE: [" + SPPUtils.messageToString(message, true) + "]");
					return false;
				}
				message = getFieldProtocol().setBroadcast(message);
			}
			getFieldProtocol().send(message.array());
			if (isDebug() && !polling && (!broadcast || isDeepDebug())) {
				getLogDebugger().debug("SNT: [" + SPPUtils.messageToString(message, true) + "]");
			}
		} catch (Throwable e) {
			disconnectForced(e);
			return false;
		}
		return true;
	}

	/**
	 * Code 4 marks disconnections caused by send or receive exceptions, as opposed to the
	 * retry-limit codes 1 to 3.
	 */
	private void disconnectForced(Throwable e) {
		disconnect(e, 4);
		error(e);
		ThreadUtils.suspend(SUSPEND_ON_ERROR);
	}
	
	@Override
	protected void clearCommunicationErrorCode() {
		setCommunicationErrorCode(0);
	}
	
	@Override
	public void managePacket(Packet packet) {
		if (packet == null) {
			if (isDebug()) {
				error("NULL PACKET RECEIVED!");
			}
		} else {
			filterPacket(packet);
		}
	}
	
	/**
	 * A non-null result means the pushed packet carried a reply that deviceResponse left
	 * unconsumed; it is only logged.
	 */
	private void filterPacket(Packet packet) {
		if (isDebug()) {
			debug("managePacket() - RECEIVED: " + packet.getPayload().toHexString());
		}
		ByteStore result = handleMessage(packet);
		if (result != null) {
			if (isDebug()) {
				error("UNHANDLED PACKET FROM " + getName() + ": " + packet.getPayload().toHexString());
			}
		}
	}
	
	/**
	 * Setting the payload to null makes getInnerResponse take its empty-packet path. The payload
	 * must not be null on entry.
	 */
	private synchronized ByteStore handleMessage(Packet packet) {
		// a payload made of a single 0x00 byte is treated as empty
		ByteStore messageData = packet.getPayload();
		int l = messageData.size();
		if (l == 1 && messageData.array()[0] == 0) {
			packet.setPayload(null);
		}
		return getResponse(packet);
	}
	
	private void setStartingUp(boolean value) {
		startingUp = value;
		debug(addName(isStartingUp() ? "STARTING UP!" : "STARTED."));
	}
	
	public boolean isStartingUp() {
		return startingUp;
	}
	
	/**
	 * The first call clears the starting-up flag; the method returns false on both paths.
	 */
	private boolean mustSendConfiguration() {
		if (isStartingUp()) {
			setStartingUp(false);
			return false;
		}
		return false;
	}
	
	/**
	 * Passes the raw battery byte to the battery; processResponse then reads power presence from
	 * it.
	 */
	protected void processBatteryStatus(byte value) {
		getBattery().setStatus(value);
	}
	
	/**
	 * Logs the status bits; subclasses may override to act on them.
	 */
	protected void processStatusBits(byte value) {
		debug("Status bits are: " + new BitField8(value));
	}

}
