/*
 * Brings up the xpoint display for a terminal when run. It opens the display into the given frame
 * with the whiteboard, forces its frame to the standard size, adds the attendance panel as a local
 * display, sets the terminal's flag, and creates both Swing timers with the terminal as listener.
 * The common timer is started here; the fast timer is only created, so other code must start it.
 */
package axs.xpoint;

import axs.util.properties.TgSettings;
import axs.util.properties.XpointSettings;
import axs.utilities.basic.Flag;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.run.FlagNotifyRunnable;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.TimeAttendanceXpPanel;
import axs.xpoint.whiteboard.Whiteboard;

import javax.swing.JFrame;
import javax.swing.Timer;

public class StartXpointRunnableActivity extends FlagNotifyRunnable {

	private XpointTerminal xilo = null;
	private Integer attendanceId = null;
	private final JFrame mainXpFrame;
	private final Whiteboard whiteboard; 
	
	public StartXpointRunnableActivity(XpointTerminal xilo, JFrame mainXpFrame, Whiteboard whiteboard, int attendanceId, Flag flag) {
		super(flag);
		this.xilo = xilo;
		this.attendanceId = new Integer(attendanceId);
		// The frame is required at construction, so a missing one fails here rather than when the
		// runnable runs.
		if (mainXpFrame == null) throw new NullPointerException("Null Frame: where could I paint to?");
		this.mainXpFrame = mainXpFrame;
		this.whiteboard = whiteboard;
	}

	protected void innerRun() {
		if (xilo == null) return;

		// XPOINT
		Iks.openXpoint(xilo,mainXpFrame, whiteboard, false, !TgSettings.isTemporaryTotemJob());
		// WORKAROUND - RESIZE XPOINT
		Iks.getXpoint().getXpFrame().setSize(XpointConstants.WIDTH_MISURE,XpointConstants.HEIGHT_MISURE - 1); // workaround per visualizzare effettivamente nelle dimensioni giuste l'xpoint
		Iks.getXpoint().getXpFrame().setSize(XpointConstants.WIDTH_MISURE,XpointConstants.HEIGHT_MISURE); // workaround per visualizzare effettivamente nelle dimensioni giuste l'xpoint
		// SET ATTENDANCE
		TimeAttendanceXpPanel attendancePanel = null;
		try {
			attendancePanel = Iks.getXpoint().getAttendance();
		} catch (Throwable t) {
			PrintOutUtils.catchedThrowable(getClass(), t);
		}
		if (attendancePanel != null && attendanceId != null) xilo.addDisplayLocal(attendancePanel);
		xilo.setFlag(true);
		// SET TIMER
		int duration;
		// COMMON TIMER
		duration = XpointSettings.getXpointNavigationTimeout();
		// The navigation timeout serves as both period and first delay; coalescing merges queued
		// ticks into one event.
		xilo.setTimer(new Timer(duration, xilo));
		xilo.getTimer().setInitialDelay(duration);
		xilo.getTimer().setCoalesce(true);
		xilo.getTimer().start();

		// FAST TIMER (seconds to milliseconds)
		duration = TgSettings.getInteractivePersistenceTimeout() * 1000;
		xilo.setFastTimer(new Timer(duration, xilo));
		xilo.getFastTimer().setInitialDelay(duration);
		// Single-shot: a persistence timeout of 5 seconds fires once, 5000 ms after the timer is
		// started.
		xilo.getFastTimer().setRepeats(false);
	}

}
