/*
 * Decodes a type-1 digital status change. After the common header come a 4-byte time, one byte, an
 * area/sensor byte and a flag byte, then a 2-byte value. The area/sensor byte splits into
 * application area and sensor type nibbles. CounterFlag8 decodes the flag byte into category and
 * location. The first byte and the 2-byte value are copied into a separate buffer, which is parsed
 * into a DigitalTransition that carries the packet id and time.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.db.util.CounterFlag8;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.util.CeiTime;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class IncomingDigitalStatusChangePacket extends CommonPacket
{
	private final long time;
	private final DigitalTransition transition;
	private final byte applicationArea;
	private final byte sensorType;
	private final byte location;
	private final boolean category;
	
	public IncomingDigitalStatusChangePacket(BaseApplicationIncomingPacket inner) throws Throwable
	{
		super(inner, (byte) 1);
		int serverTime = getData().getInt();
		time = CeiTime.getJavaTime(serverTime);
		// rebuilds the 3-byte DigitalTransition layout from the packet fields
		ByteStore bts = new ByteStore(3);
		// This byte goes straight into the transition buffer; the next two packet bytes are
		// decoded here and are not part of the transition.
		bts.putByte(getData().getByte());
		byte areaSensor = getData().getByte();
		applicationArea = MathUtils.getLeftNibble(areaSensor);
		sensorType = MathUtils.getRightNibble(areaSensor);
		CounterFlag8 flag = new CounterFlag8(getData().getByte());
		category = flag.getFlag();
		location = flag.getValue();
		// The short completes the 3 bytes: 1 from above plus these 2.
		bts.putShort(getData().getShort());
		// Without rewinding, DigitalTransition would start reading after the 3 bytes just written
		// instead of at the first one.
		bts.rewind();
		transition = new DigitalTransition(inner.getId(), bts, time);
	}
	
	public long getTime()
	{
		return time;
	}
	
	public DigitalTransition getTransition()
	{
		return transition;
	}
	
	public byte getApplicationArea()
	{
		return applicationArea;
	}
	
	public boolean isCategory()
	{
		return category;
	}
	
	public byte getLocation()
	{
		return location;
	}
	
	public byte getSensorType()
	{
		return sensorType;
	}
	
	@Override
	public String getString()
	{
		return super.getString() + ",time=" + TextUtils.getDateTime(time) + ",transition=" + transition + ",applicationArea=" + applicationArea + ",sensorType=" + sensorType + ",cat=" + category + ",location=" + location;
	}
}
