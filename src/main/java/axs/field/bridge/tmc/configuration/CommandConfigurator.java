/*
 * Drives a fixed list of commands through the terminal one at a time, each sent and then
 * confirmed. sendNextConfigurationMessage is polled repeatedly: it sends the current command once,
 * marking it enqued, and moves on at once for commands that expect no reply. processMessage checks
 * incoming text against the current command and advances index on a confirmed match. A command
 * error the subclass does not allow sets resend, and after ERROR_TIMEOUT ms of further polling the
 * whole list restarts from the first command.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

abstract class CommandConfigurator extends ProxyDebugger implements Configurator {
	private static final boolean FORCE_WAIT_ON_NULL_REPLY = true;
	protected static final int INVALID_REPLY = -1;
	
	protected final Trax trax;
	
	/**
	 * Position in getCommands(); any value outside the array, including past the end, means
	 * completed.
	 */
	private int index = 0;
	private boolean prepared = false;
	/**
	 * Set by the first processMessage call; until then isWaitingForReply() reports false.
	 */
	private boolean inited   = false;
	private boolean resend    = false;
	/**
	 * Zero means the resend timer has not started.
	 */
	private long errorTime  = 0; 
	
	private static final int ERROR_TIMEOUT  = 1000;
	/**
	 * Number of polls since the last reset, readable by subclasses through getCounter.
	 */
	private int counter = 0;
	private boolean commandErrorReceived = false;
	
	CommandConfigurator(final Trax trax) {
		super(trax);
		this.trax = trax;
	}
	
	protected final TraxCommand getCurrentCommand() {
		return getCommands()[index];
	}

	protected abstract TraxCommand[] getCommands();
	protected void prepare() {}
	
	protected void onReset() {}
	
	protected int onSend() {
		if (!isCompleted()) {
			trax.debug("Sending " + getCurrentCommand());
		}
		return index;
	}

	protected int onReply(final int commandIndex, final String message) {
		if (!isCompleted()) {
			trax.debug("Received reply for [" + getCommands()[commandIndex] + "]: [" + message + "]");
		}
		return commandIndex; // Return INVALID_REPLY to reject the reply.
	}
	
	protected int onWrong(final int commandIndex, final String message) {
		trax.onProtocolError(TextUtils.getName(this) + "[" + getCommands()[commandIndex] + "] NO REPLY MATCH: [" + message + "]");
		return commandIndex;
	}
	
	protected void onComplete() {
		
	}
	
	public final boolean isCompleted() {
		return index < 0 || index >= getCommands().length;
	}
	
	/**
	 * Jumps index past the end directly, so onComplete is not called for a forced completion.
	 */
	protected final void forceCompleted(final String reason) {
		if (!isCompleted()) {
			getCurrentCommand().abort();
			trax.report("<>COMPLETE FORCED: [" + reason + "]");
			index = getCommands().length;
		}
	}
	
	/**
	 * Clears per-command enqued flags so every command is sent again; prepared, inited and
	 * commandErrorReceived are kept.
	 */
	public final void resetConfiguration() {
		counter = 0;
		resend = false;
		errorTime = 0;
		index = 0;
		for (int k = 0; k < getCommands().length; k++) {
			getCommands()[k].enqued = false;
		}
		onReset();
	}
	
	/**
	 * Always returns null and acts only while the current command has been sent and awaits a
	 * reply.
	 */
	public final TraxCommand processMessage(final String text) {
		if (isWaitingForReply(true)) {
			final String message = Protocol.getMessage(text, trax.ip());
			// An allowed command error goes on to the normal match below; a disallowed one stops
			// here and starts the resend path.
			if (isCommandError(message)) {
				setCommandErrorReceived(true);
				if (!isCommandErrorAllowed()) {
					trax.error("<>RECEIVED COMMAND ERROR.");
					resend = true;
					return null;
				} else {
					trax.debug("<>RECEIVED ALLOWED COMMAND ERROR.");
				}
			}
			if (match(index, message)) {
				final TraxCommand commandToSend = getCurrentCommand();
				trax.debug("<>CURRENT COMMAND IS " + commandToSend);
				final int match = onReply(index, message);
				// A rejected reply keeps the same command waiting and does not set resend, so only
				// a later matching reply moves it on.
				if (match == INVALID_REPLY) {
					trax.error("<>INVALID REPLY CHECK FOR: [" + message + "]");
				} else {
					trax.debug("<>RECEIVED CONFIRM: [" + message + "]");
					updateIndex();
				}
				return null;
			} else {
				onWrong(index, message);
			}
		}
		return null;
	}

	public final boolean isWaitingForReply() {
		return isWaitingForReply(false);
	}
	
	/**
	 * Returns true only once every command is done; prepare runs on the first poll only.
	 */
	public final boolean sendNextConfigurationMessage() {
		counter++;
		if (!prepared) {
			prepare();
			prepared = true;
		}
		if (isCompleted())
			return true;
		if (!getCurrentCommand().enqued) {
			trax.send(getCurrentCommand());
			getCurrentCommand().enqued = true;
			onSend();
			// A command without an expected reply is treated as confirmed when sent, and the next
			// poll sends the following command.
			if (FORCE_WAIT_ON_NULL_REPLY && getCurrentCommand().reply == null) {
				trax.debug("<>NO REPLY WAIT.");
				updateIndex();
				return false;
			}
		}
		if (resend) {
			// The timer starts on the first poll after the error; once 1000 ms have passed, the
			// reset clears resend and starts again from the first command.
			if (errorTime == 0) {
				errorTime = System.currentTimeMillis();
			}
			if (TimeUtils.isElapsed(errorTime, ERROR_TIMEOUT)) {
				resetConfiguration();
			}
		}
		return false;
	}
	
	private final boolean isWaitingForReply(final boolean init) {
		if (init) {
			inited = true;
		}
		return inited ? !isCompleted() && getCurrentCommand().enqued : false;
	}

	/**
	 * Clearing enqued on the new current command lets the next poll send it.
	 */
	private final boolean updateIndex() {
		index++;

		if (isCompleted()) {
			trax.debug("<>COMPLETED.");
			onComplete();
			return true;
		}
		trax.debug("<>NOT COMPLETED.");
		getCurrentCommand().enqued = false;
		return false;
	}
	
	protected boolean match(final int index, final String message) {
		return getCurrentCommand().match(trax, message);
	}
	
	private static final String COMMAND_ERROR = " ?*";
	
	/**
	 * For a command value "ABC", a message containing "ABC ?*" counts as a command error.
	 */
	private boolean isCommandError(final String message) {
		return message.indexOf(getCurrentCommand().value + COMMAND_ERROR) != -1;
	}
	
	protected boolean isCommandErrorAllowed() {
		return false;
	}
	
	protected final int getCounter() {
		return counter;
	}
	
	public boolean isCommandErrorReceived() {
		return commandErrorReceived;
	}
	
	private void setCommandErrorReceived(final boolean commandErrorReceived) {
		 this.commandErrorReceived = commandErrorReceived;
	}
}
