/*
 * The logging back end that Logger forwards each static call to, through the instance
 * Log4j.getInstance returns. It offers a report and an error channel per category, the plain
 * levels, timing and trace output, and per-category levels addressed by id. Logger has no static
 * wrapper for the input, localDb, exception, rmi, rmiThread and gui report channels, nor for
 * print, setLevel, getLevel or properties.
 */
package axs.util.logger;

/**
 * The logging back end that {@link Logger} writes through: one report and one error channel per
 * category, the plain levels, and the level of each category by id.
 */
public interface LoggerCapable {

	/**
	 * The id is a category index of the kind Logger.isValidId checks against
	 * BaseLogger.LOGGER_NAMES.
	 */
	void print(int id, int level, String mesg);

	void genericReport(String mesg);
	void diskReport(String mesg);
	void netReport(String mesg);
	void threadReport(String mesg);
	void inputReport(String mesg);
	void initReport(String mesg);
	void databaseReport(String mesg);
	void localDbReport(String mesg);
	void remoteDbReport(String mesg);
	void exceptionReport(String mesg);
	void fieldReport(String mesg);
	void rmiReport(String mesg);
	void rmiThreadReport(String mesg);
	void terminalReport(String mesg);
	void cardcontrolReport(String mesg);
	void statemachineReport(String mesg);
	void guiReport(String mesg);
	void containerReport(String mesg);
	void xpointReport(String mesg);
	void xpointSdlReport(String mesg);
	void xpointMenuReport(String mesg);
	void apbReport(String mesg);
	void serialReport(String mesg);
	void syncReport(String mesg);
	void bridgeReport(String mesg);
	void machineEventReport(String mesg);
	void termMessageReport(String mesg);
	void timeReport(String mesg);
	void schedulerReport(String mesg);
	void zoneReport(String mesg);
	void actionReport(String mesg);
	void faceRecognitionReport(String mesg);
	void faceRecognitionInfo(String mesg);

	void genericError(String mesg);
	void diskError(String mesg);
	void netError(String mesg);
	void initError(String mesg);
	void databaseError(String mesg);
	void localDbError(String mesg);
	void remoteDbError(String mesg);
	void rmiError(String mesg);
	void fieldError(String mesg);
	void cardcontrolError(String mesg);
	void statemachineError(String mesg);
	void containerError(String mesg);
	void xpointError(String mesg);
	void xpointSdlError(String mesg);
	void xpointMenuError(String mesg);
	void serialError(String mesg);
	void syncError(String mesg);
	void bridgeError(String mesg);
	void machineEventError(String mesg);
	void timeError(String mesg);
	void schedulerError(String mesg);
	void actionError(String mesg);
	void faceRecognitionError(String mesg);

	/**
	 * Receives the "START name" and "STOP name in n ms" lines of Logger.benchmarkStart and
	 * benchmarkStop, which are sent only when logging is enabled and verbose.
	 */
	void benchmark(String mesg);
	/**
	 * Logger.printTrace never passes null here, and Logger.drop reaches it only in deep verbose.
	 */
	void printTrace(Throwable t);

	void debug(String mesg);
	void info(String mesg);
	void warn(String mesg);
	void error(String mesg);
	void fatal(String mesg);
	void error(String mesg, Throwable t);
	void error(Throwable t);

	void setLevel(int id, int level);
	int getLevel(int id);

	/**
	 * Logger.getLoggerName shows this text in parentheses after the back end's class name.
	 */
	String getConfiguration();
	String properties();
}
