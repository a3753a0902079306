package axs.wsm.beans.import_export;

import java.util.Set;

/**
 * To easily identify optional data that can be exported.&nbsp; Not in order of dependency.
 *
 */
public enum ExportedOptionals
	{
	/**
	 * Each optional stands for one bean type; several constants could share a type, and any match
	 * counts.
	 */
	ACTIONS((short) 25),
	AUTHORIZATIONS((short) 39),
	SUMMARIES((short) 126),
	SYNOPTICS((short) 53),
	IMAGES((short) 48);


	private final short beanType;


	private ExportedOptionals(short beanType)
		{
		this.beanType = beanType;
		}


	/**
	 * A linear scan over the set, since it is looked up by bean type and not by constant.
	 */
	public static boolean isIncluded(Set<ExportedOptionals> optionals, short beanType)
		{
		for (ExportedOptionals eo : optionals)
			{
			if (eo.beanType == beanType)
				return true;
			}

		return false;
		}
	}
