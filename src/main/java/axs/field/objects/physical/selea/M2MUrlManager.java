/*
 * Handles an HTTP request on the m2m paths whose parameters carry a plate read. It splits each
 * name=value pair into a case-insensitive map, builds an M2Mmessage, looks up the receiver for the
 * named plate reader and queues the message there. Each failure (no parameters, unknown camera,
 * any thrown error) is logged and answered with the reply that M2MxmlUrlManager.onError finds for
 * a key in the properties. send then writes the reply after a minimal HTTP 200 status line.
 */
package axs.field.objects.physical.selea;

import axs.field.bridge.http.BasicUrlManager;
import axs.field.bridge.http.SenderReply;
import axs.interfaces.Debugger;
import axs.util.BasicServletResponseInterface;
import axs.util.TextUtils;
import axs.util.message.TimedMessageReceiver;
import axs.util.properties.IProperties;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.TreeMap;

/**
 * Accepts plate reads sent as plain request parameters (name=value), finds the target camera by
 * its plate reader name and queues the message for that camera's receiver (see
 * M2MHttpServerConfigurator).
 */
public class M2MUrlManager extends BasicUrlManager {

	private static final String[] REQUEST = { "GET /m2m.cgi", "POST /m2m.cgi", "GET /m2m", "POST /m2m" };

	final IProperties props;

	public M2MUrlManager(IProperties props) {
		this.props = props;
	}

	public String[] getRequest() {
		return REQUEST;
	}

	protected SenderReply getReply(Debugger debugger, String[] params, int count, OutputStream stream) {
		try {
			Map<String, String> values = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
			for (int i = 0; params != null && i < params.length; i++) {
				String p = params[i];
				// A parameter with no '=' or with an empty name is skipped, and the value keeps
				// any later '=', so "a=b=c" gives a -> "b=c"; duplicates in any letter case
				// overwrite earlier ones.
				int eq = p == null ? -1 : p.indexOf('=');
				if (eq > 0)
					values.put(p.substring(0, eq), p.substring(eq + 1));
			}
			if (values.isEmpty())
				return onError(debugger, "NO PARAMETERS", "value.not.found", "");
			M2Mmessage message = new M2Mmessage(this, values);
			debugger.debug("RCV: " + message.getMessageToString());
			String plateReader = message.getPlateReader();
			TimedMessageReceiver receiver = M2MHttpServerConfigurator.get(debugger, plateReader);
			if (receiver == null)
				return onError(debugger, "UNABLE TO FIND CAMERA '" + plateReader + "'", "camera.not.found", null);
			receiver.enque(message);
			return SenderReply.from(debugger, "");
		} catch (Throwable e) {
			debugger.error(e);
			return M2MxmlUrlManager.onError(this.props, "exception", "");
		}
	}

	private SenderReply onError(Debugger debugger, String message, String key, String defaultReply) {
		debugger.error(message);
		return M2MxmlUrlManager.onError(this.props, key, defaultReply);
	}

	protected boolean send(Debugger debugger, String[] params, BasicServletResponseInterface response, String reply) throws IOException {
		if (reply == null) {
			debugger.error("REPLY IS NULL!");
			return false;
		}
		OutputStream outputStream = response.getOutputStream();
		// With an empty reply only the status line goes out; otherwise a blank line separates it
		// from the body.
		outputStream.write(getReply(debugger, "HTTP/1.0 200 OK\r\n" + (reply.isEmpty() ? "" : "\r\n" + reply)));
		outputStream.flush();
		return true;
	}

	public String toString() {
		return TextUtils.getName(this);
	}
}
