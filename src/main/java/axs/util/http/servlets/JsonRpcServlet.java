/*
 * Serves JSON-RPC calls on a remote object chosen from the request URI, building the jsonrpc4j
 * server entirely through reflection. serviceImpl refreshes the concurrency limit, then tries a
 * numeric id lookup and, failing that, a name lookup in the RMI registry. Each lookup is gated by
 * its own property and hands the found object to execute, which builds the server, may install a
 * timed status-code provider and lets it handle the exchange. A request matching neither path is
 * only logged.
 */
package axs.util.http.servlets;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.file.MethodUtils;
import axs.util.logger.Logger;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.ServletProperties;
import axs.util.rmi.AXSRMIRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@SuppressWarnings("ProhibitedExceptionDeclared")
public class JsonRpcServlet extends FilteredServlet
{
    private static final long serialVersionUID = -2891059718509995369L;
    private static final String VERSION = "2.02d";
    private final Debugger logger = Logger.getDebugger("JsonRpc.Servlet"); // NON-NLS
    public static final String NAME = "jsonrpc";

    @Override protected Debugger logger() {
	return logger;
    }

    @Override protected void serviceImpl(
	HttpServletRequest request, HttpServletResponse response, long start) throws Throwable {
	logger.debug("JsonRpcServlet version is: " + VERSION);
	logger.debug("JsonRpc4j lib. version is: " + version());
	IObfuscatedProperties properties = ServletProperties.getInstance();
	// Read on every request with the current limit as default, so a changed property takes effect
	// on the next call.
	setFilterLimit(properties.get("json.rpc.servlet.limit.filter.value", getFilterLimit()));
	if (byId(request, response, properties, start))
	    return;
	if (byName(request, response, properties, start))
	    return;
	logger.error("WARNING: unable to process request: " + request.getRequestURL() + " " + request.getParameterMap());
    }

    /**
     * On failure the Throwable itself is returned, so the debug line shows why the version could
     * not be read.
     */
    public static Object version() {
	try {
	    return MethodUtils.getStaticFinalValue("com.googlecode.jsonrpc4j.Version", "VERSION");
	} catch (Throwable t) {
	    return t;
	}
    }

    /**
     * /jsonrpc/42.json gives 42; a missing name gives 0, and a non-numeric one like
     * /jsonrpc/foo.json is logged and gives 0, which byId treats as no id.
     */
    private static int idFromUri(Debugger logger, HttpServletRequest request) {
	try {
	    String name = nameFromUri(logger, request);
	    return TextUtils.isEmpty(name) ? 0 : Integer.parseInt(name);
	} catch (Throwable t) {
	    logger.error(t);
	    return 0;
	}
    }

    /**
     * Strips the /jsonrpc/ prefix and .json suffix from the full request URI; any other shape
     * gives null.
     */
    private static String nameFromUri(Debugger logger, HttpServletRequest request) {
	try {
	    String uri = request.getRequestURI();
	    String RPC = "/" + NAME + "/";
	    String JSON = ".json";
	    if (!uri.startsWith(RPC) || !uri.endsWith(JSON))
		return null;
	    return uri.substring(RPC.length(), uri.length() - JSON.length());
	} catch (Throwable t) {
	    logger.error(t);
	    return null;
	}
    }

    private boolean byId(
	HttpServletRequest request, HttpServletResponse response, IObfuscatedProperties properties, long start) throws Throwable {
	int id = idFromUri(logger, request);
	if (id == 0)
	    return false;
	logger.debug("Requested RemoteObject.byId(" + id + ")");
	// On by default; when disabled the request fails instead of trying the name path.
	if (!properties.get("json.rpc.servlet.by.id.enabled", true))
	    throw new ServletException("Request by id is disabled.");
	Class remoteLibs = ClassUtils.forName("axs.db.rmi.RemoteLibs");
	Method getRemote = remoteLibs.getMethod("getRemote", int.class);
	Object remote = getRemote.invoke(null, id);
	// A missing object is logged but still counts as handled, so serviceImpl does not go on to
	// byName.
	if (remote == null)
	    logger.error("No object found for id=" + id);
	else {
	    logger.debug("RemoteObject.byId(" + id + ") is " + remote);
	    execute(remote, request, response, properties, start);
	}
	return true;
    }

