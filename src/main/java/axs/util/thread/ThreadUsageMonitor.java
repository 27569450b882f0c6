/*
 * Samples per-thread CPU time from the JVM thread bean on a daemon timer, logs the busiest
 * threads, and offers static helpers for system load. startup creates one timer per instance, and
 * its task calls refreshCpuInfo on each period. refreshCpuInfo asks the getter to re-sample every
 * live thread, keeping the state of each thread between calls under its thread id. It then sorts
 * the threads by their last-interval usage, busiest first, and logs at most max of them. shutdown
 * cancels the timer and clears the field so that a later startup can build a fresh one.
 */
package axs.util.thread;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class ThreadUsageMonitor implements Service {

	/**
	 * Two debug channels: cpu gets timer lifecycle messages and the top thread on each tick, while
	 * logger gets the full sampled list and sampling errors.
	 */
	private final ExtendedDebugger	cpu			= Logger.getDebugger("Cpu");
	private final ExtendedDebugger	logger		= Logger.getDebugger("ThreadUsageMonitor");

	/**
	 * Keeps the samples between ticks, because deltas only mean something from the second refresh
	 * on.
	 */
	private final ThreadCpuInfoGetter	cpuInfo	= new ThreadCpuInfoGetter();
	/**
	 * Number of threads shown in each log line; zero or less turns refreshCpuInfo into a no-op
	 * that returns null.
	 */
	private final int max;
	private Timer	cpuCheck;

	/**
	 * Shared by all instances to number the timer threads, e.g. CpuMonitor#1, then CpuMonitor#2.
	 */
	private static int monitorCounter = 0;

	public ThreadUsageMonitor(final int max) {
		this.max = max;
	}

	public void startup(final Object params) {
		// The guard makes repeated startup calls harmless; params is not used.
		if (null == this.cpuCheck) {
			this.cpuCheck = new UsageTimer("CpuMonitor#" + ++monitorCounter, true);
			final Properties p = SystemProperties.getInstance();
			final ThreadUsageMonitor monitor = this;
			// The first run comes after 10 ms, then one every cpu.refresh.period milliseconds,
			// with a default of 10000.
			this.cpuCheck.schedule(new TimerTask() {

				@Override
				public void run() {
					try {
						if (null == monitor) {
							cpu.debug("CPU monitor is stopped.");
						}
						else {
							final ThreadCpuInfo t = monitor.refreshCpuInfo();
							cpu.debug("Max CPU thread is: " + t);
						}
					}
					catch (final Throwable t) {
						cpu.error("Unable to refresh.", t);
					}
				}
			}, 10, p.get("cpu.refresh.period", 10 * 1000));
			this.cpu.debug("STARTED: " + monitor);
		}
	}

	public void shutdown() {
		if (null != this.cpuCheck) {
			// cancel stops future runs; purge then removes the cancelled tasks from the queue and
			// returns how many it removed.
			this.cpuCheck.cancel();
			final int n = this.cpuCheck.purge();
			this.cpu.debug("CANCELLED TASKS: " + n);
			this.cpu.debug("STOPPED: " + this.cpuCheck);
			// A cancelled Timer cannot schedule again, so clearing the field lets startup create a
			// new one.
			this.cpuCheck = null;
		}
	}

	public void wakeUp() {
		this.logger.debug("Dummy wakeUp()");
	}

	public void startup() {
		startup(null);
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[max=" + this.max + "]";
	}

	public ThreadCpuInfo refreshCpuInfo() {
		if (this.max > 0) {
			final ThreadMXBean bean = ManagementFactory.getThreadMXBean();
			final ThreadCpuInfo[] arr = this.cpuInfo.refresh(bean, this.logger);

			final String s = this.cpuInfo.toString(arr, this.max);
			this.logger.debug(s);
			// The array is sorted by descending delta usage, so element zero is the busiest
			// thread; null when no thread was sampled.
			return (arr.length > 0) ? arr[0] : null;
		}
		return null;
	}

	/**
	 * Looked up reflectively once; stays null when the method cannot be found or accessed, and
	 * callers then report -1.
	 */
	private static final Method	systemLoadAverageGetter;

	static {
		Method m = null;
		try {
			m = OperatingSystemMXBean.class.getMethod("getSystemLoadAverage");
		}
		catch (final SecurityException e) {/**/
		}
		catch (final NoSuchMethodException e) {/**/
		}
		systemLoadAverageGetter = m;
	}

	public static double getSystemLoadAverage(final Debugger debugger) {
		try {
			final OperatingSystemMXBean os = ManagementFactory.getOperatingSystemMXBean();
			if (systemLoadAverageGetter == null) {
				return -1;
			}
			// The bean gives a negative value where the platform has no load average, and callers
			// treat that as unavailable.
			return (Double) systemLoadAverageGetter.invoke(os);
		}
		catch (final Throwable t) {
			ProxyDebugger.instance(debugger).error(t);
			return -1;
		}
	}

	public static int availableProcessors() {
		// The axs.util.cpus system property overrides the runtime count; a non-numeric value makes
		// parseInt throw NumberFormatException.
		return Integer.parseInt(System.getProperty("axs.util.cpus", Integer.toString(Runtime.getRuntime().availableProcessors())));
	}

	public static long getSystemLoadPercentage(final Debugger debugger) {
		try {
			final double lavg = getSystemLoadAverage(debugger);
			// Gives the load average per processor as a percentage, e.g. a load of 3.0 on 4
			// processors rounds 75.0 to 75; -1 passes through unchanged.
			return (lavg < 0) ? -1 : Math.round(100 * lavg / Runtime.getRuntime().availableProcessors());
		}
		catch (final Throwable t) {
			ProxyDebugger.instance(debugger).error(t);
			return -1;
		}
	}

	/**
	 * Timer subclass that shows its thread name in toString, which appears in the STOPPED log
	 * line.
	 */
	static class UsageTimer extends Timer {

		private final String	name;

		public UsageTimer(final String name, final boolean isDaemon) {
			super(name, isDaemon);
			this.name = name;
		}

		@Override
		public String toString() {
			return TextUtils.getName(this) + "(" + this.name + ")";
		}
	}

	/**
	 * Wraps one thread's ThreadInfo with the CPU, user and system nanosecond totals from the
	 * previous sample and their differences over the last interval. Natural ordering is by thread
	 * name, while the getter sorts with compareByDeltaUsage.
	 */
	public static class ThreadCpuInfo implements Comparable {

		public final ThreadInfo info;
		public final String name;

		public ThreadCpuInfo(final ThreadInfo info) {
			this.info = info;
			String s = null;
			try {
				// Prefers the name of a matching live Thread; any failure falls back to the name
				// stored in ThreadInfo.
				final Thread t = ThreadDeadlockDetector.findMatchingThread(info);
				s = ThreadUtils.getName(t);
			}
			catch (final Throwable e) {/**/
			}
			this.name = (s != null) ? s : info.getThreadName();
		}

		@Override
		public String toString() {
			// Each share is relative to the wall time between samples, e.g. 5 ms of CPU over a 10
			// ms interval shows 50%.
			final double cpu = percent(this.dcpu), usr = percent(this.dusr), sys = percent(this.dsys);
			return "[" + this.name + ",CPU=" + TextUtils.getDouble(cpu) + "%,USR=" + TextUtils.getDouble(usr) + "%,SYS=" + TextUtils.getDouble(sys) + "%]";
		}

		private final double percent(final long t) {
			// Returns zero until two samples exist, because dtime stays 0 after the first refresh.
			return (0 == this.dtime) ? 0 : 100.0 * t / this.dtime;
		}

		// Last sampled values and deltas since the previous refresh

		private long	lcpu, lusr, lsys, ltime, dcpu, dusr, dsys, dtime;

		public int compareTo(final Object obj) {
			return compareByName(obj);
		}

		public void refresh(final ThreadMXBean bean) {
			// nanoTime matches the nanosecond units of thread CPU time.
			final long t = System.nanoTime();
			final long cpuTime = bean.getThreadCpuTime(this.info.getThreadId());
			final long userTime = bean.getThreadUserTime(this.info.getThreadId());
			// System time is derived as total CPU time minus user time.
			final long systemTime = cpuTime - userTime;
			// The first call only records a baseline, and deltas start from the second call.
			if (this.ltime > 0) {
				this.dcpu = cpuTime - this.lcpu;
				this.dusr = userTime - this.lusr;
				this.dsys = systemTime - this.lsys;
				this.dtime = t - this.ltime;
			}
			this.lcpu = cpuTime;
			this.lusr = userTime;
			this.lsys = systemTime;
			this.ltime = t;
		}

		public int compareByName(final Object obj) {
			if (this == obj) {
				return 0;
			}
			if (null == obj) {
				return 1;
			}
			if (getClass() != obj.getClass()) {
				throw new ClassCastException(obj.getClass().getName());
			}
			final ThreadCpuInfo other = (ThreadCpuInfo) obj;
			return this.info.getThreadName().compareTo(other.info.getThreadName());
		}

		public int compareByDeltaUsage(final Object obj) {
			if (this == obj) {
				return 0;
			}
			if (null == obj) {
				return 1;
			}
			if (getClass() != obj.getClass()) {
				throw new ClassCastException(obj.getClass().getName());
			}
			final ThreadCpuInfo other = (ThreadCpuInfo) obj;
			// Compares the sum dcpu + dusr, e.g. 4 ms of CPU with 3 ms of user time gives 7 ms.
			return MathUtils.compareTo(this.dcpu + this.dusr, other.dcpu + other.dusr);
		}

	}

	private static class ThreadCpuInfoGetter {

		/**
		 * Maps each Long thread id to its ThreadCpuInfo from the last refresh; it is replaced
		 * whole on each call, so threads that ended drop out.
		 */
		private TreeMap	map	= new TreeMap();

		public ThreadCpuInfo[] refresh(final ThreadMXBean b, final ExtendedDebugger logger) {
			final ThreadMXBean bean = (null == b) ? ManagementFactory.getThreadMXBean() : b;
			// getThreadInfo gives null entries for threads that ended between the two calls, and
			// the loop skips those.
			final ThreadInfo[] arr = bean.getThreadInfo(bean.getAllThreadIds());

			final TreeMap newMap = new TreeMap();
			if (null == arr) {
				logger.error("No thread info!");
			}
			else {
				for (int i = 0; i < arr.length; i++) {
					try {
						if (null == arr[i]) {
							continue;
						}
						final Long key = new Long(arr[i].getThreadId());
						// Reusing the existing entry keeps its last sample so refresh can compute
						// deltas; a new thread starts with zero deltas.
						ThreadCpuInfo info = (ThreadCpuInfo) this.map.get(key);
						if (null == info) {
							info = new ThreadCpuInfo(arr[i]);
						}
						info.refresh(bean);
						newMap.put(key, info);
					}
					catch (final Throwable t) {
						logger.error("Unable to retrieve thread info.", t);
					}
				}
			}
			this.map.clear();
			this.map = newMap;
			final ThreadCpuInfo[] threadsInfo = (ThreadCpuInfo[]) this.map.values().toArray(new ThreadCpuInfo[this.map.size()]);

			Arrays.sort(threadsInfo, new Comparator() {

				public int compare(final Object o1, final Object o2) {
					final ThreadCpuInfo t1 = (ThreadCpuInfo) o1, t2 = (ThreadCpuInfo) o2;
					// The arguments are swapped so the busiest thread sorts first.
					return t2.compareByDeltaUsage(t1);
				}
			});
			return threadsInfo;
		}

		public String toString(final ThreadCpuInfo[] arr, final int max) {
			if (null == arr) {
				return "{null}";
			}
			// Prints at most max entries, then a count of the rest, e.g. 12 threads with max 5
			// prints five, then ",[7 follow...]".
			final int len = Math.min(arr.length, max);

			final StringBuilder s = new StringBuilder(80 * len);
			s.append('{');
			if (len > 0) {
				s.append(arr[0]);
				for (int i = 1; i < len; i++) {
					s.append(',').append(arr[i]);
				}
			}
			final int rem = arr.length - len;
			if (rem > 0) {
				s.append(",[" + rem + " follow...]");
			}
			s.append('}');
			return s.toString();
		}
	}
}
