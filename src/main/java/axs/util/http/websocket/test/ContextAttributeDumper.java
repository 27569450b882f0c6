/*
 * Logs each servlet context attribute add, remove and replace event as a debug line with the
 * attribute's name and value, through one debugger shared by the three callbacks.
 */
package axs.util.http.websocket.test;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

import javax.servlet.ServletContextAttributeEvent;
import javax.servlet.ServletContextAttributeListener;

public class ContextAttributeDumper
	implements ServletContextAttributeListener {

	/**
	 * Looked up once per listener instance, under a fixed category name.
	 */
	private final Debugger debugger = Logger.getDebugger("WebServer.Tomcat.TomcatWebService");

	// ServletContextAttributeListener implementation ----------------

	public void attributeAdded(ServletContextAttributeEvent scae) {
		debugger.debug("ADDED: " + scae.getName() + " " + scae.getValue());
	}

	public void attributeRemoved(ServletContextAttributeEvent scae) {
		debugger.debug("REMOVED: " + scae.getName() + " " + scae.getValue());
	}

	public void attributeReplaced(ServletContextAttributeEvent scae) {
		// For a replacement the event carries the old value, so the new value is not in this line.
		debugger.debug("REPLACED: " + scae.getName() + " " + scae.getValue());
	}
}
