/*
 * Contract for managing users on a device as an OnvifService: add users, remove by token, check
 * and remove, and list tokens from one page or from all pages.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.user.User;
import axs.interfaces.OnvifService;

import java.util.List;

public interface UserSetterService extends OnvifService {
	void setUser(User user);

	void setUser(List<User> user);

	List<String> checkAndRemoveUser(List<String> tokens);

	void removeUser(String token);

	void removeUser(List<String> tokens);

	List<String> getUserTokens(int max);

	List<String> getAllUserTokens(int blockSize);
}
