/*
 * Both kernel files are read once at class load and lowercased, so every check matches lowercase
 * text. Every flag also needs SysUtils.isArm(). ARM_OLD also accepts a "cpu architecture" line of
 * 5 or 6 not followed by another digit.
 */
package axs.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

/**
 * Which ARM board this is, read once from the kernel's CPU and device tree information.
 */
public class ArmUtils {

    /**
     * These must stay declared above the flags, since static fields are set in text order and the
     * flags read them.
     */
    private static final String CPUINFO = read("/proc/cpuinfo");
    private static final String MODEL = read("/proc/device-tree/model");

    private static final boolean RASPBERRY = SysUtils.isArm() && (MODEL.contains("raspberry") || CPUINFO.contains("raspberry"));
    private static final boolean IMX6 = SysUtils.isArm() && (MODEL.contains("i.mx6") || CPUINFO.contains("i.mx6"));
    /** Cortex-A8 cores report CPU part 0xc08. */
    private static final boolean ARM_A8 = SysUtils.isArm() && CPUINFO.contains("0xc08");
    /** ARMv5 and ARMv6 cores (ARM926, ARM11). */
    private static final boolean ARM_OLD = SysUtils.isArm() && (CPUINFO.contains("armv5") || CPUINFO.contains("armv6")
            || CPUINFO.contains("arm926") || CPUINFO.matches("(?s).*cpu architecture\\s*:\\s*[56](?!\\d).*"));

    private ArmUtils() { }

    private static String read(final String file) {
        try {
            final Path p = Paths.get(file);
            // ISO-8859-1 maps each byte to one char, so any file content decodes without error; an
            // unreadable or missing file gives "", so its checks fail.
            return Files.isReadable(p) ? new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT) : "";
        } catch (final IOException | RuntimeException e) {
            // Any failure counts as an empty file rather than stopping class loading.
            return "";
        }
    }

    public static boolean isRaspBerry() { return RASPBERRY; }

    public static boolean isIMX6() { return IMX6; }

    public static boolean isArmA8() { return ARM_A8; }

    public static boolean isArmOld() { return ARM_OLD; }

    public static String armToString() {
        if (!SysUtils.isArm())
            return "false";
        // The first match wins; for example, a Raspberry Pi whose cpuinfo says armv6 reports
        // "raspberry", and an ARM board matching none reports "true".
        return RASPBERRY ? "raspberry" : IMX6 ? "imx6" : ARM_A8 ? "a8" : ARM_OLD ? "old" : "true";
    }
}
