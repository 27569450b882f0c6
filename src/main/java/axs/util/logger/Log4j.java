/*
 * Connects log4j to the program's LoggerCapable interface: numeric category ids and level codes 0
 * to 6 are turned into log4j loggers and Levels, and per-category report and error methods write
 * through them. A static block loads the configuration once (XML or properties file, picked by
 * system property or by whether log4j.xml exists). If that load succeeds, it schedules a timer
 * that calls loadConfiguration again and reconfigures log4j whenever the file's modification time
 * or the GlobalTimeFormats change counter moves. Loggers are looked up afresh from a
 * Log4jRepository on each call, and toLevel forces console()'s initialLevel onto each one. Static
 * helpers rewrite a level in the properties file, collect appenders up the parent chain and copy
 * their files.
 */
package axs.util.logger;

import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.file.FileUtils;
import axs.util.file.PropertyFileProcessor;
import axs.util.properties.BaseSettings;
import axs.util.properties.FilePropertyBackend;
import axs.util.properties.SystemProperties;
import axs.util.time.GlobalTimeFormats;
import axs.util.time.GlobalTimer;
import axs.utilities.logging.Copyable;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimerTask;
import java.util.TreeSet;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Category;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Classe che implementa il logger per il tracciamento messaggi.
 */

public final class Log4j extends BaseLogger {

	/**
	 * Only the presence of this system property counts, not its value; with it set, the first load
	 * of the default file records the timestamp and skips configuring log4j.
	 */
	private static final boolean FAST_INIT = System.getProperty("axs.log4j.init.fast") != null;
	private static final boolean LOG4j_DEBUG = BaseSettings.isLog4jDebug();
	/**
	 * When false, setLevel(id, level) does nothing at all.
	 */
	private static final boolean LOG4j_LEVEL_CHANGE = BaseSettings.isLog4jLevelChange();
	/**
	 * Passed to the repository on every logger lookup, by name or by id.
	 */
	private static final boolean LOG4j_USE_THREAD_CLASS_NAME = BaseSettings.isLog4jUseThreadClassName();
	
	public static final String PROPERTY_FILE = "log4j.properties";
	public static final String XML_FILE = "log4j.xml";
	/**
	 * When this system property is set, its value is the configuration path, and it also turns off
	 * the FAST_INIT shortcut.
	 */
	public static final String KEY_FILE = "xatlas.log4j.file";
	
	/**
	 * Created lazily by the synchronized getInstance and then reused.
	 */
	private static LoggerCapable instance = null;

	/**
	 * Stays -1 until the first load; loadConfiguration compares it with the file's current time to
	 * decide whether to reconfigure.
	 */
	private static long lastModified;
	
	/**
	 * Result codes of loadConfiguration; callers here only test for CFG_ERROR.
	 */
	private static final int CFG_ERROR   = 0;
	private static final int CFG_INIT    = 1;
	private static final int CFG_SAME    = 2;
	private static final int CFG_CHANGED = 3;
	/**
	 * Set by the timer task: a time in milliseconds after a readable check, -2 if the file was
	 * unreadable, -1 if the check threw; 0 before the first run.
	 */
	private static long lastCheck;

	static {
		try {
			// Marks the first load, so loadConfiguration skips pushing BaseSettings into Logger
			// and may take the FAST_INIT path.
			lastModified = -1;
			
			// On failure log4j falls back to a basic console setup and no timer is scheduled, so a
			// file that appears later is not loaded by this class.
			if(loadConfiguration() == CFG_ERROR) {
				critical("UNABLE TO LOAD LOG4J CFG FILE!");
				org.apache.log4j.BasicConfigurator.configure();
			} else {
				// The period is "log4j.reload" seconds, 10 by default, so 10000 ms; the delay is
				// 0, so the first check runs at once.
				GlobalTimer.getInstance().scheduleAtFixedRate(new TimerTask() {
					public void run() {
						try {
							// The check runs on the timer thread and shares lastModified and
							// tzChanges with the initial load; neither field is synchronized.
							lastCheck = (loadConfiguration() == CFG_ERROR) ? -2 : System.currentTimeMillis(); 
						} catch (Throwable t) {
							lastCheck = -1;
							critical("ERROR CHECKING LOGGER CFG: " + t);
						}
					}
				}, 0, SystemProperties.getInstance().get("log4j.reload", 10) * 1000);
			}
		} catch (Throwable t) {
			// Anything thrown here is printed instead of propagated, so class initialization still
			// completes.
			t.printStackTrace();
		}
	}

