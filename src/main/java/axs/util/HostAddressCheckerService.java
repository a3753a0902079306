/*
 * Keeps a host address checker in step with the net device records of three local database tables.
 * startup obtains the checker, registers this object as a trigger on tables 11, 10 and 49, feeds
 * it every existing record, then enables it with the firewall and info flags. After that, trigger
 * callbacks turn each added or deleted record into an Info and update or delete it in the checker.
 * shutdown disables the checker, removes the triggers and re-initialises it. Errors in record
 * handling and registration are logged, not thrown.
 */
package axs.util;

import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapStore;
import axs.db.store.NetDeviceBeanRecord;
import axs.db.store.Record;
import axs.db.store.Trigger;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.FMCBean;
import axs.object.beans.NetDeviceBean;
import axs.util.logger.Logger;
import axs.util.net.HostAddressChecker;
import axs.util.net.HostInfoUtils;
import axs.util.net.IHostAddressChecker;
import axs.util.thread.BaseService;

import java.util.List;

public class HostAddressCheckerService extends BaseService implements Trigger
{
	private final ExtendedDebugger logger = Logger.getDebugger("HostAddressChecker.Service");
	
    private boolean alive = true;
	/**
	 * Shared by all instances and incremented in the name initializer, so the first instance is
	 * named "...#1", the second "...#2", and so on.
	 */
	private static volatile int counter = 0;
	private final String name = "HostAddressCheckerService#" + (++counter);

	private IHostAddressChecker checker;
	/**
	 * Passed to checker.setEnabled at startup.
	 */
	private final boolean firewall, info;

	public HostAddressCheckerService(boolean firewall, boolean info) 
	{
		super();
		this.firewall = firewall;
		this.info = info;
	}
	
	@Override
	public void startup(Object arg)
	{
		checker = HostInfoUtils.getHostAddressChecker();
		// Without a checker nothing is registered; shutdown then skips unregistering but still
		// clears alive.
		if (checker == null)
		{
	        logger.debug("startup(" + arg + "): No HostAddressChecker is present.");
	        return;
		}
		checker.init(null);
		// Registering loads the existing records, so the checker holds the full current set before
		// setEnabled turns it on.
		register(11);
		register(10);
		register(49);
		checker.setEnabled(firewall, info);
        logger.debug(getName() + " startup(" + arg + ") complete.");
	}
	
	@Override
	public void shutdown()
	{
		if (checker == null)
		{
	        logger.debug("shutdown: No HostAddressChecker is present.");
		}
		else
		{
			// The checker is disabled before its tables are unregistered.
			checker.setEnabled(false, false);
			unregister(11);
			unregister(10);
			unregister(49);
			checker.init(null);
	        logger.debug(getName() + " shutdown complete.");
		}
		// Cleared whether or not a checker was present.
		alive = false;
	}
	
	public boolean isAlive()
	{
		return this.alive;
	}
	
	/**
	 * Only logs; it does not wait for anything.
	 */
	public void join()
	{
		logger.debug("join()");
	}

	@Override
	public String getName()
	{
		return this.name;
	}

	@Override
	public void onDownload(int tableId, boolean online)
	{
		logger.debug("onDownload(" + DbUtils.getTableName(tableId) + "," + online + ")");
	}
	
	@Override
	public void onEmpty(int tableId)
	{
		logger.debug("onEmpty(" + DbUtils.getTableName(tableId) + ")");
	}
	
	@Override
	public void onInit(int tableId)
	{
		logger.debug("onInit(" + DbUtils.getTableName(tableId) + ")");
	}

	@Override
	public void onModify(Record oldRecord, Record newRecord)
	{
		// A modification is a delete of the old Info followed by an add of the new one, so a
		// changed address or port replaces the previous entry.
		onDelete(oldRecord);
		onAdd(newRecord);
	}
	
	@Override
	public void onRegister(int tableId)
	{
		logger.debug("onRegister(" + DbUtils.getTableName(tableId) + ")");
	}
	 
	@Override
	public void onUnRegister(int tableId)
	{
		logger.debug("onUnRegister(" + DbUtils.getTableName(tableId) + ")");
	}

	@Override
	public String toString()
	{
		return getName();
	}
	
	@Override
	public void onAdd(Record record)
	{
		try
		{
			// Assumes every record from the registered tables is a NetDeviceBeanRecord; any other
			// type throws ClassCastException, which is caught and logged below.
			HostAddressChecker.Info info = fromRecord((NetDeviceBeanRecord) record);
			if (info == null)
			{
				return;
			}
			checker.update(info);
		}
		catch (Throwable e)
		{
			// Catching Throwable keeps one bad record from stopping trigger delivery or the addAll
			// loop.
			logger.error("Error onAdd(" + record + ")", e);
		}
	}

	@Override
	public void onDelete(Record record)
	{
		try
		{
			HostAddressChecker.Info info = fromRecord((NetDeviceBeanRecord) record);
			if (info == null)
			{
				return;
			}
			checker.delete(info);
		}
		catch (Throwable e)
		{
			logger.error("Error onDelete(" + record + ")", e);
		}
	}
	
	private void addAll(List<Record> records)
	{
		for (Record record : records)
		{
			onAdd(record);
		}
	}

	/**
	 * Returns null for a null record or a record without a bean, and callers then skip it. For a
	 * bean that is not an FMCBean, fmc, tunnel and revTunnel are all false.
	 */
	private HostAddressChecker.Info fromRecord(NetDeviceBeanRecord netDeviceBeanRecord)
	{
		if (netDeviceBeanRecord == null)
		{
			return null;
		}
		NetDeviceBean nd = netDeviceBeanRecord.getNetDeviceBean();
		if (nd == null)
		{
			return null;
		}
		String address = netDeviceBeanRecord.getNetDeviceBean().getIpAddress();
		boolean fmc = nd instanceof FMCBean, tunnel = fmc ? ((FMCBean) nd).isWsmHttpTunnel() : false, revTunnel = fmc ? ((FMCBean) nd).isWsmHttpReverseTunnel() : false;
		return new HostAddressChecker.Info(nd.getId(), nd.isSocketEnabled(), address, nd.getRmiPort(), nd.getSocketType(), fmc, tunnel, revTunnel);
	}
	
	private void register(int tableId)
	{
		try
		{
			MapStore store = (MapStore) Database.get().getLocalStore(tableId);
			if (store == null)
			{
				logger.error("register(" + DbUtils.getTableName(tableId) + "): no store present.");
				return;
			}
			// The trigger is added before the existing records are selected, and those records are
			// then fed through onAdd.
			store.addTrigger(this);
			List<Record> allRecords = store.select(new MapSelectAllFilter());
			addAll(allRecords);
			logger.error("register(" + DbUtils.getTableName(tableId) + ") complete: " + allRecords.size());
		}
		catch (Throwable e)
		{
			logger.error("register(" + DbUtils.getTableName(tableId) + ")", e);
		}
	}

	private void unregister(int tableId)
	{
		try
		{
			MapStore store = (MapStore) Database.get().getLocalStore(tableId);
			if (store == null)
			{
				logger.error("unregister(" + DbUtils.getTableName(tableId) + "): no store present.");
				return;
			}
			store.removeTrigger(this);
			logger.error("unregister(" + DbUtils.getTableName(tableId) + ") complete.");
		}
		catch (Throwable e)
		{
			logger.error("unregister(" + DbUtils.getTableName(tableId) + ")", e);
		}
	}
}
