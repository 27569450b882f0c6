package axs.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import axs.util.time.TimeDelta;

/**
 * A process of the system as the kernel shows it in /proc, and the system's uptime and load.
 */
public class ProcInfo {

    /** Clock ticks a second of the times in /proc/[pid]/stat. */
    private static final double HZ = 100.0;

    private final int pid;
    private final String[] params;
    private final char state;
    private final long ticks;
    private final long start;
    private final long size;

    private ProcInfo(final int pid, final String[] params, final String stat) {
        this.pid = pid;
        this.params = params;
        // The fields after the command name (which may hold spaces) start after its ')'.
        final String[] f = stat.substring(stat.lastIndexOf(')') + 2).split(" ");
        // f[i] is stat field i+3: state, then utime and stime (fields 14, 15), starttime (22) and
        // vsize (23).
        this.state = f[0].charAt(0);
        // User plus system CPU time, in clock ticks.
        this.ticks = Long.parseLong(f[11]) + Long.parseLong(f[12]);
        this.start = Long.parseLong(f[19]);
        this.size = Long.parseLong(f[20]);
    }

    private static String read(final String file) throws IOException { return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.ISO_8859_1); }

    /** The processes whose command line holds name; null when /proc cannot be read. */
    public static ProcInfo[] list(final String name) {
        // Only numeric names are process directories.
        final File[] dirs = new File("/proc").listFiles((d, n) -> n.chars().allMatch(Character::isDigit));
        if (dirs == null)
            return null;
        final List<ProcInfo> l = new ArrayList<>();
        for (final File d : dirs)
            try {
                // Arguments are separated by NUL; joined with spaces so name can span several of
                // them.
                final String[] params = read(d + "/cmdline").split("\0");
                if (String.join(" ", params).contains(name))
                    l.add(new ProcInfo(Integer.parseInt(d.getName()), params, read(d + "/stat")));
            } catch (final IOException | RuntimeException e) {
                // the process ended while being read
            }
        return l.toArray(new ProcInfo[0]);
    }

    /** The command line. */
    public String[] getParams() { return params; }

    /** Virtual memory size in bytes. */
    public long getSize() { return size; }

    /** The first pid, Integer.MAX_VALUE when there is none. */
    public static int getPid(final ProcInfo[] list) { return list == null || list.length == 0 ? Integer.MAX_VALUE : list[0].pid; }

    /** Average CPU use (percent) of the processes over their life. */
    public static double getAverageLoad(final ProcInfo[] list) {
        if (list == null || list.length == 0)
            return 0;
        // Example: uptime 1000 s, start 50000 ticks (500 s), 25000 ticks used: 250 s over a 500 s
        // life gives 50%.
        final double uptime = getUptime() / 1000.0;
        double sum = 0;
        for (final ProcInfo p : list) {
            final double life = uptime - p.start / HZ;
            // A process with no measurable life adds 0 but still counts in the division by
            // list.length.
            sum += life > 0 ? 100.0 * p.ticks / HZ / life : 0;
        }
        return sum / list.length;
    }

    /** System load (percent of the processors) of the last minute. */
    public static double getAverageLoad() {
        try {
            // First field is the 1-minute load average; 2.0 on 4 processors gives 50. Any failure
            // gives 0.
            return 100.0 * Double.parseDouble(read("/proc/loadavg").split(" ")[0]) / Runtime.getRuntime().availableProcessors();
        } catch (final IOException | RuntimeException e) {
            return 0;
        }
    }

    private static int count(final ProcInfo[] list, final char state) {
        // list must not be null.
        int n = 0;
        for (final ProcInfo p : list)
            if (p.state == state)
                n++;
        return n;
    }

    public static int getRunning(final ProcInfo[] list) { return count(list, 'R'); }

    public static int getSleeping(final ProcInfo[] list) { return count(list, 'S'); }

    public static int getZombies(final ProcInfo[] list) { return count(list, 'Z'); }

    /** In uninterruptible wait (disk). */
    public static int getWaiting(final ProcInfo[] list) { return count(list, 'D'); }

    public static int getStopped(final ProcInfo[] list) { return count(list, 'T'); }

    public static int getPaging(final ProcInfo[] list) { return count(list, 'W'); }

    private static long uptimeField(final int field) {
        try {
            // /proc/uptime holds uptime and idle seconds, the idle summed over processors, so it
            // can exceed uptime. Any failure gives 0.
            return (long) (1000 * Double.parseDouble(read("/proc/uptime").trim().split("\\s+")[field]));
        } catch (final IOException | RuntimeException e) {
            return 0;
        }
    }

    /** Milliseconds since the system started. */
    public static long getUptime() { return uptimeField(0); }

    public static String getUpTime() { return TimeDelta.toString(getUptime()); }

    /** Idle time of the processors since the system started. */
    public static String getIdleTime() { return TimeDelta.toString(uptimeField(1)); }
}
