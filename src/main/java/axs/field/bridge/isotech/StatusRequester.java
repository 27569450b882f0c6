/*
 * Provides the common flow for asking a device for its status. requestStatus() times the
 * subclass's statusReceived() and marks the device as touched when a status arrives. An I/O
 * failure flags the device as having a communication failure.
 */
package axs.field.bridge.isotech;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeDelta;

import java.io.IOException;

public abstract class StatusRequester
    extends ProxyDebugger {

    /**
     * The device whose status is requested and whose touch and failure flags are updated.
     */
    protected final EthIsoTech
	device;

    public StatusRequester(
        EthIsoTech device) {
        super(device);
        this.device = device;
    }

    @Override
    public String toString() {
        return TextUtils.getName(
        this);
    }

    /**
     * A false result from statusReceived() leaves the device untouched and changes no flags. Only
     * IOException is caught here; other exceptions reach the caller.
     */
    public void requestStatus() {
	try {
	    if (isDeepDebug()) {
		debug(
		    "REQUESTING STATUS...");
	    }
	    // System.nanoTime is used only to measure elapsed time for the debug message, not to read
	    // the time of day.
	    final long
		t1 =
		System.nanoTime();
	    final boolean
            r =
            statusReceived();
	    final long
            t2 =
            System.nanoTime();
	    if (r) {
		// Touching the device records that it answered.
		this.device.touch();
		if (isDeepDebug()) {
		    debug(
		        "STATUS RECEIVED IN "
                    +
                    TimeDelta
			.fromNanos(t2 - t1));
		}
	    }
	}
	catch (IOException e) {
	    // An I/O error is logged and sets the communication-failure flag; it does not propagate to
	    // the caller.
	    error(
            e);
	    device.setCommunicationFailure(
            true);
	}
    }

    /**
     * Subclasses perform the actual exchange. They return true when a status was received and
     * throw IOException on transport errors.
     */
    protected abstract boolean statusReceived()
        throws IOException;

    /**
     * Does nothing by default; subclasses that keep connection state can override it.
     */
    public void restart() {}

}
