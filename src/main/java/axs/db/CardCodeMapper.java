package axs.db;

import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.Record;
import axs.db.store.Trigger;
import axs.db.types.CardKey;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * This class is responsible for mapping UserIds to {@link CardKey}s using a
 * {@link Trigger}.
 *
 * It performs its activity by maintaing a map between userIds
 * and the CardKeys associated to the involved user.
 *
 * Clients could get a copy of its content by performing
 * a get for a specific user.
 */

public class CardCodeMapper
	implements Trigger
{

	/**
	 * Instantiates a new card code mapper.
	 */
	public CardCodeMapper()
	{
	}

	/**
	 * This Map <code>userId</code> to a list of <code>CardKey</code>.
	 */
	private final TreeMap<Integer, Set<CardKey>> map = new TreeMap<Integer, Set<CardKey>>();

	/**
	 * The name under which this trigger is registered.
	 */
	public final static String NAME = "CardCodeMapper";

	/**
	 * Tells whether this trigger is registered on the card code table.
	 */
	public static boolean isRegistered()
	{
		return DbUtils.hasTrigger(6, NAME);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName()
	{
		return NAME;
	}


	/**
	 * The client method get specific UserId and get returns the array of CardKey
	 * associated to the UserId
	 *
	 * @param userId the user id
	 * @return     an array (eventually empty) of CardKey
	 *
	 */
	public CardKey[] get(Integer userId)
	{
		// A null or unknown user gives an empty array, never null.
		if (userId == null) return new CardKey[0];

		Set<CardKey> set = getMap().get(userId);
		if (set == null) return new CardKey[0];
		// Returns a copy, so callers cannot change the mapper's sets.
		return set.toArray(new CardKey[set.size()]);
	}
	/**
	 * {@inheritDoc}
	 */
	public void onInit(int recordSize)
	{
		clear();
	}
	/**
	 * {@inheritDoc}
	 */
	public void onAdd(Record record)
	{
		if (record == null) return;
		CardCode cardCode = (CardCode) record;
		final Integer key = new Integer(cardCode.getUserId());

		Set<CardKey> set = getMap().get(key);
		if (set == null) {
			set = new TreeSet<CardKey>();
			getMap().put(key, set);
		}

		// Stores the live CardKey from the record, not a copy.
		set.add(cardCode.getCard());
	}
	/**
	 * {@inheritDoc}
	 */
	public void onModify(Record oldRecord, Record newRecord)
	{
		// A modify is handled as delete then add, so a change of user id moves the key to the new
		// user's set.
		onDelete(oldRecord);
		onAdd(newRecord);
	}
	/**
	 * {@inheritDoc}
	 */
	public void onDelete(Record record)
	{
		if (record == null) return;
		CardCode cardCode = (CardCode) record;

		final Integer key = new Integer(cardCode.getUserId());

		Set<CardKey> set = getMap().get(key);
		if (set != null) {
			set.remove(cardCode.getCard());
			// Empty sets are dropped, so every key in the map has at least one card.
			if (set.isEmpty()) {
				getMap().remove(key);
			}
		}
	}
	/**
	 * {@inheritDoc}
	 */
	public void onEmpty(int code)
	{
		clear();
	}

	/**
	 * {@inheritDoc}
	 */
	public void onRegister(int tableCode)
	{
		clear();
	}
	/**
	 * {@inheritDoc}
	 */
	public void onUnRegister(int tableCode)
	{
		clear();
	}
	/**
	 * {@inheritDoc}
	 */
	public void onDownload(int code, boolean full)
	{
		// A partial download keeps the map; only a full one clears it, and the map is rebuilt
		// lazily on the next access.
		if (full) clear();
	}

	/**
	 * Empties the Map and set Initialized = false.
	 */
	private void clear()
	{
		map.clear();
		inited = false;
	}

	/**
	 * Inited is set to true once the Map has been filled.
	 */
	private boolean inited = false;

	/**
	 * Gets the universal <code>userId</code> to <code>CardKey</code> map.
	 *
	 * @return a map of userId to CardKey
	 *
	 */
	private Map<Integer, Set<CardKey>> getMap()
	{
		// The flag is set before the scan because the scan calls onAdd, which calls getMap again;
		// setting it first stops the recursion.
		if (!inited) {
			inited = true;
			MapStore cardcode = (MapStore) Database.get().cardcode();
			final long t1 = System.currentTimeMillis();
			cardcode.applyFunctor(new InitFunctor());
			final long t2 = System.currentTimeMillis();
			Logger.databaseReport("CardCodeMapper init in " + new TimeDelta(t2 - t1));
		}
		return map;
	}

	/**
	 * The Class InitFunctor is used to initialize the <code>CardCodeMapper</code>.
	 *
	 * It is a functor used to iterate over all the <code>MapStore</code> in
	 * order to use onAdd to init the map.
	 */
	class InitFunctor
		implements MapStoreFunctor
	{

		/**
		 * {@inheritDoc}
		 */
		public Object function(MapStore mapStore, Set keys)
		{
			for (Iterator it = keys.iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				// Loads each stored record through onAdd, so the initial fill follows the same
				// rules as live updates.
				onAdd(mapStore.get(entry.getKey()));
			}
			return null;
		}
	}
}
