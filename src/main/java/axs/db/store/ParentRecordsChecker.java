/*
 * Counts the records under one parent id. The cached set is limited by ParentFilter, and check()
 * keeps the records that EnabledFilter accepts.
 */
package axs.db.store;

import axs.db.filter.EnabledFilter;
import axs.db.filter.ParentFilter;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.Comparator;

public class ParentRecordsChecker extends MapRecordsChecker {

	private final Debugger debugger;

	public ParentRecordsChecker(Debugger debugger, int timeout, int parentId) {

		this(debugger, timeout, null, parentId);
	}

	public ParentRecordsChecker(Debugger debugger, int timeout,
			Comparator comparator, int parentId) {

		super("ParentRecordsChecker(" + parentId + ")", timeout, comparator,
				new ParentFilter(parentId), new EnabledFilter());

		this.debugger = ProxyDebugger.instance(debugger);
	}

	public int getEnabled() {

		try {
			return check().length;

		} catch (Throwable t) {

			debugger.error(t);
		}

		return 0;
	}

	/**
	 * Example: 10 present with 7 enabled gives 3. If check fails, getEnabled logs the error and
	 * reports 0, so every present record counts as disabled.
	 */
	public int getDisabled() {

		try {
			return size() - getEnabled();

		} catch (Throwable t) {

			debugger.error(t);
		}

		return 0;
	}

	public int getPresent() {

		try {
			return size();

		} catch (Throwable t) {

			debugger.error(t);
		}

		return 0;
	}
}
