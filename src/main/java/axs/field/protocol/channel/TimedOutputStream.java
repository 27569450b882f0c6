/*
 * Wraps an OutputStream and stamps startNanos before and endNanos after each write, flush and
 * close. A daemon Monitor thread, started in the constructor, checks every 100 ms how long the
 * last returned call took. When that time stays above the timeout for more than loops checks in a
 * row, it runs the OnError action once. close stops the monitor and joins its thread.
 */
package axs.field.protocol.channel;

import axs.field.protocol.TimeoutException;
import axs.interfaces.Debugger;
import axs.util.MainLib;
import axs.util.OutDebugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.OutputStream;

public class TimedOutputStream extends OutputStream
{
  /**
   * What the monitor does after a persistent timeout: log it, ask MainLib for a shutdown, or ask
   * for a reboot.
   */
  static public enum OnError { LOG_ONLY, SHUTDOWN, REBOOT };
  private class Monitor extends ProxyDebugger implements Runnable, Finishable
  {
    private volatile boolean shutdown;
    private final String toString;
    private final int timeout, loops, sleep;
    private final OnError onError;
    private int counter;
    private boolean error;

    Monitor(Debugger debugger, int timeout, OnError onError, String toString)
    {
      super(debugger);
      this.sleep = 100;
      // Example: a 3000 ms timeout gives 30 checks (about 3 s) before the action; anything up to
      // 1000 ms gives the floor of 10.
      this.loops = Math.max(10, timeout/this.sleep);
      this.timeout = timeout;
      this.onError = onError;
      this.toString = toString;
      debug("Monitor(sleep="+this.sleep+",loops="+this.loops+",timeout="+timeout+",on.error="+onError+","+toString+")");
    }

    @Override
    public void run()
    {
      debug("STARTED "+this);
      while (!isFinished())
      {
        // Measures the last call that has returned; while a call is still running startNanos is
        // newer than endNanos, so the delay is negative and does not count.
        long delay = TimeUtils.nanosToMillis(endNanos - startNanos);
        if (delay > this.timeout)
        {
          errors++;
          // counter counts consecutive over-limit checks and goes back to zero once a call
          // finishes in time; errors counts every over-limit check for toString.
          if (++counter > loops)
          {
            String s = onError();
            // onError returns null after its first run, so onTimeout keeps the first message.
            if (s != null) onTimeout = s;
          }
          else error("TIMEOUT DETECTED: "+counter+"/"+loops);
        }
        else if (counter != 0)
        {
          error("TIMEOUT RETURN: "+counter+"/"+loops);
          counter = 0;
        }
        // Waiting on the monitor object lets the notify in shutdown wake the loop at once instead
        // of after the full sleep.
        try { ThreadUtils.wait(this, this.sleep); }
        catch (InterruptedException e) { debug("INTERRUPTED WAIT ON "+this); }
      }
      debug("STOPPED "+this);
    }

    @Override
    public void shutdown() {
      // The flag makes repeat calls do nothing; the first call wakes the loop and joins the thread
      // so it has stopped before close returns.
      if (!shutdown) {
        shutdown = true;
        debug("SHUTDOWN REQUESTED ON "+this);
        ThreadUtils.notify(this);
        ThreadUtils.join(TimedOutputStream.this.thread);
        debug("SHUTDOWN COMPLETE ON "+this);
      }
    }

    @Override
    public boolean isFinished() {
      return shutdown;
    };

    @Override
    public String toString()
    {
      return "Monitor[" + toString + ",timeout=" + timeout + "]";
    }

    private String onError(String s)
    {
      error(s);
      OutDebugger.errDebugger().error(s);
      return s+" AT "+TextUtils.getPreciseNow();
    }

    private String onError()
    {
      // error latches, so the action runs at most once in the life of the stream, even after the
      // delay recovers.
      if (error) return null;
      error = true;

      switch (onError)
      {
        case LOG_ONLY: return onError("TIMEOUT DETECTED BY "+this);

        case SHUTDOWN: return MainLib.shutdown(new TimeoutException(toString())) ?
            onError("REQUESTED SHUTDOWN BY "+this) :
            onError("SHUTDOWN FAILED BY "+this);

        case REBOOT: return MainLib.reboot(new TimeoutException(toString())) ?
            onError("REQUESTED REBOOT BY "+this) :
            onError("REBOOT FAILED BY "+this);

        default: return onError("SORRY, NOT IMPLEMENTED ["+onError+"]");
      }
    }
  }

  private final OutputStream os;
  private final Monitor monitor;
  private final Thread thread;

  /**
   * startNanos and endNanos are set by the writing thread and read by the monitor thread.
   */
  private long startNanos = 0, endNanos = 0, errors = 0;

  private String onTimeout;

  public TimedOutputStream(Debugger debugger, OutputStream os, int timeout, OnError onError, String toString) {
    this.os = os;
    this.monitor = new Monitor(debugger, timeout, onError, toString);
    this.thread = ThreadUtils.newThread(monitor, monitor.toString());
    // Daemon, so a stream that is never closed does not keep the JVM running.
    this.thread.setDaemon(true);
    this.thread.start();
  }

  @Override
  public void write(int b) throws IOException {
    try { startNanos = System.nanoTime(); os.write(b); }
    finally { endNanos = System.nanoTime(); }
  }

  @Override
  public void write(byte b[]) throws IOException {
    try { startNanos = System.nanoTime(); os.write(b); }
    finally { endNanos = System.nanoTime(); }
  }

  @Override
  public void write(byte b[], int off, int len) throws IOException {
    try { startNanos = System.nanoTime(); os.write(b, off, len); }
    finally { endNanos = System.nanoTime(); }
  }

  @Override
  public void flush() throws IOException {
    try { startNanos = System.nanoTime(); os.flush(); }
    finally { endNanos = System.nanoTime(); }
  }

  @Override
  public void close() throws IOException {
    try { startNanos = System.nanoTime(); os.close(); }
    finally { endNanos = System.nanoTime(); monitor.shutdown(); }
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) + "." + monitor + "[" + os + (errors == 0 ? "" : ",errors=" + errors) + (onTimeout == null ? "" : ",[" + onTimeout + "]") + "]";
  }
}
