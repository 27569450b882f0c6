/*
 * Holds the property keys and default values for the worked-hours configuration and gives typed
 * access to them. Getters pass a key and a default, usually a DEF_ constant, to the inherited
 * check method. Setters write straight into the object returned by getConfiguration under the same
 * key constants. A stored value is read back by whichever getter uses the same key, so the key
 * constant, not the method name, links a setter to its getter. Not every key has both a getter and
 * a setter.
 */
package axs.gui.util;

public class WorkedHoursSettings extends ConfigurationSettings {

	private static final long serialVersionUID = 2681665430639346883L;
	/**
	 * Built by the inherited name helper from the same literal the constructor passes to the
	 * superclass, so the two must be changed together.
	 */
	public final static String CFG_SETTINGS_NAME = name("WORKED_HOURS_CFG");
	/**
	 * Flag sui turni lavorati di notte
	 */
	public static final String SHIFT_WORKED = "shift.worker.entry.on.previous.day";
	/**
	 * Flag per applicare ore di default nel caso in cui sia inferiore al minimo o superiore al massimo
	 */
	public static final String APPLY_DEFAULT_HOURS_OUT_OF_RANGE = "apply.default.duration.for.out.of.range";
	/**
	 * Flag per indicare le ore di default in minuti
	 */
	public static final String DEFAULT_HOURS_OUT_OF_RANGE = "default.duration.in.minute.for.out.of.range";
	
	/**
	 * Minute bounds read by getMaxLimitRange and getMinLimitRange; with the defaults below the
	 * range is 0 to 720 minutes, that is up to 12 hours.
	 */
	public static final String MAX_LIMIT_RANGE = "max.presence.duration.in.minute";
	public static final String MIN_LIMIT_RANGE = "min.presence.duration.in.minute";
	
	public static final String REPORT_TOTAL_TITLE = "report.total.title";
	public static final String REPORT_TOTAL_USER_TITLE = "report.total.title";
	
	public static final String PRINT_WITH_HEADER = "print.with.header.flag";
	
	public static final String WORKED_HOUR_TRANS_TYPE_FLAG = "worked.hour.transType.flag";
	
	/**
	 * Minute values read by getFlexRound and getNumberRound (defaults 3 and 30); ENABLED_ROUNDING
	 * is the switch read by isEnabledRounding.
	 */
	public static final String WORKED_HOUR_FLEX_ROUND = "rounding.bonus.minutes.on.firstEntry.lastExit";
	public static final String WORKED_HOUR_NUMBER_ROUND = "rounding.offset.minutes";
	public static final String ENABLED_ROUNDING = "enabled.rounding.on.firstEntry.lastExit";
	
	/**
	 * Read by getRetryNumberOnError and written by setRetryNumberOnError, default 3.
	 */
	public static final String WORKED_HOUR_RETRY_ON_ERROR = "worked.hour.retry.number.on.error";
	
	/**
	 * Read by getDurationForAnomaly with default 1440; the next two keys hold a flag and a minute
	 * value, read by isApplyDefaultDurationAnomaly and getDefaultDurationAnomaly (defaults false
	 * and 480).
	 */
	public static final String DURATION_FOR_ANOMALY = "duration.for.anomaly";
	public static final String APPLY_DEFAULT_DURATION_ANOMALY = "apply.default.duration.for.anomaly";
	public static final String DEFAULT_DURATION_ANOMALY = "default.duration.in.minute.for.anomaly";
	
	/**
	 * Both visibility flags default to true and each has its own getter and setter.
	 */
	public static final String SHOW_IDENTIFIER_FIELD = "show.identifier.field";
	public static final String SHOW_COMPANY_EXT_FIELD = "show.companyExt.field";
	
	/**
	 * Flag per indicare se mostrare il campo companyExt con la descrizione.
	 */
	public static final String SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_ENABLE = "show.companyExt.field.with.description.enable";
	
	/**
	 * Flag per indicare se viene messa la descrizione, se è stata scaricata, prima o dopo del nome dell'utente
	 */
	public static final String SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_BEFORE_NAME = "show.companyExt.field.with.description.before.name";
	
	/**
	 * Lista di id delle zone interne da escludere.
	 */
	public static final String ZONES_TO_EXCLUDE_FILTER_LIST = "internal.zones.id.list.to.skip";
	
	// flag per catturare anche I transiti (entrate uscite) sul report.
	public static final String REPORT_DETAIL_TRANSITS_ENABLE = "report.detail.transits.enable";
	
	
	/**
	 * Binds this object to the WORKED_HOURS_CFG configuration held by the superclass, which
	 * getConfiguration and check then use.
	 */
	public WorkedHoursSettings() {
		super("WORKED_HOURS_CFG");
	}
	
