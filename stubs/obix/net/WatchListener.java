/*
 * Stand-in for obix.net.WatchListener of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix.net;

import obix.Obj;

/**
 * Stand-in for obix.net.WatchListener of the oBIX toolkit: told of each changed object of a
 * watch, and when the watch closes.
 */
public interface WatchListener
{
  void changed(Obj obj);

  void closed(SessionWatch watch);
}
