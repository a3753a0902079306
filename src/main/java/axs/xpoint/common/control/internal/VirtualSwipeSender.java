package axs.xpoint.common.control.internal;

/**
 * Feature for sending to the XPoint card swipes parsed by the manager
 */
public interface VirtualSwipeSender {
	/**
	 * The type byte describes the barcode format to the Xpoint.
	 */
	void sendVirtualSwipe(final String barCode, byte type);
}
