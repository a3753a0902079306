/*
 * Reports version details of the axs package from its Package manifest attributes, and returns a
 * fixed placeholder text whenever the package or an attribute is missing. It also keeps a static
 * registry of extra per-project VersionInfo entries, which projects such as TmcConnector fill
 * through addVersionInfo from their static initializers. getAll joins the package fields, the
 * OrangeLinkBase version and build date, and one Version/BuildDate pair per registered key, ending
 * each line with TextUtils.getCRLF().
 */
package axs;

import axs.util.BaseTextUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 * A class to provide the version of the application.
 *
 *
 */
public class Version
{
	/**
	 * Resolved once at class load, and each getter below checks it for null before use.
	 */
	private static Package packageInfo = Package.getPackage("axs");
	public static final String VERSION_3_0 = "3.0";

	public static final String SPECIFICATION_VERSION_PATTERN =
		"\\d{1,3}\\.\\d{1,3}";

	public static final String IMPLEMENTATION_VERSION_PATTERN =
		"\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";

	/**
	 * Raw TreeMap of project name to VersionInfo, shared by every caller; it is written only by
	 * addVersionInfo and read by getAll.
	 */
	private static final Map MAP = new TreeMap();

	public static boolean isDevelopment()
	{
		// True when the package is known but has no Implementation-Version attribute; a null
		// package counts as neither development nor snapshot.
		return packageInfo != null && packageInfo.getImplementationVersion() == null;
	}

	public static boolean isSnapshot()
	{
		// The prefix test is case-sensitive, so "snapshot-2.1" matches but "SNAPSHOT-2.1" does
		// not.
		return
			packageInfo != null &&
			packageInfo.getImplementationVersion() != null &&
			packageInfo.getImplementationVersion().startsWith("snapshot");
	}

	public static void main(String[] arguments)
	{
		System.out.println(getAll());
	}

	public static String getImplementationTitle()
	{
		return
			!isImplementationVersionDefined()
			? "No implementation title."
			: packageInfo.getImplementationTitle();
	}

	public static String getImplementationVendor()
	{
		return
			packageInfo == null || packageInfo.getImplementationVendor() == null
			? "No implementation vendor."
			: packageInfo.getImplementationVendor();
	}

	public static String getImplementationVersion()
	{
		return
			!isImplementationVersionDefined()
			? "No implementation version."
			: packageInfo.getImplementationVersion();
	}




	public static boolean isImplementationVersionDefined()
	{
		return
			packageInfo != null && packageInfo.getImplementationVersion() != null;
	}




	public static String getName()
	{
		return
			packageInfo == null || packageInfo.getName() == null
			? "No name."
			: packageInfo.getName();
	}

	public static String getSpecificationTitle()
	{
		return
			packageInfo == null || packageInfo.getSpecificationTitle() == null
			? "No specification title."
			: packageInfo.getSpecificationTitle();
	}

	public static String getSpecificationVendor()
	{
		return
			packageInfo == null || packageInfo.getSpecificationVendor() == null
			? "No specification vendor."
			: packageInfo.getSpecificationVendor();
	}

	public static String getSpecificationVersion()
	{
		return
			packageInfo == null || packageInfo.getSpecificationVersion() == null
			? "No specification version."
			: packageInfo.getSpecificationVersion();
	}

	public static String getOLBaseVersion()
	{
		return OrangeLinkBase.getVersion();
	}

	public static String getOLBaseBuildDate()
	{
		return getBuildDate(OrangeLinkBase.getBuildDate());
	}

	/**
	 * A null date gives "NA"; otherwise the date is formatted from its epoch milliseconds.
	 */
	public static String getBuildDate(Date date)
	{
		return
			date == null
			? "NA"
			: TextUtils.getDateTime(date.getTime());
	}


	public static String getAll()
	{
		String result =
			  "Name:                 \t" + getSpecificationVendor() + TextUtils.getCRLF()

			+ "SpecificationTitle:   \t" + getSpecificationTitle() + TextUtils.getCRLF()
			+ "SpecificationVersion: \t" + getSpecificationVersion() + TextUtils.getCRLF()

			+ "ImplementationTitle:  \t" + getImplementationTitle() + TextUtils.getCRLF()
			+ "ImplementationVersion:\t" + getImplementationVersion() + TextUtils.getCRLF()

			+ "OL Base Version:      \t" + getOLBaseVersion() + TextUtils.getCRLF()
			+ "OL Base BuildDate:    \t" + getOLBaseBuildDate() + TextUtils.getCRLF();

		// Extra lines are added only for registered projects; with an empty registry the result
		// holds just the seven fixed lines.
		if (MAP.size() > 0)
		{
			Object[] keys = MapUtils.getKeys(MAP);
			for (int i = 0; i < keys.length; i++)
			{
				VersionInfo vi = (VersionInfo)MAP.get(keys[i]);

				// The width 22 matches the fixed labels above, such as "SpecificationVersion: ".
				result +=
					BaseTextUtils.addSpaces(keys[i] + " Version:", 22)
					+ "\t"
					+ vi.version
					+ TextUtils.getCRLF()

					+ BaseTextUtils.addSpaces(keys[i] + " BuildDate:", 22)
					+ "\t"
					+ getBuildDate(vi.buildDate)
					+ TextUtils.getCRLF();
			}
		}

		return result;
	}

	public static void addVersionInfo(String key, VersionInfo vi)
	{
		// A null key or value is ignored, and a repeated key replaces the earlier entry.
		if (key != null && vi != null)
		{
			MAP.put(key, vi);
		}
	}
}
