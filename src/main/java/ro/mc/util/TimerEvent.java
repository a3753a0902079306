package ro.mc.util;

/**
 * A registered timer of a client.
 */

class TimerEvent {

  /** The client owner of this object */
  TimerInterface client;

  /** This id for each timer object */
  int id;

  /** Fire again after each call */
  boolean repeat;

  /** The delay between calls */
  long delay;

  /** The time for next update */
  long nextTime;

  /** to be deleted */
  boolean consummed;

  /** The timer is paused */
  boolean paused;

  TimerEvent(TimerInterface client,int id,long delay,boolean repeat) {

    this.client = client;
    this.id     = id;
    this.delay  = delay;
    this.nextTime = System.currentTimeMillis()+delay;
    this.repeat = repeat;
    // An event with a null client is marked consumed from the start, so it is never fired.
    consummed   = (client==null);
    paused      = false;
  }

  final void focused() {

    // Fires only after nextTime; a repeating timer schedules its next run relative to the time the
    // callback returned, so any lateness builds up.
    if(System.currentTimeMillis()>=nextTime ) {
      try{client.
          timerEvent(id);
      } catch(Throwable ex) {}

      nextTime = System.currentTimeMillis()+delay;
      // A one-shot timer is marked consumed once it fires.
      consummed = !repeat;
    }
  }

  public String toString(){

    // Shows this class's name, not the client's.
    String ret ="[Client = "+getClass().getName()+" Id = "+(new Integer(id)).toString()+" Delay = "+(new Long(delay)).toString()+
                " Paused = "+(new Boolean(paused)).toString()+" Consummed = "+(new Boolean(consummed)).toString()+"]";

    return ret;
  }


}
