/*
 * Wraps one alarm descriptor read from the server and adds the object name and description that
 * AlarmListConnection sets afterwards. Time, type, acknowledged state and message are read from
 * the descriptor on each call.
 */
package axs.xpoint.j.comps.custom.alarmlist;

import axs.db.types.Alarms;
import axs.util.time.GlobalTimeFormats;
import axs.wsm.descriptor.AlarmListDescriptor;

public class Xalarm {
	
	private final AlarmListDescriptor descriptor;

	private String objName;
	private String objDesc;

	public Xalarm(AlarmListDescriptor ald) {
		this.descriptor= ald;
	}

	public boolean isAcknowledged() {
		return descriptor.isAcknowledged();		
	}
	
	/**
	 * The alarm id is used directly as an index into Alarms.alarms, so an id outside that array
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String getAlarmDesc() {
		int typeCode= descriptor.getAlarmId();
		String typeString= Alarms.alarms[typeCode].getMessage();
		return typeString;
	}

	public String getAlarmType() {
		return descriptor.getAlarmStringType();
	}
	
	public String getObjDesc() {
		return objDesc;
	}

	public void setObjDesc(String desc) {
		this.objDesc= desc;
	}

	public String getObjName() {
		return objName;
	}

	public void setObjName(String name) {
		this.objName= name;
	}

	@Override
	public String toString() {
		// Used in the debug log lines of AlarmListConnection; it leaves out the object
		// description.
		return GlobalTimeFormats.getCompactTime(getTimestamp()) + " " + getAlarmType() + " " + getObjName() + " " + getAlarmDesc();
	}

	public long getTimestamp() {
		return descriptor.getTimestamp();
	}

	public AlarmListDescriptor getDescriptor() {
		return descriptor;
	}

}
