package axs.object.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ByteStore;

import java.io.Serializable;

/**
 * The reasons a terminal gives to the security central when the alarm of its gate is switched on
 * and off by a user.
 */
public class SecurityAlarmCausalsSettings implements Serializable, BeanReferenceHolder
{
	static final long serialVersionUID = 7013402590127633346L;

	/**
	 * Two ints of 4 bytes, as copyTo writes them.
	 */
	public static final int SIZE = 8;

	private int gateCausalEnabled;
	private int gateCausalDisabled;

	/**
	 * The reason that switches the alarm on.
	 */
	public int getGateCausalEnabled()
	{
		return gateCausalEnabled;
	}

	/**
	 * The reason that switches the alarm off.
	 */
	public int getGateCausalDisabled()
	{
		return gateCausalDisabled;
	}

	public void copyTo(ByteStore bs)
	{
		// Enabled before disabled; set reads them back in the same order.
		bs.putInt(gateCausalEnabled);
		bs.putInt(gateCausalDisabled);
	}

	public void set(ByteStore bs)
	{
		gateCausalEnabled = bs.getInt();
		gateCausalDisabled = bs.getInt();
	}

	/**
	 * Copies the other settings; null is ignored.
	 */
	public void set(SecurityAlarmCausalsSettings other)
	{
		if (other != null)
		{
			gateCausalEnabled = other.gateCausalEnabled;
			gateCausalDisabled = other.gateCausalDisabled;
		}
	}

	public void writeReferences(ReferenceWriter writer)
	{
		// Both are reason beans taken in the second pass.
		writer.set2ndPassBean("gateCausalEnabled", gateCausalEnabled, BeanConstants.TYPE_REASON);
		writer.set2ndPassBean("gateCausalDisabled", gateCausalDisabled, BeanConstants.TYPE_REASON);
	}

	public void readReferences1stPass(ReferenceReader reader)
	{
		// Both reasons stay 0 until readReferences2ndPass sets them.
		gateCausalEnabled = 0;
		gateCausalDisabled = 0;
	}

	public void readReferences2ndPass(ReferenceReader reader)
	{
		gateCausalEnabled = reader.getBeanId("gateCausalEnabled");
		gateCausalDisabled = reader.getBeanId("gateCausalDisabled");
	}

	@Override
	public String toString()
	{
		return "[gateCausalEnabled=" + gateCausalEnabled + ",gateCausalDisabled=" + gateCausalDisabled + "]";
	}
}
