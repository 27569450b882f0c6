/*
 * Forwards startup, wakeUp and shutdown to a list of services in list order, skipping null
 * entries; whatever one service throws goes to the debugger and the loop goes on to the next
 * service.
 */
package axs.util.thread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import axs.interfaces.ExtendedDebugger;

/**
 * Several services started, woken and shut down together; one that fails does not stop the
 * others.
 */
public class ServiceArray implements Service {

	protected final List<Service> services;
	private final ExtendedDebugger debugger;

	public ServiceArray(ExtendedDebugger debugger, Service[] services) {
		this.debugger = debugger;
		// The array's elements are copied into a new list, so later writes to the caller's array
		// do not change which services are called.
		this.services = new ArrayList<Service>(Arrays.asList(services));
	}

	public void startup() {
		// Each non-null service gets startup(null).
		startup(null);
	}

	public void startup(Object arg) {
		for (Service s : services) {
			try {
				if (s != null)
					s.startup(arg);
			} catch (Throwable t) {
				debugger.error(t);
			}
		}
	}

	public void shutdown() {
		for (Service s : services) {
			try {
				if (s != null)
					s.shutdown();
			} catch (Throwable t) {
				debugger.error(t);
			}
		}
	}

	public void wakeUp() {
		for (Service s : services) {
			try {
				if (s != null)
					s.wakeUp();
			} catch (Throwable t) {
				debugger.error(t);
			}
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + services;
	}
}
