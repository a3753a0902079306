/*
 * Wakeable string channel with a requested flag, set through HttpBridgeService.setRequested.
 */
package axs.field.bridge.http;

import axs.field.protocol.channel.WakeableChannel;

public interface StringLinkChannel extends WakeableChannel, StringLink {
	boolean isRequested();
	void setRequested(boolean on);
}
