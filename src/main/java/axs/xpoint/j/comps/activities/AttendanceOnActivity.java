/*
 * Switches attendance on on the controller reached through Iks.getXpoint() and returns no result.
 */
package axs.xpoint.j.comps.activities;

import axs.utilities.basic.ProceduralActivity;
import axs.xpoint.j.comps.custom.Iks;

public class AttendanceOnActivity extends ProceduralActivity {

	@Override
	public Object perform() {
		// xilo'yu aç
		Iks.getXpoint().getXiloController().setActiveAttendance(true);
		return null;
	}

}
