/*
 * Stores a per-device, per-table row id position as a journal status, keyed by the device id and
 * the table code. getRowId reads the stored key back, or null when no status exists. setRowId
 * writes a new status of type 25 with the given id, and reset deletes it. Alongside this it holds
 * an in-memory hasMore flag that reset clears.
 */
package axs.field.bridge.onvif;

import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;

import javax.xml.datatype.DatatypeConfigurationException;

/**
 * Keeps the last fetched row id of a device table in its journal status.
 */
public class ByRowIdFetcher extends ProxyDebugger {
	private final OnvifCDeviceInterface device;
	private final int tableCode;
	/**
	 * Tri-state: null means not yet known, and true or false are set by callers. A successful
	 * reset returns it to null.
	 */
	private Boolean hasMore;

	public ByRowIdFetcher(OnvifCDeviceInterface device, int tableCode) {
		super(device);
		this.hasMore = null;
		this.device = device;
		this.tableCode = tableCode;
	}

	public final Boolean hasMore() {
		return hasMore;
	}

	public final void setHasMore(Boolean hasMore) {
		this.hasMore = hasMore;
	}

	private int getTableCode() {
		return tableCode;
	}

	private int getObjectId() {
		return device.getId();
	}

	public final Long getRowId() throws RemoteException, DatatypeConfigurationException {
		JournalStatus js = JournalUtils.getJournalStatus(getObjectId(), getTableCode());
		// Null when no status has been saved for this device and table, or after reset has deleted
		// it.
		return js == null ? null : new Long(js.getJournalEntryKey());
	}

	public final boolean reset() throws RemoteException {
		boolean result = JournalUtils.deleteJournalStatus(getObjectId(), getTableCode());
		// The flag is cleared only when a status was actually deleted. A failed delete leaves both
		// the stored row id and hasMore as they were.
		if (result)
			hasMore = null;
		return result;
	}

	public final boolean setRowId(long rowId) throws RemoteException {
		JournalStatus js = new FetcherStatus();
		js.setType((byte) 25);
		return JournalUtils.save(js, getObjectId(), getTableCode(), rowId);
	}
}
