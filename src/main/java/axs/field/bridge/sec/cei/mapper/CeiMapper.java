/*
 * Keeps one mapper per id in a shared registry and turns AXS objects found for a CEI address into
 * digital transitions. Each instance wraps an AxsLocalMapper, and the collectors added here decide
 * which local objects are searched. getDigitalTransitions resolves the address to remotes and
 * reads each bean's status. It picks one CEI code per object from the status flags and then
 * appends transitions for disabled sensors. The static tables translate between AXS object types
 * and CEI element classes.
 */
package axs.field.bridge.sec.cei.mapper;

import axs.db.Input;
import axs.db.store.Database;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.BaseRemote;
import axs.object.beans.BaseBean;
import axs.object.status.FMCStatus;
import axs.object.status.InputStatus;
import axs.object.status.OutputStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.ZoneStatus;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.rmi.Remote;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class CeiMapper
{
	/**
	 * Read once at class load; it decides whether type 23 and class 11 map to each other.
	 */
	public static final boolean AREA_MANAGEMENT_ENABLED = AcSettings.isAreaManagementEnabled();

	private static final boolean USE_COMPLETE_OUTPUT_NOTIFY = false;
	private static final boolean USE_STANDARD_INPUT_PRIORITY = false;

	private static final DigitalTransition[] EMPTY = new DigitalTransition[0];

	private final AxsLocalMapper mapper;
	{
		mapper = new AxsLocalMapper(Logger.getDebugger("Mapper"));
	}

	private static final Map<Integer, CeiMapper> map = new TreeMap<>();

	private static final ExtendedDebugger logger = Logger.getDebugger("Cei.Mapper");

	public static CeiMapper get(int id)
	{
		return get(id, null);
	}

	/**
	 * The first call for an id stores the given mapper, or a new one when that is null; later
	 * calls return the stored instance and ignore the argument. Id 0 is rejected with
	 * InvalidParameterException.
	 */
	public static CeiMapper get(int id, CeiMapper mapper)
	{
		if (id == 0) throw new InvalidParameterException("Cannot retrieve a mapper with id == 0!");

		Integer integer = new Integer(id);

		synchronized (map)
		{
			CeiMapper ceimapper = map.get(integer);

			if (ceimapper == null)
			{
				ceimapper = (mapper == null) ? new CeiMapper() : mapper;
				map.put(integer, ceimapper);
				logger.debug("Creating mapper(" + id + ")");
			}

			return ceimapper;
		}
	}

	public void add(IdCollector collector)
	{
		mapper.add(collector);
	}

	public void remove(IdCollector collector)
	{
		mapper.remove(collector);
	}

	public int[] getRemoteId(CeiAddress address)
	{
		return mapper.getObjectId(address);
	}

	public boolean isCeiObject(int id)
	{
		boolean result = mapper.isCeiObject(id);
		mapper.debug("ID=" + id + "=>" + result + " " + mapper);
		return result;
	}

	public byte getElementClass(int id)
	{
		return mapper.getElementClass(id);
	}

	public short getElementNumber(int id)
	{
		return mapper.getElementNumber(id);
	}

	public Remote[] getRemote(CeiAddress address)
	{
		return mapper.getRemote(address);
	}

	public DigitalTransition[] getDigitalTransitions(CeiAddress address)
	{
		Remote[] remote = mapper.getRemote(address);
		ArrayList list = new ArrayList(remote.length);

		for (int i=0;i<remote.length;i++)
			processRemote(list, remote[i]);

		// Disabled-sensor transitions are appended after the per-object ones, so they come last in
		// the returned array.
		processDisabled(address, list);

		return (DigitalTransition[]) list.toArray(new DigitalTransition[list.size()]);
	}

	// maps an AXS object type to its CEI element class (0 when it has none)
	public static byte getClassFromType(short type)
	{
		// Several types share class 1, so the mapping does not round-trip for them: type 75 gives
		// class 1, and getTypeFromClass(1) gives 77.
		switch (type)
		{
			case 2: return 9;
			case 3:
			case 75:
			case 77:
			case 78:
			case 148:
			case 188: return 1;
			case 6: return 10;
			case 7: return 12;
			case 23:
			if (AREA_MANAGEMENT_ENABLED) return 11;
			return 9;
			default: return 0;
		}
	}

	// maps a CEI element class back to an AXS object type (0 when unknown)
	public static short getTypeFromClass(byte clazz)
	{
		switch (clazz)
		{
			case 1: return 77;
			case 9: return 2;
			case 10: return 6;
			// Without area management, class 11 returns the same type as class 9.
			case 11: if (AREA_MANAGEMENT_ENABLED) return 23;
									   return 2;
			case 12: return 7;
			default: return 0;
		}
	}

	private void processRemote(ArrayList list, Remote remote)
	{
		try
		{
			// A remote that is not a BaseRemote throws here; the error is logged and that object
			// contributes nothing.
			BaseBean bean = ((BaseRemote) remote).getAxsBean();
			processBean(list, bean);
		}
		catch (Throwable e)
		{
			mapper.error(e);
		}
	}

	private void processDisabled(CeiAddress address, ArrayList list)
	{
		processDisabledSensors(address, list);
	}

	private void processDisabledSensors(CeiAddress address, ArrayList list)
	{
		// Only requests for all classes (0) or class 10 look at disabled sensors.
		if (!(address.elementClass == 0 || address.elementClass == 10)) return;

		int[] id = mapper.getObjectId(CeiAddress.getSensor(address));

		for (int i=0;i<id.length;i++)
		{
			try
			{
				Integer integer = new Integer(id[i]);
				// A sensor whose input bean is disabled adds the code-10 transition from
				// getDisabled, and a lookup error skips just that id.
				if (!((Input) Database.get().input().get(integer)).getBean().isEnabled()) list.add(getDisabled(id[i]));
			}
			catch (Throwable e)
			{
				mapper.error(e);
			}
		}
	}

	private void processBean(ArrayList list, BaseBean bean)
	{
		DigitalTransition[] transitions = getDigitalTransitions(bean);
		for (int i=0;i<transitions.length;i++) list.add(transitions[i]);
	}

	private DigitalTransition[] getDigitalTransitions(BaseBean bean)
	{
		if (bean == null) return EMPTY;

		Status status = bean.getStatus();
		if (status == null) return EMPTY;

		DigitalTransition[] transitions = EMPTY;

		// Status types 3 and 4 are both handled as FMC status, and any other type yields no
		// transition.
		switch (status.getType())
		{
			case 2: transitions = getZoneDigitalTransitions(bean.getId(), status); break;
			case 3:
			case 4: transitions = getFMCDigitalTransitions(bean.getId(), status); break;
			case 6: transitions = getInputDigitalTransitions(bean.getId(), status); break;
			case 7: transitions = getOutputDigitalTransitions(bean.getId(), status); break;
			default: break;
		}

		return transitions;
	}

	private DigitalTransition[] getFMCDigitalTransitions(int id, Status status)
	{
		FMCStatus fmcStatus = (FMCStatus) StatusUtils.getVerifiedStatus(status);

		// Flags are tested in order and the first one set wins, so a disabled FMC on battery power
		// reports only code 10; with no flag set, code 30 is sent with value false.
		if (fmcStatus.isDisabled()) return getArray(id, (byte) 10);
		if (fmcStatus.isBatteryPower()) return getArray(id, (byte) 18);
		if (fmcStatus.isPowerUnknown()) return getArray(id, (byte) 19);
		if (fmcStatus.isNtpServerError()) return getArray(id, (byte) 28);
		if (fmcStatus.isNtpOffsetError()) return getArray(id, (byte) 29);

		return getArray(id, (byte) 30, false);
	}

	private DigitalTransition[] getZoneDigitalTransitions(int id, Status status)
	{
		ZoneStatus zoneStatus = (ZoneStatus) StatusUtils.getVerifiedStatus(status);

		// Disabled outranks tampering, which outranks partial disable; otherwise code 2 carries
		// the alarm state as its value.
		if (zoneStatus.isDisabled()) return getArray(id, (byte) 10);
		if (zoneStatus.isTampering()) return getArray(id, (byte) 3);
		if (zoneStatus.isPartialDisable()) return getArray(id, (byte) 12);

		return getArray(id, (byte) 2, zoneStatus.isAlarm());
	}

	private DigitalTransition[] getInputDigitalTransitions(int id, Status status)
	{
		InputStatus inputStatus = (InputStatus) StatusUtils.getVerifiedStatus(status);

		// Checks run from disabled down to plain alarm, so a cut alarm that also has a tamper flag
		// reports code 8; the fallback is code 12 carrying the partial-disable state.
		if (inputStatus.isDisabled()) return getArray(id, (byte) 10);
		if (inputStatus.isShortCutAlarm()) return getArray(id, (byte) 7);
		if (inputStatus.isCutAlarm()) return getArray(id, (byte) 8);
		if (inputStatus.isTamperAlarm()) return getArray(id, (byte) 3);
		if (inputStatus.isAlarm()) return getArray(id, (byte) 2);

		return getArray(id, (byte) 12, inputStatus.isPartialDisable());
	}

	private DigitalTransition[] getOutputDigitalTransitions(int id, Status status)
	{
		OutputStatus outputStatus = (OutputStatus) StatusUtils.getVerifiedStatus(status);
		// Outputs always report code 23, with the activation state as the value.
		return getArray(id, (byte) 23, outputStatus.isOutputActivated());
	}

	private DigitalTransition getDisabled(int id)
	{
		return getTransition(id, (byte) 10, true);
	}


	private DigitalTransition[] getArray(int id, byte cei)
	{
		return getArray(id, cei, true);
	}

	/**
	 * Wraps a single transition, so each object contributes exactly one entry.
	 */
	private DigitalTransition[] getArray(int id, byte cei, boolean value)
	{
		return new DigitalTransition[] {getTransition(id, cei, value)};
	}

	private DigitalTransition getTransition(int id, byte cei, boolean value)
	{
		// Class and number are read again from the remote object for each transition, and the
		// timestamp is taken when the transition is built.
		return new DigitalTransition(id, value, cei, getElementClass(id), getElementNumber(id), System.currentTimeMillis());
	}
}
