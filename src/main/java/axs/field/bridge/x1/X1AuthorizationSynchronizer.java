package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;
import axs.interfaces.Debugger;
import axs.util.TextUtils;

/**
 * X1 authorization table synchronizer class implementation.
 */
public class X1AuthorizationSynchronizer extends
	X1MultiTerminalTableSynchronizer {
	
	/**
	 * Constructs X1AuthorizationSynchronizer instance.
	 * 
	 * @param x1
	 *            X1 field device object synchronizer will work with.
	 * @param table
	 *            authorization table.
	 */
	public X1AuthorizationSynchronizer(final X1 x1, final VerTable table) {
		super(x1, table);
	}
	
	@Override
	protected void initTableSynchronizer() {
		X1 x1 = getX1();
		// If the ids changed but the reset fails, they are not saved, so the check repeats on the
		// next init.
		if (isIdsChanged(x1)) {
			boolean reset = resetTable();
			debug("RESET AUTHORIZATION TABLE: " + reset);
			if (reset) saveIds(x1);
		}
		super.initTableSynchronizer();
	}
	
	@Override
	protected void processCheck() {
		if (isProcessCheck()) {
			super.processCheck();
			// A check that finds no change or fails to reset turns further checks off.
			if (authorizationIdsCheck()) saveIds(getX1());
			else setProcessCheck(false);
		}
	}
	
	/**
	 * Performs authorization table synchronization if number of ids or id order
	 * has changed.
	 * 
	 * @return <code>true</code> if synchronizer started
	 */
	private boolean authorizationIdsCheck() {
		X1 x1 = getX1();
		X1TableSynchronizer synchronizer =
			x1.getTableSynchronizer(getTableCode());
		// Looks up the synchronizer registered for this table code, which may differ from this
		// instance.
		if (synchronizer == null) {
			error("NO AUTHORIZATION SYNCHRONIZER FOUND.");
			return false;
		}
		if (isIdsChanged(x1)) {
			debug("AUTHORIZATION REINIT IN PROGRESS.");
			return synchronizer.resetTable();
		}
		return false;
	}
	
	/**
	 * Checks whether the terminal ids list changed.
	 * 
	 * @param x1
	 *            X1 field device to check for authorization ids changes.
	 * @return <code>true</code> if authorization ids were changed.
	 * @see X1#getTerminalIds()
	 */
	private boolean isIdsChanged(final X1 x1) {
		Debugger _this = x1;
		String currentIds = toString(x1.getTerminalIds());
		// Cache default is the current ids, so a first run with nothing cached counts as
		// unchanged.
		String cachedIds = x1.getCache().get("authorization.ids", currentIds);
		if (!TextUtils.equals(cachedIds, currentIds)) {
			_this.error("AUTHORIZATION IDS" + currentIds + " CHECK FAILED.");
			return true;
		} else if (x1.isDeepDebug()) {
			_this.debug("AUTHORIZATION IDS CHECK OK: " + currentIds);
		}
		return false;
	}
	
	/**
	 * Saves the terminal ids in cache.
	 * 
	 * @param x1
	 *            X1 field device to save new terminal ids into.
	 * @see X1#getTerminalIds()
	 */
	private void saveIds(final X1 x1) {
		String currentIds = toString(x1.getTerminalIds());
		x1.getCache().put("authorization.ids", currentIds);
	}
}
