/*
 * Wraps a Channel in a DebugProxyChannel and layers protocol I/O on it: byte reads with bounded
 * retries, frame reception between start and end bytes, draining of stale input before writes and
 * after frames, and output flushing with optional pacing. Every tunable is read once in the
 * constructor from the SerialProperties of the channel id. readByte goes through readInternal,
 * which retries readInt until data arrives, the finishable reports finished, or both the retry
 * count and the receive timeout run out. Each receive brackets its reads with
 * ReceiveTimeoutAdapter.set and unset, so a long total wait is cut into one-second slices that let
 * isFinished break in.
 */
package axs.field.protocol;

import axs.Version;
import axs.db.util.DataPrinter;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelUtils;
import axs.field.protocol.channel.DebugProxyChannel;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.ArmUtils;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.properties.SerialProperties;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.SimpleTimer;
import axs.util.time.TimeUtils;

import java.io.IOException;

/**
 * Base channel adapter for every protocol.
 */
public class ChannelAdapter extends ProxyDebugger implements IBaseChannelAdapter {

   private final ExtendedDebugger logger = Logger.getDebugger(this);

	protected final boolean DEBUG_EOF;

	protected final boolean AUTO_RESET;
	protected final boolean ENABLE_STATISTICS;
	protected final boolean SAFE_WAIT;
	protected final int RESET_LEVEL; // Reset after N flushed characters
	protected final int MIN_RESET_TIME; // Do not reset channel faster than T msecs

	protected final int FLUSH_WAIT_IN;
	protected final int FLUSH_WAIT_OUT;
	protected final boolean FLUSH_OUTPUT;
	protected final boolean FLUSH_INPUT;

	protected final int BROADCAST_TIMEOUT;
   
	protected final boolean DEBUG_FLUSH_IN;

	protected final int WAIT_BEFORE_WRITE;
	protected final int FLUSH_WRITE_IN; // FLUSH buffered IN chars if any
	protected final int MIN_FLUSHED_CHARS;
	protected final int MAX_FLUSHED_CHARS;
	protected final int FLUSH_ERROR_SLEEP;

   /**
    * Receive statistics, updated by readByte only when ENABLE_STATISTICS is set and printed and
    * cleared by resetTrap; -1 means no sample has been taken yet.
    */
   private long maxReceiveTime = -1;
   private long receiveCounter = 0;
	private double aveReceiveTime = 0;
	private long totReceiveTime = 0;

	/**
	 * Starts at 0, so checkTimeout computes both timeouts on its first call unless the channel
	 * speed is also 0.
	 */
	private int channelSpeed; // Baud - trap speed changes
	private double writeTimeout; // Trap to compute write timeout
	/**
	 * Wait in ms before each byte drained by the public flushInput and by the paced write.
	 */
	protected int flushTimeout; // ms

	private final Channel channel;

	// Channel identification
	private final int slaveAddress;
	private final int masterAddress;

	private final SimpleTimer resetTimer;
	protected final RetryCounter retry;
	private final Finishable finishable;
	private final boolean hasFinishable;

	private final ReceiveTimeoutAdapter adapter;

	/**
	 * When positive, writeInternal sends through ChannelUtils.write in pieces of this size instead
	 * of one channel write.
	 */
	private final int blockSize;

	/**
	 * Set by setLast when a read fails; shown in the self() tag only once ioExceptions is
	 * non-zero.
	 */
	private IOException lastIOException;
	private long ioExceptions;
	private long lastOn;

	public ChannelAdapter(Debugger debugger, int slaveAddress, Channel channel) {
		this(debugger, null, slaveAddress, 0, channel);
	}

	public ChannelAdapter(Debugger debugger, Finishable finishable, int slaveAddress, Channel channel) {
		this(debugger, finishable, slaveAddress, 0, channel);
	}

	public ChannelAdapter(Debugger debugger, Finishable finishable, int slaveAddress, Channel channel, int blockSize) {
		this(debugger, finishable, slaveAddress, 0, channel, blockSize);
	}

