/*
 * Holds the device's IMain in a static volatile field and forwards calls to it. Until setMain is
 * called, or after it is called with null, queries return 0, false or null, and the setters do
 * nothing. Calls that only some devices support check the type first, FieldManager or FMC, and
 * answer the same neutral way for other types.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.proto.FMC;
import axs.proto.FieldManager;
import axs.tts.TextToSpeech;
import axs.util.webserver.FinishableUrlManager;

/**
 * Access for library code to the device this JVM runs, once its start has set it.
 */
public class MainLib {

    private static volatile IMain main;

    private MainLib() { }

    public static void setMain(final IMain m) { main = m; }

    public static IMain getMain() { return main; }

    public static String getMainToString() { return String.valueOf(main); }

    /** Id of the device, 0 before it is set. */
    public static int getId() {
        // Reading the field once into a local means a setMain on another thread between the null
        // test and the call cannot cause a NullPointerException. The other forwarding methods do
        // the same.
        final IMain m = main;
        return m == null ? 0 : m.getId();
    }

    public static boolean isHalting() {
        final IMain m = main;
        return m != null && m.isHalting();
    }

    public static boolean reboot(final Throwable cause) {
        final IMain m = main;
        return m != null && m.reboot(cause);
    }

    public static boolean shutdown(final Throwable cause) {
        final IMain m = main;
        return m != null && m.shutdown(cause);
    }

    public static boolean shutdown() { return shutdown(null); }

    public static boolean notifyPulseAlarm(final short code, final Object value) {
        final IMain m = main;
        return m != null && m.notifyPulseAlarm(code, value);
    }

    public static boolean isApbServer() {
        final IMain m = main;
        return m instanceof FieldManager && ((FieldManager) m).isApbServer();
    }

    public static FinishableUrlManager getFinishableUrlManager() {
        final IMain m = main;
        return m instanceof FMC ? ((FMC) m).getFinishableUrlManager() : null;
    }

    public static void setPowerPresent(final boolean value) {
        if (main instanceof FMC)
            ((FMC) main).setPowerPresent(value);
    }

    public static void setPowerUnknown(final boolean value) {
        if (main instanceof FMC)
            ((FMC) main).setPowerUnknown(value);
    }

    public static void setBatteryDisconnected(final boolean value) {
        if (main instanceof FMC)
            ((FMC) main).setBatteryDisconnected(value);
    }

    public static void setBatteryFailure(final boolean value) {
        if (main instanceof FMC)
            ((FMC) main).setBatteryFailure(value);
    }

    /** Speaks text through the device's text to speech service; false when there is none. */
    public static boolean speak(final Debugger logger, final String text) {
        // Uses the text to speech service only when the device is an FMC and it has one. Otherwise
        // the call is logged through logger, which must then be non-null, and false is returned.
        // When the service exists, its own speak result is returned.
        final TextToSpeech tts = main instanceof FMC ? ((FMC) main).getTextToSpeech() : null;
        if (tts == null) {
            logger.debug("speak(" + text + "): NO TEXT TO SPEECH SERVICE.");
            return false;
        }
        return tts.speak(text);
    }
}