	private Log4j() {
		super();
	}

	/**
	 * Synchronized so that concurrent first callers share one instance.
	 */
	public static synchronized LoggerCapable getInstance() {
		if (instance == null) {
			instance = new Log4j();
		}
		return instance;
	}

	/**
	 * Declared after the static block, so it is initialized after the first configuration load has
	 * run.
	 */
	private static final Log4jRepository repository = new Log4jRepository();
		
	/**
	 * Each accessor looks its logger up again on every call, with no caching, so a reload or
	 * initialLevel change shows on the next message; the root logger uses id -1.
	 */
	private static final org.apache.log4j.Logger root() {        return getThreadLoggerById( -1 );  }
	private static final org.apache.log4j.Logger generic() {     return getThreadLoggerById( 0 );   }
	private static final org.apache.log4j.Logger disk() {        return getThreadLoggerById( 1 );   }
	private static final org.apache.log4j.Logger net() {         return getThreadLoggerById( 2 );   }
	private static final org.apache.log4j.Logger rmi() {         return getThreadLoggerById( 18 );  }
	private static final org.apache.log4j.Logger rmiThread() {   return getThreadLoggerById( 50 );  }
	private static final org.apache.log4j.Logger thread() {      return getThreadLoggerById( 26 );  }
	private static final org.apache.log4j.Logger input() {       return getThreadLoggerById( 25 );  }
	private static final org.apache.log4j.Logger init() {        return getThreadLoggerById( 24 );  }
	private static final org.apache.log4j.Logger exception() {   return getThreadLoggerById( 20 );  }
	private static final org.apache.log4j.Logger field() {       return getThreadLoggerById( 19 );  }
	private static final org.apache.log4j.Logger database() {    return getThreadLoggerById( 23 );  }
	private static final org.apache.log4j.Logger localDB() {     return getThreadLoggerById( 22 );  }
	private static final org.apache.log4j.Logger remoteDB() {    return getThreadLoggerById( 21 );  }
	private static final org.apache.log4j.Logger terminal() {    return getThreadLoggerById( 17 );  }
	private static final org.apache.log4j.Logger cardcontrol() { return getThreadLoggerById( 16 );  }
	private static final org.apache.log4j.Logger statemachine(){ return getThreadLoggerById( 15 );  }
	private static final org.apache.log4j.Logger gui() {         return getThreadLoggerById( 13 );  }
	private static final org.apache.log4j.Logger container() {   return getThreadLoggerById( 14 );  }
	private static final org.apache.log4j.Logger xpoint() {      return getThreadLoggerById( 12 );  }
	private static final org.apache.log4j.Logger sdl() {         return getThreadLoggerById( 11 );  }
	private static final org.apache.log4j.Logger menu() {        return getThreadLoggerById( 10 );  }
	private static final org.apache.log4j.Logger apb() {         return getThreadLoggerById( 9 );   }
	private static final org.apache.log4j.Logger serial() {      return getThreadLoggerById( 8 );   }
	private static final org.apache.log4j.Logger xpass() {       return getThreadLoggerById( 7 );   }
	private static final org.apache.log4j.Logger xpass_checkin(){return getThreadLoggerById( 6 );   }
	private static final org.apache.log4j.Logger xpass_incorso() {return getThreadLoggerById( 5 );  }
	private static final org.apache.log4j.Logger xpass_tempin() {return getThreadLoggerById( 4 );   }
	private static final org.apache.log4j.Logger xpass_tempout(){return getThreadLoggerById( 3 );   }
	private static final org.apache.log4j.Logger xpass_conf() {  return getThreadLoggerById( 27 );  }
	private static final org.apache.log4j.Logger benchmark() {   return getThreadLoggerById( 28 );  }
	private static final org.apache.log4j.Logger sync() {        return getThreadLoggerById( 33 );  }
	private static final org.apache.log4j.Logger bridge() {      return getThreadLoggerById( 34 );  }
	private static final org.apache.log4j.Logger machineEvent() {return getThreadLoggerById( 35 );  }
	private static final org.apache.log4j.Logger termMessage() { return getThreadLoggerById( 36 );  }
	private static final org.apache.log4j.Logger termExtMessage(){return getThreadLoggerById( 37 ); }
	private static final org.apache.log4j.Logger time() {        return getThreadLoggerById( 38 );  }
	private static final org.apache.log4j.Logger cei() {         return getThreadLoggerById( 39 );  }
	private static final org.apache.log4j.Logger scheduler() {   return getThreadLoggerById( 40 );  }
	private static final org.apache.log4j.Logger zone() {        return getThreadLoggerById( 41 );  }
	private static final org.apache.log4j.Logger importLogger(){ return getThreadLoggerById( 42 );  }
	private static final org.apache.log4j.Logger pingLogger() {  return getThreadLoggerById( 45 );  }
	private static final org.apache.log4j.Logger actionLogger(){ return getThreadLoggerById( 46 );  }
	private static final org.apache.log4j.Logger socketLogger(){ return getThreadLoggerById( 47 );  }
	private static final org.apache.log4j.Logger secLogger() {   return getThreadLoggerById( 48 );  }
	private static final org.apache.log4j.Logger statusLogger(){ return getThreadLoggerById( 49 );  }
	private static final org.apache.log4j.Logger faceRecognitionLogger() { return getThreadLoggerById( 51 ); }