	public ChannelAdapter(Debugger debugger, Finishable finishable, int slaveAddress, int masterAddress, Channel channel) {
		this(debugger, finishable, slaveAddress, masterAddress, channel, 0);
	}

	/**
	 * All settings are final and fixed here for the adapter's life. The Channel field is assigned
	 * before checkTimeout runs because that call reads the speed through getChannel().
	 */
	public ChannelAdapter(Debugger debugger, Finishable finishable, int slaveAddress, int masterAddress, Channel channel, int blockSize) {
		super(debugger);

		final int channelId = channel.getChannelId();

		final Properties prop = SerialProperties.getInstance(channelId);

		AUTO_RESET = prop.get("Serial.reset.auto", true);

		ENABLE_STATISTICS = prop.get("Serial.statistic", false);

		SAFE_WAIT = prop.get("Serial.output.flush.check", false);
		RESET_LEVEL = prop.get("Serial.reset.level", 10);
		MIN_RESET_TIME = prop.get("Serial.reset.min.time", 300000);

		FLUSH_WAIT_IN = prop.get("Serial.input.flush.wait", 16);
		FLUSH_WAIT_OUT = prop.get("Serial.output.flush.wait", 0);
		FLUSH_WRITE_IN = prop.get("Serial.input.write.wait", 0);

      // Keyed per slave address in decimal, so slave 5 reads "Serial.output.flush.5" and falls
      // back to the platform default from defFlushOut.
      FLUSH_OUTPUT = prop.get("Serial.output.flush." + TextUtils.dec(slaveAddress), defFlushOut(channelId));
      FLUSH_INPUT = prop.get("Serial.input.flush." + TextUtils.dec(slaveAddress), SysUtils.isLinux()); //  Enabled by default on Linux systems

		BROADCAST_TIMEOUT = prop.get("Serial.broadcast.timeout", 100);
		DEBUG_EOF = prop.get("Serial.debug.eof", false);
		DEBUG_FLUSH_IN = prop.get("Serial.debug.flush.in", true);
		WAIT_BEFORE_WRITE = prop.get("Serial.write.wait", 0);

		MIN_FLUSHED_CHARS = prop.get("Serial.input.flush.min", 0);
		MAX_FLUSHED_CHARS = prop.get("Serial.input.flush.max", 256);

		FLUSH_ERROR_SLEEP = prop.get("Serial.input.flush.error.sleep", 1);

		this.finishable = finishable;
		// All later I/O, including reset and shutdown, goes through this wrapper rather than the
		// channel passed in.
		this.channel = new DebugProxyChannel(this, channel);

		this.blockSize = blockSize;

		// This is the address of this channel
		this.slaveAddress = slaveAddress;
		this.masterAddress = masterAddress;

		hasFinishable = this.finishable != null;

		this.resetTimer = new SimpleTimer(MIN_RESET_TIME);
		this.retry = new RetryCounter(this, prop);

		this.adapter = new ReceiveTimeoutAdapter();

		// mustResetChannel needs this timer to report elapsed, so flushInput cannot reset the
		// channel until MIN_RESET_TIME has passed after construction or after the previous reset.
		this.resetTimer.start();

		checkTimeout();

		if (isDeepDebug())
			debug(self() + " PROPERTIES=" + prop.getReport());

	}

   /**
    * For channel 0 the platform checks run in this order and the first match wins; if none
    * matches, channel 0 falls through to true like every other channel except 26.
    */
   private boolean defFlushOut(int channelId) {

		if (channelId == 0) {
         if (ArmUtils.isRaspBerry()) return false;
      	if (ArmUtils.isArmA8()) return true;
			if (ArmUtils.isArmOld()) return false;
			if (SysUtils.isWindows()) return true;
			if (SysUtils.isAxsHardware()) return true;
			if (Version.isDevelopment()) return false;
		}

		// By default all channels have set flush out to TRUE
		if (channelId == 26) return false;

		return true;
   }

