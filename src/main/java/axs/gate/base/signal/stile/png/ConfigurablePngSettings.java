/*
 * Supplies PNG stile settings from TgSettings. Five values are read once in the constructor, so
 * later changes in TgSettings are not seen by this instance. Only the open-wait step count is
 * looked up again on each call, from the gate shell's bean.
 */
package axs.gate.base.signal.stile.png;

import axs.gate.shells.GateShell;
import axs.util.properties.TgSettings;

public class ConfigurablePngSettings implements IPngSettings {

	private final boolean WAIT_BUSY_BEFORE_OPEN_ENABLED;
	private final boolean WAIT_BUSY_BEFORE_FINISH_ENABLED;
	private final boolean BUSY_ENHANCEMENT_ENABLED;
	private final int BUSY_ENHANCEMENT_STEPS;
	private final boolean EXPLICIT_FORCED;

	/**
	 * May be null; getWAIT_BUSY_BEFORE_OPEN_STEPS handles that case.
	 */
	private GateShell gateShell = null;

	public ConfigurablePngSettings(GateShell gateShell) {
		WAIT_BUSY_BEFORE_OPEN_ENABLED = TgSettings.getWaitBusyBeforeOpenEnabled();
		WAIT_BUSY_BEFORE_FINISH_ENABLED = TgSettings.getWaitBusyBeforeFinishEnabled();
		BUSY_ENHANCEMENT_ENABLED = TgSettings.getBusyEnhancementEnabled();
		BUSY_ENHANCEMENT_STEPS = TgSettings.getBusyEnhancementSteps();
		this.gateShell = gateShell;
		EXPLICIT_FORCED = TgSettings.isExplicitEffraction();
	}

	@Override
	public boolean isWAIT_BUSY_BEFORE_FINISH_ENABLED() {
		return WAIT_BUSY_BEFORE_FINISH_ENABLED;
	}

	@Override
	public boolean isWAIT_BUSY_BEFORE_OPEN_ENABLED() {
		return WAIT_BUSY_BEFORE_OPEN_ENABLED;
	}

	@Override
	public int getWAIT_BUSY_BEFORE_OPEN_STEPS() {
		// With no shell, or a shell without a gate bean, the count falls back to 5; otherwise it
		// is the bean's standard open time.
		if (gateShell == null)
			return 5;
		if (gateShell.getGateBean() == null) {
			return 5;
		} else {
			return gateShell.getGateBean().getStdOpenTime();
		}
	}


	@Override
	public boolean isBUSY_ENHANCEMENT_ENABLED() {
		return BUSY_ENHANCEMENT_ENABLED;
	}

	@Override
	public int getBUSY_ENHANCEMENT_STEPS() {
		return BUSY_ENHANCEMENT_STEPS;
	}

	@Override
	public boolean isEXPLICIT_FORCED() {
		return EXPLICIT_FORCED;
	}

}
