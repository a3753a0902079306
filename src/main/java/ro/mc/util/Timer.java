package ro.mc.util;

/**
 *
 * Programtic timer instance. Timer uses a single shared thread
 * to dispatch time events to the registered clients.
 * Timer events are active until unregistred.
 *
 */

public class Timer {

  /** Timer thread for dispatch events */
  private static TimerEvents events;

  /** registers a new Timer event for the client, the event is called after now+delay,  */
  public static void startTimer(TimerInterface client,int id,long delay,boolean repeat) {

    // A null client or a delay of 0 or less is ignored without error.
    if( client==null || delay <=0) return ;

    // The dispatch thread is created lazily on the first timer and never cleared, so hasTimers
    // stays true after that. The creation is not synchronized.
    if(events == null) {
      events = new TimerEvents();
      events.start();
    }

    events.register(client,id,delay,repeat);
  }

  /** Unregister the client timer existed with this id. */
  public static void stopTimer(TimerInterface client, int id){

    if( client==null ) return;

    if(events != null)
      events.unregister(client,id);
  }

  /** Pause the timer going futher up client reactivates it. */
  public static void pauseTimer(TimerInterface client,int id){

    if( client==null ) return;

    if(events != null)
      events.pause(client,id);

    // not timer no problem
  }

  /** Resume a paused timer. */
  public static void resumeTimer(TimerInterface client,int id){

    if( client==null ) return ;

    if(events != null)
      events.resume(client,id);

    // not nothing no problem
  }

  /** Update a timer for new delay */
  public static void updateTimer(TimerInterface client,int id,long delay){

    if( client==null || delay <=0) return ;

    if(events != null)
      events.update(client,id,delay);

    // is no events, no problem
  }

  /** Is there a timer with this id & client */
  public static boolean isTimer(TimerInterface client,int id){
    return ( client!=null && events != null)?
           events.exists(client,id) :false ;
  }

  /** Is there a currents timer for treatments */
  public static boolean hasTimers() {
    // This reports only whether the dispatch thread exists, not whether any timer is still
    // registered.
    return (events!=null) ;
  }

}