	/**
	 * Prints and clears the counters only when statistics are enabled; the average is total
	 * receive time divided by the number of bytes read.
	 */
	public void resetTrap() {
		if (ENABLE_STATISTICS) {
			aveReceiveTime = (double) totReceiveTime / receiveCounter;
			debug(self() + " SERIAL RECEIVE TIME: MAX=" + maxReceiveTime + ",AVE=" + aveReceiveTime + ",TOT=" + totReceiveTime + ",CNT=" + receiveCounter);
			maxReceiveTime = -1;
			receiveCounter = 0;
			aveReceiveTime = 0;
			totReceiveTime = 0;
		}
	}

	public Channel getChannel() {
		return channel;
	}

	/**
	 * A failed read is recorded and turned into -1, so readInternal counts it as one more empty
	 * retry instead of failing at once.
	 */
	private int readInt() {
		try {
			return getChannel().read();
		} catch (IOException e) {
			setLast(e);
			return -1; // Should not happen...
		}
	}

	private void setLast(IOException e) {
		ioExceptions++;
		lastIOException = e;
		lastOn = System.currentTimeMillis();
	}

	private boolean isFinished() {
		return hasFinishable && finishable.isFinished();
	}

	/**
	 * Returns -1 once finishable reports finished, or once retries exceed MAX_RETRIES and
	 * TimeUtils.isElapsed reports timeoutRetry passed since t1; both conditions are needed. For
	 * example, with 3 retries and 1000 ms, four empty reads within 600 ms keep the loop going. Any
	 * Throwable is rethrown as an IOException.
	 */
	private int readInternal() throws IOException {
		try {
			int retries = 0;
			// Read once per call, so inside receive these are the sliced values that
			// ReceiveTimeoutAdapter.set installed.
			final int timeoutRetry = adapter.getTimeout();
			final double t1 = TimeUtils.currentTime();
			final int MAX_RETRIES = adapter.getMaxRetries();
			int data;
			while ((data = readInt()) == -1) {
				final double t2 = TimeUtils.currentTime();
				// Exits from blocking read if serial was closed
				if (isFinished()) {
					if (ChannelUtils.isShowRcv(getChannelId())) {
						error(self() + " ### FINISHED BREAK: " + TimeUtils.elapsed(t1, t2) + " (retries:" + MAX_RETRIES + ")");
					}
					return -1;
				}
				retries++;
				if (retries > MAX_RETRIES && TimeUtils.isElapsed(t1, t2, timeoutRetry)) {
					if (ChannelUtils.isShowRcv(getChannelId())) {
						error(self() + " ### TIMEOUT EXPIRED BREAK: " + TimeUtils.elapsed(t1, t2) + " (retries:" + MAX_RETRIES + ")");
					}
					return -1;
				}
				if (ChannelUtils.isShowRcv(getChannelId())) {
					error(self() + " --> TIMEOUT EXPIRED #" + retries + "/" + MAX_RETRIES + ": " + TimeUtils.elapsed(t1, t2));
				}
			}
			return data;
		} catch(Throwable t) {
			throw Logger.getIOException(self() + " INTERNAL READ ERROR.", t);
		}
	}

