/*
 * Gives the SuperGlass4 multigate variant, built on the security xio base, the same settings
 * class, outgoing length limit, firmware file and idle timeout support as the single-gate
 * SuperGlass4.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.interfaces.visible.SuperGlass4MultigateDebugVisibleCommand;
import axs.interfaces.visible.SuperGlass4MultigateVisibleCommand;

/**
 * <code>SuperGlass4 Multigate</code> field device as extended xio[8]
 * implementation.
 */
public class SuperGlass4Multigate extends SecurityXio implements
	SuperGlass4MultigateVisibleCommand,
	SuperGlass4MultigateDebugVisibleCommand {
	
	@Override
	protected ChorusLikeSettings getNewChorusSettings() {
		return new SuperGlass4Settings();
	}

	@Override
	public int getMaxOutMessageLength() {
		// 6291456 is 6 × 1024 × 1024, the same value SuperGlass4 passes.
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
}
