/*
 * Exposes five boolean switches from the UNWELCOME_CFG configuration group, and each getter hands
 * its key and DEF_ default to the inherited check. The object is built either empty or from a
 * ConfigurationBean. In the second case the no-arg constructor runs first and load then fills the
 * object. No setters are declared here.
 */
package axs.gui.util;

import axs.gui.interfaces.UnwelcomeConstants;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class UnwelcomeSettings extends ConfigurationSettings implements UnwelcomeConstants, Serializable {

	private static final long serialVersionUID = -2350399656692709501L;
	
	/**
	 * Built through name from the same literal that both constructors pass to super, so change the
	 * two together.
	 */
	public static final String CFG_SETTINGS_NAME = name("UNWELCOME_CFG");
	public static final String GRAY_ALLOWED = "unwelcomeVisitor.gray.allow";
	public static final String GRAY_REMOVE_ENABLE_USER = "graylist.afterRemove.enableUser";
	public static final String BLACK_REMOVE_ENABLE_USER = "blacklist.afterRemove.enableUser";
	public static final String GRAY_INSERT_DISABLE_USER = "graylist.afterInsert.disableUser";
	public static final String BLACK_INSERT_DISABLE_USER = "blacklist.afterInsert.disableUser";
	
	public static final boolean DEF_GRAY_ALLOWED = true;
	public static final boolean DEF_GRAY_REMOVE_ENABLE_USER = true;
	/**
	 * This is the only default here that is false; the other four defaults are true.
	 */
	public static final boolean DEF_BLACK_REMOVE_ENABLE_USER = false;
	public static final boolean DEF_GRAY_INSERT_DISABLE_USER = true;
	public static final boolean DEF_BLACK_INSERT_DISABLE_USER = true;
	
	public UnwelcomeSettings() {
		super("UNWELCOME_CFG");
	}

	public UnwelcomeSettings(final ConfigurationBean configBean) {
		// this() has to come first, so super already holds the group literal before load reads the
		// bean.
		this();
		load(configBean);
	}
	
	
	public boolean isGrayAllowed() {
		return check(GRAY_ALLOWED, DEF_GRAY_ALLOWED);
	}

	public boolean isGrayAfterRemoveEnableUser() {
		return check(GRAY_REMOVE_ENABLE_USER, DEF_GRAY_REMOVE_ENABLE_USER);
	}

	public boolean isBlackAfterRemoveEnableUser() {
		return check(BLACK_REMOVE_ENABLE_USER, DEF_BLACK_REMOVE_ENABLE_USER);
	}

	public boolean isGrayAfterInsertDisableUser() {
		return check(GRAY_INSERT_DISABLE_USER, DEF_GRAY_INSERT_DISABLE_USER);
	}

	public boolean isBlackAfterInsertDisableUser() {
		return check(BLACK_INSERT_DISABLE_USER, DEF_BLACK_INSERT_DISABLE_USER);
	}
}
