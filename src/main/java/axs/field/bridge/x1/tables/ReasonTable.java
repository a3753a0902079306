/*
 * Writes reason records to the AXREASON table, choosing them with a BridgeUtils.ReasonFilter built
 * from the X1 device bean and its functions. Each line holds the reason id, the code, the code's
 * digit count, a 32-wide short text in the table charset, the enabled flag, four configurable user
 * type ids and the forceable flag, all joined by '_'.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.Reason;
import axs.db.ReasonJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.BridgeUtils;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.X1DeviceBean;
import axs.util.Stringifier;

public class ReasonTable extends VerTable implements ITable {

	private final BridgeUtils.ReasonFilter filter;
	private final String charset;

	public ReasonTable(Debugger logger,X1DeviceBean x1DeviceBean,String charset) {
		super(logger,x1DeviceBean.getId(),29);
		this.filter = new BridgeUtils.ReasonFilter(x1DeviceBean,x1DeviceBean.getFunctions());
		this.charset = charset;
	}

	public String getName() {
		return "AXREASON";
	}

	public MapRecordFilter getMapRecordFilter(boolean all) {
		// `all` is ignored: the device-specific reason filter is returned either way.
		return filter;
	}

	protected boolean isConsistentFilter() {
		return false;
	}

	@Override
	protected JournalStatus getNewJournaStatus() {
		return new ReasonJournalStatus();
	}

	public String getKey(Record record) {
		return Stringifier.getInt(((Reason)record).getId());
	}

	public String getVal(Record record) {
		final Reason reason = (Reason)record;
		final ReasonBean reasonBean = reason.getBean();
		String val = getKey(record) + '_' + Stringifier.getInt(reasonBean.getCode());
		// The count is the length of the code's decimal text, e.g. 905 gives 3. A negative code
		// also counts its '-'.
		val += '_' + Stringifier.getNum(Integer.toString(reasonBean.getCode()).length());
		val += '_' + TableUtils.getString(this,reasonBean.getShortText(),32,charset) + '_' + 
				Stringifier.get(reason.isEnabled());
		// Only the first four configurable user type ids are written. An array shorter than four
		// throws ArrayIndexOutOfBoundsException.
		for (int i = 0;i < 4;i ++)
			val += '_' + Stringifier.getInt(reasonBean.getConfigurableUserTypeIds()[i]);
		val += '_' + Stringifier.get(reasonBean.isForceable());
		return val;
	}

	public int getRecordLength() {
		return LENGTH;
	}

	public int getKeyLength() {
		return KEY_LENGTH;
	}

	private final static int KEY_LENGTH = 10;
	/**
	 * The length is measured from a sample line, so any change to a field width or to the number
	 * of fields in getVal needs this sample changed to match.
	 */
	private final static int LENGTH =
			"0000000905_0000000002_01_USCITA                          _1_0000000000_0000000000_0000000000_0000000000_0".length();

	public static int[] getReasonId(LegacyDeviceBean deviceBean) {
		return BridgeUtils.getReasonId(deviceBean);
	}
}
