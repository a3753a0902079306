/*
 * Declares the door control operations as a JAX-WS service endpoint interface: a client gets a
 * proxy for it from a javax.xml.ws.Service, and each method call becomes one SOAP request. Every
 * method carries a @RequestWrapper and a @ResponseWrapper, so the runtime packs the arguments into
 * the named wrapper bean, sends it with the given SOAPAction, and unpacks the reply into the
 * return value or into Holder arguments. The interface keeps no state, so each call stands alone
 * and is described to the device only by its arguments. No method declares a checked fault, so a
 * SOAP fault in reply reaches the caller as a runtime WebServiceException.
 */
package org.pellatec.ver10.doorcontrol.wsdl;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.Duration;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Client interface of the door control service: the doors, their state, and the commands
 * that lock, unlock, open or release them.
 */
@WebService(name = "DoorControlPort", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
@XmlSeeAlso({
    // Lists both registries so that the JAXB context built for the proxy also binds the element
    // declarations and types of the pacs package, not only the types reached from the method
    // signatures.
    org.pellatec.ver10.pacs.ObjectFactory.class,
    ObjectFactory.class
})
public interface DoorControlPort {

    // Takes no arguments, so the request wrapper has no content; the result is the Capabilities
    // element of the response wrapper, named by @WebResult and bound to ServiceCapabilities.
    @WebMethod(operationName = "GetServiceCapabilities", action = "http://www.pellatec.org/ver10/doorcontrol/wsdl/GetServiceCapabilities")
    @WebResult(name = "Capabilities", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
    @RequestWrapper(localName = "GetServiceCapabilities", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.GetServiceCapabilities")
    @ResponseWrapper(localName = "GetServiceCapabilitiesResponse", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.GetServiceCapabilitiesResponse")
    public ServiceCapabilities getServiceCapabilities();

    // Returns nothing directly: the runtime writes the NextStartReference and DoorInfo elements of
    // the reply into the value fields of the two Holder arguments. A caller therefore passes
    // Holder instances and reads their value after the call returns. Limit and StartReference are
    // boxed types, so null may be passed for either. Any paging state is carried only in these
    // strings, because the interface remembers nothing between calls.
    @WebMethod(operationName = "GetDoorInfoList", action = "http://www.pellatec.org/ver10/doorcontrol/wsdl/GetDoorInfoList")
    @RequestWrapper(localName = "GetDoorInfoList", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.GetDoorInfoList")
    @ResponseWrapper(localName = "GetDoorInfoListResponse", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.GetDoorInfoListResponse")
    public void getDoorInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "DoorInfo", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", mode = WebParam.Mode.OUT)
        Holder<List<DoorInfo>> doorInfo);

    // The token selects the door, and the DoorState element of the reply is returned. Of its
    // fields only doorMode is marked required, so alarm, fault and warning may be null when the
    // reply leaves them out.
    @WebMethod(operationName = "GetDoorState", action = "http://www.pellatec.org/ver10/doorcontrol/wsdl/GetDoorState")
    @WebResult(name = "DoorState", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
    @RequestWrapper(localName = "GetDoorState", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.GetDoorState")
    @ResponseWrapper(localName = "GetDoorStateResponse", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.GetDoorStateResponse")
    public DoorState getDoorState(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String token);

    // The three Duration arguments are javax.xml.datatype values written as xs:duration text. For
    // example, DatatypeFactory.newInstance().newDuration("PT10S") gives ten seconds, and
    // newDuration(10000L) gives the same span from milliseconds. UseExtendedTime is a boxed
    // Boolean, so it can be true, false or null. Extra request elements go in the any list of the
    // extension, which AccessDoorExtension creates on the first getAny call.
    @WebMethod(operationName = "AccessDoor", action = "http://www.pellatec.org/ver10/doorcontrol/wsdl/AccessDoor")
    @RequestWrapper(localName = "AccessDoor", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.AccessDoor")
    @ResponseWrapper(localName = "AccessDoorResponse", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.AccessDoorResponse")
    public void accessDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "UseExtendedTime", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        Boolean useExtendedTime,
        @WebParam(name = "AccessTime", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        Duration accessTime,
        @WebParam(name = "OpenTooLongTime", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        Duration openTooLongTime,
        @WebParam(name = "PreAlarmTime", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        Duration preAlarmTime,
        @WebParam(name = "Extension", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        AccessDoorExtension extension);

    // Has the same shape as the other lock and release commands: a door token, a priority level as
    // free text, and an extension of its own type. Because each command has its own extension
    // type, the Extension element of each request wrapper binds to a distinct class. The void
    // return means success shows only as the absence of an exception.
    @WebMethod(operationName = "LockDoor", action = "http://www.pellatec.org/ver10/doorcontrol/wsdl/LockDoor")
    @RequestWrapper(localName = "LockDoor", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.LockDoor")
    @ResponseWrapper(localName = "LockDoorResponse", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.LockDoorResponse")
    public void lockDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "PriorityLevel", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String priorityLevel,
        @WebParam(name = "Extension", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        LockDoorExtension extension);

    // Mirrors lockDoor but takes UnlockDoorExtension. PriorityLevel here is a plain String, the
    // same type as DoorPriorityAction.priorityLevel.
    @WebMethod(operationName = "UnlockDoor", action = "http://www.pellatec.org/ver10/doorcontrol/wsdl/UnlockDoor")
    @RequestWrapper(localName = "UnlockDoor", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.UnlockDoor")
    @ResponseWrapper(localName = "UnlockDoorResponse", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.UnlockDoorResponse")
    public void unlockDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "PriorityLevel", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String priorityLevel,
        @WebParam(name = "Extension", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        UnlockDoorExtension extension);

    // Nothing in the interface checks the arguments. A null token or priorityLevel goes into the
    // request wrapper unchanged, and the reply decides the outcome.
    @WebMethod(operationName = "LockDownDoor", action = "http://www.pellatec.org/ver10/doorcontrol/wsdl/LockDownDoor")
    @RequestWrapper(localName = "LockDownDoor", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.LockDownDoor")
    @ResponseWrapper(localName = "LockDownDoorResponse", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.LockDownDoorResponse")
    public void lockDownDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "PriorityLevel", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String priorityLevel,
        @WebParam(name = "Extension", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        LockDownDoorExtension extension);

    // Takes its own LockDownReleaseDoorExtension type, so an extension built for lockDownDoor
    // cannot be passed here; the compiler rejects it.
    @WebMethod(operationName = "LockDownReleaseDoor", action = "http://www.pellatec.org/ver10/doorcontrol/wsdl/LockDownReleaseDoor")
    @RequestWrapper(localName = "LockDownReleaseDoor", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.LockDownReleaseDoor")
    @ResponseWrapper(localName = "LockDownReleaseDoorResponse", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.LockDownReleaseDoorResponse")
    public void lockDownReleaseDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "PriorityLevel", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String priorityLevel,
        @WebParam(name = "Extension", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        LockDownReleaseDoorExtension extension);

    // Takes the same arguments as lockDownDoor but binds the extension to LockOpenDoorExtension.
    // Swapping extension objects between these commands does not compile, because each parameter
    // has its own type.
    @WebMethod(operationName = "LockOpenDoor", action = "http://www.pellatec.org/ver10/doorcontrol/wsdl/LockOpenDoor")
    @RequestWrapper(localName = "LockOpenDoor", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.LockOpenDoor")
    @ResponseWrapper(localName = "LockOpenDoorResponse", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.LockOpenDoorResponse")
    public void lockOpenDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "PriorityLevel", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String priorityLevel,
        @WebParam(name = "Extension", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        LockOpenDoorExtension extension);

    // Release counterpart of lockOpenDoor. It again returns nothing and reports failure only as an
    // exception from the proxy.
    @WebMethod(operationName = "LockOpenReleaseDoor", action = "http://www.pellatec.org/ver10/doorcontrol/wsdl/LockOpenReleaseDoor")
    @RequestWrapper(localName = "LockOpenReleaseDoor", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.LockOpenReleaseDoor")
    @ResponseWrapper(localName = "LockOpenReleaseDoorResponse", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", className = "org.pellatec.ver10.doorcontrol.wsdl.LockOpenReleaseDoorResponse")
    public void lockOpenReleaseDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "PriorityLevel", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        String priorityLevel,
        @WebParam(name = "Extension", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl")
        LockOpenReleaseDoorExtension extension);

}
