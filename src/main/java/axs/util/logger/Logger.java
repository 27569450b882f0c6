package axs.util.logger;

import java.io.IOException;
import java.rmi.RemoteException;

import axs.interfaces.Debugger;
import axs.interfaces.DebuggerAdapter;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.LogDebugger;
import axs.util.properties.BaseSettings;
import axs.util.properties.SystemProperties;

/**
 * Static entry to the logging of the programs: a report and an error channel per category, the
 * named debuggers and the helpers that turn failures into the exceptions callers throw.
 */
public final class Logger {

	/**
	 * Read from the settings once at class load; the setters change them at run time, and volatile
	 * makes the change seen by every thread.
	 */
	private static volatile boolean enabled = BaseSettings.isLoggerEnabled();
	private static volatile boolean verbose = BaseSettings.isVerbose();
	private static volatile boolean deepVerbose = BaseSettings.isDeepVerbose();
	private static volatile String threadNameFilter = BaseSettings.getLoggerThreadNameFilter();

	private Logger() {
	}

	/**
	 * Every call asks Log4j for its current instance; nothing is cached here.
	 */
	private static LoggerCapable log() {
		return Log4j.getInstance();
	}

	public static boolean isEnabled()                 { return enabled; }
	public static void setEnabled(boolean b)          { enabled = b; }
	public static boolean isVerbose()                 { return verbose; }
	public static void setVerbose(boolean b)          { verbose = b; }
	public static boolean isDeepVerbose()             { return deepVerbose; }
	public static void setDeepVerbose(boolean b)      { deepVerbose = b; }
	public static String getThreadNameFilter()        { return threadNameFilter; }
	public static void setThreadNameFilter(String s)  { threadNameFilter = s; }

	public static boolean isValidId(int id) {
		// Ids 29 to 32 and 43 to 44 are gaps in the table and so are not valid.
		return id >= 0 && id < BaseLogger.LOGGER_NAMES.length && BaseLogger.LOGGER_NAMES[id] != null;
	}

	/**
	 * The category name of an id, or null for an id that no category uses.
	 */
	public static String getNameFromId(int id) {
		return isValidId(id) ? BaseLogger.LOGGER_NAMES[id].getName() : null;
	}

	public static String getLoggerName() {
		LoggerCapable l = log();
		return l.getClass().getSimpleName() + " (" + l.getConfiguration() + ")";
	}

	public static void genericReport(String mesg)        { log().genericReport(mesg); }
	public static void diskReport(String mesg)           { log().diskReport(mesg); }
	public static void netReport(String mesg)            { log().netReport(mesg); }
	public static void threadReport(String mesg)         { log().threadReport(mesg); }
	public static void initReport(String mesg)           { log().initReport(mesg); }
	public static void databaseReport(String mesg)       { log().databaseReport(mesg); }
	public static void remoteDbReport(String mesg)       { log().remoteDbReport(mesg); }
	public static void fieldReport(String mesg)          { log().fieldReport(mesg); }
	public static void terminalReport(String mesg)       { log().terminalReport(mesg); }
	public static void cardcontrolReport(String mesg)    { log().cardcontrolReport(mesg); }
	public static void statemachineReport(String mesg)   { log().statemachineReport(mesg); }
	public static void containerReport(String mesg)      { log().containerReport(mesg); }
	public static void xpointReport(String mesg)         { log().xpointReport(mesg); }
	public static void xpointSdlReport(String mesg)      { log().xpointSdlReport(mesg); }
	public static void xpointMenuReport(String mesg)     { log().xpointMenuReport(mesg); }
	public static void apbReport(String mesg)            { log().apbReport(mesg); }
	public static void serialReport(String mesg)         { log().serialReport(mesg); }
	public static void syncReport(String mesg)           { log().syncReport(mesg); }
	public static void bridgeReport(String mesg)         { log().bridgeReport(mesg); }
	public static void machineEventReport(String mesg)   { log().machineEventReport(mesg); }
	public static void termMessageReport(String mesg)    { log().termMessageReport(mesg); }
	public static void timeReport(String mesg)           { log().timeReport(mesg); }
	public static void schedulerReport(String mesg)      { log().schedulerReport(mesg); }
	public static void zoneReport(String mesg)           { log().zoneReport(mesg); }
	public static void actionReport(String mesg)         { log().actionReport(mesg); }
	public static void faceRecognitionReport(String mesg){ log().faceRecognitionReport(mesg); }
	public static void faceRecognitionInfo(String mesg)  { log().faceRecognitionInfo(mesg); }

