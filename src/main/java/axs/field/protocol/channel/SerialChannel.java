/*
 * Holds the state all serial channels share, keyed by the channel id given to the constructor: its
 * SerialParameters, its per-channel properties and counters for resets and flushed input. The
 * constructor runs the shared SerialChannelInitLogic for the id before any subclass code, and
 * setSpeed hands the port change to setSpeedInternal, resetting the channel afterwards if it is
 * already open. reset here only counts; subclasses call incResetSuccess or incResetFailure to
 * record the outcome.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.SerialParameters;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.properties.SerialProperties;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Base of the serial channels: parameters and properties of the channel id, speed changes, reset
 * statistics and interruption.
 */
public abstract class SerialChannel implements Channel {

	/**
	 * One instance shared by every serial channel.
	 */
	private static final SerialChannelInitLogic INIT_LOGIC = new SerialChannelInitLogic();

	private final int channelId;
	private final ISerialParameters parameters;

	private boolean interrupted;
	private int flushedBytes;
	private int resetCounter, resetSuccess, resetFailure;
	private long lastReset, lastResetOk, lastResetKo;

	protected SerialChannel(int channelId) {
		this.channelId = channelId;
		this.parameters = new SerialParameters(channelId);
		// getProperties reads channelId, so channelId has to be assigned before this call.
		INIT_LOGIC.initChannel(channelId, getProperties());
	}

	/**
	 * Throws when the channel was interrupted, so a blocked reader gives up.
	 */
	static void checkInterruption(Channel channel) throws IOException {
		// Takes any Channel, so read loops of other channel types can use the same check.
		if (channel.isInterrupted())
			throw new InterruptedIOException(channel.getChannelName() + " INTERRUPTED");
	}

	protected final Properties getProperties() {
		return SerialProperties.getInstance(channelId);
	}

	/**
	 * Receive timeouts below this many ms are ignored ("Serial.timeout.min").
	 */
	protected int getMinTimeout() {
		// Defaults to 1 ms when the property is unset.
		return getProperties().get("Serial.timeout.min", 1);
	}

	protected abstract void setSpeedInternal(int speed);

	/**
	 * Logs the speed the port was just set to.
	 */
	protected void notifyChangeSpeed() {
		if (Logger.isEnabled())
			Logger.serialReport(getChannelName() + ": SPEED " + getSpeed());
	}

	@Override
	public final int getChannelId() {
		return channelId;
	}

	@Override
	public ISerialParameters getParameters() {
		return parameters;
	}

	@Override
	public void setSpeed(int speed) {
		// Setting the current speed again does nothing: setSpeed(9600) on a port already at 9600
		// neither changes the port nor resets it.
		if (speed != getSpeed()) {
			setSpeedInternal(speed);
			// A port that is not open is not reset.
			if (isInited())
				reset();
		}
	}

	/**
	 * Counts the reset; subclasses reopen the port and report the outcome.
	 */
	@Override
	public boolean reset() {
		lastReset = System.currentTimeMillis();
		resetCounter++;
		return true;
	}

	protected final void incResetSuccess() {
		lastResetOk = System.currentTimeMillis();
		resetSuccess++;
	}

	protected final void incResetFailure() {
		lastResetKo = System.currentTimeMillis();
		resetFailure++;
	}

	@Override
	public boolean check() {
		return parameters.mustReload();
	}

	@Override
	public void reload() {
		parameters.reload();
	}

	@Override
	public boolean isAvailableSupported() {
		return false;
	}

	@Override
	public boolean isResetOnErrors() {
		return false;
	}

	@Override
	public boolean isFlushInputEnabled() {
		return getProperties().get("Serial.input.flush.enabled", true);
	}

	@Override
	public void interrupt(boolean onOff) {
		interrupted = onOff;
	}

	@Override
	public boolean isInterrupted() {
		return interrupted;
	}

	@Override
	public int getFlushedBytes() {
		return flushedBytes;
	}

	@Override
	public void incFlushedBytes(int count) {
		flushedBytes += count;
	}

	@Override
	public int getResetCounter() { return resetCounter; }
	@Override
	public int getResetSuccess() { return resetSuccess; }
	@Override
	public int getResetFailure() { return resetFailure; }
	@Override
	public long lastReset() { return lastReset; }
	@Override
	public long lastResetOk() { return lastResetOk; }
	@Override
	public long lastResetKo() { return lastResetKo; }

}
