/*
 * Keeps one shared NamedHttpServerConfigurator and forwards the static add, remove and lookup
 * calls to it. This way every caller registers and finds TimedMessageReceivers by name in the same
 * registry.
 */
package axs.field.bridge.zkteco;

import axs.field.bridge.http.NamedHttpServerConfigurator;
import axs.field.bridge.http.URLManagerCreator;
import axs.interfaces.Debugger;
import axs.util.message.TimedMessageReceiver;

public class ZKTecoHttpServerConfigurator {

	/**
	 * Created once at class load and shared by all callers.
	 */
	private static NamedHttpServerConfigurator configurator = new NamedHttpServerConfigurator();

	public static boolean addObject(Debugger parent, Integer key,
			URLManagerCreator creator, String name, TimedMessageReceiver receiver) {
		return configurator.addObject(parent, key, creator, name, receiver);
	}

	public static boolean removeObject(Debugger parent, Integer key,
			String name, TimedMessageReceiver receiver) {
		return configurator.removeObject(parent, key, name, receiver);
	}

	public static TimedMessageReceiver get(Debugger parent, String name) {
		return configurator.get(parent, name);
	}

}
