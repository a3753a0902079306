/*
 * Keeps clones of records in a fixed array addressed by position, counting hits and misses; when
 * disabled the array stays empty, so every get misses and every put is dropped.
 */
package axs.db.store;

import axs.util.TextUtils;
import axs.util.logger.Logger;

class LazyCache {

	private final Object lock=				this;
	
	private final boolean enabled;
	private Record[] data;
	private int number;
	private long hit, miss;

	/**
	 * Builds an empty cache.
	 */
	LazyCache(boolean enabled) {
		this.data=				new Record[0];
		this.enabled=			enabled;
	}

	public void setMaxElements(int maxElements) {

		if (enabled) {

			if (maxElements<0)
				maxElements=0;

			synchronized (lock) {
				
				// Resizing discards all cached records, while asking for the current size keeps
				// them.
				if (maxElements!=data.length) {
					data=new Record[maxElements];
					number=0;
				}

			}

		}

	}

	public Record get(int position) {

		Record record;

		synchronized (lock) {

			record=(position>=0 && position<data.length)?data[position]:null;

			if (record==null)
				miss++;
			else
				hit++;

		}

		return record;
	}

	public void put(int position, Record record) {

		synchronized (lock) {

			if (position>=0 && position<data.length) {

				// number counts non-null slots: it drops for the replaced entry and rises only if
				// the clone succeeded, so a null record or a failed clone leaves the slot empty.
				if (data[position]!=null)
					number--;

				data[position]=newRecord(record);

				if (data[position]!=null)
					number++;
			}

		}

	}

	public void clear() {

		synchronized (lock) {

			for (int i=0; i<data.length; i++)
				data[i]=null;

			number=0;
		}

	}

	public void delete(int position) {
		put(position, null);
	}

	public String toString() {
		
		String result=TextUtils.getName(this)+"[enabled="+enabled;

		synchronized (lock) {
			result+=",n:"+number+",t:"+data.length+",h:"+hit+",m:"+miss;
		}

		return result+"]";
	}
	
	public boolean isEnabled() {
		return enabled;
	}

	private Record newRecord(Record source) {
		
		try {
			// A clone failure is swallowed and yields null, which put treats as an empty slot.
			return source==null?null:(Record)source.clone();
		} catch (Throwable t) {
			Logger.drop(t);
			return null;
		}
		
	}

}
