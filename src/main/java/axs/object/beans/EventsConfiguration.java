package axs.object.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.StatusInfo;
import axs.object.status.StatusUtils;
import axs.object.status.StatusValue;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * How each of the first 32 status bits of an object is reported: whether the event is enabled and
 * sent upward, its priority, its event type, the actions run on emission and on return, and
 * whether it raises an SNMP trap on emission or on return.
 * Each event takes 13 bytes: a flags byte (enabled, trap on emission, trap on return), the send
 * byte, the priority byte, the event type (2 bytes) and the two action ids (4 bytes each).
 * Status bits from 32 up are always enabled and sent, with the default priority.
 */
public class EventsConfiguration extends ExternalizableDbType implements BeanReferenceHolder
{
	static final long serialVersionUID = -3022536386154618317L;

	public static final int EVENTS = 32;
	public static final byte DEFAULT_PRIORITY = 2;
	/**
	 * 13 bytes per event: 1 flags + 1 send + 1 priority + 2 type + 4 + 4 actions. 32 events give
	 * 416.
	 */
	private static final int SIZE = EVENTS * 13;

	private static final int FLAG_ENABLED = 0x01;
	private static final int FLAG_TRAP_EMISSION = 0x02;
	private static final int FLAG_TRAP_RETURN = 0x04;

	private final boolean[] enabled = new boolean[EVENTS];
	private final boolean[] send = new boolean[EVENTS];
	private final boolean[] trapEmission = new boolean[EVENTS];
	private final boolean[] trapReturn = new boolean[EVENTS];
	private final byte[] priority = new byte[EVENTS];
	private final int[] typeId = new int[EVENTS];
	private final int[] onEmission = new int[EVENTS];
	private final int[] onReturn = new int[EVENTS];

	public EventsConfiguration()
	{
		// A fresh configuration has every event enabled and sent at priority 2, with no type, no
		// actions and no traps.
		for (int i = 0; i < EVENTS; i++)
		{
			enabled[i] = true;
			send[i] = true;
			priority[i] = DEFAULT_PRIORITY;
		}
	}

	/**
	 * Only the first 32 status bits are configurable; every other index falls back to the
	 * defaults.
	 */
	private static boolean isEvent(int n)
	{
		return n >= 0 && n < EVENTS;
	}

	// ---------------------------------------------------------------
	// --- static helpers on a bean
	// ---------------------------------------------------------------

	private static EventsConfiguration of(BaseBean bean)
	{
		// Beans that are not AxsBean have no events configuration; a null bean also gives null.
		return bean instanceof AxsBean ? ((AxsBean) bean).getEventCfg() : null;
	}

	/**
	 * Pulses (invalid indexes) and beans without events configuration are always enabled; a null
	 * bean never is.
	 */
	public static boolean isEnabled(BaseBean bean, int index)
	{
		if (bean == null)
			return false;
		EventsConfiguration cfg = of(bean);
		// Valid indexes from 32 up reach getEnabled, which reports them enabled.
		return cfg == null || !StatusValue.isValidIndex(index) || cfg.getEnabled(index);
	}

	/**
	 * Tells whether an event of the bean is to be notified.
	 * @return 0 to notify; -1 null bean, -2 invalid bean id, -3 event not to send, -4 event
	 *         disabled, -5 error while checking
	 */
	public static int eventCheck(BaseBean bean, int index, short alarm, boolean emission, boolean verbose)
	{
		try
		{
			if (bean == null)
				return -1;
			// Ids of zero or below are rejected even when the bean has no events configuration.
			if (bean.getId() <= 0)
				return -2;
			EventsConfiguration cfg = of(bean);
			if (cfg == null || !StatusValue.isValidIndex(index))
				return 0;
			// Disabled is tested before send, so an event that is both disabled and unsent returns
			// -4.
			if (!cfg.getEnabled(index))
				return -4;
			if (!cfg.getSend(index))
				return -3;
			return 0;
		}
		catch (Throwable t)
		{
			// Any exception, including one from the bean getters, is reported as -5 rather than
			// thrown.
			return -5;
		}
	}

