package axs.interfaces.getter;

/**
 * Status flags of the central server.
 */
public interface WsmGetter extends NetDeviceGetter {
}
