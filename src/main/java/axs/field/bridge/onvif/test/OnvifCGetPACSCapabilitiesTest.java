/*
 * Standalone program that asks an access-control service for its capabilities over SOAP, using the
 * standard generated port with endpoint and credentials set in the JAX-WS request context, and
 * prints the returned object.
 */
package axs.field.bridge.onvif.test;

import java.net.MalformedURLException;

import javax.xml.ws.BindingProvider;

import org.pellatec.ver10.accesscontrol.wsdl.PACSPort;
import org.pellatec.ver10.accesscontrol.wsdl.PACSService;
import org.pellatec.ver10.accesscontrol.wsdl.ServiceCapabilities;

public class OnvifCGetPACSCapabilitiesTest {

  public static void main(String[] args) throws MalformedURLException {
    PACSService pacs = new PACSService();
    PACSPort port = pacs.getPACSPort();

    BindingProvider bp = (BindingProvider) port;

    String endpoint = "http://192.168.56.162/vapix/services";
    bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, "root");
    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, "password");

    // The result is printed through its toString.
    ServiceCapabilities sc = port.getServiceCapabilities();
    System.out.println(sc);
  }
}