	/**
	 * Turns the -1 from readInternal into a TimeoutException. The statistics branch times with
	 * TimeUtils.currentTime and records count, total and maximum; the other branch times with
	 * System.nanoTime only for the message.
	 */
	@Override
	public byte readByte() throws NoResponseException, IOException {
		if (ENABLE_STATISTICS) {
			final double t1 = TimeUtils.currentTime();
			int data = readInternal();
			double t2 = TimeUtils.currentTime();
			double el = (t2 - t1);
			if (DEBUG_EOF && data == -1) {
				System.out.println(TextUtils.getPreciseNow() + " " + self() + " EOF: " + el + " ms.");
			}
			if (data == -1)
				throw new TimeoutException(self() + " elapsed=" + el + " " + adapter);
			receiveCounter++;
			// The compound assignment truncates the elapsed time to a whole number before adding
			// it to the long total.
			totReceiveTime += el;
			if (maxReceiveTime < el) {
				maxReceiveTime = (long) el;
			}
			return (byte)data;
		} else {
			final long t1 = System.nanoTime();
			int data = readInternal();
			long t2 = System.nanoTime();
			long el = TimeUtils.nanosToMillis(t2 - t1);
			if (DEBUG_EOF && data == -1) {
				System.out.println(TextUtils.getPreciseNow() + " " + self() + " EOF: " + el + " ms.");
			}
			if (data == -1)
				throw new TimeoutException(self() + " elapsed=" + el + " " + adapter);
			return (byte)data;
		}
	}

	/**
	 * Returns false when the channel cannot report available bytes, so flushInput then keeps
	 * reading until readByte fails.
	 */
	private boolean noBytesAvailable() throws IOException {
		return getChannel().isAvailableSupported() && getChannel().available() <= 0;
	}

	/**
	 * Discards pending input; throws when maxChars or more chars are flushed
	 * and may reset the channel on error.
	 */
	protected final int flushInput(boolean isError, int waitBefore, int minChars, int maxChars) throws IOException {
		if (!FLUSH_INPUT) return -1;

		int count = 0;
		int data = -1;

		byte[] chars = null; // Limited size

		while (true) {
			try {
				// First let's wait for something at the input
				if (waitBefore > 0 && noBytesAvailable()) {
					ThreadUtils.suspend(waitBefore);
				}
				// There's nothing at the input (select exit conditions)
				if (noBytesAvailable()) break;

				// Now forcefully read the character
				data = readByte();
			} catch (Throwable ignore) {
				break;
			}
			if (data == -1) break;
			if (DEBUG_FLUSH_IN) {
				if (maxChars > 0) {
					if (chars == null) {
						chars = new byte[maxChars]; // Allocates
					}
					// The throw below fires when count reaches maxChars, so index count never goes
					// past maxChars - 1 and the array never overflows.
					chars[count] = MathUtils.getByte(data);
				} else {
					if (isError) {
						error(self() + " *** FLS -> " + TextUtils.unsignedByte((byte) data) + " " + TextUtils.hex((byte) data));
					} else if (isDeepDebug()) {
						debug(self() + " *** FLS -> " + TextUtils.unsignedByte((byte) data) + " " + TextUtils.hex((byte) data));
					}
				}
			}
			// If more than N chars throw exception
			if (++count >= maxChars) {
				if (chars != null) {
					error(self() + " FLUSHED: " + DataPrinter.toString(chars, 0, count));
				}
				// Force channel wait
				ThreadUtils.suspend(FLUSH_ERROR_SLEEP);
				throw new IOException("TOO MANY FLUSHED CHARS: " + count);
			}
		}
		// Counts at or below minChars are neither recorded on the channel nor logged, and they
		// never reset it.
		if (count > minChars) {
			getChannel().incFlushedBytes(count);
			String msg = chars == null ? self() + " ** FLUSHED CHARS(min=" + minChars + ") ** " + count : self() + " ** FLUSHED BYTES(min=" + minChars + ") ** " + DataPrinter.toString(chars, 0, count);
			if (isError) {
				// Only the error-mode drains run before writes here can reset the channel; the
				// public flushInput passes false.
				if (mustResetChannel(count)) {
					resetTimer.start();
					msg += " - RESETTING: " + getChannel().reset();
				} else {
					msg += " - RESET DISABLED: " + getChannel().isResetOnErrors() + "/" + AUTO_RESET + "/" + RESET_LEVEL + "/" + resetTimer.isElapsed();
				}
				error(msg);
			} else if (isDeepDebug()) {
				debug(msg);
			}
		}
		return count;
	}

