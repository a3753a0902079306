package axs.interfaces.getter;

/**
 * Status flags of an XIO device.
 */
public interface XioGetter extends LegacyDeviceGetter {
}
