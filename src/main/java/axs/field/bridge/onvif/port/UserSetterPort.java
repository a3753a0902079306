/*
 * User contract in the same shape: set users, read or remove them by token, and page user info
 * through Holder out-parameters.
 */
package axs.field.bridge.onvif.port;

import com.dortedex.vapix.ws.user.User;
import com.dortedex.vapix.ws.user.UserInfo;

import java.util.List;

import javax.xml.ws.Holder;

public interface UserSetterPort {

  public List<String> setUser(List<User> user);
  public List<UserInfo> getUserInfo(List<String> token);
  public void removeUser(List<String> token);
  public void getUserInfoList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<UserInfo>> userInfo);

}
