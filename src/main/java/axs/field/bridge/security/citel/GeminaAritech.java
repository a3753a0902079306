/*
 * Adapts the Novax device to the gemina.aritech settings key. It reads the force-ready,
 * safety-wait and flow-control values from AcSettings under that key and installs its own alarm
 * mapper. process() also rewrites every incoming status transition before it is handled further.
 */
package axs.field.bridge.security.citel;

import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.util.MathUtils;
import axs.util.properties.AcSettings;

public class GeminaAritech extends Novax {
	private final boolean FORCE_READY = AcSettings.isCeiForceReady("gemina.aritech", true); 
	private final int     SAFETY_WAIT_FAST = AcSettings.getCeiSafetyWait("gemina.aritech", true);
	private final int     SAFETY_WAIT_SLOW = AcSettings.getCeiSafetyWait("gemina.aritech", false);

	@Override
	protected CeiAlarmMapper newCeiAlarmMapper() {
		return new GeminaAritechCeiAlarmMapping(getId());
	}

	@Override
	protected String getLogTag() {
		return "Gemina.Link";
	}

	/**
	 * The slow wait is used only when the protocol is a dummy and the device is not fast. For
	 * example, a dummy protocol with isFast() false gives SAFETY_WAIT_SLOW; every other
	 * combination gives SAFETY_WAIT_FAST.
	 */
	public int getSafetyWait() {
		return (getProtocol().isDummy() && !isFast()) ? SAFETY_WAIT_SLOW : SAFETY_WAIT_FAST;
	}

	@Override
	public boolean isForceReady() {
		return FORCE_READY;
	}

	@Override
	public int getFlowModality() {
		return AcSettings.getCeiFlowControlModality("gemina.aritech", 0);
	}

	@Override
	public boolean isNotifyPartialDisableRequested(boolean defaultValue) {
		return AcSettings.isCeiNotifyPartialDisable("gemina.aritech", defaultValue, false);
	}

	@Override
	public DigitalTransition[] process(DigitalTransition[] transitions) {
		// A null array is returned as is. Otherwise each element is changed in place and the same
		// array is returned.
		if (transitions == null) return null;
		for (int i = 0; i < transitions.length; i++) {
			DigitalTransition.changeClassAndNumber(transitions[i], (byte)2, MathUtils.getShort(16), (byte)1, getElementNumber());
		}
		return transitions;
	}
}
