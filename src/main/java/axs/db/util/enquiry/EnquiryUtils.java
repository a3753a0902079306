package axs.db.util.enquiry;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.TableCodes;
import axs.db.store.Database;
import axs.db.store.QueueRecordFilter;
import axs.db.store.QueueStore;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.store.sql.SqlQueryEngine;
import axs.db.types.CardKey;
import axs.interfaces.Debugger;
import axs.interfaces.db.EnquiryConstants;
import axs.interfaces.db.EnquiryParameters;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.collection.MapUtils;
import axs.util.enquiry.EnquiryMessage;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.josql.QueryExecutionException;
import org.josql.QueryParseException;

/**
 * Enquiry utilities
 */
public class EnquiryUtils {

	/**
	 * Compile-time constant; when false, code it guards is left out.
	 */
	public static final boolean DEBUG = false;

	/**
	 * Static pool of remote databases
	 */
	private static RemoteDatabasePool pool = null;

	private static String serverReference = null;

	// Table code of the transaction queue
	private static int TRANSACTION = 24;

	/**
	 * <p>getCodes.</p>
	 *
	 * @return an array of int objects.
	 */
	public static int[] getCodes() {
		// One id per entry of EnquiryConstants.params, in the same order.
		int[] codes = new int[EnquiryConstants.params.length];
		for (int i=0; i<EnquiryConstants.params.length; i++) {
			codes[i] = EnquiryConstants.params[i].getId();
		}
		return codes;
	}

	/**
	 * Entry point that dispatches the enquiry and returns the matching records
	 * @param m
	 * @param prog
	 * @param s
	 * @return
	 */
	public static ArrayList getRecords(EnquiryMessage m, RemoteProgressIndicator prog, Swipe s) {
		return getRecords(null, m, prog, s);
	}

	/** 
	 * Entry point that dispatches the enquiry and returns the matching records
	 * @param u
	 * @param m
	 * @param prog
	 * @param s
	 * @return
	 */
	public static ArrayList getRecords(Debugger u, EnquiryMessage m, RemoteProgressIndicator prog, Swipe s) {
		// Falls back to the "Enquiry" debugger when the caller passes none.
		final Debugger db = (u != null) ? u : Logger.getDebugger("Enquiry");
		try {
			db.debug("EnquiryUtils.getRecords(" + m + "," + s + ")");
			final ArrayList result = enquiry(m, prog, s);
			db.debug("EnquiryUtils.result = " + MapUtils.toString(result, 10));
			return result;
		} catch (Throwable e) {
			db.error(e);
			return new ArrayList();
		}
	}

	/**
	 * This will understand which enquiry was wanted by the client based on the message sent by the client
	 * @param m
	 * @param prog
	 * @param s
	 * @return
	 * @throws RemoteException
	 * @throws QueryParseException
	 * @throws QueryExecutionException
	 */
	private static ArrayList enquiry(EnquiryMessage m, RemoteProgressIndicator prog, Swipe s) throws RemoteException, QueryParseException, QueryExecutionException {
		// Only predefined messages are dispatched; anything else returns an empty list.
		if (m.isPredefined()) {
			// Ids come in pairs sharing one handler; locality is taken from the parameters of each
			// id, not from the case.
			switch (m.getId()) {
				case -100:
				case -99:
					return getFirstTransit(s, prog, getParam(m.getId()));
				case -98:
				case -97:
					return getAll(m, prog, s);
				case -96:
				case -95:
					return getAllById(new EnquiryTransitTaOk(s), prog, m);
				case -94:
				case -93:
					return getAllById(new EnquiryWithReasonTaOk(s), prog, m);
				case -92:
				case -91:
					return getAllById(new EnquiryNoneReasonTaOk(s), prog, m);
				case -90:
				case -89:
					return getSqlTransits(m, prog, s); 
				case -88:
				case -87:
					return getAllById(new EnquiryTransitTaOkAllToday(s), prog, m);
				case -86:
					// Canteen enquiries return a one-element list holding the record count instead
					// of the records.
					return count(getAllTransits(new EnquiryCanteenToday(0), prog, getParam(m.getId())));					
				case -85:
					return count(getAllTransits(new EnquiryCanteenYesterday(0), prog, getParam(m.getId())));					
				case -84:
					return count(getAllTransits(new EnquiryCanteenThisMonth(0), prog, getParam(m.getId())));					
				case -83:
					return count(getAllTransits(new EnquiryCanteenPrevMonth(0), prog, getParam(m.getId())));					
				case -82:
				case -81:
					return getAllById(new EnquiryNoReasonTaOkLastToday(s), prog, m);
				case -80:
				case -79:
					return getAllById(new EnquiryTransitTaOkLastToday(s), prog, m);
				default:
					break;
			}
		}
		return new ArrayList();
	}

