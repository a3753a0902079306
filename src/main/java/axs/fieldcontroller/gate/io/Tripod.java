package axs.fieldcontroller.gate.io;

/**
 * A tripod, to be used by a booth in the booth/gate.
 * 
 */
public abstract interface Tripod
{
}
