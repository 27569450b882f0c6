package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;

import java.io.IOException;

/**
 * A byte link toward field devices (serial port, socket, file, ...), identified by a channel id,
 * with its parameters and reset statistics.
 */
public interface Channel {

	public int getChannelId();

	public String getChannelName();

	public void init();

	public boolean isInited();

	/**
	 * Closes and reopens the link; true when it worked.
	 */
	public boolean reset();

	/**
	 * True when the parameters changed and the channel must be reset.
	 */
	public boolean check();

	public void reload();

	public void shutdown();

	public int getSpeed();

	public void setSpeed(int speed);

	public boolean isAvailableSupported();

	/**
	 * Meaningful only when isAvailableSupported is true, which ChannelInputStream checks before
	 * calling.
	 */
	public int available() throws IOException;

	/**
	 * One byte, or -1 when the receive timeout expired.
	 */
	public int read() throws IOException;

	public int read(byte[] buffer) throws IOException;

	public void write(byte b) throws IOException;

	/**
	 * Returns the bytes written. ChannelUtils.write keeps calling until the whole length is
	 * counted.
	 */
	public int write(byte[] buffer, int offset, int length) throws IOException;

	public void flush() throws IOException;

	public int getReceiveTimeout() throws IOException;

	public void setReceiveTimeout(int timeout);

	public ISerialParameters getParameters();

	public void setParameters(ISerialParameters parameters) throws UnsupportedCommOperationException;

	public boolean isResetOnErrors();

	public boolean isFlushInputEnabled();

	public void interrupt(boolean onOff);

	public boolean isInterrupted();

	public int getFlushedBytes();

	public void incFlushedBytes(int count);

	public int getResetCounter();

	public int getResetSuccess();

	public int getResetFailure();

	public long lastReset();

	public long lastResetOk();

	public long lastResetKo();

}
