/*
 * Standalone program that gets a generated SOAP client port and points it at a fixed device
 * endpoint with HTTP credentials in the request context. It also installs a process-wide
 * Authenticator with the same host, port and credentials, then requests the access controller list
 * and prints the result.
 */
package axs.field.bridge.onvif.test;

import axs.util.net.camera.WrappedAuthenticator;

import com.dortedex.vapix.ws.pacs.AccessController;
import com.dortedex.vapix.ws.pacs.PACSAxisPort;
import com.dortedex.vapix.ws.pacs.PACSAxisService;

import java.net.Authenticator;
import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class OnvifCGetAccessControllerListTest {

  public static void main(String[] args) throws MalformedURLException {
    PACSAxisService pacs = new PACSAxisService();
    PACSAxisPort port = pacs.getPACSAxisPort();

    BindingProvider bp = (BindingProvider) port;

    String ip = "192.168.56.162";
    int pt = 80;
    // The endpoint is built from ip and pt, which also go to the Authenticator below, so changing
    // those two values retargets both.
    String endpoint = "http://" + ip + ":" + pt + "/vapix/services";
    String user = "root";
    String pass = "password";

    bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, user);
    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, pass);

    // The holder starts with an empty list and is filled by the call as an out parameter, while
    // null is passed for the three other request arguments.
    Holder<List<AccessController>> accessController = new Holder<List<AccessController>>(new LinkedList<AccessController>());
    // setDefault replaces the Authenticator for the whole JVM, so every later HTTP connection in
    // the process sees these credentials.
    Authenticator.setDefault (new WrappedAuthenticator(ip, pt, user, pass));
    port.getAccessControllerList(null, null, null, accessController);

    System.out.println(accessController);
  }
}
