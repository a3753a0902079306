package axs.object.status;

import java.util.Map;
import java.util.TreeMap;

/**
 * The status bits of a status type that the server manages, each with the alarm code the server
 * raises for it (StatusInfo.forServer).
 */
public class ServerMetaData
{
	/**
	 * Shared instance, returned both for a null status and for a status with no server managed
	 * bits.
	 */
	public static final ServerMetaData EMPTY_META_DATA = new ServerMetaData(new TreeMap());

	/**
	 * Byte index of the bit to Short server alarm code.
	 */
	private final Map serverAlarms;

	private ServerMetaData(Map serverAlarms)
	{
		this.serverAlarms = serverAlarms;
	}

	/**
	 * Collects the server managed bits of the status; a null status gives the empty meta data.
	 */
	public static ServerMetaData create(Status status)
	{
		if (status == null)
			return EMPTY_META_DATA;
		// A TreeMap keeps the Byte keys in index order, so toString lists bits lowest first.
		Map map = new TreeMap();
		StatusInfo[] infos = status.getInfo();
		for (int i = 0; i < infos.length; i++)
		{
			if (infos[i].isManagedByServer())
				map.put(new Byte(infos[i].getIndex()), new Short(infos[i].getServerAlarm()));
		}
		// Reuses the shared empty instance rather than wrapping an empty map.
		return map.isEmpty() ? EMPTY_META_DATA : new ServerMetaData(map);
	}

	@Override
	public String toString()
	{
		return "ServerMetaData" + serverAlarms;
	}
}
