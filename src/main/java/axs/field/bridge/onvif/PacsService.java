/*
 * Declares the access control operations that Pacs implements: profile and credential setup,
 * removal, paged token listings, door token lookup and the access point retokening done by
 * acquire.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.accesscontrol.AccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.Credential;
import axs.interfaces.OnvifService;

import com.dortedex.vapix.ws.pacs.AccessController;

import java.util.List;

public interface PacsService extends OnvifService
{
	// -------------------------------------------------------------------------------

	java.util.List<String> setAuthenticationProfile
	(
		String[] modes,
		Integer[] timeModelIds
	);

	// -------------------------------------------------------------------------------

	void setAccessProfile(AccessProfile ap);

	void setAccessProfile(List<AccessProfile> ap);

	List<String> removeAccessProfile(String token);

	List<String> removeAccessProfile(List<String> tokens);

	/**
	 * The check variants first ask the device which tokens exist, remove only those, and return
	 * the removed tokens.
	 */
	List<String> checkAndRemoveAccessProfile(String token);

	List<String> checkAndRemoveAccessProfile(List<String> tokens);

	List<String> getAllAccessProfileTokens(int blockSize);

	// -------------------------------------------------------------------------------

	List<String> getAllAuthenticationProfileTokens(int blockSize);

	List<String> removeAuthenticationProfile(List<String> tokens);

	// -------------------------------------------------------------------------------

	void setCredential(Credential credential);

	void setCredential(List<Credential> credential);

	void removeCredential(String token);

	void removeCredential(List<String> tokens);

	List<String> checkAndRemoveCredential(List<String> tokens);

	/**
	 * Reads a single page of at most max tokens, unlike the getAll variants, which follow every
	 * page.
	 */
	List<String> getCredentialTokens(int max);

	List<String> getAllCredentialTokens(int blockSize);

	// -------------------------------------------------------------------------------
	
	boolean isValid(List<AccessPointToken> tokens);

	// -------------------------------------------------------------------------------

	java.util.List<String> getAuthenticationProfileTokens
	(
		List<String> accessPointTokens
	);

	java.util.List<AccessPointToken> getAccessPointToken();

	java.util.List<String> getAuthenticationProfileToken();

	// -------------------------------------------------------------------------------

	AccessController bridge();

	/**
	 * With perform false it only reports the access point list that would result.
	 */
	List<String> acquire
	(
		boolean perform
	);

	// -------------------------------------------------------------------------------
}
