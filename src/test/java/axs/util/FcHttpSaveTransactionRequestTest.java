/*
 * Starts FcHttpSaveTransactionRequest as a separate process against a local HTTP server that
 * records every request line. The server stores the first two requests and refuses the rest, so
 * with -abort:true the sender must stop after the third. The server and the process are stopped
 * after each test.
 */
package axs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import axs.proto.Programs;

/**
 * FcHttpSaveTransactionRequest's main sends ticket transactions to the external server of the
 * settings, one request each, and with -abort:true stops at the first that the server does not
 * store.
 */
public class FcHttpSaveTransactionRequestTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();
	private HttpServer server;

	@After
	public void stop() {
		programs.close();
		if (server != null) {
			server.stop(0);
		}
	}

	@Test(timeout = 60000)
	public void transactionsAreSentUntilTheServerRefusesOne() throws Exception {
		// The handler runs on the server's threads while the test reads the list, hence a
		// concurrent list.
		List<String> requests = new CopyOnWriteArrayList<>();
		// Port 0 lets the system pick a free port, which is then written into system.properties.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/save", exchange -> {
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
			exchange.getRequestBody().readAllBytes();
			// Size is read after the add, so requests 1 and 2 get true and request 3 gets false.
			String ok = requests.size() < 3 ? "true" : "false";
			byte[] reply = ("<saveTransactionResult><ok>" + ok + "</ok></saveTransactionResult>").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
		Programs.write(dir.getRoot(), "system.properties", "External.server.url.to.save.transaction=http://127.0.0.1:"
				+ server.getAddress().getPort() + "/save\n");
		// Five transactions are asked for; aborting at the refused third is what keeps the count
		// at three.
		Programs.Program p = programs.start(dir.getRoot(), FcHttpSaveTransactionRequest.class.getName(), "-length:5", "-sleep:0",
				"-abort:true", "-terminal:T1");
		// Output is collected by a reader thread, so await still allows it time to catch the last
		// lines after exit.
		p.process.waitFor();
		assertTrue(p.output(), p.await(5000, "Result[2]: true", "Result[3]: false", "*** ABORT ***", "Sender complete."));
		assertEquals(3, requests.size());
		// The first request carries the card, format and terminal T1 as query parameters.
		assertTrue(requests.get(0), requests.get(0).contains("/save?card=FFFFFFFFFFFFFFFF&formatId=19&terminal=T1&"));
	}
}