	/**
	 * Drops the message silently when the id gives no logger or the level code is outside 0..6;
	 * unlike the report methods, it ignores isEnabled and passes mesg unchanged.
	 */
	public void print(int id, int level, String mesg) {
		org.apache.log4j.Logger logger = getThreadLoggerById(id);
		if (logger == null)
			return;

		org.apache.log4j.Level loggerLevel = getLevelByLogger(level);
		if (loggerLevel == null)
			return;

		logger.log(loggerLevel, mesg);
	}
	/**
	 * The report methods log at info through the private helper, which checks isEnabled and passes
	 * the text through getMessage.
	 */
	public void genericReport(String mesg) {    info(generic(), mesg); }
	public void diskReport(String mesg) {       info(disk(), mesg); }
	public void netReport(String mesg) {        info(net(), mesg); }
	public void threadReport(String mesg) {     info(thread(), mesg); }
	public void inputReport(String mesg) {      info(input(), mesg); }
	public void initReport(String mesg) {       info(init(), mesg); }
	public void databaseReport(String mesg) {   info(database(), mesg); }
	public void localDbReport(String mesg) {    info(localDB(), mesg); }
	public void remoteDbReport(String mesg) {   info(remoteDB(), mesg); }
	public void exceptionReport(String mesg) {  info(exception(), mesg); }
	public void fieldReport(String mesg) {      info(field(), mesg); }
	public void rmiReport(String mesg) {        info(rmi(), mesg); }
	public void rmiThreadReport(String mesg) {  info(rmiThread(), mesg); }
	public void terminalReport(String mesg) {   info(terminal(), mesg); }
	public void cardcontrolReport(String mesg) {info(cardcontrol(), mesg); }
	public void statemachineReport(String mesg){info(statemachine(), mesg); }
	public void guiReport(String mesg) {        info(gui(), mesg); }
	public void containerReport(String mesg) {  info(container(), mesg); }
	public void xpointReport(String mesg) {     info(xpoint(), mesg); }
	public void xpointSdlReport(String mesg) {  info(sdl(), mesg); }
	public void xpointMenuReport(String mesg) { info(menu(), mesg); }
	public void apbReport(String mesg) {        info(apb(), mesg); }
	public void serialReport(String mesg) {     info(serial(), mesg); }
	public void xpassReport(String mesg) {      info(xpass(), mesg); }
	public void xpassCheckInReport(String mesg) {  info(xpass_checkin(), mesg); }
	public void xpassInCorsoReport(String mesg) {  info(xpass_incorso(), mesg); }
	public void xpassTempInReport(String mesg) {   info(xpass_tempin(), mesg); }
	public void xpassTempOutReport(String mesg) {  info(xpass_tempout(), mesg); }
	public void xpassConfReport(String mesg) {  info(xpass_conf(), mesg); }
	public void syncReport(String mesg) {       info(sync(), mesg); }
	public void bridgeReport(String mesg) {     info(bridge(), mesg); }
	public void machineEventReport(String mesg) { info(machineEvent(), mesg); }
	public void termMessageReport(String mesg) { info(termMessage(), mesg); }
	public void termExtMessageReport(String mesg) {info(termExtMessage(), mesg); }
	public void timeReport(String mesg) {       info(time(), mesg); }
	public void ceiReport(String mesg) {  info(cei(), mesg); }
	public void schedulerReport(String mesg) {  info(scheduler(), mesg); }
	public void zoneReport(String mesg) {       info(zone(), mesg); }
	public void importReport(String mesg) {     info(importLogger(), mesg); }
	/**
	 * Ping, action, socket, sec, status and faceRecognitionReport log at debug instead of info.
	 */
	public void pingReport(String mesg) {       debug(pingLogger(), mesg); }
	public void actionReport(String mesg) {     debug(actionLogger(), mesg); }
	public void socketReport(String mesg) {     debug(socketLogger(), mesg); }
	public void secReport(String mesg) {        debug(secLogger(), mesg); }
	public void statusReport(String mesg) {     debug(statusLogger(), mesg); }
	public void faceRecognitionReport(String mesg) {     debug(faceRecognitionLogger(), mesg); }
	public void faceRecognitionInfo(String mesg) {     info(faceRecognitionLogger(), mesg); }
	/**
	 * Each error method routes to the same category logger as its report method, at error level.
	 */
	public void genericError(String mesg) {     error(generic(), mesg); }
	public void diskError(String mesg) {        error(disk(), mesg); }
	public void netError(String mesg) {         error(net(), mesg); }
	public void threadError(String mesg) {      error(thread(), mesg); }
	public void inputError(String mesg) {       error(input(), mesg); }
	public void initError(String mesg) {        error(init(), mesg); }
	public void databaseError(String mesg) {    error(database(), mesg); }
	public void localDbError(String mesg) {     error(localDB(), mesg); }
	public void remoteDbError(String mesg) {    error(remoteDB(), mesg); }
	public void exceptionError(String mesg) {   error(exception(), mesg); }
	public void fieldError(String mesg) {       error(field(), mesg); }
	public void rmiError(String mesg) {         error(rmi(), mesg); }
	public void rmiThreadError(String mesg) {   error(rmiThread(), mesg); }
	public void terminalError(String mesg) {    error(terminal(), mesg); }
	public void cardcontrolError(String mesg) { error(cardcontrol(), mesg); }
	public void statemachineError(String mesg){ error(statemachine(), mesg); }
	public void guiError(String mesg) {         error(gui(), mesg); }
	public void containerError(String mesg) {   error(container(), mesg); }
	public void xpointError(String mesg) {      error(xpoint(), mesg); }
	public void xpointSdlError(String mesg) {   error(sdl(), mesg); }
	public void xpointMenuError(String mesg) {  error(menu(), mesg); }
	public void apbError(String mesg) {         error(apb(), mesg); }
	public void serialError(String mesg) {      error(serial(), mesg); }
	public void xpassError(String mesg) {       error(xpass(), mesg); }
	public void xpassCheckInError(String mesg) {   error(xpass_checkin(), mesg); }
	public void xpassInCorsoError(String mesg) {   error(xpass_incorso(), mesg); }
	public void xpassTempInError(String mesg) {    error(xpass_tempin(), mesg); }
	public void xpassTempOutError(String mesg) {   error(xpass_tempout(), mesg); }
	public void xpassConfError(String mesg) {      error(xpass_conf(), mesg); }
	public void syncError(String mesg) {        error(sync(), mesg); }
	public void bridgeError(String mesg) {      error(bridge(), mesg); }
	public void machineEventError(String mesg) {error(machineEvent(), mesg); }
	public void termMessageError(String mesg) { error(termMessage(), mesg); }
	public void termExtMessageError(String mesg) {error(termExtMessage(), mesg); }
	public void timeError(String mesg) {        error(time(), mesg); }
	public void ceiError(String mesg) {   error(cei(), mesg); }
	public void schedulerError(String mesg) {   error(scheduler(), mesg); }
	public void zoneError(String mesg) {        error(zone(), mesg); }
	public void importError(String mesg) {      error(importLogger(), mesg); }
	public void pingError(String mesg) {        error(pingLogger(), mesg); }
	public void actionError(String mesg) {      error(actionLogger(), mesg); }
	public void socketError(String mesg) {      error(socketLogger(), mesg); }
	public void secError(String mesg) {         error(secLogger(), mesg); }
	public void statusError(String mesg) {      error(statusLogger(), mesg); }
	public void faceRecognitionError(String mesg) {      error(faceRecognitionLogger(), mesg); }

