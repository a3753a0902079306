/*
 * Reentrant lock held by one thread at a time; read locking and write locking both take the same
 * exclusive lock. All state is guarded by mutex. Blocked threads queue in arrival order and are
 * granted the lock from the head of waiting.
 */
package axs.util;

import java.util.LinkedList;

class ExclusiveLock extends AbstractLockManager
  {
  private final LinkedList waiting = new LinkedList();
  private final Object mutex = new Object();
  private Thread locker;
  /**
   * Reentry depth of locker. lock sets it to 1 on first acquisition, and unlock frees the lock
   * when it falls to zero.
   */
  private int locks =	0;

  public String toString()
    {
    synchronized (mutex)
      {
      return "[hash=" + Integer.toHexString(hashCode()) + ",locker=" + locker + ",locks=" + locks + ",waiting=" + waiting.size() + "]";
      }
    }

  public boolean isFree()
    {
    synchronized (mutex)
      {
      return (locker == null && waiting.isEmpty());
      }
    }

  @Override
  public void readlock()
    {
    lock();
    }

  @Override
  public void readunlock()
    {
    unlock();
    }

  @Override
  public void writelock()
    {
    lock();
    }

  @Override
  public void writeunlock()
    {
    unlock();
    }

  private void lock()
    {
    Thread current = Thread.currentThread();
    synchronized (mutex)
      {
      if (locker == current)
        {
        locks++;
        return;
        }
      else if (locker != null)
        {
        waiting.add(current);
        // notifyAll wakes every waiter, but only the head of the queue may proceed once locker is
        // cleared; the others wait again.
        while (locker != null || current != waiting.getFirst())
          {
          try
            {
            mutex.wait();
            }
          catch (InterruptedException ex) {
            // interruptions are ignored, the thread keeps waiting for the lock
          	}
          catch (Throwable t)	//important: removal is executed on exception case!
            {
            waiting.remove(current);
            throw new RuntimeException("Unable to acquire lock.",t);
            }
          }
          waiting.remove(current);
        }

      locker = current;
      locks = 1;
      }
    }

  private void unlock()
    {
    Thread current = Thread.currentThread();
    synchronized (mutex)
      {
      // A call from a thread that does not hold the lock changes nothing.
      if  (current == locker)
        if (--locks <= 0)
          {
          locker = null;
          if (waiting.size() > 0) //no waiting threads, nobody to notify
            {
            mutex.notifyAll();
            }
          }
      }
    }
  }
