/*
 * Configuration download for the Tla: the base handler with its own message code list, which,
 * unlike Arco's, has no card download code 29.
 */
package axs.field.bridge.tla;

import axs.field.bridge.legacy.LegacyConfigurationHandler;

public class TlaConfigurationHandler extends LegacyConfigurationHandler
{
	private static final int[] messageCodes = new int[]{7, 19, 18, 5, 17, 23, 12, 6};
//------------
	public TlaConfigurationHandler(TlaLike infHandler)
		{super(infHandler);}
//------------
	protected int[] getMessageCodes()
		{return messageCodes;}
//------------
}
