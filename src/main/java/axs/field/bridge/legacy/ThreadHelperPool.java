/*
 * Lazily builds the work queue that runs a bridge device when thread pooling is enabled for it.
 * newThreadHelper caches the queue once created. newOne reads pool settings keyed by the device's
 * lower-case name, with the device's own values as defaults, and registers the device on the new
 * queue. pool, added and helperToString record that outcome for onBeanUpdate's log line and the
 * two query methods.
 */
package axs.field.bridge.legacy;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;
import axs.util.properties.IObfuscatedProperties;

public class ThreadHelperPool extends ProxyDebugger
{
    private final BridgeThreadInterface device;

    /**
     * Null until newOne has run, then whether pooling was enabled. onBeanUpdate and isPoolInited
     * rely on this three-way state.
     */
    private Boolean pool;
    private boolean added;
    private String helperToString;
    private ThreadHelper helper;



    public ThreadHelperPool(BridgeThreadInterface device)
    {
        super(device);
        this.device = device;
    }



    /**
     * Returns the cached helper. When pooling is disabled or the device could not be added, newOne
     * returns null and nothing is cached, so each later call runs newOne again and rereads the
     * settings.
     */
    public ThreadHelper newThreadHelper()
    {
        if(this.helper == null)
        {
            this.helper = newOne();
        }

        return this.helper;
    }



    private ThreadHelper newOne()
    {
        final boolean config = device.isThreadPoolEnabled();
        final String name = TextUtils.getName(device).toLowerCase();
        final IObfuscatedProperties props = device.props();

        pool = AcSettings.isBridgeThreadPoolEnabled(props, name, config);

        if(pool)
        {
            final int tmin = AcSettings.getBridgeThreadPoolThreadsMin(props, name);
            final int tmax = AcSettings.getBridgeThreadPoolThreadsMax(props, name);
            final int tkaliveSecs = AcSettings.getBridgeThreadPoolThreadsKeepAliveSecs(props, name);
            final int size = AcSettings.getBridgeThreadPoolCapacity(props, name);
            final int autoResize = AcSettings.getBridgeThreadPoolAutoSize(props, name);
            final int sleep = AcSettings.getBridgeThreadPoolSleep(props, name, device.getThreadPoolSleep());
            final boolean lrMode = AcSettings.isBridgeThreadPoolSleepAuto(props, name, device.isThreadPoolSleepAuto());
            final String listClass = AcSettings.getBridgeThreadPoolListClass(props, name, "");

            final WorkQueue wq = new WorkQueue(device,
                                               "Bridge." + TextUtils.getName(device),
                                               tmin,
                                               tmax,
                                               tkaliveSecs,
                                               size,
                                               autoResize,
                                               sleep,
                                               lrMode,
                                               listClass,
                                               null);
            
            helperToString = wq.toString();
            added = wq.add(device);

            // A queue that refused the device is not returned, though its description stays in
            // helperToString for the error log.
            return added ? wq : null;
        }

        return null;
    }



    /**
     * Only logs: it reports the outcome of the last newOne call and changes nothing.
     */
    public void onBeanUpdate()
    {
        if(pool == null)
        {
            debug("THREAD POOL IS NOT ALREADY INITED FOR " + device);
        }
        else if(pool)
        {
            if(added)
            {
                debug("THREAD POOL WORK QUEUE " + helperToString + " STARTED SUCCESSFULLY - ADDED " + device);
            }
            else
            {
                error("*** THREAD POOL ERROR - UNABLE TO ADD " + device + " TO " + helperToString + "! ***");
            }
        }
        else
        {
            debug("THREAD POOL IS DISABLED FOR " + device);
        }
    }



    public boolean isPoolAdded()
    {
        return added;
    }



    public boolean isPoolInited()
    {
        return pool != null;
    }
}
