package axs.db;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LegacyDbHistory
{
	/**
	 * Returned by getLegacyTableCount when the version is null, does not parse, names no known
	 * branch or falls in no recorded build range.
	 */
	public static final int UNKNOWN = -1;

	private static final Pattern versionPattern = Pattern.compile("(.+)\\.(\\d+)");

	/**
	 * Maps a branch base to its build ranges, each keyed by the range's last build, which the
	 * tailMap lookup in findStat relies on; filled once in the static block and only read
	 * afterwards.
	 */
	private static final Map<String, SortedMap<Integer, Stat>> branchVersionSizes;

	static
	{
		Map<String, SortedMap<Integer, Stat>> m  = new HashMap<>();
		SortedMap<Integer, Stat> v103 = addMap("1.4.0", m);
		SortedMap<Integer, Stat> v104 = addMap("1.4.1", m);
		SortedMap<Integer, Stat> v105 = addMap("1.4.2", m);
		SortedMap<Integer, Stat> v106 = addMap("1.5.0", m);
		SortedMap<Integer, Stat> v107 = addMap("1.8.99", m);
		SortedMap<Integer, Stat> v108 = addMap("1.9.0", m);
		SortedMap<Integer, Stat> v109 = addMap("1.9.1", m);
		SortedMap<Integer, Stat> v110 = addMap("1.9.2", m);
		SortedMap<Integer, Stat> v111 = addMap("1.9.3", m);
		SortedMap<Integer, Stat> v112 = addMap("1.9.4", m);
		SortedMap<Integer, Stat> v113 = addMap("1.9.5", m);
		SortedMap<Integer, Stat> v114 = addMap("1.9.6", m);
		SortedMap<Integer, Stat> v115 = addMap("1.9.7", m);
		SortedMap<Integer, Stat> v116 = addMap("1.9.8", m);
		SortedMap<Integer, Stat> v117 = addMap("1.9.9", m);
		SortedMap<Integer, Stat> v118 = addMap("1.9.10", m);
		SortedMap<Integer, Stat> v119 = addMap("1.9.11", m);
		SortedMap<Integer, Stat> vSnapshot = addMap("snapshot", m);

		// BigInteger is immutable, so each setBit yields a new mask and every earlier mask keeps
		// its own bits; each later mask is an earlier one plus the listed bits.
		BigInteger synchro_1_0_3 = BigInteger.valueOf(2029508008L);
		BigInteger synchro_1_0_4 = synchro_1_0_3.setBit(38);
		BigInteger synchro_1_0_5 = synchro_1_0_4.setBit(39);
		BigInteger synchro_1_0_6 = synchro_1_0_5.setBit(40);
		BigInteger synchro_1_0_6_txLogs = synchro_1_0_6.setBit(6).setBit(25);
		BigInteger synchro_1_0_7 = synchro_1_0_6.setBit(42);
		BigInteger synchro_1_0_7_txLogs = synchro_1_0_7.setBit(6).setBit(25);
		BigInteger synchro_1_0_8 = synchro_1_0_7_txLogs.setBit(13);
		BigInteger synchro_1_0_9 = synchro_1_0_8.setBit(1);
		// Derived from synchro_1_0_8 and not synchro_1_0_9, so it has bit 45 but not bit 1.
		BigInteger synchro_1_0_9_journalAndGlass4 = synchro_1_0_8.setBit(45);
		BigInteger synchro_1_0_9_journal = synchro_1_0_9.setBit(45);
		BigInteger synchro_1_0_91 = synchro_1_0_9_journal.setBit(46);
		BigInteger synchro_1_0_92 = synchro_1_0_91.setBit(47);
		BigInteger synchro_1_0_93 = synchro_1_0_92.setBit(48).setBit(49);

		// arguments: first build, last build, total, fm and fc table counts, synchronized field tables
		put(v103, 0, 255, 34, 30, 24, synchro_1_0_3);
		put(v104, 0, 255, 34, 30, 24, synchro_1_0_3);
		put(v105, 0, 255, 34, 30, 24, synchro_1_0_3);
		// A branch split into consecutive ranges: build 100 of 1.5.0 reaches key 239, whose range
		// 50 to 239 gives 35 tables in total, 31 fm and 24 fc.
		put(v106, 0, 49, 34, 30, 24, synchro_1_0_3);
		put(v106, 50, 239, 35, 31, 24, synchro_1_0_3);
		put(v106, 240, 255, 42, 32, 25, synchro_1_0_3);
		put(v107, 0, 255, 37, 32, 24, synchro_1_0_3);
		put(v108, 0, 0, 37, 32, 24, synchro_1_0_3);
		put(v108, 1, 255, 38, 33, 25, synchro_1_0_3);
		put(v109, 0, 255, 38, 33, 25, synchro_1_0_3);
		put(v110, 0, 10, 38, 33, 25, synchro_1_0_3);
		put(v110, 11, 255, 39, 34, 26, synchro_1_0_4);
		put(v111, 0, 255, 39, 34, 26, synchro_1_0_4);
		put(v112, 0, 4, 39, 34, 26, synchro_1_0_4);
		put(v112, 5, 20, 40, 35, 27, synchro_1_0_5);
		put(v112, 21, 255, 41, 36, 28, synchro_1_0_6);
		put(v113, 0, 4, 41, 36, 28, synchro_1_0_6);
		put(v113, 5, 7, 43, 38, 30, synchro_1_0_7);
		put(v113, 8, 13, 43, 38, 32, synchro_1_0_7_txLogs);
		put(v113, 14, 255, 43, 38, 33, synchro_1_0_7_txLogs);
		put(v114, 0, 3, 43, 38, 33, synchro_1_0_7_txLogs);
		put(v114, 4, 20, 44, 39, 34, synchro_1_0_7_txLogs);
		put(v114, 21, 255, 44, 39, 35, synchro_1_0_8);
		put(v115, 0, 6, 44, 39, 35, synchro_1_0_8);
		put(v115, 7, 8, 44, 39, 38, synchro_1_0_8);
		put(v115, 9, 255, 44, 39, 38, synchro_1_0_9);
		put(v116, 0, 1, 44, 39, 35, synchro_1_0_8);
		put(v116, 2, 4, 45, 40, 36, synchro_1_0_8);
		put(v116, 5, 6, 46, 41, 40, synchro_1_0_9_journalAndGlass4);
		put(v116, 7, 32, 46, 41, 40, synchro_1_0_9_journal);
		put(v116, 33, 255, 47, 42, 41, synchro_1_0_91);
		put(v117, 0, 2, 47, 42, 41, synchro_1_0_91);
		put(v117, 3, 62, 48, 43, 42, synchro_1_0_92);
		put(v118, 0, 46, 48, 43, 42, synchro_1_0_92);
		put(v119, 0, 1, 48, 43, 42, synchro_1_0_92);
		put(v119, 2, 12, 50, 45, 44, synchro_1_0_93);
		// Snapshot ranges start at 863, so a build such as 500 reaches key 1125 but fails the
		// range check and yields no result.
		put(vSnapshot, 863, 1125, 34, 30, 24, synchro_1_0_3);
		put(vSnapshot, 1126, 1127, 36, 32, 24, synchro_1_0_3);
		put(vSnapshot, 1128, 1197, 37, 32, 24, synchro_1_0_3);
		put(vSnapshot, 1198, 1211, 38, 33, 25, synchro_1_0_3);
		put(vSnapshot, 1212, 1213, 47, 33, 25, synchro_1_0_3);
		put(vSnapshot, 1214, 1215, 47, 42, 25, synchro_1_0_3);
		put(vSnapshot, 1216, 1276, 38, 33, 25, synchro_1_0_3);
		put(vSnapshot, 1277, 1294, 39, 34, 26, synchro_1_0_4);
		put(vSnapshot, 1295, 1296, 40, 35, 27, synchro_1_0_5);
		put(vSnapshot, 1297, 1305, 41, 36, 28, synchro_1_0_6);
		put(vSnapshot, 1306, 1306, 41, 36, 30, synchro_1_0_6_txLogs);
		put(vSnapshot, 1307, 1314, 43, 38, 32, synchro_1_0_7_txLogs);
		put(vSnapshot, 1315, 1320, 44, 39, 34, synchro_1_0_7_txLogs);
		put(vSnapshot, 1321, 1322, 44, 39, 35, synchro_1_0_8);
		put(vSnapshot, 1323, 1336, 46, 41, 40, synchro_1_0_9_journal);
		put(vSnapshot, 1337, 1349, 48, 43, 42, synchro_1_0_92);
		put(vSnapshot, 1350, 1359, 57, 52, 42, synchro_1_0_92);
		put(vSnapshot, 1360, 1366, 59, 54, 44, synchro_1_0_93);

		branchVersionSizes = m;
	}

	private LegacyDbHistory()
	{
		super();
	}

	public static int getLegacyTableCount(String version, byte type)
	{
		int ret = UNKNOWN;

		Stat stat = findStat(version);
		if (stat != null)
		{
			switch (type)
			{
			case 1:
				ret = stat.fmCount;
				break;
			case 2:
				ret = stat.fcCount;
				break;
			case 3:
				ret = 4;
				break;
			default:
				ret = stat.totalCount;
			}
		}

		return ret;
	}

	public static BigInteger getLegacyFieldTables(String version)
	{
		BigInteger ret = null;
		Stat stat = findStat(version);
		if (stat != null)
		{
			ret = stat.fieldSynchro;
		}

		return ret;
	}

	private static Stat findStat(String version)
	{
		Stat ret = null;

		if (version != null)
		{
			Matcher matcher = versionPattern.matcher(version);
			if (matcher.matches())
			{
				String versionBase = matcher.group(1);
				Integer versionNumber = Integer.valueOf(matcher.group(2));

				SortedMap<Integer, Stat> versionSizes = branchVersionSizes.get(versionBase);
				if (versionSizes != null)
				{
					// Ranges within a branch do not overlap, so the first key at or above the
					// build names the only range that can contain it.
					SortedMap<Integer, Stat> sizes = versionSizes.tailMap(versionNumber);

					if (!sizes.isEmpty())
					{
						Stat stat = sizes.get(sizes.firstKey());
						// Rejects builds that fall in a gap below the first build of the range.
						if (stat.isInRange(versionNumber.intValue()))
						{
							ret = stat;
						}
					}
				}
			}
		}

		return ret;
	}

	/**
	 * Registers an empty range map under the branch base and returns it for the static block to
	 * fill; a repeated base would replace the earlier map.
	 */
	private static SortedMap<Integer, Stat> addMap(String version, Map<String, SortedMap<Integer, Stat>> m)
	{
		SortedMap<Integer, Stat> ret = new TreeMap<Integer, Stat>();
		m.put(version, ret);
		return ret;
	}

	/**
	 * A second range with the same last build in the same map replaces the first.
	 */
	private static void put(SortedMap<Integer, Stat> sizes, int minVersion, int maxVersion, int tableCount, int fmCount, int fcCount,
	        BigInteger fieldSynchro)
	{
		Stat stat = new Stat(minVersion, maxVersion, tableCount, fmCount, fcCount, fieldSynchro);
		sizes.put(Integer.valueOf(maxVersion), stat);
	}

	private static final class Stat
	{
		final int minVersion;
		final int maxVersion;
		final int totalCount;
		final int fmCount;
		final int fcCount;
		final BigInteger fieldSynchro;

		Stat(int minVersion, int maxVersion, int tableCount, int fmCount, int fcCount, BigInteger fieldSynchro)
		{
			this.minVersion = minVersion;
			this.maxVersion = maxVersion;
			this.totalCount = tableCount;
			this.fmCount = fmCount;
			this.fcCount = fcCount;
			this.fieldSynchro = fieldSynchro;
		}

		boolean isInRange(int n)
		{
			return minVersion <= n && n <= maxVersion;
		}
	}

}
