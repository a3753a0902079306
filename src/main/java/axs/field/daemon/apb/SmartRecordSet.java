/*
 * A sorted set that reloads its contents from an IRecordSetGetter when forced, or when the newest
 * last-modified time across its local tables differs from the one stored at the last reload.
 * refresh and clear both lock on the set itself, so a reload and a clear never interleave. clear
 * also sets the stored time to 0, so the next refresh reloads whenever the tables report any other
 * time.
 */
package axs.field.daemon.apb;

import axs.db.store.Database;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;

import java.util.Set;
import java.util.TreeSet;

public class SmartRecordSet extends TreeSet
{
	private static final long serialVersionUID = 8550790375148056300L;
	
	
	private final int[] tableCodes;
	private final Object caller;
	/**
	 * The newest table time seen at the last reload, or 0 after clear.
	 */
	private long lastModify;
	
	
	public SmartRecordSet(Object caller, int[] codes)
	{
		this.caller = caller;
		this.tableCodes = codes;
	}
	
	
	public String toString()
	{
		return MapUtils.toString(this, 10); 
	}
	
	
	public void clear()
	{
		synchronized(this)
		{
			super.clear();
			setLastModify(0);
		}
	}
	
	
	public long getLastModify()
	{
		return lastModify;
	}
	
	
	public boolean refresh(boolean freeFlag, IRecordSetGetter getter)
	{
		synchronized(this)
		{
			boolean changed;
			// Tables reporting 100 and 250 give 250; with 200 stored, that differs and a reload
			// follows.
			long current = lastModified();
			changed = (getLastModify()!=current);
			if ((freeFlag||changed))
			{
				if (freeFlag)	
					report("Refreshing LOCAL data FORCED. (CHANGED:" + changed + ")");
				else
					report(  "LOCAL DATA CHANGE: [" + 
								TextUtils.getPreciseTime(current) + "]" + 
								"[" + TextUtils.getPreciseTime(getLastModify()) + "]");
				
				if (size()>0)
					clear(); 
				
				// The time is stored before the getter runs, so table changes made during the
				// fetch show up as a difference on the next refresh.
				setLastModify(current);			    
			    Set dataSet = getter.getNewRecordSet();
			    if ((dataSet!=null)&&(dataSet.size()>0))
					addAll(dataSet); 
			    
			    report("New size is: " + size() + " " + this);
				return true;
			}
			else			
			{
				report("LOCAL data ok.");
				return false;
			}
		}
	}
	
	
	private long lastModified()
	{
		try
		{
			long result = 0;
			
			for (int i=0; i<tableCodes.length; i++)
			{
				long time = Database.get().getLocalStore(tableCodes[i]).lastModified();
				if (result<time)
					result = time;
			}
			
			return result;
		}
		catch (Throwable th)
		{
			Logger.printTrace(th);
			// A failure reads as 0, which after a clear matches the stored value, so nothing
			// reloads unless forced.
			return 0;
		}
	}
	
	
	private void setLastModify(long lastModify)
	{
		this.lastModify = lastModify;
	}
	
	
	private void report(String message)
	{
		// Messages are built and logged only while the logger is enabled.
		if (Logger.isEnabled())
			Logger.zoneReport("SmartRecordSet[" + TextUtils.toHex(this) + "]" + 
					" " + ZoneServices.getCaller(caller) + " " + message);
		
	}
}
