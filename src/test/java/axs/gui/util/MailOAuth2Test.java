/*
 * Plays a token endpoint on a JDK HttpServer bound to an ephemeral loopback port, then calls
 * MailOAuth2.getAccessToken through receive mail settings written as properties text that point at
 * it. The handler decodes the form body and answers 200 with a JSON access token only when grant
 * type, client id, secret and refresh token all match. Any other request gets 400 with an error
 * object. The server is created inside the test and stopped after it.
 */
package axs.gui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * MailOAuth2.getAccessToken trades the refresh token of the receive mail settings for an access
 * token at the token endpoint (played here on 127.0.0.1); a refresh token the endpoint refuses
 * gives no token.
 */
public class MailOAuth2Test {

	private HttpServer endpoint;

	@After
	public void stop() {
		endpoint.stop(0);
	}

	private static String token(String url, String refreshToken) {
		ReceiveMailSettings settings = new ReceiveMailSettings();
		// Only the token URL and refresh token vary between calls; the client id and secret are
		// the values the handler insists on.
		settings.setContentsString("mail.oAuth2=true\nmail.oAuth2.tokenUrl=" + url + "\nmail.oAuth2.clientId=axs-client\n"
				+ "mail.oAuth2.clientSecret=s3cret\nmail.oAuth2.refreshToken=" + refreshToken + "\n");
		return MailOAuth2.getAccessToken(Logger.getLogger("MailOAuth2Test"), settings);
	}

	@Test
	public void refreshTokenIsTradedForAnAccessToken() throws Exception {
		endpoint = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		endpoint.createContext("/oauth2/token", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				// A limit of 2 keeps any '=' inside a value with the value.
				String[] kv = pair.split("=", 2);
				form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
			}
			boolean ok = "refresh_token".equals(form.get("grant_type")) && "axs-client".equals(form.get("client_id"))
					&& "s3cret".equals(form.get("client_secret")) && "rt-1".equals(form.get("refresh_token"));
			byte[] reply = (ok ? "{\"access_token\":\"at-42\",\"token_type\":\"Bearer\",\"expires_in\":3599}"
					: "{\"error\":\"invalid_grant\"}").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "application/json");
			// Sends the exact byte count as the fixed content length, with status 400 for a
			// refused grant.
			exchange.sendResponseHeaders(ok ? 200 : 400, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		endpoint.start();
		// Port 0 at creation lets the system choose, so the URL is built from the port actually
		// bound.
		String url = "http://127.0.0.1:" + endpoint.getAddress().getPort() + "/oauth2/token";
		assertEquals("at-42", token(url, "rt-1"));
		// The endpoint refuses any other refresh token, and a refusal must come back as null.
		assertNull(token(url, "rt-expired"));
	}
}
