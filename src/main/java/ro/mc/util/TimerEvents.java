package ro.mc.util;

import java.util.Vector;

/**
 * Thread providing an interface to run periodically different tasks.
 */
class TimerEvents extends Thread
{
   Vector events;       /* Vector cu toate obiectele Event */
   boolean suspended;   /* true daca n-a fost setat nici un event, thread este suspendat   */
   // --------------------------------------------------
   TimerEvents()
   {
      setName("Timer Thread");
      events = new Vector(7);
      suspended = false;
   }
   // --------------------------------------------------
   final public void run()
   {
      /* Se tine la un loc de : colectarea events de care nu mai sunt
         interesati clientii, asteptare events consumate, repausare daca
         nu mai este nici un event necesar */
      long timetowait = 0;
      // Each pass fires due events, drops consumed ones, then sleeps until the next due time; with
      // no events left the thread suspends itself until register() resumes it.
      while (true) {
         timetowait = 0;
         // focus() walks only the first size() entries, so events added during the pass wait for
         // the next one; it runs without holding the events lock.
         timetowait = focus(events.size());
         //trebuie sincronizat datele cu registrul
         clean();
         // The check and the wait both hold the events lock, so a register() cannot slip in
         // between them and be missed.
         synchronized(events){
            if (events.size() == 0){
               suspended = true;
               while (events.size() == 0){
                  try{
                     events.wait();
                  }catch(InterruptedException ignore){
                     // !!! Catch Ignored !!!
                  }
               }
               suspended = false;
               continue;
            }
         }
         // A negative wait means an event is already overdue, so the loop goes straight into the
         // next pass without sleeping.
         if (timetowait >= 0){
            try{
               Thread.sleep(timetowait);
            }catch(InterruptedException ignore){
               // !!! Catch Ignored !!!
            }
         }
      }
   }
   // --------------------------------------------------
   final void register(TimerInterface client, int id, long delay, boolean repeat)
   {
      // Events are appended; a client may register the same id twice, and the lookup methods below
      // then act only on the first unconsumed match.
      synchronized(events){
         events.addElement(new TimerEvent(client, id, delay, repeat));
         if( suspended==true)
            events.notify();
         suspended = false;
      }
   }
   // --------------------------------------------------
   final void unregister(TimerInterface client, int id)
   {
      // Matching is by client identity plus id. Consumed entries are skipped and are physically
      // removed later by clean() on the timer thread.
      TimerEvent source = null;
      synchronized(events){
         int bound = events.size();
         for(int i=0; i<bound; i++){
            source = (TimerEvent)events.elementAt(i);
            if((source.consummed==false) &&
               (source.client == client) && (source.id == id)){
               //nu mai exista nici o referinta la aceste date
               source.repeat=false;
               source.consummed=true;
               source.client=null;
               break;
            }
         }
      }
   }
   // --------------------------------------------------
   final void pause(TimerInterface client, int id)
   {
      TimerEvent source = null;
      synchronized(events){
         int bound = events.size();
         for(int i=0; i<bound; i++){
            source = (TimerEvent)events.elementAt(i);
            if((source.consummed==false) &&
               (source.client == client) && (source.id == id)){
               // A paused event keeps its nextTime, so on resume it fires at once if that time has
               // already passed.
               source.paused=true;
               break;
            }
         }
      }
   }
   // --------------------------------------------------
   final void resume(TimerInterface client, int id)
   {
      TimerEvent source = null;
      synchronized(events){
         int bound = events.size();
         for(int i=0; i<bound; i++){
            source = (TimerEvent)events.elementAt(i);
            if((source.consummed==false) &&
               (source.client == client) && (source.id == id)){
               source.paused=false;
               break;
            }
         }
      }
   }
   // --------------------------------------------------
   final void update(TimerInterface client, int id, long delay)
   {
      TimerEvent source = null;
      synchronized(events){
         int bound = events.size();
         for(int i=0; i<bound; i++){
            source = (TimerEvent)events.elementAt(i);
            if((source.consummed==false) &&
               (source.client == client) && (source.id == id)){
               source.delay = delay;
               // The due time restarts from now, e.g. delay 500 at time 10 000 gives nextTime 10
               // 500.
               source.nextTime = System.currentTimeMillis() + delay;
               break;
            }
         }
      }
   }
   // --------------------------------------------------
   final boolean exists(TimerInterface client, int id)
   {
      TimerEvent source = null;
      synchronized(events){
         int bound = events.size();
         for(int i=0; i<bound; i++){
            source = (TimerEvent)events.elementAt(i);
            if((source.consummed==false) &&
               (source.client == client) && (source.id == id))
            return true;
         }
      }
      return false;
   }
   // --------------------------------------------------
   private final void clean()
   {
      //Elimina events care nu se mai sunt de asemenea interesati clientii
      TimerEvent source = null;
      synchronized(events){
         // After removing element i the index is stepped back so the element that shifted into
         // slot i is still checked.
         for(int i=0; i < events.size(); i++){
            source = (TimerEvent)events.elementAt(i);
            if(source.consummed==true){
               source.client=null;
               events.removeElementAt(i);
               i--;
            }
         }
      }
   }
   // --------------------------------------------------
   private final long focus(final int bound)
   {
      /* atentie, foarte sensibila!
         Trateaza evenimentele active care au expirat si intoarce
         timpul de asteptare pana la urmatorul eveniment (cel mult 100 ms). */
      long min = System.currentTimeMillis() + 100;
      TimerEvent source=null;
      for(int i=0; i<bound; i++){
         source = (TimerEvent)events.elementAt(i);
         if(source.consummed==false && source.paused==false){
            source.focused();
            // Only events still active after focused() shorten the wait; consumed ones are left
            // for clean().
            if(source.consummed==false){
               min = Math.min(min, source.nextTime);
            }
         }
      }
      return (min-System.currentTimeMillis());
   }
   // --------------------------------------------------
   // --------------------------------------------------
}
