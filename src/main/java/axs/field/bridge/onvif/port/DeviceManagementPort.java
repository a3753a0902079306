/*
 * Device-level query contract covering scopes, services (optionally with capabilities), a WSDL
 * URL, service capabilities and device information.
 */
package axs.field.bridge.onvif.port;

import java.util.List;

import javax.xml.ws.Holder;

import org.pellatec.ver10.device.wsdl.DeviceServiceCapabilities;
import org.pellatec.ver10.device.wsdl.Service;
import org.pellatec.ver10.schema.Scope;

public interface DeviceManagementPort {

  public List<Scope> getScopes();
  public List<Service> getServices(boolean capability);
  public String getWsdlUrl();
  /**
   * The five identity fields come back through JAX-WS Holder out-parameters rather than as a
   * result object.
   */
  public void getDeviceInformation(Holder<String> manufacturer, Holder<String> model, Holder<String> firmwareVersion, Holder<String> serialNumber, Holder<String> hardwareId);
  public DeviceServiceCapabilities getServiceCapabilities();
}
