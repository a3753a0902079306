/*
 * Immutable pair of an access point token and its direction, printed as [token,ENTRY] or
 * [token,EXIT].
 */
package axs.field.bridge.onvif;

public class AccessPointToken {
	public final String token;
	public final boolean entry;

	public AccessPointToken(String token, boolean entry) {
		this.token = token;
		this.entry = entry;
	}
	
	public String toString() {
		return "[" + token + "," + (entry ? "ENTRY" : "EXIT") + "]";
	}
}
