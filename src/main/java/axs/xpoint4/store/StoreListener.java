/*
 * Base for objects that follow one database table. startListening registers the terminal with
 * DatabaseNotifier for the table and then loads everything. dbChanged routes row events to the
 * subclass hooks, and a hook returning true triggers controller.refreshData. A failed load or
 * update sets dirty, and clean uses that flag to retry a full load.
 */
package axs.xpoint4.store;

import axs.db.message.DbParameters;
import axs.db.store.DatabaseNotifier;
import axs.db.store.DbUtils;
import axs.util.logger.Logger;
import axs.xpoint4.XpointTerminal;

import com.google.common.base.Preconditions;

import java.rmi.RemoteException;

public abstract class StoreListener {
	protected final XpointTerminal controller;
	protected final int tableCode;
	/**
	 * listening makes register and unregister idempotent. dirty records that a load or update
	 * failed and that a full reload is owed.
	 */
	private boolean listening = false,
			dirty = false;

	public StoreListener(XpointTerminal controller, int tableCode) {
		this.controller = Preconditions.checkNotNull(controller);
		this.tableCode = tableCode;
	}

	public final void startListening() {
		if (!listening) {
			DatabaseNotifier.addListener(tableCode, controller);
			listening = true;
			loadAll();
		}
	}

	public final void stopListening() {
		if (listening) {
			DatabaseNotifier.removeListener(tableCode, controller);
			listening = false;
		}
	}

	/**
	 * Does nothing while the data is current; after any failure it reloads the whole table.
	 */
	public final void clean() {
		if (dirty) {
			loadAll();
		}
	}

	private void loadAll() {
		try {
			loadStore();
			// This line runs only when loadStore returns normally, so a RemoteException leaves
			// dirty set. A RuntimeException is not caught and propagates out of loadAll.
			dirty = false;
		} catch (RemoteException e) {
			this.onTableFailure(e);
		}
	}

	protected abstract void loadStore() throws RemoteException;

	public final void dbChanged(int code, DbParameters parameters) {
		// Notifications name their table, and events for any other table are ignored.
		if (tableCode != parameters.getDbTable()) return;

		switch (code) {
			// row created or updated
			case 327681:
			case 327682:
				Logger.xpointReport("UPDATE: parameters=(" + parameters + ")");
				try {
					// The refresh runs only when the hook reports that something reached the
					// receiver.
					if (this.onCreateUpdate(parameters.getKey())) {
						controller.refreshData();
					}
				} catch (RuntimeException e) {
					this.onUpdateFailure(e, parameters.getKey());
				} catch (RemoteException e) {
					this.onUpdateFailure(e, parameters.getKey());
				}
				break;

			// row deleted
			case 327683:
				Logger.xpointReport("DELETE: " + parameters);
				// onDelete declares no checked exception and is not wrapped, so a runtime failure
				// propagates and does not set dirty.
				if (this.onDelete(parameters.getKey())) {
					controller.refreshData();
				}
				break;

			default:
				break;
		}
	}

	protected abstract boolean onCreateUpdate(Object key) throws RemoteException;

	protected abstract boolean onDelete(Object key);

	private void onUpdateFailure(Throwable e, Object key) {
		dirty = true;
		Logger.xpointError(String.format("Failed to load record %1s from table %2s: %3s", key, DbUtils.getTableName(tableCode), e.getMessage()));
		Logger.printTrace(e);
	}

	private void onTableFailure(Throwable e) {
		dirty = true;
		Logger.xpointError(String.format("Failed to load records from table %1s: %2s", DbUtils.getTableName(tableCode), e.getMessage()));
		Logger.printTrace(e);
	}
}
