/*
 * Builds the TERMINAL table's lines: one per terminal or gate, holding the id and a three-wide
 * address or gate number, plus a COMPLETE line that can carry the legacy device store version.
 */
package axs.field.bridge.x1.tables;

import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.util.Stringifier;
import axs.util.TextUtils;

public class TerminalUtils {

	public final static String NAME = "TERMINAL";

	public static final String complete(Debugger logger,String id,boolean recordVersion) {
		String string = "COMPLETE" + " " + id;
		try {
			return recordVersion ? string + " " + Stringifier.getInt(Database.get().legacydevice().getStoreVersion()) : string;
		} catch (Throwable t) {
			return recordVersion ? string + " " + Stringifier.getInt(1) : string;
		}
	}

	public static String[] getTerminalRecords(TerminalIdGetter utils) {
		final int[] ids = utils.getTerminalIds();
		final String[] records = new String[ids.length];
		for (int i = 0;i < records.length;i ++) {
			final int id = ids[i];
			// Records keep the order of the ids array, one per id, and the id itself is passed to
			// look up the address.
			records[i] = getRecord(id, utils.getTerminalAddress(id));
		}
		return records;
	}

	public static String[] getGateRecords(GateIdGetter utils) {
		final int[] ids = utils.getGateIds();
		final String records[] = new String[ids.length];
		for (int i = 0;i < records.length;i ++) {
			final int id = ids[i];
			records[i] = getRecord(id, utils.getGateNumber(id));
		}
		return records;
	}

	private static String getRecord(int id,byte address) {
		// The byte is widened to int, so values above 127 come out negative; for example (byte)
		// 200 gives "-56". The text then goes through TextUtils.append with width 3 and fill '0'.
		return Stringifier.getInt(id) + '_' + TextUtils.append(Integer.toString(address),3,'0');
	}
}
