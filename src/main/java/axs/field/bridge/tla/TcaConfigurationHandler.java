/*
 * Configuration download for the Tca: the base handler driven by a shorter message code list than
 * Tla's, without code 23.
 */
package axs.field.bridge.tla;

import axs.field.bridge.legacy.LegacyConfigurationHandler;

public class TcaConfigurationHandler extends LegacyConfigurationHandler
{
	private static final int[] messageCodes = new int[]{7, 19, 18, 5, 17, 12, 6};
//------------
	public TcaConfigurationHandler(TlaLike infHandler)
		{super(infHandler);}
//------------
	protected int[] getMessageCodes()
		{return messageCodes;}
//------------
}
