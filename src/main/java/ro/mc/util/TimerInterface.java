package ro.mc.util;

/**
 * Interfata propusa spre implementare clientilor Timer-ului pentru
 * a fi acestia anuntati la time-out-ul evenimentelor.
 *
 */
public interface TimerInterface
{
   /**
    * Only this method have to be implemented in clients.
    * It is called each time an event is fired by TimerEvents Thread.
    *
    * @param event_id id of an event predetermined in clients as constant
    *        for each event type
    */
   public abstract void timerEvent(int event_id);
}