	/**
	 * <p>Setter for the variable pool and closing the previous connection if different to the new one.</p>
	 *
	 * @param p a {@link axs.db.store.remote.RemoteDatabasePool} object.
	 */
	public static void setPool(RemoteDatabasePool p) {
		// Closes the previous pool only when it differs from the new one, so setting the same pool
		// again leaves it open.
		if (pool != null && !pool.equals(p)) {
			pool.close();
		}
		pool = p;
		if (Logger.isEnabled()) {
			Logger.databaseReport("Set remote database to: " + pool);
		}
	}

	/**
	 * <p>Setter for the variable serverReference.</p>
	 *
	 * @param address a {@link java.lang.String} object.
	 * @param serviceName a {@link java.lang.String} object.
	 * @param port a int.
	 */
	public static void setServerReference(String address, String serviceName, int port) {
		// Both address and service name are needed; if either is null the reference is cleared.
		serverReference = (address != null && serviceName != null) ? AXSRMIRegistry.getRmiAddress(address, serviceName, port) : null;
	}

	/**
	 * Close everything
	 */
	public static void close() {
		// The server reference is cleared first, then the pool is closed through setPool(null).
		setServerReference(null, null, 0);
		setPool(null);
	}

	/**
	 * Check if the server is available
	 * @return
	 */
	public static boolean isServerOnline() {
		try {
			// A lookup that returns null or throws both count as offline.
			return getRemoteQueueStore(TRANSACTION, true) != null;
		} catch (Throwable e) {
			return false;
		}
	}

	/**
	 * <p>getEnquiryIdFromIndex.</p>
	 *
	 * @param index a {@link java.lang.String} object.
	 * @return a int.
	 */
	public static int getEnquiryIdFromIndex(String index) {
		try {
			return getEnquiryIdFromIndex(Integer.parseInt(index));
		} catch (Throwable e) {
			// An unparsable index falls back to index 0.
			return getEnquiryIdFromIndex(0);
		}
	}

	/**
	 * <p>getEnquiryIdFromIndex.</p>
	 *
	 * @param index a int.
	 * @return a int.
	 */
	public static int getEnquiryIdFromIndex(int index) {
		try {
			return EnquiryConstants.params[index].getId();
		} catch (Throwable e) {
			// An index out of range falls back to the first entry.
			return EnquiryConstants.params[0].getId();
		}
	}

	/**
	 * <p>isAllTransitsLocalFromId.</p>
	 *
	 * @param id a int.
	 * @return a boolean.
	 */
	public static boolean isAllTransitsLocalFromId(int id) {
		// The local all-transits ids, including all four canteen counts.
		return (id == -98) || 
				(id == -86)     ||
				(id == -85) ||
				(id == -84) ||
				(id == -83);
	}

	/**
	 * <p>getEnquiryIndexFromId.</p>
	 *
	 * @param id a int.
	 * @return a int.
	 */
	public static int getEnquiryIndexFromId(int id) {
		// Ids start at -100, so -100 maps to index 0 and -97 to 3; anything out of range maps to
		// 0.
		int i = id-(-100);
		return (i>=0 && i<EnquiryConstants.params.length) ? i : 0;
	}

