/*
 * Gives subclasses the exit and wait-then-exit activities by asking the XiloController reached
 * through Iks.getXpoint().
 */
package axs.xpoint.enveloper;

import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.custom.Iks;

public abstract class BaseActivityProducer implements ActivityProducer {

	@Override
	public Activity getExitActivity() {
		return Iks.getXpoint().getXiloController().getExitActivity();
	}
	
	public Activity getWaitAndExitActivity() {
		return Iks.getXpoint().getXiloController().getWaitAndExitActivity();
	}
}
