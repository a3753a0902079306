/*
 * Base for PIN-stage controls: it keeps the FcPinControlTS given at construction, and subclasses
 * implement control using it.
 */
package axs.terminal.generic.fc;

import axs.terminal.Outcome;

public abstract class PinSpecificControl {

	private final FcPinControlTS controlTS;
	
	protected PinSpecificControl(FcPinControlTS controlTS) {
		super();
		this.controlTS = controlTS;
	}

	protected abstract void control(Outcome controlOutcome, boolean isPinRequired);

	public final FcPinControlTS getControlTS() {
		return controlTS;
	}
}
