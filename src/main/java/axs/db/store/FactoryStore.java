package axs.db.store;

import axs.db.TableCodes;
import axs.db.TableParameters;
import axs.util.Progress;
import axs.util.XatlasEditionUtils;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.time.TimeUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data stores and databases management facility.<br>
 * It provides the following services:<br>
 * - connect all the tables listed in the configuration table to their data structures<br>
 * - create a store appropriate to the given record type if one does not exist <b>yet</b>,<br>
 * i.e. if there is no equivalent (same class, same path) already.
 * <ul>
 * <li>stores are not destroyed or deallocated, their handling must be carefully done outside of this class</li>
 * </ul>
 * 
 * @see #getDbCode()
 */
public class FactoryStore {

	/**
	 * Names of the database types, indexed by the code each one has in TableCodes.DB; note that
	 * index 3 is the WSM type and index 4 the remote one.
	 */
	public static final String
		FM_DB=			TableCodes.DB[1].getName(),
		FC_DB=			TableCodes.DB[2].getName(),
		REMOTE_DB=		TableCodes.DB[4].getName(),
		WSM_DB=			TableCodes.DB[3].getName(),
		UNKNOWN_DB=		TableCodes.DB[0].getName();

	public static final int
		STD_DB_TYPE=	1;

	public static final boolean
		CREATE=			true;

	/**
	 * Registered stores, keyed by "class name,path"; this map is also the lock that serializes
	 * initialization, lookup and binding.
	 */
	private static final TreeMap<String, Store> stores=	new TreeMap<String, Store>();
	
	/**Shared by all the stores.*/
	private static final Progress progress=			new Progress();

	/**
	 * This name is used as a prefix for all the bound db tables. It is set by rebindTables().
	 */
	private static String applicationOwner=			"";

	/**In order to specialize the database structure according to application needs.*/
	private static String dbType=				null;
	
	/**The correspondant byte code for current database type.*/
	private static byte dbCode=				0;

	/**Separates the name and the path inside a store key.*/
	private static char SEPARATOR=			',';

	/**Used for Throwable handling.*/
	private static final ThrowableListenerList listeners=	new ThrowableListenerList();

	/**
	 * Gets the type of the given (string) database according to {@link axs.db.TableCodes TableCodes}.
	 */
	public static byte getDbType(String type) {

		// A null or unknown name falls through to code 0.
		if (type!=null)
			for (int i=0; i<TableCodes.DB.length; i++)
				if (type.equals(TableCodes.DB[i].getName()))
					return (byte)TableCodes.DB[i].getCode();

		return 0;
	}

	/**
	 * Gets the name of the database type with the given code; out-of-range codes give the first one.
	 */
	public static String getDbType(int type) {

		// Any code outside the table, negative or too large, is treated as 0, so the lookup never
		// throws.
		if (type<0 || type>=TableCodes.DB.length)
			type=0;

		return TableCodes.DB[type].getName();
	}

	private static void create(MapStore store, byte type) {

		// Type 1 creates a record for every table; types 2 and 3 skip tables whose default number
		// is 0. Types 2 and 3 both tag their records with byte 2.
		switch (type) {

			case 1:

				for (int i=0; i<TableCodes.TOTAL_TABLES; i++) {

					if (i==0)	// first table is always unused
						continue;

					TableParameters table=TableCodes.tables[i];
					store.create(new Configuration(table.getClassName(), table.getDefaultFMNumber(), (byte)1));
				}

				break;

			case 2:

				for (int i=0; i<TableCodes.TOTAL_TABLES; i++) {

					if (i==0)	// first table is always unused
						continue;

					TableParameters table=TableCodes.tables[i];

					if (table.getDefaultFCNumber()!=0)
						store.create(new Configuration(table.getClassName(), table.getDefaultFCNumber(), (byte)2));
				}

				break;

			case 3:

				for (int i=0; i<TableCodes.TOTAL_TABLES; i++) {

					if (i==0)	// first table is always unused
						continue;

					TableParameters table=TableCodes.tables[i];

					if (table.getDefaultWSMNumber()!=0)
						store.create(new Configuration(table.getClassName(), table.getDefaultWSMNumber(), (byte)2));
				}

				break;
				
			default:
				if (Logger.isEnabled())
					Logger.initError("FactoryStore.init(): Unknown db type.");
		}

	}

