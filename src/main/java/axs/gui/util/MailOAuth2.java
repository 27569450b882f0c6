/*
 * Opens an authenticated SMTP transport using an OAuth2 access token, and fetches access tokens
 * for both sending and receiving. getTransportAndConnectSmptSmpts reads the token endpoint, client
 * credentials and refresh token from MailServerSettings into static fields, and the proxy settings
 * into instance fields. It then fills the mail properties and connects, and during that connect it
 * calls getAccessTokenSmpt, which posts a refresh_token grant to the stored endpoint and takes
 * access_token out of the JSON reply. getAccessTokenSmpt reads only that stored state, so it
 * returns null until a connect call has loaded a token URL. The static getAccessToken does the
 * same exchange for receive settings and touches no fields.
 */
package axs.gui.util;

import axs.util.StringUtils;
import axs.util.http.HttpClientUtils;

import com.sun.mail.smtp.SMTPSSLTransport;
import com.sun.mail.smtp.SMTPTransport;
import com.sun.mail.util.BASE64EncoderStream;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;

import org.apache.log4j.Logger;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class MailOAuth2 {

	MailServerSettings settings;

	Properties props;

	String subject, recips[], string;

	private Logger logger;

	// --SMTP
	private static String TOKEN_URL = "";
	/**
	 * These credentials are static, like the token URL above: the last connect call on any
	 * instance sets them, and getAccessTokenSmpt sends whatever they hold at that moment.
	 */
	private static String oauthClientId = "";
	private static String oauthSecret = "";
	private static String refreshToken = "";
	/**
	 * Proxy state for the send path, set in the connect method and read by getAccessTokenSmpt; the
	 * port stays 8080 unless a parseable port is configured.
	 */
	private boolean proxyEnabled = false;
	private String proxyHost = "";
	private Integer proxyPort = 8080;
	private String proxyUser = "";
	private String proxyPwd = "";

	/**
	 * Passed to every token POST as its timeout and length arguments.
	 */
	static final int TIME_OUT = 10000;
	static final int MAX_LENGHT = 65536;

	public MailOAuth2(Logger log) {
		logger = log;
	}

	public MailOAuth2() {
		logger = Logger.getLogger(getClass());
	}

	/**
	 * Returns a connected transport, or null when a required OAuth2 key is missing or a
	 * MessagingException occurs; closing it is left to the caller. If the configured server name
	 * matches neither known value, the transport is returned without being connected.
	 */
	public Transport getTransportAndConnectSmptSmpts(
			MailServerSettings mailServerSettings) {

		try {

			// System.getProperties returns the JVM-wide property set, so every put below changes
			// it for the whole process and the change outlasts this call.
			Properties props = System.getProperties();

			// getProperty returns null for a missing key and trim on null throws, so the catch
			// turns any missing OAuth2 key into a logged error and a null result before any
			// property is put.
			try {

				// oAuth2 token url + identifier + secret + refreshToken

				TOKEN_URL = mailServerSettings.getContents().getProperty(
						"axs.send.oAuth2.tokenUrl").trim();

				oauthClientId = mailServerSettings.getContents()
						.getProperty("axs.send.oAuth2.clientId").trim();

				oauthSecret = mailServerSettings.getContents().getProperty(
						"axs.send.oAuth2.clientSecret").trim();

				refreshToken = mailServerSettings.getContents().getProperty(
						"axs.send.oAuth2.refreshToken").trim();

			} catch (Exception error) {

				logger.error("! Missing required parameter for OAuth2 Authentication ! Check token_url,client_id,client_secret,refreshToken "
						+ error);

				return null;
			}
			
			try {

				// Boolean(String) is true only for the text true in any letter case; a missing key
				// gives false and skips all the proxy lookups.
				proxyEnabled = new Boolean(
						mailServerSettings.getContents().getProperty(
								"axs.send.oAuth2.proxy.enabled"));

				if (proxyEnabled) {
					proxyHost = mailServerSettings.getOAuth2ProxyHost();

					if (mailServerSettings.getOAuth2ProxyPort() != null) {
						// Port text that is not a number throws here; the catch below logs it,
						// proxyPort keeps its earlier value, and user and password are not read.
						proxyPort = new Integer(
								mailServerSettings.getOAuth2ProxyPort());
					}

					if (mailServerSettings.getContents().getProperty(
							"axs.send.oAuth2.proxy.user") != null) {
						proxyUser = mailServerSettings
								.getContents()
								.getProperty("axs.send.oAuth2.proxy.user")
								.trim();
					}

					if (mailServerSettings.getContents().getProperty(
							"axs.send.oAuth2.proxy.password") != null) {

						proxyPwd = mailServerSettings
								.getContents()
								.getProperty(
										"axs.send.oAuth2.proxy.password")
								.trim();
					}

				}

			} catch (Exception error) {

				logger.error("! Problem on proxy Configuration !" + error);

			}

			// Unlike the OAuth2 keys, a missing protocol here throws a NullPointerException that
			// this method does not catch, so it reaches the caller.
			String protocol = mailServerSettings.getContents()
					.getProperty("axs.send.protocol").trim();

			String port = mailServerSettings.getPort();

			String startSSlEnalbed = mailServerSettings.getStartSSlEnalbed();

			String startSSlRequired = mailServerSettings.getStartSSlRequired();

			String startSSlProtocols = mailServerSettings
					.getStartSSlProtocols();

			String startSSlTrust = mailServerSettings.getStartSSlTrust();

			String timeOut = mailServerSettings.getTimeOut();

			logger.debug("protocol " + protocol);
			logger.debug("port " + port);
			logger.debug("sslEnabled " + startSSlEnalbed);
			logger.debug("sslRequired " + startSSlRequired);
			logger.debug("sslStartProtocols " + startSSlProtocols);
			logger.debug("sslTrust " + startSSlTrust);
			logger.debug("timeout " + timeOut);

			props.put("mail.transport.protocol", mailServerSettings
					.getContents().getProperty("axs.send.protocol").trim());

			// Keys are built per protocol, e.g. protocol smtps gives mail.smtps.port; the values
			// come from getSendMailProperty, which falls back to the shared mail.* key.
			props.put(
					"mail." + mailServerSettings.getSendProtocol() + ".port",
					port);

			props.put("mail." + mailServerSettings.getSendProtocol()
					+ ".starttls.enable", startSSlEnalbed);

			props.put("mail." + mailServerSettings.getSendProtocol()
					+ ".starttls.required", startSSlRequired);

			props.put(
					"mail." + mailServerSettings.getSendProtocol() + ".ssl.trust",
					startSSlTrust);

			props.put("mail.ssl.trust", startSSlTrust);

			props.put("mail." + mailServerSettings.getSendProtocol()
					+ ".ssl.protocols", startSSlProtocols);

			props.put("mail." + mailServerSettings.getSendProtocol()
					+ ".timeout", timeOut);

			props.put("mail.smtp.auth.mechanisms", "");

			// The protocol compared here selects the SSL transport with an explicit socket
			// factory; any other value takes the plain SMTPTransport branch, which relies on the
			// starttls properties set above.
			if (mailServerSettings.getSendProtocol().equals(""))
			{

				Session session = null;

				// Both socket factory keys are required in this branch; a missing one throws a
				// NullPointerException that escapes the method.
				final String socketFactory = mailServerSettings.getContents()
						.getProperty("mail.smtps.socketFactory.class").trim();

				final String socketFactoryPort = mailServerSettings
						.getContents()
						.getProperty("mail.smtps.socketFactory.port").trim();

				logger.debug("socketFactory " + socketFactory);
				logger.debug("socketFactoryPort " + socketFactoryPort);

				props.put("mail.smtps.socketFactory", socketFactory);
				props.put("mail.smtps.socketFactory.port", socketFactoryPort);

				// getDefaultInstance builds the session from props only the first time in the JVM;
				// later calls return that same session.
				session = Session.getDefaultInstance(props);

				SMTPSSLTransport transport = new SMTPSSLTransport(session, null);
				logger.debug("host " + mailServerSettings.getHost());
				logger.debug("user " + mailServerSettings.getUser());

				if (mailServerSettings.getOauth2MailServer().equals(
						MailServerSettings.GMAIL_SERVER_MAIL)) {

					// connect is given no password here; issueCommand then sends the
					// base64-encoded credential string and throws a MessagingException unless the
					// server replies with code 235.
					transport.connect(mailServerSettings.getHost(),
							mailServerSettings.getUser(), null);
					transport.issueCommand(
							""
									+ new String(
											BASE64EncoderStream
													.encode(String
															.format("",
																	mailServerSettings
																			.getUser(),
																	getAccessTokenSmpt())
															.getBytes())),
							235);
				} else if (mailServerSettings.getOauth2MailServer().equals(
						MailServerSettings.MICROSOFT_SERVER_MAIL)) {
					// The access token is passed as the password, so authentication happens inside
					// connect; a null token from a failed fetch is passed through unchanged.
					transport.connect(mailServerSettings.getHost(),
							mailServerSettings.getUser(), getAccessTokenSmpt());
				}
				return transport;

			} else {

				Session session = null;

				session = Session.getDefaultInstance(props);

				SMTPTransport transport = new SMTPTransport(session, null);

				// Same server-name choice as in the SSL branch, made on a plain SMTP transport.
				if (mailServerSettings.getOauth2MailServer().equals(
						MailServerSettings.GMAIL_SERVER_MAIL)) {

					transport.connect(mailServerSettings.getHost(),
							mailServerSettings.getUser(), null);
					transport.issueCommand(
							""
									+ new String(
											BASE64EncoderStream
													.encode(String
															.format("",
																	mailServerSettings
																			.getUser(),
																	getAccessTokenSmpt())
															.getBytes())),
							235);
				} else if (mailServerSettings.getOauth2MailServer().equals(
						MailServerSettings.MICROSOFT_SERVER_MAIL)) {

					transport.connect(mailServerSettings.getHost(),
							mailServerSettings.getUser(), getAccessTokenSmpt());
				}
				return transport;
			}

		} catch (MessagingException error) {

			logger.error("Error " + error);
		}

		return null;
	}

	// Access token for the SMTP/SMTPS transport, from the send settings

	public String getAccessTokenSmpt() {

		logger.info("Getting Access Token Smpt/s");

		String accessToken = null;

		// TOKEN_URL is filled only by the connect method, so calling this first returns null here
		// and sends no request.
		if (StringUtils.isEmptyString(TOKEN_URL)) {
			logger.error("TokenUrl is Empty");

			return null;
		}

		HttpClientUtils utility = new HttpClientUtils(false, null);

		try {

			Map<String, String> parameters = new HashMap<>();

			// A standard OAuth2 refresh_token grant: the endpoint trades the stored refresh token
			// and client credentials for a new access token.
			parameters.put("grant_type", "refresh_token");
			parameters.put("client_id", oauthClientId);
			parameters.put("client_secret", oauthSecret);
			parameters.put("refresh_token", refreshToken);

			logger.info("client_id " + oauthClientId);
			logger.info("oauthSecret ****");
			logger.info("refreshToken ****");

			// The proxy flag, host, port and credentials come from the last connect call on this
			// instance.
			if (proxyEnabled) {

				logger.info("Proxy is Enabled");

				utility.setProxy(proxyHost, proxyPort, proxyUser, proxyPwd);

			} else {

				logger.info("Proxy is Disabled");
			}

			try {

				byte[] responseBytes = utility.post(TOKEN_URL, TIME_OUT,
						MAX_LENGHT, parameters, null, null);

				ByteArrayInputStream bais = new ByteArrayInputStream(
						responseBytes);

				// InputStreamReader without a charset decodes the reply with the platform default.
				BufferedReader server_response = new BufferedReader(
						new InputStreamReader(bais));

				JSONParser parser = new JSONParser();

				try {

					// A reply that parses to something other than a JSON object fails this cast
					// with a ClassCastException, which the outer RuntimeException catch logs,
					// leaving the token null.
					JSONObject json = (JSONObject) parser.parse(server_response);

					try {

						// A reply without access_token, such as an error object, leaves the token
						// null; a non-string value fails the cast and is logged below.
						accessToken = (String) json.get("access_token");

						logger.info("accessToken  = " + (accessToken != null ? "****" : null));

					} catch (Exception error) {

						logger.error("Error while Retrieve Access Token from Json  = "
								+ error);

					}

				} catch (ParseException error) {

					logger.error("Error while Parsing Response   = " + error);

				}

			} catch (IOException error) {

				logger.error("Error while Getting Response   = " + error);

			}

		} catch (RuntimeException error) {

			logger.error("Error while getAccessToken " + error);

		}

		// Every failure path is logged and ends here with null, so null is the only failure signal
		// callers get.
		return accessToken;

	}

	// CALL getAccessToken method with IMAP/POP3

	public static String getAccessToken(Logger logger,
			ReceiveMailSettings settings) {

		logger.info("Getting Access Token");

		// Unlike getAccessTokenSmpt, this reads everything from the given receive settings into
		// locals, so it shares no state with the send path and does not check for an empty token
		// URL first.
		String accessToken = null;
		HttpClientUtils utility = new HttpClientUtils(false, null);

		try {

			// get info oAuth2 from the receive settings
			String tokenUrl = settings.getOAuth2ClientTokenUrl();
			String client_id = settings.getOAuth2ClientId();
			String client_secret = settings.getOAuth2ClientSecret();
			String refreshToken = settings.getOAuth2ClientRefreshToken();

			boolean proxyEnabled = settings.isOAuth2ProxyEnabled();
			String proxyHost = settings.getOAuth2ProxyHost();
			Integer proxyPort = 0;

			// A missing or non-numeric port is logged and leaves proxyPort at 0, which is still
			// passed to setProxy when the proxy is enabled.
			try {
				proxyPort = new Integer(settings.getOAuth2ProxyPort());
			} catch (Exception error) {
				logger.error("Proxy Port Ex " + error);
			}

			String proxyUser = "";
			String proxyPwd = "";

			// Proxy user and password are read from the mail.oAuth2.proxy.* keys even when the
			// proxy is disabled; a missing key keeps the empty default.
			if (settings.getContents().getProperty("mail.oAuth2.proxy.user") != null) {
				proxyUser = settings.getContents()
						.getProperty("mail.oAuth2.proxy.user").trim();
			}

			if (settings.getContents().getProperty("mail.oAuth2.proxy.password") != null) {

				proxyPwd = settings.getContents()
						.getProperty("mail.oAuth2.proxy.password").trim();
			}

			if (proxyEnabled) {

				logger.info("Proxy is Enabled");

				logger.debug("Proxy host = " + proxyHost);
				logger.debug("Proxy port = " + proxyPort);
				utility.setProxy(proxyHost, proxyPort, proxyUser, proxyPwd);

			} else {

				logger.info("Proxy is Disabled");
			}

			Map<String, String> parameters = new HashMap<>();

			parameters.put("grant_type", "refresh_token");
			parameters.put("client_id", client_id);
			parameters.put("client_secret", client_secret);
			parameters.put("refresh_token", refreshToken);

			logger.info("client_id " + client_id);
			logger.info("oauthSecret ****");
			logger.info("refreshToken ****");

			try {

				// Same request, parsing and null-on-failure handling as getAccessTokenSmpt.
				byte[] responseBytes = utility.post(tokenUrl, TIME_OUT,
						MAX_LENGHT, parameters, null, null);

				ByteArrayInputStream bais = new ByteArrayInputStream(
						responseBytes);

				BufferedReader server_response = new BufferedReader(
						new InputStreamReader(bais));

				JSONParser parser = new JSONParser();

				try {

					JSONObject json = (JSONObject) parser.parse(server_response);

					try {

						accessToken = (String) json.get("access_token");

						logger.info("accessToken  = " + (accessToken != null ? "****" : null));

					} catch (Exception error) {

						logger.error("Error while Retrieve Access Token from Json  = "
								+ error);

					}

				} catch (ParseException error) {

					logger.error("Error while Parsing Response   = " + error);

				}

			} catch (IOException error) {

				logger.error("Error while Getting Response   = " + error);

			}

		} catch (RuntimeException error) {

			logger.error("Error while getAccessToken " + error);

		}

		return accessToken;

	}

}
