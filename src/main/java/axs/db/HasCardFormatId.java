package axs.db;

/**
 * Implemented by records containing a card formatId
 */
public interface HasCardFormatId{
    /**
     * Format id of the card stored in the record.
     */
    byte getCardFormatId();
}
