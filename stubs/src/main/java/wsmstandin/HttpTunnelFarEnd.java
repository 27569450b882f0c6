// Part of the WSM stand-in, not of the project: the far end of the HTTP tunnel, which the WSM serves
// for the RMI calls of the programs set to socket type HTTP-TUNNEL.
package wsmstandin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import axs.util.net.tunnel.ElementState;
import axs.util.net.tunnel.SocketElement;
import axs.util.net.tunnel.SocketOperation;

/**
 * Serves the tunnel at the path of its URI: each connect request opens a TCP connection to its
 * target (an RMI port: the WSM's own, a Field Manager's or a Field Controller's) under the socket
 * id of the request; the data, skip and status requests of that id then read, write and shut
 * down that connection. Only connect requests are played, not the listening clients (hail, poll).
 */
final class HttpTunnelFarEnd {

	private final Map<String, Socket> connections = new ConcurrentHashMap<String, Socket>();

	/** Starts the far end on the port and path of the URI. */
	static void start(String uri) throws IOException {
		URI u = URI.create(uri);
		// small replies go out at once, not held back until the last one is acknowledged
		System.setProperty("sun.net.httpserver.nodelay", "true");
		HttpServer server = HttpServer.create(new InetSocketAddress(u.getHost(), u.getPort()), 50);
		HttpTunnelFarEnd farEnd = new HttpTunnelFarEnd();
		server.createContext(u.getPath().isEmpty() ? "/" : u.getPath(), farEnd::handle);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		log("HTTP tunnel at " + uri);
	}

	private static void log(String s) {
		System.out.println("[WSM stand-in] " + s);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			byte[] body = readAll(exchange.getRequestBody());
			String id = exchange.getRequestHeaders().getFirst("Socket-ID");
			ByteBuffer request = ByteBuffer.wrap(body);
			byte op = request.get();
			if (op == SocketOperation.CONNECT.getMagicNumber())
				connect(exchange, id, request);
			else if (op == SocketOperation.GET_DATA.getMagicNumber())
				getData(exchange, connections.get(id), request.getInt());
			else if (op == SocketOperation.SKIP_DATA.getMagicNumber())
				skipData(exchange, connections.get(id), request.getLong());
			else if (op == SocketOperation.PUT_DATA.getMagicNumber())
				putData(exchange, connections.get(id), request);
			else if (op == SocketOperation.SEND_STATUS.getMagicNumber())
				sendStatus(exchange, id, request.get(), ElementState.byMagicNumber(request.get()));
			else
				reply(exchange, 400, new byte[0]);
		} catch (Exception e) {
			log("tunnel request failed: " + e);
			reply(exchange, 500, new byte[0]);
		} finally {
			exchange.close();
		}
	}

	private void connect(HttpExchange exchange, String id, ByteBuffer request) throws Exception {
		byte[] addresses = new byte[request.getInt()];
		request.get(addresses);
		InetSocketAddress target = ((InetSocketAddress[]) new ObjectInputStream(new ByteArrayInputStream(addresses)).readObject())[1];
		Socket socket = new Socket();
		socket.setTcpNoDelay(true);
		try {
			socket.connect(new InetSocketAddress(target.getAddress(), target.getPort()), timeout(exchange));
		} catch (IOException e) {
			log("tunnel " + id + " to " + target + " refused: " + e);
			reply(exchange, 404, new byte[0]);
			return;
		}
		connections.put(id, socket);
		log("tunnel " + id + " to " + target + " open (" + connections.size() + " open)");
		reply(exchange, 200, new byte[0]);
	}

	/** Up to max bytes of the target, waiting at most the request's timeout for the first. */
	private void getData(HttpExchange exchange, Socket socket, int max) throws IOException {
		if (socket == null) {
			endOfFile(exchange);
			return;
		}
		byte[] data = new byte[Math.max(1, max)];
		int n;
		try {
			socket.setSoTimeout(timeout(exchange));
			n = socket.getInputStream().read(data);
		} catch (SocketTimeoutException e) {
			exchange.getResponseHeaders().add("Request-Timeout", "true");
			reply(exchange, 200, new byte[] { ElementState.OPEN.getMagicNumber() });
			return;
		} catch (IOException e) {
			n = -1;
		}
		if (n < 0) {
			endOfFile(exchange);
			return;
		}
		ByteBuffer response = ByteBuffer.allocate(1 + n);
		response.put(ElementState.OPEN.getMagicNumber()).put(data, 0, n);
		reply(exchange, 200, response.array());
	}

	private void skipData(HttpExchange exchange, Socket socket, long n) throws IOException {
		ByteBuffer response = ByteBuffer.allocate(1 + 8);
		long skipped = 0;
		if (socket != null) {
			try {
				socket.setSoTimeout(timeout(exchange));
				skipped = socket.getInputStream().skip(n);
			} catch (SocketTimeoutException e) {
				exchange.getResponseHeaders().add("Request-Timeout", "true");
			}
		}
		response.put((socket == null ? ElementState.CLOSED : ElementState.OPEN).getMagicNumber()).putLong(skipped);
		reply(exchange, 200, response.array());
	}

	/** Writes the data to the target; a failed write answers with the count of bytes dropped. */
	private void putData(HttpExchange exchange, Socket socket, ByteBuffer data) throws IOException {
		int length = data.remaining();
		try {
			if (socket == null)
				throw new IOException("no connection");
			OutputStream out = socket.getOutputStream();
			String oob = exchange.getRequestHeaders().getFirst("OOB-Data");
			out.write(data.array(), data.position(), length);
			out.flush();
			if (oob != null)
				socket.sendUrgentData(Integer.parseInt(oob));
			if ("true".equals(exchange.getRequestHeaders().getFirst("End-Of-File")))
				socket.shutdownOutput();
			reply(exchange, 200, new byte[] { ElementState.OPEN.getMagicNumber() });
		} catch (IOException e) {
			reply(exchange, 200, ByteBuffer.allocate(5).put(ElementState.CLOSED.getMagicNumber()).putInt(length).array());
		}
	}

	/** A closed socket ends the connection; a shut input or output shuts that half of it. */
	private void sendStatus(HttpExchange exchange, String id, byte element, ElementState state) throws IOException {
		Socket socket = connections.get(id);
		if (socket != null && state.isUnavailable()) {
			if (element == SocketElement.SOCKET.getMagicNumber()) {
				connections.remove(id);
				socket.close();
				log("tunnel " + id + " closed (" + connections.size() + " open)");
			} else if (element == SocketElement.INPUT.getMagicNumber() && !socket.isClosed()) {
				socket.shutdownInput();
			} else if (element == SocketElement.OUTPUT.getMagicNumber() && !socket.isClosed()) {
				socket.shutdownOutput();
			}
		}
		boolean open = socket != null && !socket.isClosed();
		reply(exchange, 200, new byte[] { (open ? ElementState.OPEN : ElementState.CLOSED).getMagicNumber() });
	}

	private void endOfFile(HttpExchange exchange) throws IOException {
		exchange.getResponseHeaders().add("End-Of-File", "true");
		reply(exchange, 200, new byte[] { ElementState.SHUTDOWN.getMagicNumber() });
	}

	/** The timeout the client asked for (ms, 0 for none). */
	private static int timeout(HttpExchange exchange) {
		String t = exchange.getRequestHeaders().getFirst("Request-Timeout");
		return t == null ? 0 : Math.max(0, Integer.parseInt(t.trim()));
	}

	private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			exchange.getResponseBody().write(body);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			b.write(buf, 0, n);
		return b.toByteArray();
	}
}
