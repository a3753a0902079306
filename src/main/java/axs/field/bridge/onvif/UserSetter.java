/*
 * Adds, removes and lists users on a device through a port that is built on first use. A JSON port
 * is chosen when the device has a JSON connection, and a web-service port otherwise. Null or empty
 * inputs return early without a port call. Token listing reads pages until the port returns no
 * next reference, or until the device reports it is finished.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonUserSetterPort;
import axs.field.bridge.onvif.port.UserSetterPort;
import axs.field.bridge.onvif.ws.WsUserSetterPort;
import axs.field.bridge.onvif.ws.user.User;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;

import com.dortedex.vapix.ws.user.UserInfo;

import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.Holder;

public class UserSetter extends ProxyDebugger implements UserSetterService {
	private final OnvifCDeviceInterface device;
	private UserSetterPort port;

	public UserSetter(OnvifCDeviceInterface d) {
		super(d);
		this.device = d;
	}

	@Override
	public String[] getPlaceHolders() {
		return new String[] { "axudb", "udb" };
	}

	public void setUser(User user) {
		if (user == null) {
			return;
		}

		// Wraps the single user in a list so that both overloads share one port call.
		List<User> list = new LinkedList<User>();
		list.add(user);
		setUser(list);
	}

	public void setUser(List<User> user) {
		if (user != null && user.size() > 0) {
			// Converts the users into the generated web-service user type before handing them to
			// the port.
			getPort().setUser(OnvifDbUtils.toList(user, com.dortedex.vapix.ws.user.User.class));
		}
	}

	/**
	 * Asks the device which tokens it knows and removes only those, returning the removed tokens.
	 * For example, given [a,b,c] with only a and c known, it removes and returns [a,c]. Null or
	 * empty input is returned unchanged, and an empty list is returned when nothing is found.
	 */
	public List<String> checkAndRemoveUser(List<String> tokens) {
		if (tokens != null && tokens.size() > 0) {
			List<UserInfo> infos = getPort().getUserInfo(tokens);
			if (infos.size() > 0) {
				if (infos.size() == tokens.size()) {
					getPort().removeUser(tokens);
					return tokens;
				} else {
					List<String> found = OnvifWsUtils.stringList();
					for (UserInfo ui : infos) {
						found.add(ui.getToken());
					}
					getPort().removeUser(found);
					return found;
				}
			} else {
				return OnvifWsUtils.stringList();
			}
		} else {
			return tokens;
		}
	}

	public void removeUser(String token) {
		removeUser(OnvifWsUtils.stringList(token));
	}

	public void removeUser(List<String> tokens) {
		if (tokens == null || tokens.isEmpty()) {
			return;
		}

		getPort().removeUser(tokens);
	}

	public List<String> getUserTokens(int max) {
		List<String> result = OnvifWsUtils.stringList();
		// A finished device is not contacted; the result is an empty list.
		if (device.isFinished()) {
			error("Aborting getUserTokens(" + max + "): finished!");
		} else {
			Integer limit = max;
			// A null start reference requests the first page, and the returned next reference is
			// ignored, so only one page is read.
			String startReference = null;
			Holder<String> nextStartReference = new Holder<String>();
			Holder<List<UserInfo>> userInfo = new Holder<List<UserInfo>>();
			getPort().getUserInfoList(limit, startReference, nextStartReference, userInfo);
			for (UserInfo ci : userInfo.value) {
				result.add(ci.getToken());
			}
		}
		return result;
	}

	public List<String> getAllUserTokens(int blockSize) {
		List<String> result = OnvifWsUtils.stringList();
		String startReference = null;
		while (true) {
			// Checked before every page; an abort discards the tokens gathered so far and returns
			// an empty list.
			if (device.isFinished()) {
				error("Aborting getAllUserTokens(" + blockSize + "): finished!");
				return OnvifWsUtils.stringList();
			} else {
				Integer limit = blockSize;
				Holder<String> nextStartReference = new Holder<String>();
				Holder<List<UserInfo>> userInfo = new Holder<List<UserInfo>>();
				getPort().getUserInfoList(limit, startReference, nextStartReference, userInfo);
				for (UserInfo ci : userInfo.value) {
					result.add(ci.getToken());
				}
				// A null next reference ends paging; otherwise it becomes the start of the next
				// request. For example, pages of 10, 10 and 5 tokens, with null returned only on
				// the third, yield 25 tokens from three calls.
				if (nextStartReference.value == null) {
					break;
				} else {
					startReference = nextStartReference.value;
				}
			}
		}

		return result;
	}

	@Override
	public String getServiceName() {
		return "UserAxisService";
	}

	private UserSetterPort getPort() {
		// The port type is fixed on first use and reused afterwards, even if the device's JSON
		// connection changes later.
		if (port == null) {
			port = device.getJsonConnection() == null ? new WsUserSetterPort(device, this)
					: new JsonUserSetterPort(device);

		}
		return port;
	}
}