	public static final String DEF_REPORT_TOTAL = "";
	public static final String DEF_REPORT_TOTAL_USER = "";
	/**
	 * The getters below pair these defaults with keys, not always by matching name:
	 * DEF_APPLY_DEFAULT_HOURS_FOR_ERROR goes with APPLY_DEFAULT_HOURS_OUT_OF_RANGE,
	 * DEF_DEFAULT_HOURS with DEFAULT_HOURS_OUT_OF_RANGE and DEF_HOUR_NUMBER_ROUND with
	 * WORKED_HOUR_NUMBER_ROUND.
	 */
	public final static boolean DEF_SHIFT_WORKED = true;
	public final static boolean DEF_APPLY_DEFAULT_HOURS_FOR_ERROR = false;
	/**
	 * 480 minutes is 8 hours, inside the default 0 to 720 minute range.
	 */
	public final static int DEF_DEFAULT_HOURS = 480;
	public final static int DEF_MAX_LIMIT_RANGE = 720;
	public final static int DEF_MIN_LIMIT_RANGE = 0;
	public final static int DEF_WORKED_HOUR_FLEX_ROUND = 3;
	public final static int DEF_HOUR_NUMBER_ROUND = 30;
	public final static int DEF_WORKED_HOUR_RETRY_ON_ERROR = 3;
	public final static int DEF_DURATION_FOR_ANOMALY = 1440;
	public final static boolean DEF_APPLY_DEFAULT_DURATION_ANOMALY = false;
	public final static int DEF_DEFAULT_DURATION_ANOMALY = 480;
	public static final boolean DEF_SHOW_IDENTIFIER_FIELD = true;
	public final static boolean DEF_SHOW_COMPANY_EXT_FIELD = true;
	
	// valore di default
	public final static boolean DEF_SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_ENABLE = false;
	public final static boolean DEF_SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_BEFORE_NAME = false;
	public final static boolean DEF_REPORT_DETAIL_TRANSITS_ENABLE = false;
	
	/**
	 * Default for getShowOrganizationFieldNum; no setter in this class writes this key, so the
	 * value comes only from the configuration or from this constant.
	 */
	public final static int DEF_SHOW_ORGANIZATION_FIELD = -1;
	public static final String SHOW_ORGANIZATION_FIELD = "report.show.organizational.field.num";

	/**
	 * Writes the key that isShiftWorkedPreviousDay reads; setNigthWorked below writes the same key
	 * from a String.
	 */
	public void setNightWorked(boolean val){
		getConfiguration().setProperty(SHIFT_WORKED, val);
	}

	public boolean isApplyDefaultOutOfRange(){
		return check(APPLY_DEFAULT_HOURS_OUT_OF_RANGE, DEF_APPLY_DEFAULT_HOURS_FOR_ERROR);
	}
	
	/**
	 * Uses an inline false default rather than a DEF_ constant; setIgnoreInterval is the only
	 * setter here that writes this key.
	 */
	public boolean isEnabledRounding(){
		return check(ENABLED_ROUNDING, false);
	}

	/**
	 * Writes APPLY_DEFAULT_HOURS_OUT_OF_RANGE, the key that isApplyDefaultOutOfRange reads.
	 */
	public void setApplyDefaultHoursForError(boolean val){
		getConfiguration().setProperty(APPLY_DEFAULT_HOURS_OUT_OF_RANGE, val);
	}

	public boolean isShiftWorkedPreviousDay(){
		return check(SHIFT_WORKED, DEF_SHIFT_WORKED);
	}

	public void setNigthWorked(String val){
		getConfiguration().setProperty(SHIFT_WORKED, val);
	}

	public int getDefaultHours(){
		return check(DEFAULT_HOURS_OUT_OF_RANGE, DEF_DEFAULT_HOURS);
	}

	/**
	 * Stores the raw String; getDefaultHours reads the key back through the int form of check.
	 */
	public void setDefaultHours(String val){
		getConfiguration().setProperty(DEFAULT_HOURS_OUT_OF_RANGE, val);
	}

	public int getMaxLimitRange(){
		return check(MAX_LIMIT_RANGE, DEF_MAX_LIMIT_RANGE);
	}

	public int getMinLimitRange(){
		return check(MIN_LIMIT_RANGE, DEF_MIN_LIMIT_RANGE);
	}

	public String getReportTotalTitle(){
		return check(REPORT_TOTAL_TITLE, DEF_REPORT_TOTAL);
	}

	public String getReportTotalUserTitle(){
		return check(REPORT_TOTAL_TITLE, DEF_REPORT_TOTAL_USER);
	}

	public int getFlexRound(){
		return check(WORKED_HOUR_FLEX_ROUND, DEF_WORKED_HOUR_FLEX_ROUND);
	}

	public void setFlexRound(int val){
		getConfiguration().setProperty(WORKED_HOUR_FLEX_ROUND, val);
	}

