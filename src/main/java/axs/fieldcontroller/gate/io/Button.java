package axs.fieldcontroller.gate.io;

/**
 * A button (intercom, etc...) to be used by a booth in the
 * booth/gate.
 * 
 */
public abstract interface Button
{
}
