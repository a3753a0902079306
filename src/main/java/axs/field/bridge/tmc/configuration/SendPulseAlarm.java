/*
 * Step that notifies the Trax object of a pulse alarm with the given code. Sends no message.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class SendPulseAlarm extends DummyConfigurator {
	private final short code;
	SendPulseAlarm(Trax trax, short code) {
		super(trax);
		this.code = code;
	}
	@Override
	public boolean sendNextConfigurationMessage() {
		trax.notifyPulseAlarm(code);
		return true;
	}
}