	public void benchmark(String mesg) {        info(benchmark(), mesg); }

	/**
	 * Logs at fatal on the exception category without checking isEnabled; the message part is
	 * whatever getMessage returns, which may be null.
	 */
	public void printTrace(Throwable t) {
		exception().fatal(t.getMessage(), t);
	}

	public void setEnableDisk(boolean enable) {
		// fai quello che vuoi, noi scriviamo comunque anche su disco se previsto come appender
	}

	public void setEnableVideo(boolean enable) {
		// fai quello che vuoi, noi scriviamo comunque anche su disco se previsto come appender
	}

	public void setLevel(int id, int level) {
		setLevelInternal(id, level);
	}
	
	/**
	 * These plain-level methods go to the generic logger and, unlike the category helpers, pass
	 * mesg through without getMessage.
	 */
	public void debug(String mesg) {
		if (isEnabled()) {
			generic().debug(mesg);
		}
	}
	
	public void info(String mesg) {
		if (isEnabled()) {
			generic().info(mesg);
		}
	}

	public void warn(String mesg) {
		if (isEnabled()) {
			generic().warn(mesg);
		}
	}
	
	public void error(String mesg) {
		if (isEnabled()) {
			generic().error(mesg);
		}
	}
	
	public void fatal(String mesg) {
		if (isEnabled()) {
			generic().fatal(mesg);
		}
	}
	
