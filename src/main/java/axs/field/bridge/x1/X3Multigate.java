/*
 * Configures a SecurityXio variant whose settings come from X3Settings, whose firmware file is
 * named x3_fw.bin, which reports idle-timeout support and whose outgoing message limit is read
 * from those settings.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.interfaces.visible.X3MultigateDebugVisibleCommand;
import axs.interfaces.visible.X3MultigateVisibleCommand;

public class X3Multigate extends SecurityXio implements X3MultigateVisibleCommand, X3MultigateDebugVisibleCommand
{
	@Override
	protected ChorusLikeSettings getNewChorusSettings()
	{
		return new X3Settings();
	}

	@Override
	public int getMaxOutMessageLength()
	{
		return getChorusSettings().getMaxMessageLength(false, 6291456);
	}

	@Override
	public String getMinFwVersion()
	{
		return "";
	}
	
	@Override
	protected String getFwName()
	{
		return "x3_fw.bin";
	}

	@Override
	protected boolean isIdleTimeoutSupported()
	{
		return true;
	}

}
