package axs.object.beans.chorus;

import java.util.Map;
import java.util.TreeMap;

/**
 * Helpers on siren configurations.
 */
public class SirenUtils
{
	/**
	 * The used sirens of the configuration keyed and sorted by time (HH:MM); a later siren at the
	 * same time replaces an earlier one.
	 * @param cfg the configuration, null for none
	 * @param map where to add the sirens, null for a new sorted map
	 */
	public static Map mapSirens(SireneCfg cfg, Map map)
	{
		// A caller's map is added to and returned; it is sorted by time only if it is a sorted
		// map, as the default TreeMap is.
		Map result = map == null ? new TreeMap() : map;
		if (cfg == null)
			return result;
		Siren[] sirens = cfg.getSirens();
		for (int i = 0; i < sirens.length; i++)
		{
			if (sirens[i] != null && sirens[i].isUsed())
				result.put(sirens[i].getTime(), sirens[i]);
		}
		return result;
	}
}
