package axs.interfaces.setter;

/**
 * Status setters of a gate of an XIO device.
 */
public interface XioGateSetter extends BaseSetter {
}
