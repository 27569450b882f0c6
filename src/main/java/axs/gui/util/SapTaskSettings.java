/*
 * Stores the task's settings as typed properties in one configuration section named SAP_TASK_CFG.
 * Each setting is a private key string paired with a DEF_ default. Its getter hands both to the
 * configuration returned by getConfiguration, and its setter writes the value back under the same
 * key. The four profiles (sap, transfer data, expenditure data, entreprise) exist only in key
 * names and comments; all of them share that one store. Build an instance empty, or from a
 * ConfigurationBean, which is passed to load after the section name is set.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

/**
 * Every accessor below goes through the inherited getConfiguration, so this class has no fields of
 * its own besides constants. Serializable lets instances travel through Java serialization.
 */
public class SapTaskSettings extends ConfigurationSettings implements Serializable {
	/**
	 * Fixed explicitly, so serialized instances stay readable after class edits; changing the
	 * number makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -5269090367114161122L;
	
	/**
	 * Built by the inherited name helper from the same literal the constructor passes to super, so
	 * change both together to keep them pointing at one section.
	 */
	public final static String CFG_SETTINGS_NAME = name("SAP_TASK_CFG");
	
	// for the "sap" profile
	private final static String ENABLED = "enabled";
	/**
	 * The key text, not the constant name, is what setProperty stores under. Renaming a constant
	 * is harmless, but editing its string leaves values saved under the old key unread.
	 */
	private final static String AFTER_IDOC_HANDLER_CLASS_NAME = "after.idoc.handler.class.name";
	private final static String JCO_SERVER_GWHOST = "jco.server.gwhost";
	private final static String JCO_SERVER_GWSERV = "jco.server.gwserv";
	private final static String JCO_SERVER_PROGID = "jco.server.progid";
	private final static String JCO_CLIENT_CLIENT = "jco.client.client";
	private final static String JCO_CLIENT_USER = "jco.client.user";
	private final static String JCO_CLIENT_PASSWD = "jco.client.passwd";
	private final static String JCO_CLIENT_SYSNR = "jco.client.sysnr";
	private final static String JCO_CLIENT_ASHOST = "jco.client.ashost";
	private final static String JCO_CLIENT_LANG = "jco.client.lang";
	private final static String JCO_SERVER_CONN_COUNT = "jco.server.connection_count";
	private final static String RECIPIENT_PARTNER_TYPE = "recipientPartnerType";
	private final static String RECIPIENT_PARTNER_NUMBER = "recipientPartnerNumber";
	private final static String SENDER_PARTNER_TYPE = "senderPartnerType";
	private final static String SENDER_PARTNER_NUMBER = "senderPartnerNumber";
	private final static String SENDER_PORT = "senderPort";
	private final static String HOW_MANY_IDOC_SEND_ATTEMPTS = "how.many.idoc.send.attempts";
	/**
	 * Public, unlike most keys, so code outside this class can refer to the key text itself.
	 */
	public final static String HOW_MANY_IDOC_HANDLING_ATTEMPTS = "how.many.idoc.handling.attempts";
	private final static String HAVE_TO_SEND_DUMMY_IDOC = "have_to_send_dummy_idoc";
	private final static String WAIT_BEFORE_CLEANING_RECOVERABLE = "how.long.keep.to.be.recovered.before.cleaning";
	private final static String RANGE_FROM_DATE_TO_DATE = "PERSO.validity.days.range";
	private final static String WAIT_CHECK_COORDINATOR = "wait.check.coordinator";
	private final static String PERSO_AFTER_SCHEDULED_JOB_NAME = "PERSO.after.scheduled.job.name";
	private final static String ATTAB_AFTER_SCHEDULED_JOB_NAME = "ATTAB.after.scheduled.job.name";
	/**
	 * A suffix, not a full key: isEnableLanguFilter prepends the caller's prefix, so prefix
	 * "PERSO" reads "PERSO_ENABLE_LANGU_FILTER", and the leading underscore acts as the joiner.
	 */
	public final static String ENABLE_LANGU_FILTER = "_ENABLE_LANGU_FILTER";
	private final static String LANGU_ISO_SEPARATOR = "LANGU_ISO_SEPARATOR";
	/**
	 * Also a suffix: getLanguIso reads prefix + "_LANGU_ISO", e.g. "ATTAB_LANGU_ISO" for prefix
	 * "ATTAB".
	 */
	private final static String LANGU_ISO = "_LANGU_ISO";
	// for the "transfer data" profile
	private final static String TRANS_EXPORT_DATA_SELECT = "transaction.data.selectstmt";
	private final static String TRANS_EXPORT_DATA_UPD = "transaction.data.updstmt";
	private final static String TRANS_EXPORT_DATA_DEL = "transaction.data.delstmt";
	private final static String TRANS_EXPORTED_UPD = "transaction.update.exported";
	private final static String TRANS_EXPORTED_DEL = "transaction.delete.exported";
	// for the "expenditure data" profile
	private final static String EXPEND_EXPORT_DATA_SELECT = "expediture.data.selectstmt";
	private final static String EXPEND_EXPORT_DATA_UPD = "expediture.data.updstmt";
	private final static String EXPEND_EXPORT_DATA_DEL = "expediture.data.delstmt";
	private final static String EXPEND_EXPORTED_UPD = "expediture.update.exported";
	private final static String EXPEND_EXPORTED_DEL = "expediture.delete.exported";
	// for the "entreprise" profile
	private final static String DELETE_MISSING_WHERE_FILTER = "delete.missing.where.filter";
	private final static String DELETE_MISSING_MAX_PERCEN = "delete.missing.max.percentage";
	private final static String DELETE_MISSING_ENABLED = "delete.missing.enabled";
	private final static String PERSO_SKIP_OUTSIDE_DATE_RANGE = "PERSO.skip.outside.date.range";
	private final static String TIMEOUT_TO_REBOOT_THE_LISTENER = "timeout.to.reboot.the.listener";
	
