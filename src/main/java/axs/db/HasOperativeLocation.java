package axs.db;

/**
 * Implemented by records containing an operative location ID
 */
public interface HasOperativeLocation{

    /**
     * Returns the record operative location ID
     * @return the operative location ID
     */
   int getOperativeLocationId();
}
