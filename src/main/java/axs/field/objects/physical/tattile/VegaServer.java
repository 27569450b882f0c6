/*
 * Listens for XML pushed by Vega cameras and turns each document into a VegaXmlMessage for the
 * matching reader. register and unregister keep the readers map and start or stop the listening
 * socket under the class lock. The accept thread starts one thread per connection. Each connection
 * thread runs serve, which cuts the byte stream into documents with documentEnd and hands each one
 * to dispatch. dispatch flattens the document with parse and collect, then picks fields with first
 * and toDirection.
 */
package axs.field.objects.physical.tattile;

import axs.util.message.Message;
import axs.util.parsing.VegaXmlMessage;
import axs.util.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * TCP server receiving the plate reads pushed by the Vega cameras as XML documents. Each
 * connection carries one or more documents; a document is routed to the reader registered under
 * the IP address of the camera that sent it, as a VegaXmlMessage.
 * <p>
 * The server starts with the first registration on port "server.port" of VegaProperties (default
 * 31001) and stops when the last reader unregisters.
 */
public final class VegaServer {

	/**
	 * Keys are dotted IP text as produced by toIp, so they match
	 * socket.getInetAddress().getHostAddress() in dispatch; a concurrent map because connection
	 * threads read it without the class lock while register and unregister write it.
	 */
	private static final Map<String, Vega> readers = new ConcurrentHashMap<String, Vega>();

	/**
	 * Null or closed means the next open binds a new socket; written only while holding the class
	 * lock.
	 */
	private static ServerSocket server;

	private static Thread acceptor;

	/**
	 * Volatile because isOpenSuccess reads it without the class lock while open and close set it.
	 */
	private static volatile boolean openSuccess = false;

	private VegaServer() {
	}

	private static String toIp(Object ip) {
		if (ip == null)
			return null;
		if (ip instanceof InetAddress)
			return ((InetAddress) ip).getHostAddress();
		if (ip instanceof Number) {
			int v = ((Number) ip).intValue();
			return ((v >>> 24) & 0xFF) + "." + ((v >>> 16) & 0xFF) + "." + ((v >>> 8) & 0xFF) + "." + (v & 0xFF);
		}
		String s = ip.toString().trim();
		try {
			return InetAddress.getByName(s).getHostAddress();
		} catch (Throwable t) {
			return s;
		}
	}

	/**
	 * A second registration for the same address replaces the earlier reader; open does nothing if
	 * the socket is already listening.
	 */
	public static synchronized void register(Object ip, Vega reader) {
		String key = toIp(ip);
		if (key == null || reader == null)
			return;
		readers.put(key, reader);
		open();
	}

	/**
	 * The server closes once the map is empty, even when the key was null or not registered.
	 */
	public static synchronized void unregister(Object ip) {
		String key = toIp(ip);
		if (key != null)
			readers.remove(key);
		if (readers.isEmpty())
			close();
	}

	/**
	 * @return true when the server socket is listening
	 */
	public static boolean isOpenSuccess() {
		return openSuccess;
	}

	/**
	 * setReuseAddress has to be set before bind to take effect, so the port can be bound again
	 * right after close.
	 */
	private static synchronized void open() {
		if (server != null && !server.isClosed())
			return;
		int port = VegaProperties.getInstance().get("server.port", 31001);
		try {
			ServerSocket s = new ServerSocket();
			s.setReuseAddress(true);
			s.bind(new InetSocketAddress(port));
			server = s;
			openSuccess = true;
			// The thread is given the local socket rather than the field, so its loop ends when
			// that socket is closed, even if a later open has set a new server.
			acceptor = new Thread(new Runnable() {
				public void run() {
					accept(s);
				}
			}, "VegaServer:" + port);
			acceptor.setDaemon(true);
			acceptor.start();
		} catch (IOException e) {
			// On a bind failure server keeps its old value, so the next register tries to open
			// again.
			openSuccess = false;
			Logger.printTrace(e);
		}
	}

	/**
	 * Closing the socket makes the blocked accept throw, which ends the accept loop; connection
	 * threads already running go on until their own sockets end.
	 */
	private static synchronized void close() {
		openSuccess = false;
		if (server != null) {
			try {
				server.close();
			} catch (IOException e) {
				// closing anyway
			}
		}
		server = null;
		acceptor = null;
	}

	/**
	 * The IOException thrown by accept after close is expected and is not logged.
	 */
	private static void accept(ServerSocket s) {
		while (!s.isClosed()) {
			try {
				final Socket socket = s.accept();
				Thread t = new Thread(new Runnable() {
					public void run() {
						serve(socket);
					}
				}, "VegaServer:" + socket.getInetAddress().getHostAddress());
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				if (!s.isClosed())
					Logger.printTrace(e);
			}
		}
	}

