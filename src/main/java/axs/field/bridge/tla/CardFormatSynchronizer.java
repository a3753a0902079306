/*
 * Watches the card format record for the device's format id through a cached record. When that
 * record reports changed data, it sends device request 5 and then re-fetches the record. Init and
 * shutdown only log.
 */
package axs.field.bridge.tla;

import axs.db.store.CachedRecord;
import axs.field.bridge.legacy.InformationHandlerShell;
import axs.field.bridge.legacy.Synchronizer;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class CardFormatSynchronizer extends InformationHandlerShell implements Synchronizer
{
	private CachedRecord cfg;
	private Byte key;
//------------
	public CardFormatSynchronizer(TlaLike tlaInf)
		{super(tlaInf);}
//------------
	public void synchronize()
	{
		try
		{
			ByteStore bs = getTla().getReply(5);
			// Reached only when getReply succeeds; on an exception, the record is not re-fetched
			// and the error is only logged.
			resetSynchronizer();
			debug("SYNCHRONIZE COMPLETE: " + bs.toCharString(bs.getPosition()));
		}
		catch(Throwable t)
		{
			debug("ERROR SYNCHRONIZING: " + t);
		}
	}
//------------
	public void resetSynchronizer()
		{getCachedRecord().getRec(getKey());}
//------------
	public boolean isSynchonizationNeeded()
		{return getCachedRecord().isDataChanged();}
//------------
	public void initSynchronizer()
	{
		debug("Initing " + TextUtils.getName(this));
	}

	public void shutdownSynchronizer()
	{
		debug("Shutting down " + TextUtils.getName(this));
	}
//------------
	private CachedRecord getCachedRecord()
	{
		if(cfg == null)
		{
			// Created and primed once with the format key, which is taken from the bean on first
			// use and never refreshed.
			cfg = new CachedRecord(7);
			cfg.getRec(getKey());
		}
		return cfg;
	}

	private Object getKey()
	{
		if(key == null)
			key = new Byte(getTla().getBean().getFormatId());
		return key;
	}
//------------
	private TlaLike getTla()
		{return (TlaLike)getBaseInformationHandler();}
//------------
}
