/*
 * Switches attendance off on the controller reached through Iks.getXpoint() and returns no result.
 */
package axs.xpoint.j.comps.activities;

import axs.utilities.basic.ProceduralActivity;
import axs.xpoint.j.comps.custom.Iks;

public class AttendanceOffActivity extends ProceduralActivity {
	
	@Override
	public Object perform() {
		// xilo'yu kapat
		Iks.getXpoint().getXiloController().setActiveAttendance(false);
		return null;
	}

}
