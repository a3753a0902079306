/*
 * List cell renderer that shows each Xalarm as two HTML lines. The first line is the time, type
 * and object name, the second the alarm message. Green marks acknowledged alarms and red
 * unacknowledged ones, and a thick border shows the selection.
 */
package axs.xpoint.j.comps.custom.alarmlist;

import java.awt.Color;
import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

public class AlarmRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = -7916373879874530249L;
	
	/**
	 * Formats only the time of day; one static instance is shared by all renderers.
	 */
	private static final SimpleDateFormat sdf= new SimpleDateFormat("HH:mm:ss"); 

	 @Override
	 public Component getListCellRendererComponent(JList list, Object value,  int index, boolean isSelected, boolean cellHasFocus)  {
		 // The superclass sets up the label first; the background is then overwritten, so
		 // selection shows only through the black or white border.
		 JLabel ret= (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		 Xalarm xalarm= (Xalarm) value;
		 StringBuffer sb= new StringBuffer("<html>");
		 sb.append(sdf.format(new Date(xalarm.getTimestamp())) + " " + getAlarmType(xalarm)+ "  " +xalarm.getObjName());
		 sb.append("<br>" + xalarm.getAlarmDesc());
		 sb.append("</html>");

		 ret.setText(sb.toString());
		 
		 if(xalarm.isAcknowledged()) {
			 ret.setBackground(new Color(150, 255, 150));
		 }
		 else {
			 ret.setBackground(new Color(255, 150, 150));
		 }
		 ret.setBorder(isSelected? BorderFactory.createLineBorder(Color.BLACK, 3) : BorderFactory.createLineBorder(Color.WHITE, 3));
		 
		 return ret;
	 }

	/**
	 * Maps "E" to "-E-" and "R" to "-R-"; any other value, including null, gives "?".
	 */
	private String getAlarmType(Xalarm xalarm) {
		if("E".equals(xalarm.getAlarmType())) { return "-E-";	}
		if("R".equals(xalarm.getAlarmType())) { return "-R-";	}
		return "?";
	}
	}
