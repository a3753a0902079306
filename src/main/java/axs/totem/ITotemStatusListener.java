package axs.totem;

/**
 * Told by a totem emulator each time its status changes.
 */
public interface ITotemStatusListener {

    /**
     * The two statuses read as getTotemStatus and getDataStatus give them; emul is the emulator
     * that changed.
     */
    void notifyStatusChange(int totemStatus, int dataStatus, ITotemEmul emul);
}
