/*
 * Standalone program that fetches the access controller list through the generated port, with
 * endpoint and credentials in the request context, then prints each controller's name followed by
 * its access point list.
 */
package axs.field.bridge.onvif.test;

import com.dortedex.vapix.ws.pacs.AccessController;
import com.dortedex.vapix.ws.pacs.PACSAxisPort;
import com.dortedex.vapix.ws.pacs.PACSAxisService;

import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class OnvifCTestGetAccessControllerList {

  public static void main(String[] args) throws MalformedURLException {

    PACSAxisService pacs = new PACSAxisService();
    PACSAxisPort port = pacs.getPACSAxisPort();

    String ip = "192.168.56.162";
    String pt = "80";
    final BindingProvider bp = (BindingProvider) port;
    bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "http://192.168.56.162:80/vapix/services");
    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, "root");
    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, "password");

    // The holder is an out parameter, and after the call its value is the list iterated below.
    final Holder<List<AccessController>> accessController = new Holder<List<AccessController>>(new LinkedList<AccessController>());
    port.getAccessControllerList(null, null, null, accessController);

    final List<AccessController> list = accessController.value;
    for (AccessController ac : list) {
      // The access points are appended through the list's toString.
      System.out.println(ac.getName() + " " + ac.getAccessPoint());
    }
  }
}