	public void error(String mesg, Throwable t) {
		if (isEnabled()) {
			generic().error(mesg, t);
		}
	}
	
	public void error(Throwable t) {
		if (isEnabled()) {
			generic().error(t);
		}
	}
	
	/**
	 * toLevel runs after the lookup, so initialLevel, when set, overrides any level from the file.
	 */
	private static org.apache.log4j.Logger getThreadLoggerById(int id) { return toLevel(repository.getLogger(id, LOG4j_USE_THREAD_CLASS_NAME));    }

	public static org.apache.log4j.Logger getLogger(String name) { return toLevel(repository.getLogger(name, LOG4j_USE_THREAD_CLASS_NAME)); }

	public static Enumeration getCurrentLoggers() { return LogManager.getCurrentLoggers(); }

	/**
	 * A logger prints as name[level,appenders]; the level shows as null when none is set on that
	 * logger itself.
	 */
	public static String toString(Object o) {
		if (o == null)
			return "null";
		
		if (o instanceof org.apache.log4j.Logger) {
			org.apache.log4j.Logger l = (org.apache.log4j.Logger)o;
			return l.getName() + "["+ l.getLevel() + "," + MapUtils.toString(l.getAllAppenders(), 0, true) + "]";
		}
		
		return o.toString();
	}
	
	/**
	 * Set only by console(); once non-null, every lookup resets the returned logger to it, undoing
	 * changes made by setLevel or by a reload.
	 */
	private static volatile Level initialLevel = null; 
	private static org.apache.log4j.Logger toLevel(org.apache.log4j.Logger logger) {
		if (logger != null) {
			Level level = initialLevel;
			if (level != null) {
				logger.setLevel(level);
			}
		}
		return logger;
	}
	
	/**
	 * Maps the program's codes to log4j: 0 ALL, 1 DEBUG, 2 INFO, 3 WARN, 4 ERROR, 5 FATAL, 6 OFF.
	 * Any other code, such as 7, gives null, and callers then do nothing.
	 */
	private static Level getLevelByLogger(int level) {
		switch (level) {
			case 0: return Level.ALL;
			case 1: return Level.DEBUG;
			case 2: return Level.INFO;
			case 3: return Level.WARN;
			case 4: return Level.ERROR;
			case 5: return Level.FATAL; 
			case 6: return Level.OFF;	
		}
		return null;
	}
	
