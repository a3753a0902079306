package axs.fieldcontroller.gate.io;

/**
 * An Interface to control a lock.
 * 
 */
public interface Lock
{
	/**
	 * Pulse used by GateOutput when no output bean gives one.
	 */
	public static final int LOCK_STANDARD_PULSE = 5;
	
    public void open(int milliseconds);

    public void close();
    
    public void close(int milliseconds);

    public int getPulseTime();
}
