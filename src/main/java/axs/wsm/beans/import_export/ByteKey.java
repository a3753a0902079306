/*
 * Pairs a bean type with a one-byte id, so that objects addressed by byte ids can be used as hash
 * map keys; equality and hashing cover both fields.
 */
package axs.wsm.beans.import_export;

import axs.wsm.beans.BeanUtils;

import java.io.Serializable;

public final class ByteKey
implements Serializable
	{
	private static final long serialVersionUID = 1715799978317924668L;

	public final byte byteId;
	public final short type;

	public ByteKey(short type, byte byteId)
		{
		this.byteId = byteId;
		this.type = type;
		}


	@Override
	public int hashCode()
		{
		final int prime = 31;
		int result = 1;
		result = prime * result + byteId;
		result = prime * result + type;
		return result;
		}


	@Override
	public boolean equals(Object obj)
		{
		if (this == obj)
			{
			return true;
			}
		if (obj == null)
			{
			return false;
			}
		if (getClass() != obj.getClass())
			{
			return false;
			}
		final ByteKey other = (ByteKey)obj;
		if (byteId != other.byteId)
			{
			return false;
			}
		if (type != other.type)
			{
			return false;
			}
		return true;
		}


	@Override
	public String toString()
		{
		// Prints the readable type name from BeanUtils instead of the raw type number.
		return "ByteId[" + byteId + "," + BeanUtils.getTypeName(type) + "]";
		}

	}
