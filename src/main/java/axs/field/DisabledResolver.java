/*
 * For a net device id, collects the beans from every object table that match an InvalidBeanFilter
 * for that id, each marked disabled and cloned. One shared instance caches the last result
 * together with the lastModified time of each table. The cache is reused while the id equals the
 * filter's id and no table time has changed; otherwise all tables are selected again. Only the
 * most recent device's result is kept, so requests that alternate between ids reload every time.
 */
package axs.field;

import axs.db.filter.InvalidBeanFilter;
import axs.db.rmi.RemoteLibs;
import axs.db.store.AxsObject;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.SelectPerformer;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.BaseStatus;
import axs.util.CloneUtils;
import axs.util.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Caches the disabled beans for a requesting net device;
 * they are reloaded when the device or the tables change.
 */
public class DisabledResolver {

	/**
	 * Eager singleton: the tables are fetched from RemoteLibs when the class initializes, and
	 * times holds one slot per table, all starting at 0.
	 */
	private static DisabledResolver instance = new DisabledResolver();

	private RemoteMapStore[] tables = RemoteLibs.getObjectTables();
	private long[] times = new long[tables.length];
	private BaseBean[] result = new BaseBean[0];
	private InvalidBeanFilter beanFilter = null;

	public static BaseBean[] getBaseBeans(int netDeviceId) {
		return getInstance().getBeans(netDeviceId);
	}

	private static DisabledResolver getInstance() {
		return instance;
	}

	private BaseBean[] getBeans(int netDeviceId) {
		// Synchronizes on the shared instance, so all callers use the same lock.
		synchronized (this) {
			// On the first call the filter is null, so the cached id is -1. A caller passing -1
			// then gets the initial empty result, unless some table's lastModified differs from 0.
			if (netDeviceId == getNetDeviceId() && !isTablesChanged()) {
				Logger.genericReport("USING CACHED DISABLED BEANS FOR ID#" + netDeviceId);
			} else
				setResult(reloadBeans(netDeviceId));
			return getResult();
		}
	}

	/**
	 * A failure while reading the times counts as no change, so the cached result is kept.
	 */
	private boolean isTablesChanged() {
		try {
			for (int i = 0; i < getTables().length; i++)
				if (getTimes()[i] != getTables()[i].lastModified())
					return true;
			return false;
		} catch (Throwable t) {
			Logger.printTrace(t);
			return false;
		}
	}

	/**
	 * The filter is rebuilt only for a new id, which also changes the id that later cache checks
	 * compare against.
	 */
	private BaseBean[] reloadBeans(int netDeviceId) {
		Logger.genericReport("RELOADING DISABLED BEANS FOR ID#" + netDeviceId);
		setBeanFilter(netDeviceId);
		List list = new LinkedList();
		for (int i = 0; i < getTables().length; i++)
			list.addAll(getCollection(i));
		return (BaseBean[]) list.toArray(new BaseBean[list.size()]);
	}

	private Collection getCollection(int term) {
		List list = new LinkedList();
		try {
			// The time is recorded before selecting. On failure it is set to Long.MIN_VALUE, which
			// marks this table for reload on the next call unless lastModified returns that same
			// value; this call's result simply lacks the table's beans.
			getTimes()[term] = getTables()[term].lastModified();
			ArrayList a = SelectPerformer.select(
					"DisabledResolver.getCollection(" + getNetDeviceId() + ")",
					getTables()[term].getTableCode(), getBeanFilter());
			for (int i = 0; i < a.size(); i++) {
				AxsBean bean = ((AxsObject) a.get(i)).getAxsBean();
				((BaseStatus)bean.getStatus()).setDisabled(true);
				list.add(CloneUtils.clone(bean));
			}
		} catch (Throwable t) {
			getTimes()[term] = Long.MIN_VALUE;
			Logger.printTrace(t);
		}
		return list;
	}

	private InvalidBeanFilter getBeanFilter() {
		return beanFilter;
	}

	private void setBeanFilter(int netDeviceId) {
		if (getBeanFilter() == null || netDeviceId != getNetDeviceId())
			beanFilter = new InvalidBeanFilter(netDeviceId);
	}

	private BaseBean[] getResult() {
		return result;
	}

	private RemoteMapStore[] getTables() {
		return tables;
	}

	private long[] getTimes() {
		return times;
	}

	/**
	 * null is ignored and the previous result stays.
	 */
	private void setResult(BaseBean[] bx) {
		if (bx != null)
			result = bx;
	}

	private int getNetDeviceId() {
		return getBeanFilter() == null ? -1 : getBeanFilter().getNetDeviceId();
	}
}
