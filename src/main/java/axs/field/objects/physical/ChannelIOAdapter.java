/*
 * Base for channel I/O adapters that log through a wrapped debugger by way of ProxyDebugger.
 * Subclasses must supply message reading, output and parameter setting; the defaults report no
 * pending message, count the adapter as initialized, ignore write notifications and only log on
 * init and shutdown.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.Shutdownable;

import java.io.IOException;

public abstract class ChannelIOAdapter extends ProxyDebugger implements Shutdownable
{
    public ChannelIOAdapter(Debugger logger)
    {
        super(logger);
    }

    void init()
    {
        debug("init() OK.");
    }

    boolean isInited()
    {
        return true;
    }
    
    public boolean hasIOMessage() throws IOException
    {
        return false;
    }
    
    public abstract byte[] getIOMessage() throws IOException;
    
    public abstract void setOutput(byte[] b);

    public void onWrite(int len) throws IOException {}
    
    public abstract void setParams(byte[] channelParams);
    
    @Override
    public void shutdown()
    {
        debug("shutdown() OK.");
    }
    
    @Override
    public String toString()
    {
        return TextUtils.getName(this);
    }
}
