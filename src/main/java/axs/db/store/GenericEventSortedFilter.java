/*
 * Supplies the sort key for an ArraySortedFilter over a QueueStore of GenericEvent records: each
 * record maps to an Index ordered by timestamp, then object id, alarm id and event type.
 */
package axs.db.store;

import axs.db.GenericEvent;
import axs.util.TextUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;

class GenericEventSortedFilter extends ArraySortedFilter {

	protected GenericEventSortedFilter(QueueStore store) {
		super(store);
	}
	
	/**
	 * The cast requires every record in the filtered store to be a GenericEvent; any other record
	 * type throws ClassCastException here.
	 */
	protected Object getKey(Record record) {
		return new Index((GenericEvent)record);
	}

	class Index implements Comparable {
		
		private final long timestamp;
		private final int objectId;
		private final short alarmId;
		private final byte alarmType;

		Index(GenericEvent event) {
			this.timestamp =	event.getTsDate();
			this.objectId =		event.getObjectId();
			this.alarmId =		event.getAlarmId();
			this.alarmType =	event.getEventType();
		}

		
		public int hashCode() {
			return new HashCodeBuilder(863, 659).
			append(timestamp).
			append(objectId).
			append(alarmId).
			append(alarmType).toHashCode();
		}

		/**
		 * The first differing field decides: equal timestamps with object ids 5 and 7 give -1
		 * without looking at alarm id or type; a null argument sorts before this key.
		 */
		public int compareTo(Object object) {

			if (this==object)
				return 0;
			
			if (object==null)
				return 1;
			
			if (this.getClass()!=object.getClass()) 
				throw new ClassCastException(object.getClass().getName());

			Index tmp=(Index)object;
			
			if (timestamp<tmp.timestamp) 
				return -1;
			else
				if (timestamp>tmp.timestamp) 
					return 1;
				else
					if (objectId<tmp.objectId) 
						return -1;
					else
						if (objectId>tmp.objectId) 
							return 1;
						else
							if (alarmId<tmp.alarmId) 
								return -1;
							else
								if (alarmId>tmp.alarmId) 
									return 1;
								else
									if (alarmType<tmp.alarmType) 
										return -1;
									else
										if (alarmType>tmp.alarmType) 
											return 1;
			
			return 0;
		}
		
		/**
		 * Equality follows the ordering, so it agrees with hashCode, which mixes the same four
		 * fields; null or a foreign object gives false rather than an exception.
		 */
		public boolean equals(Object index) {
			
			try {
				return compareTo(index)==0;
			} catch (ClassCastException e) {
				return false;
			}
			
		}
		
		public String toString() {
			return "["+TextUtils.getPreciseTime(timestamp) +","+objectId+","+alarmId+","+alarmType+"]";
		}

	}
	
}