	/**
	 * Creates and inits all the database storages listed in the configuration table of the given path.<br>
	 * Normally it should be called only once at startup.
	 * @param fileType the path of the database files.
	 * @param create - if true the default configuration records are created for the current db type.
	 */
	private static void init(String fileType, boolean create) {

		// Everything registered so far is dropped, so calling init again rebuilds the map from the
		// configuration table.
		stores.clear();

		// The standard type applies only if no type was set earlier, because setDbType ignores
		// later calls.
		setDbType(getDbType(STD_DB_TYPE));
		byte dbType=getDbType(getDbType());

		// Code 4 is the remote type, which has no local files, so the map is left empty.
		if (dbType==4) {
			
			if (Logger.isEnabled())
				Logger.initError("FactoryStore.init(): REMOTE DB.");

			return;
		}
		
		MapStore store=null;

		try {

			store=new MapStore(Configuration.class, fileType, 50, null);

			if (store==null || !store.isInitOk()) {

				if (Logger.isEnabled())
					Logger.diskError("WARNING: error initing configuration table.");

				return;
			}

		} catch (Throwable t) {
			
			Logger.printTrace(t);

			if (Logger.isEnabled())
				Logger.diskError("WARNING: error CREATING configuration table.");

			return;

		}

		// Default records are created before the emptiness check, so a fresh configuration table
		// can still be populated.
		if (create)
			create(store, dbType);

		if (store.getNumRecords()==0) {

			if (Logger.isEnabled())
				Logger.diskError("WARNING: configuration table is empty.");

			return;
		}
		
		// The configuration store is registered before the loop. getInstance then sees a non-empty
		// map and does not start a recursive init.
		stores.put(getKey(Configuration.class, fileType), store);
		Iterator it=store.getIterator();

		while (it.hasNext()) {

			Configuration config=(Configuration)store.get(it.next());

			// Tables with status 0 are skipped; only active configurations get a store.
			if (config.getTableStatus()!=0)
				try {
					getInstance(ClassUtils.forName(config.getClassName()),
							fileType,
							config.getMaxRecords(),
							false
					);
				} catch (Throwable t) {
					Logger.printTrace(t);
				}

		}

		// The configuration file is closed once every table has been loaded, but its store stays
		// in the map.
		store.fileStorage.close();
	}

	/**
	 * Inits all the tables and reports the time it took.<br>
	 * Every data structure depends on its Configuration record, thus the configuration table is read first.
	 * @param fileType - See {@link #init(String, boolean)}.
	 * @param create - See {@link #init(String, boolean)}.
	 */
	public static void initStores(String fileType, boolean create) {

		long start=TimeUtils.currentTimeMillis();

		synchronized (stores) {
			init(fileType, create);
		}

		long end=TimeUtils.currentTimeMillis();

		if (Logger.isEnabled())
			Logger.diskReport("DB loaded ("+TimeUtils.elapsed(start, end)+").");
	}

	/**
	 * Gets the store of records according to the given class and path.<br>
	 * If no store is registered yet, all the stores are initialized first.
	 * 
	 * @param className - The class of the store items.
	 * @see #getInstance(Class, String)
	 */
	public static Store getInstance(Class<?> className, String fileType, boolean create) {

		synchronized (stores) {

			// The first lookup triggers the loading of all stores. The lock is re-entrant, so the
			// nested initStores call does not deadlock.
			if (stores.isEmpty())
				initStores(fileType, create);

			return stores.get(getKey(className, fileType));
		}
	}

	/**
	 * Gets the store of records according to the given class and path.<br>
	 * Equivalent to {@link #getInstance(Class, String, boolean) getInstance(className, fileType, true)}
	 * @see #getInstance(Class, String, boolean)
	 * @param className - The class of the store items.
	 */	
	public static Store getInstance(Class<?> className, String fileType) {

		synchronized (stores) {
			return getInstance(className, fileType, CREATE);
		}
	}

	/**
	 * See {@link #getInstance(Class, String)}.
	 */	
	public static Store getInstance(String className, String fileType) throws ClassNotFoundException {
		return getInstance(ClassUtils.forName(className), fileType);
	}

	/**
	 * Sets the owner of the application.<br>
	 * It can be set only once.
	 * 
	 * @param value the name of the owner.
	 */
	private static void setApplicationOwner(String value) {

		// Only the first non-empty owner is accepted; later calls log an error and keep the
		// existing value.
		if (!applicationOwner.equals("")) {
			if (Logger.isEnabled())
				Logger.initError("FactoryStore:Unable to change applicationOwner.");
		} else
			applicationOwner=value;

		if (Logger.isEnabled())
			Logger.initReport("FactoryStore:Current applicationOwner is "+applicationOwner);
	}

	/**
	 * Computes the bind name.
	 */
	private static String getBindName(Store store) {
		// The owner prefix keeps bind names apart when more than one application shares a
		// registry; a store kept outside the folder of the database (an exporter's copy of a
		// table) is named with its folder, apart from the table of the database.
		String path=getPath(store);
		return applicationOwner+(path==null || path.equals(XatlasEditionUtils.getWorkdir())?"":path+"/")+store.record.getFileName();
	}