	/**
	 * With the defaults, a reset needs auto reset on, reset-on-errors enabled by the channel, at
	 * least 10 discarded bytes, 300000 ms since the last reset, and the finishable not finished.
	 */
	private boolean mustResetChannel(int count) {
		return AUTO_RESET && getChannel().isResetOnErrors() && count >= RESET_LEVEL && resetTimer.isElapsed() && !isFinished();
	}

	/**
	 * A flush failure is logged, not thrown, and the FLUSH_WAIT_OUT pause happens even when
	 * flushing is disabled.
	 */
	protected final void flushOutput() {
		if (FLUSH_OUTPUT) {
			try {
				getChannel().flush();
			} catch (Throwable ignore) {
				error("ERROR FLUSHING OUTPUT: " + ignore);
			}
		}
		ThreadUtils.suspend(FLUSH_WAIT_OUT);
	}

	/**
	 * Recomputes both timeouts only when the speed differs from the cached one; in this class it
	 * runs from the constructor.
	 */
	private void checkTimeout() {
		if (getChannel().getSpeed() != channelSpeed) {
			channelSpeed = getChannel().getSpeed();
			flushTimeout = getFlushTimeout(channelSpeed);
			writeTimeout = getWriteTimeout(channelSpeed);
			if (isDeepDebug())
				debug(self() + " Write timeout: " + writeTimeout + ", Flush timeout: " + flushTimeout);
		}
	}

	/**
	 * FLUSH_WAIT_IN times 1200 over the speed, rounded: the default 16 gives 16 * 1200 / 9600 = 2
	 * ms at 9600 baud and rounds to 0 at 115200.
	 */
	private int getFlushTimeout(int tSpeed) {
		return tSpeed > 0 && FLUSH_WAIT_IN > 0 ? Math.round((float) (FLUSH_WAIT_IN * 1200) / (float) tSpeed) : 0;
	}

	/**
	 * Per-byte line time in microseconds: 11.52e6 / 9600 = 1200 µs at 9600 baud; 0 when the speed
	 * is unknown.
	 */
	private double getWriteTimeout(int tSpeed) {
		return tSpeed > 0 ? (1e6 * 11.52) / tSpeed : 0;
	}

	/**
	 * A short write is an error even when the channel accepted part of the data.
	 */
	@Override
	public void write(byte[] bytes, int length) throws IOException {
		final int bytesOnLine = writeInternal(bytes, length);
		if (bytesOnLine != length)
			throw new IOException("Sent only " + bytesOnLine + " of " + length + " bytes.");
	}

	/**
	 * Order matters: stale input is drained in error mode first so a reply is not mixed with old
	 * bytes, then the data is written and output flushed. With SAFE_WAIT the drain waits
	 * FLUSH_WRITE_IN before each byte, and the call then sleeps until the bytes should have left
	 * the line.
	 */
	private int writeInternal(byte[] bytes, int length) throws IOException {
		retry.setLength(length);

		if (WAIT_BEFORE_WRITE > 0) {
			ThreadUtils.suspend(WAIT_BEFORE_WRITE);
		}

		if (SAFE_WAIT) {

			flushInput(true, FLUSH_WRITE_IN, MIN_FLUSHED_CHARS, MAX_FLUSHED_CHARS);

			final double t1 = TimeUtils.currentTimeMicro();
			final int bytesOnLine = blockSize > 0 ? ChannelUtils.write(getChannel(), this, finishable, "writeInternal(" + TextUtils.getNumber(length) + ")", blockSize, bytes, 0, length) : getChannel().write(bytes, 0, length);
			flushOutput();

			// Example: 10 bytes at 9600 baud give 12000 µs; if the write and flush took 3000 µs,
			// the wait is 9000 µs. The cap applies only if the clock difference comes out
			// negative.
			final double mst = length * writeTimeout;
			int w = (int)(mst - (TimeUtils.currentTimeMicro() - t1));
			if (w > mst) {
				w = (int)mst;
			}
			if (w > 0) {
				ThreadUtils.waitMicro(w);
			}
			return bytesOnLine;
		} else {

			flushInput(true, 0, MIN_FLUSHED_CHARS, MAX_FLUSHED_CHARS); // No input wait

			final int bytesOnLine = blockSize > 0 ? ChannelUtils.write(getChannel(), this, finishable, "writeInternal(" + TextUtils.getNumber(length) + ")", blockSize, bytes, 0, length) : getChannel().write(bytes, 0, length);
			flushOutput();

			return bytesOnLine;
		}
	}

