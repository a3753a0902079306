/*
 * Declares one operation that sends a configuration, defined by implementers.
 */
package axs.field.objects.physical;

public interface Configurator 
    {
    public void sendConfiguration();
    }
