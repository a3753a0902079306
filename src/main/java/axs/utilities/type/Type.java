package axs.utilities.type;

/**
 * Interface for objects that report a numeric type code through getType.
 */
public interface Type
{
    /**
     * Indicates this type as an ethereal type,
     * i.e., conceptual instead of material.
     */
    int ETHERIAL = 0;

    /**
     * Returns the type code; ETHERIAL (0) marks a conceptual type.
     */
    int getType();
}