    /**
     * Builds new JsonRpcServer(mapper, remote), taking mapper from the object returned by
     * JsonUtils.forJsonRpc. Any reflective or handling failure propagates to the caller.
     */
    @SuppressWarnings("ProhibitedExceptionDeclared")
    private boolean execute(
	Object remote, HttpServletRequest request, HttpServletResponse response, IObfuscatedProperties properties, long start) throws Throwable {
	Class clazz = ClassUtils.forName("com.googlecode.jsonrpc4j.JsonRpcServer");
	Class mapperClass = ClassUtils.forName("com.fasterxml.jackson.databind.ObjectMapper");
	Class[] parsClass = { mapperClass, Object.class };
	Constructor constructor = clazz.getConstructor(parsClass);
	Class jsonUtils = ClassUtils.forName("axs.util.JsonUtils");
	Method forJsonRpc = jsonUtils.getMethod("forJsonRpc", Debugger.class, IObfuscatedProperties.class);
	Object utils = forJsonRpc.invoke(null, logger, properties);
	Object mapper = MethodUtils.getInstance(utils, "mapper");
	Object server = constructor.newInstance(mapper, remote);
	// Defaults to 100; zero or less leaves the status-code provider untouched.
	int wait = properties.get("json.rpc.servlet.wait.forced", 100);
	if (wait > 0) {
	    Class timeredHttpStatusCodeProvider = ClassUtils.forName("com.googlecode.jsonrpc4j.TimeredHttpStatusCodeProvider");
	    Class[] pars = { long.class, int.class };
	    Constructor c = timeredHttpStatusCodeProvider.getConstructor(pars);
	    // Built from the request's start nanoTime and the wait value.
	    Object timered = c.newInstance(start, wait);
	    Class httpStatusCodeProvider = ClassUtils.forName("com.googlecode.jsonrpc4j.HttpStatusCodeProvider");
	    Method set = server.getClass().getMethod("setHttpStatusCodeProvider", httpStatusCodeProvider);
	    set.invoke(server, timered);
	    logger.debug("TimeredHttpStatusCodeProvider.set(" + wait + ")");
	}
	Method handle = server.getClass().getMethod("handle", HttpServletRequest.class, HttpServletResponse.class);
	handle.invoke(server, request, response);
	return true;
    }

    private boolean byName(
	HttpServletRequest request, HttpServletResponse response, IObfuscatedProperties properties, long start) throws Throwable {
	String name = nameFromUri(logger, request);
	// host and port stay null, so getRmiAddress takes the name-only branch.
	String host = null;
	String port = null;
	String rmi = getRmiAddress(name, host, port);
	logger.debug("Requested RemoteObject.byName(" + rmi + ")");
	if (TextUtils.isEmpty(rmi))
	    return false;
	// Off by default, unlike the id path; disabled requests fail with a ServletException.
	if (!properties.get("json.rpc.servlet.by.name.enabled", false))
	    throw new ServletException("Request by name is disabled.");
	Object remote = AXSRMIRegistry.lookup(rmi);
	if (remote == null)
	    logger.error("No object found for address=[" + rmi + "]"); // NON-NLS
	else {
	    logger.debug("RemoteObject.byName(" + rmi + ") is " + remote);
	    execute(remote, request, response, properties, start);
	}
	return true;
    }

    private String getRmiAddress(String name, String host, String port) {
	if (TextUtils.isEmpty(name))
	    return null;
	if (TextUtils.isEmpty(port)) {
	    return TextUtils.isEmpty(host) ? AXSRMIRegistry.getRmiAddress(name) : AXSRMIRegistry.getRmiAddress(host, name);
	} else {
	    int pt = Integer.parseInt(port);
	    return TextUtils.isEmpty(host) ? AXSRMIRegistry.getRmiAddress(name, pt) : AXSRMIRegistry.getRmiAddress(host, name, pt);
	}
    }
}
