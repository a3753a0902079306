/*
 * Declares the device management operations as a JAX-WS port that a client calls through a proxy.
 * Each method goes out as a SOAP request whose wrapper element and SOAPAction come from its
 * annotations. The reply wrapper is unwrapped into the return value or, for GetDeviceInformation,
 * into Holder arguments. The interface holds no state, so the operations can be called in any
 * order.
 */
package org.pellatec.ver10.device.wsdl;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;
import org.pellatec.ver10.schema.Scope;

/**
 * Client interface of the device management service: the services of the device, its
 * capabilities, identity and scopes.
 */
@WebService(name = "Device", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl")
@XmlSeeAlso({
    // Brings the types of Scope's package into the JAXB context next to this package's own, so
    // getScopes can decode its reply.
    org.pellatec.ver10.schema.ObjectFactory.class,
    ObjectFactory.class
})
public interface Device {

    // The flag travels as the IncludeCapability element, and each Service element of the reply
    // becomes one entry of the returned list, in document order.
    @WebMethod(operationName = "GetServices", action = "http://www.pellatec.org/ver10/device/wsdl/GetServices")
    @WebResult(name = "Service", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl")
    @RequestWrapper(localName = "GetServices", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", className = "org.pellatec.ver10.device.wsdl.GetServices")
    @ResponseWrapper(localName = "GetServicesResponse", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", className = "org.pellatec.ver10.device.wsdl.GetServicesResponse")
    public List<Service> getServices(
        @WebParam(name = "IncludeCapability", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl")
        boolean includeCapability);

    // All content of the result is open, so callers find the capabilities in getAny, as JAXB
    // objects or DOM elements, and in getOtherAttributes.
    @WebMethod(operationName = "GetServiceCapabilities", action = "http://www.pellatec.org/ver10/device/wsdl/GetServiceCapabilities")
    @WebResult(name = "Capabilities", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl")
    @RequestWrapper(localName = "GetServiceCapabilities", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", className = "org.pellatec.ver10.device.wsdl.GetServiceCapabilities")
    @ResponseWrapper(localName = "GetServiceCapabilitiesResponse", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", className = "org.pellatec.ver10.device.wsdl.GetServiceCapabilitiesResponse")
    public DeviceServiceCapabilities getServiceCapabilities();

    // Returns nothing directly. The proxy writes each of the five reply elements into the value of
    // the Holder passed for it, so callers pass one Holder per argument and read its value after
    // the call returns.
    @WebMethod(operationName = "GetDeviceInformation", action = "http://www.pellatec.org/ver10/device/wsdl/GetDeviceInformation")
    @RequestWrapper(localName = "GetDeviceInformation", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", className = "org.pellatec.ver10.device.wsdl.GetDeviceInformation")
    @ResponseWrapper(localName = "GetDeviceInformationResponse", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", className = "org.pellatec.ver10.device.wsdl.GetDeviceInformationResponse")
    public void getDeviceInformation(
        @WebParam(name = "Manufacturer", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", mode = WebParam.Mode.OUT)
        Holder<String> manufacturer,
        @WebParam(name = "Model", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", mode = WebParam.Mode.OUT)
        Holder<String> model,
        @WebParam(name = "FirmwareVersion", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", mode = WebParam.Mode.OUT)
        Holder<String> firmwareVersion,
        @WebParam(name = "SerialNumber", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", mode = WebParam.Mode.OUT)
        Holder<String> serialNumber,
        @WebParam(name = "HardwareId", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", mode = WebParam.Mode.OUT)
        Holder<String> hardwareId);

    // Each Scopes element of the reply becomes one Scope in the returned list.
    @WebMethod(operationName = "GetScopes", action = "http://www.pellatec.org/ver10/device/wsdl/GetScopes")
    @WebResult(name = "Scopes", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl")
    @RequestWrapper(localName = "GetScopes", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", className = "org.pellatec.ver10.device.wsdl.GetScopes")
    @ResponseWrapper(localName = "GetScopesResponse", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", className = "org.pellatec.ver10.device.wsdl.GetScopesResponse")
    public List<Scope> getScopes();

    // The WsdlUrl element of the reply comes back as a plain String; nothing here parses or checks
    // it as a URL.
    @WebMethod(operationName = "GetWsdlUrl", action = "http://www.pellatec.org/ver10/device/wsdl/GetWsdlUrl")
    @WebResult(name = "WsdlUrl", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl")
    @RequestWrapper(localName = "GetWsdlUrl", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", className = "org.pellatec.ver10.device.wsdl.GetWsdlUrl")
    @ResponseWrapper(localName = "GetWsdlUrlResponse", targetNamespace = "http://www.pellatec.org/ver10/device/wsdl", className = "org.pellatec.ver10.device.wsdl.GetWsdlUrlResponse")
    public String getWsdlUrl();

}
