/*
 * Client-side view of a remote database reached over RMI. It looks up one remote store per table
 * code, keeps them in the inherited storeTables array and stores a matching Version for each.
 * open() first clears everything through close(), mounts the Configuration table, and uses its
 * records to decide which other tables to mount. It then sets the table count from remote metadata
 * and subtracts the unsupported tables. It also holds at most one DatabaseSynchronizer thread,
 * which synchronize replaces and close stops. Equality and hashing follow the connection
 * parameters.
 */
package axs.db.store.remote;

import axs.db.LegacyDbHistory;
import axs.db.daemon.DatabaseSynchronizer;
import axs.db.store.Configuration;
import axs.db.store.DatabaseDescriptorRemote;
import axs.db.store.DbTables;
import axs.db.store.DbUtils;
import axs.db.store.EmptyDatabaseDescriptor;
import axs.db.store.FactoryStore;
import axs.db.store.Record;
import axs.db.types.RemoteDatabaseParameters;
import axs.interfaces.db.Addressable;
import axs.interfaces.remote.IProxy;
import axs.interfaces.remote.NetDeviceRemote;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.net.NetConstants;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.AXSRMISocketFactory;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class RemoteDatabase extends DbTables implements Addressable,IProxy {
	/**
	 * Passed to IProxyUtil.ping as its force flag in ping().
	 */
	private static final boolean FORCE_PING = true;
	/**
	 * Read once per instance; when set, lookup and open failures print stack traces, including
	 * RemoteExceptions.
	 */
	private final boolean DEBUG = StoreSettings.isRemoteDatabaseDebug();
	private final RemoteDatabaseParameters parameters;
	private final byte databaseType;
	/**
	 * Indexed by table code like storeTables; an entry is null while its table is not mounted.
	 */
	private final Version[] versions = new Version[TOTAL_TABLES];
	private DatabaseSynchronizer synchronizer;
	/**
	 * Never null: a failed lookup falls back to an empty descriptor, so updateMetadata can always
	 * query it.
	 */
	private DatabaseDescriptorRemote remoteDescriptor = new EmptyDatabaseDescriptor();
	/**
	 * Bit n set means table code n supports field tables. It is null until the first open, and
	 * then isFieldTable answers false.
	 */
	private BigInteger fieldTableSupport = null;
	
	public RemoteDatabase(String ip,String appOwner,int dbId,int port,int socketType) {
		this(new RemoteDatabaseParameters(ip,appOwner,dbId,port,socketType));
	}
	public RemoteDatabase(RemoteDatabaseParameters parameters) {
		this.parameters = parameters;
		// Installs the project socket factory as the default before any lookup can happen.
		AXSRMISocketFactory.setAsDefault();
		// The database type comes from the application owner and fixes the table layout chosen by
		// setTableNumberByType.
		databaseType = getParameters() == null ? 0 : FactoryStore.getDbType(getParameters().getApplicationOwner());
		setTableNumberByType(databaseType);
		// With auto-open, construction already performs the remote lookups.
		if(getParameters().isAutoOpen()) open();
	}
	/**
	 * Equal instances share equal parameters, so hashCode agrees with equals.
	 */
	public int hashCode() {
		return getParameters().hashCode();
	}
	public boolean equals(Object o) {
		if(this == o) 
			return true;
		if(o == null)
			return false;
		if(getClass()!=o.getClass())
			return false;
		RemoteDatabase db = (RemoteDatabase) o;
		return getParameters().equals(db.getParameters());
	}
	
	public String getRmiAddress() {
		return AXSRMIRegistry.getRmiAddress(getParameters().getIp(), null,null,getParameters().getDatabasePort());
	}
	public String getRmiAddress(String storeName) {
		return AXSRMIRegistry.getRmiAddress(
				getParameters().getIp(), 
				getParameters().getApplicationOwner(),
				storeName, 
				getParameters().getDatabasePort());
	}
	/**
	 * An empty store name addresses the owning program rather than a single store. The result may
	 * be null, which lookupSoftwareVersion checks.
	 */
	public IProxy getOwner() {
		return IProxyUtil.lookFor(getRmiAddress(""));
	}
	/**
	 * Returns null instead of throwing, so a missing table shows up as a null slot.
	 */
	private Object storeLookup(String storeName) {
		if(Logger.isVerbose())
			Logger.remoteDbReport("*** RD: Opening "+getRmiAddress(storeName)+" on "+getString());
		try {
			return AXSRMIRegistry.lookup(getRmiAddress(storeName));
		} catch(Throwable t) {
			if(Logger.isEnabled())
				Logger.remoteDbError(getClass().getName()+": Unable to get store "+getRmiAddress(storeName));
			if(DEBUG)
				Logger.printTrace(t);
			return null;
		}
	}
	public boolean open() {
		// close clears every slot and stops a running sync, so each open starts from an empty
		// table set.
		close();
		setTableNumberByType(databaseType);
		// Starts from the locally supported field tables; updateMetadata may narrow this set with
		// remote information.
		fieldTableSupport = DbUtils.getFieldTables();
		remoteDbLog("Opening "+getString());
		remoteDescriptor = lookupRemoteDescriptor();
		try {
			addTable(0,"Configuration");
			// Code 0 holds the configuration store; addTable leaves this slot null when the lookup
			// failed.
			RemoteMapStore configuration = (RemoteMapStore) storeTables[0];
			if(configuration != null) {
				//we check tables according to the specific configuration
				int notSupported = 0;
				for(Iterator it = configuration.getKeys().iterator();it.hasNext();) {
					Object name = it.next();
					Configuration conf = (Configuration) configuration.get(name);
					if(conf == null) {
						if(Logger.isEnabled())
							Logger.remoteDbError("No configuration record for "+name);
						continue;
					}
					// Tables with no record capacity are skipped but not counted as unsupported.
					if(conf.getMaxRecords()<=0) {
						if(Logger.isEnabled())
							Logger.remoteDbError("Zero max recs for "+name);
						continue;
					}
					// A class name unknown locally gives -1, and such a table counts as
					// unsupported.
					int code = DbUtils.getTableCode(conf.getClassName());
					if(code == -1) {
						if(Logger.isEnabled())
							Logger.remoteDbError("no table code for "+conf);
						++notSupported;
						continue;
					}
					//we check if this store was actually implemented
					if(!DbUtils.addTable(code,getDatabaseType())) {
						if(Logger.isEnabled())
							Logger.remoteDbError("Table "+name+" is invalid for db.type="+getDatabaseType());
						++notSupported;
						continue;
					}
					addTable(code,name);
				}
				// Runs after the loop, so a remote TableCount replaces the count before the
				// unsupported tables are subtracted. Example: TableCount 12 with 2 unsupported
				// tables leaves 10.
				updateMetadata();
				if(Logger.isEnabled())
					Logger.remoteDbError("Remote tables: declared="+getTableNumber()+", unsupported="+notSupported);
				setTableNumber(getTableNumber()-notSupported);
			} else {
				if(Logger.isEnabled())
					Logger.remoteDbError("unable to add configuration table.");
			}
		} catch(Throwable t) {
			if(Logger.isEnabled())
				Logger.remoteDbError(getClass().getName()+": Unable to open "+getString());
			// RemoteExceptions print their trace only in debug mode; any other failure always
			// prints one.
			if(DEBUG || !(t instanceof RemoteException))
				Logger.printTrace(t);
		}
		// Exceptions never propagate from open; the result depends only on isOpen after the mount
		// attempt.
		if(!isOpen()) {
			remoteDbLog("Error mounting remote db "+getString()+" (mounted:"+getOpened()+"/"+getTableNumber()+")");
			return false;
		}
		return true;
	}
	/**
	 * A failed lookup leaves both the store slot and the version slot null. An exception from
	 * building the Version propagates and ends open's loop early.
	 */
	private void addTable(int code,Object name) throws RemoteException,InstantiationException,IllegalAccessException,ClassNotFoundException {
		storeTables[code] = (RemoteStore) storeLookup(tables[code].getFileName());
		if(storeTables[code] == null) {
			if(Logger.isEnabled())
				Logger.remoteDbError("Table "+name+" is not present.");
			versions[code] = null;
		} else
			versions[code] = getVersion(storeTables[code]);
	}
	//Properties
	public boolean isFieldTable(int code) {
		// Before the first open no support set exists, and every code answers false.
		if(fieldTableSupport == null)
			return false;
		return fieldTableSupport.testBit(code);
	}
	/**
	 * Prefers the TableCount and FieldTables values from the remote descriptor. Only when one of
	 * them is missing does it fall back to the legacy values tied to the remote software version.
	 * Field support is intersected with the local set, so a table counts only when both sides have
	 * it.
	 */
	private void updateMetadata() throws RemoteException {
		HashSet names = new HashSet(Arrays.asList(new String[] { "TableCount", "FieldTables"}));
		Map metadata = remoteDescriptor.getProperties(names);
		Integer tableNumber = (Integer) metadata.get("TableCount");
		if(tableNumber != null) {
			remoteDbLog("Remote metadata: TableCount="+tableNumber);
			setTableNumber(tableNumber.intValue());
		}
		BigInteger fieldTables = (BigInteger) metadata.get("FieldTables");
		if(fieldTables != null) {
			remoteDbLog("Remote metadata: FieldTables="+fieldTables.toString(2));
			fieldTableSupport = fieldTableSupport.and(fieldTables);
		}
		// Both values came from metadata, so no software version is requested from the owner.
		if(tableNumber != null && fieldTables != null)
			return;
		
		//We ask remote device for its version if the previous failed.
		String remoteVersion = lookupSoftwareVersion();
		if(remoteVersion == null)
			return;
		remoteDbLog("Software version: "+remoteVersion);
		
		//legacy table number
		if(tableNumber == null) {
			int legacy = LegacyDbHistory.getLegacyTableCount(remoteVersion,getDatabaseType());
			// -1 means no legacy count exists for this version and type, so the current count is
			// kept.
			if(legacy != -1)
				setTableNumber(legacy);
		}
		//legacy field tables
		if(fieldTables == null) {
			BigInteger legacy = LegacyDbHistory.getLegacyFieldTables(remoteVersion);
			if(legacy != null)
				fieldTableSupport = fieldTableSupport.and(legacy);
		}
	}
	private DatabaseDescriptorRemote lookupRemoteDescriptor() {
		try {
			return (DatabaseDescriptorRemote) AXSRMIRegistry.lookup(getRmiAddress("DatabaseDescriptor"));
		} catch(Exception e) {
			remoteDbLog("Failed lookup of "+getRmiAddress("DatabaseDescriptor")+": "+e.getMessage());
			return new EmptyDatabaseDescriptor();
		}
	}
	private String lookupSoftwareVersion() {
		try {
			IProxy owner = getOwner();
			// Returns null when the owner is missing or is not a network device; updateMetadata
			// then keeps its earlier values.
			if(owner == null || !(owner instanceof NetDeviceRemote))
				return null;
			return ((NetDeviceRemote) owner).softwareRelease();
		} catch(RemoteException e) {
			remoteDbLog("Failed to retrieve software version from "+getRmiAddress("")+": "+e.getMessage());
			return null;
		}
	}
	private Version getVersion(RemoteStore store) throws RemoteException,InstantiationException,IllegalAccessException,ClassNotFoundException {
		return new Version(store);
	}
	public String toString() {
		return getString();
	}
	public String getString() {
		int type = getParameters().getSocketType();
		// Format is owner#id@ip:port, with a socket name appended after a dash only for non-zero
		// socket types.
		return getApplicationOwner()+"#"+getDatabaseId()+"@"+getIpAddress()+":"+getPort()+
				(type == 0 ? 
						"" : 
						"-"+TextUtils.getString(NetConstants.SOCKETS,type));
	}
	public String getApplicationOwner() {
		return getParameters().getApplicationOwner();
	}
	public int getDatabaseId() {
		return getParameters().getDatabaseId();
	}
	public void setDatabaseId(int databaseId) {
		getParameters().setDatabaseId(databaseId);
	}
	public String getIpAddress() {
		return getParameters().getIp();
	}
	public int getPort() {
		return getParameters().getDatabasePort();
	}
	/**
	 * Clears all slots, stops any sync, then unlinks the cached proxies for the program address
	 * and the descriptor address.
	 */
	public void close() {
		remoteDbLog("Closing "+getString());
		for(int i=0;i<TOTAL_TABLES;i++) {
			storeTables[i] = null;
			versions[i] = null;
		}
		stopSynchronize();
		String programIp = AXSRMIRegistry.getRmiAddress(getIpAddress(), getApplicationOwner(),getPort());
		int removed = IProxyUtil.unlink(programIp);
		remoteDbLog("Removed from cache "+programIp+": "+removed);
		programIp = getRmiAddress("DatabaseDescriptor");
		removed = IProxyUtil.unlink(programIp);
		remoteDbLog("Removed from cache "+programIp+": "+removed);
	}
	protected void finalize() throws Throwable {
		super.finalize();
		close();
	}
	public boolean pingCheck() {
		// Any failure is logged and closes the database, dropping all mounted tables.
		try {
			return IProxyUtil.ping(this);
		} catch(Throwable t) {
			if(Logger.isDeepVerbose() && Logger.isEnabled())
				Logger.printTrace(t);
			else
				Logger.drop(t);
			Logger.remoteDbError("Unable to connect with "+getString()+": "+t);
			close();
			return false;
		}
	}
	/**
	 * Unlike pingCheck, this throws. After the forced ping it reopens if needed and then pings the
	 * configuration store, failing with RemoteException when that store cannot be mounted.
	 */
	public void ping() throws RemoteException {
		IProxyUtil.ping(getRmiAddress(),FORCE_PING);
		
		//we check rmi is ok
		if(!isOpen()) open();
		RemoteMapStore configuration = configuration();
		if(configuration == null)
			throw new RemoteException("Unable to open "+parameters);
		configuration.ping();
	}
	public RemoteDatabaseParameters getParameters() {
		return parameters;
	}
	public byte getDatabaseType() {
		return databaseType;
	}
	//Synchronization
	public boolean isSynchronizing() {
		return getSynchronizer() != null;
	}
	public boolean isSynchronizing(int tableCode) {
		DatabaseSynchronizer sync = getSynchronizer();
		return sync == null ? false : sync.isSynchronizing(tableCode);
	}
	private DatabaseSynchronizer getSynchronizer() {
		// A finished synchronizer thread is forgotten here, so isSynchronizing turns false once
		// the thread ends.
		if(synchronizer != null && !synchronizer.isAlive())
			synchronizer = null;
		return synchronizer;
	}
	private void stopSynchronize() {
		if(isSynchronizing()) {
			DatabaseSynchronizer sync = synchronizer;
			// The field is cleared before shutdown, so isSynchronizing already reports false while
			// shutdown runs.
			synchronizer = null;
			Logger.syncReport("Stopping "+sync.getName());
			sync.shutdown();
			Logger.syncReport("Stopped "+sync.getName());
		}
	}
	public void synchronize(int[]tableCodes,MessageReceiver alert) {
		// Any running sync is stopped first, so this instance holds at most one synchronizer.
		stopSynchronize();
		synchronizer = new DatabaseSynchronizer(this,tableCodes,alert);
		Logger.syncReport("STARTING NEW SYNCHRONIZATION: "+synchronizer);
		synchronizer.startup();
	}
	
	public boolean isEnabled() {
		try {
			// Any failure, including a missing configuration store, is dropped and reported as
			// disabled.
			return configuration().isEnabled();
		} catch(Throwable t) {
			Logger.drop(t);
		}
		return false;
	}
	
	public Version getVersion(int code) {
		// Out-of-range codes give null instead of throwing; the logged flag marks that case.
		boolean debug = code < 0 || code >= versions.length;
		Version version = debug ? null : versions[code];
		if(Logger.isVerbose())
			Logger.remoteDbReport("Version compare for "+code+" --> "+version+"("+debug+")");
		return version;
	}

	/**
	 * Compares the version of the local record class with the version the remote store reports;
	 * both must have the form major.minor.
	 */
	public static class Version {
		public final String localVersion;
		public final int localMajor;
		public final int localMinor;
		public final String remoteVersion;
		public final int remoteMajor;
		public final int remoteMinor;
		public final Integer compare;
		public final boolean legacyRemote;
		public final boolean extendedPayloadSupport;

		public Version(RemoteStore store) throws RemoteException,InstantiationException,IllegalAccessException,ClassNotFoundException {
			// Instantiates the store's record class locally only to read its version. A version
			// without a dot makes indexOf return -1, and substring then throws.
			localVersion = ((Record) ClassUtils.forName(store.getClassName()).newInstance()).getVersion();
			int idx = localVersion.indexOf('.');
			localMajor = Integer.parseInt(localVersion.substring(0,idx));
			localMinor = Integer.parseInt(localVersion.substring(idx+1));
			remoteVersion = store.getVersion();
			idx = remoteVersion.indexOf('.');
			remoteMajor = Integer.parseInt(remoteVersion.substring(0,idx));
			remoteMinor = Integer.parseInt(remoteVersion.substring(idx+1));
			// Zero means the two strings are identical, which toString uses to print a single
			// version.
			compare = new Integer(localVersion.compareTo(remoteVersion));
			legacyRemote = isLegacy(remoteVersion);
			// Example: remote "3.1" gives major 3 and extended payload support, while "2.9" does
			// not.
			extendedPayloadSupport = isExtendedPayloadSupport(remoteMajor);
		}
		public static boolean isLegacy(String remoteVersion) {
			return "1.0".equals(remoteVersion);
		}
		public static boolean isExtendedPayloadSupport(String remoteVersion) {
			return isExtendedPayloadSupport(Integer.parseInt(remoteVersion.substring(0,remoteVersion.indexOf('.'))));
		}
		public static boolean isExtendedPayloadSupport(int remoteMajor) {
			return remoteMajor >= 3;
		}
		public String toString() {
			return compare.intValue() == 0 ? "[version="+localVersion+"]" : "[local="+localVersion+",remote="+remoteVersion+",compare="+compare+"]";
		}
	}
}
