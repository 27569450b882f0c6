package axs.util;

import java.rmi.RemoteException;

import axs.interfaces.remote.RemoteSlowVideo;

/**
 * Access to the slow video service (the camera images of this device) once it is started.
 */
public class SlowVideoUtils {

    /** What the images are taken for. */
    public enum For {
        VIDEO
    }

    /** Period (ms) between the frames of a live view. */
    private static final int VIDEO_PERIOD = 200;
    /** Full size images. */
    private static final int SCALE = 1;

    private static volatile RemoteSlowVideo service;

    private SlowVideoUtils() { }

    public static void set(final RemoteSlowVideo s) { service = s; }

    /** Forgets s, when it is the current service. */
    public static void unset(final RemoteSlowVideo s) {
        // Compared by identity, so a late unset from an old service does not drop a newer one.
        if (service == s)
            service = null;
    }

    public static boolean isSlowVideoPresent() { return service != null; }

    /** The current image as JPEG, null without a service or an image. */
    public static byte[] getJpeg() {
        // Read once, so an unset on another thread cannot make it null between the check and the
        // call.
        final RemoteSlowVideo s = service;
        try {
            return s == null ? null : s.getJpegImage(SCALE);
        } catch (final RemoteException e) {
            // A remote failure gives null, just as a missing service does.
            return null;
        }
    }

    /** Period (ms) to ask images at for the given use. */
    public static int timingHint(final For use) { return VIDEO_PERIOD; }
}
