/*
 * Base for mappers that turn a CEI address into remote objects: subclasses supply getObjectId, and
 * getRemote resolves those ids through RemoteLibs. Failures are logged and produce an empty array,
 * never null.
 */
package axs.field.bridge.sec.cei.mapper;

import axs.db.rmi.RemoteLibs;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.rmi.Remote;
import java.util.LinkedList;

public abstract class BaseMapper extends ProxyDebugger implements Mapper
{
	private static final Remote[] EMPTY_REMOTE = new Remote[0];

	protected static final int[] EMPTY_ID = new int[0];

	public BaseMapper(Debugger debugger)
	{
		super(debugger);
	}

	/**
	 * True for null or when every entry is 0 (INVALID_ID), so a zero-length array also counts as
	 * empty.
	 */
	public static boolean isEmpty(int[] id)
	{
		if (id == null) return true;

		for (int i=0;i<id.length;i++)
			if (id[i] != 0) return false;

		return true;
	}

	@Override
	public Remote[] getRemote(CeiAddress address)
	{
		try
		{
			int[] id = getObjectId(address);

			if (isDeepDebug()) debug("getRemote(" + address + ")=" + ArrayUtils.toString(id));

			if (id == null || id.length <= 0) return EMPTY_REMOTE;

			LinkedList list = new LinkedList();

			// Ids with no remote are logged and skipped, so the result can be shorter than the id
			// array: ids {5, 9} with 9 unresolvable give one remote.
			for (int i=0;i<id.length;i++)
			{
				Remote remote = RemoteLibs.getRemote(id[i]);

				if (remote == null)
				{
					error("UNABLE TO GET REMOTE OBJ#" + id[i]);
				}
				else
				{
					debug("GOTTEN REMOTE OBJ#" + id[i] + ": " + remote);
					list.add(remote);
				}
			}

			Remote[] remote = (Remote[]) list.toArray(new Remote[list.size()]);

			if (isDeepDebug()) debug("Remote[]: " + toString(remote));

			return remote;
		}
		catch (Throwable e)
		{
			error(e);
		}

		return EMPTY_REMOTE;
	}

	@Override
	public abstract int[] getObjectId(CeiAddress address);

	private String toString(Remote[] remote)
	{
		return remote == null ? "[null]" : "[elements:" + remote.length + "]";
	}

	@Override
	public String toString()
	{
		return TextUtils.getName(this);
	}
}
