/*
 * Fetches and prints the access controller list, but builds the client at run time from the WSDL
 * served by the device itself instead of from a generated service class. It then sets the port
 * endpoint and credentials and prints each controller's name and access points.
 */
package axs.field.bridge.onvif.test;

import com.dortedex.vapix.ws.pacs.AccessController;
import com.dortedex.vapix.ws.pacs.PACSAxisPort;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.Service;

public class OnvifCTestGetAccessControllerListWS {

  public static void main(String[] args) throws MalformedURLException {
    String ip = "192.168.56.76";
    String pt = "80";
    String endpoint = "http://" + ip + ":" + pt + "/vapix/services";

    // Service.create reads and parses this WSDL immediately, so the device must answer before any
    // port exists, and the qualified name must match a service declared in that WSDL.
    URL url = new URL("http://"+ip+":"+pt+"/wsdl/onvif/pacs.wsdl");
    QName qname = new QName("http://www.pellatec.org/ver10/accesscontrol/wsdl", "PACSService");
    Service service = Service.create(url, qname);
    PACSAxisPort port = service.getPort(PACSAxisPort.class);

    BindingProvider bp = (BindingProvider) port;

    // The endpoint is still set explicitly, overriding whatever address the fetched WSDL declares
    // for the port.
    bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, "root");
    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, "password");

    Holder<List<AccessController>> accessController = new Holder<List<AccessController>>(new LinkedList<AccessController>());
    port.getAccessControllerList(null, null, null, accessController);

    List<AccessController> list = accessController.value;
    for (AccessController ac : list) {
      System.out.println(ac.getName()+" "+ac.getAccessPoint());
    }
  }
}
