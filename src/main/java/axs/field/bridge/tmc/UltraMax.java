/*
 * Ultrax variant that always reports an extended battery and uses "ultramax" as base directory,
 * which also changes the shell keys Ultrax builds from it.
 */
package axs.field.bridge.tmc;

import axs.interfaces.visible.UltraMaxDebugVisibleCommand;
import axs.interfaces.visible.UltraMaxVisibleCommand;

public class UltraMax extends Ultrax implements UltraMaxVisibleCommand, UltraMaxDebugVisibleCommand {

	@Override
	public boolean isExtendedBattery() {
		return true;
	}
	
	@Override
	public String getTraxBaseDir(){
		return "ultramax";
	}

}