	/**
	 * Example: LOG4j_LEVEL_CHANGE true, level 3 gives WARN, which goes to every current logger
	 * whose name starts with the id's logger name.
	 */
	private static void setLevelInternal(int id, int level) {
		if (!LOG4j_LEVEL_CHANGE)
			return;
		
		Level loggerLevel = getLevelByLogger(level);
		if (loggerLevel == null)
			return;
		
		setLevel(getLoggersById(id), loggerLevel);
	}

	/**
	 * Null entries are skipped; a null or empty array is a no-op.
	 */
	private static void setLevel(org.apache.log4j.Logger[] loggers, Level level) {
		if (loggers == null || loggers.length <= 0)
			return;
		
		for (int i=0; i< loggers.length; i++) {
			if (loggers[i] == null)
				continue;
			loggers[i].setLevel(level);
		}
	}
	
	/**
	 * Reads only the first matching logger. If it has no level of its own, the level is inherited
	 * from its parents; the log4j level is then mapped back to 0..6.
	 */
	public int getLevel(int id) {
		org.apache.log4j.Logger logger = getLoggersById(id)[0];
		
		Level level = logger.getLevel();
		if (level == null)
			level = logger.getEffectiveLevel();

		int l = level.toInt();
		switch (l) {
			case Level.ALL_INT:   	return 0;
			case Level.DEBUG_INT: 	return 1;
			case Level.INFO_INT:  	return 2;
			case Level.WARN_INT:  	return 3;
			case Level.ERROR_INT: 	return 4;
			case Level.FATAL_INT: 	return 5;
			case Level.OFF_INT:  	return 6;	
		}
		
		// A level outside the switch, such as TRACE, gives 0 for negative ids and 6 for all
		// others.
		if (id < 0)
			return 0;
		
		return 6;
	}

	private static org.apache.log4j.Logger[] getRootLogger() {
		return new org.apache.log4j.Logger[] {
				root()
		};
	}

	/**
	 * Invalid ids fall back to the root logger. Otherwise the match is by name prefix, so
	 * descendants and any logger whose name only begins with the same text are included.
	 */
	private static org.apache.log4j.Logger[] getLoggersById(int id) {
		if (!Logger.isValidId(id))
			return getRootLogger();

		Enumeration all = LogManager.getCurrentLoggers();
		List list = new LinkedList();

		String prefix = LOGGER_NAMES[id].getName();

		while (all.hasMoreElements()) {
			org.apache.log4j.Logger logger = (org.apache.log4j.Logger)all.nextElement();
			if (logger.getName().startsWith(prefix)) {
				list.add(logger);
			}
		}

		// When nothing matches, the result is still never empty, so getLevel can index element 0.
		if (list.size() <= 0)
			return getRootLogger();

		return (org.apache.log4j.Logger[])list.toArray(new org.apache.log4j.Logger[list.size()]);
	}

	/**
	 * Returns one of the CFG_ codes; only CFG_CHANGED means log4j was reconfigured on this call.
	 */
	private static int loadConfiguration() {
		// Skipped on the very first call but repeated on every timer run, so BaseSettings changes
		// reach Logger even when the file is unchanged.
		if (lastModified != -1) {
			Logger.setVerbose(BaseSettings.isVerbose());
			Logger.setDeepVerbose(BaseSettings.isDeepVerbose());
			Logger.setEnabled(BaseSettings.isLoggerEnabled());
			Logger.setThreadNameFilter(BaseSettings.getLoggerThreadNameFilter());
		}
		
		String path = getPropertyFile();
		File file = new File(path);
		// An unreadable file leaves lastModified and tzChanges as they were, so the next readable
		// check compares against the last good load.
		if (!file.canRead())
			return CFG_ERROR;

		long l = FileUtils.lastModified(file);

		// Fast path: the first load of the default file, with the axs.log4j.init.fast property
		// set, only stores the timestamp and does not call a configurator.
		if (FAST_INIT && (lastModified == -1) && isStdPropertyFile()) {
			lastModified = l;
			return CFG_INIT;
		}

		// Either change triggers a reload; example: same file time, counter 4 against stored 3, so
		// it reconfigures and returns CFG_CHANGED.
		int tz = GlobalTimeFormats.getModifies();
		if (l == lastModified && tzChanges == tz)
			return CFG_SAME;

		tzChanges = tz;
		lastModified = l;
		// The configurator is chosen by the path's ending, checked with case; "log4j.XML" would go
		// to PropertyConfigurator.
		if (path.endsWith(".xml")) {
			DOMConfigurator.configure(path);
		} else {
			PropertyConfigurator.configure(path);
		}
		return CFG_CHANGED;
	}
	/**
	 * Its initializer runs after the static block, so a value stored during the first load is
	 * reset to 0, and the first timer run reconfigures unless the counter is 0.
	 */
	private static int tzChanges = 0;

