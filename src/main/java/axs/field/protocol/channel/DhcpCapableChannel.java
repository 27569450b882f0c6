package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.SerialParameters;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base class DHCP capable socket timed or nio channel.
 */
public abstract class DhcpCapableChannel extends ProxyDebugger implements WakeableChannel {

	/**
	 * Settings are read once per instance, so changing them later affects only channels built
	 * afterwards.
	 */
	private final boolean ENABLE_INTERRUPT = AcSettings.isSocketChannelInterruptEnabled();
	private final boolean CHECK_AVAILABLE = AcSettings.isSocketChannelCheckAvailable();
	private final boolean NIO_CHANNEL = NioUtils.isNioEnabled();
	/**
	 * The reachability setting depends on whether the nio channel is enabled, so NIO_CHANNEL must
	 * be initialised before this field.
	 */
	protected final boolean TEST_REACHABLE = AcSettings.isSocketChannelTestReachable(NIO_CHANNEL);
	protected final boolean FULL_EXCEPTION_ON_OPEN_ERROR = Logger.isVerbose();

	// min open timeout: 1000 millis
	private static final int MIN_OPEN_TIMEOUT = 1000;
	// default open timeout: 5000 millis
	private static final int DEF_OPEN_TIMEOUT = 5000;
	// max open timeout: 60000 millis (1 minute)
	private static final int MAX_OPEN_TIMEOUT = 60000;
	// min receive timeout: 1000 millis
	private static final int MIN_TIMEOUT = 1000;
	// default receive timeout: 5000 millis
	private static final int DEF_TIMEOUT = 5000;
	// max receive timeout: 30000 millis
	private static final int MAX_TIMEOUT = 30000;

	@Override
	public final ISerialParameters getParameters() {
		return this.params;
	}

	/**
	 * The parameters are keyed by the channel id, which comes from the terminal, so the terminal
	 * is stored before they are built.
	 */
	public DhcpCapableChannel(DhcpTerminal terminal) {
		super(terminal);
		this.terminal = terminal;
		this.params = new SerialParameters(this.getChannelId());
	}

	@Override
	public final int getChannelId() {
		return terminal.getTcpChannel();
	}
	
	protected int getLocalPort() {
		return this.getTerminal().getLocalPort();
	}

	//
	// INITIALIZE
	//

	private boolean inited = false;
	private int resetCounter;
	private int resetSuccess;
	private int resetFailure;
	private long lastResetOk = 0;
	private long lastResetKo = 0;
	private long lastReset = 0;
	private final DhcpTerminal terminal;

	/**
	 * Counts every open attempt, including ones later aborted because the terminal is stopped or
	 * the address is unresolved.
	 */
	protected final void setLastReset(long timeMillis) {
		this.lastReset = timeMillis;
		this.resetCounter++;
	}

	/**
	 * The inited flag mirrors only the last recorded result, and a failure clears it. Success and
	 * failure counters together can be lower than resetCounter.
	 */
	protected final void setInitResult(long timeMillis, boolean ok) {
		if (ok) {
			this.lastResetOk = timeMillis;
			this.resetSuccess++;
			this.inited = true;
		} else {
			this.lastResetKo = timeMillis;
			this.resetFailure++;
			this.inited = false;
		}
	}

	@Override
	public abstract boolean isInited();
	
	protected abstract boolean hasSocket();
	
	protected abstract String getSocketToString();
	
	public String getResolvedIpAddress() {
		return null;
	}
	
	/**
	 * @return last open result
	 */
	protected final boolean initedFlag() {
		return this.inited;
	}
	
	/**
	 * @return terminal
	 */
	protected final DhcpTerminal getTerminal() {
		return this.terminal;
	}

	//
	// ABSTRACT TERMINAL LIFECYCLE
	//

	@Override
	public final void shutdown() {
		this.close();
	}
	
	@Override
	public final void init() {
		// When a socket already exists and the terminal asks for it, first wait up to the open
		// timeout for incoming data on the current socket. Open again only if that wait returns
		// false.
		boolean waitAndRetry = hasSocket() && terminal.isWaitOnInit() && waitLoop("WAITING ON INIT: ", getOpenTimeout()); // while not inited wait loop 
		if (!waitAndRetry) {
			// not supported / already called / not needed or error: open now
			this.open();
		}
	}

	@Override
	public final int getReceiveTimeout() {
		return this.getTimeout();
	}
	
	//
	// INTERNAL COMMANDS  
	//

