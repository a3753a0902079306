/*
 * Step that saves result 259 through the FingerResultSaver when no fingerprint data was sent,
 * returning whatever the saver returns.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class NoDataFinger extends DummyConfigurator {

	private final FingerFormatter finger;
	
	private final ITemplateSelectionLogic logic;
	
	private final FingerResultSaver saver;
	
	public NoDataFinger(Trax trax, FingerFormatter finger, ITemplateSelectionLogic logic, FingerResultSaver saver) {
		super(trax);
		this.finger = finger;
		this.logic = logic;
		this.saver = saver;
	}

	public boolean sendNextConfigurationMessage() {
		// No data means the formatter holds none, has sent none, and the selection logic has
		// length zero; if any of these is non-zero the step just returns true.
		boolean noData = finger.getDataSize() == 0 && finger.getSentSize() == 0 && logic.getLength() == 0;
		if (noData) {
			trax.debug("NO DATA WAS SENT, FINGER PROCEDURE IS COMPLETE: " + BasicTemplateSelectionLogic.toString(logic));
			return saver.saveResult((short) 259);
		}
		return true;
	}

}
