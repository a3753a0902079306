/*
 * Extends a digital transition with a float value. set and copyTo read and write that float after
 * the digital fields.
 */
package axs.field.bridge.sec.cei.protocol.messages.application.status;

import axs.util.ByteStore;

public class AnalogicTransition extends DigitalTransition
{
	public final static int ANALOGIC_SIZE = 7;
	private float value;
	
	public AnalogicTransition(int id, byte state)
	{
		// Only the id and state are set; area, sensor, data, time and value are all zero.
		this(id, state, (byte) 0, (byte) 0, (short) 0, 0, 0f);
	}
	
	public AnalogicTransition(int id, byte state, byte applicationArea, byte sensorType, short data, long time, float value)
	{
		super(id,state,applicationArea,sensorType,data,time);
		setValue(value);
	}
	
	public AnalogicTransition(int id,ByteStore bts, long time)
	{
		super(id, bts, time);
	}
	
	@Override
	public void set(ByteStore bts)
	{
		super.set(bts);
		// The float is read only when isValid accepts the buffer. Otherwise value keeps whatever
		// it already held.
		if (isValid(bts))
		{
			setValue(bts.getFloat());
		}
	}

	@Override
	public void copyTo(ByteStore bts)
	{
		super.copyTo(bts);
		// The float is written after the digital fields only under the same isValid condition that
		// set uses.
		if (isValid(bts))
		{bts.putFloat(getValue());}
	}

	public float getValue()
	{
		return value;
	}

	private void setValue(float value)
	{
		this.value = value;
	}
}
