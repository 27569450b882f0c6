/*
 * Provides a channel over a TCP socket (an XSocket built as StdXSocket) whose open, receive and
 * idle timeouts come from ISerialParameters and are clamped into fixed ranges. Both init and reset
 * go through open, which closes any current socket, can wait out the rest of the open timeout
 * since the previous attempt, then builds a new socket and updates the reset counters and
 * timestamps. If the open fails, it closes again and sleeps in one-second steps. Reads can first
 * poll available() in short sleeps and return -1 instead of blocking, while each write is flushed
 * at once. A Wakeable registered through wakeUpOnDataReceived goes to the current socket and to
 * every socket that open creates later.
 */
package axs.field.protocol.channel;

import axs.field.bridge.ChannelNotPresentException;
import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.SerialParameters;
import axs.util.JdkUtil;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.InetAddress;

import javax.net.SocketFactory;

/**
 * SocketChannel realizza l'interfaccia Channel usando un Socket TCP/IP.
 */
public class SocketChannel extends ProxyDebugger implements WakeableChannel
{
  /**
   * interrupt(boolean) only changes the flag when this setting is on; otherwise isInterrupted
   * stays false and suspend never stops early for it.
   */
  private final boolean ENABLE_INTERRUPT = AcSettings.isSocketChannelInterruptEnabled();
  /**
   * When true, reads wait for available data and return -1 if none comes within the receive
   * timeout, instead of blocking in the stream read.
   */
  private final boolean CHECK_AVAILABLE = AcSettings.isSocketChannelCheckAvailable(); // cached!
  private final boolean NIO_CHANNEL = NioUtils.isNioEnabled();  // cached!
  /**
   * Initialised after NIO_CHANNEL because field initialisers run in declaration order and this one
   * reads it; when true, open fails unless the host answers isReachable within the open timeout.
   */
  private final boolean TEST_REACHABLE = AcSettings.isSocketChannelTestReachable(NIO_CHANNEL); // cached
  private final boolean VERBOSE = Logger.isVerbose(); // cached!
  /**
   * Passed to toString on an open failure to choose how much of the exception is logged.
   */
  private final boolean FULL_EXCEPTION_ON_OPEN_ERROR = Logger.isVerbose(); // cached!

  // valori di default e range di openTimeout:
  private static final int MIN_OPEN_TIMEOUT = 2000;
  private static final int DEF_OPEN_TIMEOUT = 5000;
  private static final int MAX_OPEN_TIMEOUT = 60000;

  // valori di default e range di timeout:
  private static final int MIN_TIMEOUT = 1000;
  /**
   * Range applied by getTimeout; the result is both the socket read timeout and the polling budget
   * of suspend.
   */
  private static final int DEF_TIMEOUT = 5000;
  private static final int MAX_TIMEOUT = 10000;

  // valori di default e range di idleTimeout:
  private static final int MIN_IDLE_TIMEOUT = 60000; // ms = 60 secondi
  private static final int DEF_IDLE_TIMEOUT = 300000; // ms = 5 minuti
  private static final int MAX_IDLE_TIMEOUT = 1800000; // ms = 30 minuti

  /**
   * Set true only at the end of a successful open and false on a failed one; isInited also checks
   * the live socket state.
   */
  private boolean inited = false; // inizizalizzato o NO?

  private int id = 0;
  private String ipAddress;
  private int port;

  private XSocket socket;

  /**
   * Updated by open: resetCounter once per attempt, after any wait-on-open, and then exactly one
   * of resetSuccess or resetFailure.
   */
  private int resetCounter, resetSuccess, resetFailure;

  private int trafficClass = 0;

  /**
   * All three hold the System.currentTimeMillis value taken when open starts; lastReset is what
   * waitOnOpen measures from.
   */
  private long lastResetOk = 0, lastResetKo = 0, lastReset = 0;

  private boolean flushInput = true;

  private final ISerialParameters params;

  private boolean interrupted = false;
  /**
   * Kept so that each socket created later by open gets the same wake-up target.
   */
  private Wakeable wakeable = null;

  private Finishable finishable = null;

  private final boolean waitOnOpen;
  private final SocketFactory factory;

  @Override
  public ISerialParameters getParameters()
  {
    return params;
  }

  public SocketChannel(int id)
  {
    this(id, true);
  }

   public SocketChannel(int id, boolean flushInput)
  {
    this(id, flushInput, false, null);
  }

  /**
   * The parameters are bound to this channel id; factory is passed unchanged to every StdXSocket
   * that open creates.
   */
  public SocketChannel(int id, boolean flushInput, boolean waitOnOpen, SocketFactory factory)
  {
    this.id = id;

    params = new SerialParameters(getChannelId());

    this.flushInput = flushInput;

    this.waitOnOpen = waitOnOpen;
    this.factory = factory;
  }