	// debug socket, last params and channel will be reset
	@Override
	public final boolean reset() {
		// before open reload serial params if needed
		this.params.reload();
		this.open();
		if (inited) {
			if (isDeepDebug()) {
				debug("RESET SOCKET CHANNEL SUCCESS.");
			}
		} else {
			if (isDeepDebug()) {
				error("RESET SOCKET CHANNEL FAILURE.");
			}
		}
		// Reports the flag left by open(), not the full isInited() check.
		return inited;
	}

	//
	// LIFECYLE UTILITIES
	//

	/**
	 * Channel has been reset (no. of times)
	 *
	 * @return no. of open times.
	 */
	@Override
	public final int getResetCounter() {
		return resetCounter;
	}

	/**
	 * Channel has been reset with success (no. of times)
	 *
	 * @return no. of open success.
	 */
	@Override
	public final int getResetSuccess() {
		return resetSuccess;
	}

	/**
	 * Channel has been reset with failure (no. of times)
	 *
	 * @return no. of open failure.
	 */
	@Override
	public final int getResetFailure() {
		return resetFailure;
	}

	/**
	 * last open failure
	 *
	 * @return last time failure
	 */
	@Override
	public final long lastResetKo() {
		return lastResetKo;
	}

	/**
	 * last open success
	 *
	 * @return last time success
	 */
	@Override
	public final long lastResetOk() {
		return lastResetOk;
	}

	/**
	 * last open
	 *
	 * @return last time
	 */
	@Override
	public final long lastReset() {
		return lastReset;
	}

	//
	// Channel diagnostic
	//

	@Override
	abstract public String toString();

