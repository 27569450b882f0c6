/*
 * Posts a file to an IsoTech device as a multipart HTTP body and reports whether the device
 * accepted it. Subclasses supply the operation name, file name, boundary and body. send builds the
 * /files URL from the device address and HTTP port, then posts the body with the headers() map and
 * the from encryption. It judges the XML reply through checkReply and Resp, writes the outcome
 * back as the device's command-error and communication-failure flags, and returns TRUE, FALSE, or
 * null when a virtual device is set to drop the operation.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.field.bridge.http.HttpRequestMessage;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.OutDebugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.http.XmlToMap;
import axs.util.logger.Logger;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public abstract class HttpFileSender extends ProxyDebugger implements HttpSender {
	protected final EthIsoTech device;
	protected final HttpEncryption from;
	protected static final String CRLF = "\r\n";

	public HttpFileSender(EthIsoTech device, HttpEncryption from) {
		super(device);
		this.device = device;
		this.from = from;
	}

	@Override
	public final String toString() {
		return super.toString() + "[" + device.getShortName() + "," + device.getAcronym() + "," + from + othersToString() + "]";
	}

	/**
	 * The LinkedHashMap keeps insertion order, so headers go out in the order they are put. The
	 * boundary named in Content-type must be the one getMessage uses to split the body, since the
	 * subclass supplies both.
	 */
	protected Map<String, String> headers() {
		Map<String, String> t = new LinkedHashMap<String, String>();
		t.put("Nf", "\\" + filename());
		t.put("Content-type", "Multipart/form-data; boundary=" + getBoundary());
		t.put("Server", "Acme Server (v2.0)");
		t.put("Pragma", "no-cache");
		return t;
	}

	protected abstract String operation();

	protected abstract String filename();

	protected abstract String othersToLog();

	protected abstract String othersToString();

	@SuppressWarnings("null")
	@Override
	public final Boolean send() {
		try {
			// A virtual device whose property virtual.terminal.drops.<operation> is true sends
			// nothing and returns null, a third result distinct from success and failure.
			if (device.isVirtual() && device.props().get("virtual.terminal.drops." + operation(), false) == true) {
				debug("VIRTUAL: DROPPED '" + operation() + "' SENDER.");
				return null;
			}
			int timeout = device.getAcquireTimeout();
			int length = device.getMaxInMessageLength();
			String host = device.getBean().getIpAddress();
			int port = device.getHttpStatusPort();
			String url = "http://" + host + ":" + port + "/files";
			byte[] message = getMessage();
			Map<String, String> headers = headers();
			if (isDebug()) {
				device.getLogDebugger().debug("SNT: POST " + operation() + ".url=" + url + " message=" + DataPrinter.toString(message) + " headers=" + headers + " encr.from=" + from + othersToLog());
			}
			byte[] reply = device.getHttpClientUtils().post(url, timeout, length, null, headers, message, from);
			ByteStore response = new ByteStore(reply);
			if (isDebug()) {
				device.getLogDebugger().debug("RCV: " + DataPrinter.toString(response));
			}
			// An accepted reply clears both the command error and any communication failure. A
			// rejected reply sets only the command error, with the reply text, and leaves the
			// communication flag as it was.
			if (checkReply(response)) {
				device.setCommandError(false, operation());
				device.setCommunicationFailure(false);
				return Boolean.TRUE;
			}
			device.setCommandError(true, operation() + ": " + DataPrinter.toString(response));
			return Boolean.FALSE;
		} catch (IOException e) {
			error(e);
			device.setCommunicationFailure(true);
			return Boolean.FALSE;
		} catch (Throwable e) {
			error(e);
			device.setCommandError(true, Logger.getLightTrace(e));
			return Boolean.FALSE;
		}
	}

	protected String getRespReturnValues() {
		return device.props().get("file.send.return.values.on.ok", "1");
	}

	protected final boolean checkReply(ByteStore reply) {
		String[] rc = TextUtils.getValues(getRespReturnValues());
		return checkReply(reply, rc);
	}

	/**
	 * An empty body, an empty decoded string or a missing code all count as success. Because Resp
	 * logs its own parse errors and leaves the code null, malformed XML also returns true. Only a
	 * code that fails TextUtils.equals against rc, or an exception while decoding, returns false.
	 */
	protected final boolean checkReply(ByteStore reply, String... rc) {
		try {
			if (reply.size() == 0) {
				debug("Reply is empty.");
				return true;
			}
			String ret = HttpRequestMessage.asString(reply, device);
			debug("Return xml is: " + DataPrinter.toString(ret));
			if (TextUtils.isEmpty(ret)) {
				debug("WARN -No return xml found.");
				return true;
			}
			Resp r = new Resp(this, ret);
			String code = r.rc();
			if (code == null) {
				debug("WARN - No return code found.");
				return true;
			}
			boolean ok = TextUtils.equals(code, rc);
			debug("Return code: rc=" + code + " (" + (ok ? "OK" : ("ERROR:" + code)) + ") -> [" + r.text() + "]");
			return ok;
		} catch (Throwable e) {
			error(e);
			return false;
		}
	}

	public static void main(String[] args) throws SAXException, IOException, ParserConfigurationException {
		Debugger out = new OutDebugger();
		String ret = "<?xml version=\"1.0\"?>\r\n" + "<resp>\r\n" + "<file rc=\"0\">No closing boundary found</file>\r\n" + "</resp>";
		Resp r = new Resp(out, ret);
		out.debug("Resp: " + r);
	}

	protected abstract byte[] getMessage() throws RemoteException;

	protected abstract String getBoundary();

	/**
	 * Holds the return code and message taken from the file element of a device reply; both stay
	 * null when parsing fails.
	 */
	static class Resp {
		private final String rc;
		private final String text;

		public Resp(Debugger out, String ret) throws ParserConfigurationException, SAXException, IOException {
			String param = null;
			String value = null;
			try {
				XmlToMap x2m = new XmlToMap(ret);
				String file = x2m.getValue("file");
				// The value is split on '[', ']' and ','. The part after '=' in the first token,
				// unquoted, becomes the code, and the second token becomes the text, so
				// [rc="1",Done] yields code 1 and text Done.
				StringTokenizer st = new StringTokenizer(file, "[]" + ",");
				/* altrimenti nel caso di stringa tra virgolette, il token diventa la stringa, e non rc=... */
				param = st.hasMoreTokens() ? unquote(value(st.nextToken())) : null;
				value = st.hasMoreTokens() ? st.nextToken() : null;
			} catch (Throwable e) {
				if (out.isDeepDebug()) {
					out.error("Resp init error: " + e);
				} else {
					out.error(e);
				}
			}
			rc = param;
			text = value;
		}

		public String rc() {
			return rc;
		}

		public String text() {
			return text;
		}

		@Override
		public String toString() {
			return "[" + rc() + "," + text() + "]";
		}

		/**
		 * Returns the text before the first '=', or null if there is none; "rc=1" gives "rc".
		 */
		public static String name(String s) {
			if (s == null) {
				return null;
			}
			int pos = s.indexOf('=');
			if (pos == -1) {
				return null;
			}
			return s.substring(0, pos);
		}

		/**
		 * Returns the text after the first '=', or null if there is none; "a=b=c" gives "b=c" and
		 * "rc" gives null.
		 */
		public static String value(String s) {
			if (s == null) {
				return null;
			}
			int pos = s.indexOf('=');
			if (pos == -1) {
				return null;
			}
			return s.substring(pos + 1);
		}

		/**
		 * Strips nested pairs of surrounding double quotes, so "\"1\"" gives 1.
		 */
		public static String unquote(String s) {
			if (s == null) {
				return null;
			}
			if (s.startsWith("\"") && s.endsWith("\"")) {
				return unquote(s.substring(1, s.length() - 1));
			}
			return s;
		}
	}
}
