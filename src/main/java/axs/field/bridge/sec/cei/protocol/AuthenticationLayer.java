/*
 * Contract for checking whether incoming packets are authenticated and whether a started validity
 * window has elapsed.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.util.time.TimeDelta;

public interface AuthenticationLayer {
	boolean isEnabled();
	boolean isAuthenticated(IncomingPacket p);
	boolean isAuthenticationElapsed();
	void startAuthenticationValidity();
	TimeDelta getTimeDelta();
}
