package axs.fieldcontroller.gate.io;

/**
 * Gate Input change listener.
 * 
 */
public interface GateInputListener
{
    /**
     * Alarm ON event.
     * 
     */
    public void inputAlarmOn();

    /**
     * Alarm OFF event.
     * 
     */
    public void inputAlarmOff();
}
