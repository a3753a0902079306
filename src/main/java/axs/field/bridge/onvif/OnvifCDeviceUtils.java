/*
 * Stores and reads per-device ONVIF service addresses in the device's properties. setServices
 * matches each known OnvifService against the device's reported services by their capability node
 * name. For each match it writes the namespace URI and XAddr under keys built from the device
 * short name and service name. Getters read those keys back. The two get methods build a service
 * wrapper for a requested class.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.device.Service;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.util.TextUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

public class OnvifCDeviceUtils {
  public static void setNameSpaceUri(OnvifCDeviceInterface cdevice, String service, String namespaceUri) {
    cdevice.properties().put(nameSpaceUri(cdevice.getShortName(),service),namespaceUri);
  }
  public static void endPointService(OnvifCDeviceInterface cdevice, String service, String endPointService) {
    cdevice.properties().put(endPointService(cdevice.getShortName(),service),endPointService);
  }
  private static String nameSpaceUri(String name, String service) {
    // For name "door1" and service "Pacs" the key is "door1.NameSpaceUri.Pacs".
    return name+"."+"NameSpaceUri"+"."+service;
  }
  public static String getNameSpaceUri(OnvifCDeviceInterface cdevice, 
      String service, String defaultValue) {
    String nameSpaceUri = cdevice.properties().get(nameSpaceUri(
        cdevice.getShortName(),service),null);
    // A missing or empty stored value falls back to defaultValue.
    return TextUtils.isEmpty(nameSpaceUri) ? defaultValue : nameSpaceUri;
  }
  private static String endPointService(String name, String service) {
    return name+"."+"EndPointService"+"."+service;
  }
  public static String getEndPointService(OnvifCDeviceInterface cdevice, String service) {
    // Null when setServices never stored an address for this service.
    return cdevice.properties().get(endPointService(cdevice.getShortName(),service),null);
  }
  public static Node getNode(Service.Capabilities capabilities) {
    if (capabilities != null) {
      Object obj = capabilities.getAny();
      if (obj != null) {
        // A capabilities payload that is not a DOM Node counts as absent.
        return obj instanceof Node 
          ? ((Node)obj)
          : null;
      }
    }
    return null;
  }
  public static String toNodeName(String placeHolder) {
    // Placeholder "tdc" gives "tdc:Capabilities", the node name compared in getService.
    return (placeHolder == null) ? null : placeHolder+":Capabilities";
  }
  public static Service getService(Collection<Service> services, String[] placeHolders) {
    if (placeHolders != null && services != null) {
      // Placeholders are tried in array order, so a match on an earlier placeholder wins over any
      // later one. Null placeholders are skipped.
      for (int i=0; i < placeHolders.length; i++) {
        String node_name;
        if ((node_name = toNodeName(placeHolders[i])) != null) {
          Iterator<Service> it = services.iterator();
          while (it.hasNext()) {
            Service curr_service = it.next();
            Node node = getNode(curr_service.getCapabilities());
            if (node != null && TextUtils.equals(node.getNodeName(), node_name)) {
              return curr_service;
            }
          }
        }
      }
    }
    return null;
  }
  
  public static OnvifService get(OnvifCDeviceInterface onvifCDevice, Class serviceClass) {
    // isAssignableFrom returns true when serviceClass is the listed interface or a supertype of
    // it. The branches are tested in order, so a broad class such as Object.class yields a
    // ConnectionManager. An unlisted class gives null.
    return (serviceClass == null || onvifCDevice == null) 
      ? null
      : serviceClass.isAssignableFrom(ConnectionManagerService.class) 
        ? new ConnectionManager(onvifCDevice)
        : serviceClass.isAssignableFrom(DeviceManagementService.class) 
          ? new DeviceManagement(onvifCDevice)
          : serviceClass.isAssignableFrom(DoorControllerService.class) 
            ? new DoorController(onvifCDevice)
            : serviceClass.isAssignableFrom(IdPointControllerService.class) 
              ? new IdPointController(onvifCDevice)
              : serviceClass.isAssignableFrom(PacsService.class) 
                ? new Pacs(onvifCDevice)
                : serviceClass.isAssignableFrom(ScheduleSetterService.class)
                  ? new ScheduleSetter(onvifCDevice)
                  : serviceClass.isAssignableFrom(UserSetterService.class) 
                    ? new UserSetter(onvifCDevice)
                    : null;
  }
  
  public static OnvifService get(OnvifCDeviceInterface onvifCDevice, Class serviceClass, int numberFetches) {
    return (serviceClass == null || onvifCDevice == null) 
      ? null
      : serviceClass.isAssignableFrom(FetcherService.class) 
        ? new Fetcher(onvifCDevice, numberFetches)
        : null;
  }

  public static Collection<Service> 
  setServices(OnvifCDeviceInterface onvifCDevice, Collection<OnvifService> onvifServices
      ,Collection<Service> services) {
    if (services == null) {
      // With no services the method only logs and returns the null it was given, leaving
      // properties unchanged.
      onvifCDevice.error("SERVICES INFOS WERE NOT RETRIEVED!");
    } else {
      if (onvifCDevice.isDebug()) {
        int i = 1, size = services.size();
        for (Service service : services) {
          // Normal debug logs only entries with capabilities; deep debug logs every entry.
          if (onvifCDevice.isDeepDebug() || (service != null && service.getCapabilities() != null)) {
            onvifCDevice.debug("SERVICES["+i+" of "+size+"]="+OnvifStringUtils.toString(service));
          }
          i++;
        }
      }
      int counter = 1;
      // onvifServices must be non-null; null elements and services with no matching capability
      // node are skipped.
      for (OnvifService onvifService : onvifServices) {
        onvifCDevice.debug("OnvifService["+(counter++)+"/"+onvifServices.size()+"] = "+onvifService);
        if (onvifService == null) {
          continue;
        }
        Service service = getService(services,onvifService.getPlaceHolders());
        onvifCDevice.debug("service["+onvifService.getServiceName()+"] = "+OnvifStringUtils.toString(service));
        if (service == null) {
          continue;
        }
        // Later lookups read these keys through getNameSpaceUri and getEndPointService.
        setNameSpaceUri(onvifCDevice,onvifService.getServiceName(),service.getNamespace());
        endPointService(onvifCDevice,onvifService.getServiceName(),service.getXAddr());
      }
      if (onvifCDevice.isDebug()) {
        Set<Map.Entry<Object, Object>> entries = onvifCDevice.properties().entrySet();
        int i = 1, size = entries.size();
        for (Map.Entry entry : entries) {
          if (entry != null) {
            onvifCDevice.debug("Properties["+i+" of "+size+"]: ("+entry.getKey()+","+entry.getValue()+")");
          }
          i++;
        }
      }
    }
    return services;
  }
}