	/**
	 * Computes the descriptor name.
	 */
	private static String getDescriptorName() {
		return applicationOwner+"DatabaseDescriptor";
	}

	/**
	 * Binds all the tables so that they can be manipulated by an external application.
	 *
	 * @param applicationOwner the owner of the application that must rebind the tables.
	 * @param descriptor - The implementation of the descriptor.
	 */
	public static void rebindTables(String applicationOwner, DatabaseDescriptor descriptor) {
		
		synchronized (stores) {
			
			// The owner must be set before any name is computed, since every bind name starts with
			// it.
			setApplicationOwner(applicationOwner);
			
			/*
			 * Now that the applicationOwner is set,
			 * binds the descriptor and all the stores.
			 */
			if (Store.isDebugEnabled())
				Logger.initReport("RMI registry binding: "+getDescriptorName());
			
			AXSRMIRegistry.exportObject(getDescriptorName(), descriptor);
			
			for (Store store:stores.values()) {

				if (Store.isDebugEnabled())
					Logger.initReport("RMI registry binding: "+getBindName(store));

				AXSRMIRegistry.exportObject(getBindName(store), store);
			}
		}

	}

	/**
	 * Un-binds all the tables and the descriptor.
	 * 
	 * @param descriptor - The implementation of the descriptor.
	 */
	public static void unbindTables(DatabaseDescriptor descriptor) {
		
		synchronized (stores) {
			
			for (Store store:stores.values()) {

				if (Store.isDebugEnabled())
					Logger.initReport("RMI registry unbinding: "+getBindName(store));

				// Stores are unbound before the descriptor, the reverse of the binding order.
				AXSRMIRegistry.unexportObject(getBindName(store), store, true);
			}
			
			if (Store.isDebugEnabled())
				Logger.initReport("RMI registry unbinding: "+getDescriptorName());
			
			AXSRMIRegistry.unexportObject(getDescriptorName(), descriptor, true);
		}
 
	}
	
	private static void registerStaticTriggers(Store store) {
		
		try {
			
			// Any failure here, including a table code outside the tables array, is logged and the
			// store is left without triggers.
			Trigger[] triggers=	TableCodes.tables[store.getTableCode()].getStaticTriggers();
			
			if (triggers!=null && triggers.length>0)
				for (int i=0; i<triggers.length; i++)
					store.addTrigger(triggers[i]);

		} catch (Throwable e) {
			Logger.printTrace(e);
		}
		
	}

	/**
	 * Registers a new store.<br>
	 * It finds if there is a store with the given class and path and creates
	 * a new store if not already present in the internal structures.<br>
	 *
	 * @param className - The "X" in X.class.
	 * @param fileType - The path of the database files.
	 * @param maxRecords - Maximum number of existing records.
	 * @param export - If true, it exports the store object to the RMI registry.
	 * @return The already existing store, the newly created one, or null if creating it failed.
	 */
	public static Store getInstance(Class<?> className, String fileType, int maxRecords, boolean export) {
		synchronized (stores) {

		// This call may trigger full initialization on an empty map, which can itself create the
		// requested store.
		Store store=getInstance(className, fileType);

		// A store is created only when none exists and maxRecords is positive; otherwise the
		// existing store or null is returned.
		if (store==null && maxRecords>0)
			try {

				Record record=(Record)className.newInstance();
				store=newStoreInstance(record);
				// A store type with no case in newStoreInstance gives null here, which throws and
				// is caught, so the method returns null.
				store.addExceptionListener(listeners);

				if (progress!=null)
					progress.init(maxRecords, record.getFileName());

				// Every store that is not a MapStore is cast to QueueStore, so any other store
				// type must extend one of the two.
				if (store instanceof MapStore)
					((MapStore)store).init(className, fileType, maxRecords, progress);
				else
					((QueueStore)store).init(className, fileType, maxRecords, progress);

				stores.put(getKey(className, fileType), store);

				registerStaticTriggers(store);
				
				// export the store object
				if (export)
					AXSRMIRegistry.exportObject(getBindName(store), store);

			} catch (Throwable t) {

				Logger.printTrace(t);

				return null;
			}

		return store;
		}
	}

	/**
	 * Exhausitve list for instantiating all possible types of stores according to the record internal storeType object value.
	 */
	private static Store newStoreInstance(Record record) throws InstantiationException, IllegalAccessException {

		// Only store types 0 to 7 are handled; any other value returns null.
		switch (record.getStoreType()) {

			case 0:

				return MapStore.class.newInstance();

			case 1:

				return QueueStore.class.newInstance();

			case 2:

				return VersionedStore.class.newInstance();

			case 3:

				return BlobStore.class.newInstance();

			case 4:

				return CodeStore.class.newInstance();

			case 5:

				return ActionStore.class.newInstance();

			case 6:

				return AuthorizationStore.class.newInstance();

			case 7:

				return new SlottedStore();
		}

		return null;
	}