  @Override
  public int getChannelId()
  {
    return id;
  }

  @Override
  public boolean isInited()
  {
    XSocket s = getSocket();
    // True only with an address set, a connected socket whose input and output are both open, and
    // a last open that succeeded.
    return ipAddress != null && s != null && s.isConnected()
            && !s.isInputShutdown() && !s.isOutputShutdown() && inited;
  }

  @Override
  public void shutdown()
  {
    close();
  }

  @Override
  public void init()
  {
    open();
  }

  @Override
  public int getReceiveTimeout()
  {
    return getTimeout();
  }

  @Override
  public boolean reset()
  {
    // Parameters are reloaded first, so changed timeouts or limits apply to the new socket; the
    // result is the inited flag that open just set.
    params.reload();
    open();

    if (inited)
    {
      if (VERBOSE)
        debug("RESET SOCKET CHANNEL SUCCESS.");
    }
    else
    {
      if (VERBOSE)
        error("RESET SOCKET CHANNEL FAILURE.");
    }

    return inited;
  }

  @Override
  public final int getResetCounter()
  {
    return resetCounter;
  }

  @Override
  public final int getResetSuccess()
  {
    return resetSuccess;
  }

  @Override
  public final int getResetFailure()
  {
    return resetFailure;
  }

  @Override
  public final long lastResetKo()
  {
    return lastResetKo;
  }

  @Override
  public final long lastResetOk()
  {
    return lastResetOk;
  }

  @Override
  public final long lastReset()
  {
    return lastReset;
  }

  @Override
  public String toString()
  {
    try
    {
      XSocket s = getSocket();
      // Any failure while building the text is caught below, so logging a half-closed channel
      // cannot throw.
      String res = (s==null) ? getChannelName()+"[null socket]" : getChannelName()+
          "["+s+"]["+(s.isClosed()?"closed ":"")+
          (s.isConnected()?"connected ":"")+(s.isBound()?"bound ":"")+"]";
          res += "[timeout="+getTimeout()+"]";
      if (isDeepDebug()) res += getParameters();
      return res;
    }
    catch (Throwable x) { return "SocketChannel.toString() error: "+x; }
  }

  @Override
  public boolean isAvailableSupported()
  {
    return true;
  }

  @Override
  public int available() throws IOException
  {
    try
    {
      XSocket s = getSocket();
      // Throwables other than IOException are wrapped in an IOException by the catch below, so
      // callers only need to handle IOException.
      if (s == null || !isInited())
        throw new ChannelNotPresentException("SocketChannel not inited.");

      if (s!=null && s.isClosed())
        throw new IOException("Socket is closed.");

      return s.getInputStream().available();
    }
    catch (IOException iox) { throw iox; } // rethrow
    catch (Throwable x) { throw new IOException("available() error: "+x); }
  }

  /**
   * Polls in SLEEP steps until data arrives, the channel is interrupted or maxAttempts steps pass;
   * getTimeout never returns less than 1000, so SLEEP is 100 and a 5000 ms timeout gives 50 steps
   * of 100 ms, about 5 s.
   */
  private long suspend() throws IOException
  {
    int timeout = getTimeout();
    if (timeout<=0) return 0;
    long t = System.nanoTime();

    // maxAttempts*SLEEP = timout 5000->50, 2000->20, 1000->10:
    final int SLEEP = timeout<=100 ? 50 : 100;
    final int maxAttempts = Math.max(1, timeout/SLEEP);

    for (int attemptCounter=0;
        attemptCounter < maxAttempts && !isInterrupted() && !hasAvailable();
        attemptCounter++)
    {
      ThreadUtils.waitInterruptable(Thread.currentThread(), SLEEP);
    }

    return TimeUtils.nanosToMillis(System.nanoTime() - t);
  }

  private boolean hasAvailable() throws IOException
  {
    return available() > 0;
  }

  /**
   * With CHECK_AVAILABLE off it returns true at once and the read blocks on the stream up to the
   * socket timeout. With it on, it waits once through suspend and returns false if no byte
   * arrived, and that false makes the read return -1.
   */
  private boolean isCheckAvailable() throws IOException
  {
    if (CHECK_AVAILABLE)
    if (!hasAvailable())
    {
      suspend();
      if (!hasAvailable()) return false;
    }

    return true;
  }

  @Override
  public int read() throws IOException
  {
    try
    {
      return isCheckAvailable() ? getSocket().getInputStream().read() : -1;
    }
    catch (IOException x) { throw x; }
    catch (Throwable x)
    {
      throw new IOException("read() error: "+x);
    }
  }

