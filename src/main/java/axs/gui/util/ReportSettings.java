/*
 * Keeps report presentation settings in the REPORT_CFG section: the header, footer and per-report
 * title texts, the subreport file names and a dynamic-title switch. Setters write through
 * getConfiguration().setProperty. Getters read through getProperty with a fallback, except the
 * dynamic-title flag, which is read through the inherited check helper. The keys and defaults are
 * public constants, so other code can address the same entries directly.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class ReportSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = 8094998070424252605L;
	
	/**
	 * Built from the same section literal that the no-arg constructor passes to super.
	 */
	public static final String CFG_SETTINGS_NAME = name("REPORT_CFG");
	
	/**
	 * Each key is the stored property name shared by one getter and setter pair below.
	 */
	public static final String ENABLE_REPORT_DYNAMIC_TITLE 				= "report.generic.dynamic.title.enable";
	public static final String REPORT_GENERIC_HEADER_DESCR 				= "report.generic.header.description";
	public static final String REPORT_GENERIC_FOOTER_DESCR 				= "report.generic.footer.description";
	public static final String REPORT_TRANSACTIONS_TITLE_DESCR 			= "report.transactions.title.description";
	public static final String REPORT_EVENTS_TITLE_DESCR 				= "report.events.title.description";
	public static final String REPORT_VISITS_TITLE_DESCR				= "report.visits.title.description";
	public static final String REPORT_LOGS_TITLE_DESCR					= "report.logs.title.description";
	public static final String REPORT_JOURNALS_TITLE_DESCR				= "report.journals.title.description";
	public static final String REPORT_PRESENCES_FILENAME				= "report.period.presences.filename";
	public static final String REPORT_PRESENTS_FILENAME					= "report.current.presents.filename";
	public static final String REPORT_TOTAL_WORKED_HOURS_FILENAME		= "report.total.worked.hours.filename";
	public static final String REPORT_TOTAL_WORKED_HOURS_WITHOUT_HEADER_FILENAME = "report.total.worked.hours.withoutheader.filename";
	public static final String REPORT_SELECTED_USERS_TITLE_DESCR		= "report.selectedUsers.title.description";
	
	/**
	 * Only some of these defaults are passed by the getters below. The header and footer getters
	 * use their DEF values, and getTotalWorkedHoursWithoutHeaderFilename uses the export file
	 * name.
	 */
	public static final boolean DEF_ENABLE_REPORT_DYNAMIC_TITLE	= false;	
	public static final String DEF_REPORT_GENERIC_HEADER_DESCR			= "";
	public static final String DEF_REPORT_GENERIC_FOOTER_DESCR			= "";
	public static final String DEF_REPORT_TRANSACTIONS_TITLE_DESCR 		= "Report Transactions";
	public static final String DEF_REPORT_EVENTS_TITLE_DESCR 			= "Report Events";
	public static final String DEF_REPORT_VISITS_TITLE_DESCR			= "Report Visits";
	public static final String DEF_REPORT_LOGS_TITLE_DESCR				= "Report Logs";
	public static final String DEF_REPORT_JOURNALS_TITLE_DESCR			= "Report Journals";
	public static final String DEF_REPORT_PRESENCES_FILENAME			= "presencesSubreport";
	public static final String DEF_REPORT_PRESENTS_FILENAME				= "presentsSubreport";
	public static final String DEF_REPORT_TOTAL_WORKED_HOURS_FILENAME	= "totalWorkedHoursReport";
	public static final String DEF_REPORT_TOTAL_WORKED_HOURS_EXPORT_FILENAME = "totalWorkedHoursReport_export";
	public static final String DEF_REPORT_SELECTED_USERS_TITLE_DESCR	= "Report Inspections";

	public ReportSettings() {
		super("REPORT_CFG");
	}
	
	/**
	 * Names the section through this() before load copies the bean's stored values into it.
	 */
	public ReportSettings(ConfigurationBean bean) {
		this();
		load(bean);
	}

	/**
	 * Uses the inherited check helper with DEF_ENABLE_REPORT_DYNAMIC_TITLE as the default, rather
	 * than calling the configuration directly.
	 */
	public boolean isReportDynamicTitleEnabled() {
		return check(ENABLE_REPORT_DYNAMIC_TITLE, DEF_ENABLE_REPORT_DYNAMIC_TITLE);
	}
	
	public void setReportDynamicTitle(boolean enabled) {
		getConfiguration().setProperty(ENABLE_REPORT_DYNAMIC_TITLE, enabled);
	}
	
	public void setReportHeaderDescr(String s) {
		getConfiguration().setProperty(REPORT_GENERIC_HEADER_DESCR, s);
	}
	
	/**
	 * Reads through getProperty, not checkProperty as the other settings classes do, with an
	 * empty-string default.
	 */
	public String getReportHeaderDescr() {
		return getConfiguration().getProperty(REPORT_GENERIC_HEADER_DESCR, DEF_REPORT_GENERIC_HEADER_DESCR);
	}
	
	public void setReportFooterDescr(String s) {
		getConfiguration().setProperty(REPORT_GENERIC_FOOTER_DESCR, s);
	}
	
	public String getReportFooterDescr() {
		return getConfiguration().getProperty(REPORT_GENERIC_FOOTER_DESCR, DEF_REPORT_GENERIC_FOOTER_DESCR);
	}
	
	public void setReportTransactionsTitleDescr(String s) {
		getConfiguration().setProperty(REPORT_TRANSACTIONS_TITLE_DESCR, s);
	}
	
	/**
	 * Passes an empty string as the default. The events, visits, logs, journals, presences,
	 * presents, total-hours and selected-users getters below do the same.
	 */
	public String getReportTransactionsTitleDescr() {
		return getConfiguration().getProperty(REPORT_TRANSACTIONS_TITLE_DESCR, "");
	}
	
	public void setReportEventsTitleDescr(String s) {
		getConfiguration().setProperty(REPORT_EVENTS_TITLE_DESCR, s);
	}
	
	public String getReportEventsTitleDescr() {
		return getConfiguration().getProperty(REPORT_EVENTS_TITLE_DESCR, "");
	}
	
	public void setReportVisitsTitleDescr(String s) {
		getConfiguration().setProperty(REPORT_VISITS_TITLE_DESCR, s);
	}
	
	public String getReportVisitsTitleDescr() {
		return getConfiguration().getProperty(REPORT_VISITS_TITLE_DESCR, "");
	}
	
	public void setReportLogsTitleDescr(String s) {
		getConfiguration().setProperty(REPORT_LOGS_TITLE_DESCR, s);
	}
	
	public String getReportLogsTitleDescr() {
		return getConfiguration().getProperty(REPORT_LOGS_TITLE_DESCR, "");
	}
	
	public void setReportJournalsTitleDescr(String s) {
		getConfiguration().setProperty(REPORT_JOURNALS_TITLE_DESCR, s);
	}
	
	public String getReportJournalsTitleDescr() {
		return getConfiguration().getProperty(REPORT_JOURNALS_TITLE_DESCR, "");
	}

	public void setReportPresencesFilename(String s) {
		getConfiguration().setProperty(REPORT_PRESENCES_FILENAME, s);
	}
	
	public String getReportPresencesFilename() {
		return getConfiguration().getProperty(REPORT_PRESENCES_FILENAME, "");
	}

	public void setReportPresentsFilename(String s) {
		getConfiguration().setProperty(REPORT_PRESENTS_FILENAME, s);
	}
	
	public String getReportPresentsFilename() {
		return getConfiguration().getProperty(REPORT_PRESENTS_FILENAME, "");		
	}

	/**
	 * Writes the key that getTotalWorkedHoursFilename reads; the without-header file name uses a
	 * separate key.
	 */
	public void setTotalWorkedHoursFilename(String s) {
		getConfiguration().setProperty(REPORT_TOTAL_WORKED_HOURS_FILENAME, s);
	}
	
	public String getTotalWorkedHoursFilename() {
		return getConfiguration().getProperty(REPORT_TOTAL_WORKED_HOURS_FILENAME, "");
	}

	/**
	 * The only file-name getter here with a non-empty default, "totalWorkedHoursReport_export".
	 */
	public String getTotalWorkedHoursWithoutHeaderFilename() {
		return getConfiguration().getProperty(REPORT_TOTAL_WORKED_HOURS_WITHOUT_HEADER_FILENAME, DEF_REPORT_TOTAL_WORKED_HOURS_EXPORT_FILENAME);
	}

	public void setReportSelectedUsersTitleDescr(String s) {
		getConfiguration().setProperty(REPORT_SELECTED_USERS_TITLE_DESCR, s);
	}
	
	public String getReportSelectedUsersTitleDescr() {
		return getConfiguration().getProperty(REPORT_SELECTED_USERS_TITLE_DESCR, "");
	}
}
