package axs.field.objects.physical;

/**
 * Interface for fireable objects.
 * 
 */
public interface Fireable {

    void fire();
}