  @Override
  public int read(byte[] b) throws IOException
  {
    try
    {
      return isCheckAvailable() ? getSocket().getInputStream().read(b) : -1;
    }
    catch (IOException x) { throw x; }
    catch (Throwable x)
    {
      throw new IOException("read(byte[]) error: "+x);
    }
  }

  @Override
  public void write(byte b) throws IOException
  {
    try
    {
      // Each single byte is flushed immediately so it goes out without waiting for more data.
      XSocket s = getSocket();
      s.getOutputStream().write(b);
      s.getOutputStream().flush();
    }
    catch (IOException x) { throw x; }
    catch (Throwable x)
    {
      throw new IOException("write(byte) error: "+x);
    }
  }

  @Override
  public int write(byte[] b, int off, int len) throws IOException
  {
    try
    {
      XSocket s = getSocket();
      s.getOutputStream().write(b, off, len);
      s.getOutputStream().flush();
      // Returns the requested len; the count is not read back from the stream.
      return len;
    }
    catch (IOException x) { throw x; }
    catch (Throwable x)
    {
      throw new IOException("write(byte[] b, int off, int len) error: "+x);
    }
  }

  @Override
  public void flush() throws IOException
  {
    try
    {
      XSocket s = getSocket();

      s.getOutputStream().flush();
    }
    catch (IOException x) { throw x; }
    catch (Throwable x)
    {
      throw new IOException("flush() error: "+x);
    }
  }

  @Override
  public String getChannelName()
  {
    // With nothing set the name is "SOCKET.UNKNOWN:0".
    return "SOCKET."+(getIpAddress()!=null ? getIpAddress() : "UNKNOWN")+":"+getPort();
  }

  public String getIpAddress() { return ipAddress; }
  public int getPort() { return port; }

  public void setIpAddress(String s) { ipAddress = s; }
  public void setPort(int i) { port = i; }

  public int getTrafficClass() { return trafficClass; }

  public void setTrafficClass(int i) {
    // Values rejected by JdkUtil.isValidTrafficClass are ignored and the previous class stays.
    if (JdkUtil.isValidTrafficClass(i))
    trafficClass = i;
  }

  private void open()
  {
    long now = System.currentTimeMillis();
    try
    {
      // Closing first releases the old socket even when the new one cannot be built.
      close();

      if (waitOnOpen)
      {
        // Example: with a 5000 ms open timeout and 1200 ms since the last attempt, waiting is 3800
        // and waitLoop runs 3800/1000 = 3 one-second steps.
        final long elapsed = TimeUtils.elapsed(lastReset, now);
        long waiting = getOpenTimeout() - elapsed;

        if (waiting > 0L)
        {
          // The remaining wait is narrowed to an int and capped at the open timeout before the
          // one-second loop.
          int msWait = MathUtils.abs(MathUtils.getRightInt(waiting));
          waitLoop("WAIT ON OPEN: ", Math.min(getOpenTimeout(), msWait));
        }
      }

      // now was captured before any wait, so lastReset and the ok/ko stamps mark when the call
      // started, not when the socket connected.
      lastReset = now;
      resetCounter++;

      debug("open("+getIpAddress()+","+getPort()+","+getTimeout()+")");

      if (TEST_REACHABLE)
        if (!InetAddress.getByName(getIpAddress()).isReachable(getOpenTimeout()))
        throw new IOException(getIpAddress()+" is not reachable.");

      // The current wakeable goes into the constructor so that data wake-ups carry over to the
      // reconnected socket.
      socket = new StdXSocket(factory, getIpAddress(), getPort(), getOpenTimeout(), wakeable);
      socket.setIdleTimeout(getIdleTimeout());

      socket.setSoTimeout(getTimeout());
      socket.setTrafficClass(getTrafficClass());

      // Success is recorded only after every socket option is set; an exception from any option
      // falls into the failure path.
      lastResetOk = now;
      resetSuccess++;
      inited = true;

      String tc = JdkUtil.getTrafficClass(getTrafficClass());
      debug("OPEN "+socket+" SUCCESS --> "+tc+".");
    }
    catch (Throwable x)
    {
      // Closes the partly built socket, records the failure and then sleeps up to the open
      // timeout, so callers that retry in a loop are slowed down.
      close();

      lastResetKo = now;
      resetFailure++;
      inited = false;

      error(toString("OPEN SOCKET CHANNEL FAILURE", x, FULL_EXCEPTION_ON_OPEN_ERROR));

      waitLoop("WAITING ON ERR.: ", getOpenTimeout());
    }
  }