	/**
	 * The alarm the server raises for the status bit of the bean (StatusInfo.forServer), 0 when
	 * the bit has none.
	 */
	public static short getAlarmId(BaseBean bean, int index)
	{
		if (bean == null || !StatusValue.isValidIndex(index))
			return 0;
		StatusInfo info = StatusUtils.getInfo(bean.getStatus(), index);
		// A bit whose info the server does not manage yields 0 even when the info exists.
		return info != null && info.isManagedByServer() ? info.getServerAlarm() : 0;
	}

	public static byte getPriority(BaseBean bean, int index)
	{
		EventsConfiguration cfg = of(bean);
		// Out-of-range indexes and beans without a configuration get DEFAULT_PRIORITY, 2.
		return cfg == null || !isEvent(index) ? DEFAULT_PRIORITY : cfg.priority[index];
	}

	public static int getTypeId(BaseBean bean, int index)
	{
		EventsConfiguration cfg = of(bean);
		return cfg == null || !isEvent(index) ? 0 : cfg.typeId[index];
	}

	public static boolean isTrapOnEmission(EventsConfiguration cfg, int index)
	{
		return cfg != null && isEvent(index) && cfg.trapEmission[index];
	}

	public static boolean isTrapOnReturn(EventsConfiguration cfg, int index)
	{
		return cfg != null && isEvent(index) && cfg.trapReturn[index];
	}

	// ---------------------------------------------------------------
	// --- single events
	// ---------------------------------------------------------------

	public boolean getEnabled(int n)
	{
		// Bits outside the 32 events always read as enabled and sent, and the setters below ignore
		// them.
		return !isEvent(n) || enabled[n];
	}

	public boolean getSend(int n)
	{
		return !isEvent(n) || send[n];
	}

	public void setEnabled(int n, boolean value)
	{
		if (isEvent(n))
			enabled[n] = value;
	}

	public void setSend(int n, boolean value)
	{
		if (isEvent(n))
			send[n] = value;
	}

	public void setPriority(int n, byte value)
	{
		if (isEvent(n))
			priority[n] = value;
	}

	public void setTypeId(int n, int value)
	{
		if (isEvent(n))
			typeId[n] = value;
	}

	public void setOnEmission(int n, int value)
	{
		if (isEvent(n))
			onEmission[n] = value;
	}

	public void setOnReturn(int n, int value)
	{
		if (isEvent(n))
			onReturn[n] = value;
	}

	public void setTrapEmission(int n, boolean value)
	{
		if (isEvent(n))
			trapEmission[n] = value;
	}

	public void setTrapReturn(int n, boolean value)
	{
		if (isEvent(n))
			trapReturn[n] = value;
	}

	// ---------------------------------------------------------------
	// --- whole arrays (copies; shorter arrays set the first events only)
	// ---------------------------------------------------------------

	public boolean[] getEnabled()
	{
		// The getters return copies, so callers cannot change the configuration through the
		// returned arrays.
		return enabled.clone();
	}

	public boolean[] getSend()
	{
		return send.clone();
	}

	public byte[] getPriority()
	{
		return priority.clone();
	}

	public int[] getTypeId()
	{
		return typeId.clone();
	}

	/**
	 * The action run when each bit rises, indexed by bit; the array covers all 64 bits, 0 meaning
	 * no action.
	 */
	public int[] getOnEmission()
	{
		// Only the first 32 entries are copied; the rest of the BITS-long array stays 0.
		int[] a = new int[StatusValue.BITS];
		System.arraycopy(onEmission, 0, a, 0, EVENTS);
		return a;
	}

	/**
	 * The action run when each bit falls, as getOnEmission.
	 */
	public int[] getOnReturn()
	{
		int[] a = new int[StatusValue.BITS];
		System.arraycopy(onReturn, 0, a, 0, EVENTS);
		return a;
	}

	public void setEnabled(boolean[] values)
	{
		// Longer arrays are cut at 32; shorter ones leave the later events unchanged. A null array
		// throws.
		System.arraycopy(values, 0, enabled, 0, Math.min(values.length, EVENTS));
	}

	public void setSend(boolean[] values)
	{
		System.arraycopy(values, 0, send, 0, Math.min(values.length, EVENTS));
	}

	public void setPriority(byte[] values)
	{
		System.arraycopy(values, 0, priority, 0, Math.min(values.length, EVENTS));
	}

	public void setTypeId(int[] values)
	{
		System.arraycopy(values, 0, typeId, 0, Math.min(values.length, EVENTS));
	}

	public void setOnEmission(int[] values)
	{
		System.arraycopy(values, 0, onEmission, 0, Math.min(values.length, EVENTS));
	}