	private static boolean isStdPropertyFile() {
		return System.getProperty(KEY_FILE) == null;
	}

	/**
	 * With KEY_FILE unset: "log4j.xml" if FileUtils.exists finds it, else "log4j.properties"; with
	 * KEY_FILE set, its value is used as is, even if the file is unreadable.
	 */
	private static String getPropertyFile() {
		String str = System.getProperty(KEY_FILE);
		if (str == null)
			return FileUtils.exists(XML_FILE) ? XML_FILE : PROPERTY_FILE;

		return str;
	}

	/**
	 * Shared by the category methods: skips the message when logging is disabled and passes it
	 * through getMessage otherwise.
	 */
	private void debug(org.apache.log4j.Logger logger, String mesg) {
		if (isEnabled()) {
			logger.debug(getMessage(mesg));
		}
	}

	private void info(org.apache.log4j.Logger logger, String mesg) {
		if (isEnabled()) {
			logger.info(getMessage(mesg));
		}
	}

	private void error(org.apache.log4j.Logger logger, String mesg) {
		if (isEnabled()) {
			logger.error(getMessage(mesg));
		}
	}

	public long getLastCheckTime() {
		return lastCheck;
	}
	
	public long getModificationTime() {
		return lastModified;
	}
	
	/**
	 * Adds a blank line, then one line per current log4j logger name in sorted order, numbered
	 * from 1 with spaces to the width of the count; with 12 loggers the numbers take two
	 * characters.
	 */
	public String properties() {
		StringBuffer sb = new StringBuffer(super.properties());
		
		String[] loggers = getLoggers();
		String str = "";
		if (loggers.length > 0) {
			str += TextUtils.getCRLF();
			String size = Integer.toString(loggers.length);
			for (int i=0; i< loggers.length; i++) {
				str += TextUtils.getCRLF() + TextUtils.padValue((i+1), size.length(), ' ') + ". " + loggers[i];
			}
		}		
		sb.append(str);
		return sb.toString();
	}
	
	private static String getName(Object o) {
		if (o == null)
			return "null";
		
		if (o instanceof org.apache.log4j.Logger) {
			return ((org.apache.log4j.Logger)o).getName();
		}
		
		return o.toString();
	}
	/**
	 * Names come from LogManager's current loggers, so the list grows as lookups create loggers.
	 */
	private static String[] getLoggers() {
		Object[] o = MapUtils.toArray(LogManager.getCurrentLoggers());
		String[] str = new String[o.length];
		for (int i=0; i< str.length; i++)
			str[i] = getName(o[i]);
		Arrays.sort(str);
		return str;
	}
	
	/**
	 * Prints to standard error only when BaseSettings enables log4j debugging; otherwise the text
	 * is dropped.
	 */
	private static void critical(String mesg) {
		if (LOG4j_DEBUG)
			System.err.println(mesg);
	}
	
	/**
	 * Recomputed on each call, so it shows the path the next reload will use.
	 */
	public String getConfiguration() {
		return getPropertyFile();
	}
	
	/**
	 * Same as loadDefaults but at ALL, so nothing is filtered by the console threshold.
	 */
	public static void all() {
		loadDefaults(org.apache.log4j.Level.ALL_INT);
	}
	
	public static void loadDefaults() {
		loadDefaults(org.apache.log4j.Level.DEBUG_INT);
	}
	
	public static void loadDefaults(int loglevel) {
		console(loglevel, null);
	}

	private static final String DEFAULT_PATTERN_LAYOUT = "[%d] %-5p [%c{1}] - %m%n";

