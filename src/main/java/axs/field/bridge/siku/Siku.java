/*
 * Abstract driver for Siku devices, built on the common legacy device. It sends protocol messages,
 * turns each byte reply into a SikuPacket, and routes the packet through ACK/NAK handling or a
 * chain of packet handlers. Operator requests such as reboot, firmware or output changes are
 * wrapped in SikuCommand runnables, put on a bounded queue and run from executeNextCommand after
 * the base protocol step. Polling pace follows the device state (communication failure,
 * unconfigured, pending transactions, idle). Configuration goes through a composite handler that
 * ends with MemorySetter, and a timer periodically flags a date/time resync. Subclasses supply the
 * channel and the protocol.
 */
package axs.field.bridge.siku;

import axs.db.util.DataPrinter;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.LegacyCardFormatHandler;
import axs.field.bridge.TransactionFormatterSettings;
import axs.field.bridge.legacy.ArrayExtendedConfigurationHandler;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.security.IoxPortAddressMapper;
import axs.field.bridge.siku.protocol.FwMessage;
import axs.field.bridge.siku.protocol.SikuMemoryDelete;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuPacketHandler;
import axs.field.bridge.siku.protocol.SikuPolling;
import axs.field.bridge.siku.protocol.SikuProtocol;
import axs.field.bridge.siku.protocol.SikuReboot;
import axs.field.bridge.siku.protocol.SikuRequestDateTime;
import axs.field.bridge.siku.protocol.SikuRequestTransactionNumber;
import axs.field.bridge.siku.protocol.SikuRequestVersion;
import axs.field.bridge.siku.protocol.SikuSetOutput;
import axs.field.bridge.siku.protocol.SikuUtils;
import axs.field.daemon.apb.ApbResolver;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.interfaces.visible.SikuDebugVisibleCommand;
import axs.interfaces.visible.SikuVisibleCommand;
import axs.object.beans.SikuBean;
import axs.util.ByteStore;
import axs.util.PeriodicalTimerSettings;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.properties.Properties;
import axs.util.time.PeriodicalTimer;

