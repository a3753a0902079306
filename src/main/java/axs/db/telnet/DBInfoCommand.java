/*
 * Telnet command for inspecting and maintaining the database stores. exec dispatches on the first
 * word and the word count to a store listing, per-store status, drop, shrink, enquiry runs,
 * free-text SQL queries and filter-based queries. Stores are resolved by getStore, which splits a
 * key into a table-name prefix and a path and falls back to the work directory. The shared
 * QueryManager builds filters and renders results, and the inner Indicator prints enquiry progress
 * to the same writer. Most handlers catch Throwable, print the error and still return true, so the
 * command counts as handled.
 */
package axs.db.telnet;

import axs.db.CardCode;
import axs.db.JournalHandler;
import axs.db.User;
import axs.db.filter.SelectAllFilter;
import axs.db.store.Database;
import axs.db.store.EngineValues;
import axs.db.store.FactoryStore;
import axs.db.store.MapStore;
import axs.db.store.QueueRecordFilter;
import axs.db.store.QueueStore;
import axs.db.store.RecordFilter;
import axs.db.store.Store;
import axs.db.types.CardKey;
import axs.db.util.enquiry.EnquiryNoneReasonTaOk;
import axs.db.util.enquiry.EnquirySelectAllFilter;
import axs.db.util.enquiry.EnquiryTransitTaOk;
import axs.db.util.enquiry.EnquiryUtils;
import axs.db.util.enquiry.EnquiryWithReasonTaOk;
import axs.interfaces.db.EnquiryConstants;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.net.telnet.command.Command;
import axs.net.telnet.command.CommandUtils;
import axs.util.ArrayUtils;
import axs.util.BaseTextUtils;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.XatlasEditionUtils;
import axs.util.enquiry.EnquiryMessage;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.reflection.InterfaceIntrospector;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBInfoCommand implements Command {

	/**
	 * Checked before the word-count switch, so an ENQUIRY command of any length goes to
	 * printEnquiry.
	 */
	private final static String ENQUIRY = "ENQUIRY";
	private final static String ALL     = "ALL";
	
	/**
	 * Block size for the ROUNDED column in printAll; 0 means sizes are shown unrounded.
	 */
	private long rounder = 0;
	
	/**
	 * Shared by all calls; after getFilter, its getMatch explains why no filter was built.
	 */
	private final QueryManager manager = new QueryManager();

	/**
	 * Zero or negative values leave rounder at 0, which turns rounding off.
	 */
	public DBInfoCommand(int rounder)
	{
		if (rounder>0) this.rounder = rounder;
	}
	
	public String info()
	{
		return "I[NFO]        : shows information about tables."                                + TextUtils.getCRLF() +
		       "I[NFO] [NAME] : shows information about archive [NAME]."                       + TextUtils.getCRLF() +
		       "ENQUIRY       : shows information about enquiries."                            + TextUtils.getCRLF() +
		       "DROP   [NAME] : drops the given archive [NAME]."                               + TextUtils.getCRLF() +
		       "SHRINK [NAME] : shrinks the given archive [NAME]."                             + TextUtils.getCRLF() +
		       "SQL NAME QUERY: executes on table NAME the requested QUERY."                   + TextUtils.getCRLF() +
		       "Q[UERY] (...) : performs a query (example: 'query transaction toString contains 17:01 and getTerminalId == 555').";
	}
	
	/**
	 * Returns true even on failure. Journal details are printed only for journalized stores, with
	 * a notice when no handler is registered.
	 */
	private boolean printInfo(String name, PrintWriter out)
	{
		try
		{
			Store store = getStore(name);
			out.println(TextUtils.getCRLF() + store.getStatus() + TextUtils.getCRLF() + store.getStatusExtended());
			if (store.isJournalized())
			{
				JournalHandler jh = JournalHandler.getJournalHandler(store);
				if (jh==null)
				{
					out.println(" JOURNAL   : NO JOURNAL HANDLER!");
				}
				else
				{
					out.println(" JOURNAL   : "+jh);
					out.println();
					out.println(jh.getStatus());
					out.println(jh.getStringEntries());
				}
			}
		}
		catch (Throwable e)
		{
			// getStore can return null, and the resulting NullPointerException on getStatus also
			// lands here, so an unknown name is reported with its parsed name and path.
			out.println("["+FactoryStore.getNameFromKey(name)+","+FactoryStore.getPathFromKey(name)+"]");
			out.println(TextUtils.getCRLF()+"Invalid Archive name ("+name+"): "+e);
		}
		return true;
	}

	/**
	 * Tries the path encoded in the key first, then the same name under the work directory, and
	 * returns null when neither matches.
	 */
	private Store getStore(String name) throws ClassNotFoundException
	{
		String n = FactoryStore.getNameFromKey(name);
		String path = FactoryStore.getPathFromKey(name);
		Store store = getStoreInternal(n, path);
		if (store!=null) return store;
		return getStoreInternal(n, XatlasEditionUtils.getWorkdir());
	}

	/**
	 * Returns the first non-null store, in iterator order, whose table name starts with the name's
	 * leading characters and whose path matches the given path's leading characters. Table names
	 * shorter than the requested name are skipped before the comparison.
	 */
	private Store getStoreInternal(String name, String path) throws ClassNotFoundException
	{
		Iterator it = FactoryStore.getIterator();
		while (it.hasNext())
		{
			Store s = (Store) it.next();
			if (s==null) continue;
			if (s.getTableName().length()<name.length()) continue;
			if (TextUtils.compareTo(s.getTableName(), 0, name, 0, name.length())!=0) continue;
			if (TextUtils.compareTo(FactoryStore.getPath(s), 0, path, 0, path.length())!=0) continue;
			return s;
		}
		return null;
	}

	public boolean exec(String[] args, PrintWriter out)
	{
		// Returning false leaves the command unhandled.
		if ((args==null) || (args.length<=0)) return false;
		if (CommandUtils.match(args[0], ENQUIRY)) return printEnquiry(args, out);
		switch (args.length)
		{
			case 1 :
				if (CommandUtils.match(args[0], "I", "INFO")) return printAll(out);
				if (sql  (args, out)) return true;
				return false;
			case 2 :
				// Query is tried first, so "Q name" becomes a simple query, and only other first
				// words reach INFO, DROP or SHRINK.
				if (query(args, out)) return true;
				if (CommandUtils.match(args[0], "I", "INFO")) return printInfo (args[1], out);
				if (CommandUtils.match(args[0], "DROP"))      return drop      (args[1], out);
				if (CommandUtils.match(args[0], "SHRINK"))    return shrink    (args[1], out);
				return false;
			// With three or more words, SQL is tried before QUERY; each returns false when its
			// keyword does not match.
			default : // >2
				if (sql  (args, out)) return true;
				if (query(args, out)) return true;
				return false;
		}
	}
	
	/**
	 * Empties the store, then reprints its status. An unknown name surfaces as an exception from
	 * the null store and is reported in the catch block.
	 */
	private boolean drop(String name, PrintWriter out)
	{
		try
		{
			Store s = getStore(name);
			s.empty();
			out.println("DROP COMPLETE.");
			printInfo(name, out);
		}
		catch (Throwable e)
		{
			out.println("["+FactoryStore.getNameFromKey(name)+","+FactoryStore.getPathFromKey(name)+"]");
			out.println(TextUtils.getCRLF()+"Invalid Archive name ("+name+"): "+e);
		}
		return true;
	}
	
	/**
	 * Works like drop but calls shrink instead of empty.
	 */
	private boolean shrink(String name, PrintWriter out)
	{
		try
		{
			Store s = getStore(name);
			s.shrink();
			out.println("SHRINK COMPLETE.");
			printInfo(name, out);
		}
		catch (Throwable e)
		{
			out.println("["+FactoryStore.getNameFromKey(name)+","+FactoryStore.getPathFromKey(name)+"]");
			out.println(TextUtils.getCRLF()+"Invalid Archive name ("+name+"): "+e);
		}
		return true;
	}
	
	// ENQUIRY COMMAND ============================================================= //
	
	private boolean printEnquiry(PrintWriter out)
	{
		out.println();
		out.println("USAGE: ");
		out.println("- ENQUIRY "+ALL);
		out.println("- ENQUIRY USER-ID");
		out.println("- ENQUIRY TYPE CODE FORMAT-ID [ENTRY] [USER-ID]");
		out.println("TYPES:");
		// Each line shows the position in EnquiryConstants.params with the entry's name,
		// right-aligned to two characters.
		for (int i=0; i<EnquiryConstants.params.length; i++)
		{
			out.println(TextUtils.addSpaces(Integer.toString(i), 2, true) + ". " + EnquiryConstants.params[i].getName());
		}
		return true;
	}
	
	/**
	 * Two words mean ALL or a user id. Longer forms read a type index, a card code, a format byte,
	 * an optional ENTRY flag and an optional user id. With exactly three words, args[3] is absent
	 * and the exception is printed through CommandUtils.error.
	 */
	private boolean printEnquiry(String[] args, PrintWriter out)
	{
		try
		{
			if (args.length==1) return printEnquiry(out);
			if (args.length==2)
			{
				if (CommandUtils.match(args[1], ALL)) return printEnquiryAll(out);
				// Passing -98 with isUser true always takes the filter path in enquiry, so all
				// transactions for that user id are selected through EnquirySelectAllFilter with a
				// null card key.
				enquiry(-98, null, Integer.parseInt(args[1]), true, null, out);
				return true;
			}
			// The TYPE argument is a position in this array, not a code; an index outside it
			// throws and is reported in the catch block.
			int[] enquiryTypes = EnquiryUtils.getCodes();
			out.println();
			int  type = Integer.parseInt(args[1]);
			String cn = args[2];
			byte   fid = Byte.parseByte(args[3]);
			boolean en = false;
			// The comparison ignores case, and any other fifth word means false.
			if (args.length>=5) en = args[4].toUpperCase().equals("ENTRY");
			Swipe swipe = new Swipe(cn, en, fid);
			CardKey ck = getCardKey(swipe);
			// getCardKey returns null on any failure, so a key is then built directly from the
			// card code and format id.
			if (ck==null) ck = new CardKey(cn, fid);
			boolean isUser = (args.length>=6);
			// An explicit user id sets isUser, which forces enquiry onto the transaction filter
			// instead of EnquiryUtils.getRecords.
			int iu = (isUser) ? Integer.parseInt(args[5]) : getUserId(ck);
			out.println("Swipe  : "+swipe);
			out.println("CardKey: "+ck);
			out.println("UserId : "+iu);
			out.println();
			out.println("Card: "+getCardCode(ck));
			out.println();
			out.println("User: "+getUser(iu));
			out.println();
			enquiry(enquiryTypes[type], ck, iu, isUser, swipe, out);
		}
		catch (Throwable e)
		{
			CommandUtils.error(out, e);
		}
		return true;
	}
	
	/**
	 * Picks the data source, times the run, and prints each result with its index and the elapsed
	 * milliseconds. Both paths report progress through an Indicator on the same writer.
	 */
	private void enquiry(int type, CardKey ck, int iu, boolean isUser, Swipe swipe, PrintWriter out)
	throws RemoteException
	{
		EnquiryMessage em = new EnquiryMessage(type);
		Indicator ind = new Indicator(out);
		long t1 = TimeUtils.currentTimeMillis();
		ArrayList results = null;
		// EnquiryUtils.getRecords is used only when the database reports complete and no explicit
		// user was given. Otherwise the transaction store is scanned with a filter.
		if ((Database.get().isComplete()) && (!isUser))
		{
			results = EnquiryUtils.getRecords(em, ind, swipe);
		}
		else
		{
			// anyUser is passed as false, and a type outside the four codes in getFilter throws
			// here.
			QueueRecordFilter filter = getFilter(type, false, ck, iu);
			results = Database.get().transaction().select(filter, ind);
		}
		long t2 = TimeUtils.currentTimeMillis();
		// The Indicator rewrites one line using carriage returns, so newlines are needed first to
		// end that line.
		out.println();
		out.println();
		for (int i=0; i<results.size(); i++) out.println(i+". "+TransactionList.toString(results.get(i)));
		out.println();
		out.println("Total of "+results.size()+" results in "+(t2-t1)+" ms.");
	}
	
	/**
	 * Maps the four supported codes to their filters; any other code throws "Enquiry not
	 * available".
	 */
	private QueueRecordFilter getFilter(int type, boolean anyUser, CardKey ck, int iu)
	{
		switch (type)
		{
			case -98 : return new EnquirySelectAllFilter(anyUser, ck, iu);
			case -96 : return new EnquiryTransitTaOk(anyUser, ck, iu);
			case -94 : return new EnquiryWithReasonTaOk(anyUser, ck, iu);
			case -92 : return new EnquiryNoneReasonTaOk(anyUser, ck, iu);
		}
		throw new RuntimeException("Enquiry not available in this system.");
	}
	
	private CardKey getCardKey(Swipe swipe)
	{
		try
		{
			return EnquiryUtils.getCardKey(swipe);
		}
		catch (Throwable e)
		{
			return null;
		}
	}
	
	/**
	 * Only RemoteException is mapped to user id 0; other exceptions reach the caller.
	 */
	private int getUserId(CardKey key)
	{
		try
		{
			return EnquiryUtils.getUserId(key);
		}
		catch (RemoteException e)
		{
			return 0;
		}
	}
	
	/**
	 * Any failure yields null, which is then printed as "Card: null".
	 */
	private CardCode getCardCode(CardKey key)
	{
		try
		{
			return (CardCode) Database.get().cardcode().get(key);
		}
		catch (Throwable e)
		{
			return null;
		}
	}
	
	private User getUser(int userId)
	{
		try
		{
			return (User) Database.get().user().get(new Integer(userId));
		}
		catch (Throwable e)
		{
			return null;
		}
	}
	
	/**
	 * Casts the transaction store to QueueStore and prints the result of applying an EngineValues
	 * functor to it. A failed cast or call is reported through CommandUtils.error.
	 */
	private boolean printEnquiryAll(PrintWriter out)
	{
		try
		{
			EngineValues ev = new EngineValues();
			QueueStore queue = (QueueStore) Database.get().transaction();
			Object obj = queue.applyFunctor(ev);
			out.println(obj.toString());
		}
		catch (Throwable e)
		{
			CommandUtils.error(out, e);
		}
		return true;
	}
	
	// INFO COMMAND ============================================================= //

	private boolean printAll(PrintWriter out)
	{
		try
		{
			// Prints one row per non-null store, then totals for size and rounded size.
			Iterator it = FactoryStore.getIterator();
			int totLength = 0;
			int totRounded = 0;
			int num = 0;
			out.println("+------------------------------------------------------------------------------------------------------+");
			out.println("|         NAME                     DATE      TIME       PARAMS      SIZE         ROUNDED    LISTENERS  |");
			out.println("+------------------------------------------------------------------------------------------------------+");
			while (it.hasNext())
			{
				Store s = (Store) it.next();
				if (s==null) continue;
				// The table name is cut to 14 characters before the path and, for versioned
				// stores, the version are appended.
				String name = BaseTextUtils.setMaxLength(s.getTableName(), 14);
				String path = name+"("+FactoryStore.getPath(s);
				if (s.isVersioned())
				{
					// Only versioned stores are cast to MapStore, so other stores never hit that
					// cast.
					int version = ((MapStore) s).getStoreVersion();
					path += ","+version;
				}
				path += ")";
				// Six flags in a fixed order A, C, E, F, O, V, with a dash for each false one. For
				// example, an addressable, open store prints "A---O-".
				String stat = "";
				stat += (s.isAddressable()     ? "A" : "-");
				stat += (s.isNormallyClosed()  ? "C" : "-");
				stat += (s.isEmpty()           ? "E" : "-");
				stat += (s.isFull()            ? "F" : "-");
				stat += (s.isOpen()            ? "O" : "-");
				stat += (s.isVersioned()       ? "V" : "-");
				long len = s.totalLength();
				long rnd = getLength(s);
				out.println(
					"| "+
					BaseTextUtils.addSpaces(path, 22)+"\t"+
					TextUtils.getDateTime(s.lastModified())+"\t"+
					stat+"\t"+
					BaseTextUtils.addSpaces(TextUtils.getNumber(len), 10, true)+"\t"+
					BaseTextUtils.addSpaces(TextUtils.getNumber(rnd), 10, true)+"     "+
					BaseTextUtils.addSpaces(TextUtils.getNumber(s.getListenersNumber())+"/"+TextUtils.getNumber(s.getTriggersNumber()), 4)+"    |"
				);
				num++;
				totLength  += len;
				totRounded += rnd;
			}
			out.println("+------------------------------------------------------------------------------------------------------+");
			out.println("Total: "+num+
				BaseTextUtils.addSpaces(TextUtils.getNumber(totLength), 65, true)+BaseTextUtils.addSpaces(TextUtils.getNumber(totRounded), 16, true));
		}
		catch (Throwable e)
		{
			out.println("ERROR PROCESSING COMMAND: "+e);
			Logger.printTrace(e);
		}
		return true;
	}
	
	/**
	 * Rounds up with rounder*(1+val/rounder). With rounder 4096: 5000 gives 8192, 8192 gives 12288
	 * and 0 gives 4096. With rounder 0 the raw length is returned.
	 */
	private long getLength(Store s)
	{
		long val = s.totalLength();
		return (rounder<=0) ? val : rounder*(1+(val/rounder));
	}

	// SQL COMMAND ============================================================= //

	public boolean sql(String[] args, PrintWriter out)
	{
		// Returns false unless the first word is SQL, so exec can try the next handler; exceptions
		// are printed and count as handled.
		try
		{
			if (args==null) return false;
			if (!CommandUtils.match(args[0], "SQL")) return false;
			return processSqlQuery(args, out);
		}
		catch (Throwable e)
		{
			error(out, "ERROR PROCESSING SQL QUERY: "+e);
			Logger.printTrace(e);
			return true;
		}
	}
	
	private boolean processSqlQuery(String[] args, PrintWriter out) throws ClassNotFoundException, RemoteException
	{
		// A lone SQL prints sample queries.
		if (args.length==1)
		{
			out.println("Examples:");
			out.println("sql user select id,shortName from axs.db.User where enabled = false");
			out.println("sql zone select id,enabled from axs.db.Zone where id > 0");
			out.println("sql zone select id,bean.secId from axs.db.Zone");
			out.println("sql zone select id from axs.db.Zone where bean.Typology = 0");
			out.println("sql card select cardCode,timeStamp from axs.db.CardCode where cardCode like '%1000' limit 3");
			out.println("sql leg select id,bean.ipAddress from axs.db.LegacyDevice order by bean.ipAddress desc");
			out.println("sql leg select id,bean.ipAddress from axs.db.LegacyDevice limit 5");
			out.println("sql leg select id,bean.ipAddress,enabled,tag from axs.db.LegacyDevice where bean.tag like '%TRAX%' limit 3");
			out.println("sql man select id,bean.apbGroupId,TimeStamp from axs.db.Manager");
			out.println("sql event select timeStamp,message from axs.db.Event where timeStamp like '%Apr 10 03:%'");
			out.println("sql event select timeStamp,message from axs.db.Event order by timeStamp desc limit 10");
			out.println("sql alarm select timeStamp,message from axs.db.Alarm order by timeStamp desc limit 10");
			out.println("sql trans select timeStamp,toString from axs.db.Transaction order by timeStamp desc limit 3");
			out.println("sql trans select timeStamp,transactionNotBlocked from axs.db.Transaction order by timeStamp desc limit 30");
			out.println("sql trans select timeStamp,cardCode,terminalId,result from axs.db.Transaction order by timeStamp desc limit 3");
			out.println("sql trans select timeStamp,userId,cardCode,formatId,entry from axs.db.Transaction where userId != 0 order by timeStamp desc limit 3");
			out.println("sql journal select toString from axs.db.JournalStatus order by fileModificationTime desc limit 10");
			out.println("sql journal select toString from axs.db.JournalStatus where objectTable = 25 order by fileModificationTime desc limit 30");
			return true;
		}
		Store s = getStore(args[1]);
		if (s==null) return error(out, "No store matching '"+args[1]+"'");
		out.println("Store  : "+s.getTableName());
		String query = "";
		// Words from the third onward are joined, each followed by a space, into the query text
		// passed to Store.query.
		for (int i=2; i<args.length; i++) query += args[i]+" ";
		long t1 = System.currentTimeMillis();
		Collection results = s.query(query, null);
		long t2 = System.currentTimeMillis();
		return show(results, t1, t2, out);
	}
	
	// QUERY COMMAND ============================================================= //

	public boolean query(String[] args, PrintWriter out)
	{
		// Needs at least two words starting with Q or QUERY. The two-word form is tried first,
		// then the filter form.
		try
		{
			if (args==null) return false;
			if (args.length<2) return false;
			if (!CommandUtils.match(args[0], "Q", "QUERY")) return false;
			if (processSimpleQuery(args, out)) return true;
			return processComplexQuery(args, out);
		}
		catch (Throwable e)
		{
			error(out, "ERROR PROCESSING QUERY: "+e);
			Logger.printTrace(e);
			return true;
		}
	}

	/**
	 * Handles exactly two words. It prints the store's table, record class and record count, plus
	 * the method names InterfaceIntrospector returns for the record class.
	 */
	private boolean processSimpleQuery(String[] args, PrintWriter out) throws ClassNotFoundException
	{
		if (args.length!=2) return false;
		Store s = getStore(args[1]);
		if (s==null) return error(out, "No store matching '"+args[1]+"'");
		out.println("Store  : "+s.getTableName());
		out.println("Class  : "+s.getClassName());
		out.println("Records: "+s.getNumRecords());
		String[] methods = InterfaceIntrospector.getSortedEmptyMethods(s.getClassRecord());
		out.println("Methods: "+ArrayUtils.toString(methods));
		return true;
	}
	
	// query trans == 1
	// query trans toString contains 17:10
	private boolean processComplexQuery(String[] args, PrintWriter out) throws ClassNotFoundException
	{
		// Accepts exactly three words, or five or more; four words are rejected. Only "*" as a
		// third word selects every record; anything else goes to manager.getFilter.
		if ((args.length<5) && (args.length!=3)) return false;
		String table = args[1];
		String filter = null;
		if ((args.length==3) && ("*".equals(args[2]))) filter = "*";
		Store s = getStore(table);
		if (s==null) return error(out, "No store matching '"+args[1]+"'");
		RecordFilter f = ((filter!=null) ? new SelectAllFilter() : manager.getFilter(args));
		// A null filter prints the fifth word together with the manager's explanation.
		if (f==null) return error(out, "No filter matching '"+args[4]+"': "+manager.getMatch()+".");
		long t1 = System.currentTimeMillis();
		Collection results = s.query(f);
		long t2 = System.currentTimeMillis();
		return show(results, t1, t2, out);
	}
	
	/**
	 * A null or empty result is still reported as handled, with the elapsed time; otherwise
	 * QueryManager prints the records.
	 */
	private boolean show(Collection col, long t1, long t2, PrintWriter out)
	{
		TimeDelta ta = new TimeDelta(t2-t1);
		if ((col==null) || (col.size()<=0)) return error(out, "No record retrieved. "+ta);
		manager.show(col, ta, out);
		return true;
	}
	
	/**
	 * Always returns true, so handlers can return its result to mark the command handled.
	 */
	private boolean error(PrintWriter out, String str)
	{
		out.println();
		out.println(str);
		out.println();
		return true;
	}
	
	// =========================================================================================================
	
	class Indicator implements RemoteProgressIndicator
	{
		/**
		 * Progress sink for enquiry runs, writing to the command's own output.
		 */
		final PrintWriter out;
		
		Indicator(PrintWriter out)
		{
			this.out = out;
		}
		
		public void  ping() {}
		
		public int notifyEvery() throws RemoteException
		{
			return 1;
		}
		
		public boolean progressNotify(int perc, int num) throws RemoteException
		{
			// Starts with a carriage return so each update overwrites the previous one on the
			// terminal line. No newline is printed, and the result is always true.
			out.print(
				"\r"+
				" completed: "+perc+"% - "+
				"records: "+num);
			return true;
		}
	}
	
	
}