	// for the "sap" profile
	private final static boolean DEF_ENABLED = false;
	private final static String DEF_AFTER_IDOC_HANDLER_CLASS_NAME = "";
	private final static String DEF_JCO_SERVER_GWHOST = "/H/111.111.111.111/H/cpcf501";
	private final static String DEF_JCO_SERVER_GWSERV = "3305";
	private final static String DEF_JCO_SERVER_PROGID = "ICARO";
	private final static String DEF_JCO_CLIENT_CLIENT = "800";
	private final static String DEF_JCO_CLIENT_USER = "SAP_login";
	private final static String DEF_JCO_CLIENT_PASSWD = "SAP_pwd";
	private final static String DEF_JCO_CLIENT_SYSNR = "05";
	private final static String DEF_JCO_CLIENT_ASHOST = "/H/111.111.111.111/H/cpcf501";
	private final static String DEF_JCO_CLIENT_LANG = "EN";
	private final static String DEF_RECIPIENT_PARTNER_TYPE = "LS";
	private final static String DEF_RECIPIENT_PARTNER_NUMBER = "CLNTP01010";
	private final static String DEF_SENDER_PARTNER_TYPE = "LS";
	private final static String DEF_SENDER_PARTNER_NUMBER = "HR-PDC-45";
	private final static String DEF_SENDER_PORT = "A000000083";
	private final static int DEF_HOW_MANY_IDOC_SEND_ATTEMPTS = 2;
	private final static int DEF_HOW_MANY_IDOC_HANDLING_ATTEMPTS = 2;
	private final static boolean DEF_HAVE_TO_SEND_DUMMY_IDOC = true;
	/**
	 * Evaluated in long arithmetic as 5*60*1000 = 300000 milliseconds.
	 */
	private final static long DEF_WAIT_BEFORE_CLEANING_RECOVERABLE = 5*60*1000L;  // 5 minutes
	private final static int DEF_RANGE_FROM_DATE_TO_DATE = 7; // 1 week
	/**
	 * 60*1000 = 60000 milliseconds, returned as a long by getWaitCheckCoordinator.
	 */
	private final static long DEF_WAIT_CHECK_COORDINATOR = 60*1000L; // 1 minute
	private final static String DEF_PERSO_AFTER_SCHEDULED_JOB_NAME = "";
	private final static String DEF_ATTAB_AFTER_SCHEDULED_JOB_NAME = "";
	private final static boolean DEF_ENABLE_LANGU_FILTER = false;
	/**
	 * Whatever is stored for the separator is trimmed by getLanguIsoSeparator, so spaces around it
	 * never reach the caller.
	 */
	private final static String DEF_LANGU_ISO_SEPARATOR = ",";
	/**
	 * One default shared by every prefix passed to getLanguIso.
	 */
	private final static String DEF_LANGU_ISO = "IT";
	// for the "transfer data" profile
	private final static String DEF_TRANS_EXPORT_DATA_SELECT = "SELECT * FROM export_transaction_view_sap WHERE EXPORTED = FALSE";
	/**
	 * Has exactly one ? parameter, so the code that runs it must bind one value, the row ID per
	 * its WHERE clause.
	 */
	private final static String DEF_TRANS_EXPORT_DATA_UPD = "UPDATE export_trans_nouser_queue SET EXPORTED = TRUE WHERE ID = ?";
	private final static String DEF_TRANS_EXPORT_DATA_DEL = "DELETE FROM export_trans_nouser_queue WHERE ID = ?";
	private final static boolean DEF_TRANS_EXPORTED_UPD = true;
	private final static boolean DEF_TRANS_EXPORTED_DEL = false;
	// for the "expenditure data" profile
	private final static String DEF_EXPEND_EXPORT_DATA_SELECT = "SELECT * FROM expt_expen_sap_task_view WHERE EXPORTED = FALSE";
	private final static String DEF_EXPEND_EXPORT_DATA_UPD = "UPDATE export_trans_nouser_queue SET EXPORTED = TRUE WHERE ID = ?";
	private final static String DEF_EXPEND_EXPORT_DATA_DEL = "DELETE FROM export_trans_nouser_queue WHERE ID = ?";
	private final static boolean DEF_EXPEND_EXPORTED_UPD = true;
	private final static boolean DEF_EXPEND_EXPORTED_DEL = false;
	// for the "entreprise" profile
	private final static String DEF_DELETE_MISSING_WHERE_FILTER = "";
	/**
	 * Declared float, so getDeleteMissingMaxPercentage resolves to the float overload of
	 * checkProperty and returns 0.2f when given this default.
	 */
	private final static float DEF_DELETE_MISSING_MAX_PERCEN = 0.2f;
	private final static boolean DEF_DELETE_MISSING_ENABLED = false;
	private final static boolean DEF_PERSO_SKIP_OUTSIDE_DATE_RANGE = true;
	/**
	 * Kept as a String to match the String return of getJcoServerConnectionCount; callers wanting
	 * a number must parse it.
	 */
	private final static String DEF_JCO_CLIENT_CONN_COUNT = "1";
	/**
	 * Seconds, unlike the millisecond waits above: 300 s is five minutes, the unit
	 * getTimeoutToRebootTheListenerInSec reports.
	 */
	private final static int DEF_TIMEOUT_TO_REBOOT_THE_LISTENER = 300; // five minute
	
	
	/**
	 * Only passes the section name to the superclass.
	 */
	public SapTaskSettings() {
		super("SAP_TASK_CFG");
	}
	