	private static void serve(Socket socket) {
		String ip = socket.getInetAddress().getHostAddress();
		// Each read blocks at most this many milliseconds (default 60000); a timeout ends up in
		// the catch, is logged and closes the connection.
		int timeout = VegaProperties.getInstance().get("server.read.timeout", 60000);
		try {
			socket.setSoTimeout(timeout);
			InputStream in = socket.getInputStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) >= 0) {
				buffer.write(b, 0, n);
				// The whole pending buffer is decoded again on each read, so a document split
				// across reads is seen whole once its tail arrives.
				String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
				int end;
				// One read may hold several documents; each complete one is dispatched in order.
				while ((end = documentEnd(text)) > 0) {
					dispatch(ip, text.substring(0, end).trim());
					text = text.substring(end);
				}
				// Only the text after the last complete document stays buffered for the next read.
				buffer.reset();
				buffer.write(text.getBytes(StandardCharsets.UTF_8));
			}
			// At end of stream, leftover text without a detected end is still dispatched and left
			// to the parser.
			String rest = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
			if (!rest.isEmpty())
				dispatch(ip, rest);
		} catch (Throwable t) {
			Logger.printTrace(t);
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				// closed
			}
		}
	}

	/**
	 * @return the index just past the end of the first complete document (closing tag of the root
	 *         element), or -1
	 */
	static int documentEnd(String text) {
		// Skips "<?" and "<!" prologue items, takes the root name and looks for its closing tag.
		// For "<?xml version=\"1.0\"?><plate>AB</plate>" the root starts at 21, "</plate>" ends at
		// 37, so 38 is returned.
		int start = text.indexOf('<');
		while (start >= 0 && start + 1 < text.length() && (text.charAt(start + 1) == '?' || text.charAt(start + 1) == '!')) {
			int e = text.indexOf('>', start);
			if (e < 0)
				return -1;
			start = text.indexOf('<', e);
		}
		if (start < 0)
			return -1;
		int nameEnd = start + 1;
		while (nameEnd < text.length() && !Character.isWhitespace(text.charAt(nameEnd)) && text.charAt(nameEnd) != '>' && text.charAt(nameEnd) != '/')
			nameEnd++;
		// The root name runs to the end of the text, so more data is needed.
		if (nameEnd >= text.length())
			return -1;
		String root = text.substring(start + 1, nameEnd);
		int close = text.indexOf("</" + root, nameEnd);
		// With no closing tag only a self-closed root such as "<event/>" counts as complete;
		// anything else waits for more data.
		if (close < 0) {
			int gt = text.indexOf('>', nameEnd);
			return (gt > 0 && text.charAt(gt - 1) == '/') ? gt + 1 : -1;
		}
		int gt = text.indexOf('>', close);
		return gt < 0 ? -1 : gt + 1;
	}

	/**
	 * Documents from an address with no registered reader are reported and dropped.
	 */
	private static void dispatch(String ip, String xml) {
		Vega reader = readers.get(ip);
		if (reader == null) {
			Logger.genericReport("VegaServer: no reader for " + ip + ", message dropped.");
			return;
		}
		try {
			Map<String, String> v = parse(xml);
			String plate = first(v, "plate", "plateText", "targa", "PLATE_STRING");
			String country = first(v, "country", "nationality", "plateCountry", "PLATE_COUNTRY");
			String direction = toDirection(first(v, "direction", "dir", "DIRECTION"));
			String score = first(v, "score", "confidence", "reliability", "PLATE_CONFIDENCE");
			int s = 0;
			try {
				// A comma is read as a decimal point, so "87,5" becomes 87.5 and rounds to 88;
				// text that does not parse counts as 0.
				s = score == null ? 0 : (int) Math.round(Double.parseDouble(score.replace(',', '.')));
			} catch (NumberFormatException e) {
				s = 0;
			}
			int min = VegaProperties.getInstance().get("min.score", 0);
			// READ needs a non-empty plate and a score strictly above min.score (default 0), so a
			// score of 0 is NOT-READ.
			String read = (plate != null && !plate.isEmpty() && s > min) ? "READ" : "NOT-READ";
			VegaXmlMessage message = VegaXmlMessage.build(plate, country, direction, Integer.toString(s), read);
			reader.enque(new Message(0, reader, message));
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
	}

	/**
	 * Matches on upper-cased prefixes: "rear" gives GOAWAY, "Front" or "INBOUND" gives APPROACH,
	 * and empty or unmatched text gives UNKNOWN.
	 */
	private static String toDirection(String dir) {
		if (dir == null || dir.isEmpty())
			return "UNKNOWN";
		String d = dir.toUpperCase();
		if (d.startsWith("GO") || d.startsWith("REAR") || d.startsWith("AWAY") || d.startsWith("OUT"))
			return "GOAWAY";
		if (d.startsWith("AP") || d.startsWith("FRONT") || d.startsWith("IN"))
			return "APPROACH";
		return "UNKNOWN";
	}

	/**
	 * Returns the first trimmed value that is not blank; names match in any case because the map
	 * is case-insensitive.
	 */
	private static String first(Map<String, String> v, String... names) {
		for (String n : names) {
			String s = v.get(n);
			if (s != null && !s.trim().isEmpty())
				return s.trim();
		}
		return null;
	}

	/**
	 * A DOCTYPE declaration makes parsing throw, and dispatch then drops the document.
	 */
	private static Map<String, String> parse(String xml) throws Exception {
		Map<String, String> map = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setExpandEntityReferences(false);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element root = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		collect(root, map);
		return map;
	}

	/**
	 * Walks the tree depth first, and putIfAbsent keeps the first value met. An element's
	 * attributes are stored before its children's values, and an element with no child elements
	 * stores its trimmed text, even when empty.
	 */
	private static void collect(Element e, Map<String, String> map) {
		for (int i = 0; i < e.getAttributes().getLength(); i++) {
			Node a = e.getAttributes().item(i);
			map.putIfAbsent(a.getNodeName(), a.getNodeValue());
		}
		NodeList children = e.getChildNodes();
		boolean leaf = true;
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < children.getLength(); i++) {
			Node n = children.item(i);
			if (n instanceof Element) {
				leaf = false;
				collect((Element) n, map);
			} else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
				text.append(n.getNodeValue());
			}
		}
		if (leaf)
			map.putIfAbsent(e.getTagName(), text.toString().trim());
	}
}
