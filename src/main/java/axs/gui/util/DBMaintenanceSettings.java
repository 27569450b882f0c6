/*
 * Holds the database-maintenance options stored under the DB_MAINTENANCE_CFG configuration: a
 * mode, the tables to reindex, the tables to analyze, and a custom query. Each getter hands its
 * property key and a DEF_ value to the inherited check, so reindex and analyze share the same
 * five-table list as their default and the mode defaults to reindex-and-analyze. A settings object
 * built with a ConfigurationBean is filled through load after the no-argument constructor binds
 * the configuration name.
 */
package axs.gui.util;

import axs.gui.interfaces.UnwelcomeConstants;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class DBMaintenanceSettings
	extends ConfigurationSettings
	implements UnwelcomeConstants, Serializable
{
	private static final long serialVersionUID = -3345103146438571675L;
	
	public static final String CFG_SETTINGS_DEFAULT_NAME = name("DB_MAINTENANCE_CFG");
	
	/**
	 * These are the values the mode property is expected to hold; getMode passes
	 * MODE_REINDEX_AND_ANALYZE as its default, while the custom query defaults to an empty string.
	 */
	public static final String MODE_ANALYZE =				"ANALYZE";
	public static final String MODE_REINDEX =				"REINDEX";
	public static final String MODE_REINDEX_AND_ANALYZE =	"REINDEX AND ANALYZE";
	public static final String MODE_CUSTOM =				"CUSTOM";
	
	public static final String DEFAULT_TABLES =				"TRANSACTION, EVENT, LOG_EVENT, PRESENCES, VISIT_CLOSED";
	
	public static final String MODE =				"mode";
	public static final String REINDEX_TABLES =		"reindex.tables";	
	public static final String ANALYZE_TABLES =		"analyze.tables";	
	public static final String CUSTOM_QUERY =		"custom.query";
	
	public static final String DEF_MODE =				MODE_REINDEX_AND_ANALYZE;	
	public static final String DEF_REINDEX_TABLES =		DEFAULT_TABLES;
	public static final String DEF_ANALYZE_TABLES =		DEFAULT_TABLES;
	public static final String DEF_CUSTOM_QUERY =		"";

	public static final String TABLES_SEPARATOR = ",";
	
	public DBMaintenanceSettings()
	{
		super("DB_MAINTENANCE_CFG");
	}
	
	public DBMaintenanceSettings(ConfigurationBean configurationBean)
	{
		this();	
		load(configurationBean);
	}
	
	public String getMode() {
		return check(MODE, DEF_MODE);
	}

	public String getReindexTables() {
		return check(REINDEX_TABLES, DEF_REINDEX_TABLES);
	}

	public String getAnalyzeTables() {
		return check(ANALYZE_TABLES, DEF_ANALYZE_TABLES);
	}

	public String getCustomQuery() {
		return check(CUSTOM_QUERY, DEF_CUSTOM_QUERY);
	}
}