	/**
	 * Chains to the no-arg constructor first, so the section name is in place before load receives
	 * the bean.
	 */
	public SapTaskSettings(ConfigurationBean bean) {
		this();
		load(bean);
	}
	
	
	/** profile "sap" settings methods **/
	public boolean isEnabled() {
		// The static type of the default picks the checkProperty overload and thus the return
		// type: a boolean default here, while int, long, float and String defaults below do the
		// same for their getters.
		return getConfiguration().checkProperty(ENABLED, DEF_ENABLED);
	}
	public void setEnabled(boolean enabled) {
		getConfiguration().setProperty(ENABLED, enabled);
	}
	
	public String getAfterIdocHandlerClassName() {
		// Reads through getProperty rather than checkProperty, as the expenditure and language
		// getters also do, while the other getters in this profile use checkProperty.
		return getConfiguration().getProperty(AFTER_IDOC_HANDLER_CLASS_NAME, DEF_AFTER_IDOC_HANDLER_CLASS_NAME);
	}
	public void setAfterIdocHandlerClassName(String afterIdocHandlerClassName) {
		getConfiguration().setProperty(AFTER_IDOC_HANDLER_CLASS_NAME, afterIdocHandlerClassName);
	}

	public String getJcoServerGwost() {
		return getConfiguration().checkProperty(JCO_SERVER_GWHOST, DEF_JCO_SERVER_GWHOST);
	}
	public void setJcoServerGwost(String jcoServerGwhost) {
		getConfiguration().setProperty(JCO_SERVER_GWHOST, jcoServerGwhost);
	}
	