	@Override
	public int getSlaveAddress() {
		return slaveAddress;
	}

	@Override
	public int getMasterAddress() {
		return masterAddress;
	}

	public String getTags() {
		return self(false);
	}

	private String self() {
		return self(true);
	}

	/**
	 * Builds the log tag from slave address, speed, both timeouts and, once a read has failed, the
	 * error count, last exception and its time.
	 */
	private String self(boolean channelName) {
		String cn = channelName ? getChannel().getChannelName() : "";
		return cn + "(@" + getSlaveAddress() + ":s=" + channelSpeed + ".f=" + flushTimeout + ".w=" + (long)writeTimeout + (ioExceptions == 0 ? "" : ".e=" + ioExceptions + ".io="+lastIOException + ".on=" + TextUtils.getPreciseTime(lastOn))+")";
	}

	public final int getChannelId() {
		return getChannel().getChannelId();
	}

	public final int receive(ReceiveBuffer buffer, byte startByte, byte endByte) throws IOException {
		return receive(buffer, startByte, endByte, MIN_FLUSHED_CHARS, MAX_FLUSHED_CHARS);
	}

	/**
	 * Skips bytes until startByte, then stores bytes up to endByte; neither delimiter goes into
	 * the buffer. Skipped and stored bytes share one budget: with max 256, 10 junk bytes and 20
	 * payload bytes leave 226 for the trailing drain. Negative limits mean the property defaults,
	 * and a missing byte ends with the TimeoutException from readByte.
	 */
	public final int receive(ReceiveBuffer buffer, byte startByte, byte endByte, int minFlushedChars, int maxFlushedChars) throws IOException {
		try {
			if (minFlushedChars < 0) minFlushedChars = MIN_FLUSHED_CHARS;
			if (maxFlushedChars < 0) maxFlushedChars = MAX_FLUSHED_CHARS;
			int c = 0;
			// Must precede the first read; the finally block restores the channel timeout even
			// when a read throws.
			adapter.set();
			buffer.rewind();
			while (readByte() != startByte) {
				c = check(c, maxFlushedChars); // Timeout mgmt
			}
			byte b;
			while ((b = readByte()) != endByte) {
				buffer.putByte(b);
				c = check(c, maxFlushedChars); // Timeout mgmt
			}
			flushInput(minFlushedChars, maxFlushedChars - c);
			return buffer.getPosition();
		} finally {
			adapter.unset();
		}
	}

	@Deprecated
	public final int receive(ByteStore buffer, byte startByte, byte endByte, int minFlushedChars, int maxFlushedChars) throws IOException {
		return receive(ReceiveBuffer.fixed(buffer), startByte, endByte, minFlushedChars, maxFlushedChars);
	}

	public final int receive(ReceiveBuffer buffer, byte startByte, byte[] endBytes, boolean waitFlush) throws IOException {
		return receive(buffer, startByte, endBytes, waitFlush, -1, -1);
	}

	public final int receive(ReceiveBuffer buffer, byte startByte, byte[] endBytes, boolean waitFlush, int minFlushedChars, int maxFlushedChars) throws IOException {
		return receive(buffer, startByte, endBytes, null, false, waitFlush, minFlushedChars, maxFlushedChars);
	}

