package axs.util.thread;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Dumps the threads of the program, with the deadlocked ones first.
 */
public final class ThreadDeadlockDetector {

	/** Order of the threads in a dump. */
	public enum Sort {
		ALPHABETICAL, BY_CPU_USAGE
	}

	private ThreadDeadlockDetector() {
	}

	/**
	 * The live thread a thread info describes, or null when it has ended.
	 */
	public static Thread findMatchingThread(ThreadInfo info) {
		if (info == null)
			return null;
		// Matched by id among the live threads; the id of a thread that has ended matches none.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getId() == info.getThreadId())
				return t;
		}
		return null;
	}

	/**
	 * Writes the dump to "threads" + suffix + ".txt"; only threads whose name contains the trace
	 * text are dumped (all when it is empty). Returns the file name; progress goes to out.
	 */
	public static String dumpToFile(String trace, String suffix, PrintWriter out, Sort sort) throws IOException {
		final ThreadMXBean bean = ManagementFactory.getThreadMXBean();
		// Taken before the dump, so a deadlock formed afterwards is not listed; null when there is
		// none.
		long[] dead = bean.findDeadlockedThreads();
		List<ThreadInfo> infos = new ArrayList<ThreadInfo>();
		// Locked monitors and synchronizers are included; null entries are skipped.
		for (ThreadInfo i : bean.dumpAllThreads(true, true)) {
			if (i != null && (trace == null || trace.length() == 0 || i.getThreadName().contains(trace)))
				infos.add(i);
		}
		if (sort == Sort.BY_CPU_USAGE && bean.isThreadCpuTimeSupported()) {
			// Highest CPU time first; a thread that ended reports -1 and sorts last.
			infos.sort(Comparator.comparingLong((ThreadInfo i) -> bean.getThreadCpuTime(i.getThreadId())).reversed());
		} else {
			infos.sort(Comparator.comparing(ThreadInfo::getThreadName, String.CASE_INSENSITIVE_ORDER));
		}
		// Relative to the working directory; an existing file of that name is overwritten.
		File file = new File("threads" + (suffix == null ? "" : suffix) + ".txt");
		Map<Thread, StackTraceElement[]> stacks = Thread.getAllStackTraces();
		try (PrintWriter w = new PrintWriter(new FileWriter(file))) {
			w.println("DEADLOCKED: " + (dead == null ? "none" : Arrays.toString(dead)));
			for (ThreadInfo i : infos) {
				w.print(i.getThreadName() + " #" + i.getThreadId() + " " + i.getThreadState());
				if (bean.isThreadCpuTimeSupported())
					w.print(" cpu=" + bean.getThreadCpuTime(i.getThreadId()) / 1000000L + "ms");
				w.println();
				Thread t = findMatchingThread(i);
				// The stack of the live thread is preferred; for a thread that ended, the one in
				// the thread info is used.
				StackTraceElement[] st = t != null && stacks.containsKey(t) ? stacks.get(t) : i.getStackTrace();
				for (StackTraceElement e : st)
					w.println("\tat " + e);
			}
		}
		if (out != null)
			out.println("Dumped " + infos.size() + " threads.");
		return file.getAbsolutePath();
	}
}