	/**
	 * <p>getEnquiryTagFromId.</p>
	 *
	 * @param id a int.
	 * @return a {@link java.lang.String} object.
	 */
	public static String getEnquiryTagFromId(int id) {
		return getEnquiryFromId(id).getTag();
	}

	/**
	 * <p>getEnquiryNameFromId.</p>
	 *
	 * @param id a int.
	 * @return a {@link java.lang.String} object.
	 */
	public static String getEnquiryNameFromId(int id) {
		return getEnquiryFromId(id).getName();
	}

	/**
	 * <p>getEnquiryFromId.</p>
	 *
	 * @param id a int.
	 * @return a {@link axs.interfaces.db.EnquiryParameters} object.
	 */
	private static EnquiryParameters getEnquiryFromId(int id) {
		return EnquiryConstants.params[getEnquiryIndexFromId(id)];
	}

	/**
	 * Extract cardKey from Swipe 
	 * @param s
	 * @return
	 * @throws RemoteException
	 */
	public static CardKey getCardKey(Swipe s) throws RemoteException {
		try {
			if (s == null) {
				return null;
			}
			// Format
			final CardFormat cf = (CardFormat) Database.get().cardformat().get(new Byte(s.getFormatId()));
			// An unknown format gives no key instead of an error.
			if (cf == null) {
				return null;
			}
			// Card code position is 1-based in the format and 0-based for the swipe.
			return s.getCardKey(cf.getCardCodePosition() - 1, cf.getCardCodeCiphers());
		} catch (Throwable th) {
			// Every failure reaches the caller as a RemoteException.
			throw Logger.getRemoteException(th);
		}
	}

	/**
	 * Extract userId attached to cardKey
	 * @param ck
	 * @return
	 * @throws RemoteException
	 */
	public static int getUserId(CardKey ck) throws RemoteException {
		try {
			if (ck == null) {
				// Missing card key or card code both give user id 0.
				return 0;
			}
			final CardCode c = (CardCode) Database.get().cardcode().get(ck);
			return (c == null) ? 0 : c.getUserId();
		} catch (Throwable th) {
			throw Logger.getRemoteException(th);
		}
	}

	/**
	 * Extract userId attached to Swipe
	 * @param s
	 * @return
	 * @throws RemoteException
	 */
	public static int getUserId(Swipe s) throws RemoteException {
		return getUserId(getCardKey(s));
	}

	/**
	 * Extract code attached to userId
	 * @param uid
	 * @return
	 * @throws RemoteException
	 */
	public static List<Map<String,Byte>> getCardsCode(int uid) throws RemoteException {
		// Scans every card code, so the cost grows with the whole table.
		final List<CardKey> keys = (List<CardKey>) Database.get().cardcode().getKeys();
		final List<Map<String,Byte>> codes = new ArrayList();
		for (CardKey ck : keys) {
			final CardCode c = (CardCode) Database.get().cardcode().get(ck);
			if (c == null) {
				continue;
			}
			if (c.getValidity().isEnabled() && c.getUserId() == uid) {
				// Format
				final Byte fid = c.getCardFormatId();
				final CardFormat cf = (CardFormat) Database.get().cardformat().get(fid);
				// When the format is missing, 16 digits are kept.
				final byte cipher = (cf == null) ? 16 : cf.getCardCodeCiphers();
				// Use cardcode only
				String code = c.getCardCode();
				int len = code.length();
				// Keeps the last cipher characters; e.g. a 20-character code with 16 ciphers keeps
				// characters 4 to 19.
				if (len > cipher) {
					code = code.substring(len - cipher);
				}
				// Each card gets its own single-entry map from code to format id.
				final Map<String,Byte> map = new HashMap<String,Byte>();
				map.put(code, fid);
				codes.add(map);
			}
		}
		return codes;
	}

