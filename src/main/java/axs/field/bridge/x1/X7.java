/*
 * Configures the X7 SecurityXio variant: its settings come from X7Settings, its firmware file is
 * x7_fw.bin, idle timeout is reported as supported and its outgoing message limit comes from those
 * settings.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.interfaces.visible.X7DebugVisibleCommand;
import axs.interfaces.visible.X7VisibleCommand;

public class X7 extends SecurityXio implements X7VisibleCommand, X7DebugVisibleCommand
{
	@Override
	protected ChorusLikeSettings getNewChorusSettings()
	{
		return new X7Settings();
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
		return "x7_fw.bin";
	}

	@Override
	protected boolean isIdleTimeoutSupported()
	{
		return true;
	}

}