	public String getJcoServerGwserv() {
		return getConfiguration().checkProperty(JCO_SERVER_GWSERV, DEF_JCO_SERVER_GWSERV);
	}
	public void setJcoServerGwserv(String jcoServerGwserv) {
		getConfiguration().setProperty(JCO_SERVER_GWSERV, jcoServerGwserv);
	}
	
	public String getJcoServerProgid() {
		return getConfiguration().checkProperty(JCO_SERVER_PROGID, DEF_JCO_SERVER_PROGID);
	}
	public void setJcoServerProgid(String jcoServerProgid) {
		getConfiguration().setProperty(JCO_SERVER_PROGID, jcoServerProgid);
	}
	
	public String getJcoClientClient() {
		return getConfiguration().checkProperty(JCO_CLIENT_CLIENT, DEF_JCO_CLIENT_CLIENT);
	}
	public void setJcoClientClient(String jcoClientClient) {
		getConfiguration().setProperty(JCO_CLIENT_CLIENT, jcoClientClient);
	}
	
	public String getJcoClientUser() {
		return getConfiguration().checkProperty(JCO_CLIENT_USER, DEF_JCO_CLIENT_USER);
	}
	public void setJcoClientUser(String jcoClientUser) {
		getConfiguration().setProperty(JCO_CLIENT_USER, jcoClientUser);
	}
	
	public String getJcoClientPasswd() {
		return getConfiguration().checkProperty(JCO_CLIENT_PASSWD, DEF_JCO_CLIENT_PASSWD);
	}
	public void setJcoClientPasswd(String jcoClientPasswd) {
		getConfiguration().setProperty(JCO_CLIENT_PASSWD, jcoClientPasswd);
	}
	
	public String getJcoClientSysnr() {
		return getConfiguration().checkProperty(JCO_CLIENT_SYSNR, DEF_JCO_CLIENT_SYSNR);
	}
	public void setJcoClientSysnr(String jcoClientSysnr) {
		getConfiguration().setProperty(JCO_CLIENT_SYSNR, jcoClientSysnr);
	}
	
	public String getJcoClientAshost() {
		return getConfiguration().checkProperty(JCO_CLIENT_ASHOST, DEF_JCO_CLIENT_ASHOST);
	}
	public void setJcoClientAshost(String jcoClientAshost) {
		getConfiguration().setProperty(JCO_CLIENT_ASHOST, jcoClientAshost);
	}
	
	public String getJcoClientLang() {
		return getConfiguration().checkProperty(JCO_CLIENT_LANG, DEF_JCO_CLIENT_LANG);
	}
	public void setJcoClientLang(String jcoClientLang) {
		getConfiguration().setProperty(JCO_CLIENT_LANG, jcoClientLang);
	}
	
	public String getRecipientPartnerType() {
		return getConfiguration().checkProperty(RECIPIENT_PARTNER_TYPE, DEF_RECIPIENT_PARTNER_TYPE);
	}
	public void setRecipientPartnerType(String recipientPartnerType) {
		getConfiguration().setProperty(RECIPIENT_PARTNER_TYPE, recipientPartnerType);
	}
	
	public String getRecipientPartnerNumber() {
		return getConfiguration().checkProperty(RECIPIENT_PARTNER_NUMBER, DEF_RECIPIENT_PARTNER_NUMBER);
	}
	public void setRecipientPartnerNumber(String recipientPartnerNumber) {
		getConfiguration().setProperty(RECIPIENT_PARTNER_NUMBER, recipientPartnerNumber);
	}
	
