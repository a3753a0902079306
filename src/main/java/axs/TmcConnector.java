package axs;

import axs.util.BaseDateTime;

import java.util.Date;

/**
 * A class to hold the version information of the TmcConnector project.
 *
 **/
public class TmcConnector
{
	/**
	 * Used as the key under which this project's version info is registered with Version.
	 */
	public static final String PROJECT = "TmcConnector";
	// the builddate is : year, month, day, hour, minute, second
	public static final VersionInfo INFO = new VersionInfo (
		"2.1",
		BaseDateTime.getDate(2011, 06, 24, 16, 21, 0)
	);
	static {
		// Registration happens when the class is loaded, so the entry shows up in Version.getAll
		// only after this class has been touched.
		Version.addVersionInfo(PROJECT, INFO);
	}

	public static String getVersion()
	{
		return INFO.version;
	}

	public static java.util.Date getBuildDate()
	{
		return INFO.buildDate;
	}

	public static String getBuildString()
	{
		// Returns "NA" when the build date is null.
		return Version.getBuildDate(getBuildDate());
	}

	public static void addInfo()
	{

	}


	/***********************************************************************
	*** T E S T
	***********************************************************************/

	public static void main (String[] args)
	{
		System.out.println("Version: " + getVersion());
		System.out.println("Date:    " + getBuildDate());
	}
}