	/**
	 * Get the database type that was assigned at startup time.
	 * The value is null until it is set.
	 * To change this parameter, just call the following code at data structures initialization:
	 * <blockquote><pre>
	 * FactoryStore.setDbType(name);
	 * </pre></blockquote>
	 * @return the current type of database.
	 */
	public static String getDbType() {
		return dbType;
	}

	/**
	 * Sets the default database type to use at startup time; it can be set only once.
	 * @param name -the new type to set.
	 */
	public static void setDbType(String name) {

		if (getDbType()==null) {

			// A null name falls back to the standard type, so after the first call dbType is never
			// null.
			dbType=(name!=null)?name:getDbType(STD_DB_TYPE);

			if (Logger.isEnabled())
				Logger.initReport("FactoryStore.dbType is "+getDbType());

			// The byte code is cached here and changes only together with the name.
			dbCode=getDbType(getDbType());	// use a byte to speed it up
		}

	}

	/**
	 * Performance caching of the dbCode.
	 * @return the corresponding database code.
	 */
	public static byte getDbCode() {
		return dbCode;
	}

	/**
	 * Returns the name part only of a key.
	 * @see #getKey(Class, String)
	 */
	public static String getNameFromKey(String key) {

		if (key!=null && key.length()>0) {

			int i=key.indexOf(SEPARATOR);	// first occurrence
			return (i>=0)?key.substring(0, i):key;
		}

		return "";
	}

	/**
	 * Returns the path part only of a key.
	 * {@link #getKey(Class, String)}.
	 */
	public static String getPathFromKey(String key) {

		if (key!=null && key.length()>0) {

			int i=key.lastIndexOf(SEPARATOR);	// last occurrence
			// With no separator the key has no path part, and "." is returned.
			return (i>=0)?key.substring(i+1):".";
		}

		return ".";
	}

	/**
	 * See {@link #getNameFromKey(String)}.
	 */
	private static String getName(String key) {
		return getNameFromKey(key);
	}

	/**
	 * See {@link #getPathFromKey(String)}.
	 */
	private static String getPath(String key) {

		if (key!=null && key.length()>0) {

			int i=key.lastIndexOf(SEPARATOR);	// last occurrence
			// Unlike getPathFromKey, a value with no separator is returned whole. This lets a
			// plain path go through getKey unchanged.
			return (i>=0)?key.substring(i+1):key;
		}

		return ".";
	}

	/**
	 * Builds the key of a store from its record class and path.
	 */
	private static String getKey(Class<?> className, String path) {
		// Class.toString gives "class " or "interface " followed by the name, and that text is
		// part of the key.
		return getName(""+className)+SEPARATOR+getPath(path);
	}

	/**
	 * Gets the current stores.
	 */
	public static Iterator getIterator() {

		synchronized (stores) {
			// The values are copied under the lock, so callers iterate a snapshot that later
			// changes to the map do not affect.
			return (new LinkedList<Store>(stores.values())).iterator();
		}

	}

	/**
	 * Gets the path of a store.
	 * @return the path of a store given the store.
	 */
	public static String getPath(Store store) {

		if (store!=null) {

			synchronized (stores) {

				for (Iterator<Map.Entry<String, Store>> it=stores.entrySet().iterator(); it.hasNext();) {

					Map.Entry<String, Store> entry=it.next();

					// Stores are matched by identity, not by equals.
					if (store==entry.getValue())
						return getPath(entry.getKey());
				}

			}

		}

		return null;
	}

	/**
	 * Gets the path
	 * @param tableCode The code of the record contained in the searched store.
	 */
	public static String getPath(int tableCode) {

		synchronized (stores) {

			for (Iterator<Map.Entry<String, Store>> it=stores.entrySet().iterator(); it.hasNext();) {

				Map.Entry<String, Store> entry=it.next();

				Store store=entry.getValue();

				try {

					// A store whose table code throws is skipped and the search goes on.
					if (store.getTableCode()==tableCode)
						return FactoryStore.getPath(entry.getKey());

				} catch (Throwable t) {}

			}

		}

		return null;
	}

	/**
	 * Adds a listener.
	 */
	public static boolean addThrowableListener(ThrowableListener listener) {
		return listeners.add(listener);
	}

	/**
	 * Removes a listener.
	 */
	public static boolean removeThrowableListener(ThrowableListener listener) {
		return listeners.remove(listener);
	}

}
