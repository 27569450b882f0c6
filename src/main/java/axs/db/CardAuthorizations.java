package axs.db;

import axs.db.types.TimeEnabled;

/**
 * Authorizations of a credential (card code or card range): a default authorization group and an
 * alternative one with its own validity.
 */
public interface CardAuthorizations extends HasOperativeLocation {

	boolean isEnabled();

	TimeEnabled getValidity();

	/**
	 * @return the id of the default authorization group
	 */
	int getDefaultId();

	/**
	 * @return the id of the alternative authorization group (0: none)
	 */
	int getAlternativeId();

	/**
	 * This validity applies to the alternative group and is separate from getValidity of the
	 * credential.
	 */
	TimeEnabled getAlternativeValidity();

	/**
	 * @return true when the alternative group adds to the default one (union), false when it
	 *         replaces it during its validity
	 */
	boolean isAlternativesPolicyUnion();
}
