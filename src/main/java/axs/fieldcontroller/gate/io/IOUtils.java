package axs.fieldcontroller.gate.io;

public class IOUtils
{
    /**
     * Turns on the {@linkplain Lamp} passed as parameter.
     * 
     * @param lamt
     *            Lamp to turn on
     */

    public static void switchOn(Lamp lamt)
    {
        if (lamt != null)
            lamt.switchOn();
    }
    
    /**
     * Opens with duration 0, the same value the untimed lamp commands pass.
     */
    public static void switchOnLock(Lock lock)
    {
        if (lock != null)
            lock.open(0);
    }
    
    public static void switchOffLock(Lock lock)
    {
        if (lock != null)
            lock.close();
    }

    /**
     * Turns on the {@linkplain Lamp} passed as parameter for the given time.
     * 
     * @param lamt
     *            Lamp to turn on
     */

    public static void switchOn(Lamp lamt, int time)
    {
        if (lamt != null)
            lamt.switchOn(time);
    }
    
    /**
     * Turns on for a predefined time.
     * 
     * @param lamt
     *            Lamp to turn on
     */
    public static void switchOnPulse(Lamp lamt)
    {
        // Uses the lamp's own pulse time as the on duration.
        if (lamt != null)
            lamt.switchOn(lamt.getPulseTime());
    }

    /**
     * Turns off the {@linkplain Lamp} passed as parameter.
     * 
     * @param lamt
     *            Lamp to turn off
     */
    public static void switchOff(Lamp lamt)
    {
        if (lamt != null)
            lamt.switchOff();
    }

    /**
     * Makes the {@linkplain Lamp} passed as parameter blink.
     * 
     * @param lamt
     *            Lamp to blink
     */
    public static void blinkOn(Lamp lamt)
    {
        if (lamt != null)
            lamt.blinkOn();
    }

    /**
     * @see Lock#open(int)
     */
    public static void open(Lock lock, int milliseconds)
    {
        if (lock != null)
            lock.open(milliseconds);
    }
    
    /**
     * Opens the lock for its pulse time.
     */
    public static void open(Lock lock)
    {
        // Uses the lock's pulse time, which GateOutput takes from its output bean.
        if (lock != null)
            lock.open(lock.getPulseTime());
    }

    /**
     * @see Lock#close()
     */
    public static void close(Lock lock)
    {
        if (lock != null)
            lock.close();
    }

    /**
     * Two nulls, or two unlinked outputs, count as equal; otherwise compares the linked field
     * outputs with equals.
     */
    public static boolean commandEquals(GateOutput out1, GateOutput out2)
    {
        if (out1 == null)
        {
            if (out2 == null)
                return true;
            else
                return false;
        }
        if (out2 == null)
            return false;
        if (out1.getOutput() == null)
        {
            if (out2.getOutput() == null)
                return true;
            else
                return false;
        }

        if (out2.getOutput() == null)
            return false;
        if (out1.getOutput().equals(out2.getOutput()))
            return true;
        else
            return false;
    }
}
