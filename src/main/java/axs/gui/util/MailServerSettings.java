/*
 * Reads outgoing-mail settings from the EMAIL_SERVER configuration. Most values are resolved by
 * protocol through getSendMailProperty, which tries a protocol-specific key first and falls back
 * to a shared one.
 */
package axs.gui.util;

import axs.util.StringUtils;

public class MailServerSettings extends ConfigurationSettings {

	private static final long serialVersionUID = 1L;

	public static final String EMAIL_SERVER_SETTINGS_NAME = ConfigurationSettings
			.name("EMAIL_SERVER");
	
	/**
	 * MailOAuth2 compares getOauth2MailServer with these two values to choose how it
	 * authenticates; any other value leaves its transport unconnected.
	 */
	static final String GMAIL_SERVER_MAIL = "gmail";
	
	static final String MICROSOFT_SERVER_MAIL = "microsoft";

	public MailServerSettings() {
		super("EMAIL_SERVER");
	}
	
	public String getSendProtocol() {
		return getContents().getProperty("axs.send.protocol", "");
	}

	public String getUser() {
		return getSendMailProperty("user");
	}

	public String getPassword() {
		return getSendMailProperty("password");
	}

	public String getPort() {
		return getSendMailProperty("port");
	}

	public String getStartSSlEnalbed() {
		return getSendMailProperty("starttls.enable");
	}

	public String getStartSSlRequired() {
		return getSendMailProperty("starttls.required");
	}

	public String getStartSSlTrust() {
		return getSendMailProperty("ssl.trust");
	}

	public String getStartSSlProtocols() {
		return getSendMailProperty("ssl.protocols");
	}

	public String getTimeOut() {
		return getSendMailProperty("timeout");
	}
	
	public boolean isOAuth2Authentication() {
		return check("axs.send.oAuth2", false);
	}
	
	/**
	 * Returns the gmail value when the key is absent.
	 */
	public String getOauth2MailServer() {
		return getContents().getProperty("axs.send.oAuth2.server.name", GMAIL_SERVER_MAIL);
	}
	
	/**
	 * For protocol smtp and key port, reads mail.smtp.port; when StringUtils.isEmptyString reports
	 * that as empty, it reads mail.port instead and returns whatever that holds.
	 */
	public String getSendMailProperty(String key) {
		String result = getContents().getProperty("mail." + getSendProtocol() + "." + key);
		if (StringUtils.isEmptyString(result)) {
			result = getContents().getProperty("mail." + key);
		}
		return result;
	}
	
	/**
	 * Copies the resolved sender into mail.from so the shared key holds it; nothing changes when
	 * no from value is found.
	 */
	public void checkSender() {
		String from = getSendMailProperty("from");
		if (!StringUtils.isEmptyString(from)) {
			getContents().setProperty("mail.from", from);
		}
	}
	
	public String getTestEmailSubject() {
		return check("test.mail.subject", "Xatlas Test Email");
	}
	
	public String getTestEmailBody() {
		return check("test.mail.body", "This is a test");
	}

	public String getHost() {
		return getSendMailProperty("host");
	}

	public boolean isOAuth2ProxyEnabled() {
		return check("axs.send.oAuth2.proxy.enabled", false);
	}

	public String getOAuth2ProxyHost() {
		return check("axs.send.oAuth2.proxy.host", "");
	}

	public String getOAuth2ProxyPort() {
		return check("axs.send.oAuth2.proxy.port", "");
	}
}
