package axs.util;

import java.io.File;
import java.util.Locale;

/**
 * Facts about the operating system, the JVM and the hardware, system properties and exit.
 */
public class SysUtils {

    /** The configuration file present on the product's own hardware. */
    private static final String AXS_CONF = "/etc/AXS.conf";

    /**
     * Read once at class load; later changes to the property are not seen.
     */
    private static final String OS_NAME = System.getProperty("os.name", "");
    private static final String OS_ARCH = System.getProperty("os.arch", "");

    private SysUtils() { }

    // ------------------------------------------------------------------ system properties

    /** True when the system property key is "true". */
    public static boolean is(final String key) { return Boolean.parseBoolean(System.getProperty(key)); }

    /** True when the system property key, or key + "." + tag, is "true". */
    public static boolean is(final String key, final String tag) { return is(key) || is(key + "." + tag); }

    public static String get(final String key, final String def) { return System.getProperty(key, def); }

    /**
     * Missing gives def; a present value is parsed by TextUtils.getBoolean, not
     * Boolean.parseBoolean.
     */
    public static boolean get(final String key, final boolean def) {
        final String v = System.getProperty(key);
        return v == null ? def : TextUtils.getBoolean(v);
    }

    public static int get(final String key, final int def) {
        try {
            // A missing property parses def itself; the value is trimmed, and text that is not a
            // number falls back to def.
            return Integer.parseInt(System.getProperty(key, Integer.toString(def)).trim());
        } catch (final NumberFormatException e) {
            return def;
        }
    }

    public static void set(final String key, final String value) { System.setProperty(key, value); }

    public static void set(final String key, final boolean value) { set(key, Boolean.toString(value)); }

    // ------------------------------------------------------------------ operating system

    public static String getOsName() { return OS_NAME; }

    public static String getOsArch() { return OS_ARCH; }

    /**
     * Locale.ROOT keeps the lowercasing independent of the default locale, such as the Turkish
     * dotless i.
     */
    public static boolean isLinux() { return OS_NAME.toLowerCase(Locale.ROOT).contains("linux"); }

    public static boolean isWindows() { return OS_NAME.toLowerCase(Locale.ROOT).startsWith("windows"); }

    /**
     * aarch covers 64-bit ARM, reported as "aarch64".
     */
    public static boolean isArm() { return OS_ARCH.toLowerCase(Locale.ROOT).startsWith("arm") || OS_ARCH.toLowerCase(Locale.ROOT).startsWith("aarch"); }

    public static boolean isX86() {
        final String a = OS_ARCH.toLowerCase(Locale.ROOT);
        return a.equals("x86") || a.equals("i386") || a.equals("i686") || a.equals("amd64") || a.equals("x86_64");
    }

    /**
     * The architecture name on x86, else the text "false".
     */
    public static String x86ToString() { return isX86() ? OS_ARCH : "false"; }

    /** True on the product's own hardware (Linux with its configuration file). */
    public static boolean isAxsHardware() { return isLinux() && new File(AXS_CONF).exists(); }

    /** True on the product's own terminal hardware. */
    public static boolean isAxsXpoint() {
        if (!isAxsHardware())
            return false;
        final axs.beans.AxsHardware hw = axs.beans.AxsHardware.readHardwareInformation();
        return hw.getHwType() != null && hw.getHwType().isXpoint();
    }

    /** Absolute path of a file name, with the separators of this system. */
    public static String getPath(final String name) {
        // Both separators are converted first; a relative name resolves against the working
        // directory.
        return new File(name.replace('\\', File.separatorChar).replace('/', File.separatorChar)).getAbsolutePath();
    }

    // ------------------------------------------------------------------ JVM

    public static String getJavaVersion() { return System.getProperty("java.version", ""); }

    public static String getJvmVersion() {
        return System.getProperty("java.vm.name", "") + " " + System.getProperty("java.vm.version", "") + " (" + System.getProperty("java.vendor", "") + ")";
    }

    /**
     * Matches only the old "1.x" scheme; later versions such as "11" never match.
     */
    public static boolean isJdk13() { return getJavaVersion().startsWith("1.3"); }

    /** True on the GNU compiler for Java runtime. */
    public static boolean isGCJ() { return System.getProperty("java.vm.name", "").toLowerCase(Locale.ROOT).contains("gcj"); }

    /** True on a natively compiled (Excelsior JET) runtime. */
    public static boolean isJET() { return System.getProperty("jet.home") != null || System.getProperty("java.vm.name", "").toLowerCase(Locale.ROOT).contains("jet"); }

    // ------------------------------------------------------------------ exit

    public static void exit(final int code) { System.exit(code); }

    /** Prints the cause of the exit, then exits with code. */
    public static void exit(final Throwable t, final int code) {
        // t may be null; then it only exits.
        if (t != null)
            t.printStackTrace();
        System.exit(code);
    }
}