	public String getSenderPartnerType() {
		return getConfiguration().checkProperty(SENDER_PARTNER_TYPE, DEF_SENDER_PARTNER_TYPE);
	}
	public void setSenderPartnerType(String senderPartnerType) {
		getConfiguration().setProperty(SENDER_PARTNER_TYPE, senderPartnerType);
	}
	
	public String getSenderPartnerNumber() {
		return getConfiguration().checkProperty(SENDER_PARTNER_NUMBER, DEF_SENDER_PARTNER_NUMBER);
	}
	public void setSenderPartnerNumber(String senderPartnerNumber) {
		getConfiguration().setProperty(SENDER_PARTNER_NUMBER, senderPartnerNumber);
	}
	
	public String getSenderPort() {
		return getConfiguration().checkProperty(SENDER_PORT, DEF_SENDER_PORT);
	}
	public void setSenderPortr(String senderPort) {
		getConfiguration().setProperty(SENDER_PORT, senderPort);
	}
	
	public int getHowManyIdocSendAttempts() {
		// Int overload, default 2; the setter below writes an int under the same key, keeping the
		// stored type consistent with this read.
		return getConfiguration().checkProperty(HOW_MANY_IDOC_SEND_ATTEMPTS, DEF_HOW_MANY_IDOC_SEND_ATTEMPTS);
	}
	public void setHowManyIdocSendAttempts(int attempts) {
		getConfiguration().setProperty(HOW_MANY_IDOC_SEND_ATTEMPTS, attempts);
	}
	
	public int getHowManyIdocHandlingAttempts() {
		return getConfiguration().checkProperty(HOW_MANY_IDOC_HANDLING_ATTEMPTS, DEF_HOW_MANY_IDOC_HANDLING_ATTEMPTS);
	}
	public void setHowManyIdocHandlingAttempts(int attempts) {
		getConfiguration().setProperty(HOW_MANY_IDOC_HANDLING_ATTEMPTS, attempts);
	}
	
	public boolean isHaveToSendDummyIdoc() {
		return getConfiguration().checkProperty(HAVE_TO_SEND_DUMMY_IDOC, DEF_HAVE_TO_SEND_DUMMY_IDOC);
	}
	public void setHaveToSendDummyIdoc(boolean enabled) {
		getConfiguration().setProperty(HAVE_TO_SEND_DUMMY_IDOC, enabled);
	}
	
	public long getWaitBeforeCleanigRecover() {
		// default is 5 minutes
		return getConfiguration().checkProperty(WAIT_BEFORE_CLEANING_RECOVERABLE, DEF_WAIT_BEFORE_CLEANING_RECOVERABLE);
	}
	/**
	 * Expects milliseconds, the unit of the 5*60*1000L default read back by
	 * getWaitBeforeCleanigRecover.
	 */
	public void setWaitBeforeCleanigRecover(long waitMillis) {
		getConfiguration().setProperty(WAIT_BEFORE_CLEANING_RECOVERABLE, waitMillis);
	}
	
	public int getRangeFromDateToDateTabPerso() {
		// A day count, default 7; setRangeFromDateToDate writes this same key despite the
		// differing method name.
		return getConfiguration().checkProperty(RANGE_FROM_DATE_TO_DATE, DEF_RANGE_FROM_DATE_TO_DATE);
	}
	public void setRangeFromDateToDate(int days) {
		getConfiguration().setProperty(RANGE_FROM_DATE_TO_DATE, days);
	}
	
	public long getWaitCheckCoordinator() {
		// Milliseconds as a long, default 60000.
		return getConfiguration().checkProperty(WAIT_CHECK_COORDINATOR, DEF_WAIT_CHECK_COORDINATOR);
	}
	public void setWaitCheckCoordinator(long value) {
		getConfiguration().setProperty(WAIT_CHECK_COORDINATOR, value);
	}
	
	public String getPersoAfterScheduledJobName() {
		return getConfiguration().checkProperty(PERSO_AFTER_SCHEDULED_JOB_NAME, DEF_PERSO_AFTER_SCHEDULED_JOB_NAME);
	}
	public void setPersoAfterScheduledJobName(String persoAfterScheduledJobName) {
		getConfiguration().setProperty(PERSO_AFTER_SCHEDULED_JOB_NAME, persoAfterScheduledJobName);
	}
	
