package axs.object.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions between bean type codes and their labels in BeanConstants.info.
 */
public class BeanConstantsUtils
{
	public static final String UNKNOWN = "UNKNOWN";

	/**
	 * The label of the type, UNKNOWN outside the table.
	 */
	public static String getBeanTypeLabel(short type)
	{
		// Assumes info is indexed by type code; codes outside [MIN_TYPE, MAX_TYPE) never index it.
		return type >= BeanConstants.MIN_TYPE && type < BeanConstants.MAX_TYPE ? BeanConstants.info[type].getString() : UNKNOWN;
	}

	/**
	 * The labels of the types, separated by commas, as a property lists them.
	 */
	public static String getBeanTypeLabels(short[] types)
	{
		StringBuilder labels = new StringBuilder();
		for (int i = 0; i < types.length; i++)
			labels.append(i > 0 ? "," : "").append(getBeanTypeLabel(types[i]));
		return labels.toString();
	}

	/**
	 * The table entries whose label matches one of the strings, ignoring case and blanks; unknown
	 * labels are left out.
	 */
	public static BeanStructure[] fromStrings(String[] labels)
	{
		List<BeanStructure> result = new ArrayList<BeanStructure>();
		// A null array yields an empty result, and null entries are skipped.
		for (int i = 0; labels != null && i < labels.length; i++)
		{
			if (labels[i] == null)
				continue;
			String label = labels[i].trim();
			for (int j = 0; j < BeanConstants.info.length; j++)
			{
				// Only the input is trimmed. The first match wins, and a repeated label adds the
				// entry again.
				if (BeanConstants.info[j].getString().equalsIgnoreCase(label))
				{
					result.add(BeanConstants.info[j]);
					break;
				}
			}
		}
		return result.toArray(new BeanStructure[result.size()]);
	}

	public static short[] toTypes(BeanStructure[] structures)
	{
		short[] types = new short[structures.length];
		for (int i = 0; i < structures.length; i++)
			types[i] = structures[i].getType();
		return types;
	}
}