  /**
   * Waits wt/1000 one-second steps, at least one: 5000 gives 5 steps, 800 gives 1. It returns
   * early when the Finishable reports finished or the channel has data, and it logs errors instead
   * of throwing.
   */
  private void waitLoop(String requestor, int wt)
  {
    // attesa a passi di un secondo: si interrompe se il canale e' finito o arrivano dati
    try
    {
      final int LOOP_MS = 1000; // 1000 MILLISECONDI = 1 Secondo
      final int MAX_LOOPS = Math.max(1, wt / LOOP_MS);

      for (int x=0; x < MAX_LOOPS; x++)
      {
        if (isFinished())
        {
          debug("WAIT STOPPED!");
          return;
        }

        // After a failed open isInited is false, so only the finish check can end that wait early.
        if (isInited() && available() > 0)
        {
          debug("INCOMING DATA!");
          return;
        }

        debug(requestor+(x+1)+"/"+MAX_LOOPS);
        ThreadUtils.waitInterruptable(Thread.currentThread(), LOOP_MS);
      }
    }
    catch (Throwable x) { error("WAIT ABORTED: "+x); }
  }

  private void close()
  {
    XSocket s = getSocket();
    if (s != null)
    try
    {
      s.close();
      debug("CLOSE SOCKET CHANNEL SUCCESS.");
    }
    catch (Throwable x) { error("CLOSE SOCKET CHANNEL FAILURE: "+x); }
    finally
    {
      // Cleared in finally so a failing close still leaves no socket behind for isInited, reads or
      // writes.
      socket = null;
    }
  }

  /**
   * Example: 0 gives 5000, 1500 gives 2000, 90000 gives 60000, and 3000 stays 3000.
   */
  private int getOpenTimeout()
  {
    int i = getParameters().getOpenTimeout();
    if (i <= 0) return DEF_OPEN_TIMEOUT;
    else if (i < MIN_OPEN_TIMEOUT) return MIN_OPEN_TIMEOUT;
    else if (i > MAX_OPEN_TIMEOUT) return MAX_OPEN_TIMEOUT;
    else return i;
  }

  /**
   * Example: 0 gives 5000, 500 gives 1000, 20000 gives 10000.
   */
  private int getTimeout()
  {
    int i = getParameters().getTimeout();
    if (i <= 0) return DEF_TIMEOUT;
    else if (i < MIN_TIMEOUT) return MIN_TIMEOUT;
    else if (i > MAX_TIMEOUT) return MAX_TIMEOUT;
    else return i;
  }

  /**
   * Example: 0 gives 300000 (5 min), 10000 gives 60000, 3600000 gives 1800000 (30 min).
   */
  private int getIdleTimeout()
  {
    int i = getParameters().getIdleTimeout();

    if (i <= 0) return DEF_IDLE_TIMEOUT;
    else if (i < MIN_IDLE_TIMEOUT) return MIN_IDLE_TIMEOUT;
    else if (i > MAX_IDLE_TIMEOUT) return MAX_IDLE_TIMEOUT;
    else return i;
  }

  @Override
  public void setSpeed(int s)
  {
    // TODO
  }

  @Override
  public int getSpeed()
  {
    // TODO
    return 0;
  }

	@Override
  public void incFlushedBytes(int i)
  {
    // TODO
  }

	@Override
  public void setReceiveTimeout(int ms)
  {
    // TODO
  }


	@Override
  public void reload()
  {
    // TODO
  }

	@Override
  public void interrupt(boolean onOff)
  {
    if (ENABLE_INTERRUPT) this.interrupted = onOff;
  }

  @Override
  public boolean isInterrupted()
  {
    return interrupted;
  }

  @Override
  public boolean isResetOnErrors()
  {
    return false;
  }

	@Override
  public int getFlushedBytes()
  {
    return 0;
  }

  private XSocket getSocket()
  {
    return socket;
  }

  @Override
  public boolean isFlushInputEnabled()
  {
    return flushInput;
  }


	@Override
  public boolean check()
  {
    // Reports whether the parameters need reloading; reset does the actual reload.
    return params.mustReload();
  }


	@Override
  public void setParameters(ISerialParameters params)
  {
    // TODO
  }

	/**
	 * The socket is updated only when the target changes, so repeated calls with the same thread
	 * do nothing. A null argument clears the target and returns false.
	 */
	@Override
  public boolean wakeUpOnDataReceived(Wakeable thread)
  {
    if (wakeable != thread)
    {
      wakeable = thread;

      XSocket x = getSocket();
      if (x != null) x.wakeUpOnDataReceived(thread);
    }

    return thread != null;
  }

  /**
   * Used only by waitLoop to cut its sleeps short once the owner has finished.
   */
  public void setFinishable(Finishable finishable) {
    this.finishable = finishable;
  }

  private boolean isFinished()
  {
    return (finishable != null) && finishable.isFinished();
  }
}
