/*
 * Store functor that turns a table's records into the text lines sent to the device, packing as
 * many record commands into one line as fit in a protocol packet. function wraps functionInternal,
 * so an empty key set or a table with no filter gives an empty Result rather than null. Records
 * pass through a fatal MaxRecordFilter, so exceeding the table's max record count throws
 * MaxRecordsException out of the functor. Each Result also reads the table's journal entry key
 * when it is created.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.JournalUtils;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.configuration.tables.TraxTableParameters;
import axs.util.MathUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class PackedTableFileFunctor implements MapStoreFunctor {

	private final Trax trax;
	
	private final ITraxTable table;
	
	private final boolean addReturn;
	
	public PackedTableFileFunctor(Trax trax, ITraxTable table, boolean addReturn) {
		this.trax = trax;
		this.table = table;
		this.addReturn = addReturn;
	}

	public Object function(MapStore table, Set keys) {
		Object o = functionInternal(table, keys);
		if (o == null) {
			o = new Result(new String[0]);
		}
		return o;
	}

	private Object functionInternal(MapStore table, Set keys) {
		if (keys.size() <= 0) {
			return null;
		}
		TaggedMapRecordFilter filter = this.table.getFilter();
		if (filter == null) {
			return null;
		}
		Object[] array = DbUtils.getKeys(keys, true);
		Object o = null;
		MapRecordFilter filt = new MaxRecordFilter(this.table.getName(), filter, this.table.getMaxRecords(), true);
		List list = new LinkedList();
		String commands = "";
		int len = this.table.getRecordLength();
		int max = trax.getProtocol().getMaxPacketSize();
		final String ret = addReturn ? "\n" : "";
		int retLen = ret.length();
		// Single-packet mode, one command per line, is on when trax asks for single-line tables or
		// when the table is packed with an odd record length; && binds tighter than ||.
		boolean singlepacket = trax.isTableSingleLine() || this.table.isPacked() && MathUtils.isOdd(this.table.getRecordLength());
		for (int i=0; i<array.length; i++) {
			Record rec = table.get(array[i]);
			if (filt.filter((MapRecord)rec)) {
				TraxTableParameters p = new TraxTableParameters(trax, rec);
				String[] commandsArray = this.table.get(p);
				for (int k=0; k<commandsArray.length; k++) {
					if (commandsArray[k] != null) {
						commands += commandsArray[k];
						// The check runs after appending, so a line is closed once it could not
						// take another record: with max 100, record length 30 and a newline, 72
						// characters close the line since 72+30+1 > 100, while 69 would not.
						if (singlepacket || (commands.length() + len + retLen > max)) {
							list.add(commands + ret);
							commands = "";
						}
					}
				}
			}
		}
		// Commands left over below the flush limit become the last line.
		if (commands.length() > 0) {
			list.add(commands + ret);
		}
		String[] array2 = (String[]) list.toArray(new String[list.size()]);
		o = new Result(array2);
		return o;
	}
	
	/**
	 * journalEntryKey is read from JournalUtils for the table's code when the Result is made, the
	 * empty one included.
	 */
	public class Result {
		
		public final String[] lines;
		
		public final long journalEntryKey;
		
		public Result(String[] lines) {
			this.lines = lines;
			this.journalEntryKey = JournalUtils.getJournalEntryKey(trax, table.getTableCode());
		}
		
	}

}
