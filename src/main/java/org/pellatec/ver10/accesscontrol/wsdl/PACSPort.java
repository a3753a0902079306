/*
 * Declares the single operation of the access control service as a JAX-WS port. A client proxy for
 * this interface turns each call into a SOAP request and the reply into the return value.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Client interface of the standard access control (PACS) service.
 */
@WebService(name = "PACSPort", targetNamespace = "http://www.pellatec.org/ver10/accesscontrol/wsdl")
@XmlSeeAlso({
    // Adds the pacs package's types to the JAXB context next to this package's own.
    org.pellatec.ver10.pacs.ObjectFactory.class,
    ObjectFactory.class
})
public interface PACSPort {

    // Takes no arguments, so the request is only the wrapper element. The reply's Capabilities
    // element is unwrapped and returned.
    @WebMethod(operationName = "GetServiceCapabilities", action = "http://www.pellatec.org/ver10/accesscontrol/wsdl/GetServiceCapabilities")
    @WebResult(name = "Capabilities", targetNamespace = "http://www.pellatec.org/ver10/accesscontrol/wsdl")
    @RequestWrapper(localName = "GetServiceCapabilities", targetNamespace = "http://www.pellatec.org/ver10/accesscontrol/wsdl", className = "org.pellatec.ver10.accesscontrol.wsdl.GetServiceCapabilities")
    @ResponseWrapper(localName = "GetServiceCapabilitiesResponse", targetNamespace = "http://www.pellatec.org/ver10/accesscontrol/wsdl", className = "org.pellatec.ver10.accesscontrol.wsdl.GetServiceCapabilitiesResponse")
    public ServiceCapabilities getServiceCapabilities();

}
