/*
 * Wraps another IQueue so that every read and write runs under one private lock, and so that
 * insertions accept only non-null objects the queue does not already hold. put, putFirst and set
 * pass the object through check before it reaches the wrapped queue. The other methods just
 * forward to the wrapped queue under the lock. The constructor flag chooses whether a rejected
 * object raises an exception or is reported as false or null.
 */
package axs.field.bridge.tmc.connector.utils;

import axs.util.TextUtils;
import axs.util.collection.IQueue;

import java.util.Collection;

// Solo mantiene elementos unicos (no nulos y no presentes previamente).
public class UniqueIQueue implements IQueue
{
  private final IQueue queue;
  private final Object mutex;
  /**
   * When true, check throws NullPointerException for null and IllegalArgumentException for a
   * duplicate instead of returning false.
   */
  private final boolean exception;

  public UniqueIQueue(final IQueue _queue, final boolean _exception)
  {
    queue = _queue;
    mutex = new Object();
    exception = _exception;
  }

  @Override
  public void clear()
  {
    synchronized(mutex){ queue.clear(); }
  }

  @Override
  public boolean contains(Object object)
  {
    synchronized(mutex){ return queue.contains(object); }
  }

  @Override
  public Object get()
  {
    synchronized(mutex){ return queue.get(); }
  }

  @Override
  public Object getFirst()
  {
    synchronized(mutex){ return queue.getFirst(); }
  }

  @Override
  public int indexOf(Object object)
  {
    synchronized(mutex){ return queue.indexOf(object); }
  }

  @Override
  public boolean isEmpty()
  {
    synchronized(mutex){ return queue.isEmpty(); }
  }

  @Override
  public boolean isFull()
  {
    synchronized(mutex){ return queue.isFull(); }
  }

  @Override
  public boolean put(Object object)
  {
    // The duplicate test and the insert run inside the same lock, so two threads cannot both add
    // an equal object between them.
    synchronized(mutex){ return check(object) && queue.put(object); }
  }

  @Override
  public boolean putFirst(Object object)
  {
    synchronized(mutex){ return check(object) && queue.putFirst(object); }
  }

  @Override
  public Object set(int index, Object object)
  {
    synchronized(mutex)
    {
      if (!check(object)){ return null; }
      return queue.set(index, object);
    }
  }

  /**
   * contains takes the mutex again, but Java monitors are reentrant, so calling it while already
   * holding the lock does not block.
   */
  private boolean check(final Object object)
  {
    if (object == null)
    {
      if (exception){ throw new NullPointerException("Object is null."); }
      return false;
    }

    if (contains(object))
    {
      if (exception){ throw new IllegalArgumentException("Object " + object + " is already present."); }
      return false;
    }

    return true;
  }

  @Override
  public int size()
  {
    synchronized(mutex){ return queue.size(); }
  }

  @Override
  public Object[] toArray()
  {
    synchronized(mutex){ return queue.toArray(); }
  }

  @Override
  public Object[] toArray(Object[] objects)
  {
    synchronized(mutex){ return queue.toArray(objects); }
  }

  @Override
  public Collection values()
  {
    synchronized(mutex){ return queue.values(); }
  }

  @Override
  public String toString()
  {
    synchronized(mutex){ return TextUtils.getName(this) + "." + queue.toString(); }
  }
}