	public static void genericError(String mesg)         { log().genericError(mesg); }
	public static void diskError(String mesg)            { log().diskError(mesg); }
	public static void netError(String mesg)             { log().netError(mesg); }
	public static void initError(String mesg)            { log().initError(mesg); }
	public static void databaseError(String mesg)        { log().databaseError(mesg); }
	public static void localDbError(String mesg)         { log().localDbError(mesg); }
	public static void remoteDbError(String mesg)        { log().remoteDbError(mesg); }
	public static void rmiError(String mesg)             { log().rmiError(mesg); }
	public static void fieldError(String mesg)           { log().fieldError(mesg); }
	public static void cardcontrolError(String mesg)     { log().cardcontrolError(mesg); }
	public static void statemachineError(String mesg)    { log().statemachineError(mesg); }
	public static void containerError(String mesg)       { log().containerError(mesg); }
	public static void xpointError(String mesg)          { log().xpointError(mesg); }
	public static void xpointSdlError(String mesg)       { log().xpointSdlError(mesg); }
	public static void xpointMenuError(String mesg)      { log().xpointMenuError(mesg); }
	public static void serialError(String mesg)          { log().serialError(mesg); }
	public static void syncError(String mesg)            { log().syncError(mesg); }
	public static void bridgeError(String mesg)          { log().bridgeError(mesg); }
	public static void machineEventError(String mesg)    { log().machineEventError(mesg); }
	public static void timeError(String mesg)            { log().timeError(mesg); }
	public static void schedulerError(String mesg)       { log().schedulerError(mesg); }
	public static void actionError(String mesg)          { log().actionError(mesg); }
	public static void faceRecognitionError(String mesg) { log().faceRecognitionError(mesg); }

	public static void debug(String mesg)                { log().debug(mesg); }
	public static void info(String mesg)                 { log().info(mesg); }
	public static void warn(String mesg)                 { log().warn(mesg); }
	public static void error(String mesg)                { log().error(mesg); }
	public static void error(String mesg, Throwable t)   { log().error(mesg, t); }
	public static void error(Throwable t)                { log().error(t); }
	public static void fatal(String mesg)                { log().fatal(mesg); }

	public static void benchmark(String mesg)            { log().benchmark(mesg); }

	/**
	 * Starts a timing: logs the start on the benchmark channel and returns the start time (ns),
	 * to be handed back to {@link #benchmarkStop(String, long)}.
	 */
	public static long benchmarkStart(String name) {
		// The lines appear only with logging and verbose both on, but the start time is always
		// returned, so callers need no checks.
		if (enabled && verbose)
			benchmark("START " + name);
		return System.nanoTime();
	}

	public static void benchmarkStop(String name, long start) {
		if (enabled && verbose)
			benchmark("STOP  " + name + " in " + ((System.nanoTime() - start) / 1000000L) + " ms");
	}

	/**
	 * As {@link #benchmarkStart(String)}, naming the object timed.
	 */
	public static long benchmarkStart(Object owner, String name) {
		// The owner's toString is part of the name; a null owner gives e.g. "null.open".
		return benchmarkStart(owner + "." + name);
	}

	public static void benchmarkStop(Object owner, String name, long start) {
		benchmarkStop(owner + "." + name, start);
	}

	public static void printTrace(Throwable t) {
		// Null is ignored.
		if (t != null)
			log().printTrace(t);
	}

	/**
	 * Traces the stack of the caller, for debugging; nothing is thrown.
	 */
	public static void printTrace() {
		// The Throwable is created here, so its stack starts in this class and then shows the
		// caller.
		printTrace(new Throwable("Stack trace"));
	}

	/**
	 * Traces the stack of the caller under the message, for debugging; nothing is thrown.
	 */
	public static void printTrace(String message) {
		printTrace(new Throwable(message));
	}

	/**
	 * With exit set, the failure ends the program after it is traced.
	 */
	public static void printTrace(Throwable t, boolean exit) {
		printTrace(t);
		if (exit) {
			fatal("EXITING ON: " + t);
			// Exit status 1, after a fatal line naming the failure.
			System.exit(1);
		}
	}

	/**
	 * A failure the caller chooses to ignore: traced only in deep verbose.
	 */
	public static void drop(Throwable t) {
		// Silent otherwise.
		if (deepVerbose)
			printTrace(t);
	}

