package axs.totem;

/**
 * A totem emulator bound to the sap sea server through the totem proxy: it takes a card code,
 * skims the server's screens for it and keeps the parsed data and its own status.
 */
public interface ITotemEmul {

    /** @return the totem status (1 idle and ready, negative values for the failures) */
    int getTotemStatus();

    /** @return the data status (1 data ready, 0 none, -2 and -3 failures) */
    int getDataStatus();

    ISapData getSapData();

    boolean needsToBeReset();

    void restoreTotem();

    /** @return whether the code was taken for the next skim */
    boolean setCardCode(String cardCode);

    /**
     * Works on the code last taken by setCardCode; the outcome shows in getDataStatus and
     * getSapData.
     */
    void skimThroughXPoint();
}
