package axs.field.bridge;

/**
 * Display text of a transaction: granted transactions show code, direction and date, refused ones
 * the alarm of the result.
 */
public interface ITransactionLayout {

    /**
     * versus is the direction text that the granted layout shows.
     */
    String getText(LayoutSettings settings, String code, String date, String versus, short result, int lockCode, boolean granted,
            Object[] parameters);
}
