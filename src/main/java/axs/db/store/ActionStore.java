/*
 * Looks up stored code instances by integer id and returns them cast to RunnableThread.
 */
package axs.db.store;

import axs.db.store.remote.RemoteActionStore;
import axs.util.thread.RunnableThread;

public class ActionStore extends CodeStore implements RemoteActionStore
{
  public RunnableThread getAction(int id)
    {
      return (RunnableThread)getCodeInstance(new Integer(id));
    }
}
