/*
 * Keeps a registry of host entries and uses it to decide whether an incoming address may connect
 * and which entry matches a host and port. Entries are indexed twice inside InfoMap: once by id,
 * and once by host as a list. A put or remove keeps both indexes in step, even when an id moves to
 * another host. allow() and getInfo() read the registry only when their enable flags are set. Each
 * public method that reads or changes the registry or the flags holds the lock on map.
 */
package axs.util.net;

import axs.interfaces.ExtendedDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.net.InetAddress;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class HostAddressChecker implements RMIAcceptor, IHostAddressChecker {
	private static final long serialVersionUID = 1644686135849603717L;

	/**
	 * Also serves as the lock for both enable flags, so a flag change and a lookup never
	 * interleave.
	 */
	private final InfoMap map = new InfoMap();

	/**
	 * Both flags start false, so until setEnabled runs, allow() accepts every address and
	 * getInfo() returns null.
	 */
	private boolean enabledFilter = false;
	private boolean enabledInfo = false;

	private final ExtendedDebugger logger = Logger.getDebugger("HostAddressChecker");
	private static final boolean ALLOW_ON_NULL_ADDRESS = false;

	@Override
	public void setEnabled(boolean enabledFilter, boolean enabledInfo) {
		synchronized(map) {
			// Logs only on a real change, but both flags are always written together as a pair.
			if (this.enabledFilter != enabledFilter || this.enabledInfo != enabledInfo) {
				logger.debug("HostAddressChecker filter is " + (enabledFilter ? "ENABLED" : "DISABLED"));
				logger.debug("HostAddressChecker info is " + (enabledInfo ? "ENABLED" : "DISABLED"));
				this.enabledFilter = enabledFilter;
				this.enabledInfo = enabledInfo;
			}
		}
	}

	@Override
	public void init(Info[] infos) {
		synchronized(map) {
			// init replaces the whole registry. A null array leaves it empty, and with the filter
			// on an empty registry allows every address.
			map.clear();
			if (infos != null) {
				for (int i = 0; i < infos.length; i++) {
					if (infos[i] == null) {
						continue;
					}
					updateInternal(infos[i], false);
				}
			}
		}
	}

	@Override
	public void update(Info info) {
		synchronized(map) {
			updateInternal(info, false);
		}
	}

	@Override
	public void delete(Info info) {
		synchronized(map) {
			updateInternal(info, true);
		}
	}

	/**
	 * Callers must already hold the lock on map. prev is the entry with the same id found in the
	 * list for info's host; an entry moved off another host is dropped silently, without the
	 * REMOVED log.
	 */
	private void updateInternal(Info info, boolean isDelete) {
		if (info == null) {
			logger.error("updateInternal(" + info + "," + isDelete + ") is invalid.");
			return;
		}
		Info prev;
		if (isDelete) {
			prev = map.remove(info);
		} else {
			prev = map.put(info);
		}
		if (prev != null) {
			logger.debug("REMOVED[" + prev.host + "]=" + prev);
		}
		if (!isDelete) {
			logger.debug("ADDED[" + info.host + "]=" + info);
		}
	}

	@Override
	public boolean allow(InetAddress address) {
		synchronized(map) {
			if (!enabledFilter) {
				logger.debug("allow(" + address + ") on DISABLED --> true");
				return true;
			}
			if (address == null) {
				logger.debug("allow(" + address + ") on NULL --> " + ALLOW_ON_NULL_ADDRESS);
				return ALLOW_ON_NULL_ADDRESS;
			}
			// An empty registry lets everything through rather than blocking everything.
			if (map.isEmpty()) {
				logger.debug("allow(" + address + ") on MAP.EMPTY --> true");
				return true;
			}
			// Tries the numeric address first and the host name only on a miss; getHostName may
			// need a reverse lookup.
			List<Info> list = map.get(address.getHostAddress());
			if (list == null) {
				list = map.get(address.getHostName());
			}
			// A host with no list is refused, and a host with a list is allowed as soon as one of
			// its entries is enabled.
			boolean allow = Info.isEnabled(list);
			logger.debug("allow(" + address + ") = " + list + " --> " + allow);
			return allow;
		}
	}

	@Override
	public Info getInfo(String host, int port) {
		if (host == null) {
			return null;
		}
		Info info = null;
		String message = "";
		synchronized(map) {
			// Returns the first entry in the host's list with that port; while enabledInfo is
			// false it is always null and an error is logged.
			info = enabledInfo ? map.get(host, port) : null;
			message = "getInfo(" + host + "," + port + "," + enabledInfo + ")";
		}
		// Logging happens after the lock is released, using the message built inside it.
		if (info == null) {
			logger.error(message + " IS NULL.");
		} else if (logger.isDeepDebug()) {
			logger.debug(message + " = " + info);
		}
		return info;
	}

	@Override
	public String list(String separator) {
		StringBuffer str = new StringBuffer();
		synchronized(map) {
			// Hosts come out in TreeMap key order; one entry prints by its own toString, and
			// several print as the bracketed list.
			for (String host : map.hosts()) {
				List<Info> list = map.get(host);
				str.append(TextUtils.addSpaces(host, 15, true) + ": ");
				switch(list.size()) {
					case 0 : str.append("EMPTY!"); break;
					case 1 : str.append(list.iterator().next()); break;
					default: str.append(list.toString()); break;
				}
				str.append(separator);
			}
		}
		return str.toString();
	}

	/**************************************************************************************************************
	 * SUPPORT CLASS INFO
	 **************************************************************************************************************/
	public static class Info {
		public final int id;
		public final boolean enabled;
		public final String host;
		public final int port;
		public final int socketType;
		public final boolean fmc;
		public final boolean wsmHttpTunnel;
		public final boolean wsmHttpReverseTunnel;

		/**
		 * For example, fmc with only wsmHttpReverseTunnel set yields the wrong-configuration
		 * label, and fmc with neither tunnel flag uses the FM form.
		 */
		@Override
		public String toString() {
			if (fmc) {
				if (wsmHttpTunnel || wsmHttpReverseTunnel) {
					if (wsmHttpTunnel) {
						return wsmHttpReverseTunnel ? "FM-COMPLETE-HTTP-TUNNEL" : "FM-HALF-HTTP_TUNNEL";
					} else {
						return "FM-WRONG-HTTP-TUNNEL-CONFIGURATION";
					}
				} else {
					return toString("FM");
				}
			} else {
				return toString("WSM");
			}
		}

		// the port is omitted when it is the default one for the kind (1099 for FM, 1100 for WSM)
		private String toString(String prefix) {
			return "(" + prefix + "#" + id + (fmc && port == 1099 || !fmc && port == 1100 ? "" : "@" + port) + (socketType == 0 ? "" : "." + TextUtils.getString(NetConstants.SOCKETS, socketType)) + (enabled ? "" : ".DISABLED") + ")";
		}

		public Info(int id, boolean enabled, String host, int port, int socketType, boolean fmc, boolean wsmHttpTunnel, boolean wsmHttpReverseTunnel) {
			this.id = id;
			this.enabled = enabled;
			this.host = host;
			this.port = port;
			this.socketType = socketType;
			this.fmc = fmc;
			this.wsmHttpTunnel = wsmHttpTunnel;
			this.wsmHttpReverseTunnel = wsmHttpReverseTunnel;
		}


		public static boolean isEnabled(List<Info> list) {// NOTA: il filtro abilita su presenza di qualsiasi visibile
			// A null or empty list counts as not enabled; the scan stops at the first enabled
			// entry.
			if (list == null) {
				return false;
			}
			for (Info info : list) {
				if (isEnabled(info)) {
					return true;
				}
			}
			return false;
		}

		public static boolean isEnabled(Info info) {
			return info == null ? false : info.enabled;
		}

		public static boolean isFmc(Info info) {
			return info == null ? false : info.fmc;
		}

		public static boolean isWsmHttpTunnel(Info info) {
			return info == null ? false : info.wsmHttpTunnel;
		}

		public static boolean isWsmHttpReverseTunnel(Info info) {
			return info == null ? false : info.wsmHttpReverseTunnel;
		}

	}

	/**************************************************************************************************************
	 * SUPPORT CLASS INFO-MAP
	 **************************************************************************************************************/
	private static class InfoMap {
		private final Map<Integer,Info> byId = new TreeMap<Integer,Info>();// ID ==> INFO
		private final Map<String,List<Info>> byHost = new TreeMap<String,List<Info>>();//HOST1 ==> LIST[<Info1,Info2,...>]

		/**
		 * Example: id 5 stored under host A, deleted with an Info giving host B. byId drops the A
		 * entry, and because the hosts differ it leaves A's list. The returned value is then
		 * whatever B's list held for id 5, usually null.
		 */
		Info remove(Info info) {
			if (info == null) {
				return null;
			}
			Info removed = byId.remove(new Integer(info.id));// verifico presenza id-info
			if (removed != null) {// presente
				if (!TextUtils.equals(removed.host,info.host)) {// se cambiato host da cui era associato
					removeByHost(removed);
				}
			}
			return removeByHost(info);
		}

		/**
		 * Matches by id only within the given host's list. It drops the host key once its list
		 * empties, so isEmpty() and hosts() reflect only hosts with live entries.
		 */
		Info removeByHost(Info info) {
			if (info == null) {
				return null;
			}
			String host = info.host;
			List<Info> list = get(host);// risolvo lista
			Info removed = byId(list,info.id);// verifico presenza ID
			if (removed == null) {
				return null;
			}
			list.remove(removed);// rimuovo informazione dalla coda lista
			if (list.isEmpty()) {// lista vuota
				byHost.remove(host);//rimuovo la key
			}
			return removed;
		}

		/**
		 * Returns the first match in list order, so with duplicate ports the earlier entry wins.
		 */
		Info byPort(List<Info> list,int port) {
			if (list == null || list.isEmpty()) {
				return null;
			}
			for (Info info : list) {
				if (info.port == port) {
					return info;
				}
			}
			return null;
		}

		Info byId(List<Info> list,int id) {
			if (list == null || list.isEmpty()) {
				return null;
			}
			for (Info info : list) {
				if (info.id == id) {
					return info;
				}
			}
			return null;
		}

		Info get(String host, int port) {
			return byPort(get(host),port);
		}

		Set<String> hosts() {
			return byHost.keySet();
		}

		List<Info> get(String host) {
			return byHost.get(host);
		}

		boolean isEmpty() {
			return byHost.isEmpty();
		}

		/**
		 * Example: id 5 under host A, then put with host B. byId is replaced, the old entry leaves
		 * A's list, and a new list for B is created, so the result is null. Re-putting on the same
		 * host removes the old entry and appends the new one at the end, which changes byPort
		 * order.
		 */
		Info put(Info info) {
			if (info == null) {
				return null;
			}
			Info prev = byId.put(new Integer(info.id),info);// put per ID-INFO
			if (prev != null) {
				if (!TextUtils.equals(prev.host,info.host)) {// se host diversi per id
					removeByHost(prev);
				}
			}
			String host = info.host;
			List<Info> list = get(host);
			if (list == null) {
				List<Info> linked = new LinkedList<Info>();
				linked.add(info);
				byHost.put(host,linked);
				return null;
			} else {
				Info removed = byId(list,info.id);
				if (removed != null) {
					list.remove(removed);// presente rimuovo il vecchio
				}
				list.add(info);
				return removed;
			}
		}

		void clear() {
			byHost.clear();
			byId.clear();
		}
	}
}