	public String getAttabAfterScheduledJobName() {
		return getConfiguration().checkProperty(ATTAB_AFTER_SCHEDULED_JOB_NAME, DEF_ATTAB_AFTER_SCHEDULED_JOB_NAME);
	}
	public void setAttabAfterScheduledJobName(String attabAfterScheduledJobName) {
		getConfiguration().setProperty(ATTAB_AFTER_SCHEDULED_JOB_NAME, attabAfterScheduledJobName);
	}
	
	
	/** profile "transactional data" settings methods **/
	
	public String getTransExportDataSelect() {
		// Returns a whole SQL statement from configuration; the default selects only rows whose
		// EXPORTED column is FALSE.
		return getConfiguration().checkProperty(TRANS_EXPORT_DATA_SELECT, DEF_TRANS_EXPORT_DATA_SELECT);
	}
	public void setTransExportDataSelect(String transExportDataSelect) {
		getConfiguration().setProperty(TRANS_EXPORT_DATA_SELECT, transExportDataSelect);
	}
	
	public String getTransExportDataUpdate() {
		// The paired update statement, with one ? parameter, marking a row as exported.
		return getConfiguration().checkProperty(TRANS_EXPORT_DATA_UPD, DEF_TRANS_EXPORT_DATA_UPD);
	}
	public void setTransExportDataUpdate(String transExportDataUpdate) {
		getConfiguration().setProperty(TRANS_EXPORT_DATA_UPD, transExportDataUpdate);
	}
	
	public String getTransExportDataDelete() {
		return getConfiguration().checkProperty(TRANS_EXPORT_DATA_DEL, DEF_TRANS_EXPORT_DATA_DEL);
	}
	public void setTransExportDataDelete(String transExportDataDelete) {
		getConfiguration().setProperty(TRANS_EXPORT_DATA_DEL, transExportDataDelete);
	}
	
	public boolean getTransExportedUpdate() {
		// Boolean read, default true; its delete counterpart below defaults to false.
		return getConfiguration().checkProperty(TRANS_EXPORTED_UPD, DEF_TRANS_EXPORTED_UPD);
	}
	public void seTranstExportedUpdate(boolean exported) {
		getConfiguration().setProperty(TRANS_EXPORTED_UPD, exported);
	}
	
	public boolean getTransExportedDelete() {
		return getConfiguration().checkProperty(TRANS_EXPORTED_DEL, DEF_TRANS_EXPORTED_DEL);
	}
	public void setTransExportedDelete(boolean exported) {
		getConfiguration().setProperty(TRANS_EXPORTED_DEL, exported);
	}
	
	
	/** profile "expenditure data" settings methods **/
	
	public String getExpendExportDataSelect() {
		// Expenditure getters all read through getProperty, not checkProperty, with their
		// DEF_EXPEND_ defaults.
		return getConfiguration().getProperty(EXPEND_EXPORT_DATA_SELECT, DEF_EXPEND_EXPORT_DATA_SELECT);
	}
	public void setExpendExportDataSelect(String expendExportDataSelect) {
		getConfiguration().setProperty(EXPEND_EXPORT_DATA_SELECT, expendExportDataSelect);
	}
	
	public String getExpendExportDataUpdate() {
		return getConfiguration().getProperty(EXPEND_EXPORT_DATA_UPD, DEF_EXPEND_EXPORT_DATA_UPD);
	}
	public void setExpendExportDataUpdate(String expendExportDataUpdate) {
		getConfiguration().setProperty(EXPEND_EXPORT_DATA_UPD, expendExportDataUpdate);
	}
	
	public String getExpendExportDataDelete() {
		return getConfiguration().getProperty(EXPEND_EXPORT_DATA_DEL, DEF_EXPEND_EXPORT_DATA_DEL);
	}
	public void setExpendExportDataDelete(String expendExportDataDelete) {
		getConfiguration().setProperty(EXPEND_EXPORT_DATA_DEL, expendExportDataDelete);
	}
	
	public boolean isExpendExportedUpdate() {
		// The boolean default selects the boolean overload of getProperty, so the return needs no
		// conversion.
		return getConfiguration().getProperty(EXPEND_EXPORTED_UPD, DEF_EXPEND_EXPORTED_UPD);
	}
	public void seExpendExportedUpdate(boolean exported) {
		getConfiguration().setProperty(EXPEND_EXPORTED_UPD, exported);
	}
	
