/*
 * Keeps per-device sync state so unchanged data need not be resent. It holds a CRC, version and
 * type for each named file, the latest completed transaction for each file-name prefix, and the
 * property values last sent. Callers check with containsFile or versionMatch, record with putFile,
 * and diff property values with getPropertiesToSend before confirming them with setPropertiesSent.
 * Every mutation sets changed, and save writes the whole state through writeExternal to a
 * per-device file only when that flag is set. load restores it, and readExternal discards data
 * whose version or card code length no longer matches.
 */
package axs.field.bridge.tmc;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.field.bridge.tmc.configuration.DirFile;
import axs.field.bridge.tmc.configuration.TemplateFilter;
import axs.object.beans.TraxValue;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.file.FileUtils;
import axs.util.maps.LastRecentlyUsedMap;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TraxCache extends ProxyDebugger implements Externalizable {

	private static final long serialVersionUID = -7733084455861491774L;

	/**
	 * Latest completed TransactionRecord per file-name prefix, sized by the number of prefixes in
	 * TraxUtils.PRE_FILES.
	 */
	private final LastRecentlyUsedMap transactions = new LastRecentlyUsedMap(TraxUtils.PRE_FILES.length);

	private static final int MAX_FILES = 100;
	/**
	 * CacheEntry per file name; synchronizing on this map also guards properties in the property
	 * and file lookup methods.
	 */
	private final LastRecentlyUsedMap map = new LastRecentlyUsedMap(MAX_FILES);
	/**
	 * Tag to string value of each property last confirmed as sent; the TreeMap keeps tags ordered.
	 */
	private final Map properties = new TreeMap();

	private final Trax trax;
	private final TraxCrcCalculator crc;

	/**
	 * Dirty flag set by every mutation and cleared only after a successful save, so a failed save
	 * is retried on the next call.
	 */
	private boolean changed;
	/**
	 * save and load hold the outcome of the last attempt, reported as OK or ERROR; last holds the
	 * time of the last successful save.
	 */
	private boolean save = true;
	private boolean load = true;
	private String last = "[none]";

	private final boolean session = false;

	private TemplateFilter filter = TemplateFilter.dummy();

	/**
	 * Written as the fourth header byte; readExternal ignores any stored cache carrying a
	 * different value.
	 */
	private static final byte CACHE_DATA_VERSION = 7;

	public TraxCache() {
		this(null);
	}

	TraxCache(Trax trax) {
		super(trax);
		this.trax = trax;
		this.crc = new TraxCrcCalculator(trax);
	}

	public TemplateFilter getTemplateFilter() {
		return filter;
	}

	public void setTemplateFilter(TemplateFilter filter) {
		// Only a non-null filter that differs by equals replaces the current one, so repeated
		// identical calls don't mark the cache dirty.
		if (filter != null && !this.filter.equals(filter)) {
			this.filter = filter;
			changed = true;
			debug("New template filter: " + filter);
		}
	}

	public void setLastTransactionCompleted(TransactionRecord last) {
		//discard and delete wrong date time (to future for 90 minutes)
		long  fuzzy = System.currentTimeMillis() + (3 * 60 * 30000);
		// The tolerance is 3 * 60 * 30000 = 5,400,000 ms, ninety minutes; a record whose file
		// compares after the date-time string of now plus that margin is logged and dropped
		// without touching the cache.
		if (last.file.compare(TraxUtils.getDateTimeString(fuzzy)) > 0) {
			error(last + " IS IN THE FUTURE: DISCARD IT.");
			return;
		}
		String name = TraxUtils.getPrefix(last.file.name);
        TransactionRecord prev = getLastTransactionCompleted(name);
        // Keeps only the newest record per prefix: an older or equal one is ignored, so replaying
        // a finished transaction cannot move the marker backwards.
        if (prev == null || prev.compareTo(last) < 0){
        	put(name, last);
        	debug(transactions.toString());
        	debug("Last.transaction CHANGED: [" + prev + " => " + last + "]");
        } else {
        	debug("Last.transaction unchanged: [" + prev + " => " + last + "]");
        }
	}

	public TransactionRecord getLastTransactionCompleted(String prefix) {
		return (TransactionRecord) transactions.get(prefix);
	}

	/**
	 * Transaction updates go through here so the dirty flag is set with them.
	 */
	private void put(String prefix, TransactionRecord record) {
		transactions.put(prefix, record);
		changed = true;
	}

	/**
	 * Returns only the values whose tag has no stored value or a different stored string; e.g.
	 * with {80=1} stored, input [80=1, 60=3] yields [60=3]. When nothing is stored or the input is
	 * empty, the same array instance comes back unchanged.
	 */
	public TraxValue[] getPropertiesToSend(TraxValue[] values) {
		synchronized (map) {
			if (properties.size() <= 0 || values.length <= 0) {
				return values;
			}
			List list = new LinkedList();
			for (int i = 0; i < values.length; i++) {
				String key = values[i].tag;
				String val = values[i].getString();
				String mat = (String) properties.get(key);
				if (mat == null || !mat.equals(val)) {
					list.add(values[i]);
				}
			}
			return (TraxValue[]) list.toArray(new TraxValue[list.size()]);
		}
	}

	public boolean isPropertyFile(String name) {
		return "PROPERTY".equals(name);
	}

	/**
	 * A null or empty array wipes all stored properties, marking dirty only if any existed;
	 * otherwise only differing values are merged in, and tags absent from the input keep their old
	 * values.
	 */
	public void setPropertiesSent(TraxValue[] values) {
		synchronized (map) {
			if (values == null || values.length <= 0) {
				if (properties.size() > 0) {
					properties.clear();
					changed = true;
					debug("Properties was cleared.");
				}
			} else {
				// Java monitors are reentrant, so the nested synchronized block inside
				// getPropertiesToSend does not block this thread.
				TraxValue[] changes = getPropertiesToSend(values);
				if (changes.length > 0) {
					for (int i = 0; i < changes.length; i++) {
						properties.put(changes[i].tag, changes[i].getString());
					}
					changed = true;
					debug("Properties was changed: " + changes.length + " changes.");
				}
			}
		}

	}

	/**
	 * ArrayUtils converts the names to a String array, which is then sorted in natural order, so
	 * every name listing comes out alphabetical.
	 */
	private String[] sort(Object[] names) {
		String[] sort = (String[]) ArrayUtils.getArray(names, String.class);
		Arrays.sort(sort);
		return sort;
	}

	public String[] getProcedures() {
		synchronized (map) {
			Collection set = map.keySet();
			String[] names = (String[]) set.toArray(new String[set.size()]);
			LinkedList list = new LinkedList();
			for (int i = 0; i < names.length; i++) {
				String n = names[i];
				CacheEntry entry = (CacheEntry) map.get(n);
				// Procedures are plain TYPE_FILE entries, excluding the PROPERTY file and any
				// entry checksummed in XOR mode.
				if (entry.type == TraxCache.TYPE_FILE && !isPropertyFile(n) && !entry.xor) {
					list.add(n);
				}
			}
			String[] procedures = (String[]) list.toArray(new String[list.size()]);
			return sort(procedures);
		}
	}

	public String[] getFileNames() {
		synchronized (map) {
			String[] names = (String[]) map.keySet().toArray(new String[map.size()]);
			return sort(names);
		}
	}

	/**
	 * A null types array returns every name; otherwise a name is kept when its entry type equals
	 * any listed type, so an empty array returns none.
	 */
	public String[] getFileNames(int[] types) {
		synchronized (map) {
			Collection fs = map.keySet();
			String[] names = (String[]) fs.toArray(new String[fs.size()]);
			LinkedList list = new LinkedList();
			for (int i = 0; i < names.length; i++) {
				String n = names[i];
				CacheEntry entry = (CacheEntry) map.get(n);
				boolean take = false;
				if (types != null) {
					for (int j = 0; j < types.length; j++) {
						if (types[j] == entry.type) {
							take = true;
							break;
						}
					}
				} else {
					take = true;
				}
				if (take) {
					list.add(n);
				}
			}
			String[] take = (String[]) list.toArray(new String[list.size()]);
			return sort(take);
		}
	}

	public boolean containsFile(String name) {
		return containsFile(name, (CrcPerformer) null);
	}

	public boolean containsFile(String name, InputStream stream) {
		return containsFile(name, new CrcPerformer(stream));
	}

	public boolean containsFile(String name, byte[] data) {
		return containsFile(name, new CrcPerformer(data));
	}

	public boolean containsFile(String name, String[] lines) {
		return containsFile(name, new CrcPerformer(lines));
	}

	public boolean containsFile(String name, String text, boolean singleMode, int mx) {
		return containsFile(name, new CrcPerformer(text, singleMode, mx));
	}

	/**
	 * With no performer only presence is checked; otherwise the content CRC is recomputed through
	 * the shared calculator and compared with the stored one. Any Throwable is logged and treated
	 * as a miss, so the caller sees the file as not cached.
	 */
	private boolean containsFile(String name, CrcPerformer crcPerformer) {
		synchronized (map) {
			try {
				CacheEntry entry = (CacheEntry) map.get(name);
				if (entry == null) {
					debug("No cache entry for " + name);
					return false;
				} else if (crcPerformer == null) {
					debug("Entry is present for " + name);
					return true;
				} else {
					int crc16 = crcPerformer.getCrc(crc, name, 0);
					if (entry.crc == crc16) {
						debug("[" + name + "] CRC match ok.");
						return true;
					} else {
						debug("[" + name + "] CRC match error: [" + Integer.toHexString(entry.crc) + "!=" + Integer.toHexString(crc16) + "] " + (crc.isXor(name)?"XOR":"CRC16"));
						return false;
					}
				}
			} catch (Throwable e) {
				error(e);
				return false;
			}
		}
	}

	public boolean versionMatch(String name, long ver) {
		// A zero version means the store version is unsupported, so it never matches, even against
		// an entry stored with ver 0.
		if (ver == 0L) {
			debug("STORE VERSION IS NOT SUPPORTED FOR \'" + name + "\'");
			return false;
		}
		synchronized (map) {
			try {
				CacheEntry entry = (CacheEntry) map.get(name);
				return (entry != null && entry.ver == ver);
			} catch (Throwable e) {
				error(e);
				return false;
			}
		}
	}

	public void putFile(String name, int crc, long ver, int type) {
		putFileInternal(name, crc, ver, type);
	}

	/**
	 * Overloads without mx pass 0 for it; the text overload also passes 0 for the extra index
	 * argument.
	 */
	public void putFile(String name, byte[] data, long ver, int type) {
		putFile(name, data, ver, 0, type);
	}

	public void putFile(String name, InputStream stream, long ver, int type) throws IOException {
		putFile(name, stream, ver, 0, type);
	}

	public void putFile(String name, String[] lines, long ver, int type) {
		putFile(name, lines, ver, 0, type);
	}

	public void putFile(String name, String text, boolean singleMode, int mx, long ver, int type) throws IOException {
		putFile(name, text, singleMode, mx, ver, 0, type);
	}

    public CacheEntry getCacheEntry(String name) {
    	synchronized (map) {
    		return (CacheEntry)map.get(name);
    	}
    }
	public void remove(String name) {
		synchronized(map) {
			Object removed = map.remove(name);
			if (removed == null) {
				debug("Entry " + name + " not present in cache.");
			} else {
				debug("Entry " + name + " was removed from cache.");
				changed = true;
			}
		}
	}

	public void putFile(String name, InputStream stream, long ver, int mx, int type) throws IOException {
		int val = crc.getCrc(name, stream, mx);
		putFileInternal(name, val, ver, type);
	}

	public void putFile(String name, byte[] data, long ver, int mx, int type) {
		int val = crc.getCrc(name, data, mx);
		putFileInternal(name, val, ver, type);
	}

	public void putFile(String name, String[] lines, long ver, int mx, int type) {
		int val = crc.getCrc(name, lines, mx);
		putFileInternal(name, val, ver, type);
	}

	public void putFile(String name, String text, boolean singleMode, int mx, long ver, int i, int type) throws IOException {
		int val = crc.getCrc(name, text, singleMode, mx, i);
		putFileInternal(name, val, ver, type);
	}

	/**
	 * Every putFile path ends here: the XOR flag is taken from the calculator for this name, and
	 * any existing entry for the name is replaced outright.
	 */
	private void putFileInternal(String name, int val, long ver, int type) {
		synchronized (map) {
			boolean _xor = crc.isXor(name);
			CacheEntry entry = new CacheEntry(val, ver, _xor, type);
			map.put(name, entry);
			changed = true;
			debug("Cache.put(" + name + "," + entry + ")");
		}
	}

	public TransactionRecord getTransactionRecord(DirFile df) {
		TransactionRecord a = getLastTransactionCompleted(TraxUtils.getPrefix(df.name));
		// Reuses the stored record only when it refers to exactly this DirFile; otherwise a fresh
		// record for df is returned, and it is not stored.
		return (a != null && a.file != null && a.file.equals(df)) ? a : new TransactionRecord(df);
	}

	/**
	 * Looks up the card format of the device's format id and returns its code cipher count; any
	 * failure is logged and yields 0.
	 */
	private byte getCodeLength() {
		try {
			byte f = trax.getTraxDeviceBean().getFormatId();
			Byte id = new Byte(f);
			CardFormat format = (CardFormat) Database.get().cardformat().get(id);
			return format.getCardCodeCiphers();
		} catch (Throwable th) {
			error(th);
		}
		return 0;
	}

	@Override
	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		// Header layout must mirror writeExternal: two ignored bytes, the code length, then the
		// version.
		input.readByte(); //formatid
		input.readByte(); //bits.len
		byte codeLen = input.readByte();

		byte ver = input.readByte();
		if (ver == CACHE_DATA_VERSION) {
			debug("CACHE VERSION IS OK.");
		} else {
			error("DISCARDING CACHE (WRONG VERSION: " + ver + " != " + CACHE_DATA_VERSION + ")");
			// Returning before reading the maps leaves this cache's current contents as they were.
			return;
		}

		map.readExternal(input);
		transactions.readExternal(input);

		// A code-length change invalidates only the transaction markers; file entries are kept,
		// and properties and filter are still read so the stream stays aligned.
		byte ciph = getCodeLength();
		if (codeLen == ciph) {
			debug("CACHE CODE.LENGTH IS OK.");
		} else {
			error("DISCARDING CACHE (INVALID CODE.LENGTH: " + codeLen + " != " + ciph + ")");
			transactions.clear();
		}

		MapUtils.readExternal(properties, input);
		filter = (TemplateFilter)input.readObject();
	}

	@Override
	public void writeExternal(ObjectOutput output) throws IOException {
		output.writeByte((byte)0); //formatid
		output.writeByte((byte)0); //bits.len
		// The first two bytes are always written as 0; the code length lets a later load detect a
		// card format change.
		output.writeByte(getCodeLength()); //code.len
		output.writeByte(CACHE_DATA_VERSION); //version
		map.writeExternal(output);
		transactions.writeExternal(output);
		MapUtils.writeExternal(properties, output);
		output.writeObject(filter);
	}

	/**
	 * Creates the cache directory if needed; the name joins base dir and device id, e.g. base dir
	 * X and id 3 give X_3.cache inside that directory.
	 */
	private String getFileName() {
		String base = TraxUtils.getCacheDir(trax.getTraxBaseDir());
		FileUtils.createDir(base);
		return base + trax.getTraxBaseDir() + "_" + trax.getId() + ".cache";
	}

	/**
	 * Loading under the map lock keeps synchronized readers from seeing partly restored state; any
	 * failure leaves load false, reported as ERROR.
	 */
	public void load() {
		try {
			synchronized (map) {
				FileUtils.loadFromFile(this, getFileName());
			}
			debug("Cache loaded successfully from " + getFileName());
			load = true;
		} catch (Throwable th) {
			error("*** UNABLE TO LOAD CACHE FROM FILE [" + getFileName() + "] ***");
			error(th);
			load = false;
		}
	}

	public void save() {
		try {
			// Skips writing when nothing changed; changed is cleared only after saveToFile
			// returns, so after a failure the next save tries again.
			if (changed) {
				synchronized (map) {
					FileUtils.saveToFile(this, getFileName());
				}
				changed = false;
				save = true;
				last = TextUtils.getDateTime();
				debug("Cache saved successfully to " + getFileName());
			} else if (isDeepDebug()) {
				debug("Cache unchanged: save discarded.");
			}
		} catch (Throwable th) {
			error("*** UNABLE TO SAVE CACHE TO FILE [" + getFileName() + "] ***");
			error(th);
			save = false;
		}
	}

	public final void clear() {
		clear(true);
	}

	/**
	 * With clearCrcs false, file entries and properties are kept and only transaction markers are
	 * dropped; either way the result is saved at once, re-entering the map lock held here.
	 */
	public final void clear(boolean clearCrcs) {
		synchronized (map) {
			if (clearCrcs) {
				map.clear();
				properties.clear();
			}
			transactions.clear();
			changed = true;
			save();
		}
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[");
		builder.append("files=").append(map).append(",");
		builder.append("transactions=").append(transactions).append(",");
		builder.append(properties.size()>0?"values sent":"values not sent").append(",");
		builder.append("changed=").append(changed).append(",");
		builder.append("load=").append(load? "OK":"ERROR").append(",");
		builder.append("save=").append(save? "OK":"ERROR").append(",");
		builder.append("last=").append(last).append(",");
		builder.append("filter=").append(filter);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Multi-line form with entries sorted one per line; falls back to toString if building it
	 * fails.
	 */
	public String dump() {
		try {
			String str = "";
			String crlf = TextUtils.getCRLF();
			str += dump(map);
			str += dump(transactions);
			str += (properties.size()>0?"values sent":"values not sent") + crlf;
			str += "changed=" + changed + crlf;
			str += "load=" + (load? "OK":"ERROR") + crlf;
			str += "save=" + (save? "OK":"ERROR") + crlf;
			str += "last=" + last + crlf;
			str += "filter=" + filter;
			return str;
		} catch (Throwable th) {
			error(th);
			return toString();
		}
	}

	private String dump(Map table) {
		String str = "";
		String crlf = TextUtils.getCRLF();
		String[] names = sort(table.keySet().toArray());
		for (int i = 0; i < names.length; i++) {
			str += names[i] + " " + table.get(names[i]) + crlf;
		}
		return str;
	}

	/**
	 * Entry type codes; each value is also the index of its name in TYPES.
	 */
	public static final int TYPE_UNKNOWN  = 0;
	public static final int TYPE_FILE     = 1;
	public static final int TYPE_TABLE    = 2;
	public static final int TYPE_PROPERTY = 3;
	public static final int TYPE_TEMPLATES = 4;
	public static final int TYPE_FINGER   = 5; // FINGERPRINT TEMPLATE
	public static final int TYPE_USERCODS = 6;
	public static final int TYPE_VALUES   = 7;
	public static final int TYPE_CODE     = 8;
	public static final int TYPE_LANGUAGE = 9; // LANGUAGE TEXTS
	public static final int TYPE_FORMATID = 10; // FORMAT ID
	public static final int TYPE_SCRIPT = 11;
	public static final int TYPE_STREAM = 12;

    // display names, indexed by the TYPE_* constants
    public static final String[] TYPES = new String[]{
		    "TYPE_UNKNOWN",
		    "TYPE_FILE",
		    "TYPE_TABLE",
		    "TYPE_PROPERTY",
		    "TYPE_TEMPLATES",
		    "TYPE_FINGER",
			"TYPE_USERCODS",
			"TYPE_VALUES",
			"TYPE_CODE",
			"TYPE_LANGUAGE",
			"TYPE_FORMATID",
		    "TYPE_SCRIPT",
		    "TYPE_STREAM"
    };

	/**
	 * Per-file record: the content checksum, the store version (0 when unsupported), whether the
	 * checksum was computed in XOR mode, and the TYPE_* code.
	 */
	public class CacheEntry implements Serializable {

		private static final long serialVersionUID = -8696472442658753895L;

		//members
		int crc;
		long ver;
		boolean xor;
		int type;

		public CacheEntry() {
			this(0, 0, false, 0);
		}
		CacheEntry(int crc, long ver, boolean xor, int type) {
			this.crc = crc;
			this.ver = ver;
			this.xor = xor;
			this.type = type;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("[");
			builder.append("crc=").append(Integer.toHexString(crc)).append(",");
			// A non-zero version is shown as its left int in hex and its right int in decimal, as
			// split by MathUtils.
			builder.append("ver=").append((ver == 0L)? "UNSUPPORTED":"(0x" + Integer.toHexString(MathUtils.getLeftInt(ver)) + "," + MathUtils.getRightInt(ver) + ")").append(",");
			builder.append(xor?"XOR":"CRC16").append(",");
			builder.append(TextUtils.getString(TraxCache.TYPES, type));
			builder.append("]");
			return builder.toString();
		}

        public int getCrc() {
			return crc;
        }
		public long getVer() {
			return ver;
		}
	}
}
