package axs.util.logger;

/**
 * Finds the log4j logger of a category id or name; with the thread class name in use, each
 * thread class logs under its own child of the category.
 */
class Log4jRepository {

	org.apache.log4j.Logger getLogger(int id, boolean useThreadClassName) {
		// A negative id means the root logger; an id out of range or on a gap gives null.
		if (id < 0)
			return org.apache.log4j.Logger.getRootLogger();
		if (!Logger.isValidId(id))
			return null;
		return getLogger(BaseLogger.LOGGER_NAMES[id].getName(), useThreadClassName);
	}

	org.apache.log4j.Logger getLogger(String name, boolean useThreadClassName) {
		if (useThreadClassName) {
			String cls = Thread.currentThread().getClass().getSimpleName();
			// Plain Thread and anonymous subclasses (empty simple name) keep the category name;
			// e.g. Generic from a WorkerThread becomes Generic.WorkerThread.
			if (cls.length() > 0 && !Thread.class.getSimpleName().equals(cls))
				name = name + "." + cls;
		}
		return org.apache.log4j.Logger.getLogger(name);
	}
}
