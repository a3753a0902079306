/*
 * Manages one device's physical access control data: authentication and access profiles,
 * credentials, and the access points of the controller named like the device's short name. Device
 * calls go through a port built on first use, which is web-service or JSON depending on whether
 * the device has a JSON connection. Paged listings follow start references until none is returned,
 * and give up with an empty list once the device reports it is finished. Door handling reads each
 * door's Direction attribute, "in" for entry and "out" for exit; acquire gives those doors new
 * tokens derived from the device id and writes the updated list back to the controller.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonPacsPort;
import axs.field.bridge.onvif.port.PacsPort;
import axs.field.bridge.onvif.ws.WsPacsPort;
import axs.field.bridge.onvif.ws.accesscontrol.AccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.Credential;
import axs.field.bridge.onvif.ws.pacs.Attribute;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;

import com.dortedex.vapix.ws.pacs.AccessController;
import com.dortedex.vapix.ws.pacs.AccessPoint;
import com.dortedex.vapix.ws.pacs.AccessProfileInfo;
import com.dortedex.vapix.ws.pacs.AuthenticationProfile;
import com.dortedex.vapix.ws.pacs.AuthenticationProfileInfo;
import com.dortedex.vapix.ws.pacs.CredentialInfo;
import com.dortedex.vapix.ws.pacs.IdFactor;

import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.Holder;

public class Pacs extends ProxyDebugger implements PacsService
{
	/**
	 * Created by getPort on first use and kept for the life of this object; every other method
	 * reaches it only through getPort.
	 */
	private PacsPort port;
	private final OnvifCDeviceInterface device;
	
	public Pacs(OnvifCDeviceInterface device)
	{
		super(device);
		this.device = device;
	}

	// ------------------------------------------------------------------------------- 
	
	public List<String> setAuthenticationProfile
	(
		String[] modes, 
		Integer[] timeModelIds
	)
	{
		// Fetched first because that call can attach default profile tokens to doors and write the
		// access points back, so the tokens used below are already on the doors.
		List<String> apList = getAuthenticationProfileToken();
		debug("setAuthenticationProfile(" + ArrayUtils.toString(modes,false,false) + "," + ArrayUtils.toString(timeModelIds,false,false) + "," + apList + ")");
		List<AuthenticationProfile> profiles = new LinkedList<AuthenticationProfile>();

		// i follows modes in step with the tokens but stops at the last index, so extra tokens
		// reuse the last mode: modes [PIN, Card] with three tokens gives PIN, Card, Card. At least
		// one mode is needed as soon as there is a token.
		int i = 0;
		for(String token : apList)
		{
			String mode = modes[i];
			AuthenticationProfile ap = new AuthenticationProfile();
			ap.setToken(token);
			ap.setName(mode);
			ap.setDescription(mode);
			// Every profile gets the same schedules from timeModelIds; only the id factors differ,
			// because they are derived from each profile's mode.
			ap.getSchedule().addAll(OnvifDbUtils.getTimeModels(timeModelIds));
			ap.getIdFactor().addAll(OnvifDbUtils.toList(OnvifDbUtils.getIdFactor(mode),IdFactor.class));
			profiles.add(ap);
			if( i < modes.length -1 )
			{
				i++;
			}
		}
		
		try
		{
			return getPort().setAuthenticationProfile(profiles);
		}
		catch (Throwable t)
		{
			// Logs the whole profile list, then rethrows through Logger as a runtime exception, so
			// callers never handle a checked exception here.
			error("Unable to perform setAuthenticationProfile(" + OnvifStringUtils.objectToString(profiles) + ")");
			throw Logger.getRuntimeException(t);
		}
	}

	// ------------------------------------------------------------------------------- 
	
	public void setAccessProfile(AccessProfile ap) 
	{
		// A null profile is ignored; otherwise it is sent as a one-element list through the list
		// overload.
		if (ap == null)
			return;

		List<AccessProfile> list = new LinkedList<AccessProfile>();
		list.add(ap);
		setAccessProfile(list);
	}

	public void setAccessProfile(List<AccessProfile> ap) 
	{
		if (ap == null || ap.size() == 0)
			return;
		
		// Converts the local access profile objects to the generated service type before the
		// single port call.
		List<com.dortedex.vapix.ws.pacs.AccessProfile> list = OnvifDbUtils.toList(ap,com.dortedex.vapix.ws.pacs.AccessProfile.class);
		getPort().setAccessProfile(list);
	}

	public List<String> removeAccessProfile(String token) 
	{
		// The port is called only when the list built from token is not empty; that list is
		// returned either way.
		List<String> list = OnvifWsUtils.stringList(token);

		if (!list.isEmpty())
			getPort().removeAccessProfile(list);
		
		return list;
	}

	public List<String> removeAccessProfile(List<String> tokens) 
	{
		// Null or empty input is handed back unchanged without a port call.
		if (tokens == null || tokens.size() == 0)
			return tokens;

		getPort().removeAccessProfile(tokens);
		return tokens;
	}

	/**
	 * - will remove only the instances that are absolutely necessary.
	 */
	public List<String> checkAndRemoveAccessProfile(String token) 
	{
		List<String> list = OnvifWsUtils.stringList(token);

		if (!list.isEmpty())
			return checkAndRemoveAccessProfile(list);
		
		return list;
	}

	public List<String> checkAndRemoveAccessProfile(List<String> tokens) 
	{
		if (tokens == null || tokens.size() == 0)
			return tokens;

		// Asks the device which tokens exist. Example: tokens [A, B, C] with info for A and C
		// removes and returns [A, C]. Info for all three removes the caller's list as given. No
		// info makes no removal call and returns an empty list.
		List<AccessProfileInfo> infos = getPort().getAccessProfileInfo(tokens);

		if (infos.size() > 0)
		{
			// Only the counts are compared: equal sizes are taken to mean every token exists, and
			// the original list is sent.
			if (infos.size() == tokens.size())
			{
				getPort().removeAccessProfile(tokens);
				return tokens;
			}
			else // infos.size() < tokens.size()
			{
				List<String> found = OnvifWsUtils.stringList();

				for(AccessProfileInfo api : infos)
					found.add(api.getToken());
				
				getPort().removeAccessProfile(found);
				return found;
			}
		}
		else
			return OnvifWsUtils.stringList();
	}

	/**
	 * Collects every access profile token by requesting blockSize entries per page, starting from
	 * a null reference.
	 */
	public List<String> getAllAccessProfileTokens(int blockSize)
	{
		List<String> result = OnvifWsUtils.stringList();
		String startReference = null;

		while(true)
		{
			// Checked before each page; on abort the tokens gathered so far are dropped and an
			// empty list is returned.
			if(device.isFinished())
			{
				error("Aborting getAllAccessProfileTokens(" + blockSize + "): finished!");
				return OnvifWsUtils.stringList();
			}
			Integer limit = blockSize; // Maximum number of entries to return
			Holder<String> nextStartReference = new Holder<String>();
			Holder<List<AccessProfileInfo>> apInfo = new Holder<List<AccessProfileInfo>>();
			getPort().getAccessProfileInfoList(limit, startReference, nextStartReference, apInfo);

			// Page entries are converted to the local AccessProfileInfo type before their tokens
			// are read.
			List<axs.field.bridge.onvif.ws.accesscontrol.AccessProfileInfo> list = OnvifDbUtils.toList(apInfo.value,axs.field.bridge.onvif.ws.accesscontrol.AccessProfileInfo.class);

			for(axs.field.bridge.onvif.ws.accesscontrol.AccessProfileInfo ci : list)
			{
				result.add(ci.getToken());
			}

			// A null next reference marks the last page; otherwise it becomes the start of the
			// next request.
			if (nextStartReference.value == null)
				break;
			else
				startReference = nextStartReference.value;
		}

		return result;
	}

	public List<String> getAllAuthenticationProfileTokens(int blockSize)
	{
		List<String> result = OnvifWsUtils.stringList();
		String startReference = null;

		while(true)
		{
			if(device.isFinished())
			{
				error("Aborting getAllAuthenticationProfileTokens(" + blockSize + "): finished!");
				return OnvifWsUtils.stringList();
			}
			Integer limit = blockSize; // Maximum number of entries to return
			Holder<String> nextStartReference = new Holder<String>();
			Holder<List<AuthenticationProfileInfo>> apInfo = new Holder<List<AuthenticationProfileInfo>>();
			getPort().getAuthenticationProfileInfoList(limit, startReference, nextStartReference, apInfo);

			// Unlike the access profile listing, the generated info objects are read directly,
			// with no conversion.
			for(AuthenticationProfileInfo ci : apInfo.value)
			{
				result.add(ci.getToken());
			}

			if (nextStartReference.value == null)
				break;
			else
				startReference = nextStartReference.value;
		}

		return result;
	}

	public List<String> removeAuthenticationProfile(List<String> tokens) 
	{
		if (tokens == null || tokens.size() == 0)
			return tokens;

		getPort().removeAuthenticationProfile(tokens);
		return tokens;
	}

	// ------------------------------------------------------------------------------- 
	
	/**
	 * - use this for simple 1-into-1 credentials
	 * - use setCredential(List<Credential>) for anything more complicated
	 */
	public void setCredential
	(
		Credential credential
	) 
	{
		if (credential == null)
			return;

		List<Credential> list = new LinkedList<Credential>();
		list.add(credential);
		setCredential(list);
	}

	public void setCredential
	(
		List<Credential> credential
	) 
	{
		if (credential == null || credential.size() == 0)
			return;

		List<com.dortedex.vapix.ws.pacs.Credential> list = OnvifDbUtils.toList(credential,com.dortedex.vapix.ws.pacs.Credential.class);
		getPort().setCredential(list);
	}

	public void removeCredential(String token) 
	{
		List<String> list = OnvifWsUtils.stringList(token);

		if (!list.isEmpty())
			getPort().removeCredential(list);
	}

	public void removeCredential(List<String> tokens) 
	{
		if (tokens == null || tokens.size() == 0)
			return;

		getPort().removeCredential(tokens);
	}

	/**
	 * - will remove only the instances that are absolutely necessary.
	 */
	public List<String> checkAndRemoveCredential(List<String> tokens) 
	{
		if (tokens == null || tokens.size() == 0)
			return tokens;

		// Same rule as checkAndRemoveAccessProfile: if all tokens are found the given list is
		// removed, if some are found only those are removed, and if none are found there is no
		// port call and an empty list comes back.
		List<CredentialInfo> infos = getPort().getCredentialInfo(tokens);

		if (infos.size() > 0)
		{
			if (infos.size() == tokens.size())
			{
				getPort().removeCredential(tokens);
				return tokens;
			}
			else // infos.size() < tokens.size()
			{
				List<String> found = OnvifWsUtils.stringList();

				for(CredentialInfo ci : infos)
					found.add(ci.getToken());
				
				getPort().removeCredential(found);
				return found;
			}
		}
		else
			return OnvifWsUtils.stringList();
	}


	/**
	 * - get the tokens of the first block of credentials
	 */
	public List<String> getCredentialTokens(int max)
	{
		List<String> result = OnvifWsUtils.stringList();

		if(device.isFinished())
		{
			error("Aborting getCredentialTokens(" + max + "): finished!");
			return result;
		}
		
		Integer limit = max;
		String startReference = null;
		Holder<String> nextStartReference = new Holder<String>();
		Holder<List<CredentialInfo>> credentialInfo = new Holder<List<CredentialInfo>>();
		// Only one page is requested and the next start reference is ignored, so at most max
		// tokens come back.
		getPort().getCredentialInfoList(limit, startReference, nextStartReference, credentialInfo);

		List<axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo> list = OnvifDbUtils.toList(credentialInfo.value,axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo.class);
		
		for(axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo ci : list)
		{
			result.add(ci.getToken());
		}

		return result;
	}

	public List<String> getAllCredentialTokens(int blockSize)
	{
		List<String> result = OnvifWsUtils.stringList();
		String startReference = null;
		
		while(true)
		{
			if(device.isFinished())
			{
				error("Aborting getAllCredentialTokens: finished!");
				return OnvifWsUtils.stringList();
			}
			Integer limit = blockSize; // Maximum number of entries to return
			Holder<String> nextStartReference = new Holder<String>();
			Holder<List<CredentialInfo>> credentialInfo = new Holder<List<CredentialInfo>>();
			getPort().getCredentialInfoList(limit, startReference, nextStartReference, credentialInfo);
	
			List<axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo> list = OnvifDbUtils.toList(credentialInfo.value,axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo.class);
	
			for(axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo ci : list)
			{
				result.add(ci.getToken());
			}
	
			if (nextStartReference.value == null)
				break;
			else
				startReference = nextStartReference.value;
		}

		return result;
	}

	// ------------------------------------------------------------------------------- 
	/**
	 * - check if the token set contains both an entry and an exit
	 */
	public boolean isValid(List<AccessPointToken> tokens)
	{
		// An empty list gives false. Each token counts as entry when its entry flag is set and as
		// exit otherwise, so [entry, entry] is false and [entry, exit] is true.
		boolean entry = false;
		boolean exit = false;

		for(AccessPointToken apt : tokens)
		{
			if (apt.entry)
				entry = true;
			else
				exit = true;
		}
		
		return entry && exit;
	} 

	// ------------------------------------------------------------------------------- 
	
	/*
	 * - collect the distinct authentication profile tokens of the given access points
	 */
	public List<String> getAuthenticationProfileTokens
	(
		List<String> accessPointTokens
	)
	{
		List<String> result = OnvifWsUtils.stringList();
		// Distinct tokens keep the order of their first appearance across the access points; the
		// contains check scans the whole result for each token.
		List<AccessPoint> accessPoints = getPort().getAccessPoint(accessPointTokens);
		
		for(AccessPoint ap : accessPoints)
		{
			List<String> profileTokens = ap.getAuthenticationProfile();

			for(String apToken : profileTokens)
			{
				if (!result.contains(apToken))
					result.add(apToken);
			}
		}
		
		return result;
	}

	/**
	 * - an access point is a door if its entity type's local part is "Door" or ends with ":Door"
	 */
	private boolean isDoor
	(
		AccessPoint ap
	)
	{
		if (ap == null)
			return false;
		if (ap.getEntityType() == null)
			return false;
		String lp = ap.getEntityType().getLocalPart();
		if (lp == null)
			return false;
		
		// Example: "Door" and "ns:Door" match, while "DoorGroup" does not.
		return "Door".equals(lp) || lp.endsWith(":Door");
	}
	
	public List<AccessPointToken> getAccessPointToken()
	{
		List<AccessPointToken> result = new LinkedList<AccessPointToken>();
		AccessController bridge = bridge();
		if (bridge == null)
			return result;
		// Copied, so the controller's own list is not the one passed to the port.
		List<String> accessPointList = new LinkedList<String>(bridge.getAccessPoint());
		List<AccessPoint> accessPoints = getPort().getAccessPoint(accessPointList);
		
		for(AccessPoint ap : accessPoints)
		{
			if (isDoor(ap))
			{
				debug("Door found: " + OnvifStringUtils.toString(ap));
				List<Attribute> attributes = OnvifDbUtils.toList(ap.getAttribute(),Attribute.class);
				// A door yields one token per Direction attribute whose value is "in" or "out";
				// any other value adds nothing.
				for(Attribute attribute : attributes)
				{
					if ("Direction".equals(attribute.getName()))
					{
						if ("out".equals(attribute.getValue()))
						{
							debug("Exit door was found");
							result.add(new AccessPointToken(ap.getToken(),false));
						}
						if ("in".equals(attribute.getValue()))
						{
							debug("Entry door was found");
							result.add(new AccessPointToken(ap.getToken(),true));
						}
					}
				}
			}
			else
			{
				// Non-doors are only logged and left out of the result.
				error("Not a door: " + OnvifStringUtils.toString(ap) + " (" + (ap.getEntityType() == null ? null : ap.getEntityType().getLocalPart()) + ")");
			}
		}
		
		return result;
	}
	
	/*
	 * - collect the authentication profile tokens of the entry/exit doors,
	 *   assigning a default one to doors that have none
	 */
	public List<String> getAuthenticationProfileToken()
	{
		List<String> result = OnvifWsUtils.stringList();
		AccessController bridge = bridge();
		if (bridge == null)
			return result;
		List<String> accessPointList = OnvifWsUtils.stringList(bridge.getAccessPoint());
		List<AccessPoint> accessPoints = getPort().getAccessPoint(accessPointList);
		
		boolean changed = false;
		
		for(AccessPoint ap : accessPoints)
		{
			if (isDoor(ap))
			{
				debug("Door found: " + OnvifStringUtils.toString(ap));
				List<Attribute> attributes = OnvifDbUtils.toList(ap.getAttribute(),Attribute.class);
				for(Attribute attribute : attributes)
				{
					if ("Direction".equals(attribute.getName()))
					{
						if ("out".equals(attribute.getValue()) || "in".equals(attribute.getValue()))
						{
							List<String> apToken = ap.getAuthenticationProfile();
							debug("Entry or Exit door was found - auth.profiles: " + apToken);
							if (apToken.isEmpty())
							{
								// The default token is built from the direction, for example
								// "Authentication.Profile.in". It is attached to a door only while
								// the result does not yet hold it, so a second profile-less door
								// with the same direction gets none.
								String token = "Authentication.Profile." + attribute.getValue();
								if (!result.contains(token))
								{
									// Changes the fetched door object itself, which is later
									// written back through setAccessPoint.
									ap.getAuthenticationProfile().add(token);
									result.add(token);
									changed = true;
								}
							}
							else
							{
								for(String token : apToken)
								{
									if (!result.contains(token))
										result.add(token);
								}
							}							
						}						
					}
				}
			}
			else
			{
				error("Not a door: " + OnvifStringUtils.toString(ap) + " (" + (ap.getEntityType() == null ? null : ap.getEntityType().getLocalPart()) + ")");
			}
		}
		
		// All fetched access points are written back, not just the changed ones, and only when a
		// default was attached.
		if (changed)
			getPort().setAccessPoint(accessPoints);
		
		return result;
	}
	
	// ------------------------------------------------------------------------------- 
	
	/**
	 * - find the access controller whose name is the device's short name
	 */
	public AccessController bridge()
	{
		// The holder starts with an empty list, so the loop sees no controllers if the port leaves
		// the value untouched.
		Holder<List<AccessController>> accessController = new Holder<List<AccessController>>(new LinkedList<AccessController>());

		getPort().getAccessControllerList(null, null, null, accessController);

		AccessController bridge = null;

		debug("Searching for access controller: " + device.getShortName());
		for(AccessController ac : accessController.value)
		{
			// The first controller named exactly like the device's short name wins; each
			// controller before it is logged as discarded.
			if (device.getShortName().equals(ac.getName()))
			{
				bridge = ac;
				break;
			}
			else
			{
				error("Discarded access controller " + ac.getName());
			}
		}

		if (bridge == null)
		{
			error("No access controller was returned!");
		}

		return bridge;
	}

	/**
	 * - give the entry and exit access points of the bridge the device's tokens
	 */
	public List<String> acquire
	(
		boolean perform
	)
	{
		// Returns null when there is no controller, no access points, or neither door. With
		// perform false it computes the same result without writing anything.
		AccessController bridge = bridge();
		if (bridge == null)
			return null;
		List<String> toRemove = OnvifWsUtils.stringList();
		// Copy of the controller's access point tokens; replaced tokens are taken out of it,
		// leaving the ones to keep.
		List<String> oldAccessPoints = new LinkedList<String>(bridge.getAccessPoint());
		List<AccessPoint> accessPoints = getPort().getAccessPoint(oldAccessPoints);
		
		if (accessPoints == null || accessPoints.size() == 0)
		{
			error("No access points were returned!");
			return null;
		}
		
		AccessPoint exit = null;
		AccessPoint entry = null;
		
		for(AccessPoint ap : accessPoints)
		{
			if (isDoor(ap))
			{
				debug("Door found: " + OnvifStringUtils.toString(ap));
				List<Attribute> attributes = OnvifDbUtils.toList(ap.getAttribute(),Attribute.class);
				for(Attribute attribute : attributes)
				{
					if ("Direction".equals(attribute.getName()))
					{
						if ("out".equals(attribute.getValue()))
						{
							debug("Exit door was found");
							// If several doors share a direction, the last one seen is used.
							exit = ap;
						}
						if ("in".equals(attribute.getValue()))
						{
							debug("Entry door was found");
							entry = ap;
						}
					}
				}
			}
			else
			{
				error("Not a door: " + OnvifStringUtils.toString(ap) + " (" + (ap.getEntityType() == null ? null : ap.getEntityType().getLocalPart()) + ")");
			}
		}
		
		if (entry == null && exit == null)
		{
			error("No entry/exit doors were returned!");
			return null;
		}
		
		// 1. acquire new access point token
		
		List<AccessPoint> toAdd = new LinkedList<AccessPoint>();

		if (entry == null)
			error("No entry access point was found.");
		else
		{
			String oldToken = entry.getToken();
			// The target token comes from the device id and the entry flag; a door that already
			// carries it is left alone.
			String newToken = OnvifDbUtils.getAccessPointToken(device.getId(),true);
			if (oldToken.equals(newToken))
			{
				debug("Entry access point already set to " + newToken);
			}
			else
			{
				// Example: controller [A, B, C] with entry A becoming E leaves oldAccessPoints as
				// [B, C] and toRemove as [A], and toAdd holds the door, now with token E.
				oldAccessPoints.remove(oldToken);
				toRemove.add(oldToken);
				entry.setToken(newToken);
				toAdd.add(entry);
				debug("Entry access point changes from " + oldToken + " to " + newToken);
			}
		}

		if (exit == null)
			error("No exit access point was found.");
		else
		{
			String oldToken = exit.getToken();
			String newToken = OnvifDbUtils.getAccessPointToken(device.getId(),false);
			if (oldToken.equals(newToken))
			{
				debug("Exit access point already set to " + newToken);
			}
			else
			{
				oldAccessPoints.remove(oldToken);
				toRemove.add(oldToken);
				exit.setToken(newToken);
				toAdd.add(exit);
				debug("Exit access point changes from " + oldToken + " to " + newToken);
			}
		}
		
		// 2. set all items of the ap list
		
		if (toAdd.isEmpty())
		{
			// Nothing to retoken: the controller's current list is returned as is, with no writes.
			List<String> result = bridge.getAccessPoint();
			debug("Access point list unchanged: " + result);
			return result;
		}
		
		if (toRemove.isEmpty())
			debug("No old access point was removed.");
		else if (perform)
		{
			// Old access points are removed before the retokened ones are set.
			debug("Removing old access points: " + toRemove);
			getPort().removeAccessPoint(toRemove);
		}
		else
			debug("Should be removed: " + toRemove);
		
		if (perform)
		{
			List<String> updated = getPort().setAccessPoint(toAdd);
			debug("New access point list is: " + updated);
			// The controller's own list is cleared and refilled in place, new tokens first and
			// then the kept old ones (for example [E, B, C]). The controller is then written back
			// so it references them.
			List<String> result = bridge.getAccessPoint();
			result.clear();
			result.addAll(updated);
			result.addAll(oldAccessPoints);
			List<AccessController> controller = new LinkedList<AccessController>();
			controller.add(bridge);
			List<String> controllers = getPort().setAccessController(controller);
			debug("Updated controllers: " + controllers);
			return result;
		}
		else
		{
			debug("New access point list should be updated to " + OnvifStringUtils.objectToString(toAdd));
			// Dry run: builds the same ordering from the pending tokens without touching the
			// controller or the device.
			List<String> updated = OnvifWsUtils.stringList();
			for(AccessPoint ap : toAdd)
				updated.add(ap.getToken());
			List<String> result = OnvifWsUtils.stringList();
			result.addAll(updated);
			result.addAll(oldAccessPoints);
			debug("Updated access point list should be: " + result);
			return result;
		}	
	}

	// ------------------------------------------------------------------------------- 
	
	@Override
	public String getServiceName()
	{
		return "PACSAxisService";
	}

	@Override
	public String[] getPlaceHolders()
	{
		return new String[]{"pacsaxis","tac"};
	}

	// ------------------------------------------------------------------------------- 
	
	private PacsPort getPort()
	{
		if (port == null)
		{
			// The port is chosen on the first call only. A device without a JSON connection gets
			// the web-service port, which also receives this object; a JSON connection that
			// appears later is not picked up.
			port = device.getJsonConnection() == null
			? new WsPacsPort(device,this)
			: new JsonPacsPort(device);
		}
		
		return port;
	}
}