	/**
	 * Discards the current configuration, installs one console appender and sets initialLevel so
	 * later lookups take that level. Level.toLevel maps an unknown int to DEBUG, so the returned
	 * threshold shows the level actually applied.
	 */
	public static int console(int loglevel, String pattern) {
		PatternLayout layout = new PatternLayout(pattern != null ? pattern : DEFAULT_PATTERN_LAYOUT);
		BasicConfigurator.resetConfiguration();
		ConsoleAppender console = new ConsoleAppender(layout);
		initialLevel = Level.toLevel(loglevel);
		console.setThreshold(initialLevel);
		BasicConfigurator.configure(console);
		return console.getThreshold().toInt();
	}
	
	/**
	 * Cambia il livello dell'oggetto loggerName.
	 * 
	 * Modifica solo il livello di default che puo' essere diverso
	 * da quello impostato all'avvio.
	 * 
	 * @param loggerName
	 * @param newLoggerLevel
	 */
	public static void changeLevel(String loggerName, String newLoggerLevel) {
		// Locks on the shared lock for PROPERTY_FILE and always edits that file, even when the
		// active configuration is XML or comes from KEY_FILE. A running logger changes only after
		// a timer check sees the new modification time.
		Object mutex = FilePropertyBackend.getLock(PROPERTY_FILE);
		synchronized(mutex) {
			PropertyFileProcessor pfp = new PropertyFileProcessor("PropertyFile", PROPERTY_FILE);
			pfp.load();
	
			String property = "log4j.logger." + loggerName;
			String oldLoggerLevel = pfp.getValue(property);
	
			// The test is a case-sensitive prefix test: an old value "debug, A1" with new "debug"
			// counts as already set, and the file is not rewritten.
			if (!StringUtils.isEmptyString(oldLoggerLevel) && oldLoggerLevel.startsWith(newLoggerLevel)) {
				pfp.debug("already set level(" + property + ") from [" + oldLoggerLevel + "] to [" + newLoggerLevel + "]");
			} else if (pfp.set(property, newLoggerLevel)) {
				pfp.debug("new level(" + property + ") from [" + oldLoggerLevel + "] to [" + newLoggerLevel + "]");
				pfp.save();
			} else {
				pfp.debug("unchanged level(" + property + ") from [" + oldLoggerLevel + "] to [" + newLoggerLevel + "]");
			}
		}
	}

	// equivale a Log4j.changeLevel(...,"debug") or Log4j.changeLevel(...,"fatal")
	public static void changeLevel(String loggerName, boolean enable) {
		// true writes "debug" and false writes "fatal".
		changeLevel(loggerName, (enable) ? "debug" : "fatal");
	}
	  
	/**
	 * Walks from the named logger up to the root, ignoring additivity. Each appender is added
	 * once, in first-seen order. log4j's getLogger creates the named logger if it does not exist
	 * yet.
	 */
	public static Collection getAllAppenders(String loggerName) {
		Collection allAppenders = new LinkedList();
		Category logger = org.apache.log4j.Logger.getLogger(loggerName);
		while(logger != null) {
			Enumeration en = logger.getAllAppenders();
			while(en.hasMoreElements()) {
				Object object = en.nextElement();
				if (!allAppenders.contains(object))
					allAppenders.add(object);
			}
			logger = logger.getParent();
		}
		return allAppenders;
	}
	
	/**
	 * Only appenders implementing Copyable are copied. A file already copied in this call or
	 * listed in check is skipped. check, when given, gains each copied name, so several calls can
	 * share it and avoid copying twice. Returns the names copied in this call, sorted.
	 */
	public static Collection<String> copyTo(String loggerName, String dstDir, Collection<String> check) {
		Collection allAppenders = getAllAppenders(loggerName);
		Collection<String> copied = new TreeSet<String>();
		Iterator it = allAppenders.iterator();
		while(it.hasNext()) {
			Object object = it.next();
			if (object instanceof Copyable) {
				Copyable cpb = (Copyable) object;
				String fileName = cpb.getFile();
				if ((copied.contains(fileName)) || ((check != null) && check.contains(fileName))) {
					continue;
				}
				copied.add(fileName);
				if (check != null) 
					check.add(fileName);
				cpb.copyTo(dstDir);
			}
		}
		return copied;
	}
	
    /**
     * Two nulls count as equal, and one null does not. Otherwise Levels match by identity or by
     * int value, so distinct objects with the same value compare equal.
     */
    public static boolean is(Level one, Level two) {
        if (one == null)
           return two == null;
        if (two == null)
           return false;
        return (one == two) || (one.toInt() == two.toInt());
    }	
}
