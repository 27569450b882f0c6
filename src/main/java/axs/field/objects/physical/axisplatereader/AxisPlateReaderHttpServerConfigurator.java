/*
 * Keeps one static NamedHttpServerConfigurator shared by every plate reader. Readers add and
 * remove themselves through it, and the URL manager looks them up by key.
 */
package axs.field.objects.physical.axisplatereader;

import axs.field.bridge.http.NamedHttpServerConfigurator;
import axs.field.bridge.http.URLManagerCreator;
import axs.interfaces.Debugger;
import axs.util.message.TimedMessageReceiver;

public class AxisPlateReaderHttpServerConfigurator {
	/**
	 * The registry is static, so all readers in the process share it.
	 */
	private static NamedHttpServerConfigurator configurator = new NamedHttpServerConfigurator();

	public static boolean addObject(Debugger logger, Integer id, URLManagerCreator creator, String acronym, TimedMessageReceiver object) { 
		return configurator.addObject(logger, id, creator, acronym, object);
	}

	public static boolean removeObject(Debugger logger, Integer id, String acronym, TimedMessageReceiver object) {
		return configurator.removeObject(logger, id, acronym, object);
	}

	public static TimedMessageReceiver get(Debugger logger, String key) {
		return configurator.get(logger, key);
	}
}
