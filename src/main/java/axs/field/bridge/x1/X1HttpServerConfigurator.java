package axs.field.bridge.x1;

import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.HttpServerConfigurator;
import axs.field.bridge.http.URLManagerCreator;

/**
 * Registers the terminals reached over HTTP with the web server: their URL managers are added
 * with the first terminal and removed with the last; the service that carries their traffic
 * runs while any is registered.
 */
public final class X1HttpServerConfigurator {

	/**
	 * One service for every terminal registered here; getHttpBridgeService hands out this same
	 * instance whether or not it is running.
	 */
	private static final HttpBridgeService SERVICE = new HttpBridgeService();

	private static final HttpServerConfigurator CONFIGURATOR = new HttpServerConfigurator("X1HttpServerConfigurator") {
		@Override
		protected void onAdd() {
			SERVICE.startup();
		}

		@Override
		protected void onRemove() {
			SERVICE.shutdown();
		}
	};

	/**
	 * Static use only; no instances.
	 */
	private X1HttpServerConfigurator() {
	}

	public static boolean addObject(int id, URLManagerCreator creator) {
		return CONFIGURATOR.add(id, creator);
	}

	public static boolean removeObject(int id) {
		return CONFIGURATOR.remove(id);
	}

	public static HttpBridgeService getHttpBridgeService() {
		return SERVICE;
	}
}
