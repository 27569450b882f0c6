/*
 * Drives a ThreadedTelnetHandler over a real loopback socket pair. The test's client socket is one
 * end; the accepted socket, wrapped in a TimedSocket, is the other, with MemoryCommand the only
 * command and "FC" the prompt name. Tests write raw bytes or CRLF-ended lines. await gathers
 * output in seen and consumes it up to each match, so successive awaits must follow the order the
 * server writes. closed reads to end of stream and tells an open, silent session by the read
 * timeout.
 */
package axs.net.telnet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.net.telnet.command.MemoryCommand;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The telnet console of the programs: a client connected over a socket gets the version, runs a
 * command and closes the session; telnet negotiations and key escapes do not spoil its commands,
 * a failed login or an idle session ends it.
 */
public class ThreadedTelnetHandlerTest {

	private ServerSocket server;
	private Socket client;
	private Socket accepted;
	private InputStream in;
	private OutputStream out;
	private final StringBuilder seen = new StringBuilder();

	@Before
	public void listen() throws Exception {
		// Port 0 picks a free port; a backlog of 1 is enough for the single client.
		server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
	}

	@After
	public void close() throws Exception {
		if (client != null) {
			client.close();
		}
		server.close();
	}

	private void connect(boolean login, long idleMillis) throws Exception {
		client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
		// Bounds every read at five seconds, so closed() can report an open session instead of
		// blocking.
		client.setSoTimeout(5000);
		in = client.getInputStream();
		out = client.getOutputStream();
		ArrayList<Object> commands = new ArrayList<Object>();
		commands.add(new MemoryCommand());
		// The client has already connected and waits in the backlog, so accept returns at once on
		// this same thread.
		accepted = server.accept();
		new ThreadedTelnetHandler(new TimedSocket(accepted, idleMillis), commands, login, "FC").start();
	}

	private void send(int... bytes) throws Exception {
		for (int b : bytes) {
			out.write(b);
		}
		out.flush();
	}

	private void send(String line) throws Exception {
		out.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}

	/** Reads until the text has come, or the session ends (then false). */
	private boolean await(String text) throws Exception {
		byte[] buffer = new byte[1024];
		while (seen.indexOf(text) < 0) {
			int n = in.read(buffer);
			if (n < 0) {
				return false;
			}
			seen.append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
		}
		// Drops everything through the match, so a later await for the same text, such as the next
		// prompt, needs a new occurrence.
		seen.delete(0, seen.indexOf(text) + text.length());
		return true;
	}

	/** True when the server closes the connection. */
	private boolean closed() throws Exception {
		ByteArrayOutputStream rest = new ByteArrayOutputStream();
		try {
			for (int b; (b = in.read()) >= 0;) {
				rest.write(b);
			}
			// Keeps the remaining output so later checks can search all of it.
			seen.append(rest.toString("ISO-8859-1"));
			return true;
		} catch (SocketTimeoutException open) {
			return false;
		}
	}

	@Test(timeout = 20000)
	public void sessionShowsVersionRunsCommandAndEndsOnBye() throws Exception {
		connect(false, 0);
		assertTrue(await("Version: "));
		assertTrue("help lists the commands", await("M[EMORY]"));
		assertTrue(await("FC> "));
		send("memory");
		assertTrue(await("Memory occupation:"));
		assertTrue(await("Max   memory: "));
		assertTrue(await("FC> "));
		send("bye");
		assertTrue(closed());
	}

	@Test(timeout = 20000)
	public void unknownCommandIsReportedAndSlashRepeatsTheLastOne() throws Exception {
		connect(false, 0);
		assertTrue(await("FC> "));
		send("frobnicate now");
		assertTrue(await("UNABLE TO EXECUTE COMMAND: 'frobnicate now'"));
		assertTrue(await("FC> "));
		// A single letter is accepted for the MEMORY command, as the help's brackets show.
		send("m");
		assertTrue(await("Memory occupation:"));
		assertTrue(await("FC> "));
		send("/");
		assertTrue(await("Memory occupation:"));
		assertTrue(await("FC> "));
		send("quit");
		assertTrue(closed());
	}

	@Test(timeout = 20000)
	public void telnetNegotiationEscapesAndDeleteAreTakenOutOfTheLine() throws Exception {
		connect(false, 0);
		assertTrue(await("FC> "));
		// IAC WILL NAWS, IAC SB NAWS 0 80 0 24 IAC SE, arrow up, "mx" DEL, CR NUL
		send(255, 251, 31, 255, 250, 31, 0, 80, 0, 24, 255, 240,
				27, '[', 'A', 'm', 'x', 127, '\r', 0);
		// With the negotiation and the arrow escape removed and DEL erasing the x, the line left
		// is "m".
		assertTrue(await("Memory occupation:"));
		assertTrue(await("FC> "));
		// The letter e ends the session, as bye and quit do.
		send("e");
		assertTrue(closed());
	}

	@Test(timeout = 20000)
	public void threeWrongLoginsAbortTheSession() throws Exception {
		connect(true, 0);
		for (int i = 0; i < 3; i++) {
			assertTrue(await("login: "));
			send("guest");
		}
		assertTrue(await("login aborted."));
		assertTrue(closed());
		// No password prompt appears: each wrong login asks again for the login.
		assertFalse(seen.toString().contains("password: "));
	}

	@Test(timeout = 20000)
	public void idleSessionExpires() throws Exception {
		// A 300 ms idle limit expires the session soon after the prompt.
		connect(false, 300);
		assertTrue(await("FC> "));
		assertTrue(await("SESSION EXPIRED."));
		assertTrue("the expired session's socket is closed", closed());
	}

	@Test(timeout = 20000)
	public void clientLeavingWithoutByeClosesTheSessionSocket() throws Exception {
		connect(false, 0);
		assertTrue(await("FC> "));
		client.close();
		// Polls the server side until the handler closes it; the test timeout fails the test
		// otherwise.
		while (!accepted.isClosed()) {
			Thread.sleep(50);
		}
	}
}
