/*
 * Runs one shared background thread that calls refresh on every registered InputLogic, then pauses
 * via ThreadUtils.suspend(1000) before the next pass. register and unregister are the only way in,
 * and both lock on the class object. register first drops any logic the manager already had, then
 * creates and starts the thread lazily. unregister removes the manager's logic; when the list
 * becomes empty it stops and joins the thread and clears the singleton, so a later register starts
 * a fresh thread.
 */
package axs.field.objects.physical;

import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

public class InputLogicTimerThread implements Runnable
{
  // FIELD
  private static int counter = 0;
  private static InputLogicTimerThread instance = null;
  private boolean finished = false;
  private Thread thread;
  private final InputLogicList list = new InputLogicList();

  // CONSTRUCTORS
  private InputLogicTimerThread()
  {
    ;
  }

  // OVERRIDES
  public void run()
  {
    while (!finished)
    {
      final InputLogic[] array = list.getArray();
      if (array != null)
      {
        for (int i = 0; i < array.length; i++)
        {
          // A refresh that throws is logged and the loop moves on, so one failing logic does not
          // stop updates for the others in the same pass.
          try
          {
            final InputLogic logic = array[i];
            if (logic != null)
            {
              logic.refresh();
            }
          }
          catch (Throwable e)
          {
            Logger.printTrace(e);
          }
        }
      }
      ThreadUtils.suspend(1000);
    }
  }

  // ADDITIONS
  private void shutdown()
  {
    finished = true;
    ThreadUtils.join(thread);
  }

  private void add(InputLogic logic)
  {
    list.add(logic);
  }

  private void remove(InputLogic logic)
  {
    list.remove(logic);
  }

  /**
   * Scans the current snapshot for the logic whose confirmManager accepts this manager and returns
   * the first match, or null when none does.
   */
  private InputLogic get(InputLogicManager manager)
  {
    InputLogic[] array = list.getArray();
    for (int i = 0; i < array.length; i++)
    {
      final InputLogic logic = array[i];
      if (logic.confirmManager(manager))
      {
        return logic;
      }
    }
    return null;
  }

  private boolean isEmpty()
  {
    return list.isEmpty();
  }

  // STATIC METHODS
  public static void register(InputLogicManager manager, InputLogic logic)
  {
    synchronized (InputLogicTimerThread.class)
    {
      unregister(manager);
      if (logic != null)
      {
        InputLogicTimerThread instance = InputLogicTimerThread.getInstance();
        instance.add(logic);
      }
    }
  }

  public static void unregister(InputLogicManager manager)
  {
    synchronized (InputLogicTimerThread.class)
    {
      if (instance != null)
      {
        instance.remove(instance.get(manager));
        if (instance.isEmpty())
        {
          instance.shutdown();
          instance = null;
        }
      }
    }
  }

  private static InputLogicTimerThread getInstance()
  {
    synchronized (InputLogicTimerThread.class)
    {
      if (instance == null)
      {
        instance = new InputLogicTimerThread();
        Thread thread = ThreadUtils.newThread(instance);
        instance.thread = thread;
        // counter is never reset, so each thread gets a new suffix: #1 first, then #2 after the
        // list empties and a later register restarts it.
        thread.setName("InputLogicTimerThread#" + (++counter));
        thread.start();
      }
      return instance;
    }
  }
}
