/*
 * Adapts the Novax device to the gemina.galaxy settings key, with its own alarm mapper, transition
 * rewriting and command handling. Status requests are refused for element class 1, outputs are not
 * treated as activated by a command, and commands do not wait for a reply. For inputs, partial
 * enable and disable command codes are swapped for the full enable and disable codes before the
 * message is built.
 */
package axs.field.bridge.security.citel;

import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.util.MathUtils;
import axs.util.message.Message;
import axs.util.properties.AcSettings;

public class GeminaGalaxy extends Novax {
	private final boolean FORCE_READY = AcSettings.isCeiForceReady("gemina.galaxy", true); 
	private final int     SAFETY_WAIT_FAST = AcSettings.getCeiSafetyWait("gemina.galaxy", true);
	private final int     SAFETY_WAIT_SLOW = AcSettings.getCeiSafetyWait("gemina.galaxy", false);

	@Override
	protected CeiAlarmMapper newCeiAlarmMapper() {
		return new GeminaGalaxyCeiAlarmMapping(getId());
	}

	@Override
	protected String getLogTag() {
		return "Gemina.Link";
	}

	/**
	 * The slow wait applies only to a dummy protocol on a device that is not fast; in every other
	 * case the fast wait is used.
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
		return AcSettings.getCeiFlowControlModality("gemina.galaxy", 0);
	}

	@Override
	public boolean isNotifyPartialDisableRequested(boolean defaultValue) {
		return AcSettings.isCeiNotifyPartialDisable("gemina.galaxy", defaultValue, false); 
	}

	@Override
	public DigitalTransition[] process(DigitalTransition[] transitions) {
		// A null array is returned as is. Otherwise the transitions are changed in place, in the
		// call order written, and the same array is returned.
		if (transitions == null) return null;
		for (int i = 0; i < transitions.length; i++) {
			DigitalTransition.changeClassAndNumber(transitions[i], (byte)2, MathUtils.getShort(16), (byte)1, getElementNumber());
			DigitalTransition.changeEventType(transitions[i], (byte)9, (byte)10, (byte)12);  
			DigitalTransition.changeEventType(transitions[i], (byte)10, (byte)10, (byte)12);
			DigitalTransition.changeEventType(transitions[i], (byte)9, (byte)1, (byte)0, (byte)12, (byte)1);
			DigitalTransition.outNotValueOnNc(this, transitions[i]);			
		}
		return transitions;
	}

	public boolean isOutputActivatedOnCommand() {
		return false;
	}
	
	/**
	 * True for every element class except 1.
	 */
	public boolean isRequestStatusSupportedOn(byte elClass, short elNumber) {
		return (elClass != 1);
	}

	@Override
	public void acknowledgeAll() {
		// Only logs the result of acknowledge(); the returned value is not acted on.
		int ret = acknowledge();
		debug("acknowledgeAll() -> "+ret);
	}

	@Override
	public boolean isWaitForCommandReply() {
		return false;
	}

	@Override
	protected Message getIdMessage(int code, Integer peripheralNumber) {
		// Only input peripherals are remapped. For any other peripheral, or any other code, the
		// code reaches the base class unchanged.
		if (isInput(peripheralNumber)) {
			switch (code) {
			case 983052:
				debug("REPLACING COMMAND CODE: PARTIAL-ENABLE -> ENABLE");
				return super.getIdMessage(983056, peripheralNumber);
			case 983053:
				debug("REPLACING COMMAND CODE: PARTIAL-DISABLE -> DISABLE");
				return super.getIdMessage(983054, peripheralNumber);
			}			
		}
		return super.getIdMessage(code, peripheralNumber);		
	}
}
