package axs.fieldcontroller.gate.io;

/**
 * A door, (automatic or not)to be used by a booth in the booth/gate.
 * 
 */
public abstract interface Door
{
}
