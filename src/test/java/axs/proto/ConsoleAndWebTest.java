/*
 * Starts one Field Manager for the whole class in a temporary folder, with JSON object export and
 * by-name JSON-RPC enabled and zone 5 among its records. It waits for the run and web server start
 * messages. Tests reach it through Programs.telnet on port 23, a raw socket to the BeanShell port
 * and HTTP posts to its web server. webPort is shared static state. It starts at 8080 and is set
 * to 8090 by the test that moves the web server, so later jsonRpc calls follow the server in
 * whatever order the runner takes the tests. The manager process is closed with programs after the
 * class.
 */
package axs.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.db.Manager;
import axs.db.store.FactoryStore;
import axs.db.store.remote.RemoteMapStore;
import axs.object.beans.WebServerConfiguration;
import axs.util.ByteStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Field Manager's console and web server, on one manager started as the README starts it:
 * the telnet commands, the BeanShell console on its port, JSON-RPC calls to its remote objects (a
 * zone from its records), and its web server moved to another port by a changed Manager record,
 * as the WSM changes it.
 */
public class ConsoleAndWebTest {

	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static final Programs programs = new Programs();
	private static Programs.Program fm;
	/**
	 * The port jsonRpc posts to; it changes only once the server is seen answering on 8090.
	 */
	private static int webPort = 8080;

