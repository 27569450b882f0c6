package axs.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import axs.interfaces.Debugger;

/**
 * Facts of the Linux system and mounting of removable devices.
 */
public class LinuxUtils {

    private LinuxUtils() { }

    private static String read(final String file) {
        try {
            // ISO-8859-1 maps every byte to a character, so no file content can make decoding
            // fail.
            return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.ISO_8859_1).trim();
        } catch (final IOException | RuntimeException e) {
            // A missing or unreadable file gives an empty text.
            return "";
        }
    }

    /** The kernel command line the system booted with. */
    public static String getBoot() { return read("/proc/cmdline"); }

    /** The version line of the installed system. */
    public static String getBuild() {
        // The first line holding "Version" wins; without one the whole file is returned.
        for (final String line : read("/etc/issue").split("\n"))
            if (line.contains("Version"))
                return line.trim();
        return read("/etc/issue");
    }

    public static String getKernel() { return System.getProperty("os.version", ""); }

    /** path with a final '/'. */
    public static String withSep(final String path) { return path == null || path.endsWith("/") ? path : path + "/"; }

    /** Where device is mounted, waiting for it up to timeout ms; null when it is not. */
    public static String path(final Debugger debugger, final long timeout, final String device) {
        final long end = System.currentTimeMillis() + timeout;
        // Checks at least once, even with timeout 0, then every 200 ms until the deadline or an
        // interrupt.
        do {
            for (final String line : read("/proc/mounts").split("\n")) {
                // A /proc/mounts line starts with the device, then its mount point.
                final String[] f = line.split("\\s+");
                if (f.length > 1 && f[0].equals(device))
                    return f[1];
            }
        } while (System.currentTimeMillis() < end && pause());
        debugger.debug("path(" + device + "): NOT MOUNTED.");
        return null;
    }

    private static boolean pause() {
        try {
            Thread.sleep(200);
            return true;
        } catch (final InterruptedException e) {
            // Restores the interrupt flag so callers still see it; the wait then ends.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** Unmounts device, waiting up to timeout ms; true when it succeeded. */
    public static boolean umount(final Debugger debugger, final long timeout, final String device) {
        try {
            // Error output is merged into standard output.
            final Process p = new ProcessBuilder("umount", device).redirectErrorStream(true).start();
            // On timeout the process is asked to stop and false is returned.
            if (!p.waitFor(timeout, TimeUnit.MILLISECONDS)) {
                p.destroy();
                debugger.error("umount(" + device + "): TIMEOUT.");
                return false;
            }
            debugger.debug("umount(" + device + ") -> " + p.exitValue());
            // Exit code 0 means umount succeeded.
            return p.exitValue() == 0;
        } catch (final IOException e) {
            debugger.error("umount(" + device + "): " + e);
            return false;
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
