/*
 * Factory methods for change sources and change sets that replay inserts, updates and deletions
 * into a ChangeReceiver. Most sources are used up as they are applied: map-backed ones remove each
 * entry once it is delivered, and the single-change sources fire only once, so applying them a
 * second time sends nothing. combine chains two sources in order. hashChangeSet collects changes
 * into a map and a set that stay disjoint, so a later change to a key replaces an earlier one.
 */
package axs.util.delta;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

// A couple of ways to make changesets and combine them.
public class ChangeSets {
	// Null changeset. Never stores anything.
	private static final ChangeSet NULL_OBJECT = new ChangeSet() {
		// Pulling from a source through this receiver drains the source while storing nothing.
		@Override public void takeFrom(ChangeSource source) {
			source.applyTo(this);
		}

		@Override public void applyTo(ChangeReceiver receiver) {
		}

		@Override public void insertOrUpdate(Object key, Object value) {
			// do nothing.
		}

		@Override public void delete(Object key) {
			// do nothing.
		}

		@Override public void deleteAll() {
			// do nothing.
		}

		@Override public boolean isEmpty() {
			return true;
		}
		
	};
	
	/**
	 * Returns one shared instance for every K and V, which works because it holds no state.
	 */
	public static <K,V> ChangeSet<K,V> nullChangeSet() {
		return NULL_OBJECT;
	}
	
	// Simple ChangeSource backed by a map.
	private static class MapSource<K,V> implements ChangeSource<K,V> {
		// changes not yet conveyed to the receiver.
		private final Map<? extends K,? extends V> changes;
		
		private MapSource(Map<? extends K,? extends V> changes) {
			if (changes == null) throw new NullPointerException();

			this.changes = changes;
		}
		
		@Override
		public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
			if (receiver == null) throw new NullPointerException();
			
			// Each entry is removed after delivery, so the caller's map ends up empty and a second
			// applyTo sends nothing. A null value means delete.
			Iterator<? extends Entry<? extends K, ? extends V>> iter = changes.entrySet().iterator();

			while (iter.hasNext()){ 
				Entry<? extends K,? extends V> change = iter.next();

				if (change.getValue() == null) {
					receiver.delete(change.getKey());
				} else {
					receiver.insertOrUpdate(change.getKey(), change.getValue());
				}

				iter.remove();;
			}
		}
		@Override public boolean isEmpty() {
			return changes.isEmpty();
		}

		
	}
	
	public static <K,V> ChangeSource<K,V> asSource(Map<? extends K,? extends V> changes) {
		return new MapSource<K,V>(changes);
	}
	
	public static <K,V> ChangeSource<K,V> singleInsertOrUpdate(final K key,final V value) {
		return new ChangeSource<K,V>() {
			private boolean fired;
			
			@Override public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
				if(!fired) {
					receiver.insertOrUpdate(key,value);
					
					fired = true;
				}
			}

			// Becomes true only once the change has been sent, since the source delivers it a
			// single time.
			@Override public boolean isEmpty() {
				return fired;
			}
		};
	}
	
	public static <K,V> ChangeSource<K,V> singleDelete(final K key) {
		return new ChangeSource<K,V>() {
			private boolean fired;
			
			@Override public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
				if(!fired) {
					receiver.delete(key);
					
					fired = true;
				}
			}

			@Override public boolean isEmpty() {
				return fired;
			}
		};
	}

	public static <K,V> ChangeSource<K,V> deleteAll() {
		return new ChangeSource<K,V>() {
			private boolean fired;
			
			@Override public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
				if(!fired) {
					receiver.deleteAll();
					
					fired = true;
				}
			}

			@Override public boolean isEmpty() {
				return fired;
			}
		};
	}
	
	public static <K,V> ChangeSource<K,V> deletions(final Set<K> s) {
		return new ChangeSource<K,V>() {
			// The set is copied, so draining it on apply leaves the caller's set untouched.
			private final Set<K> set = new HashSet<K>(s); 
			
			@Override public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
				Iterator<K> keys = set.iterator();
				
				while(keys.hasNext()) {
					K key = keys.next();
					
					receiver.delete(key);
					
					keys.remove();
				}
			}

			@Override public boolean isEmpty() {
				return set.isEmpty();
			}
		};
	}
	
	public static <K,V> ChangeSource<K,V> combine (final ChangeSource<K,V> cs1,final ChangeSource<K,V> cs2) {
		if (cs1 == null || cs2 == null) throw new NullPointerException();
		
		return new ChangeSource<K,V>() {
			@Override public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
				// cs1 is applied first, so when both sources touch the same key, cs2's change
				// reaches the receiver last.
				cs1.applyTo(receiver);
				cs2.applyTo(receiver);
			}
			
			@Override public boolean isEmpty() {
				return cs1.isEmpty() && cs2.isEmpty();
			}
		};
	}
	
	private static class MapChangeSet<K,V> implements ChangeSet<K,V> {
		public MapChangeSet(Map<K,V> upsert,Set<K> delete) {
			if (upsert == null || delete == null) throw new NullPointerException();
			
			this.upsert = upsert;
			this.delete = delete;
			this.deleteAll = false;
		}
		
		// The key,value pairs that will be upserted.
		private final Map<K,V> upsert;
		
		// The keys that will delete.
		private final Set<K> delete;
		
		/**
		 * Set by deleteAll and cleared once applied; it keeps the set non-empty even when no keys
		 * are pending.
		 */
		private boolean deleteAll;
		
		// Tell this changeset about an upsertion.
		@Override
		public void insertOrUpdate(K key, V value) {
			upsert.put(key, value);
			
			// delete must not contain this key.
			delete.remove(key);
		}

		// Tell this ChangeReceiver that the value with the given index should be deleted.
		@Override
		public void delete(K key) {
			delete.add(key);
			
			// upsert must not contain this key.
			upsert.remove(key);
		}
		
		@Override public void deleteAll() {
			this.deleteAll = true;
			
			// Pending key changes are dropped because the receiver will be wiped anyway; changes
			// recorded after this call are kept and replayed after the wipe.
			upsert.clear();
			delete.clear();
		}
		
		@Override
		public boolean isEmpty() {
			return !deleteAll && upsert.isEmpty() && delete.isEmpty();
		}

		@Override
		public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
			// The wipe goes first so that later upserts survive it. Example: deleteAll followed by
			// insertOrUpdate(a, 1) replays as deleteAll, then a = 1.
			if(deleteAll) {
				receiver.deleteAll();
				
				deleteAll = false;
			}
			
			{
				Iterator<Entry<K,V>> iter = upsert.entrySet().iterator();
				
				while(iter.hasNext()) {
					Entry<K,V> next = iter.next();
					
					receiver.insertOrUpdate(next.getKey(),next.getValue());
					
					iter.remove();
				}
			}
			
			{
				// Upserts and deletes never share a key, so their relative order does not matter;
				// both collections are emptied as their entries are sent.
				Iterator<K> iter = delete.iterator();
				
				while(iter.hasNext()) {
					K next = iter.next();
					
					receiver.delete(next);
					
					iter.remove();
				}
			}
		}

		@Override public void takeFrom(ChangeSource<? extends K, ? extends V> source) {
			source.applyTo(this);
		}		
	}
	
	/**
	 * The HashMap and HashSet are created here and held only by the new set, so no caller can
	 * change them directly.
	 */
	public static <K,V> ChangeSet<K,V> hashChangeSet() {
		return new MapChangeSet<K,V>(new HashMap<K,V>(),new HashSet<K>());
	}
}
