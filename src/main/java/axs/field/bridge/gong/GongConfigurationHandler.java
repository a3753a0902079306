/*
 * Configuration handler for Gong devices: it supplies the fixed list of message codes and passes
 * each reply to BaseGong.handleCommandReply with the code at the reply's index. That is how the
 * firmware version reply (31) and the return to service (22) are handled there.
 */
package axs.field.bridge.gong;

import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.LegacyConfigurationHandler;
import axs.util.ByteStore;

public class GongConfigurationHandler extends LegacyConfigurationHandler implements ExtendedConfigurationHandler
{
	private static final int[] messageCodes = new int[]{
		33,
		4,
		31,
		22,
	};
	
	private final BaseGong gong;
	
	public GongConfigurationHandler(BaseGong xgong)
	{
		super(xgong);
		gong = xgong;
	}
	
	@Override
	protected int[] getMessageCodes() 
	{
		return messageCodes;
	}

	@Override
	public boolean needSynchro()
	{
		// Returning false means BaseGong never reconfigures because of this handler;
		// reconfiguration comes from bean updates or sendConfiguration.
		return false;
	}

	@Override
	public void sendLanguageTable()
	{
		debug("No language table to send.");
	}

	@Override
	protected void handleReply(int index, ByteStore reply)
	{
		super.handleReply(index, reply);
		
		if( reply==null )
		{
			error("Null reply received!");
			return;
		}
		
		gong.handleCommandReply(messageCodes[index],reply);
	}
}
