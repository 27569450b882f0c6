package axs.webserver;

import axs.util.thread.Service;

/**
 * The built-in HTTP server, run as a service of the program.
 */
public interface HttpServerService extends Service {
}
