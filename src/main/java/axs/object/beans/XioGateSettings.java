/*
 * Holds a gate's operating settings as a modality byte, a type byte and an
 * UnlockedXioGateSettings, and presents them as one composite gate type. Type 100 marks a base
 * gate whose behavior follows the modality, which maps to composite 100, 101 or 102. Type 101
 * defers to the gate type stored in the unlocked settings. marshall and unmarshall define a fixed
 * layout that copyFrom reuses for a deep copy: two bytes, then the unlocked settings, then FREE
 * reserved bytes. Both methods must keep the same order.
 */
package axs.object.beans;

import axs.util.TextUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;

public class XioGateSettings
{
	private static final int FREE = 10; // não usados por enquanto
	public static final int SIZE = 426; // gate modality, gate type, UnlockedXioGateSettings e FREE
	
	private byte gateModality; // diferenciação principal, define as rotinas de tratativa de gate
	private byte type;
	private final UnlockedXioGateSettings settings;
	
	public XioGateSettings()
	{
		this.settings = new UnlockedXioGateSettings();
		// A new instance is a base gate with modality 0, so its composite type is 100.
		this.type = 100;
	}
	
	public XioGateSettings(byte gateModality)
	{
		this();
		setCompositeGateType(gateModality);
	}
	
	public int getSize()
	{
		return SIZE;
	}

	@Override
	public String toString()
	{
		return TextUtils.getName(this) + "[" + "gateModality=" + gateModality + ",type=" + type + "," + settings + "]";
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == null)
			return false;
		try
		{
			// An object of another class ends in the ClassCastException catch and compares
			// unequal.
			XioGateSettings t = (XioGateSettings) obj;

			if(this.gateModality != t.gateModality)
				return false;
			if(this.type != t.type)
				return false;
			if(!this.settings.equals(t.settings))
				return false;
			return true;
		}
		catch (ClassCastException cce)
		{
		}
		return false;
	}
	
	public byte getGateModality()
	{
		return gateModality;
	}

	public void setGateModality(byte gateModality)
	{
		this.gateModality = gateModality;
	}
	
	public boolean isGateHandFree()
	{
		final int gType = getCompositeGateType();
		// Hand-free covers both layouts: unlocked gate types 5 and 6, and base composites 101 and
		// 102.
		return gType == 5 || gType == 6 || gType == 101 || gType == 102;
	}
	
	public boolean isSecurityGate()
	{
		return getCompositeGateType() == 4;
	}

	@Override
	public int hashCode()
	{
		// The unlocked settings are left out of the hash; equal objects still share modality and
		// type, so their hashes match.
		return new HashCodeBuilder(173, 701).append(gateModality).append(type).toHashCode();
	}

	// ########################### GETs e SETs
	public byte getType()
	{
		return type;
	}
	
	public boolean isGateBase()
	{
		return getType() == 100;
	}

	public void setType(byte type)
	{
		// Only 100 and 101 are accepted. Any other value, including one read by unmarshall, keeps
		// the current type.
		if(type == 100 || type == 101)
			this.type = type;
	}
	
	public int getCompositeGateType()
	{
		int r;
		if(isGateBase())
		{
			// Example: modality GATE_HAND_FREE_SINGLE (5) on a base gate gives 101, and any
			// modality other than 5 or 6 gives 100.
			switch(getGateModality())
			{
				case XioGateBean.GATE_HAND_FREE_SINGLE:
					r = 101;
					break;
				case XioGateBean.GATE_HAND_FREE_DOUBLE:
					r = 102;
					break;
				default:
					r = 100;
					break;
			}
		}
		else
			r = getSettings().getGateType();
		return r;
	}

	/**
	 * Example: 102 sets type 100, clears the unlocked gate type and sets modality
	 * GATE_HAND_FREE_DOUBLE, so getCompositeGateType returns 102. Passing 4 sets type 101 and
	 * unlocked gate type 4, which isSecurityGate reports. Values above 102 set type 100 but leave
	 * the modality unchanged.
	 */
	public void setCompositeGateType(int compositeGateType)
	{
		if(compositeGateType < 100)
		{
			setType((byte) 101);
			getSettings().setGateType(compositeGateType);
		}
		else
		{
			setType((byte) 100);
			getSettings().setGateType(0);

			switch(compositeGateType)
			{
				case 100:
					setGateModality(XioGateBean.GATE_NO_CONTROL);
					break;
				case 101:
					setGateModality(XioGateBean.GATE_HAND_FREE_SINGLE);
					break;
				case 102:
					setGateModality(XioGateBean.GATE_HAND_FREE_DOUBLE);
					break;
			}

		}
	}
	
	public UnlockedXioGateSettings getSettings()
	{
		return settings;
	}
	
	public void setSettings(UnlockedXioGateSettings settings)
	{
		axs.util.ExtDbTypeUtils.copy(settings, this.settings);
	}

	public boolean copyFrom(XioGateSettings other)
	{
		if(other == null)
			return false;

		// Serializes other into a buffer of exactly its size and reads it back. The result is a
		// deep copy whose type still passes through setType's filter.
		final axs.util.ByteStore c = new axs.util.ByteStore(other.getSize());
		other.marshall(c);
		c.rewind();
		this.unmarshall(c);
		return true;
	}

	protected void marshall(axs.util.ByteStore c)
	{
		c.putByte(getGateModality());
		c.putByte(getType());
		getSettings().copyTo(c);
		// Skips the FREE reserved bytes, which SIZE counts as part of the block.
		c.move(FREE);
	}
	
	protected void unmarshall(axs.util.ByteStore c)
	{
		setGateModality(c.getByte());
		setType(c.getByte());
		getSettings().set(c);
		c.move(FREE);
	}
}