	public void setOnReturn(int[] values)
	{
		System.arraycopy(values, 0, onReturn, 0, Math.min(values.length, EVENTS));
	}

	// ---------------------------------------------------------------
	// --- ExtDbType
	// ---------------------------------------------------------------

	public int getSize()
	{
		return SIZE;
	}

	public final byte getUID()
	{
		return TYPE_EVENTS_CONFIGURATION;
	}

	public void copyTo(ByteStore bs)
	{
		for (int i = 0; i < EVENTS; i++)
		{
			// Enabled and both trap flags share one byte in bits 0, 1 and 2; enabled with trap on
			// return gives 5.
			int flags = (enabled[i] ? FLAG_ENABLED : 0) | (trapEmission[i] ? FLAG_TRAP_EMISSION : 0) | (trapReturn[i] ? FLAG_TRAP_RETURN : 0);
			bs.putByte((byte) flags);
			bs.putBoolean(send[i]);
			bs.putByte(priority[i]);
			// The type id must fit 0 to 65535: it is written as two bytes and read back unsigned.
			bs.putShort((short) typeId[i]);
			bs.putInt(onEmission[i]);
			bs.putInt(onReturn[i]);
		}
	}

	public void set(ByteStore bs)
	{
		// Reads the fields event by event in exactly the order copyTo writes them.
		for (int i = 0; i < EVENTS; i++)
		{
			int flags = bs.getByte();
			enabled[i] = (flags & FLAG_ENABLED) != 0;
			trapEmission[i] = (flags & FLAG_TRAP_EMISSION) != 0;
			trapReturn[i] = (flags & FLAG_TRAP_RETURN) != 0;
			send[i] = bs.getBoolean();
			priority[i] = bs.getByte();
			typeId[i] = bs.getShort() & 0xFFFF;
			onEmission[i] = bs.getInt();
			onReturn[i] = bs.getInt();
		}
	}

	// ---------------------------------------------------------------
	// --- references: event types and actions
	// ---------------------------------------------------------------

	public void writeReferences(ReferenceWriter writer)
	{
		for (int i = 0; i < EVENTS; i++)
		{
			// The ids are written as references to event types and actions, to be resolved in the
			// second pass.
			writer.set2ndPassBean(BeanReferences.idx("typeId", i), typeId[i], BeanConstants.TYPE_EVENT_TYPE);
			writer.set2ndPassBean(BeanReferences.idx("onEmission", i), onEmission[i], BeanConstants.TYPE_ACTION);
			writer.set2ndPassBean(BeanReferences.idx("onReturn", i), onReturn[i], BeanConstants.TYPE_ACTION);
		}
	}

	public void readReferences1stPass(ReferenceReader reader)
	{
		for (int i = 0; i < EVENTS; i++)
		{
			// The first pass clears the ids, so a reference stays 0 until the second pass resolves
			// it.
			typeId[i] = 0;
			onEmission[i] = 0;
			onReturn[i] = 0;
		}
	}

	public void readReferences2ndPass(ReferenceReader reader)
	{
		for (int i = 0; i < EVENTS; i++)
		{
			// Each id is replaced by the one the reader maps for its reference.
			typeId[i] = reader.getBeanId(BeanReferences.idx("typeId", i));
			onEmission[i] = reader.getBeanId(BeanReferences.idx("onEmission", i));
			onReturn[i] = reader.getBeanId(BeanReferences.idx("onReturn", i));
		}
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("EventsConfiguration[");
		for (int i = 0; i < EVENTS; i++)
		{
			if (i > 0)
				sb.append(',');
			// Event 3, enabled, unsent, priority 2, type 7 prints as 3:E-2/t7.
			sb.append(i).append(':').append(enabled[i] ? 'E' : '-').append(send[i] ? 'S' : '-').append(priority[i]);
			if (typeId[i] != 0)
				sb.append("/t").append(typeId[i]);
			if (onEmission[i] != 0 || onReturn[i] != 0)
				sb.append("/a").append(onEmission[i]).append('-').append(onReturn[i]);
			if (trapEmission[i] || trapReturn[i])
				sb.append("/trap").append(trapEmission[i] ? 'E' : '-').append(trapReturn[i] ? 'R' : '-');
		}
		return sb.append(']').toString();
	}
}
