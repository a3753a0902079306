/*
 * Configures the SuperGlass4 device on top of X1 with its own settings class, an outgoing message
 * length limit, its firmware file name, idle timeout support and a configurable cap on reasons.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.interfaces.visible.SuperGlass4DebugVisibleCommand;
import axs.interfaces.visible.SuperGlass4VisibleCommand;

/**
 * SuperGlass4 field device implementation.
 */
public class SuperGlass4 extends X1 implements
	SuperGlass4VisibleCommand,
	SuperGlass4DebugVisibleCommand {

	
	@Override
	protected ChorusLikeSettings getNewChorusSettings() {
		return new SuperGlass4Settings();
	}
	
	@Override
	public int getMaxOutMessageLength() {
		return getChorusSettings().getMaxMessageLength(false,
			6291456);
	}

	@Override
	public String getMinFwVersion() {
		return "";
	}

	@Override
	protected String getFwName() {
		return "superglass4_fw.bin";
	}
	
	@Override
	protected boolean isIdleTimeoutSupported() {
		return true;
	}
	
	@Override
	public int getMaxReasons() {
		// Uses 100 when the property gives no value, unlike the 500 used by SuperTraxLite.
		return props().get("protocol.legacy.max.reasons", 100);
	}
}
