/*
 * Settings for database maintenance stored under DB_MAINTENANCE_CFG: a mode that chooses reindex,
 * analyze, both or a custom query, the tables for each step, and the query text. Each getter
 * passes its property key and its default to the inherited check. The defaults are reindex and
 * analyze over the five listed tables, with an empty custom query.
 */
package axs.gui.util;

import axs.gui.interfaces.UnwelcomeConstants;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class DBMaintenanceSettings extends ConfigurationSettings implements UnwelcomeConstants, Serializable {
	
	private static final long serialVersionUID = -3345103146438571675L;

	public static final String CFG_SETTINGS_DEFAULT_NAME = name("DB_MAINTENANCE_CFG");
	
	public static final String MODE_ANALYZE = "ANALYZE";
	public static final String MODE_CUSTOM  = "CUSTOM";
	public static final String MODE_REINDEX = "REINDEX";
	public static final String MODE_REINDEX_AND_ANALYZE = "REINDEX AND ANALYZE";
	
	/**
	 * Tables are listed in one string, separated by the character in TABLES_SEPARATOR.
	 */
	public static final String DEFAULT_TABLES = "TRANSACTION, EVENT, LOG_EVENT, PRESENCES, VISIT";
	
	public static final String MODE = "mode";
	public static final String REINDEX_TABLES = "reindex.tables";
	public static final String ANALYZE_TABLES = "analyze.tables";
	public static final String CUSTOM_QUERY = "custom.query";
	
	public static final String DEF_MODE = MODE_REINDEX_AND_ANALYZE;
	public static final String DEF_REINDEX_TABLES = DEFAULT_TABLES;
	public static final String DEF_ANALYZE_TABLES = DEFAULT_TABLES;
	public static final String DEF_CUSTOM_QUERY = "";
	
	public static final String TABLES_SEPARATOR = ",";

	public DBMaintenanceSettings() {
		super("DB_MAINTENANCE_CFG");
	}
	public DBMaintenanceSettings(final ConfigurationBean configurationBean) {
		this();
		load(configurationBean);
	}

	/**
	 * The prototype name matches the name passed to the superclass constructor.
	 */
	@Override
	protected String getPrototypeName() {
		return "DB_MAINTENANCE_CFG";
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