public abstract class Siku extends CommonLegacyDevice
	implements SikuVisibleCommand, SikuDebugVisibleCommand, SikuLegacyDevice {

	/**
	 * Started in the constructor and re-armed in performPeriodicalControls each time it elapses.
	 */
	private final PeriodicalTimer sendDateTime;
	private final SikuTransactionHandler transactionHandler = new SikuTransactionHandler(this);
	private ExtendedConfigurationHandler configurationHanlder;
	private final IQueue queue;
	private CardFormatHandler handler;
	
	/**
	 * props() returns a shared properties instance rather than instance state, so it can be used
	 * here. The command queue is bounded by queue.max, default 1024 entries.
	 */
	public Siku() {
		super();
		sendDateTime = new PeriodicalTimer(sendDateTimeMillis());
		sendDateTime.start();
		queue = QueueFactory.getQueue(props().get("queue.max", 1024));
	}
	
	private long sendDateTimeMillis() {
		// Example: the default of 60 minutes gives 60 * 60,000 = 3,600,000 ms. The long multiplier
		// keeps large minute values from overflowing int.
		return props().get("date.time.refresh.minutes", 60) * 60_000L;
	}

	@Override
    protected boolean isHttpSavePerformedOnly() {
        return props().get("http.save.performed.only",
        		super.isHttpSavePerformedOnly());
    }
	
	@Override
	public boolean isSyncDateTimeSupported() {
		return false;
	}
	
	@Override
    protected void onConfigurationComplete() {
	    super.onConfigurationComplete();
	    line();
    }
	
	@Override
	public CardFormatHandler getCardFormatHandler() {
    	if (handler == null) {
    		handler = new LegacyCardFormatHandler(this, getType(), getBean().getFormatIdArray());
    	}
    	return handler;
    }
	
    public Object getWaitObject() {
        return this;
    }

	@Override
	protected boolean isConfirmMessageEnabled() {
	    return false;
	}

	/**
	 * The checks run in priority order: communication failure, then unconfigured, then pending
	 * transactions, then idle. The defaults are 10, 1, 2 and 10 loops.
	 */
	@Override
    public int getSuspendLoops() {
		final Properties p = props();
		if (isCommunicationFailure()) {
			return p.get("protocol.loops.on.comm.failure", 10);
		} else if (isUnconfigured()) {
			return p.get("protocol.loops.on.unconfigured", 1);
		} else if (isHasTransactions()) {
			return p.get("protocol.loops.on.transactions", 2);
		} else {
			return p.get("protocol.loops.on.idle", 10);
		}
    }
	
	/**
	 * Same priority order as getSuspendLoops, with defaults of 100, 1, 5 and 100.
	 */
	@Override
    public int getSuspendTime() {
		final Properties p = props();
		if (isCommunicationFailure()) {
			return p.get("protocol.suspend.on.comm.failure", 100);
		} else if (isUnconfigured()) {
			return p.get("protocol.suspend.on.unconfigured", 1);
		} else if (isHasTransactions()) {
			return p.get("protocol.suspend.on.transactions", 5);
		} else {
			return p.get("protocol.suspend.on.idle", 100);
		}
	}
	
	@Override
	protected void onBeanUpdate() {
	    super.onBeanUpdate();
	    // Any bean change marks the device unconfigured, so the configuration handlers, including
	    // the memory walk, run again.
	    setUnconfigured(true);
	}

	@Override
	public abstract int getChannelId();

	@Override
	public abstract int getChannelSpeed();

	@Override
	protected final String getLogTag() {
		return "Siku.Link";
	}

	@Override
	public final Properties props() {
		return SikuProperties.getInstance();
	}

	@Override
	protected abstract SikuProtocol getProtocol();

	@Override
	public void executeNextCommand() {
		super.executeNextCommand();
		processRunnableQueue();
	}

	/**
	 * At most protocol.loop.commands runnables (default 1) are run per cycle. An empty queue ends
	 * the loop early. A runnable that throws is logged, and the loop continues with the next one.
	 */
	private void processRunnableQueue() {
		final int loops = props().get("protocol.loop.commands", 1);
		final boolean abortOnFinished = props().get("protocol.abort.commands.on.finished", true);
		for (int l = 0; l < loops; l++) {
			final Runnable r = (Runnable) queue.get();
			if (r == null) {
				break;
			} else if (isFinished() && abortOnFinished) {
				debug("FINISHED - ABORTING - " + r);
				break;
			} else {
				try {
					if (isDeepDebug()) {
						debug("STARTING: " + r);
					}
					r.run();
					if (isDeepDebug()) {
						debug("COMPLETE: " + r);
					}
				} catch (Throwable exc) {
					error(exc);
					error("FAILED ON: " + r);
				}
			}
		}
	}

	@Override
	public void sendConfiguration() {
		// This only raises the flag; the actual messages are sent later by the configuration
		// handlers.
		setUnconfigured(true);
	}

	@Override
	public void setCommunicationFailure(boolean communicationFailure) {
		super.setCommunicationFailure(communicationFailure);
	}

	private FwMessage firmware = null;

	@Override
	public String firmwareRelease() {
		return firmware == null ? "No firmware version" : firmware.getFirmware();
	}

	protected void setFirmware(FwMessage message) {
		// A null message is ignored, so the last known firmware stays reported.
		if (message != null) {
			this.firmware = message;
		}
	}

	@Override
	public String getFwVersion() {
		if (firmware == null) {
			return super.getFwVersion();
		} else {
			return firmware.getFirmware();
		}
	}

	@Override
	public void collectData() {
	}

	@Override
	public void requestStatus() {
		// Polling is sent only if the first command did not leave the device in communication
		// failure.
		sendCommand(0);
		if (!isCommunicationFailure()) {
			sendCommand("[POLLING]", new SikuPolling());
		}
	}

	@Override
	protected ExtendedConfigurationHandler getSpecificConfigurationHandler() {
		// Built lazily on first use and then reused. The device configuration handler is listed
		// before MemorySetter.
		if (configurationHanlder == null) {
			configurationHanlder = new ArrayExtendedConfigurationHandler( new ExtendedConfigurationHandler[] {
					new SikuConfigurationHandler(this),
					new MemorySetter(this),
			});
		}
		return configurationHanlder;
	}

	@Override
	protected boolean isStatusDisaligned() {
		return false;
	}

	@Override
	protected void alignStatus() {
	}

	@Override
	protected boolean performPeriodicalControls() {
		// Any handler asking for synchronisation restarts configuration.
		if (getSpecificConfigurationHandler().needSynchro()) {
			setUnconfigured(true);
		}
		if (sendDateTime.isElapsed()) {
			// The delay is read again from the properties, so a changed refresh interval takes
			// effect from the next period. The method always returns false.
			final long delay = sendDateTimeMillis();
			sendDateTime.start(delay);
			setNeedSyncTime(true);
		}
		return false;
	}

	@Override
	protected SikuTransactionHandler getTransactionHandler() {
		return transactionHandler;
	}

	public SikuBean getSikuBean() {
		return (SikuBean)getBean();
	}

	public PeriodicalTimerSettings getTransactionSettings() {
		return getSikuBean().getTransactionSettings();
	}

	public boolean isNotChecksum() {
		return getSikuBean().isNotChecksum();
	}
	
	/**
	 * The log id is derived from the command number. A null message from the protocol is caught in
	 * sendCommand and logged.
	 */
	protected SikuPacket sendCommand(int command) {
		return sendCommand(
				SikuUtils.toString(command),
				getProtocol().getLegacyMessage(command));
	}
	
	private SikuPacket onError(String id, Throwable t) {
		if (isDeepDebug()) {
			error(t);
		} else {
			error(id + " ERROR: " + t);
		}
		return null;
    }
	
	@Override
    protected boolean isPrintTraceOnUnconfigured() {
        return false;
    }
	
	@Override
	protected boolean isLineLog() {
		return false;
	}
	
	@Override
    public SikuPacket sendCommand(final String id, final LegacyMessage command) {
		try {
			if (isDeepDebug()) {
				line();
				debug("SENDING " + id);
			}
			if (command == null) {
				error("NO " + id + " MESSAGE AVAILABLE.");
				return null;
			}
			return handleCommandReply(id, getReply(command));
		} catch (Throwable t) {
			return onError(id, t);
		}
	}
	
	protected SikuPacket handleCommandReply(final String id, final ByteStore reply) {
		try {
			if (reply == null) {
				error("REPLY FOR " + id + " IS NULL!");
				return null;
			}
			// Only the bytes before the reply's current position are parsed into a packet.
			final ByteStore bs = ByteStore.from(reply, 0, reply.getPosition());
			if (isDeepDebug()) {
				final String rs = DataPrinter.toString(bs);
				final String temp = "REPLY[CMD='" + id + "',POS=" + bs.getPosition() + ",LEN=" + bs.size() + "]: " + rs;
				debug(temp);
			}
			return handleCommandReply(id, SikuUtils.getPacket(bs));
		} catch (Throwable t) {
			return onError(id, t);
		}
	}

	/**
	 * ACK clears the command error and NAK sets it with this id; both are returned without
	 * reaching the handlers. Any other packet is offered to the handlers in array order, and the
	 * first non-null result ends the search. An unhandled packet is logged but still returned.
	 */
	private SikuPacket handleCommandReply(String id, SikuPacket packet) {

		if (isDeepDebug()) {
			debug("Reply for '" + id + "' is: " + packet);
		}

		if (packet.isAck()) {
			
			if (isCommandError() || isDeepDebug()) {
				debug("RECEIVED ACK FOR " + id);
			}
			setCommandError(false, null);
			return packet;
		
		} else if (packet.isNak()) {
			error("RECEIVED NAK FOR " + id);
			setCommandError(true, id);
			return packet;
		}

		for (int i = 0; i < handlers.length; i++) {
			if (handlers[i] != null && handlers[i].handlePacket(packet) != null) {
				return packet;
			}
		}

		error("UNHANDLED PACKET: " + packet);
		return packet;
	}
	
	/**
	 * Order matters, because the first handler that accepts a packet stops the search.
	 */
	private final SikuPacketHandler[] handlers = {
			new SikuStatusPacketHandler(this),
			new SikuFirmwrPacketHandler(this),
			new SikuOnlinePacketHandler(this),
			new SikuDateTimePacketHandler(this),
			new SikuTransactionNumberPacketHandler(this),
	};

	private final TransactionFormatterSettings settings = new SikuTransactionFormatterSettings(this);

	
	public final void setFailure(boolean failure) {
		setStatusBit((byte) 21, failure, (short) 458);
    }
	
	public final void setPowerFailure(boolean failure) {
		// Takes effect only when power management is enabled for this device's typo. Otherwise the
		// power failure is ignored.
		if (isPowerManagement()){
			setStatusBit((byte) 24, failure, (short) 32);
		}
	}

	public boolean isPowerManagement() {
	    // The key is formed from the bean's typo string; the default is false.
	    return props().get("power.mamagement." + getSikuBean().getTypoString(), false);
    }

	public TransactionFormatterSettings getTransactionFormatterSettings() {
		return settings;
	}
	
	public String getCharset() {
		return props().get("charset", "ISO-8859-1");
	}

	@Override
	public Boolean sendConfirm(boolean value) {
	    return getTransactionHandler().sendConfirm(value);
	}

	@Override
	public void getTransactions(ByteStore pan) {
		// The leading separator is written only when pan is null and deep debug is on. The
		// trailing separator is written only when deep debug is off.
		if (pan == null)
			if (isDeepDebug()) line();
		super.getTransactions(pan);
		if (!isDeepDebug()) {
			line();
		}
	}
	
	@Override
	protected void syncDateTime(final boolean needSyncTime) {
	    super.syncDateTime(needSyncTime);
		final String id = "[DATE/TIME-REQUEST]";
		final SikuRequestDateTime command = new SikuRequestDateTime();
    	// This request is sent immediately in the caller's flow; requestDateTime instead queues
    	// the same message.
    	sendCommand(id, command);
    }

	private boolean schedule(Runnable runnable) {
    	// Returns false and logs an error when the runnable is null or the queue refuses it.
    	final boolean result = runnable == null ? false : queue.put(runnable);
    	if (result) {
    		debug("schedule(" + runnable + ") OK");
    	} else {
    		error("schedule(" + runnable + ") FAILED!");
    	}
    	return result;
	}
	
	@Override
	public void requestDateTime() {
		final String id = "[DATE/TIME-REQUEST]";
		final LegacyMessage message = new SikuRequestDateTime();
		// Queued rather than sent, so it goes out from executeNextCommand after the regular
		// protocol step.
		schedule(new SikuCommand(this, id, message));
	}

	@Override
	public void requestFirmware() {
		final String id = "[FIRMWARE-REQUEST]";
		final LegacyMessage message = new SikuRequestVersion();
		schedule(new SikuCommand(this, id, message));
	}

	@Override
	public void requestTransactionNumber() {
		final String id = "[TRANSACTION-NUMBER]";
		final LegacyMessage message = new SikuRequestTransactionNumber();
		schedule(new SikuCommand(this, id, message));
	}

	@Override
	public void reboot() {
		final String id = "[REBOOT]";
		final LegacyMessage message = new SikuReboot();
		schedule(new SikuCommand(this, id, message));
	}

	@Override
	public void requestMemoryDelete() {
		final String id = "[MEMORY-DELETE]";
		final LegacyMessage message = new SikuMemoryDelete();
		schedule(new SikuCommand(this, id, message));
	}
	
	protected boolean isOnlineTransactionOkToSave() {
	    return props().get("transaction.online.ok.save", true);
	}

	protected boolean isOnlineTransactionKoToSave() {
	    return props().get("transaction.online.ko.save", true);
	}
	
	@Override
	public void setOutputById(int id, byte active, int timeSec) {
		debug("setOutputById(" + id + ","
				+ FieldOutput.valueToString(active) + "," + timeSec + ")");
		// The logical output id is resolved to its IOX port address. An unknown id is only logged.
		final FieldOutput output = getIOManager().getOutputById(id);
		if (output == null) {
			error("INVALID OUTPUT[" + id + "]");
		} else {
			final int addr = output.getOutputBean().getIoxPortAddress();
			setOutputByAddress(addr, timeSec, active);
		}
	}
	
	public void setOutputByAddress(int addr, int timeSec, byte active) {
		final String id = "[SET-OUTPUT(" + addr + "," + timeSec + ","
				+ FieldOutput.valueToString(active) + ")]";
		final SikuSetOutput command = new SikuSetOutput(addr, timeSec, active);
		// Queued like the other operator requests; addr, timeSec and active are passed unchanged
		// to the message.
		schedule(new SikuCommand(this, id, command));
	}

	public final FieldInput getInputByIoxPortAddress(int addr) {
	    return getIOManager().getInput(IoxPortAddressMapper.key(addr));
	}
	
	public final FieldOutput getOutputByIoxPortAddress(int addr) {
		return getIOManager().getOutput(IoxPortAddressMapper.key(addr));
    }

	public void setInputStatus(boolean[] active) {
		if (active != null) {
			// Array position 0 maps to IOX port address 1. A true entry marks the input as closed,
			// and addresses with no configured input are skipped.
			for (int index = 0; index < active.length; index++) {
				FieldInput input = getInputByIoxPortAddress(index + 1);
				if (input != null) {
					input.setUnknown(false);
					input.setOpen(!active[index]);
				}
			}
		}
	}
	
	
	public void setOutput(boolean[] active) {
		if (active != null) {
			// Same position-to-address mapping as setInputStatus; here a true entry activates the
			// output.
			for (int index = 0; index < active.length; index++) {
				FieldOutput output = getOutputByIoxPortAddress(index + 1);
				if (output != null) {
					output.setUnknown(false);
					output.setOutputActivated(active[index]);
				}
			}
		}
	}

	/**
	 * Entering uses status bit 22, exiting uses bit 23. The notifier is called only when event
	 * sending is enabled for that bit and the status actually changes. Example: entering with
	 * transiting=true while bit 22 is clear notifies with code 217 and returns true.
	 */
	public boolean setTransitBit(boolean entering, boolean transiting) {
		final int bit = entering ? 22 : 23;
		if (getBean().getEventCfg().getSend(bit)) {
			final boolean bitStatus = getStatus().getBit(bit);
			if (transiting != bitStatus) {
				final int code = entering ? 217 : 49;
				getStatusNotifier().genericSetter((byte) bit, transiting, (short) code);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isOutputActivatedOnCommand() {
		return false;
	}
	
	private boolean sendGateCommand(final String seq) {
		// Returns whether the runnable was accepted by the queue.
		return schedule(new Runnable() {

			@Override
			public void run() {
				debug("TODO: IMPLEMENT sendGateCommand(" + seq + ")");
			}
			
		});
	}

	public void openEntryOneShot() {
		// Besides queueing the command, the local zone counts move one unit from the
		// exiting-reached zone to the entering-reached zone, stamped with the current time.
		sendGateCommand(" 15");
		ApbResolver.decZoneSizeLocal(getBean().getExitingReachedZone(), System.currentTimeMillis());
		ApbResolver.incZoneSizeLocal(getBean().getEnteringReachedZone(), System.currentTimeMillis());
	}


	public void openExitOneShot() {
		// This mirrors openEntryOneShot: one unit moves from the entering-reached zone to the
		// exiting-reached zone.
		sendGateCommand(" 16");
		ApbResolver.decZoneSizeLocal(getBean().getEnteringReachedZone(), System.currentTimeMillis());
		ApbResolver.incZoneSizeLocal(getBean().getExitingReachedZone(), System.currentTimeMillis());
	}

	public int getGateOutAddr() {
   		return getSikuBean().getGateOutAddr();
   	}

	public int getGateOutSec() {
	    return getSikuBean().getGateOutSec();
    }

	public int getOnlineModality() {
	    return getSikuBean().getOnlineModality();
    }

    
}
