package axs.client;

import java.io.Serializable;

/**
 * What is needed to obtain an OAuth refresh token for a setting: the client credentials, the
 * access code the user obtained, the token endpoint, the redirect URL registered for the client
 * and the name of the setting the token is stored in.
 */
public class GetRefreshTokenBean implements Serializable {

	/**
	 * No field is checked: each setter stores what it gets, and any field may be null.
	 */
	private static final long serialVersionUID = -7905126013540418862L;

	/**
	 * Every field starts null and stays so until its setter is called.
	 */
	private String clientId;
	private String clientSecret;
	private String accessCode;
	private String tokenUrl;
	private String redirectURL;
	private String settingName;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	public String getTokenUrl() {
		return tokenUrl;
	}

	public void setTokenUrl(String tokenUrl) {
		this.tokenUrl = tokenUrl;
	}

	public String getRedirectURL() {
		return redirectURL;
	}

	public void setRedirectURL(String redirectURL) {
		this.redirectURL = redirectURL;
	}

	public String getSettingName() {
		return settingName;
	}

	public void setSettingName(String settingName) {
		this.settingName = settingName;
	}
}