	@BeforeClass
	public static void startManager() throws Exception {
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS + "webServer.object.exporter=json\n");
		Programs.write(dir.getRoot(), "servlet.properties", "json.rpc.servlet.by.name.enabled=true\n");
		// Seeds the manager's records with one enabled zone, id 5 on device 1, which the by-id
		// JSON-RPC call reads back.
		fm = programs.startManager(dir.getRoot(), "axs.db.Zone id=5 netDeviceId=1 enabled=true\n");
		// The two messages show that the manager runs and that its web server has started.
		assertTrue(fm.output(), fm.await(120000, "FM1 RUN STARTED", "HWS started SUCCESSFULLY"));
	}

	@AfterClass
	public static void stop() {
		programs.close();
	}

	/** The status code and body of a JSON-RPC call posted to /jsonrpc/NAME.json. */
	private static String[] jsonRpc(String name, String method) throws Exception {
		HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + webPort + "/jsonrpc/" + name + ".json").openConnection();
		http.setReadTimeout(20000);
		http.setDoOutput(true);
		// Request id 7 comes back in every reply, as the by-id check shows.
		http.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"method\":\"" + method + "\",\"params\":[],\"id\":7}").getBytes(StandardCharsets.UTF_8));
		int code = http.getResponseCode();
		// For codes from 400 up, HttpURLConnection's getInputStream throws, so the error stream is
		// read; it can be null, hence the check below.
		InputStream body = code < 400 ? http.getInputStream() : http.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(bytes);
		}
		return new String[] { String.valueOf(code), bytes.toString("UTF-8") };
	}

	/** True when a web server answers on the port. */
	private static boolean answers(int port) {
		try {
			HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection();
			http.setReadTimeout(20000);
			// Any status code counts, since only an answering web server matters; a refused or
			// failed connection means not yet.
			return http.getResponseCode() > 0;
		} catch (IOException notYet) {
			return false;
		}
	}

	@Test(timeout = 60000)
	public void consoleShowsTablesAndKeyStores() throws Exception {
		String answer = Programs.telnet(23, "INFO", "KEYSTORE SHOW", "TRUSTSTORE SHOW");
		assertTrue(answer, answer.contains("| Manager(") && answer.contains("Total: "));
		assertTrue(answer, answer.contains("key store file") && answer.contains("Webserver https is not enabled"));
		assertTrue(answer, answer.contains("trust store file"));
		assertTrue(answer, !answer.contains("UNABLE TO EXECUTE COMMAND"));
	}

	@Test(timeout = 60000)
	public void consoleRunsTheQueryExamplesOfItsHelp() throws Exception {
		String answer = Programs.telnet(23, "query transaction toString contains 17:01 and getTerminalId == 555",
				"sql user select id,shortName from axs.db.User where enabled = false");
		assertTrue(answer, !answer.contains("No store matching") && answer.contains("Store  : User"));
		// Split drops trailing empty strings, so three pieces mean the phrase occurs twice with
		// output after the last one, once for each query.
		assertEquals(answer, 3, answer.split("No record retrieved.").length);
	}

	@Test(timeout = 60000)
	public void consoleShowsTheManagerItsMemoryAndItsContainer() throws Exception {
		String answer = Programs.telnet(23, "FM", "MEMORY", "MC", "NOSUCH COMMAND");
		assertTrue(answer, answer.contains("NAME : FM(FieldManager[ID=1,IP=127.0.0.1])"));
		assertTrue(answer, answer.contains("WSM REFERENCE ADDRESS  : //127.0.0.1:1100/WSM [ID=100,ST=0]"));
		assertTrue(answer, answer.contains("Memory occupation:"));
		assertTrue(answer, answer.contains("Container: Thread[ModuleContainer#") && answer.contains("Ready    : true"));
		assertTrue(answer, answer.contains("UNABLE TO EXECUTE COMMAND: 'NOSUCH COMMAND'"));
		assertTrue("the manager's commands are listed", answer.contains("FM            : shows information about this FM."));
	}

	@Test(timeout = 60000)
	public void beanShellRunsAScriptGivenOnItsPort() throws Exception {
		// BSH START launches the BeanShell console and BSH reports the port it listens on.
		String answer = Programs.telnet(23, "BSH START", "BSH");
		assertTrue(answer, answer.contains("Telnet console running on port 8187."));
		StringBuilder seen = new StringBuilder();
		try (Socket socket = new Socket("127.0.0.1", 8187)) {
			socket.setSoTimeout(20000);
			// Prints the manager id times 6, so "id 6" confirms id 1, as the FM command also
			// shows.
			Programs.send(socket.getOutputStream(), "print(\"id \" + axs.util.MainLib.getId() * 6);");
			Programs.read(socket.getInputStream(), seen, "id 6");
		}
		assertTrue(seen.toString(), seen.indexOf("id 6") >= 0);
		// Gives the manager a second after the socket closes before checking it is still alive.
		Thread.sleep(1000);
		assertTrue("a closed session leaves the manager running", fm.process.isAlive());
	}

	@Test(timeout = 60000)
	public void jsonRpcCallsReachObjectsByNameAndById() throws Exception {
		String[] byName = jsonRpc("FM", "getHwsInfo");
		assertEquals(byName[1], "200", byName[0]);
		assertTrue(byName[1], byName[1].contains("\"result\":\"HttpWebServer[TomcatWebService["));
		String[] unknownMethod = jsonRpc("FM", "noSuchMethod");
		// -32601 is the JSON-RPC code for a method not found.
		assertTrue(unknownMethod[1], unknownMethod[1].contains("\"code\":-32601"));
		String[] unknownName = jsonRpc("NoSuchObject", "getHwsInfo");
		assertEquals("500", unknownName[0]);
		assertTrue(unknownName[1], unknownName[1].contains("NotBoundException: NoSuchObject"));
		// The name "5" reaches the zone record seeded with id 5, and getId returns 5.
		String[] byId = jsonRpc("5", "getId");
		assertEquals(byId[1], "{\"jsonrpc\":\"2.0\",\"id\":7,\"result\":5}", byId[1].trim());
	}

	@Test(timeout = 120000)
	public void changedManagerRecordMovesTheWebServer() throws Exception {
		RemoteMapStore managers = Programs.table(1099, FactoryStore.FM_DB, "manager.dat");
		Manager manager = (Manager) managers.getRecord(Integer.valueOf(1));
		WebServerConfiguration web = manager.getBean().getWebServerConfig();
		// Copies the configuration into a byte store of its own size, overwrites the int at byte 1
		// with 8090, rewinds and reads it back; the test relies on that field as the web port.
		ByteStore store = new ByteStore(WebServerConfiguration.SIZE);
		web.copyTo(store);
		web.set(store.seek(1).putInt(8090).rewind());
		// Writing the record through the remote store is what the manager reacts to, logged as a
		// configuration change.
		assertTrue(Programs.put(managers, manager));
		assertTrue(fm.output(), fm.await(60000, "CONFIGURATION CHANGE - FMCTable changed."));
		// Polls every half second for up to 30 seconds until the new port answers.
		for (long end = System.currentTimeMillis() + 30000; !answers(8090) && System.currentTimeMillis() < end;) {
			Thread.sleep(500);
		}
		assertTrue(fm.output(), answers(8090));
		// Switched before the old-port check, so later jsonRpc calls target the moved server.
		webPort = 8090;
		// A connection to 8080 must be refused; if it succeeds, the throw fails the test.
		try (Socket old = new Socket("127.0.0.1", 8080)) {
			throw new AssertionError("the old port is still open");
		} catch (ConnectException closed) {
		}
	}
}
