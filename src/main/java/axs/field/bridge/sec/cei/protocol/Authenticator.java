/*
 * Implements the authentication contract with a tick-based timer and a protection level. Level
 * zero turns the timer checks off, so the layer is then never enabled and never reports the
 * validity window as elapsed. Packet checks rely only on the packet's own authenticated flag, and
 * a constructor option decides whether a null packet counts as authenticated.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.util.TextUtils;
import axs.util.time.ExtTimer;
import axs.util.time.TimeDelta;

public class Authenticator implements AuthenticationLayer {
	private final boolean trustNullPackets;
	private final ExtTimer timer;
	private final byte protectionLevel;
	
	public Authenticator(int ticks, boolean trustNullPackets, byte protectionLevel) {
		this.timer = new ExtTimer(ticks);
		this.trustNullPackets = trustNullPackets;
		this.protectionLevel = protectionLevel;
	}
	public boolean isProtectionNone() {
		return this.protectionLevel == 0;
	}
	public boolean isEnabled() {
		return timer.isEnabled() && !isProtectionNone();
	}
	public boolean isAuthenticated(IncomingPacket p) {
		if (trustNullPackets) return p == null || p.isAuthenticated();		
		return p != null && p.isAuthenticated();
	}
	public boolean isAuthenticationElapsed() {
		return timer.isElapsed() && !isProtectionNone();
	}
	public void startAuthenticationValidity() {
		timer.start();
	}

	public String toString() {
		if (isProtectionNone()) {
			return "[NO-PROTECTION]";
		}
		// The protection level is shown through the shared parameter-name lookup rather than as a
		// raw number.
		return TextUtils.getName(this)+"["+timer+","+TextUtils.getString(CeiMessageParameters.PROTECTION, protectionLevel)+"]";
	}
	public TimeDelta getTimeDelta() {
		return timer.getTimeDelta();
	}
}
