package axs.object.beans;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * A function key of a terminal keyboard: the key code it is bound to, the kind of function
 * (e.g. 9 reason, 56 enquiry, 60 swipe conversion, 96 arbitrary reason) and the id of the object
 * the function uses.
 */
public class FunctionKey implements Serializable, Cloneable
{
	static final long serialVersionUID = -1016263745541263412L;

	private byte keyCode;
	private short functionType;
	private int functionId;

	public FunctionKey()
	{
	}

	public FunctionKey(byte keyCode, short functionType, int functionId)
	{
		this.keyCode = keyCode;
		this.functionType = functionType;
		this.functionId = functionId;
	}

	/**
	 * Marshalled size in bytes.
	 */
	public static int getSize()
	{
		// 1 byte key code, 2 bytes function type, 4 bytes function id; must match what marshal
		// writes.
		return 1 + 2 + 4;
	}

	public void marshal(ByteStore bs)
	{
		bs.putByte(keyCode);
		bs.putShort(functionType);
		bs.putInt(functionId);
	}

	/**
	 * Reads in the order marshal writes; the two must change together.
	 */
	public void unmarshal(ByteStore bs)
	{
		keyCode = bs.getByte();
		functionType = bs.getShort();
		functionId = bs.getInt();
	}

	public byte getKeyCode()
	{
		return keyCode;
	}

	public void setKeyCode(byte keyCode)
	{
		this.keyCode = keyCode;
	}

	public short getFunctionType()
	{
		return functionType;
	}

	public int getFunctionId()
	{
		return functionId;
	}

	public void setFunctionId(int functionId)
	{
		this.functionId = functionId;
	}

	@Override
	public Object clone()
	{
		return new FunctionKey(keyCode, functionType, functionId);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof FunctionKey && ((FunctionKey) o).keyCode == keyCode && ((FunctionKey) o).functionType == functionType
			&& ((FunctionKey) o).functionId == functionId;
	}

	@Override
	public int hashCode()
	{
		// Uses the same three fields equals compares, so equal keys get the same hash.
		return (keyCode * 31 + functionType) * 31 + functionId;
	}

	@Override
	public String toString()
	{
		return "[key=" + keyCode + ",type=" + functionType + ",id=" + functionId + "]";
	}
}
