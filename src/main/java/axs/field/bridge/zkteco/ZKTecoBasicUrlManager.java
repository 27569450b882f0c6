/*
 * Routes HTTP requests whose first line starts with one of the two iclock prefixes to the device
 * registered under the request's serial number. Replies are sent as plain text with a GMT Date
 * header.
 */
package axs.field.bridge.zkteco;

import axs.field.bridge.http.SenderReplyUrlManager;
import axs.interfaces.Debugger;
import axs.util.BasicServletResponseInterface;
import axs.util.TextUtils;
import axs.util.message.TimedMessageReceiver;
import axs.util.webserver.HttpUtils;

import java.io.IOException;
import java.io.InputStream;

public class ZKTecoBasicUrlManager extends SenderReplyUrlManager {

	protected static final String[] REQUEST = {"GET /iclock/","POST /iclock/"};

	public ZKTecoBasicUrlManager(InputStream in, int timeout, String type) {
		super(in, timeout, type);
	}

	@Override
	public String[] getRequest() {
		return REQUEST;
	}

	@Override
	protected TimedMessageReceiver from(Debugger debugger, String[] lines) {
		// The serial number is read from the "SN=" parameter in the request lines; the variable
		// name notwithstanding, it is the device serial, not a user PIN.
		String pin = TextUtils.getString(lines,"SN=",null);
		// No serial means no receiver, so the request is not bound to any device.
		if (TextUtils.isEmpty(pin)) return null;
		return ZKTecoHttpServerConfigurator.get(debugger,pin);
	}

	@Override
	protected boolean send(Debugger debugger, String[] lines, BasicServletResponseInterface response, String s) throws IOException {
		// Headers are set before delegating, so they are in place when the body is written.
		response.setHeader("Date",HttpUtils.date("GMT"));
		response.setHeader("Content-Type","text/plain");
		return super.send(debugger, lines, response, s);
	}

}
