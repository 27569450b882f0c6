/*
 * Lists the single sign-on modes, each carrying a display description. It answers three yes/no
 * questions by membership in fixed immutable enum sets: SAML_2 alone is embedded and
 * SameSite-impacted, and isXatlasPassword holds for DISABLED and GUI.
 */
package axs.gui.util;

import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Set;

public enum SingleSignOnProtocol {
	DISABLED("disabled"),
	GUI("GUI only, login from Xatlas web interface"),
	PROXY("external reverse proxy with cookies"),
	SAML_2("SAML 2.0 authentication");
	
	private final String description;
	
	SingleSignOnProtocol(String description) {
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}
	
	public boolean isEmbedded() {
		return INTERNALS_SET.contains(this);
	}
	
	public boolean isSameSiteImpacted() {
		return SAMESITE_SET.contains(this);
	}
	
	public boolean isXatlasPassword() {
		return XATLAS_PWD_SET.contains(this);
	}
	
	/**
	 * These sets are initialized after the constants, so calling the predicates from the
	 * constructor would find null sets.
	 */
	private static final Set<SingleSignOnProtocol> INTERNALS_SET = Sets.immutableEnumSet(EnumSet.of(SAML_2));
	private static final Set<SingleSignOnProtocol> SAMESITE_SET = Sets.immutableEnumSet(EnumSet.of(SAML_2));
	private static final Set<SingleSignOnProtocol> XATLAS_PWD_SET = Sets.immutableEnumSet(EnumSet.of(DISABLED, GUI));
	
}
