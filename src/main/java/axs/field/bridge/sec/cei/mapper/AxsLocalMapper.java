/*
 * Resolves CEI addresses to local AXS object ids by scanning the remote objects whose ids the
 * registered collectors report. It also reads a CEI class and element number back from each
 * object. getObjectId and getId fetch the local remotes and filter them with match, which relies
 * on getElementClass and getElementNumber; the id-based lookups go through getRemote first. Errors
 * are logged and turned into the invalid values from Mapper rather than thrown.
 */
package axs.field.bridge.sec.cei.mapper;

import axs.db.rmi.RemoteLibs;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;

import java.rmi.Remote;
import java.util.ArrayList;

public class AxsLocalMapper extends BaseMapper
{
	/**
	 * Aggregates the collectors added through this mapper; their ids define which local objects
	 * every scan considers.
	 */
	private final AxsIdCollector collector;

	public AxsLocalMapper(Debugger debugger)
	{
		super(debugger);
		collector = new AxsIdCollector(debugger);
	}

	public void add(IdCollector collector)
	{
		this.collector.add(collector);
	}

	public void remove(IdCollector collector)
	{
		this.collector.remove(collector);
	}

	/**
	 * Each criterion the address carries must agree, and a remote whose parent id is ANY_PARENT
	 * passes the parent check whatever the address asks. For example, an address with parent 4,
	 * class 10 and number 3 matches a remote with parent 4, a type mapped to class 10 and acronym
	 * "3". Any failure yields false.
	 */
	private boolean match(CeiAddress address, Remote remote)
	{
		try
		{
			if (address.hasParentId())
			{
				int parentId = RemoteLibs.getParentId(remote);

				if (parentId != ANY_PARENT)
					if (parentId != address.parentId) return false;
			}

			if (address.hasClass())
			{
				byte elementClass = getElementClass(remote);
				if (!(address.elementClass == elementClass)) return false;
			}

			// With no number in the address, passing the parent and class checks is enough.
			if (!address.hasNumber()) return true;

			short elementNumber = getElementNumber(remote);
			if (address.elementNumber == elementNumber) return true;
		}
		catch (Throwable e)
		{
			error("Error processing match(" + address + "): " + e);
		}

		return false;
	}

	@Override
	public int[] getObjectId(CeiAddress address)
	{
		if (address == null) return EMPTY_ID;

		// A fully addressed request stops at the first matching object, so the result holds one
		// id, which is INVALID_ID if nothing matched.
		if (address.isAddressed()) return new int[] {getId(address)};
		// A main unit is answered with its parent id alone, without any remote lookup.
		if (address.isMainUnit()) return new int[] {address.parentId};

		// Only objects whose ids the collectors report are scanned; if none are found the result
		// is empty.
		Remote[] remote = RemoteLibs.getLocal(collector.getConfiguredIds());
		if (remote == null || remote.length <= 0) return EMPTY_ID;

		ArrayList list = new ArrayList(remote.length);

		for (int i = 0; i < remote.length; i++)
		{
			try
			{
				if (!match(address, remote[i])) continue;

				int id = RemoteLibs.getId(remote[i]);
				// Objects reporting INVALID_ID are left out, so the array holds only usable ids.
				if (id == INVALID_ID) continue;
				list.add(new Integer(id));
			}
			catch (Throwable e)
			{
				error("Error processing getObjectId(" + address + "): " +  e);
			}
		}

		return ArrayUtils.getIntArray(list);
	}

	public int getId(CeiAddress address)
	{
		try
		{
			// Returns the id of the first matching remote in the array RemoteLibs hands back.
			Remote[] remote = RemoteLibs.getLocal(collector.getConfiguredIds());

			for (int i = 0;i<remote.length;i++)
				if (match(address, remote[i])) return RemoteLibs.getId(remote[i]);
		}
		catch (Throwable e)
		{
			error("AxsLocalMapper.getId(" + address + ") -> " + e);
		}

		return INVALID_ID;
	}

	public byte getElementClass(Remote remote)
	{
		try
		{
			// The class comes from the object type via the static table in CeiMapper, so an
			// unlisted type gives INVALID_CEI_CLASS.
			return CeiMapper.getClassFromType(RemoteLibs.getType(remote));
		}
		catch (Throwable e)
		{
			error("AxsLocalMapper.getElementClass(" + remote + ") -> " + e);
		}

		return INVALID_CEI_CLASS;
	}

	public short getElementNumber(Remote remote)
	{
		try
		{
			// the acronym holds the CEI element number
			String acronym = RemoteLibs.getAcronym(remote);
			// An undefined acronym and a non-numeric one (through the caught parse error) both
			// give INVALID_CEI_NUMBER.
			if ("<UNDEF>".equals(acronym)) return INVALID_CEI_NUMBER;
			return Short.parseShort(acronym);
		}
		catch (Throwable e)
		{
			error("AxsLocalMapper.getElementNumber(" + remote + ") -> " + e);
		}

		return INVALID_CEI_NUMBER;
	}

	@Override
	public byte getElementClass(int id)
	{
		return getElementClass(getRemote(id));
	}

	@Override
	public short getElementNumber(int id)
	{
		return getElementNumber(getRemote(id));
	}

	@Override
	public boolean isCeiObject(int id)
	{
		try
		{
			byte cei_class = getElementClass(id);
			if (isDeepDebug()) debug("AxsLocalMapper.isCeiObject(" + id + ").class=" + cei_class);
			// Both class and number must be valid, and the number is only fetched once the class
			// is.
			if (cei_class == INVALID_CEI_CLASS) return false;

			short cei_element = getElementNumber(id);
			if (isDeepDebug()) debug("AxsLocalMapper.isCeiObject(" + id + ").number=" + cei_element);
			return cei_element != INVALID_CEI_NUMBER;
		}
		catch (Throwable e)
		{
			error("AxsLocalMapper.isCeiObject(" + id + ") -> " + e);
		}

		return false;
	}

	private Remote getRemote(int id)
	{
		Remote remote = RemoteLibs.getRemote(id);
		if (isDeepDebug()) debug("AxsLocalMapper.getRemote(" + id + ")=" + remote);
		return remote;
	}
}
