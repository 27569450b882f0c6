/*
 * Holds one per-device debugger obtained from Logger and, optionally, an appender attached to it,
 * whose lines getProtocolTrace returns. setLogDebugger has to run before the appender methods,
 * since they use getLogDebugger, which returns the stored logger; until then it is null and the
 * resulting errors are caught and logged.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.LogDebugger;
import axs.util.ProxyDebugger;
import axs.util.logger.Appender;
import axs.util.logger.LogEntrySet;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

/**
 * Logger helper for device bridges
 * 
 */
public class LoggerHelper extends ProxyDebugger {
	private ExtendedDebugger logger = null;
	private Appender appender = null;

	public LoggerHelper(Debugger debugger) {
		super(debugger);
	}

	/**
	 * Set logger parameters
	 */
	public final ExtendedDebugger setLogDebugger(String idString, String deviceType) {
		// Created once; later calls ignore their arguments and return the first debugger. Example:
		// idString "12" with deviceType "reader" gives context "12.reader".
		if(logger == null) {
			final String context = idString + "." + deviceType;
			debug("LoggerHelper.setLogDebugger(" + context + "," + this + ")");
			logger = Logger.getDebugger(context, this);
		}
		return logger;
	}

	public final LogDebugger getLogDebugger() {
		return (LogDebugger) logger;
	}

	public final LogEntrySet getProtocolTrace() {
		final LogEntrySet text = new LogEntrySet();
		try {
			final Appender app = appender;
			if(appender == null) {
				getLogDebugger().error("NO APPENDER.");
				text.add("[NO APPENDER]");
			} else {
				final String[] array = app.toArray();
				// A null array yields a marker entry, an empty one an empty trace.
				if(array == null) {
					getLogDebugger().error("NULL STRINGS.");
					text.add("[NULL STRINGS]");
				} else if(array.length > 0) {
					for(int n = 0; n < array.length; n++)
						text.add(array[n]);
				}
			}
		} catch(Throwable t) {
			error(t);
		}
		return text;
	}

	public final void addLogAppender() {
		try {
			// Only one appender is attached; repeat calls do nothing. The logger is also started
			// when settings force it.
			if(appender == null) {
				appender = Logger.getAppender();
				final LogDebugger debugger = getLogDebugger();
				debugger.addAppender(appender);
				if(AcSettings.isLoggerStartForced()) debugger.startLogger();
			}
		} catch(Throwable t) {
			error(t);
		}
	}

	public final void removeLogAppender() {
		try {
			if(appender != null) {
				getLogDebugger().removeAppender(appender);
				// Cleared so a later addLogAppender can attach a fresh appender.
				appender = null;
			}
		} catch(Throwable t) {
			error(t);
		}
	}

}
