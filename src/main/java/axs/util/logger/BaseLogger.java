package axs.util.logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the logging back ends: the category names by id, the enabled and thread-name
 * checks and the objects registered for the report.
 */
public abstract class BaseLogger implements LoggerCapable {

	/**
	 * A logger category: the log4j logger name that an id writes to.
	 */
	protected static final class LoggerName {
		/**
		 * No equals is defined, so two LoggerName objects with the same name are not equal.
		 */
		private final String name;

		LoggerName(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	/**
	 * The table ids are array positions, so a category must never move; gaps stay null so later
	 * ids keep their place, and isValidId rejects them. Dotted names such as Xpass.TempOut are
	 * log4j children of Xpass and inherit its level and appenders unless set themselves.
	 */
	private static LoggerName n(String name) {
		return new LoggerName(name);
	}

	/**
	 * Indexed by category id; ids that no category uses are null.
	 */
	protected static final LoggerName[] LOGGER_NAMES = {
		n("Generic"),               //  0
		n("Disk"),                  //  1
		n("Net"),                   //  2
		n("Xpass.TempOut"),         //  3
		n("Xpass.TempIn"),          //  4
		n("Xpass.InCorso"),         //  5
		n("Xpass.CheckIn"),         //  6
		n("Xpass"),                 //  7
		n("Serial"),                //  8
		n("Apb"),                   //  9
		n("Xpoint.Menu"),           // 10
		n("Xpoint.Sdl"),            // 11
		n("Xpoint"),                // 12
		n("Gui"),                   // 13
		n("Container"),             // 14
		n("StateMachine"),          // 15
		n("Terminal.CardControl"),  // 16
		n("Terminal"),              // 17
		n("Rmi"),                   // 18
		n("Field"),                 // 19
		n("Exception"),             // 20
		n("Database.Remote"),       // 21
		n("Database.Local"),        // 22
		n("Database"),              // 23
		n("Init"),                  // 24
		n("Input"),                 // 25
		n("Thread"),                // 26
		n("Xpass.Conf"),            // 27
		n("Benchmark"),             // 28
		null, null, null, null,     // 29..32
		n("Sync"),                  // 33
		n("Bridge"),                // 34
		n("Terminal.MachineEvent"), // 35
		n("Terminal.Message"),      // 36
		n("Terminal.ExtMessage"),   // 37
		n("Time"),                  // 38
		n("Cei"),                   // 39
		n("Scheduler"),             // 40
		n("Zone"),                  // 41
		n("Import"),                // 42
		null, null,                 // 43..44
		n("Ping"),                  // 45
		n("Action"),                // 46
		n("Socket"),                // 47
		n("Sec"),                   // 48
		n("Status"),                // 49
		n("Rmi.Thread"),            // 50
		n("FaceRecognition"),       // 51
	};

	/**
	 * Shared by every logger instance and guarded by its own monitor, since any thread may
	 * register.
	 */
	private static final List<Object> registered = new ArrayList<Object>();

	protected BaseLogger() {
	}

	/**
	 * Adds an object to those listed by {@link #properties()}; an object is listed once.
	 */
	public static void register(Object o) {
		// Null is ignored rather than listed.
		if (o == null)
			return;
		synchronized (registered) {
			// contains uses equals, so an object equal to one already listed is not added.
			if (!registered.contains(o))
				registered.add(o);
		}
	}

	public static void unregister(Object o) {
		synchronized (registered) {
			// Removes the first equal element; an object never registered is ignored.
			registered.remove(o);
		}
	}

	/**
	 * True when logging is on and, with a thread-name filter set, the current thread's name
	 * contains it.
	 */
	protected boolean isEnabled() {
		if (!Logger.isEnabled())
			return false;
		String filter = Logger.getThreadNameFilter();
		// An empty filter counts as none; the match is a case-sensitive substring, e.g. filter Rmi
		// passes the thread Rmi-Worker-3.
		return filter == null || filter.length() == 0 || Thread.currentThread().getName().contains(filter);
	}

	/**
	 * With deep verbose on, the message is prefixed by the name of the thread that logs it.
	 */
	protected String getMessage(String mesg) {
		// Deep verbose only, e.g. "[main] started".
		if (Logger.isDeepVerbose())
			return "[" + Thread.currentThread().getName() + "] " + mesg;
		return mesg;
	}

	public String properties() {
		StringBuilder sb = new StringBuilder();
		// getConfiguration comes from the subclass.
		sb.append(getClass().getName()).append(": ").append(getConfiguration());
		sb.append(" enabled=").append(Logger.isEnabled());
		sb.append(" verbose=").append(Logger.isVerbose());
		sb.append(" deepVerbose=").append(Logger.isDeepVerbose());
		String filter = Logger.getThreadNameFilter();
		if (filter != null && filter.length() > 0)
			sb.append(" threadFilter=").append(filter);
		// Held while iterating, so a concurrent register cannot cause a
		// ConcurrentModificationException.
		synchronized (registered) {
			for (Object o : registered)
				sb.append(System.lineSeparator()).append("  registered: ").append(o);
		}
		return sb.toString();
	}
}
