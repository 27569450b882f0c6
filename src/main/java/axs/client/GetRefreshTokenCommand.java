/*
 * Requests a refresh token under GET_REFRESH_TOKEN, carrying client id, client secret, access
 * code, token URL, redirect URI and a setting name. The constructor copies every value from a
 * GetRefreshTokenBean once, and each field can later be replaced through its setter.
 */
package axs.client;

public class GetRefreshTokenCommand extends BeanCommand {

	private static final long serialVersionUID = 1382872904737167484L;
	
	private String clientId;
	private String clientSecret;
	private String accessCode;
	private String settingName;
	private String tokenUrl;
	private String redirectURI;
	
	/**
	 * The bean must be non-null; values are copied at this point, so later changes to the bean do
	 * not reach this command.
	 */
	public GetRefreshTokenCommand(GetRefreshTokenBean bean) {
		setCommand(GET_REFRESH_TOKEN);
		clientId = bean.getClientId();
		clientSecret = bean.getClientSecret();
		accessCode = bean.getAccessCode();
		tokenUrl = bean.getTokenUrl();
		settingName = bean.getSettingName();
		// The bean's redirect URL fills redirectURI; the getter keeps the name getRedirectURL
		// while the setter is setRedirectURI.
		redirectURI = bean.getRedirectURL();
	}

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

	public String getSettingName() {
		return settingName;
	}

	public void setSettingName(String settingName) {
		this.settingName = settingName;
	}

	public String getRedirectURL() {
		return redirectURI;
	}

	public void setRedirectURI(String redirectURI) {
		this.redirectURI = redirectURI;
	}	
}
