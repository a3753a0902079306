/*
 * Keeps a copy-on-write list of listeners that callers iterate to deliver events, plus a switch
 * that hides them all while disabled. Subclasses add and remove listeners, and callers read them
 * through iterator and isEmpty.
 */
package axs.xpoint.common.event;

import com.google.common.collect.Iterators;

import java.util.EventListener;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Support for handling event listeners.
 *
 * @param <L> listener type for this event
 */
public class EventSupport<L extends EventListener> implements Iterable<L>
{
	private final CopyOnWriteArrayList<L> listenerList = new CopyOnWriteArrayList<L>();
	/**
	 * While false, iteration yields nothing and isEmpty reports true, but registered listeners are
	 * kept.
	 */
	private boolean enabled = true;

	public EventSupport()
	{
	}

	public EventSupport(boolean enabled)
	{
		this.enabled = enabled;
	}

	protected void addEventListener(L listener)
	{
		// Nulls are ignored, while duplicates are stored and are notified once per registration.
		if (listener != null)
		{
			listenerList.add(listener);
		}
	}
	
	protected void removeEventListener(L listener)
	{
		if (listener != null)
		{
			// Only the last occurrence is removed, so a listener added twice needs two removals;
			// the lock keeps the index lookup and the removal together.
			synchronized (listenerList)
			{
				int last = listenerList.lastIndexOf(listener);
				if (last >= 0)
				{
					listenerList.remove(last);
				}
			}
		}
	}

	public void enableEvents()
	{
		enabled = true;
	}
	
	public void disableEvents()
	{
		enabled = false;
	}
	
	@Override
	public Iterator<L> iterator()
	{
		if (enabled)
		{
			// This is a snapshot iterator, so changes made during dispatch don't affect the
			// current pass.
			return listenerList.iterator();
		}
		else
		{
			return Iterators.emptyIterator();
		}
	}

	public boolean isEmpty()
	{
		return !enabled || listenerList.isEmpty();
	}
}
