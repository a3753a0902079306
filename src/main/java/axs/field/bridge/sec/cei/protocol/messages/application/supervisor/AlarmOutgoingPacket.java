/*
 * Builds a five-byte alarm packet from an AlarmShell: a packed transition and event-type byte, a
 * short from CeiLibs.getSynthData, then a packed element class and number. The private helpers
 * look the alarm up in CeiAlarmMapping and CeiMapper tables chosen by the packet's own getId().
 * That value is read while the constructor is still running, so it can depend only on state the
 * superclass constructor has already set.
 */
package axs.field.bridge.sec.cei.protocol.messages.application.supervisor;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.protocol.messages.application.HAOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.sec.cei.util.CeiLibs;
import axs.object.status.buffer.AlarmShell;

public class AlarmOutgoingPacket extends HAOutgoingPacket
{
	public AlarmOutgoingPacket(CeiMessageHandler handler, AlarmShell alarm)
	{
		// The length 5 matches the body written below: one byte plus two shorts.
		super(handler, (byte)1, 5, alarm.getTime());
		getData().putByte(DigitalTransition.packTransition(getTransition(alarm), 	getEventType   (alarm)));
		getData().putShort(getSynthData(alarm));
		getData().putShort(DigitalTransition.packId(getElementClass    (alarm), 	getElementNumber(alarm)));
	}

	private byte getTransition(AlarmShell alarm)
	{
		return CeiLibs.getTransition(alarm.isValue());
	}

	private byte getEventType(AlarmShell alarm)
	{
    	return CeiAlarmMapping.get(getId()).getEventType(alarm.getAlarmId());
	}

	
	private byte   getElementClass(AlarmShell alarm)
	{
		return CeiMapper.get(getId()).getElementClass(alarm.getId());
	}

	private short getElementNumber(AlarmShell alarm)
	{
		return CeiMapper.get(getId()).getElementNumber(alarm.getId());
	}
	
	private short getSynthData(AlarmShell alarm)
	{
		return CeiLibs.getSynthData(alarm.getId());
	}

}
