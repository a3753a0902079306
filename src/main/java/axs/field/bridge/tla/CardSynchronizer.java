/*
 * Pushes incremental card changes to the device. As a trigger on the card code store, it collects
 * the keys of added, modified and deleted cards of the device's format into a pending set. As the
 * key producer for its own builder, it hands that set over when a new round starts. Each
 * synchronize call sends one block, and the round ends with a builder reset once the builder
 * returns null. The builder skips nothing, so a deleted card, having no stored record, goes out
 * with status 'C', and a disabled card goes out with 'B'.
 */
package axs.field.bridge.tla;

import axs.db.CardCode;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.remote.RemoteStore;
import axs.field.bridge.legacy.BaseInformationHandler;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.InformationHandlerShell;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.Synchronizer;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

public class CardSynchronizer extends InformationHandlerShell implements Synchronizer, Trigger, CardKeyProducer
{
	/**
	 * Guards set and sending, which both trigger callbacks and sync calls touch.
	 */
	private Object lock = new Object();
	private Set set = new TreeSet();
	/**
	 * Holds the batch last handed to the builder. If a send fails, it is put back into set so
	 * those keys are retried in a later round.
	 */
	private Set sending = new TreeSet();

	ArcoCardMessageBuilder builder;
//------------
	public CardSynchronizer(BaseInformationHandler infHandler)
	{
		super(infHandler);
		builder = new ArcoCardMessageBuilder(infHandler, this, false, false);
	}
//------------
	public void initSynchronizer()
		{addTrigger(Database.get().cardcode());}

	public void shutdownSynchronizer()
		{removeTrigger(Database.get().cardcode());}

	public String getName()
		{return TextUtils.getName(this) + "@" + getId();}
//------------
	public void synchronize()
	{
		if(isDeepDebug())
			debug("SENDING SYNC CARD MESSAGE");
		LegacyMessage msg = builder.getCardTlaMsg();
		boolean complete = msg == null;
		if(complete)
		{
			debug("CARD SYNC COMPLETED!");
			builder.resetConfiguration();
		}
		else
		{
			try
			{
				ByteStore ret = builder.getLegacy().getReply(msg);
				if(isDeepDebug())
					debug("SYNC CARD MESSAGE SENT OK - REPLY: " + ret.toCharString(ret.getPosition()));
			}
			catch(Throwable t)
			{
				debug("ERROR SENDING SYNC CARD MESSAGE.");
				synchronized(lock)
					{set.addAll(sending);}
			}
		}
	}
//------------
	public Collection getKeys(byte formatId) throws RemoteException
	{
		Set ret;
		synchronized(lock)
		{
			// Swaps in an empty set so that changes arriving during the round are kept for the
			// next one. The format id is ignored because onAdd already filters by format.
			ret = set;
			sending = ret;
			set = new TreeSet();
		}
		return ret;
	}

	public void resetSynchronizer()
	{
		synchronized(lock)
			{set.clear();}
	}
//------------
	public CommonLegacyDevice getLegacy()
		{return builder.getLegacy();}
//------------
	public boolean isSynchonizationNeeded()
	{
		synchronized(lock)
			{return !set.isEmpty() || builder.isInited();}
	}
//------------
	// Trigger methods
	public void onInit(int objectType)
	{}

	public void onEmpty(int objectType)
	{}

	public void onAdd(Record rec)
	{
		// Keys of other card formats are ignored.
		if(((CardCode)rec).getCardFormatId() == builder.getCardFormat().getFormatId())
		{
			synchronized(lock)
				{set.add(rec.getRecordKey());}
		}
	}

	/**
	 * Modifications and deletions queue the key just as additions do.
	 */
	public void onModify(Record recOld, Record recNew)
		{onAdd(recNew);}

	public void onDownload(int objectType, boolean complete)
	{}

	public void onDelete(Record rec)
		{onAdd(rec);}

	public void onRegister(int objectType)
	{}

	public void onUnRegister(int objectType)
	{}
	
	private void addTrigger(RemoteStore rs)
	{
		if(rs!=null && rs instanceof Store)
		{
			((Store)rs).addTrigger(this);
			debug("Registered on " + rs);
		}
		else
		{
			debug("Unable to register on " + rs);
			Logger.printTrace("Unable to register on " + rs);
		}
	}

	private void removeTrigger(RemoteStore rs)
	{
		if(rs!=null && rs instanceof Store)
		{
			((Store)rs).removeTrigger(this);
			debug("Unregistered from " + rs);
		}
		else
		{
			debug("Unable to remove from " + rs);
			Logger.printTrace("Unable to remove from " + rs);
		}
	}
//------------

}
