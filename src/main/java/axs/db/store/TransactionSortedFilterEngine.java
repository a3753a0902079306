/*
 * Keeps two secondary indexes over transaction keys, one keyed by user id and one by card key, and
 * answers lookups by copying the matching sorted sets into a fresh TreeSet. A key with a nonzero
 * user goes into the user index only, and a key with user 0 goes into the card index only. Removal
 * tries both indexes. toString renders both indexes, capped at a limit of groups each, for
 * logging.
 */
package axs.db.store;

import axs.db.types.CardKey;
import axs.util.TextUtils;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

class TransactionSortedFilterEngine {
	private final UserMap byUser = new UserMap();
	private final CardMap byCard = new CardMap();
	
	private final boolean mixed;

	TransactionSortedFilterEngine(boolean mixed) {this.mixed = mixed;}
	
	/**
	 * Returns a new Set containing all TransactionSortedIndex for given userId+cardkey.
	 * If mixed is true, the entries of both the user and the card index are merged;
	 * otherwise the card index is used only when userId is 0.
	 * 
	 * @return TreeSet<TransactionSortedIndex>
	 */
	protected Set get(int userId, CardKey ckey) {
		Set set = new TreeSet();
		
		if (mixed) {
			Set u = byUser.get(userId,false);
			Set c = byCard.get(ckey,false);
			if (u != null) { set.addAll(u); }
			if (c != null) { set.addAll(c); }				
		} else {
			// Example: in non-mixed mode get(0, k) reads the card index for k, while get(7, k)
			// reads only user 7's set and ignores k.
			Set u = userId == 0 ? byCard.get(ckey,false) : byUser.get(userId, false);
			if (u != null) { set.addAll(u); }
		}
		
		return set;
	}

	protected void onAdd(TransactionSortedIndex i) {
		if (i.userId != 0) {
			byUser.get(i.userId,true).add(i);
		} else {
			byCard.get(i.cardkey,true).add(i);
		}
	}
	

	protected void onRemove(TransactionSortedIndex i) {
		// Trying both maps works because removeElement ignores keys that have no set. Whichever
		// map holds the entry drops it and deletes its key once the set is empty.
		byUser.remove(i.userId,i);
		byCard.remove(i.cardkey,i);
	}
	
	protected void onClear() {
		byUser.clear();
		byCard.clear();
	}
	
	private static String toString(TransactionSortedFilterEngineMap map, String separator, int limit) {
		if (map == null) return "[null]";		
		if (map.size() <= 0) return "[empty]";
		
		String out = "[size="+map.size()+",";
		
		Iterator iterator = map.keySet().iterator();
		
		int j = 0;
		// With limit 10, groups 0 through 10 are printed, since j first exceeds 10 after the
		// eleventh. If more keys remain, a line built from map.size() minus limit is appended.
		for (int i=0;i<map.size();i++) {
			Object key = iterator.next();
			out += separator+i+ "."+ "("+key+TextUtils.getCRLF()+toString(map.getElement(key,false))+")";
			
			++j;
			if (j > limit && iterator.hasNext()) {
				out += separator+"..."+(map.size()-limit)+" follows..." + TextUtils.getCRLF();
				break;
			}
		}
		
		return out + "]";
	}
	
	private static String toString(Set set) {
		if (set == null) return "\t[null]"+TextUtils.getCRLF();
		if (set.size() <= 0) return "\t[empty]"+TextUtils.getCRLF();

		String out = "\tsize="+set.size()+TextUtils.getCRLF();
		Iterator iterator = set.iterator();
		while (iterator.hasNext()) out += "\t"+iterator.next() + TextUtils.getCRLF();
		
		return out;
	}
	

	public String toString() {
		return  "[byUser=" + toString(byUser,TextUtils.getCRLF(),10) + TextUtils.getCRLF() +
		        " byCard="+ toString(byCard,TextUtils.getCRLF(),10) + 
		        " mixed=" + mixed + "]";
	}
	

	class UserMap extends TransactionSortedFilterEngineMap {
		Set get(int userId, boolean create)   { return getElement(new Integer(userId), create); }
		void remove(int userId,Object object) { removeElement(new Integer(userId), object); }
	}
	
	class CardMap extends TransactionSortedFilterEngineMap {
		Set get(CardKey key, boolean create)   { return getElement(key, create); }
		void remove(CardKey key,Object object) { removeElement(key, object); }
	}
}
