/*
 * Presents an EventList of SignedZoneStatus as a map keyed by status id. Every operation is a
 * linear scan over the list, and every change goes through the list or its iterator, so the list's
 * listeners see each replace, add and remove.
 */
package axs.xpoint.common.objects;

import ca.odell.glazedlists.EventList;

import java.util.ListIterator;
import java.util.Set;

/**
 * Map of id -> SignedZoneStatus implemented by wrapping event list This map does not support null values
 */
public class ZoneStatusEventMap
{
	final EventList<SignedZoneStatus> liveZoneList;
	
	public ZoneStatusEventMap(EventList<SignedZoneStatus> liveZoneList) 
	{
		this.liveZoneList = liveZoneList;
	}
	
	/**
	 * Returns the first element whose id matches, or null when none does.
	 */
	public SignedZoneStatus get(int id) 
	{
		for (SignedZoneStatus status: liveZoneList)
			if (status.getId() == id)
				return status;
		return null;
	}	
	
	/**
	 * Replaces the first element with a matching id in its current position. When no id matches,
	 * the value is appended at the end of the list.
	 */
	public void put(int id, SignedZoneStatus value) 
	{
		ListIterator<SignedZoneStatus> iterator = liveZoneList.listIterator();
		while (iterator.hasNext()) 
		{
			if (iterator.next().getId() == id) 
			{
				iterator.set(value);
				return;
			}
		}
		liveZoneList.add(value);
	}

	/**
	 * Removes only the first match. An absent id leaves the list unchanged.
	 */
	public void remove(int id)
	{
		ListIterator<SignedZoneStatus> iterator = liveZoneList.listIterator();
		while (iterator.hasNext()) 
		{
			if (iterator.next().getId() == id) 
			{
				iterator.remove();
				return;
			}
		}
	}

	/**
	 * Drops every element whose id is not in zoneIds, so an empty set clears the list. Each int id
	 * is boxed before the contains lookup.
	 */
	public void retainAll(Set<Integer> zoneIds)
	{
		ListIterator<SignedZoneStatus> iterator = liveZoneList.listIterator();
		while (iterator.hasNext()) 
		{
			if (!zoneIds.contains(iterator.next().getId()))
			{
				iterator.remove();
			}
		}
	}

}
