/*
 * Adapts a command logger to the Debugger interface, putting the tag before every message: tag
 * "scp" turns "done" into "scp: done".
 */
package axs.util.ssh;

import axs.interfaces.Debugger;

/**
 * A debugger that writes to the logger of a remote command, under a tag.
 */
public class SshDebugger implements Debugger {

	private final SshCommandLogger log;
	private final String tag;

	public SshDebugger(SshCommandLogger log, String tag) {
		this.log = log;
		this.tag = tag;
	}

	/**
	 * Always says debug is on and deep debug is off, whatever the logger's own level.
	 */
	public boolean isDebug() {
		return true;
	}

	public boolean isDeepDebug() {
		return false;
	}

	public String getDebugTag() {
		return tag;
	}

	public void debug(String message) {
		log.debug(tag + ": " + message);
	}

	public void report(String message) {
		log.info(tag + ": " + message);
	}

	public void error(String message) {
		log.error(tag + ": " + message);
	}

	public void error(Throwable t) {
		log.error(tag + ": " + t);
	}
}
