/*
 * Content activity that shows an AlarmPanel backed by its own AlarmListConnection. Each perform
 * runs the base activity, then reloads the alarms into the panel.
 */
package axs.xpoint.j.comps.custom.alarmlist;

import axs.xpoint.j.comps.MagneticComponent;
import axs.xpoint.j.comps.activities.ContentActivity;

import java.awt.Color;
import java.util.Collection;

import org.apache.log4j.Logger;

public class AlarmListActivity extends ContentActivity {

	private AlarmPanel panel;
	private Logger logger= Logger.getLogger(getClass());
	private AlarmListConnection con= new AlarmListConnection();

	public AlarmListActivity(MagneticComponent magnet) {
		super(magnet, null);
		buildGui();
	}

	private void buildGui() {
		panel= new AlarmPanel(con);
		setContent(panel);
	}
	
	@Override
	public Object perform() {
		super.perform();
		refreshList();
		return null;
	}

	
	/**
	 * Any exception from loading or showing the list is only logged, so the panel keeps whatever
	 * it showed before.
	 */
	private void refreshList() {
		try {
			panel.setBackground(Color.WHITE);
			Collection alarms= con.loadList();
			panel.setAlarms(alarms);
		} 
		catch (Exception e) {
			logger.error("refreshing list", e);
		}
	}
}
