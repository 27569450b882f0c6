package axs.util.ssh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.jcraft.jsch.JSchException;

/**
 * SshUtils.execute runs a command on an sshd started here on 127.0.0.1 (its own host key and
 * settings), logging in with the key pair in the user's .ssh directory as SshUtils keeps it:
 * it returns the command's exit code and hands on its output; an account that the server does not
 * know is refused, after a second try with the password when the key is refused.
 */
public class SshUtilsTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * -m PEM writes the private key in PEM form and -N "" sets no passphrase; the output is read
	 * to its end before waitFor, so the process cannot stall on a full pipe.
	 */
	private void keygen(String type, File file) throws Exception {
		Process p = new ProcessBuilder("ssh-keygen", "-q", "-t", type, "-m", "PEM", "-N", "", "-f", file.getPath())
				.redirectErrorStream(true).start();
		p.getInputStream().readAllBytes();
		assertEquals(0, p.waitFor());
	}

	private static int logins(File sshdLog) throws Exception {
		// With limit -1, trailing empty pieces are kept, so n matches give n+1 pieces: two log
		// lines give 3 pieces, and 2 is returned.
		return new String(Files.readAllBytes(sshdLog.toPath())).split("Invalid user nosuchuser", -1).length - 1;
	}

	/**
	 * Set by sshd() and read by awaitListening and the tests, so sshd() must run first.
	 */
	private int port;

	/** Starts an sshd on a free port of 127.0.0.1 that takes the keys listed in the file. */
	private Process sshd(File hostKey, String authorizedKeys, String log) throws Exception {
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// -D keeps sshd in the foreground, so the Process is the daemon itself and destroy stops
		// it; -e sends its log to stderr, which is redirected to the file; StrictModes=no lets
		// keys in the temporary folder pass its permission checks.
		return new ProcessBuilder("/usr/sbin/sshd", "-D", "-e", "-f", "/dev/null", "-p", Integer.toString(port),
				"-h", hostKey.getPath(), "-o", "ListenAddress=127.0.0.1", "-o", "AuthorizedKeysFile=" + authorizedKeys,
				"-o", "StrictModes=no", "-o", "UsePAM=no", "-o", "PidFile=none", "-o", "PasswordAuthentication=no")
				.redirectErrorStream(true).redirectOutput(new File(dir.getRoot(), log)).start();
	}

	private void awaitListening(Process sshd) throws Exception {
		for (int i = 0; ; i++) {
			try (Socket s = new Socket("127.0.0.1", port)) {
				return;
			} catch (java.io.IOException notYet) {
				assertTrue(sshd.isAlive() && i < 100);
				Thread.sleep(100);
			}
		}
	}

	@Test(timeout = 60000)
	public void commandRunsOnTheServerWithTheUsersKey() throws Exception {
		File home = dir.newFolder("home");
		File key = new File(new File(home, ".ssh"), "AXS-xatlas");
		key.getParentFile().mkdir();
		keygen("rsa", key);
		File hostKey = new File(dir.getRoot(), "host_key");
		keygen("ed25519", hostKey);
		File authorized = new File(dir.getRoot(), "authorized_keys");
		Files.copy(new File(key.getPath() + ".pub").toPath(), authorized.toPath());
		Process sshd = sshd(hostKey, authorized.getPath(), "sshd.log");
		String home0 = System.getProperty("user.home");
		InputStream in0 = System.in;
		try {
			awaitListening(sshd);
			System.setProperty("user.home", home.getPath());
			System.setIn(new ByteArrayInputStream(new byte[0]));

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// This is the account running the test; the AuthorizedKeysFile path is absolute, so
			// the same key file serves any user.
			UserAtHost host = new UserAtHost(System.getProperty("user.name"), "127.0.0.1", port);
			assertEquals(3, SshUtils.execute(host, "echo from $(hostname); exit 3", 10000, out, 1));
			assertTrue(out.toString(), out.toString().contains("from "));

			try {
				SshUtils.execute(new UserAtHost("nosuchuser", "127.0.0.1", port), "true", 10000, out, 1);
				fail("an unknown account must be refused");
			} catch (JSchException expected) {
			}
			File log = new File(dir.getRoot(), "sshd.log");
			// sshd writes its log on its own schedule, so the test waits up to 2 seconds for both
			// refusal lines.
			for (int i = 0; i < 20 && logins(log) < 2; i++) {
				Thread.sleep(100);
			}
			assertEquals("key, then password", 2, logins(log));
		} finally {
			System.setIn(in0);
			System.setProperty("user.home", home0);
			sshd.destroy();
			sshd.waitFor();
		}
	}

	@Test(timeout = 60000)
	public void keyThatSshUtilsGeneratesLogsIn() throws Exception {
		File home = dir.newFolder("genhome");
		File hostKey = new File(dir.getRoot(), "gen_host_key");
		keygen("ed25519", hostKey);
		String home0 = System.getProperty("user.home");
		InputStream in0 = System.in;
		Process sshd = null;
		try {
			System.setProperty("user.home", home.getPath());
			System.setIn(new ByteArrayInputStream(new byte[0]));
			SshUtils.generateKey();
			sshd = sshd(hostKey, SshUtils.getPublicKey(), "gen_sshd.log");
			awaitListening(sshd);
			UserAtHost host = new UserAtHost(System.getProperty("user.name"), "127.0.0.1", port);
			assertEquals(0, SshUtils.execute(host, "true", 10000, new ByteArrayOutputStream(), 1));
		} finally {
			System.setIn(in0);
			System.setProperty("user.home", home0);
			if (sshd != null) {
				sshd.destroy();
				sshd.waitFor();
			}
		}
	}
}
