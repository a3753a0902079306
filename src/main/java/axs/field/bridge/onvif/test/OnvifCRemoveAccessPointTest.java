/*
 * Standalone program that deletes one access point from a device by token. It sets the port's
 * endpoint and credentials, builds a one-element token list and sends it in a single
 * removeAccessPoint call, printing nothing.
 */
package axs.field.bridge.onvif.test;

import axs.field.bridge.onvif.OnvifWsUtils;

import com.dortedex.vapix.ws.pacs.PACSAxisPort;
import com.dortedex.vapix.ws.pacs.PACSAxisService;

import java.net.MalformedURLException;
import java.util.List;

import javax.xml.ws.BindingProvider;

public class OnvifCRemoveAccessPointTest {

  public static void main(String[] args) throws MalformedURLException {
    PACSAxisService pacs = new PACSAxisService();
    PACSAxisPort port = pacs.getPACSAxisPort();

    BindingProvider bp = (BindingProvider) port;

    String endpoint = "http://192.168.56.162/vapix/services";
    bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, "root");
    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, "password");

    // The list comes from a shared helper, and each entry added is the token of an access point to
    // remove.
    List<String> list = OnvifWsUtils.stringList();
    list.add("AccessPoint#12293.exit");
    port.removeAccessPoint(list);
  }
}
