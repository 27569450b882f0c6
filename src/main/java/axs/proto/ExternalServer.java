package axs.proto;

import axs.util.logger.Logger;
import axs.util.properties.SystemProperties;
import axs.util.thread.ExternalService;

/**
 * Creates the optional servers that are not part of every installation (serial bridge, CEI field
 * server): a service is named by its class, or by a short name whose class is given by the system
 * property "ExternalServer.&lt;name&gt;.class".
 */
public final class ExternalServer {

	private ExternalServer() {
	}

	/** The service, or null when its class is not installed or is not an external service. */
	public static ExternalService getExternalService(String name) {
		// A name containing a dot is used as the class name. Any other name is looked up in the
		// system properties as "ExternalServer.<name>.class".
		final String className = name.indexOf('.') >= 0 ? name
			: SystemProperties.getInstance().get("ExternalServer." + name + ".class", "").trim();
		if (className.length() == 0) {
			Logger.initError("EXTERNAL SERVICE " + name + " HAS NO CLASS.");
			return null;
		}
		try {
			// The class needs a no-argument constructor. A failure to load or construct it is
			// logged and gives null rather than an exception.
			final Object service = Class.forName(className).getDeclaredConstructor().newInstance();
			if (service instanceof ExternalService) {
				return (ExternalService) service;
			}
			Logger.initError("EXTERNAL SERVICE " + className + " IS NOT AN EXTERNAL SERVICE.");
		} catch (Throwable t) {
			Logger.initError("EXTERNAL SERVICE " + className + " NOT AVAILABLE: " + t);
		}
		return null;
	}
}
