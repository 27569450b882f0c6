/*
 * Runs a service's run body on a single daemon thread that startup creates once and shutdown
 * interrupts, joins and drops. The finished flag is set only by shutdown and is exposed through
 * isFinished. wakeUp interrupts the thread so a blocked or sleeping run can return.
 */
package axs.field.bridge.export;

import axs.util.TextUtils;
import axs.util.thread.BaseService;
import axs.util.thread.Joinable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Traceable;

public abstract class BaseServiceThread extends BaseService  implements Runnable, Joinable, Traceable {

    private boolean finished;
    private Thread inner;
    /**
     * Static, so thread numbers keep rising across every instance of every subclass.
     */
    private static int counter = 0;
    
    @Override
    public final boolean isAlive() {
        // Copies the field to a local first, so a shutdown that nulls it between the check and the
        // call can't cause a NullPointerException.
        Thread inner = this.inner;
        return inner == null ? false : inner.isAlive();
    }
    
    @Override //Traceable
    public String getTrace() {
        return ThreadUtils.getTrace(inner);
    }
    
    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + inner + "]";
    }
    
    public final String getName() {
        Thread inner = this.inner;
        return inner == null ? TextUtils.getName(this) + "[no.thread]" : inner.getName();
    }
    
    protected int getAddress() {
        return 0;
    }
    
    @Override
    public final void startup() {
        if (inner == null) {
            inner = ThreadUtils.newThread(this);
            // E.g. the third thread started, with address 12, gets the suffix "#3@12"; the address
            // is appended only when it is positive.
            String nm = TextUtils.getName(this) + "#" + ++counter;
            int ad = getAddress();
            if (ad > 0) nm += "@" + ad;
            inner.setDaemon(true);
            inner.setName(nm);
            inner.start();
        }
    }
    
    @Override
    public final void shutdown() {
        // finished is never reset, so a second shutdown does nothing.
        if (!finished) {
            finished = true;
            Thread inner = this.inner;
            if (inner != null) {
                // Interrupts before joining so that a blocked run returns and the join can finish.
                wakeUp();
                ThreadUtils.join(inner);
                this.inner = null;
            }
        }
    }
    
    @Override
    public void wakeUp() {
        Thread inner = this.inner;
        if (inner != null) inner.interrupt();
    }
    
    public final boolean isFinished() {
        return finished;
    }
    
    public final void join() {
        ThreadUtils.join(inner);
    }
    
    @Override
    public final void join(int millis) {
        ThreadUtils.join(inner, millis);
    }
    
    @Override
    public abstract void run();
}
