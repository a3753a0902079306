package axs.wsm.descriptor;

/**
 * 
 * Interface for descriptor's with a <b>valid</b> name to be display
 * 
 */
public interface Named extends BaseDescriptor
{
    /**
     * Implementers must return a name that is fit to display.
     */
    public String getDescription();

    public String getName();
}