	/**
	 * <p>getRecords.</p>
	 *
	 * @param store a {@link axs.db.store.remote.RemoteQueueStore} object.
	 * @param fil a {@link axs.db.store.QueueRecordFilter} object.
	 * @param prog a {@link axs.interfaces.remote.RemoteProgressIndicator} object.
	 * @return a {@link java.util.ArrayList} object.
	 * @throws java.rmi.RemoteException if any.
	 */
	private static ArrayList getRecords(RemoteQueueStore store, QueueRecordFilter fil, RemoteProgressIndicator prog) throws RemoteException {
		if (store == null) {
			throw new RemoteException("Invalid store.");
		}
		if (fil == null) {
			throw new RemoteException("Invalid filter.");
		}
		// Only a non-local store needs the indicator exported
		final boolean isRemote = (store instanceof QueueStore) ? false : AXSRMIRegistry.exportObject(prog);
		try {
			return store.select(fil, prog);
		} finally {
			if (isRemote) {
				AXSRMIRegistry.unexportObject(prog);
			}
		}
	}

	/**
	 * Get the database interface as local or remote
	 * @param c
	 * @param remote
	 * @return
	 */
	private static RemoteQueueStore getRemoteQueueStore(int c, boolean remote) {
		// Non-queue tables give null, which getRecords then reports as an invalid store.
		if (!TableCodes.tables[c].isQueue()) {
			return null;
		}
		if (!remote) {
			return (RemoteQueueStore) Database.get().getLocalStore(c);
		}
		// Remote
		if (getPool() != null) {
			return (RemoteQueueStore) getPool().get().getRemoteStore(c);
		}
		if (getServerReference() == null) {
			return null;
		}
		// The store is looked up by the server reference followed by the table's file name.
		return (RemoteQueueStore) IProxyUtil.lookFor(getServerReference() + TableCodes.tables[c].getFileName());
	}

	/**
	 * Getter for the variable pool.
	 *
	 * @return a {@link axs.db.store.remote.RemoteDatabasePool} object.
	 */
	private static RemoteDatabasePool getPool() {
		return pool;
	}

	/**
	 * Getter for the variable serverReference.
	 *
	 * @return a {@link java.lang.String} object.
	 */
	private static String getServerReference() {
		return serverReference;
	}

	/**
	 * <p>getLastRecord.</p>
	 *
	 * @param al a {@link java.util.ArrayList} object.
	 * @return a {@link java.util.ArrayList} object.
	 */
	private static ArrayList getLastRecord(ArrayList al) {
		final ArrayList al2 = new ArrayList();
		// Null or empty input gives an empty list, never null.
		if (al != null && al.size() > 0) {
			al2.add(al.get(al.size() - 1));
		}
		return al2;
	}

	/**
	 * Try to find the first transit for the passed swipe
	 * @param s
	 * @param prog
	 * @param ep
	 * @return
	 * @throws RemoteException
	 */
	private static ArrayList getFirstTransit(Swipe s, RemoteProgressIndicator prog, EnquiryParameters ep) throws RemoteException {
		final EnquiryTransitTaOkToday ft = new EnquiryTransitTaOkToday(s);
		// Returns only the last record the store yields, at most one element.
		return getLastRecord(getRecords(getRemoteQueueStore(TRANSACTION, ep.isRemote()), ft, prog));
	}

	/**
	 * Try to find all transits for the passed filter
	 * @param fil
	 * @param prog
	 * @param ep
	 * @return
	 * @throws RemoteException
	 */
	private static ArrayList getAllTransits(QueueRecordFilter fil, RemoteProgressIndicator prog, EnquiryParameters ep) throws RemoteException {
		return getRecords(getRemoteQueueStore(TRANSACTION, ep.isRemote()), fil, prog);
	}

	/**
	 * <p>getParam.</p>
	 *
	 * @param id a int.
	 * @return a {@link axs.interfaces.db.EnquiryParameters} object.
	 */
	private static EnquiryParameters getParam(int id) {
		return EnquiryParameters.getParam(id);
	}

