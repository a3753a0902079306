/*
 * Maps input status changes to zone status changes through a table of input index, zone index and
 * alarm code. When a mapped change arrives on an input that belongs to a zone, the input is
 * notified, and the zone is notified at the mapped index. On emission the input's memory alarm is
 * also set. On return the zone is notified with the summary bit, so it stays emitting while other
 * inputs still hold it. Summarizer takes a zone summary snapshot and later pushes the changed bits
 * to the zone as notifications, filtered by mode.
 */
package axs.field.bridge.security;

import axs.db.rmi.RemoteLibs;
import axs.db.types.AlarmUtils;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.InputStatusSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.object.beans.InputBean;
import axs.object.status.InputStatus;
import axs.object.status.StatusValue;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;

public class ZoneInputGenericLogic extends ProxyDebugger implements StatusChangeTrapper {
	private final SEC sec;
	private final Props[] props;
	
	// input status index, zone status index, alarm code
	public static final Props[]	PROPS={
		new Props((byte) 12,	(byte) 25,	(short) 203),
		new Props((byte) 0,		(byte) 0,	(short) 197),
		new Props((byte) 3,		(byte) 3,	(short) 508),
		new Props((byte) 5,		(byte) 18,	(short) 66),
		new Props((byte) 6,		(byte) 19,	(short) 41),
		new Props((byte) 7,		(byte) 23,	(short) 64),
		new Props((byte) 8,		(byte) 19,	(short) 41),
		new Props((byte) 16,	(byte) 21,	(short) 458),
		new Props((byte) 20,	(byte) 19,	(short) 457),
		new Props((byte) 11,	(byte) 20,	(short) 142),
		new Props((byte) 13,	(byte) 24,	(short) 214)
	};
	
	public ZoneInputGenericLogic(SEC sec) {
		this(sec, null);
	}
	
	/**
	 * A null custom table falls back to PROPS.
	 */
	public ZoneInputGenericLogic(SEC sec, Props[] customProps) {
		super(sec);
		this.sec=sec;
		this.props= customProps==null ? PROPS : customProps;
	}
	
	@Override
	public boolean	trapStatusChange(byte index, EventMessage m, BaseRemote remote) {
		try {
			Props	p=getProps(props, index);
			if(p == null) return false;
			
			AxsBean	b=remote.getAxsBean();
			if(b.getType() != BeanConstants.TYPE_INPUT) return false;
			
			InputBean	ib=(InputBean)b;
			if(ib.getZoneId() == 0) return false;
			
			// The input itself is always notified first, so the summary read below already
			// includes this change.
			remote.notifyStatusChange(MathUtils.getByte(index), m.value, m.alarmCode);
			
			boolean	value	= m.value;
			if(m.value)	((InputStatusSetter)remote).setMemoryAlarm(true);
			else					value	= sec.getSummarizingStatus(ib.getZoneId(), false, false).getBit(index);
			
			BaseRemote	br=(BaseRemote)RemoteLibs.getRemote(ib.getZoneId());
			error(br.getTag() + " NOTIFY " + AlarmUtils.getAlarmString(p.zoneAlarmCode) + " "+(value ? "EMISSION" : "RETURN"));
			br.notifyStatusChange(p.zoneStatusIndex, value, p.zoneAlarmCode);
			
			return true;// trap
		} catch(Throwable e) {
			error(e);
		}
		
		return false;// keep working
	}

	/**
	 * Holds a zone summary snapshot taken by set(); refresh() compares a new summary with it and
	 * notifies the zone of each bit that differs. Both calls pass the output and and flags fixed
	 * at construction.
	 */
	public static class Summarizer {
		final SEC	sec;
		final int			zoneId;
		final BaseRemote	zone;
		final boolean		output;
		final boolean		and;
		
		/**
		 * The last summary taken by set() or refresh(); null until set() runs or when the zone
		 * remote is missing.
		 */
		InputStatus	current,
					spare;
		
		public static enum			Modes {
			EMISSION_ONLY, RETURN_ONLY, ANY;
		}
		/**
		 * Names for the output and and constructor flags.
		 */
		public static final boolean	INPUT_ONLY=false, INPUT_AND_OUTPUT=true;
		public static final boolean	OR=false, AND=true;
		
		
		public Summarizer(SEC sec, int zoneId, boolean output, boolean and) {
			this.sec=sec;
			this.zoneId=zoneId;
			zone	= (BaseRemote)RemoteLibs.getRemote(zoneId);
			this.output	= output;
			this.and	= and;
		}
		
		public InputStatus	set() {
			// The summary is skipped, and current left null, when the zone id resolves to no
			// remote.
			current	= zone == null ? null : sec.getSummarizingStatus(zoneId, output, and);
			sec.debug("SET("+zoneId+","+(output)+") IS "+current);
			
			return current;
		}
		
		/**
		 * Needs a successful set() first; without it the method logs and returns null. Only bits 0
		 * to 63 that have a row in the default PROPS table are notified, and the mode drops
		 * emissions or returns.
		 */
		public InputStatus	refresh(Modes modes) throws RemoteException {
			if(current == null) {
				sec.error("REFRESH FAILED.");
				return null;
			}
			
			InputStatus	summarizing=sec.getSummarizingStatus(zoneId, output, and);
			StatusValue			changed	= current.changedBits(summarizing);
			InputStatus			diff	= new InputStatus(changed); 
			sec.debug("REFRESH("+zoneId+","+(output)+") IS "+current+" ^ "+summarizing+" --> "+diff+")");
			
			if(changed.isReset()) {
				sec.debug("NO REFRESH.");
			} else {
				for(byte index=0;index < 64;index++) {
					if(!changed.getBit(index))				continue;
				
					boolean	emission	= summarizing.getBit(index);
					
					if(emission && modes == Modes.RETURN_ONLY) continue;
					if(!emission && modes == Modes.EMISSION_ONLY) continue;
						
					Props p	= getProps(PROPS, index);
					if(p == null)		continue;
					
					sec.error(zone.getTag() + " REFRESH " + AlarmUtils.getAlarmString(p.zoneAlarmCode) + " "+(emission ? "EMISSION" : "RETURN"));
					zone.notifyStatusChange(p.zoneStatusIndex, emission, p.zoneAlarmCode);
				}
			}
			
			// The snapshot advances even when nothing changed, so the next refresh reports only
			// newer changes.
			this.current= summarizing;
			
			return summarizing;
		}
	}
	
	public static class Props {
		final byte			inputStatusIndex;
		final short			inputAlarmCode;
		final byte			zoneStatusIndex;
		final short			zoneAlarmCode;
		
		/**
		 * The argument order is input index, zone index, alarm code, and the same alarm code is
		 * stored for both input and zone.
		 */
		public Props(byte inputStatusIndex, byte zoneStatusIndex, short inputAlarmCode) {
			this.inputStatusIndex = inputStatusIndex;
			this.inputAlarmCode = inputAlarmCode;
			this.zoneStatusIndex= zoneStatusIndex;
			this.zoneAlarmCode	= inputAlarmCode;
		}
	}

	/**
	 * Linear scan that returns the first row whose input index matches, or null when none does.
	 */
	public static Props getProps(Props[] props, byte inputIndex) {
		for(int i=0;i < props.length;i++) {
			if(props[i].inputStatusIndex != inputIndex) continue;
			
			return props[i];
		}
		
		return null;
	}
}
