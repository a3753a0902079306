/*
 * Keeps one pending Runnable per Terminator in a concurrent map and runs it when the terminator
 * reports its operation ended or aborted, or when executeAll drains the map. Each run first
 * removes the entry, so a stored task fires at most once even when end, abort and executeAll race.
 * Running goes through safeExec, which runs inline on the receiver thread and otherwise queues a
 * RunMessage to it.
 */
package axs.xpoint4;

import axs.util.message.run.RunMessage;
import axs.util.thread.MessageReceiverThread;
import axs.xpoint.common.control.AbortableOperation;
import axs.xpoint.common.control.TerminableOperation;

import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Predstavlja listu runnable objekata. Svaki od tih objekata treba da bude
 * izvrsen tacno jednom.
 * 
 */
public class TerminationList
{
  private final MessageReceiverThread receiver;
  /**
   * Keys compare by identity, since IdentityKey does not override equals or hashCode, so two
   * terminators with the same label get separate entries.
   */
  private final ConcurrentMap<IdentityKey, Runnable> pendingTasks;

  public TerminationList( MessageReceiverThread receiver )
  {
    this.receiver = Preconditions.checkNotNull(receiver);
    pendingTasks = new ConcurrentHashMap<IdentityKey, Runnable>();
  }

  private void put( IdentityKey key, Runnable value )
  {
    // Overwrites any task already set for the key; the replaced task is dropped without running.
    pendingTasks.put(key, value);
  }

  private void replace( IdentityKey key, Runnable old, Runnable _new )
  {
    // Changes the entry only if its current value equals old; if the key is absent or holds
    // another task, nothing changes.
    pendingTasks.replace(key, old, _new);
  }

  private void remove( IdentityKey key )
  {
    pendingTasks.remove(key);
  }

  private void execute( IdentityKey key )
  {
    Runnable r = pendingTasks.remove(key);
    if(r!=null)
    {
      safeExec(r);
    }
  }

  public void executeAll()
  {
    // The key set view tolerates concurrent changes; a key taken by another thread meanwhile
    // yields null from remove and is skipped.
    for(IdentityKey key : pendingTasks.keySet())
    {
      Runnable r = pendingTasks.remove(key);
      if(r!=null)
      {
        safeExec(r);
      }
    }
  }

  // runs directly on the receiver thread, otherwise posts it there
  private void safeExec( Runnable r )
  {
    if( receiver.isCurrentThread() )
    {
      r.run();
    }
    else
    {
      receiver.enque(new RunMessage(r));
    }
  }

  public Terminator createTerminator( String label )
  {
    return new Terminator(new IdentityKey(label));
  }

  private static final class IdentityKey
  {
    private final String label;
    private final long time;

    public IdentityKey( String label )
    {
      // The creation time is used only by toString, which gives the label followed by date and
      // time to the millisecond in parentheses.
      this.time = System.currentTimeMillis();
      if(label==null)
      {
        throw new NullPointerException();
      }
      this.label = label;
    }

    @Override
    public String toString()
    {
      return String.format(Locale.ENGLISH, "%2$s (%1$tF %1$tT.%1$tL)", time, label);
    }
  }

  public final class Terminator implements TerminableOperation, AbortableOperation
  {
    private final IdentityKey key;

    private Terminator( IdentityKey key )
    {
      this.key = Preconditions.checkNotNull(key);
    }

    public void set( Runnable r )
    {
      put(key, r);
    }

    public void replace( Runnable old, Runnable _new )
    {
      TerminationList.this.replace(key, old, _new);
    }

    public void clear()
    {
      TerminationList.this.remove(key);
    }

    @Override
    public void operationEnded()
    {
      execute(key);
    }

    @Override
    public void operationAborted()
    {
      execute(key);
    }
  }
}