	// params string (in-line description)
	protected final String getParametersToString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "[" );
		buffer.append( "timeout=" + getTimeout() );
		buffer.append( ",openTimeout=" + getOpenTimeout() );
		buffer.append( "]" );
		return buffer.toString();
	}

	@Override
	public final boolean isAvailableSupported() {
		return true;
	}
	
	protected abstract InputStream getInputStream() throws IOException;
	
	protected abstract OutputStream getOutputStream() throws IOException;

	/**
	 * On an IOException the channel may be closed first, and the same exception is still rethrown.
	 * Any other Throwable is wrapped into an IOException, so callers only ever handle IOException.
	 */
	@Override
	public int available() throws IOException {
		try {
			return this.getInputStream().available();
		} catch (IOException iox) {
			if (terminal.isAutoCloseOnIOError()) {
				close();
			}
			throw iox;
		} catch (Throwable t) {
			throw Logger.getIOException("available() error: ", t);
		}
	}

	/**
	 * Suspend current thread for a slice of timeout to wait on incoming data.
	 * 
	 * @return waited millis.
	 * @throws IOException
	 */
	private long suspend() throws IOException {
		// The wait is split into 10 slices that stop early on interrupt or on data. For example, a
		// 5000 ms timeout gives 10 waits of 500 ms, about 5000 ms in all.
		int timeout = getTimeout();
		if (timeout <= 0) {
			// wait not needed on zero timeout
			return 0;
		}
		long nanoTime =  System.nanoTime();
		int delay = timeout / 10;
		if (delay <= 0) {
			// timeout shorter than 10 millis: wait at least 1 milli per slice
			delay = 1;
		}
		for (int i = 0; i < 10 && !this.isInterrupted() && !hasAvailable(); i++) {
			terminal.waitForData(delay);
		}
		return TimeUtils.nanosToMillis(System.nanoTime() - nanoTime);
	}

	//
	// READ / WRITE INTERFACE 
	//

	/**
	 * Check available data.
	 * @return true if has some bytes to read.
	 */
	private boolean hasAvailable() throws IOException {
		return available() > 0;
	}

	/**
	 * Check available data and wait.
	 * @return true if has some bytes to read.
	 */
	private boolean isCheckAvailable() throws IOException {
		// With the check disabled this always returns true, and the read then relies on the
		// stream's own blocking behaviour.
		if (CHECK_AVAILABLE) {
			// check available data loop
			if (!hasAvailable()) {
				// has not.
				suspend();
				// and recheck or exit
				if (!hasAvailable()) {
					// no data
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public int read() throws IOException {
		try {
			// Returns -1, the end-of-stream value, when no byte arrived within one suspend()
			// period. Callers cannot tell this apart from a real end of stream.
			return isCheckAvailable() ? this.getInputStream().read() : -1;
		} catch (IOException iox) {
			if (terminal.isAutoCloseOnIOError()) {
				close();
			}
			throw iox;
		} catch (Throwable t) {
			throw Logger.getIOException("read() error: ", t);
		}
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		try {
			return isCheckAvailable() ? this.getInputStream().read(buffer) : -1;
		} catch (IOException iox) {
			if (terminal.isAutoCloseOnIOError()) {
				close();
			}
			throw iox;
		} catch (Throwable t) {
			throw Logger.getIOException("read(byte[]) error: ", t);
		}
	}

	@Override
	final public void write(byte toWrite) throws IOException {
		try {
			OutputStream os = this.getOutputStream();
			os.write(toWrite);
			// Each write is flushed at once, so bytes are never left buffered between calls.
			os.flush();
		} catch (IOException iox) {
			if (terminal.isAutoCloseOnIOError()) {
				close();
			}
			throw iox;
		} catch (Throwable t) {
			throw Logger.getIOException("write(byte) error: ", t);
		}
	}

	@Override
	final public int write(byte[] buffer, int offset, int length) throws IOException {
		try {
			OutputStream os = this.getOutputStream();
			os.write(buffer, offset, length);
			os.flush();
			// Reports the requested length. Any shortfall appears as an exception, not as a
			// smaller count.
			return length;
		} catch (IOException iox) {
			if (terminal.isAutoCloseOnIOError()) {
				close();
			}
			throw iox;
		} catch (Throwable t) {
			throw Logger.getIOException("write(byte[] b, int off, int len) error: ", t);
		}
	}

	@Override
	final public void flush() throws IOException {
		try {
			this.getOutputStream().flush();
		} catch (IOException iox) {
			if (terminal.isAutoCloseOnIOError()) {
				close();
			}
			throw iox;
		} catch (Throwable t) {
			throw Logger.getIOException("flush() error: ", t);
		}
	}

	//
	// ABSTRACT SOCKET LIFECYCLE
	//

	@Override
	public String getChannelName() {
		String ip = this.getIpAddress();
		// An unresolved address shows as UNKNOWN, for example "SOCKET.UNKNOWN:502".
		return "SOCKET." + ((ip == null) ? "UNKNOWN" : ip) + ":" + this.getPort();
	}
	
	/**
	 * Resolve current IP address for switchable/roameable M2M 
	 *   
	 * @return resolved IP, or null if the address is not resolved
	 */
	protected String getIpAddress(int localPort) {
        // The localPort argument is unused here. Subclasses may override this and use it.
        return terminal.isAddressResolved() ? terminal.getResolvedIpAddress() : null;
	}
	
	/**
	 * Wrapper
	 * @return remote or local ip
	 */
	protected String getIpAddress() {
		return(this.getIpAddress(this.getLocalPort()));
	}
	
	/**
	 * Wrapper
	 * @return remote or local port.
	 */
	public final int getPort() {
		return terminal.getTcpPort();
	}

	/************************************************************************************************
	 ** 
	 ** SOCKET CHANNEL
	 **
	 ************************************************************************************************/

	public final int getTrafficClass() {
		return 0;
	}

	@Override
	public final void setSpeed(int speed) {
	}

	@Override
	public final int getSpeed() {
		return 0;
	}

	@Override
	public final void incFlushedBytes(int flushed) {
	}

	@Override
	public void setReceiveTimeout(int timeout) {
		// simple and stupid scheme
		if (timeout > 0) {
			// Values of zero or below are ignored, so once a positive timeout is set the
			// parameter-based timeout is never used again.
			this.receiveTimeout = timeout;
		}
	}

	@Override
	public final void reload() {
		// n/d -> default open, close, init native socket cycle 
	}

	//
	// LIFECYLE INTERNALS
	//

	// open (or reset) socket
	abstract protected void open();

	//
	// LOG DELEGATE
	//

	/**
	 * channel tcp message logger (opt-in)
	 *
	 * @param msg
	 */
	protected final void tcpDebug(String msg) {
		terminal.getTcpDebugger().debug("[" + getSocketToString() + "] " + msg);
	}

	/**
	 * channel tcp error logger (opt-out)
	 *
	 * @param msg
	 */
	protected final void tcpError(String msg) {
		terminal.getTcpDebugger().error("[" + getSocketToString() + "] " + msg);
	}

	//
	// WAIT UTILITIES
	//

	/**
	 * terminal unregistered or closed
	 *
	 * @return wait stopped, or wait is useless.
	 */
	protected final boolean isStopped() {
		return terminal.isStopped();
	}

	/**
	 * wait loop for initializations
	 *
	 * @param label
	 * @param timeout
	 * @return true if incoming data is available
	 */
	protected final boolean waitLoop(String label, int timeout) {
		try {
			int STEP = 1000;
			// The loop runs one step per whole second of timeout and at least once. For example,
			// 5000 gives 5 steps and 500 gives 1 step.
			int MAX = Math.max(1, timeout / STEP);
			for (int t = 0; t < MAX; t++) {
				if (isStopped()) {
					tcpDebug("WAIT STOPPED!");
					return false;
				}
				// Data counts only on an inited channel, so a socket that is not yet open never
				// ends the wait early.
				if (isInited() && available() > 0) {
					tcpDebug("INCOMING DATA!");
					return true;
				}
				tcpDebug(label + (t + 1) + "/" + MAX + " (" + (isInited() ? "INITED" : "NOT.INITED") + ")");
				ThreadUtils.waitInterruptable(Thread.currentThread(), STEP);
			}
			return false;
		} catch (Throwable t) {
			tcpError("WAIT ABORTED: " + t);
			return false;
		}
	}

	protected abstract void close();

	/**
	 * Open socket params
	 ***********************************************************************************************/

	private ISerialParameters params;

	/**
	 * Minimum socket open timeout (in millis)
	 *
	 * @return
	 */
	final protected int getOpenTimeout() {
		// The value is clamped to 1000..60000, with 0 or below replaced by 5000. For example, 0
		// becomes 5000, 500 becomes 1000 and 90000 becomes 60000. The terminal's reset wait state
		// can still raise the result above 60000.
		int openTimeout = this.getParameters().getOpenTimeout();
		// safe open timeout
		if (openTimeout <= 0) {
			openTimeout = DEF_OPEN_TIMEOUT;
		}
		if (openTimeout < MIN_OPEN_TIMEOUT)
			openTimeout = MIN_OPEN_TIMEOUT;
		if (openTimeout > MAX_OPEN_TIMEOUT)
			openTimeout = MAX_OPEN_TIMEOUT;
		return Math.max(openTimeout, terminal.getResetWaitState());
	}

	/**
	 * Minimum socket timeout (in millis)
	 *
	 * @return
	 */
	final protected int getTimeout() {
		// An explicit receive timeout bypasses the clamping below.
		if (this.receiveTimeout > 0) {
			return this.receiveTimeout;
		} else {
			// The value is clamped to 1000..30000, with 0 or below replaced by 5000. The
			// terminal's max communication timeout may raise the result above 30000.
			int timeout = this.getParameters().getTimeout();
			// safe timeout
			if (timeout <= 0) {
				timeout = DEF_TIMEOUT;
			}
			if (timeout < MIN_TIMEOUT)
				timeout = MIN_TIMEOUT;
			if (timeout > MAX_TIMEOUT)
				timeout = MAX_TIMEOUT;
			return Math.max(timeout, terminal.getMaxComunicationTimeout());
		}
	}

	/************************************************************************************************
	 ** OPTIONS
	 ************************************************************************************************/

	/**
	 * Interrupter
	 ***********************************************************************************************/

	private boolean interrupted = false;

	@Override
	public final boolean isResetOnErrors() {
		return false;
	}

	/**
	 * wait locked thread interrupted
	 *
	 * @param interrupted
	 */
	@Override
	public final void interrupt(boolean interrupted) {
		// When interrupts are disabled by settings the flag stays false, so suspend() always waits
		// out its slices.
		if (ENABLE_INTERRUPT) {
			this.interrupted = interrupted;
		}
	}

	/**
	 * signal interrupted
	 *
	 * @return true if read is interrupted
	 */
	@Override
	public final boolean isInterrupted() {
		return interrupted;
	}

	/************************************************************************************************
	 ** OPTIONS
	 ************************************************************************************************/

	@Override
	final public void setParameters(ISerialParameters params) {
		// n/d -> parameters defined by param manager
	}

	/**
	 * RXTX: serial backend implicit flushing attribute.
	 *
	 * @return
	 */
	@Override
	public final int getFlushedBytes() {
		return 0;
	}

	/**
	 * RXTX: protocol flush serial or socket queue when timeout. (default TRUE);
	 *
	 * @return
	 */
	@Override
	public final boolean isFlushInputEnabled() {
		return flushInput;
	}

	/**
	 * check parameters loaded from terminal
	 *
	 * @return boolean, port status changed.
	 */
	@Override
	public final boolean check() {
		return this.params.mustReload();
	}

	private boolean flushInput = true;

	private int receiveTimeout = -1;
}