	public boolean isExpendExportedDelete() {
		return getConfiguration().getProperty(EXPEND_EXPORTED_DEL, DEF_EXPEND_EXPORTED_DEL);
	}
	public void setExpendExportedDelete(boolean exported) {
		getConfiguration().setProperty(EXPEND_EXPORTED_DEL, exported);
	}
	
	
	/** profile "entreprise data" settings methods **/
	
	public String getDeleteMissingWhereFilter() {
		// Read through checkProperty with a String default, so the String overload applies.
		return getConfiguration().checkProperty(DELETE_MISSING_WHERE_FILTER, DEF_DELETE_MISSING_WHERE_FILTER);
	}
	public void setDeleteMissingWhereFilter(String whereFilter) {
		getConfiguration().setProperty(DELETE_MISSING_WHERE_FILTER, whereFilter);
	}
	
	public float getDeleteMissingMaxPercentage() {
		// Float overload; the default is 0.2f.
		return getConfiguration().checkProperty(DELETE_MISSING_MAX_PERCEN, DEF_DELETE_MISSING_MAX_PERCEN);
	}
	public void setDeleteMissingMaxPercentage(float percentage) {
		getConfiguration().setProperty(DELETE_MISSING_MAX_PERCEN, percentage);
	}
	
	public boolean isDeleteMissingEnabled() {
		return getConfiguration().checkProperty(DELETE_MISSING_ENABLED, DEF_DELETE_MISSING_ENABLED);
	}
	public void setDeleteMissingEnabled(boolean enabled) {
		getConfiguration().setProperty(DELETE_MISSING_ENABLED, enabled);
	}
	
	public boolean isSkippingPerso() {
		// Reads the PERSO.skip.outside.date.range key, default true.
		return getConfiguration().checkProperty(PERSO_SKIP_OUTSIDE_DATE_RANGE, DEF_PERSO_SKIP_OUTSIDE_DATE_RANGE);
	}
	public void setSkippingPerso(boolean skipping) {
		getConfiguration().setProperty(PERSO_SKIP_OUTSIDE_DATE_RANGE, skipping);
	}
	
	public String getLanguIsoSeparator() {
		// Trims the stored value, so a separator saved as " , " comes back as ",".
		return getConfiguration().getProperty(LANGU_ISO_SEPARATOR, DEF_LANGU_ISO_SEPARATOR).trim();
	}
	
	public boolean isEnableLanguFilter(String prefix) {
		// The key is built by string concatenation, so a null prefix reads
		// "null_ENABLE_LANGU_FILTER" rather than throwing. The default is false.
		return getConfiguration().getProperty(prefix + ENABLE_LANGU_FILTER, DEF_ENABLE_LANGU_FILTER);
	}
	
	public String getLanguIso(String prefix) {
		// Returns the trimmed value for prefix + "_LANGU_ISO", default "IT". Splitting a list of
		// codes on getLanguIsoSeparator is left to the caller.
		return getConfiguration().getProperty(prefix + LANGU_ISO, DEF_LANGU_ISO).trim();
	}
	
	public String getJcoServerConnectionCount() {
		// The key is JCO_SERVER_CONN_COUNT and the fallback is the String "1".
		return getConfiguration().checkProperty(JCO_SERVER_CONN_COUNT, DEF_JCO_CLIENT_CONN_COUNT);
	}
	public void setJcoServerConnectionCount(String jcoServerConnectionCount) {
		getConfiguration().setProperty(JCO_SERVER_CONN_COUNT, jcoServerConnectionCount);
	}
	/*
		Retrieve the timeout to be used to reboot the Idoc listener

		return: number of second to reboot the idoc listener. Default is 5 minutes
	 */
	public int getTimeoutToRebootTheListenerInSec() {
		// Int overload with default 300 seconds. This class has no setter for this key.
		return getConfiguration().checkProperty(TIMEOUT_TO_REBOOT_THE_LISTENER, DEF_TIMEOUT_TO_REBOOT_THE_LISTENER);
	}
	
}
