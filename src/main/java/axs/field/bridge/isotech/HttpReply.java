/*
 * Produces the reply to an IsoTech HTTP request. Request arguments are parsed either as an XML
 * transaction or as key=value strings, matched to an IsoBridge by terminal name, mode and dati,
 * and forwarded through MessageUtils.send; the bridge answers with an HttpReply. When a stage
 * fails, a caller-supplied map picks a fallback reply for that ReplyErrors kind. A reply holds its
 * text, header style, online/batch and event flags, and the encryption later used to turn it into
 * bytes.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.field.bridge.tables.TableUtils;
import axs.interfaces.Debugger;
import axs.util.CoreUtils;
import axs.util.TextUtils;
import axs.util.message.MessageUtils;
import axs.util.message.TimedMessageReceiver;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class HttpReply {
	public static enum ReplyErrors {
		NO_TERMINAL_NAME,
		NO_BRIDGE_FOUND, PARSING_ERROR, NO_REPLY, EMPTY_REPLY
	}

	public static final int HEADER_NONE = 0;
	public static final int HEADER_1_0 = 1;
	public static final int HEADER_BASIC = 2;
	public static final int HEADER_FULL = 3;

	/**
	 * Indexed by the HEADER_ constants, so HEADER_BASIC (2) prints as "BASIC".
	 */
	public static final String[] HEADERS = { "NONE", "1.0", "BASIC", "FULL" };

	private final String reply;
	public final int header;
	public final boolean online;
	public final boolean event;
	public final HttpEncryption encryption;

	public static final String CRLF = "\r\n";

	public HttpReply(IsoBridge from, EncryptedMessage message, String reply, int header, boolean online, boolean event) {
		// Non-null text always ends in CRLF. "OK" becomes "OK\r\n" and "" becomes "\r\n", which is
		// why get also treats a bare CRLF as empty.
		this.reply = reply == null ? null : (reply.endsWith(CRLF) ? reply : reply + CRLF);
		this.header = header;
		this.online = online;
		this.event = event;
		this.encryption = new HttpEncryption(from, message);
	}

	public static final String toString(int header) {
		return TextUtils.getString(HEADERS, header, false);
	}

	@Override
	public String toString() {
		return (online ? "[ONLINE," : "[BATCH,") + (event ? "EVENT," : "TRANSACTION,") + DataPrinter.toString(reply) + ",HEADER=" + toString(header) + "," + encryption + "]";
	}

	public boolean isNull() {
		return reply == null;
	}

	/**
	 * Lazily filled cache of the encrypted bytes. A null reply leaves it null, so toArray runs
	 * again on every call.
	 */
	private byte[] array = null;

	public byte[] getReply(Debugger debug) throws IOException {
		if (array == null) {
			array = toArray(debug);
		}
		return array;
	}

	public static String toString(Debugger debug, String reply) {
		// Printable text is used as is; any other text is passed through TableUtils.decode first.
		return CoreUtils.isPrintable(reply, true) ? reply : TableUtils.decode(debug, reply, null);
	}

	private byte[] toArray(Debugger out) throws IOException {
		if (isNull()) {
			return null;
		}
		String stringa = toString(out, reply);
		// getBytes uses the platform default charset, before encryption is applied.
		byte[] bytes = stringa.getBytes();
		return encryption.encrypt(bytes);
	}

	private static final String[] NAME_TAGS = { "term=" };

	public static String getName(String[] args) {
		for (int i = 0; i < NAME_TAGS.length; i++) {
			String name = TextUtils.getString(args, NAME_TAGS[i], null);
			if (name != null) {
				return name;
			}
		}
		return null;
	}

	public static HttpReply get(Map<ReplyErrors, HttpReply> replies, ReplyErrors error) {
		return replies == null ? null : replies.get(error);
	}

	/**
	 * Maps every error kind to the same reply, giving one fallback for all failures; the returned
	 * map is read-only.
	 */
	public static Map<ReplyErrors, HttpReply> toMap(HttpReply reply) {
		Map<ReplyErrors, HttpReply> errors = new TreeMap<ReplyErrors, HttpReply>();
		for (ReplyErrors e : ReplyErrors.values()) {
			errors.put(e, reply);
		}
		return Collections.unmodifiableMap(errors);
	}

	public static HttpReply fromXml(EncryptedMessage message, String term, Debugger out, Map<ReplyErrors, HttpReply> replies) {
		if (term == null) {
			out.error("FROM-XML - NO TERMINAL NAME!");
			return get(replies, ReplyErrors.NO_TERMINAL_NAME);
		}
		String mode = Integer.toString(message.getMode());
		String dati = null;
		IsoBridge bridge = IsoTechHttpServerConfigurator.get(term, mode, dati);
		if (bridge == null) {
			out.error("NO BRIDGE FOUND FOR XML[" + term + "," + mode + "," + dati + "]");
			return get(replies, ReplyErrors.NO_BRIDGE_FOUND);
		}
		return get(out, bridge, message, replies);
	}

	/**
	 * Dispatches on whether the arguments form an XML transaction. Both paths end in the same
	 * bridge lookup and send.
	 */
	public static HttpReply getReply(Object source, Debugger out, String[] args, Map<ReplyErrors, HttpReply> replies) {
		return XmlTransactionMessage.isXml(args) ? fromXml(source, out, args, replies) : fromStr(source, out, args, replies);
	}

	private static HttpReply fromXml(Object source, Debugger out, String[] args, Map<ReplyErrors, HttpReply> replies) {
		XmlTransactionMessage message = new XmlTransactionMessage(source, args);
		String term = message.getTerm();
		return fromXml(message, term, out, replies);
	}

	private static HttpReply fromStr(Object source, Debugger out, String[] args, Map<ReplyErrors, HttpReply> replies) {
		// The terminal name comes from the first NAME_TAGS prefix found in args, here only term=.
		String name = getName(args);
		if (name == null) {
			out.error("FROM-STR: NO TERMINAL NAME!");
			return get(replies, ReplyErrors.NO_TERMINAL_NAME);
		}
		String mode = TextUtils.getString(args, "mode=", null);
		String dati = TextUtils.getString(args, "dati=", null);
		IsoBridge bridge = IsoTechHttpServerConfigurator.get(name, mode, dati);
		if (bridge == null) {
			out.error("NO BRIDGE FOUND FOR STR[" + name + "," + mode + "," + dati + "]");
			return get(replies, ReplyErrors.NO_BRIDGE_FOUND);
		}
		TransactionMessage message = new TransactionMessage(source, args);
		if (message.getTransaction() == null) {
			out.error("UNABLE TO PARSE TRANSACTION: " + message.parametersToString());
			return get(replies, ReplyErrors.PARSING_ERROR);
		}
		return get(out, bridge, message, replies);
	}

	private static HttpReply get(Debugger out, TimedMessageReceiver to, EncryptedMessage message, Map<ReplyErrors, HttpReply> replies) {
		// Waits at most the receiver's own maximum reply time. The answer is cast to HttpReply, so
		// the receiver must reply with one.
		int timeout = to.getMaxMessageReply();
		if (out.isDeepDebug()) {
			out.debug("MessageUtils.send(" + to + "," + message + "," + timeout + ")");
		}
		HttpReply r = (HttpReply) MessageUtils.send(to, message, timeout);
		if (r == null) {
			out.error("REPLY IS NULL!");
			return get(replies, ReplyErrors.NO_REPLY);
		} else if (TextUtils.isEmpty(r.reply) || CRLF.equals(r.reply)) {
			out.error("REPLY IS EMPTY!");
			return get(replies, ReplyErrors.EMPTY_REPLY);
		}
		out.debug("REPLY: " + r);
		return r;
	}
}