	/**
	 * <p>getAllById.</p>
	 *
	 * @param fil a {@link axs.db.store.QueueRecordFilter} object.
	 * @param prog a {@link axs.interfaces.remote.RemoteProgressIndicator} object.
	 * @param m a {@link axs.util.enquiry.EnquiryMessage} object.
	 * @return a {@link java.util.ArrayList} object.
	 * @throws java.rmi.RemoteException if any.
	 */
	private static ArrayList getAllById(QueueRecordFilter fil, RemoteProgressIndicator prog, EnquiryMessage m) throws RemoteException {
		return getAllTransits(fil, prog, getParam(m.getId()));
	}

	/**
	 * <p>getAll.</p>
	 *
	 * @param m a {@link axs.util.enquiry.EnquiryMessage} object.
	 * @param prog a {@link axs.interfaces.remote.RemoteProgressIndicator} object.
	 * @param s a {@link axs.util.message.Swipe} object.
	 * @return a {@link java.util.ArrayList} object.
	 * @throws java.rmi.RemoteException if any.
	 */
	private static ArrayList getAll(EnquiryMessage m, RemoteProgressIndicator prog, Swipe s) throws RemoteException {
		return getAllTransits(new EnquirySelectAllFilter(s), prog, getParam(m.getId()));
	}

	/**
	 * <p>count.</p>
	 *
	 * @param list a {@link java.util.ArrayList} object.
	 * @return a {@link java.util.ArrayList} object.
	 */
	@SuppressWarnings("rawtypes")
	private static ArrayList count(ArrayList list) {
		// Null input stays null rather than becoming a count of zero.
		if (list == null) {
			return null;
		}
		@SuppressWarnings("unchecked")
		ArrayList out = new ArrayList();
		out.add(new Integer(list.size()));
		return out;
	}

	/**
	 * Select transits using SQL functionality for augmented functionality in reporting.
	 * 
	 * <p>getSqlTransits.</p>
	 *
	 * @param m a {@link axs.util.enquiry.EnquiryMessage} object.
	 * @param prog a {@link axs.interfaces.remote.RemoteProgressIndicator} object.
	 * @param s a {@link axs.util.message.Swipe} object.
	 * @return a {@link java.util.ArrayList} object.
	 * @throws org.josql.QueryParseException if any.
	 * @throws org.josql.QueryExecutionException if any.
	 * @throws java.rmi.RemoteException if any.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static ArrayList getSqlTransits(EnquiryMessage m, RemoteProgressIndicator prog, Swipe s) throws QueryParseException, QueryExecutionException, RemoteException {
		final String query = StoreSettings.getDefaultSqlQuery();
		// With no query configured nothing is selected at all.
		if (query == null || query.length() <= 0) {
			return new ArrayList();
		}
		final ArrayList list = getAll(m, prog, s);
		// An empty selection is returned as is, without running the query engine.
		if (list == null || list.size() <= 0) {
			return list;
		}
		final SqlQueryEngine sqlte = new SqlQueryEngine();
		final Collection qr = sqlte.query(list, query);
		return new ArrayList(qr);
	}
	
	/**
	 * <p>getRecordFromFilter.</p>
	 *
	 * @param fil a {@link axs.db.store.QueueRecordFilter} object.
	 * @param prog a {@link axs.interfaces.remote.RemoteProgressIndicator} object.
	 * @param remote a boolean.
	 * @return a {@link java.util.ArrayList} object.
	 * @throws java.rmi.RemoteException if any.
	 */
	@SuppressWarnings("rawtypes")
	public static ArrayList getRecordFromFilter(QueueRecordFilter fil, RemoteProgressIndicator prog, boolean remote) throws RemoteException {
		return getRecords(getRemoteQueueStore(TRANSACTION, remote), fil, prog);
	}
	
}
