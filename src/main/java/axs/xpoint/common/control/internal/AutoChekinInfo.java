/*
 * Joins card format lookup and virtual swipe sending, and adds a swipe variant that also takes a
 * versus byte.
 */
package axs.xpoint.common.control.internal;

public interface AutoChekinInfo extends CardFormatInfo, VirtualSwipeSender {
	void sendVirtualSwipeWithVersus(String internalCardData, byte versus);
}
