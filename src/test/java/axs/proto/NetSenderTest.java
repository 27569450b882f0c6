/*
 * Writes 5000 patterned bytes through EncryptedRandomAccessFile, runs NetSender as a separate
 * process against a loopback server socket, and compares the bytes received with the data written.
 * A second run without a port must print the usage and open no connection; the test checks this
 * with a short accept timeout on the same server socket. Each test gets its own folder and
 * Programs instance, which are closed after it.
 */
package axs.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.util.file.EncryptedRandomAccessFile;

/**
 * NetSender as its users start it: the file, read through the record store's file layer, reaches
 * the peer on 127.0.0.1 whole; a wrong command line is answered with the usage and sends nothing.
 */
public class NetSenderTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	@Test(timeout = 60000)
	public void fileReachesThePeerAndWrongUsageIsRefused() throws Exception {
		byte[] data = new byte[5000];
		for (int i = 0; i < data.length; i++) {
			// The byte at index i is (i * 7) truncated to a byte (0, 7, 14, ...), so the content
			// changes with the position.
			data[i] = (byte) (i * 7);
		}
		File file = new File(dir.getRoot(), "users.dat");
		EncryptedRandomAccessFile store = new EncryptedRandomAccessFile(file.getPath(), "rw");
		store.writeAt(0, data, data.length);
		store.close();

		try (ServerSocket peer = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			Programs.Program sender = programs.start(dir.getRoot(), NetSender.class.getName(), file.getPath(), "127.0.0.1",
					Integer.toString(peer.getLocalPort()));
			ByteArrayOutputStream received = new ByteArrayOutputStream();
			try (Socket s = peer.accept(); InputStream in = s.getInputStream()) {
				// transferTo reads until the sender closes its end, so the comparison covers the
				// whole transfer.
				in.transferTo(received);
			}
			assertArrayEquals(data, received.toByteArray());
			// The exit code 0 is checked only after the connection has been read to its end.
			assertEquals(0, sender.process.waitFor());
			assertTrue(sender.output(), sender.await(5000, "Done."));

			Programs.Program wrong = programs.start(dir.getRoot(), NetSender.class.getName(), file.getPath(), "127.0.0.1");
			wrong.process.waitFor();
			assertTrue(wrong.await(5000, "Usage: NetSender filename ipaddress port"));
			// Half a second without a connection counts as nothing sent, and
			// SocketTimeoutException is the expected outcome.
			peer.setSoTimeout(500);
			try {
				peer.accept().close();
				throw new AssertionError("a wrong command line must send nothing");
			} catch (java.net.SocketTimeoutException expected) {
			}
		}
	}
}
