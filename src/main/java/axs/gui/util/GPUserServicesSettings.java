/*
 * Holds the green-pass user-services options of the GPUSER_SERVICES_CFG configuration: how short
 * names and identification codes are built, whether internal, external and visitor users are
 * enabled and with which filter, the card format, and the birthday, hours and percentage check
 * policies. Every getter passes a property key and a default to the inherited check, whose
 * overloads return int or boolean to match the default's type. The public int constants are the
 * values the name, code, birthday and hours options are compared against, and the private DEF_
 * constants supply most of the defaults. Built with a ConfigurationBean, the object is filled
 * through load after the no-argument constructor binds the configuration name.
 */
package axs.gui.util;

import axs.db.types.AskGreenPassCheckVerification;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class GPUserServicesSettings
	extends ConfigurationSettings
	implements Serializable, AskGreenPassCheckVerification {
	
	private static final long serialVersionUID = 8033205244072773289L;
	
	public static final String CFG_SETTINGS_NAME = name("GPUSER_SERVICES_CFG");
	
	private ConfigurationBean configurationBean;
	
	private static final String BUILD_SHORT_NAME = "greepass.csv.build.shortname.policy";
	private static final String BUILD_IDENTIFICATION_CODE = "greepass.csv.build.identification.code.policy";

	private static final String CARD_FORMAT_ID = "greepass.csv.card.format.id";

	private static final String INTERNAL_USER_ENABLED = "greepass.csv.internaluser.enabled";
	private static final String EXTERNAL_USER_ENABLED = "greepass.csv.externaluser.enabled";
	private static final String VISITOR_ENABLED = "greepass.csv.visitoruser.enabled";
	
	private static final String INTERNAL_USER_FILTER_ID = "greepass.csv.internaluser.filter";
	private static final String EXTERNAL_USER_FILTER_ID = "greepass.csv.externaluser.filter";
	private static final String VISITOR_USER_FILTER_ID = "greepass.csv.visitoruser.filter";
	
	private static final String CHECK_BIRTHDAY_POLICY = "greepass.check.birthday.policy";
	private static final String CHECK_BIRTHDAY_MIN_AGE = "greepass.check.birthday.min.age";
	private static final String CHECK_HOURS_POLICY = "greepass.check.hours.policy";
	private static final String CHECK_VERIFICATION_TYPE = "greepass.check.verification.type";
	private static final String CHECK_HOURS_FROM_LAST_SWIPE = "greepass.check.hours.from.last.swipe";
	
	private static final String CHECK_INTERNALUSER_PERCENTAGE = "greepass.check.internaluser.percentage";
	private static final String CHECK_EXTERNALUSER_PERCENTAGE = "greepass.check.externaluser.percentage";
	private static final String CHECK_VISITORUSER_PERCENTAGE = "greepass.check.visitoruser.percentage";
	
	/**
	 * Values for the short-name option; getBuildShortName passes SURNAME_NAME (0) as its default.
	 */
	public static final int SURNAME_NAME = 0;
	public static final int NAME_SURNAME = 1;
	public static final int SHORT_NAME = 2;
	
	/**
	 * Values for the identification-code option; getBuildIdentificationCode passes
	 * ID_CODE_CARD_CODE (0) as its default.
	 */
	public static final int ID_CODE_CARD_CODE = 0;
	public static final int ID_CODE_USER_CODE = 1;
	
	/**
	 * Values for the birthday policy; 0 is the default, and 1 and 2 are the two choices that
	 * involve the minimum age returned by getCheckBirthdayMinAge, whose default is 16.
	 */
	public static final int CHECK_BIRTHDAY_POLICY_ALWAYS = 0;
	public static final int CHECK_BIRTHDAY_POLICY_USE_MIN_AGE_ELSE_ASK_GP = 1;
	public static final int CHECK_BIRTHDAY_POLICY_USE_MIN_AGE_ELSE_NOT_ASK_GP = 2;

	/**
	 * Values for the hours policy; 1 is the default, and it pairs with the hours-from-last-swipe
	 * setting, whose default is 10.
	 */
	public static final int CHECK_HOURS_POLICY_NOT_VERIFIY = 0;
	public static final int CHECK_HOURS_POLICY_VERIFIY = 1;

	private static final int DEF_CHECK_BIRTHDAY_POLICY = CHECK_BIRTHDAY_POLICY_ALWAYS;
	private static final int DEF_CHECK_BIRTHDAY_MIN_AGE = 16;
	private static final int DEF_CHECK_VERIFICATION_TYPE = 1;
	private static final int DEF_CHECK_HOURS_POLICY = CHECK_HOURS_POLICY_VERIFIY;
	private static final int DEF_CHECK_HOURS_FROM_LAST_SWIPE = 10;
	/**
	 * The three user-category percentages all default to 100.
	 */
	private static final int DEF_CHECK_INTERNALUSER_PERCENTAGE = 100;
	private static final int DEF_CHECK_EXTERNALUSER_PERCENTAGE = 100;
	private static final int DEF_CHECK_VISITORUSER_PERCENTAGE = 100;

	public GPUserServicesSettings(ConfigurationBean configurationBean)
	{
		this();
		load(configurationBean);
	}
	
	public ConfigurationBean getConfigurationBean() {
		return configurationBean;
	}
	
	public GPUserServicesSettings()
	{
		super("GPUSER_SERVICES_CFG");
	}

	public int getBuildShortName() {
		return check(BUILD_SHORT_NAME, SURNAME_NAME);
	}
	
	public int getBuildIdentificationCode() {
		return check(BUILD_IDENTIFICATION_CODE, ID_CODE_CARD_CODE);
	}
	
	/**
	 * The three enabled flags each pass false as their default.
	 */
	public boolean isExternalUserEnabled()
	{
		return check(EXTERNAL_USER_ENABLED, false);
	}

	public boolean isInternalUserEnabled()
	{
		return check(INTERNAL_USER_ENABLED, false);
	}
	
	public boolean isVisitorEnabled()
	{
		return check(VISITOR_ENABLED, false);
	}
	
	/**
	 * The three filter ids and the card format id all pass 0 as their default.
	 */
	public int getGreenPassFilterCriteriaIdInternal() {
		return check(INTERNAL_USER_FILTER_ID, 0);
	}

	public int getGreenPassFilterCriteriaIdExternal() {
		return check(EXTERNAL_USER_FILTER_ID, 0);
	}

	public int getGreenPassFilterCriteriaIdVisitor() {
		return check(VISITOR_USER_FILTER_ID, 0);
	}

	public int getGreenPassCardFormatId() {
		return check(CARD_FORMAT_ID, 0);
	}
	
	public int getCheckBirthdayMinAge()
	{
		return check(CHECK_BIRTHDAY_MIN_AGE, DEF_CHECK_BIRTHDAY_MIN_AGE);
	}

	public int getCheckBithdayPolicy()
	{
		return check(CHECK_BIRTHDAY_POLICY, DEF_CHECK_BIRTHDAY_POLICY);
	}
	
	public int getCheckHoursPolicy()
	{
		return check(CHECK_HOURS_POLICY, DEF_CHECK_HOURS_POLICY);
	}
	
	public int getCheckVerificationType()
	{
		return check(CHECK_VERIFICATION_TYPE, DEF_CHECK_VERIFICATION_TYPE);
	}
	
	public int getCheckHoursFromLastSwipe()
	{
		return check(CHECK_HOURS_FROM_LAST_SWIPE, DEF_CHECK_HOURS_FROM_LAST_SWIPE);
	}

	public int getCheckInternalUserPercentage()
	{
		return check(CHECK_INTERNALUSER_PERCENTAGE, DEF_CHECK_INTERNALUSER_PERCENTAGE);
	}	

	public int getCheckExternalUserPercentage()
	{
		return check(CHECK_EXTERNALUSER_PERCENTAGE, DEF_CHECK_EXTERNALUSER_PERCENTAGE);
	}
	
	public int getCheckVisitorUserPercentage()
	{
		return check(CHECK_VISITORUSER_PERCENTAGE, DEF_CHECK_VISITORUSER_PERCENTAGE);
	}
}
