/*
 * Holds meeting configuration under MEETING_CFG as typed properties: each setting has a key
 * constant, most have a default constant, and a getter and setter pair that reads or writes it
 * through the shared configuration. The getters read through three different lookups,
 * getConfiguration().getProperty, check and checkProperty, each given the key and its default.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class MeetingSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = 8094998450424252785L;

	/**
	 * Built by the inherited name helper from the same MEETING_CFG text that is passed to the
	 * superclass constructor.
	 */
	public static final String CFG_SETTINGS_NAME = MeetingSettings.name("MEETING_CFG");
	public static final String TOIP_WS_TARGET_ENDPOINT = "toip.ws.target.endpoint";
	public static final String TOIP_WS_TIMEOUT = "toip.ws.timeout";
	public static final String TOIP_WS_CHECK_RESULT_STATUS = "toip.ws.check.result.status";
	public static final String TOIP_WS_DIRECT_PRINT = "toip.ws.direct.print";
	public static final String DEFAULT_SOCIETY = "participant.default.society";
	public static final String IDENTIFIER_PREFIX = "participant.identifier.prefix";
	public static final String CLEARCODE_EQ_CARDCODE = "participant.automatic.clearcode.equal.cardcode";
	public static final String CLEARCODE_PREFIX = "participant.automatic.clearcode.prefix";
	public static final String WRITING_CARD_ENABLE = "participant.writing.card.code.enable";
	public static final String WRITING_CARD_FORMAT_ID = "participant.writing.card.code.formatId";
	public static final String SOCIETY_MANAGE_WITH_COMBO = "participant.society.manage.with.combo";

	/**
	 * Defaults passed in when a key is read; getToipWsTimeout and isToipWsCheckResultStatus use
	 * inline defaults of 0 and true instead.
	 */
	public static final String DEF_DEFAULT_SOCIETY = "PRIVATO";
	public static final String DEF_IDENTIFIER_PREFIX = "Participant_";
	public static final boolean DEF_CLEARCODE_EQ_CARDCODE = false;
	public static final String DEF_CLEARCODE_PREFIX = "20";
	public static final boolean DEF_WRITING_CARD_ENABLE = false;
	public static final int DEF_WRITING_CARD_FORMAT_ID = 0;
	public static final boolean DEF_TOIP_WS_DIRECT_PRINT = false;
	public static final boolean DEF_SOCIETY_MANAGE_WITH_COMBO = false;


	public MeetingSettings() {
		super("MEETING_CFG");
	}

	/**
	 * Runs the no-argument constructor first, then loads the values from the bean into that
	 * configuration.
	 */
	public MeetingSettings(ConfigurationBean bean) {
		this();
		load(bean);
	}
	
	public String getToipWsTargetEndpoint() {
		return getConfiguration().getProperty(TOIP_WS_TARGET_ENDPOINT, "");
	}
	
	public String getDefaultSociety() {
		return getConfiguration().getProperty(DEFAULT_SOCIETY, DEF_DEFAULT_SOCIETY);
	}
	
	public String getIdentifierPrefix() {
		return getConfiguration().getProperty(IDENTIFIER_PREFIX, DEF_IDENTIFIER_PREFIX);
	}
	
	/**
	 * Returns 0 when no timeout is stored, so callers get 0 rather than a missing value.
	 */
	public int getToipWsTimeout() {
		return getConfiguration().getProperty(TOIP_WS_TIMEOUT, 0);
	}
	
	/**
	 * Returns true unless the key holds false.
	 */
	public boolean isToipWsCheckResultStatus() {
		return getConfiguration().getProperty(TOIP_WS_CHECK_RESULT_STATUS, true);
	}

	public void setToipWsTargetEndpoint(String val) {
		getConfiguration().setProperty(TOIP_WS_TARGET_ENDPOINT, val);
	}
	
	public void setDefaultSociety(String val) {
		getConfiguration().setProperty(DEFAULT_SOCIETY, val);
	}
	
	public void setIdentifierPrefix(String val) {
		getConfiguration().setProperty(IDENTIFIER_PREFIX, val);
	}
	
	public void setToipWsTimeout(int val) {
		getConfiguration().setProperty(TOIP_WS_TIMEOUT, val);
	}

	/**
	 * Read through the inherited check helper with default false; the setter writes straight to
	 * the configuration.
	 */
	public boolean getClearCodeEqualCardCode() {
		return check(CLEARCODE_EQ_CARDCODE, DEF_CLEARCODE_EQ_CARDCODE);
	}

	public void setClearCodeEqualCardCode(boolean val) {
		getConfiguration().setProperty(CLEARCODE_EQ_CARDCODE, val);
	}

	public String getClearCodePrefix() {
		return check(CLEARCODE_PREFIX, DEF_CLEARCODE_PREFIX);
	}

	public void setClearCodePrefix(String val) {
		getConfiguration().setProperty(CLEARCODE_PREFIX, val);
	}
	
	public boolean isToipWsDirectPrint() {
		return getConfiguration().getProperty(TOIP_WS_DIRECT_PRINT, false);
	}

	public void setToipWsDirectPrint(boolean val) {
		getConfiguration().setProperty(TOIP_WS_DIRECT_PRINT, val);
	}

	/**
	 * Unlike the toip getters, this and the two lookups below read through checkProperty, with
	 * their DEF_ constants as defaults.
	 */
	public boolean isWritingCardEnable() {
		return getConfiguration().checkProperty(WRITING_CARD_ENABLE, DEF_WRITING_CARD_ENABLE);
	}

	public void setWritingCardEnable(boolean val) {
		getConfiguration().setProperty(WRITING_CARD_ENABLE, val);
	}

	public int getWritingCardFormatId() {
		return getConfiguration().checkProperty(WRITING_CARD_FORMAT_ID, DEF_WRITING_CARD_FORMAT_ID);
	}

	/**
	 * Stores the format id as given; no range is checked here.
	 */
	public void setWritingCardFormatId(int val) {
		getConfiguration().setProperty(WRITING_CARD_FORMAT_ID, val);
	}

	public boolean isSocietyManageWithCombo() {
		return getConfiguration().checkProperty(SOCIETY_MANAGE_WITH_COMBO, DEF_SOCIETY_MANAGE_WITH_COMBO);
	}

	public void setSocietyManageWithCombo(boolean val) {
		getConfiguration().setProperty(SOCIETY_MANAGE_WITH_COMBO, val);
	}
}
