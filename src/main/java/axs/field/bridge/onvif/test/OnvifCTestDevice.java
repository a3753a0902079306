/*
 * Standalone program that times one device-information request. It builds a JAX-WS Service from a
 * WSDL on the classpath and registers a resolver that gives each port a fresh chain holding a
 * SoapAdapterHandler. It then sets endpoint, credentials and timeouts on the port's request
 * context. The five holders are filled by getDeviceInformation and printed, followed by the
 * elapsed time in milliseconds.
 */
package axs.field.bridge.onvif.test;

import axs.field.bridge.onvif.SoapAdapterHandler;
import axs.util.OutDebugger;
import axs.util.classloader.ClassUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.Service;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

import org.pellatec.ver10.device.wsdl.Device;

public class OnvifCTestDevice {

  public static void main(String[] args) throws IOException, URISyntaxException {

    final long t1 = System.nanoTime();

    final String camIp = "192.168.56.162";

    // The WSDL is read from the classpath, so only the endpoint set below decides which device is
    // contacted.
    final URL url = ClassUtils.getResource("wsdl/onvif/devicemgmt.wsdl");
    final QName qname = new QName("http://www.pellatec.org/ver10/device/wsdl", "DeviceService");

    final Service service = Service.create(url, qname);
    // The resolver has to be set before getPort, because a port's handler chain is taken from the
    // resolver when the port is created.
    service.setHandlerResolver(new HandlerResolver() {
      @Override
      public List<Handler> getHandlerChain(PortInfo portInfo) {
        List<Handler> handlerList = new ArrayList<Handler>();
        // A new list and handler are built on each call, so ports never share a handler instance.
        handlerList.add(new SoapAdapterHandler(new OutDebugger()));
        return handlerList;
      }
    });
    final Device device = service.getPort(Device.class);

    final BindingProvider bp = (BindingProvider) device;

    bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "http://"+camIp+"/vapix/services");
    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, "root");
    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, "password");

    // Both limits are in milliseconds, so 20000 gives 20 seconds to connect and 20 seconds to
    // receive.
    final Integer connTimeout = 20000;
    final Integer recvTimeout = 20000;
    // The same two values are put under the key names of the JDK's internal JAX-WS runtime, the
    // standalone reference runtime and a third runtime, so whichever one serves the port picks
    // them up and the others ignore the extra keys.
    bp.getRequestContext().put("com.sun.xml.internal.ws.connect.timeout", connTimeout);
    bp.getRequestContext().put("com.sun.xml.internal.ws.request.timeout", recvTimeout);
    bp.getRequestContext().put("com.sun.xml.ws.connect.timeout", connTimeout);
    bp.getRequestContext().put("com.sun.xml.ws.request.timeout", recvTimeout);
    bp.getRequestContext().put("javax.xml.ws.client.connectionTimeout", connTimeout);
    bp.getRequestContext().put("javax.xml.ws.client.receiveTimeout", recvTimeout);

    // The holders start empty and receive the reply fields as out parameters.
    final Holder<String> manufacturer = new Holder<>();
    final Holder<String> model = new Holder<>();
    final Holder<String> firmwareVersion = new Holder<>();
    final Holder<String> serialNumber = new Holder<>();
    final Holder<String> hardwareId = new Holder<>();

    device.getDeviceInformation(manufacturer, model, firmwareVersion, serialNumber, hardwareId);
    System.out.println(manufacturer.value);
    System.out.println(model.value);
    System.out.println(firmwareVersion.value);
    System.out.println(serialNumber.value);
    System.out.println(hardwareId.value);

    final long t2 = System.nanoTime();
    // The measured span covers WSDL loading, port creation and the remote call, not just the
    // request.
    System.out.println("elapsed: " + TimeUtils.nanosToMillis(t2 - t1) + " ms.");
  }


}
