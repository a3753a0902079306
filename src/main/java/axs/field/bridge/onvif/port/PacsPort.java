/*
 * Access-control contract working by token across credentials, access and authentication profiles,
 * access points and access controllers. Set calls take entity lists and return lists of strings,
 * get calls map token lists to result lists, and remove calls take token lists. List calls page
 * through entries.
 */
package axs.field.bridge.onvif.port;

import com.dortedex.vapix.ws.pacs.AccessController;
import com.dortedex.vapix.ws.pacs.AccessPoint;
import com.dortedex.vapix.ws.pacs.AccessProfile;
import com.dortedex.vapix.ws.pacs.AccessProfileInfo;
import com.dortedex.vapix.ws.pacs.AuthenticationProfile;
import com.dortedex.vapix.ws.pacs.AuthenticationProfileInfo;
import com.dortedex.vapix.ws.pacs.Credential;
import com.dortedex.vapix.ws.pacs.CredentialInfo;

import java.util.List;

import javax.xml.ws.Holder;

public interface PacsPort {
  
  public List<String> setAuthenticationProfile(List<AuthenticationProfile> authenticationProfile);
  public List<String> setAccessProfile(List<AccessProfile> accessProfile);
  public List<AccessProfileInfo> getAccessProfileInfo(List<String> token);
  /**
   * Every ...List method shares one paging shape: the caller passes limit and startReference and
   * receives nextStartReference and the page in the two Holders.
   */
  public void getAccessProfileInfoList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<AccessProfileInfo>> accessProfileInfo);
  public void getAccessControllerList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<AccessController>> accessController);
  public void getAuthenticationProfileInfoList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<AuthenticationProfileInfo>> authenticationProfile);
  public List<String> setCredential(List<Credential> credential);
  public void removeCredential(List<String> token);
  public List<CredentialInfo> getCredentialInfo(List<String> token);
  public void getCredentialInfoList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<CredentialInfo>> credentialInfo);
  public void removeAccessProfile(List<String> token);
  public void removeAuthenticationProfile(List<String> token);
  
  /**
   * Access points are the only entity here read back as full objects rather than as ...Info
   * objects.
   */
  public List<AccessPoint> getAccessPoint(List<String> token);
  public List<String> setAccessPoint(List<AccessPoint> entity);
  public List<String> setAccessController(List<AccessController> entity);

  public void removeAccessPoint(List<String> token);
}