	/**
	 * A throwable that carries the stack of the caller, for debuggers that print traces.
	 */
	public static Throwable trace(String mesg) {
		// Never thrown; its stack is filled at creation, so it points at the caller of trace.
		return new Throwable(mesg);
	}

	/**
	 * The throwable and the frames where it was raised, on one line.
	 */
	public static String getLightTrace(Throwable t) {
		if (t == null)
			return null;
		StringBuilder sb = new StringBuilder(t.toString());
		StackTraceElement[] st = t.getStackTrace();
		// Depth from logger.light.trace.depth, 3 by default, e.g. "java.io.IOException: x at
		// A.f(A.java:10) < B.g(B.java:5)".
		int max = Math.min(st.length, SystemProperties.getInstance().get("logger.light.trace.depth", 3));
		for (int i = 0; i < max; i++)
			sb.append(i == 0 ? " at " : " < ").append(st[i]);
		// Only the direct cause, by its toString; a cause that is the throwable itself is skipped.
		if (t.getCause() != null && t.getCause() != t)
			sb.append(" caused by ").append(t.getCause());
		return sb.toString();
	}

	public static IOException getIOException(String mesg, Throwable t) {
		// The message carries the cause's text too, e.g. "read failed: java.io.EOFException".
		return new IOException(mesg + ": " + t, t);
	}

	public static RemoteException getRemoteException(String mesg, Throwable t) {
		return new RemoteException(mesg + ": " + t, t);
	}

	public static RuntimeException getRuntimeException(String mesg, Throwable t) {
		return new RuntimeException(mesg + ": " + t, t);
	}

	public static IOException getIOException(Throwable t) {
		// Returned as is when already an IOException, so converting twice adds no layer; the other
		// two converters below do the same.
		if (t instanceof IOException)
			return (IOException) t;
		return new IOException(String.valueOf(t), t);
	}

	public static RemoteException getRemoteException(Throwable t) {
		if (t instanceof RemoteException)
			return (RemoteException) t;
		return new RemoteException(String.valueOf(t), t);
	}

	public static RuntimeException getRuntimeException(Throwable t) {
		if (t instanceof RuntimeException)
			return (RuntimeException) t;
		// RuntimeException(t) takes the cause's toString as its message.
		return new RuntimeException(t);
	}

	/**
	 * A new appender that keeps the last lines logged, for the protocol trace of a device.
	 */
	public static Appender getAppender() {
		// A new appender on each call, sized from logger.appender.queue.size, 200 by default.
		return new LogQueueAppender(SystemProperties.getInstance().get("logger.appender.queue.size", 200));
	}

	/**
	 * The debugger that logs under the given category name.
	 */
	public static ExtendedDebugger getDebugger(String name) {
		// A new LogDebugger on each call.
		return new LogDebugger(Log4j.getLogger(name));
	}

	/**
	 * A debugger given as such is used (made extended where needed); any other object, or null,
	 * gets the debugger named after its class.
	 */
	public static ExtendedDebugger getDebugger(Object o) {
		// Checked first, so an extended debugger is returned without a DebuggerAdapter around it.
		if (o instanceof ExtendedDebugger)
			return (ExtendedDebugger) o;
		if (o instanceof Debugger)
			return new DebuggerAdapter((Debugger) o);
		// A null object logs under Generic, others under the simple class name; an anonymous class
		// gives an empty name.
		return getDebugger(o == null ? "Generic" : o.getClass().getSimpleName());
	}

	/**
	 * The given debugger when there is one, otherwise the debugger of the category name.
	 */
	public static ExtendedDebugger getDebugger(Debugger debugger, String name) {
		return debugger != null ? getDebugger(debugger) : getDebugger(name);
	}

	/**
	 * The debugger of a context name, made for the given owner.
	 */
	public static ExtendedDebugger getDebugger(String context, Debugger owner) {
		return getDebugger(context);
	}

	public static ExtendedDebugger from(Debugger debugger, String name) {
		return getDebugger(debugger, name);
	}

	/**
	 * The object itself when it is a debugger, otherwise the debugger of the category name.
	 */
	public static Debugger getLogger(Object o, String name) {
		// Unlike getDebugger(Object), a plain Debugger is returned as it is, not wrapped.
		return (o instanceof Debugger) ? (Debugger) o : getDebugger(name);
	}

	/**
	 * The first debugger that is not null, or the generic one.
	 */
	public static Debugger notNull(Debugger first, Debugger second) {
		if (first != null)
			return first;
		if (second != null)
			return second;
		// Never returns null.
		return getDebugger("Generic");
	}
}
