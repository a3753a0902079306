package axs.interfaces.getter;

/**
 * Status flags of a reader of an XIO device.
 */
public interface XioReaderGetter extends BaseGetter {
}
