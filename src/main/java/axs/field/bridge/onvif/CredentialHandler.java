/*
 * Callback contract that takes a credential request and returns a credential as its answer.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.accesscontrol.Credential;

public interface CredentialHandler {
	Credential handle(Credential request);
}
