package axs.applications;

import axs.xpoint.j.comps.activities.ContentActivity;
import axs.xpoint.j.comps.custom.Iks;

/**
 * A class to allow the show of Attendance panel.
 *
 *
 */
public class AttendanceApplication
implements Runnable
{

	/**
	 * Shows the attendance panel.
	 */
	public void run()
	{
		// Performs the content activity on the current magnet, showing the attendance panel.
		new ContentActivity(
			Iks.getXpoint().getMagnet(),
			Iks.getXpoint().getAttendance()
		).perform();
	}

}
