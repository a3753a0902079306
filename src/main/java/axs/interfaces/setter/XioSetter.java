package axs.interfaces.setter;

/**
 * Status setters of an XIO device.
 */
public interface XioSetter extends LegacyDeviceSetter {
}
