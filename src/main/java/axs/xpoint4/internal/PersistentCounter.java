/*
 * A named counter whose enabled flag, last count and last total are stored in the shared counter
 * properties under the keys name + ".enabled", ".count" and ".total". Reads return false, 0 and 0L
 * when a key is absent.
 */
package axs.xpoint4.internal;

import axs.util.properties.CounterProperties;
import axs.util.properties.IProperties;

import com.google.common.base.Preconditions;

/**
 * PersistentCounter.
 * 
 */
public class PersistentCounter
{

	/**
	 * Holder idiom: the properties instance is fetched on the first access to Holder, and the
	 * JVM's class initialisation makes that fetch run once and be thread-safe.
	 */
	private static final class Holder
	{
		private final static IProperties counter = CounterProperties.getInstance();	}

	private final String name;



	public PersistentCounter(String name)
	{
		this.name = Preconditions.checkNotNull(name);
	}

	public boolean isEnabled()
	{
		return Holder.counter.get(name + ".enabled", false);
	}

	public void setEnabled(boolean enabled)
	{
		Holder.counter.put(name + ".enabled", enabled);
	}

	public int getLastCount()
	{
		return Holder.counter.get(name + ".count", 0);
	}

	public void setLastCount(int count)
	{
		Holder.counter.put(name + ".count", count);
	}

	public long getLastTotal()
	{
		return Holder.counter.get(name + ".total", 0L);
	}

	public void setLastTotal(long total)
	{
		Holder.counter.put(name + ".total", total);
	}

}
