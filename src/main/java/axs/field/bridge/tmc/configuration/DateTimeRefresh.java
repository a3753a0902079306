/*
 * Date-time step that reports done at once: with now set it enqueues a date-time command,
 * otherwise it calls syncDateTime.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class DateTimeRefresh extends DummyConfigurator {

	private final boolean now;
	
	DateTimeRefresh(Trax trax, boolean now) {
		super(trax);
		this.now = now;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		if ( now ) {
			trax.enqueDateTimeCommand(); 
		} else {
			trax.syncDateTime();
		}
		return true;
	}
}
