/*
 * Wraps a web service, a new HttpServer when none is given, behind the service, finish, join and
 * trace interfaces. Lifecycle calls are passed to the wrapped server. Failures in startup,
 * shutdown and adding URL managers are logged and kept as the last error instead of being thrown.
 * Checks that need an optional interface fall back to a local flag, a warning or a null result
 * when the server does not implement it.
 */
package axs.proto;

import axs.util.IHttpServer;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;
import axs.util.thread.Joinable;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Traceable;
import axs.util.thread.Wakeable;
import axs.util.webserver.FinishableUrlManager;
import axs.util.webserver.HttpServer;
import axs.util.webserver.WebService;

public class HttpWebServer extends ProxyDebugger implements Service, Finishable, Joinable, Traceable {

    private final WebService server;
    /**
     * Used for isFinished only when the server does not implement Finishable. It is set by
     * shutdown.
     */
    private boolean finished = false;

    private Throwable last;
    private String error;

    public HttpWebServer(WebService http) {
        super(Logger.getDebugger("HttpWebServer"));
        this.server = http == null ? new HttpServer() : http;
    }

    @Override
    public String getTrace() {
        return ThreadUtils.getTrace(server);
    }

    @Override
    public boolean isAlive() {
        // Without Joinable, the server counts as alive until shutdown has run on this wrapper.
        return server instanceof Joinable ? ((Joinable) server).isAlive() : !isFinished();
    }

    @Override
    public final void join(int ms) {
        try {
            if (server instanceof Joinable) {
                ((Joinable) server).join(ms);
            } else {
                error("WARN - " + server + " IS NOT JOINABLE");
            }
        } catch (Throwable t) {
            error(t);
        }
    }

    public Throwable getLastThrowable() {
        return last;
    }

    public String getLastError() {
        return error;
    }

    public void resetErrors() {
        this.last = null;
        this.error = null;
    }

    private void onError(String error, Throwable t) {
        this.last = t;
        this.error = error;
        error(error + ": " + t, t);
    }

    /**
     * Clears earlier errors first, so the result is null when this startup succeeded and the
     * startup throwable when it failed.
     */
    public Throwable startServer(Object configuration) {
        resetErrors();
        startup(configuration);
        return getLastThrowable();
    }

    @Override
    public void startup() {
        try {
            server.startup(null);
        } catch (Throwable t) {
            onError("FAILED startup()", t);
        }
    }

    @Override
    public void startup(Object arg) {
        try {
            server.startup(arg);
        } catch (Throwable t) {
            onError("FAILED startup(" + arg + ")", t);
        }
    }

    @Override
    public void wakeUp() {
        if (server instanceof Wakeable) {
            ((Wakeable) server).wakeUp();
        }
    }

    @Override
    public void shutdown() {
        try {
            this.server.shutdown();
        } catch (Throwable t) {
            onError("FAILED shutdown()", t);
        }
        // Set even when shutdown throws, so a failed shutdown still counts as finished for
        // non-Finishable servers.
        this.finished = true;
    }

    @Override
    public boolean isFinished() {
        return server instanceof Finishable ? ((Finishable) server).isFinished() : this.finished;
    }

    public IHttpServer getHttpServer() {
        return server instanceof IHttpServer ? (IHttpServer) server : null;
    }

    public FinishableUrlManager getFinishableUrlManager() {
        return server instanceof FinishableUrlManager ? (FinishableUrlManager) server : null;
    }

    public void addURLManager(URLManager urlm) {
        if (server instanceof FinishableUrlManager) {
            ((FinishableUrlManager) server).addURLManager(urlm);
        }
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + server + "]";
    }

    /**
     * Each name is instantiated through the given class loader, or through ClassUtils when it is
     * null. A failing class is recorded and the remaining names are still tried. The result counts
     * names whose instance was passed on. That count includes servers that are not
     * FinishableUrlManager, where adding does nothing.
     */
    public int addURLManager(String[] classes, ClassLoader cll) {
        int c = 0;
        for (int i = 0; i < classes.length; ++i) {
            try {
                if (cll == null) {
                    addURLManager((URLManager) ClassUtils.newInstance(classes[i]));
                } else {
                    addURLManager((URLManager) cll.loadClass(classes[i]).newInstance());
                }
                debug("Added " + classes[i] + " successfully.");
                ++c;
            } catch (Throwable t) {
                onError("ERROR adding " + classes[i], t);
            }
        }
        return c;
    }

}
