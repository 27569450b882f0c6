package axs.field.bridge.http;

import axs.util.webserver.FinishableUrlManager;
import axs.util.URLManager;

/**
 * An object served over HTTP: it makes the URL managers that the web server registers for it.
 */
public interface URLManagerCreator {

	URLManager[] create(FinishableUrlManager owner);
}
