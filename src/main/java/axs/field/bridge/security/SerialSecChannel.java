/*
 * Owns one hardware channel, chosen by getChannelId, that is opened lazily and shut down on
 * demand. Every access to the channel reference goes through a private lock, so open, close and
 * getChannel all see a consistent value. Both open and close can be repeated: a second open keeps
 * the existing channel and a second close does nothing. available and isAvailableSupported use the
 * current channel directly, so they need open to have run, and after close they would dereference
 * null.
 */
package axs.field.bridge.security;

import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.io.IOException;

public abstract class SerialSecChannel extends ProxyDebugger
{
  private final Object lock = new Object();
  
  private Channel channel;

  public SerialSecChannel(Debugger debugger)
  {
    super(debugger);
  }
  
  protected abstract int getChannelId();
    
  public final void open()
  {
    synchronized(lock)
    {
      // HARDWARE PART
      if(channel == null)
      {
        this.channel = ChannelFactory.getInitedChannel(getChannelId());
        debug("PROTOCOL INIT COMPLETE: " + getChannel());
      }
    }
  }
  
  public final void close()
  {
    synchronized(lock)
    {
      // HARDWARE PART
      if(channel != null)
      {
        channel.shutdown();
        // Clearing the reference lets a later open create a new channel.
        channel = null;
        debug("PROTOCOL SHUTDOWN COMPLETE.");
      }
    }
  }
  
  public final int available() throws IOException
  {
    return getChannel().available();
  }
  
  public final boolean isAvailableSupported()
  {
    return getChannel().isAvailableSupported();
  }

  protected final Channel getChannel()
  {
    synchronized (lock)
    {
      return this.channel;
    }
  }

  public String toString()
  {
    return TextUtils.getName(this) + "[" + getChannel() + "]";
  }
}
