/*
 * Callback notified when an asynchronous operation starts and when it stops.
 */
package zcs.midgear.rfid;

public interface AsyncOpListener {
    
    void started();
    
    void stopped();
}
