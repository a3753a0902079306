package axs.fieldcontroller.gate.io;

/**
 * An infrared, to be used by a booth in the booth/gate.
 * 
 */
public abstract interface InfraRed
{
}
