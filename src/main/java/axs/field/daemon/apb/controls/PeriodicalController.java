/*
 * Contract for a controller that runs once per period against a zone manager.
 */
package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ZoneManager;

public interface PeriodicalController {
	void periodicalTest(ZoneManager zm);
}
