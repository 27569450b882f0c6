/*
 * Exposes the receive-mail configuration section as typed properties: each getter reads one key
 * from getConfiguration() and hands checkProperty a default, and each setter writes the value back
 * under the same key. Boolean settings are passed to the configuration as booleans. Integer
 * settings are stored as decimal text and parsed on read. The server type string decides between
 * the POP3 and IMAP groups of host, port, SSL and STARTTLS settings through isPOP3 and isIMAP. The
 * no-arg constructor names the section in the superclass, and the bean constructor then loads
 * stored values into it.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class ReceiveMailSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = 8033205244072773289L;
	
	/**
	 * Built by the inherited name helper from the same section literal that the constructor passes
	 * to super.
	 */
	public static final String CFG_SETTINGS_NAME = name("RECEIVE_MAIL_CFG");
	
	// Keys
	private static final String ENABLED					= "reservation.task.enabled";
	/**
	 * Each key below is the property name under which one setting is stored in this section; the
	 * matching getter and setter use the identical constant, so renaming a value here moves the
	 * setting to a different stored entry.
	 */
	private static final String ADDRESS 				= "mail.user.address";
	private static final String PASSWORD 				= "mail.user.password";
	private static final String POP3_HOST 				= "pop3.mail.host";
	private static final String POP3_PORT   	 		= "pop3.mail.protocol.port";
	private static final String CREATEVISITOR 			= "reservation.create.visitor";
	private static final String STATIONID	 			= "reservation.station.id";
	private static final String DOMAIN_TO_EXCLUDE	 	= "reservation.domain.name.to.exclude";
	private static final String IMAP_HOST 				= "imap.mail.host";
	private static final String IMAP_PORT   	 		= "imap.mail.protocol.port";
	private static final String IMAP_FOLDER	 			= "imap.mail.folder";
	/**
	 * Held as text; setIMAPLastUID stores whatever string it is given, and getIMAPLastUID returns
	 * it without parsing.
	 */
	private static final String IMAP_LAST_UID 	 		= "imap.mail.lastUID";
	private static final String SERVER_TYPE 			= "mail.server.type";
	/**
	 * Used only through the int accessors, which convert between int and decimal text.
	 */
	private static final String TIME_BETWEEN_MAIL_CHECK = "seconds.between.mail.check";
	private static final String ADVANCE_ON_START_TIME   = "reservation.advance.on.start.time.minutes";
	private static final String ADD_TO_END_TIME 		= "reservation.add.to.end.time";
	private static final String POP3_DELETE_MAIL        = "pop3.mail.delete";
	private static final String IMAP_SSL 			    = "imap.mail.ssl";
	private static final String POP3_SSL 			    = "pop3.mail.ssl";
	private static final String POP3_STARTTLS			= "pop3.starttls.enable";
	private static final String POP3_STARTTLS_REQUIRED	= "pop3.starttls.required";
	private static final String IMAP_STARTTLS			= "imap.starttls.enable";
	private static final String IMAP_STARTTLS_REQUIRED	= "imap.starttls.required";
	private static final String POP3_DISABLE_TOP		= "pop3.disabletop";
	private static final String POP3_RSETBEFOREQUIT		= "pop3.rsetbeforequit";
	private static final String IMAP_SSL_TRUST			= "imap.mail.ssl.trust";
	private static final String IMAP_SSL_PROTOCOLS      = "imap.mail.ssl.protocols";
	private static final String POP3_SSL_TRUST			= "pop3.mail.ssl.trust";
	private static final String POP3_SSL_PROTOCOLS      = "pop3.mail.ssl.protocols";
	private static final String USER = "mail.user.login";
	
	/**
	 * Within this class these OAuth2 keys are only read, and each getter passes false or an empty
	 * string as its default.
	 */
	private static final String OAUTH2_ENABLE 				= "mail.oAuth2";
	private static final String OAUTH2_TOKEN_URL 			= "mail.oAuth2.tokenUrl";
	private static final String OAUTH2_REDIRECT_URI 		= "mail.oAuth2.redirectUrl";
	private static final String OAUTH2_CLIENT_ID 			= "mail.oAuth2.clientId";
	private static final String OAUTH2_CLIENT_SECRET 		= "mail.oAuth2.clientSecret";
	private static final String OAUTH2_CLIENT_REFRESH_TOKEN = "mail.oAuth2.refreshToken";
	private static final String OAUTH2_PROXY_ENABLED 		= "mail.oAuth2.proxy.enabled";
	private static final String OAUTH2_PROXY_HOSTS 			= "mail.oAuth2.proxy.host";
	private static final String OAUTH2_PROXY_PORT 			= "mail.oAuth2.proxy.port";
	
	// Defaults
	private static final boolean DEF_ENABLED			= false;
	/**
	 * These defaults are passed to checkProperty by the getters. The numeric ones are strings so
	 * that they go through the same integer parse as stored values; for example, "60" becomes 60
	 * seconds between checks.
	 */
	private static final String DEF_ADDRESS  			= "user@mail.example";
	private static final String DEF_PASSWORD 			= "";
	private static final String DEF_POP3_HOST 			= "pop.gmail.com";
	private static final String DEF_POP3_PORT   		= "995";
	private static final boolean DEF_CREATEVISITOR		= false;
	private static final String DEF_STATIONID 			= "0";
	private static final String DEF_DOMAIN_TO_EXCLUDE	= "";
	private static final String DEF_IMAP_HOST 			= "imap.gmail.com";
	private static final String DEF_IMAP_PORT   		= "993";
	private static final String DEF_IMAP_FOLDER	 		= "INBOX";
	private static final String DEF_IMAP_LAST_UID 		= "1";
	/**
	 * Matched case-insensitively by isPOP3 and isIMAP, so a "pop3" fallback makes isPOP3 true and
	 * isIMAP false.
	 */
	private static final String DEF_SERVER_TYPE 		= "pop3";
	private static final String DEF_TIME_BETWEEN_MAIL_CHECK  = "60";
	private static final String DEF_ADVANCE_ON_START_TIME = "0";
	private static final String DEF_ADD_TO_END_TIME 	= "0";
	private static final boolean DEF_POP3_DELETE_MAIL = true;
	private static final boolean DEF_IMAP_SSL = true;
	private static final boolean DEF_POP3_SSL = true;
	private static final boolean DEF_POP3_STARTTLS = false;
	private static final boolean DEF_POP3_STARTTLS_REQUIRED = false;
	private static final boolean DEF_IMAP_STARTTLS = false;
	private static final boolean DEF_IMAP_STARTTLS_REQUIRED = false;
	private static final boolean DEF_POP3_DISABLETOP = true;
	private static final boolean DEF_POP3_RSETBEFOREQUIT = true;
	private static final String DEF_POP3_SSL_TRUST = "";
	private static final String DEF_IMAP_SSL_TRUST = "";
	private static final String DEF_USER = "";

	public ReceiveMailSettings() {
		super("RECEIVE_MAIL_CFG");
	}
	
	/**
	 * Calls the no-arg constructor first so that the section is named before load fills it from
	 * the bean.
	 */
	public ReceiveMailSettings(ConfigurationBean bean) {
		this();
		load(bean);
	}
		
	/**
	 * Empty, so nothing is seeded here and each getter supplies its own fallback through the
	 * default it passes.
	 */
	@Override
	public void ensureIntrinsicDefaults() {}

	public boolean isEnabled () {
		return getConfiguration().checkProperty(ENABLED, DEF_ENABLED);
	}
	
	public void setEnabled(boolean enabled) {
		getConfiguration().setProperty(ENABLED, enabled);
	}
	
	public String getAddress () {
		return getConfiguration().checkProperty(ADDRESS, DEF_ADDRESS);
	}
	
	public void setAddress (String s) {
		getConfiguration().setProperty(ADDRESS, s);
	}	

	public String getPassword() {
		return getConfiguration().checkProperty(PASSWORD, DEF_PASSWORD);
	}
	
	public void setPassword(String s) {
		getConfiguration().setProperty(PASSWORD, s);
	}	
	
	public void setIMAPPort(String s) {
		getConfiguration().setProperty(IMAP_PORT, s);
	}
	
	public String getIMAPPort() {
		return getConfiguration().checkProperty(IMAP_PORT, DEF_IMAP_PORT);
	}
	
	public void setIMAPHost(String s) {
		getConfiguration().setProperty(IMAP_HOST, s);
	}
	
	public String getIMAPHost() {
		return getConfiguration().checkProperty(IMAP_HOST, DEF_IMAP_HOST);
	}
	
	public void setPOP3Port(String s) {
		getConfiguration().setProperty(POP3_PORT, s);
	}
	
	public String getPOP3Port() {
		return getConfiguration().checkProperty(POP3_PORT, DEF_POP3_PORT);
	}
	
	public void setPOP3Host(String s) {
		getConfiguration().setProperty(POP3_HOST, s);
	}
	
	public String getPOP3Host() {
		return getConfiguration().checkProperty(POP3_HOST, DEF_POP3_HOST);
	}
		
	public boolean isCreateVisitor () {
		return getConfiguration().checkProperty(CREATEVISITOR, DEF_CREATEVISITOR);
	}
	
	public void setCreateVisitor(boolean create) {
		getConfiguration().setProperty(CREATEVISITOR, create);
	}
	
	public void setStationId(String s) {
		getConfiguration().setProperty(STATIONID, s);
	}
	
	public String getStationId() {
		return getConfiguration().checkProperty(STATIONID, DEF_STATIONID);
	}
	
	public void setDomainToExclude(String s) {
		getConfiguration().setProperty(DOMAIN_TO_EXCLUDE, s);
	}
	
	public String getDomainToExclude() {
		return getConfiguration().checkProperty(DOMAIN_TO_EXCLUDE, DEF_DOMAIN_TO_EXCLUDE);
	}
	
	public void setIMAPFolder(String s) {
		getConfiguration().setProperty(IMAP_FOLDER, s);
	}
	
	public String getIMAPFolder() {
		return getConfiguration().checkProperty(IMAP_FOLDER, DEF_IMAP_FOLDER);
	}
	
	public void setIMAPLastUID(String s) {
		getConfiguration().setProperty(IMAP_LAST_UID, s);
	}
	
	public String getIMAPLastUID() {
		return getConfiguration().checkProperty(IMAP_LAST_UID, DEF_IMAP_LAST_UID);
	}
	
	/**
	 * Returns the raw stored string; isPOP3 and isIMAP are the only comparisons made against it in
	 * this class.
	 */
	public String getServerType() {
		return getConfiguration().checkProperty(SERVER_TYPE, DEF_SERVER_TYPE);
	}
	
	/**
	 * Case-insensitive, so "POP3" and "Pop3" both match. A value such as "imaps" matches neither
	 * this nor isIMAP, and both then return false.
	 */
	public boolean isPOP3() {
		return getServerType().equalsIgnoreCase("pop3");
	}
	
	public boolean isIMAP() {
		return getServerType().equalsIgnoreCase("imap");
	}
	
	/**
	 * Stores the int as decimal text; for example, 90 is stored as "90", which
	 * getTimeBetweenMailCheck parses back to 90.
	 */
	public void setTimeBetweenMailCheck(int seconds) {
		String st = Integer.toString(seconds);
		getConfiguration().setProperty(TIME_BETWEEN_MAIL_CHECK, st);
	}
	
	public int getTimeBetweenMailCheck() {
		String st = getConfiguration().checkProperty(TIME_BETWEEN_MAIL_CHECK, DEF_TIME_BETWEEN_MAIL_CHECK);
		// new Integer(st) unboxes to an int; stored text that is not a decimal integer, such as
		// "1m" or an empty string, makes it throw NumberFormatException.
		return new Integer(st);
	}
	
	/**
	 * Same decimal-text round trip as the mail-check interval; for example, 15 is stored as "15".
	 */
	public void setAdvanceOnStartTime(int minutes) {
		String st = Integer.toString(minutes);
		getConfiguration().setProperty(ADVANCE_ON_START_TIME, st);
	}
	
	public int getAdvanceOnStartTime() {
		String st = getConfiguration().checkProperty(ADVANCE_ON_START_TIME, DEF_ADVANCE_ON_START_TIME);
		// Parsed like the check interval, so a non-numeric stored value throws
		// NumberFormatException here.
		return new Integer(st);
	}
	
	/**
	 * Writes the minutes as decimal text; a negative value is stored as is, for example -5 as
	 * "-5".
	 */
	public void setAddtoEndTime(int minutes) {
		String st = Integer.toString(minutes);
		getConfiguration().setProperty(ADD_TO_END_TIME, st);
	}
	
	public int getAddtoEndTime() {
		String st = getConfiguration().checkProperty(ADD_TO_END_TIME, DEF_ADD_TO_END_TIME);
		// Parsed with the same rules as the other integer getters; the default "0" yields 0.
		return new Integer(st);
	}
	
	public void setPop3DeleteMail(boolean delete) {
		getConfiguration().setProperty(POP3_DELETE_MAIL, delete);
	}
	
	/**
	 * Defaults to true, so when the flag is unset its value comes from the default true rather
	 * than false.
	 */
	public boolean isPop3DeletMail() {
		return getConfiguration().checkProperty(POP3_DELETE_MAIL, DEF_POP3_DELETE_MAIL);
	}
	
	public void setImapSSL(boolean e) {
		getConfiguration().setProperty(IMAP_SSL, e);
	}
	
	public boolean isImapSSL() {
		return getConfiguration().checkProperty(IMAP_SSL, DEF_IMAP_SSL);
	}
	
	public void setUser(String u) {
		getConfiguration().setProperty(USER, u);
	}
	
	public String getUser() {
		return getConfiguration().checkProperty(USER, DEF_USER);
	}
	
	/**
	 * The POP3 SSL, STARTTLS and STARTTLS-required flags are stored under separate keys and are
	 * not checked against each other here.
	 */
	public void setPop3SSL(boolean e) {
		getConfiguration().setProperty(POP3_SSL, e);
	}
	
	public boolean isPop3SSL() {
		return getConfiguration().checkProperty(POP3_SSL, DEF_POP3_SSL);
	}
	
	public void setPop3StartTLS(boolean e) {
		getConfiguration().setProperty(POP3_STARTTLS, e);
	}
	
	public boolean isPop3StartTLS() {
		return getConfiguration().checkProperty(POP3_STARTTLS, DEF_POP3_STARTTLS);
	}
	
	public void setPop3StartTLSRequired(boolean e) {
		getConfiguration().setProperty(POP3_STARTTLS_REQUIRED, e);
	}
	
	public boolean isPop3StartTLSRequired() {
		return getConfiguration().checkProperty(POP3_STARTTLS_REQUIRED, DEF_POP3_STARTTLS_REQUIRED);
	}
	
	/**
	 * Writes the same key that isPop3DisableTOP reads, despite the differing spelling of the two
	 * method names.
	 */
	public void setPop3DisbaleTOP(boolean e) {
		getConfiguration().setProperty(POP3_DISABLE_TOP, e);
	}
	
	/**
	 * Defaults to true, as does isPop3RSETBeforeQuit.
	 */
	public boolean isPop3DisableTOP() {
		return getConfiguration().checkProperty(POP3_DISABLE_TOP, DEF_POP3_DISABLETOP);
	}
	
	public void setPop3RSETBeforeQuit(boolean e) {
		getConfiguration().setProperty(POP3_RSETBEFOREQUIT, e);
	}
	
	public boolean isPop3RSETBeforeQuit() {
		return getConfiguration().checkProperty(POP3_RSETBEFOREQUIT, DEF_POP3_RSETBEFOREQUIT);
	}
	
	/**
	 * Accepts any string, including null, and passes it straight to setProperty with no trimming
	 * or validation.
	 */
	public void setPop3SSLTrust(String th) {
		getConfiguration().setProperty(POP3_SSL_TRUST, th);
	}
	
	public String getPop3SSLTrust() {
		return getConfiguration().checkProperty(POP3_SSL_TRUST, DEF_POP3_SSL_TRUST);
	}
	
	public void setImapSSLTrust(String th) {
		getConfiguration().setProperty(IMAP_SSL_TRUST, th);
	}
	
	public String getImapSSLTrust() {
		return getConfiguration().checkProperty(IMAP_SSL_TRUST, DEF_IMAP_SSL_TRUST);
	}
	
	/**
	 * The IMAP STARTTLS flags default to false while isImapSSL defaults to true.
	 */
	public void setImapStartTLS(boolean e) {
		getConfiguration().setProperty(IMAP_STARTTLS, e);
	}
	
	public boolean isImapStartTLS() {
		return getConfiguration().checkProperty(IMAP_STARTTLS, DEF_IMAP_STARTTLS);
	}
	
	public void setImapStartTLSRequired(boolean e) {
		getConfiguration().setProperty(IMAP_STARTTLS_REQUIRED, e);
	}
	
	public boolean isImapStartTLSRequired() {
		return getConfiguration().checkProperty(IMAP_STARTTLS_REQUIRED, DEF_IMAP_STARTTLS_REQUIRED);
	}
	
	/**
	 * Stores the string unchanged; it is not split or validated here.
	 */
	public void setPop3SSLProtocols(String hosts) {
		getConfiguration().setProperty(POP3_SSL_PROTOCOLS, hosts);
	}
	
	/**
	 * No DEF constant exists for this key; an empty string is passed as the default, as in
	 * getImapSSLProtocols.
	 */
	public String getPop3SSLProtocols() {
		return getConfiguration().checkProperty(POP3_SSL_PROTOCOLS, "");
	}
	
	public void setImapSSLProtocols(String hosts) {
		getConfiguration().setProperty(IMAP_SSL_PROTOCOLS, hosts);
	}
	
	public String getImapSSLProtocols() {
		return getConfiguration().checkProperty(IMAP_SSL_PROTOCOLS, "");
	}

	/**
	 * Passes false as the default, and isOAuth2ProxyEnabled does the same for the proxy switch.
	 */
	public boolean isOAuth2Authentication() {
		return getConfiguration().checkProperty(OAUTH2_ENABLE, false);
	}	

	public String getOAuth2ClientId() {
		return getConfiguration().checkProperty(OAUTH2_CLIENT_ID, "");
	}

	public String getOAuth2ClientSecret() {
		return getConfiguration().checkProperty(OAUTH2_CLIENT_SECRET, "");
	}

	public String getOAuth2ClientRefreshToken() {
		return getConfiguration().checkProperty(OAUTH2_CLIENT_REFRESH_TOKEN, "");
	}

	public String getOAuth2ClientTokenUrl() {
		return getConfiguration().checkProperty(OAUTH2_TOKEN_URL, "");
	}

	public String getOAuth2ClientRedirectUri() {
		return getConfiguration().checkProperty(OAUTH2_REDIRECT_URI, "");
	}
	
	public boolean isOAuth2ProxyEnabled() {
		return getConfiguration().checkProperty(OAUTH2_PROXY_ENABLED, false);
	}	

	public String getOAuth2ProxyHost() {
		return getConfiguration().checkProperty(OAUTH2_PROXY_HOSTS, "");
	}

	/**
	 * Returned as text rather than an int, so callers must parse it themselves; the default is an
	 * empty string.
	 */
	public String getOAuth2ProxyPort() {
		return getConfiguration().checkProperty(OAUTH2_PROXY_PORT, "");
	}

}
