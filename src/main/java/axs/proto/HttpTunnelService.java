/*
 * Translates TCP socket addresses into HTTP or HTTPS URIs for the tunnel's default connector and
 * acceptor. Mappings come from two sources: one built from StoreSettings, which is checked first,
 * and one per record of the wsm store, held in dbTranslations and kept current through the Trigger
 * callbacks. startup installs this object as the translator and calls refresh, refresh enables or
 * disables the service according to the settings, and shutdown disables it and puts
 * EMPTY_TRANSLATOR back. Target changes are announced through HttpTunnel.fireTargetAdded and
 * fireTargetRemoved. Store-side code skips these events for the settings mapping's address,
 * because that mapping announces it itself.
 */
package axs.proto;

import axs.beans.NetUtils;
import axs.db.Wsm;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.db.store.Trigger;
import axs.object.beans.NetDeviceBean;
import axs.tunnel.http.client.HttpClientRegistry;
import axs.util.StringUtils;
import axs.util.logger.Logger;
import axs.util.net.tunnel.http.HttpTranslatingAcceptor;
import axs.util.net.tunnel.http.HttpTranslatingConnector;
import axs.util.net.tunnel.http.HttpTunnel;
import axs.util.net.tunnel.http.TcpHttpTranslator;
import axs.util.properties.BaseSettings;
import axs.util.properties.StoreSettings;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class HttpTunnelService implements Trigger, TcpHttpTranslator {

	/**
	 * Null object used when the settings give no valid address. Every method returns null, so
	 * translate falls through to the store map and getValidTargets adds nothing.
	 */
	private final Mapping noMapping = new Mapping() {

		@Override
		URI getIfMatching(final InetSocketAddress socketAddress, final boolean secure) {
			return null;
		}

		@Override
		URI get(final boolean secure) {
			return null;
		}

		@Override
		InetSocketAddress getAddress() {
			return null;
		}

		@Override
		public String toString() {
			return "No mapping";
		}
	};

	/**
	 * Keyed by each record's IP address and RMI port. translate reads it without any lock while
	 * trigger callbacks write to it.
	 */
	private final ConcurrentMap<InetSocketAddress, Mapping> dbTranslations = new ConcurrentHashMap<InetSocketAddress, Mapping>(16, 0.75f, 1);

	/**
	 * Volatile because translate and getValidTargets read it without synchronization while enable
	 * and disable replace it.
	 */
	private volatile Mapping myWmsMapping = noMapping;

	/**
	 * Selects which URI of a mapping translate returns: the secure one when true, the plain one
	 * otherwise.
	 */
	private volatile boolean secureHTTP;

	/**
	 * Whether this object is registered as a trigger on the wsm store. It is only changed inside
	 * enable and disable, which run from the synchronized refresh and shutdown.
	 */
	private boolean linked;

	/**
	 * Returns null when neither source knows the address, or when the matching mapping has no URI
	 * for the current scheme. Example: with secure true and the settings mapping matching but
	 * lacking an HTTPS URI, uri is null, so a store record for the same address supplies its HTTPS
	 * URI instead.
	 */
	public URI translate(final InetSocketAddress socketAddress) {
		// Read once so that both lookups use the same scheme even if enable changes the flag in
		// between.
		final boolean secure = secureHTTP;

		Logger.netReport("HttpTunnelService - translate:[socketAddress=" + socketAddress + ",secure=" + secure + ",myWmsMapping=" + myWmsMapping + "]");

		URI uri = myWmsMapping.getIfMatching(socketAddress, secure);

		if (uri == null) {
			Logger.netReport("HttpTunnelService - translate:dbTranslations=" + dbTranslations);
			final Mapping mapping = dbTranslations.get(socketAddress);
			if (mapping != null) {
				Logger.netReport("HttpTunnelService - translate:mapping=" + mapping);
				uri = mapping.get(secure);
			}
		}

		return uri;
	}

	/**
	 * A fresh snapshot of the store addresses plus the settings address. An address present in
	 * both appears once.
	 */
	public Set<InetSocketAddress> getValidTargets() {
		final Set<InetSocketAddress> set = new HashSet<InetSocketAddress>(dbTranslations.keySet());
		final InetSocketAddress address = myWmsMapping.getAddress();
		if (address != null)
			set.add(address);
		return Collections.unmodifiableSet(set);
	}

	/**
	 * The casts assume the default connector and acceptor are the translating types; otherwise a
	 * ClassCastException is thrown before refresh runs.
	 */
	public synchronized void startup() {
		((HttpTranslatingConnector) HttpTunnel.getDefaultConnector()).setTranslator(this);
		((HttpTranslatingAcceptor) HttpTunnel.getDefaultAcceptor()).setTranslator(this);

		refresh();
	}

	public synchronized void refresh() {
		// Without a configured identifier, the Ethernet MAC in upper case is used.
		String id = BaseSettings.getSocketHttpTunnelIdentifier();
		if (StringUtils.isEmptyString(id))
			id = NetUtils.getEthernetMac().getString().toUpperCase(Locale.ENGLISH);

		HttpClientRegistry.instance().setIdentifier(id);

		if (StoreSettings.isWsmHttp())
			enable();
		else
			disable();
	}

	public synchronized void shutdown() {
		disable();

		((HttpTranslatingConnector) HttpTunnel.getDefaultConnector()).setTranslator(TcpHttpTranslator.EMPTY_TRANSLATOR);
		((HttpTranslatingAcceptor) HttpTunnel.getDefaultAcceptor()).setTranslator(TcpHttpTranslator.EMPTY_TRANSLATOR);
	}

	/**
	 * Rebuilds the settings mapping, announces the changes, links the trigger once, then rebuilds
	 * the store mappings.
	 */
	private void enable() {
		secureHTTP = StoreSettings.isWsmHttps();

		final Mapping newMapping = toMapping(
				StoreSettings.getWsmIp(),
				StoreSettings.getWsmPt(),
				StoreSettings.getWsmHttpUri(),
				StoreSettings.getWsmHttpsUri()
				);

		// Captured before the swap so that a changed or vanished settings address can be announced
		// as removed.
		final InetSocketAddress oldAddress = myWmsMapping.getAddress();

		if (newMapping != null) {
			Logger.netReport("set myWmsMapping = newMapping(" + newMapping + ")");
			myWmsMapping = newMapping;

			// Announced on every enable, even when the address is the same as before.
			HttpTunnel.fireTargetAdded(myWmsMapping.getAddress());
		} else {
			Logger.netReport("set myWmsMapping = noMapping(" + noMapping + ")");
			myWmsMapping = noMapping;
		}

		// A stored record with the old address is announced by reloadTranslations instead.
		if ((oldAddress != null) && !oldAddress.equals(myWmsMapping.getAddress()) && !dbTranslations.containsKey(oldAddress))
			HttpTunnel.fireTargetRemoved(oldAddress);

		// Registered only once, however often refresh calls enable.
		if (!linked) {
			wsmStore().addTrigger(this);
			linked = true;
		}

		reloadTranslations();
	}

	/**
	 * Unlinks first so that no callback refills dbTranslations while it is being cleared.
	 */
	private void disable() {
		if (linked) {
			wsmStore().removeTrigger(this);
			linked = false;
		}

		// Runs while myWmsMapping is still set, so the settings address is skipped there and
		// reported removed exactly once just below.
		clearTranslations();

		final Mapping oldMapping = myWmsMapping;
		if (oldMapping.getAddress() != null)
			HttpTunnel.fireTargetRemoved(oldMapping.getAddress());
		myWmsMapping = noMapping;
	}

	/**
	 * A record whose IP is empty or whose port lies outside 0–65535 yields no mapping and changes
	 * nothing.
	 */
	private void setTranslation(final Wsm wsm) {
		final NetDeviceBean bean = wsm.getBean();
		final InetSocketAddress address = toAddress(
				bean.getIpAddress(),
				bean.getRmiPort()
				);
		final Mapping newMapping = toMapping(
				address,
				bean.getRmiHttpURI(),
				bean.getRmiHttpsURI()
				);

		if (newMapping != null) {
			// When the address was already mapped, it gets a removed event and then an added
			// event, so listeners see the replacement. The settings address gets neither.
			final Mapping oldMapping = dbTranslations.put(address, newMapping);
			if (oldMapping == null)
				Logger.netReport("HttpTunnelService - Translation added: " + newMapping);
			else {
				Logger.netReport("HttpTunnelService - Translation replaced: " + oldMapping + " ---> " + newMapping);
				if (!address.equals(myWmsMapping.getAddress()))
					HttpTunnel.fireTargetRemoved(address);
			}

			if (!address.equals(myWmsMapping.getAddress()))
				HttpTunnel.fireTargetAdded(address);
		}
	}

	/**
	 * Looks the record up by its own address, so only an entry stored under that same address is
	 * removed.
	 */
	private void removeTranslation(final Wsm wsm) {
		final NetDeviceBean bean = wsm.getBean();
		final InetSocketAddress address = toAddress(
				bean.getIpAddress(),
				bean.getRmiPort()
				);

		if (address != null) {
			final Mapping oldMapping = dbTranslations.remove(address);

			if (oldMapping != null) {
				Logger.netReport("HttpTunnelService - Translation removed: " + oldMapping);
				if (!address.equals(myWmsMapping.getAddress()))
					HttpTunnel.fireTargetRemoved(address);
			}
		}
	}

	/**
	 * Holds the store's lock so that records cannot change while all old entries are announced as
	 * removed, the map is emptied, and each current record is mapped again.
	 */
	private void reloadTranslations() {
		final MapStore wsmStore = wsmStore();
		synchronized (wsmStore.getLockObject()) {
			for (final InetSocketAddress address : dbTranslations.keySet())
				if (!address.equals(myWmsMapping.getAddress()))
					HttpTunnel.fireTargetRemoved(address);
			dbTranslations.clear();

			for (Object key : wsmStore.getKeys()) {
				final Wsm wsm = (Wsm) wsmStore.getRecord(key);
				setTranslation(wsm);
			}
		}
	}

	/**
	 * Same removal as in reloadTranslations, without rebuilding.
	 */
	private void clearTranslations() {
		synchronized (wsmStore().getLockObject()) {
			for (final InetSocketAddress address : dbTranslations.keySet())
				if (!address.equals(myWmsMapping.getAddress()))
					HttpTunnel.fireTargetRemoved(address);
			dbTranslations.clear();
		}
	}

	public String getName() {
		return "HttpTunnelService";
	}

	public void onInit(int mode) {
		reloadTranslations();
	}

	public void onAdd(Record record) {
		setTranslation((Wsm) record);
	}

	/**
	 * Removing before setting handles a changed address. When the address is unchanged, listeners
	 * see it removed and then added again.
	 */
	public void onModify(Record oldRecord, Record newRecord) {
		removeTranslation((Wsm) oldRecord);
		setTranslation((Wsm) newRecord);
	}

	public void onDelete(Record record) {
		removeTranslation((Wsm) record);
	}

	public void onEmpty(int mode) {
		clearTranslations();
	}

	public void onRegister(int mode) {
		reloadTranslations();
	}

	public void onUnRegister(int mode) {
		clearTranslations();
	}

	/**
	 * A true status clears every store mapping; a false status rebuilds them from the store.
	 */
	public void onDownload(int mode, boolean status) {
		if (status)
			clearTranslations();
		else
			reloadTranslations();
	}

	private MapStore wsmStore() {
		return (MapStore) Database.get().wsm();
	}

	@Override
	public String toString() {
		return "HttpTunnelService";
	}

	static Mapping toMapping(final String address, final int port, final String httpUri, final String httpsUri) {
		return toMapping(toAddress(address, port), httpUri, httpsUri);
	}

	/**
	 * A mapping is created even when both URIs are null, so its address counts as a valid target
	 * while translate returns null for it.
	 */
	static Mapping toMapping(final InetSocketAddress address, final String httpUri, final String httpsUri) {
		if (address == null)
			return null;

		return new AddressToURI(
				address,
				toURI(address, httpUri, false),
				toURI(address, httpsUri, true)
				);
	}

	private static InetSocketAddress toAddress(final String address, final int port) {
		// Checked first because the InetSocketAddress constructor throws for ports outside this
		// range.
		if ((port < 0) || (port > 65535) || StringUtils.isEmptyString(address))
			return null;

		return new InetSocketAddress(address, port);
	}

	private static URI toURI(final InetSocketAddress socketAddress, final String s, final boolean shouldBeHttps) {
		if (StringUtils.isEmptyString(s))
			return null;

		try {
			if ("default".equals(s))
				return HttpTunnel.translateToDefault(socketAddress, shouldBeHttps);
			else {
				final URI uri = new URI(s);
				final String scheme = uri.getScheme();
				if ((scheme == null) || !scheme.toLowerCase(Locale.ENGLISH).equals(shouldBeHttps ? "https" : "http"))
					return null;

				return uri;
			}
		} catch (URISyntaxException e) {
			Logger.printTrace(e);
			return null;
		}
	}

	/**
	 * Immutable link from one socket address to its plain and secure URIs, either of which may be
	 * null.
	 */
	private static class AddressToURI extends Mapping {

		private final InetSocketAddress address;
		private final URI plainURI;
		private final URI secureURI;

		AddressToURI(final InetSocketAddress address, final URI plainURI, final URI secureURI) {
			super();
			this.address = address;
			this.plainURI = plainURI;
			this.secureURI = secureURI;
		}

		@Override
		URI getIfMatching(final InetSocketAddress socketAddress, final boolean secure) {
			if (address.equals(socketAddress))
				return get(secure);
			else
				return null;
		}

		@Override
		URI get(final boolean secure) {
			return secure ? secureURI : plainURI;
		}

		@Override
		InetSocketAddress getAddress() {
			return address;
		}

		@Override
		public String toString() {
			return address + " ==> [" + plainURI + ", " + secureURI + "]";
		}

	}

	/**
	 * Lookup contract shared by the settings mapping, the store mappings and noMapping.
	 */
	private static abstract class Mapping {

		abstract URI getIfMatching(
				final InetSocketAddress socketAddress,
				final boolean secure
				);

		abstract URI get(final boolean secure);

		abstract InetSocketAddress getAddress();

	}

}
