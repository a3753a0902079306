package axs.interfaces.setter;

/**
 * Status setters of a reader of an XIO device.
 */
public interface XioReaderSetter extends BaseSetter {
}
