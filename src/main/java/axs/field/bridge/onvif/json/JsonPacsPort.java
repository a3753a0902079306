/*
 * Maps access-control operations onto named JSON commands through the inherited helpers, using
 * "vapix/pacs" as the default vs. Paged list queries send Limit and StartReference, read the whole
 * response as a map, and convert the entries under the type's key. Token lookups return typed
 * lists, setters return the tokens, and removals discard the response.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.PacsPort;
import axs.interfaces.OnvifCDeviceInterface;

import com.dortedex.vapix.ws.pacs.AccessController;
import com.dortedex.vapix.ws.pacs.AccessPoint;
import com.dortedex.vapix.ws.pacs.AccessProfile;
import com.dortedex.vapix.ws.pacs.AccessProfileInfo;
import com.dortedex.vapix.ws.pacs.AuthenticationProfile;
import com.dortedex.vapix.ws.pacs.AuthenticationProfileInfo;
import com.dortedex.vapix.ws.pacs.Credential;
import com.dortedex.vapix.ws.pacs.CredentialInfo;

import java.util.List;
import java.util.Map;

import javax.xml.ws.Holder;

public class JsonPacsPort extends JsonOnvifService implements PacsPort
{

	public JsonPacsPort(OnvifCDeviceInterface device) 
	{
		super(device);
	}	

	@Override
	public void getAccessControllerList(Integer l, String sr,Holder<String> nextStartReference,Holder<List<AccessController>> accessController) 
	{
	  // A null limit or start reference drops that field from the parameter object.
	  String parameters="{"+value("Limit",l)+cvalue("StartReference",sr)+"}";
	  // An empty return type together with Object.class asks for the whole response, which is cast
	  // to a Map so that both the next reference and the entries can be read from it.
	  Map map=(Map)get("GetAccessControllerList",parameters,"",Object.class);
	  // The holder for the next page reference is optional, while the result holder must be
	  // non-null.
	  if (nextStartReference!=null)
	  nextStartReference.value=(String)map.get("NextStartReference");
	  // The list under "AccessController" is converted element by element into AccessController
	  // objects.
	  accessController.value=fromMap(map,"AccessController",AccessController.class);
	}
	
	@Override
	public List<AccessPoint> getAccessPoint(List<String> token) {
		// The token list is sent as {"Token":[...]}, and "AccessPoint" with AccessPoint.class are
		// passed on to the connection's getList.
		return getList("GetAccessPoint",parameter("Token",token),"AccessPoint",AccessPoint.class);
	}

	@Override
	public List<AccessProfileInfo> getAccessProfileInfo(List<String> token) 
	{
		return getList("GetAccessProfileInfo",parameter("Token",token),"AccessProfileInfo",AccessProfileInfo.class);
	}

	@Override
	public void getAccessProfileInfoList(Integer l,String sr,Holder<String> nextStartReference,Holder<List<AccessProfileInfo>> accessProfileInfo) 
	{
	  String parameters="{"+value("Limit",l)+cvalue("StartReference",sr)+"}";
	  Map map=(Map)get("GetAccessProfileInfoList",parameters,"",Object.class);
	  if (nextStartReference!=null)
	  nextStartReference.value=(String)map.get("NextStartReference");
	  accessProfileInfo.value=fromMap(map,"AccessProfileInfo",AccessProfileInfo.class); 
	}

	@Override
	public void getAuthenticationProfileInfoList(Integer l,String sr,Holder<String> nextStartReference,Holder<List<AuthenticationProfileInfo>> authenticationProfileInfo)
	{
	  String parameters="{"+value("Limit",l)+cvalue("StartReference",sr)+"}";
	  Map map=(Map)get("GetAuthenticationProfileInfoList",parameters,"",Object.class);
	  if (nextStartReference!=null)
	 nextStartReference.value=(String)map.get("NextStartReference");
	  authenticationProfileInfo.value=fromMap(map,"AuthenticationProfileInfo",AuthenticationProfileInfo.class); 
		
	}

	@Override
	public List<CredentialInfo> getCredentialInfo(List<String> token) 
	{
		return getList("GetCredentialInfo",parameter("Token",token),"CredentialInfo",CredentialInfo.class);
	}

	@Override
	public void getCredentialInfoList(Integer l, String sr,Holder<String> nextStartReference,Holder<List<CredentialInfo>> credentialInfo) 
	{
	  String parameters="{"+value("Limit",l)+cvalue("StartReference",sr)+"}";
	  Map map=(Map)get("GetCredentialInfoList",parameters,"",Object.class);
	  if (nextStartReference!=null)
	  nextStartReference.value=(String)map.get("NextStartReference");
	  credentialInfo.value=fromMap(map,"CredentialInfo",CredentialInfo.class); 	
	}

	@Override
	public List<String> setAccessProfile(List<AccessProfile> ap) 
	{
		// Setters send the objects under their type name and get back the tokens as a list of
		// Strings.
		return getList("SetAccessProfile",parameter("AccessProfile",ap),"Token",String.class);
	}

	@Override
	public List<String> setAuthenticationProfile(List<AuthenticationProfile> ap)
	{
		return getList("SetAuthenticationProfile",parameter("AuthenticationProfile",ap),"Token",String.class);
	}

	@Override
	public List<String> setCredential(List<Credential> c)
	{
		return getList("SetCredential",parameter("Credential",c),"Token",String.class);
	}

    @Override
	public void removeAccessPoint(List<String> token) {
    	set("RemoveAccessPoint",parameter("Token",token));
	}
	
	@Override
	public void removeAccessProfile(List<String> token) {
		set("RemoveAccessProfile",parameter("Token",token));		
	}

	@Override
	public void removeAuthenticationProfile(List<String> token) {
		set("RemoveAuthenticationProfile",parameter("Token",token));	
	}
	
	@Override
	public void removeCredential(List<String> token) {
		set("RemoveCredential",parameter("Token",token));	
	}

	@Override
	public List<String> setAccessPoint(List<AccessPoint> ap) 
	{
		return getList("SetAccessPoint",parameter("AccessPoint",ap),"Token",String.class);
	}

	@Override
	public List<String> setAccessController(List<AccessController> ac) {
		return getList("SetAccessController",parameter("AccessController",ac),"Token",String.class);
	}

	@Override
	protected String getVsDefaultValues() {
		// Used only when the "<serviceName>.vs" property is not configured.
		return "vapix/pacs";
	}


}
