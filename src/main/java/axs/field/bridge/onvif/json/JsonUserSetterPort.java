/*
 * Maps user operations onto named JSON commands through the inherited helpers. Setters return
 * tokens, removals discard the response, and the paged info list reads NextStartReference and the
 * "UserInfo" entries from the response map.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.UserSetterPort;
import axs.interfaces.OnvifCDeviceInterface;

import com.dortedex.vapix.ws.user.User;
import com.dortedex.vapix.ws.user.UserInfo;

import java.util.List;
import java.util.Map;

import javax.xml.ws.Holder;

//Service driver API
public class JsonUserSetterPort extends JsonOnvifService implements UserSetterPort
{
	public JsonUserSetterPort(OnvifCDeviceInterface device) 
	{
		super(device);
	}
	
	
	@Override
	public List<String> setUser(List<User> user) {
		return getList("SetUser",parameter("User",user),"Token",String.class);
	}

	@Override
	public List<UserInfo> getUserInfo(List<String> token) {
		return getList("GetUserInfo",parameter("Token",token),"UserInfo",UserInfo.class);
	}

	@Override
	public void removeUser(List<String> token) {
        set("RemoveUser",parameter("Token",token));
	}

	@Override
	public void getUserInfoList(Integer l, String startReference,Holder<String> nextStartReference,Holder<List<UserInfo>> userInfo) 
	{
	  String parameters="{"+value("Limit",l)+cvalue("StartReference",startReference)+"}";
	  // An empty return type returns the whole response map, which is read for both paging and
	  // entries.
	  Map map=(Map)get("GetUserInfoList",parameters,"",Object.class);
	  if (nextStartReference!=null)
	  nextStartReference.value=(String)map.get("NextStartReference");
	  userInfo.value=fromMap(map,"UserInfo",UserInfo.class);
	}


	@Override
	protected String getVsDefaultValues() {
		// Shares the "vapix/pacs" default vs with the access-control port, so both load their
		// command maps from the same listing.
		return "vapix/pacs";
	}	
	
	
}
