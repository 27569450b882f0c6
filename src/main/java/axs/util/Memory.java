/*
 * Static helpers that read the JVM's free and total heap figures from Runtime, derive used memory
 * from them and format each through TextUtils.getNumber. They can also run System.gc a set number
 * of times with pauses in between and report how long that took.
 */
package axs.util;

import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

public class Memory {

    /// FREE



    public static long getFreeMemory() { return Runtime.getRuntime().freeMemory(); }





    public static String getFree() { return TextUtils.getNumber(getFreeMemory()); }





    /// TOTAL



    public static long getTotalMemory() { return Runtime.getRuntime().totalMemory(); }





    public static String getTotal() { return TextUtils.getNumber(getTotalMemory()); }





    /// USED



    public static long getUsedMemory() { return getTotalMemory() - getFreeMemory(); }





    /**
     * Used is total minus free, so it counts only the heap the JVM has currently claimed.
     */
    public static String getUsed() { return TextUtils.getNumber(getUsedMemory()); }





    /// MAX



    public static long getMaxMemory() {
        // Returns the same constant whatever the runtime reports.
        return Long.MAX_VALUE;
    }





    /**
     * A value of Long.MAX_VALUE is shown as "UNSUPPORTED". With getMaxMemory as written, this
     * method returns that text.
     */
    public static String getMax() { return getMaxMemory() == Long.MAX_VALUE ? "UNSUPPORTED" : TextUtils.getNumber(getMaxMemory()); }





    /// GC



    public static long gc() { return gc(1); }





    public static long gc(final int times) { return gc(times, 1000); }





    /**
     * The first collection runs at once, and each later one waits millisDelay first. Times of 1 or
     * less gives a single call. The result is wall time in milliseconds, including the pauses:
     * gc(3, 1000) makes three calls and two pauses of about 1000 ms.
     */
    public static long gc(final int times, final int millisDelay) {

        final long t0 = System.nanoTime();

        System.gc();

        for (int i = 1; i < times; ++ i) {
            ThreadUtils.suspend(millisDelay);
            System.gc();
        }

        final long t1 = System.nanoTime();

        return TimeUtils.nanosToMillis(t1 - t0);
    }





    /// REPORT



    public static String getReport() {
        // Max is not included.
        return "FREE: " + getFree() + ", USED: " + getUsed() + ", TOTAL: " + getTotal();
    }
}
