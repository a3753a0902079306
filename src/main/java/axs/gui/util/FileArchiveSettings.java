/*
 * Settings group FILE_ARCHIVE_CFG with two integer properties: the age in days after which a file
 * counts as obsolete (default 7) and a wait between transfers of single data blocks (default 200).
 * Getters read each key from the configuration with its default, and setters write the same keys.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class FileArchiveSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = 5438938089118634145L;
	
	/**
	 * 86,400,000; declared long so the day-to-millisecond product is computed in long arithmetic.
	 */
	private static final long DAY_IN_MILLISEC = 1000L * 60 * 60 * 24;

	public static final String CFG_SETTINGS_NAME = name("FILE_ARCHIVE_CFG");
	public static final String TIME_FOR_WHICH_FILE_BECOMES_OBSOLETE = "time.for.which.file.becomes.obsolete";
	public static final String WAIT_BETWEEN_BEAN_COMMAND = "wait.between.trasfer.single.data.block";
	public static final int DEF_TIME_FOR_WHICH_FILE_BECOMES_OBSOLETE = 7;
	public static final int DEF_WAIT_BETWEEN_BEAN_COMMAND = 200;

	public FileArchiveSettings() {
		super("FILE_ARCHIVE_CFG");
	}

	public FileArchiveSettings(ConfigurationBean conf) {
		this();
		load(conf);
	}

	@Override
	protected String getPrototypeName() {
		return "FILE_ARCHIVE_CFG";
	}
	
	/**
	 * Ages of 25 days or more exceed Integer.MAX_VALUE milliseconds, so the result is a long; the
	 * default of 7 gives 604,800,000.
	 */
	public long getTimeForWhichFileBecomesObsoleteInMilliSec() {
		return getTimeForWhichFileBecomesObsolete() * DAY_IN_MILLISEC;
	}
	
	public int getTimeForWhichFileBecomesObsolete() {
		return getConfiguration().checkProperty(TIME_FOR_WHICH_FILE_BECOMES_OBSOLETE, DEF_TIME_FOR_WHICH_FILE_BECOMES_OBSOLETE);
	}

	/**
	 * Writes the obsolete-age key, in days, that getTimeForWhichFileBecomesObsolete reads.
	 */
	public void setSocietyManageWithCombo(int value) {
		getConfiguration().setProperty(TIME_FOR_WHICH_FILE_BECOMES_OBSOLETE, value);
	}
	
	public int getWaitBetweenBeanCommand() {
		return getConfiguration().checkProperty(WAIT_BETWEEN_BEAN_COMMAND, DEF_WAIT_BETWEEN_BEAN_COMMAND);
	}
	
	public void setWaitBetweenBeanCommand(int value) {
		getConfiguration().setProperty(WAIT_BETWEEN_BEAN_COMMAND, value);
	}
}
