/*
 * Waits up to 120 seconds and ends early once the module is stopped or no longer needs to wait for
 * address resolution.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class WaitForAddressDetection extends WaitState {
	public static final int SECONDS = 120;
	public static final int MILLIS = SECONDS * 1000;
	
	public WaitForAddressDetection(Trax trax) {
		super(trax, MILLIS);
	}
	
	protected boolean checkForExitCondition() {
		return super.checkForExitCondition() || !trax.mustWaitForAddressResolution();
	}
}