	public void setNumberRound(int val){
		getConfiguration().setProperty(WORKED_HOUR_NUMBER_ROUND, val);
	}

	/**
	 * Writes ENABLED_ROUNDING, the flag that isEnabledRounding reads.
	 */
	public void setIgnoreInterval(boolean val){
		getConfiguration().setProperty(ENABLED_ROUNDING, val);
	}

	public int getNumberRound(){
		return check(WORKED_HOUR_NUMBER_ROUND, DEF_HOUR_NUMBER_ROUND);
	}

	/**
	 * Inline default 0; there is no setter for this key in this class.
	 */
	public int getPrintWithHeaderFlag(){
		return check(PRINT_WITH_HEADER, 0);
	}

	/**
	 * The only getter here that uses the four-argument check overload, passing 1, 5 and 1 after
	 * the key.
	 */
	public int getWorkedHourTransFlag(){
		return check(WORKED_HOUR_TRANS_TYPE_FLAG, 1, 5, 1);
	}

	public void setRetryNumberOnError(int val){
		getConfiguration().setProperty(WORKED_HOUR_RETRY_ON_ERROR, val);
	}

	public int getRetryNumberOnError(){
		return check(WORKED_HOUR_RETRY_ON_ERROR, DEF_WORKED_HOUR_RETRY_ON_ERROR);
	}

	public void setDurationForAnomaly(int val){
		getConfiguration().setProperty(DURATION_FOR_ANOMALY, val);
	}

	public int getDurationForAnomaly(){
		return check(DURATION_FOR_ANOMALY, DEF_DURATION_FOR_ANOMALY);
	}

	public boolean isApplyDefaultDurationAnomaly(){
		return check(APPLY_DEFAULT_DURATION_ANOMALY, DEF_APPLY_DEFAULT_DURATION_ANOMALY);
	}

	public void setApplyDefaultDurationAnomaly(boolean val){
		getConfiguration().setProperty(APPLY_DEFAULT_DURATION_ANOMALY, val);
	}

	public int getDefaultDurationAnomaly(){
		return check(DEFAULT_DURATION_ANOMALY, DEF_DEFAULT_DURATION_ANOMALY);
	}
	public boolean isShowCompanyExtFieldWithDescriptionEnable() {
		return check(SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_ENABLE, DEF_SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_ENABLE);
	}
	public void setShowCompanyExtFieldWithDescriptionEnable(boolean val){
		getConfiguration().setProperty(SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_ENABLE, val);
	}
	
	public boolean isShowCompanyExtFieldWithDescriptionBeforeName(){
		return check(SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_BEFORE_NAME, DEF_SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_BEFORE_NAME);
	}
	public void setShowCompanyExtFieldWithDescriptionBeforeName(boolean val){
		getConfiguration().setProperty(SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_BEFORE_NAME, val);
	}
	
	public boolean isShowIdentifierField(){
		return check(SHOW_IDENTIFIER_FIELD, DEF_SHOW_IDENTIFIER_FIELD);
	}
	public void setShowIdentifierField(boolean val){
		getConfiguration().setProperty(SHOW_IDENTIFIER_FIELD, val);
	}
	public boolean isShowCompanyExtField(){
		return check(SHOW_COMPANY_EXT_FIELD, DEF_SHOW_COMPANY_EXT_FIELD);
	}
	public void setShowCompanyExtField(boolean val){
		getConfiguration().setProperty(SHOW_COMPANY_EXT_FIELD, val);
	}

	/**
	 * Inline empty-string default; the value is returned as stored and is not split into ids here.
	 */
	public String getZonesToExludeFilterList() {
		return check(ZONES_TO_EXCLUDE_FILTER_LIST, "");
	}
	/**
	 * Stores val, then reads the list back, using val as the fallback when the key is unset.
	 */
	public String setZonesToExludeFilterList(String val) {
		getConfiguration().setProperty(ZONES_TO_EXCLUDE_FILTER_LIST, val);
		return check(ZONES_TO_EXCLUDE_FILTER_LIST, val);
	}
	

	public boolean isReportDetailTransitsEnabled() {
		return check(REPORT_DETAIL_TRANSITS_ENABLE, DEF_REPORT_DETAIL_TRANSITS_ENABLE);
	}
	public void setReportDetailTransitsEnabled(boolean val){
		getConfiguration().setProperty(REPORT_DETAIL_TRANSITS_ENABLE, val);
	}
	/**
	 * Like the other getters, it returns the configured value or the default given to check, here
	 * DEF_SHOW_ORGANIZATION_FIELD.
	 */
	public int getShowOrganizationFieldNum() {
		return check(SHOW_ORGANIZATION_FIELD, DEF_SHOW_ORGANIZATION_FIELD);
	}
}
