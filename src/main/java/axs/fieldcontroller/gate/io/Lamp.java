package axs.fieldcontroller.gate.io;

/**
 * An Interface to control a lamp.
 * 
 */
public interface Lamp
{
    /**
     * Implementations may ignore these calls; GateOutput does so while unlinked.
     */
    public void blinkOn();
    public void blinkOn(int duration);
    public void switchOn();
    public void switchOn(int duration);
    public void switchOff();
    
    public int getPulseTime();

}
