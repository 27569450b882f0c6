package axs.gui.util;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * Settings of the presents and evacuation reports: how far back presences are looked for, what
 * the evacuation report shows and what happens when it finds nobody.
 */
public class PresentsZoneSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = -2740617230150358437L;

	/**
	 * The name is derived once from the tag by the inherited name method.
	 */
	public static final String PRESENTS_ZONE_NAME = name(PRESENTS_ZONE_CFG_TAG);

	public static final String SEARCH_TIME_WINDOW_HOURS = "presents.search.timeWindow.hours";
	public static final String SHOW_EXTERNAL_ZONE_IN_EVACUATION = "evacuation.showExternalZone";
	public static final String SHOW_VEHICLE_IN_EVACUATION = "evacuation.showVehicle";
	public static final String EVACUATION_NO_RESULT_PRINT_POLICY = "evacuation.noResult.printPolicy";
	public static final String EVACUATION_DIALOG_REPORT_POLICY = "evacuation.dialog.reportPolicy";

	/**
	 * The default window is one day.
	 */
	public static final int DEF_SEARCH_TIME_WINDOW_HOURS = 24;
	public static final boolean DEF_SHOW_EXTERNAL_ZONE_IN_EVACUATION = false;
	public static final boolean DEF_SHOW_VEHICLE_IN_EVACUATION = false;
	/** 0: alert when a report has no result; 1: print it anyway */
	public static final int DEF_EVACUATION_NO_RESULT_PRINT_POLICY = 0;
	/** 0: the report is by site; 1: the report is by zone */
	public static final int DEF_EVACUATION_DIALOG_REPORT_POLICY = 0;

	public PresentsZoneSettings() {
		super(PRESENTS_ZONE_CFG_TAG);
	}

	/** hours back from now in which an entrance still counts as a presence */
	public int getSearchTimeWindowHours() {
		// This passes the default of 24 and a bound of 1 to the inherited check.
		return check(SEARCH_TIME_WINDOW_HOURS, DEF_SEARCH_TIME_WINDOW_HOURS, 1);
	}

	/** the time from which entrances count as presences, given the current time */
	public Timestamp getSearchTime(long now, Logger logger) {
		// The long multiplier keeps the product from overflowing int; hours times 3600000 in int
		// would overflow past 596 hours. For example, 24 hours gives 86 400 000 ms before now.
		Timestamp t = new Timestamp(now - getSearchTimeWindowHours() * 3600000L);
		// With a null logger, nothing is logged.
		if (logger != null)
			logger.debug("presences searched from " + t);
		return t;
	}

	public boolean isShowExternalZoneInEvacuation() {
		return check(SHOW_EXTERNAL_ZONE_IN_EVACUATION, DEF_SHOW_EXTERNAL_ZONE_IN_EVACUATION);
	}

	public boolean isShowVehicleInEvacuation() {
		return check(SHOW_VEHICLE_IN_EVACUATION, DEF_SHOW_VEHICLE_IN_EVACUATION);
	}

	public int getEvacuationNoResultPrintPolicy() {
		// Only 0 and 1 are valid values, as described at the defaults.
		return check(EVACUATION_NO_RESULT_PRINT_POLICY, DEF_EVACUATION_NO_RESULT_PRINT_POLICY, 0, 1);
	}

	public int getEvacuationDialogReportPolicy() {
		return check(EVACUATION_DIALOG_REPORT_POLICY, DEF_EVACUATION_DIALOG_REPORT_POLICY, 0, 1);
	}
}