	/**
	 * Matches only endBytes[0] while collecting; the remaining end bytes must follow exactly or an
	 * IOException is thrown. With performBreakCheck, a repeated startByte discards the partial
	 * frame and collection starts over.
	 */
	public final int receive(ReceiveBuffer buffer, byte startByte, byte[] endBytes, byte[] breakBytes, boolean performBreakCheck, boolean waitFlush, int minFlushedChars, int maxFlushedChars) throws IOException {
		try {
			if (minFlushedChars < 0) minFlushedChars = MIN_FLUSHED_CHARS;
			if (maxFlushedChars < 0) maxFlushedChars = MAX_FLUSHED_CHARS;
			int c = 0;
			adapter.set();
			buffer.rewind();
			while (readByte() != startByte) {
				c = check(c, maxFlushedChars); // Timeout mgmt
			}
			while (true) {
				byte b = readByte();
				if (performBreakCheck && b == startByte) {
					error("SOM: " + DataPrinter.toString(buffer.toArray(), 0, buffer.getPosition()));
					buffer.rewind(); // Reset indexes
				} else if (b == endBytes[0]) break;
				else {
					buffer.putByte(b);
					if (ArrayUtils.contains(breakBytes, b)) {
						error("RST: " + DataPrinter.toString(buffer.toArray(), 0, buffer.getPosition()));
						// Restoring first keeps the nested set from saving the one-second slice as
						// the original timeout. The nested call starts a fresh search for
						// startByte with its byte budget reset to 0.
						adapter.unset();
						return receive(buffer, startByte, endBytes, breakBytes, performBreakCheck, waitFlush, minFlushedChars, maxFlushedChars);
					}
				}
				c = check(c, maxFlushedChars); // Timeout mgmt
			}
			for (int i = 1; i < endBytes.length; i++) {
				byte b = readByte();
				if (b != endBytes[i])
					throw new IOException("INVALID EOM RECEIVED!");
			}
			// The trailing drain is optional here, unlike the single end-byte receive, which
			// always drains.
			if (waitFlush) flushInput(minFlushedChars, maxFlushedChars - c);
			return buffer.getPosition();
		} finally {
			adapter.unset();
		}
	}

	/**
	 * Counts one more byte and throws once the count passes the limit, so with 256 the 257th
	 * counted byte fails.
	 */
	private int check(int c, int maxFlushedChars) throws IOException {
		c++;
		if (c > maxFlushedChars) {
			throw new IOException("Too many chars (" + c + ").");
		}
		return c;
	}

	public int getBroadcastTimeout() {
		return BROADCAST_TIMEOUT;
	}

	public void flushInput() throws IOException {
		flushInput(MIN_FLUSHED_CHARS, MAX_FLUSHED_CHARS);
	}

	/**
	 * Non-error drain with the speed-based flushTimeout wait; it never resets the channel and is
	 * skipped when the channel disables input flushing.
	 */
	public void flushInput(int minFlushedChars, int maxFlushedChars) throws IOException {
		if (!getChannel().isFlushInputEnabled()) return;
		flushInput(false, flushTimeout, minFlushedChars, maxFlushedChars);
	}

	@Override
	public void close() {
		// Shutdown the channel
		getChannel().shutdown();
	}

	@Override
	public String toString() {
		return "[" + slaveAddress + ":" + getChannel().getChannelId() + "]";
	}

	/**
	 * Returns -1 instead of a count when the channel cannot report available bytes.
	 */
	@Override
	public int available() throws IOException {
		return getChannel().isAvailableSupported() ? getChannel().available() : -1;
	}

	@Override
	public ExtendedDebugger getLogDebugger() {
		return logger;
	}

