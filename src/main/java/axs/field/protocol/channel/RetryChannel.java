/*
 * Channel decorator that runs each I/O call through a retry loop and delegates everything else
 * unchanged to the wrapped channel. Before each attempt, checkChannel() resets the channel if it
 * is not inited, tells an optional ChannelHandler the outcome and pauses. A failed attempt is
 * logged, may shut the channel down, and is retried after a pause unless attempts are used up or
 * the data-received Finishable reports finished. Operations are Functor objects whose toString()
 * names them in log lines.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;

import java.io.IOException;

public class RetryChannel extends ProxyDebugger implements WakeableChannel {

  private final Channel channel;
  private final boolean shutdownOnError;
  /**
   * Pauses are in milliseconds: 1000 after an error or failed reset, none after a successful
   * reset.
   */
  private final int retries, onError, onResetSuccess, onResetFailure;
  private final Functor available, read, flush, timeout;
  private final Finishable finishable;
  private final ChannelHandler handler;

  public RetryChannel(final Debugger dbg, final Channel channel, final Wakeable onDataReceived) { this(dbg, channel, onDataReceived, false); }
  public RetryChannel(final Debugger dbg, final Channel channel, final Wakeable onDataReceived, final boolean shutdownOnError) { this(dbg, channel, onDataReceived, null, shutdownOnError); }
  public RetryChannel(final Debugger dbg, final Channel channel, final Wakeable onDataReceived, final ChannelHandler handler, final boolean shutdownOnError) {
    super(dbg);
    this.channel = channel;
    this.handler = handler;
    this.shutdownOnError = shutdownOnError;
    // One attempt normally; two when shutdownOnError is set, so the channel that was shut down
    // gets one reset-and-retry.
    retries = shutdownOnError ? 2 : 1;
    onError = 1000; onResetSuccess = 0; onResetFailure = 1000;
    // The data-received callback doubles as the stop signal only if it implements Finishable.
    finishable = onDataReceived != null && onDataReceived instanceof Finishable ? (Finishable) onDataReceived : null;
    // Argument-free operations are built once here; calls with arguments build a Functor per call
    // that captures them.
    available = new Functor(){ Object execute() throws IOException { return new Integer(channel.available()); } public String toString() { return "AVAILABLE"; } };
    read = new Functor(){ Object execute() throws IOException { return new Integer(channel.read()); } public String toString() { return "READ"; } };
    flush = new Functor(){ Object execute() throws IOException { channel.flush(); return null; } public String toString() { return "FLUSH"; } };
    timeout = new Functor(){ Object execute() throws IOException { return new Integer(channel.getReceiveTimeout()); } public String toString() { return "RECEIVE.TIMEOUT"; } };
    wakeUpOnDataReceived(onDataReceived);
  }

  public String toString() { return super.toString() + "[" + channel + "]"; }

  public boolean reset() { return channel.reset(); }
  public boolean check() { return channel.check(); }

  public void setSpeed(final int speed) { channel.setSpeed(speed); }
  public int getSpeed() { return channel.getSpeed(); }
  public boolean isAvailableSupported() { return channel.isAvailableSupported(); }
  /**
   * Without a Finishable the channel never counts as finished, so retries are never cut short.
   */
  public boolean isFinished() { return finishable == null ? false : finishable.isFinished(); }

  private void checkChannel() throws IOException {
    if (!isInited()) {
      // Thrown inside the retry try block, so it is caught, logged and then rethrown as the last
      // attempt, since isFinished() is true.
      if(isFinished()) throw new IOException(finishable + " IS FINISHED!");
      final boolean b = reset();
      if(handler != null) {
        if(b) handler.onOpenSuccess(this);
        else handler.onOpenError(this);
      }
      if (b) { debug("RETRY RESET[" + onResetSuccess + "] SUCCESS: " + channel); ThreadUtils.suspend(onResetSuccess); }
      else { error("RETRY RESET[" + onResetFailure + "] FAILURE: " + channel); ThreadUtils.suspend(onResetFailure); }
    }
  }

  private Object execute(final Functor f) throws IOException {
    // With shutdownOnError set: attempt 1 fails, the channel is shut down, there is a 1000 ms
    // pause, and attempt 2 resets through checkChannel(); if that also fails, its IOException is
    // thrown. Without the flag the first failure is thrown directly.
    for(int retry = 1; retry <= retries; retry++) {
      try {
        checkChannel();
        return f.execute();
      } catch (Throwable t) {
        error("RETRY[" + f + "] " + retry + "/" + retries + ": " + t);
        // Any Throwable is converted to an IOException so callers see one exception type.
        final IOException e = Logger.getIOException(t);
        if(shutdownOnError) shutdown();
        if(retry != retries && !isFinished()) ThreadUtils.suspend(onError);
        else throw e;
      }
    }
    throw new IOException("Max retries reached: " + retries);
  }

  public int available() throws IOException { return (Integer) execute(available); }
  public int read() throws IOException { return (Integer) execute(read); }
  public int read(final byte[] b) throws IOException {
    return (Integer) execute(new Functor(){ Object execute() throws IOException { return new Integer(channel.read(b)); } public String toString() { return "READ[]"; } });
  }

  public void write(final byte b) throws IOException {
    execute(new Functor(){ Object execute() throws IOException { channel.write(b); return null; } public String toString() { return "WRITE"; } });
  }
  public int write(final byte[] b, final int off, final int len) throws IOException {
    return (Integer) execute(new Functor(){ Object execute() throws IOException { return new Integer(channel.write(b, off, len)); } public String toString() { return "WRITE[]"; } });
  }
  public void flush() throws IOException { execute(flush); }

  public int getReceiveTimeout() throws IOException { return (Integer) execute(timeout); }
  public void setReceiveTimeout(final int timeout) { channel.setReceiveTimeout(timeout); }

  public String getChannelName() { return channel.getChannelName(); }
  public boolean isResetOnErrors() { return channel.isResetOnErrors(); }
  public boolean isInited() { return channel.isInited(); }
  public void shutdown() { channel.shutdown(); }
  public void init() { channel.init(); }
  public ISerialParameters getParameters() { return channel.getParameters(); }
  public void setParameters(final ISerialParameters parameters) throws UnsupportedCommOperationException { channel.setParameters(parameters); }
  public int getChannelId() { return channel.getChannelId(); }
  public void reload() { channel.reload(); }
  public void interrupt(final boolean b) { channel.interrupt(b); }
  public boolean isInterrupted() { return channel.isInterrupted(); }
  public int getFlushedBytes() { return channel.getFlushedBytes(); }
  public void incFlushedBytes(final int i) { channel.incFlushedBytes(i); }
  public int getResetCounter() { return channel.getResetCounter(); }
  public int getResetSuccess() { return channel.getResetSuccess(); }
  public int getResetFailure() { return channel.getResetFailure(); }
  public long lastResetKo() { return channel.lastResetKo(); }
  public long lastResetOk() { return channel.lastResetOk(); }
  public long lastReset() { return channel.lastReset(); }
  public boolean isFlushInputEnabled() { return channel.isFlushInputEnabled(); }

  /**
   * Registration is forwarded only to wrapped channels that support wakeups; otherwise it returns
   * false.
   */
  public boolean wakeUpOnDataReceived(final Wakeable t) { return channel instanceof WakeableChannel ? ((WakeableChannel) channel).wakeUpOnDataReceived(t) : false; }

  // - - -

  // one retryable channel operation
  abstract static class Functor { abstract Object execute() throws IOException; }

}
