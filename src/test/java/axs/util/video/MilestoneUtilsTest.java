package axs.util.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.commons.httpclient.protocol.Protocol;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The management server's login over https, played here on 127.0.0.1 with a certificate of its
 * own: the token is read, and the process's https stays as it was.
 */
public class MilestoneUtilsTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test(timeout = 60000)
	public void tokenFromAServerWithItsOwnCertificateLeavesTheProcessHttpsAlone() throws Exception {
		File keys = new File(dir.getRoot(), "server.p12");
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "server", "-keyalg", "RSA",
				"-dname", "CN=localhost", "-validity", "2", "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "secret")
				.redirectErrorStream(true).start();
		// Draining the merged output keeps keytool from blocking on a full pipe before waitFor
		// returns.
		p.getInputStream().readAllBytes();
		assertEquals(0, p.waitFor());
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keys)) {
			store.load(in, "secret".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store, "secret".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		// Null trust managers and random source let the JSSE defaults apply, since the server only
		// needs its own key.
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/ManagementServer/ServerCommandService.svc", x -> {
			x.getRequestBody().readAllBytes();
			byte[] reply = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
					+ "<LoginResponse xmlns=\"http://jalvaza.net/2/XProtectCSServerCommand\"><LoginResult><Token>TOKEN-1</Token>"
					+ "<TimeToLive><MicroSeconds>14400000000</MicroSeconds></TimeToLive></LoginResult></LoginResponse></s:Body></s:Envelope>")
					.getBytes(StandardCharsets.UTF_8);
			// Passing the exact length makes the reply use a fixed Content-Length instead of
			// chunked encoding.
			x.sendResponseHeaders(200, reply.length);
			x.getResponseBody().write(reply);
			x.close();
		});
		server.start();
		// Taken before the call, so that assertSame can tell whether getToken registered a
		// different https protocol for the whole process.
		Protocol https = Protocol.getProtocol("https");
		try {
			HashMap<String, String> config = new HashMap<>();
			config.put("adress", "127.0.0.1");
			config.put("configPort", Integer.toString(server.getAddress().getPort()));
			config.put("user", "operator");
			config.put("password", "pw");
			config.put("guid", "1");
			MilestoneUtils.getToken(config);
			assertEquals(config.toString(), "TOKEN-1", config.get("token"));
			assertSame(https, Protocol.getProtocol("https"));
		} finally {
			// Stopping with zero delay inside finally frees the port even when an assertion fails.
			server.stop(0);
		}
	}
}