	/**
	 * Performs the write() one byte at a time when timeout is positive
	 *
	 * @param buffer
	 * @param offset
	 * @param length
	 * @param timeout pause after each byte, in ms
	 * @throws IOException
	 */
	public void write(byte[] buffer, int offset, int length, int timeout) throws IOException {
		retry.setLength(length);

		if (WAIT_BEFORE_WRITE > 0) {
			ThreadUtils.suspend(WAIT_BEFORE_WRITE);
		}

		flushInput(true, flushTimeout, MIN_FLUSHED_CHARS, MAX_FLUSHED_CHARS);
		// Must serialize each char and wait some msecs
		if (timeout > 0) {
			for (int i = 0; i < length; i++) {
				// Each byte is written and flushed alone, then the caller's pause follows.
				int w = getChannel().write(buffer, offset + i, 1);
				if (w != 1)
					throw new IOException("Sent only " + i + " of " + length + " bytes.");
				flushOutput();
				ThreadUtils.suspend(timeout);
			}
		} else {
			int w = getChannel().write(buffer, offset, length);
			flushOutput();
			if (w != length)
				throw new IOException("Sent only " + w + " of " + length + " bytes.");
		}
	}

	/**
	 * This class manages a couple of simple rules (heuristics):
	 *
	 * 1) When device finish operation it is detected at finishable.isFinished() to unlock
	 *    a blocked read.
	 * 2) If device is not finished, readTimeout value is used and number of retries is computed
	 *    as (channel.READ_TIMEOUT * retries) / 1000, rounded up. Because the max timeout value is
	 *    1 second whenever channel.READ_TIMEOUT * retries > 1000 ms.
	 */
	class ReceiveTimeoutAdapter {

		/**
		 * -1 means no slicing is active; otherwise these hold the values to restore on unset.
		 */
		private int savedTimeout = -1;
		private int savedMaxRetries = -1;

		/**
		 * Current timeout and retries values
		 */
		private int timeout = -1;
		private int maxRetries = -1;

		/**
		 * With no slice active this reads the channel's current timeout on each call; during a
		 * slice it returns the installed 1000 ms.
		 */
		int getTimeout() throws IOException {
			if (savedTimeout == -1)
				timeout = getChannel().getReceiveTimeout();
			return timeout;
		}

		int getMaxRetries() throws IOException {
			if (savedMaxRetries == -1)
				maxRetries = retry.getMaxRetries();
			return maxRetries;
		}

		/**
		 * Acts only when a finishable exists, since slicing is only useful for polling isFinished.
		 * Example: 400 ms and 5 retries give 2000 ms, so 2 retries of 1000 ms; 400 ms and 3
		 * retries give 1200 ms, so 1 + 1 = 2 retries. A total of 1000 ms or less leaves the
		 * channel unchanged.
		 */
		void set() throws IOException {
			if (hasFinishable) {
				maxRetries = retry.getMaxRetries();
				timeout = getChannel().getReceiveTimeout();
				final int totTimeout = timeout * maxRetries;
				if (totTimeout > 1000) {
					savedTimeout = timeout;
					savedMaxRetries = maxRetries;
					maxRetries = totTimeout / 1000; // Cycle every second
					if (totTimeout % 1000 != 0) maxRetries++; // Or 500/300 ms more...
					timeout = 1000;
					getChannel().setReceiveTimeout(timeout);
				}
			}
		}

		/**
		 * Safe to call twice, because each saved value is cleared after it is restored; receive
		 * relies on this when a break byte restarts it.
		 */
		void unset() {
			if (savedTimeout != -1) {
				getChannel().setReceiveTimeout(savedTimeout);
				savedTimeout = -1;
			}
			if (savedMaxRetries != -1) {
				maxRetries = savedMaxRetries;
				savedMaxRetries = -1;
			}
		}

		/**
		 * Checked exceptions from reading the channel timeout are rethrown unchecked, since
		 * toString cannot declare them.
		 */
		@Override
		public String toString() {
			try {
				return "[timeout=" + getTimeout() + ",retries=" + getMaxRetries() + "]";
			} catch(Throwable e) {
				throw Logger.getRuntimeException(e);
			}
		}
	}

}
