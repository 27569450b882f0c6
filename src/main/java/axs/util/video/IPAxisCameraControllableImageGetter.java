package axs.util.video;

import axs.interfaces.Debugger;
import axs.object.beans.IPAxisCameraControllableBean;
import axs.util.ProxyDebugger;

/**
 * Snapshots of a controllable Axis camera described by its bean (address, port, camera number, user).
 */
public class IPAxisCameraControllableImageGetter extends IPImageGetter {

    private final Debugger debugger;
    private volatile boolean closed;

    public IPAxisCameraControllableImageGetter(final Debugger debugger, final IPAxisCameraControllableBean bean) {
        // Always takes the Axis address; the camera number is narrowed to short.
        super(AXIS, bean.getIpAddress(), bean.getPort(), (short) bean.getCameraNumber(), bean.getUser(), bean.getPassword());
        this.debugger = ProxyDebugger.instance(debugger);
    }

    /** One snapshot, null when it cannot be taken or the getter is closed. */
    public byte[] getCameraImageBytes() {
        if (closed) {
            return null;
        }
        try {
            return getImageBytes();
        } catch (Throwable t) {
            debugger.debug("getCameraImageBytes: " + t);
            return null;
        }
    }

    /** True when a snapshot can be taken now. */
    public boolean isConnected() {
        // Each check takes a whole snapshot, so every call costs a request.
        return getCameraImageBytes() != null;
    }

    /** No more snapshots are taken after this. */
    public void close() {
        // volatile, so a close from another thread stops the next call.
        closed = true;
    }
}
