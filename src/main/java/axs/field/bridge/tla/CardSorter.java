/*
 * Orders card keys by their padded code strings and sorts whole key collections that way. Sorting
 * is skipped for null or single-element lists, and when the format is missing from the database;
 * in those cases the list is returned as given.
 */
package axs.field.bridge.tla;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.db.types.CardKey;
import axs.util.collection.MapUtils;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;

public class CardSorter implements Comparator
{
	/**
	 * Compile-time switches that are all false, so sorting always runs and nothing is printed.
	 */
	private static final boolean DISABLE = false;
	private static final boolean STD_CODE = false;
	private static final boolean DEBUG = false;
	private final CardFormat cardFormat;
//------------
	public CardSorter(CardFormat cardFormat)
		{this.cardFormat = cardFormat;}
//------------
	public String getCode(CardKey key)
	{
		return cardFormat.getPaddedCode(key.getCode());
	}
//------------
	public int compare(Object o1, Object o2)
	{
		CardKey k1 = (CardKey)o1;
		CardKey k2 = (CardKey)o2;
		
		String s1 = getCode(k1);
		String s2 = getCode(k2);
		
		// A plain String comparison orders by character values, so "10" sorts before "9" unless
		// padding gives them equal length.
		int ret = s1.compareTo(s2);
		if(DEBUG)
			System.out.println("COMPARE: " + s1 + " " + s2 + (ret>0?" >":ret<0 ? " <":" =="));
		return ret;
	}
//------------
	public static Collection getKeys(byte formatId, Collection list) throws RemoteException
	{
		if(list==null || list.size()<2 || DISABLE)
			return list;
		CardFormat cardFormat = (CardFormat)Database.get().cardformat().get(new Byte(formatId));
		if(cardFormat == null)
			return list;
		
		long time = TimeUtils.currentTimeMillis();
		Object[] a = list.toArray();
		Arrays.sort(a, new CardSorter(cardFormat));

		// The result is the collection MapUtils builds from the sorted array copy.
		list = MapUtils.getCollection(a);
		long end = TimeUtils.currentTimeMillis();
		if(DEBUG)
			System.out.println("SORTED " + list.size() + " ITEMS IN " + (end - time) + " ms.");
		return list;
	}
//------------
}
