/*
 * Declares the operations of the EventLoggerConfig SOAP service as a JAX-WS endpoint interface,
 * which the client class in this package turns into a runtime proxy. Each method names a request
 * wrapper class and a response wrapper class from this package: JAX-WS fills the request wrapper
 * from the arguments, marshals it with JAXB, and returns the response element named by @WebResult.
 * Ignore filters and alarm filters each have a set, remove and list operation. The set result and
 * the remove parameter share the element name Token. Capabilities and event distribution
 * configuration are read-only queries, and the two global distribution switches take no arguments
 * and return nothing.
 */
package com.dortedex.vapix.ws.eventloggerconfig;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The target namespace here is repeated in every action, wrapper and parameter annotation below,
 * and it must match the service's WSDL. Changing it in one place only would marshal elements that
 * the other side does not match. Each action URI is this namespace plus a slash and the operation
 * name, and it is sent as the SOAP action of that call.
 */
@WebService(targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", name = "EventLoggerConfigPort")
@XmlSeeAlso({
    // Listing ObjectFactory makes the JAXB context built for the proxy include every type the
    // factory registers, not only the types reachable from these method signatures. Types that
    // appear only inside payloads can then still be marshalled and unmarshalled.
    ObjectFactory.class
})
public interface EventLoggerConfigPort {


    /**
     * 
     * @param filter
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod(operationName = "SetIgnoreFilter", action = "http://www.dortedex.com/vapix/ws/EventLoggerConfig/SetIgnoreFilter")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig")
    @RequestWrapper(localName = "SetIgnoreFilter", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.SetIgnoreFilter")
    @ResponseWrapper(localName = "SetIgnoreFilterResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.SetIgnoreFilterResponse")
    public List<String> setIgnoreFilter(
        @WebParam(name = "Filter", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig")
        List<IgnoreFilter> filter);

    /**
     * 
     * @param token
     */
    @WebMethod(operationName = "RemoveIgnoreFilter", action = "http://www.dortedex.com/vapix/ws/EventLoggerConfig/RemoveIgnoreFilter")
    @RequestWrapper(localName = "RemoveIgnoreFilter", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.RemoveIgnoreFilter")
    @ResponseWrapper(localName = "RemoveIgnoreFilterResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.RemoveIgnoreFilterResponse")
    public void removeIgnoreFilter(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig")
        List<String> token);

    /**
     * 
     * @return
     *     returns java.util.List<com.dortedex.vapix.ws.eventloggerconfig.IgnoreFilter>
     */
    @WebMethod(operationName = "GetIgnoreFilterList", action = "http://www.dortedex.com/vapix/ws/EventLoggerConfig/GetIgnoreFilterList")
    @WebResult(name = "Filter", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig")
    @RequestWrapper(localName = "GetIgnoreFilterList", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.GetIgnoreFilterList")
    @ResponseWrapper(localName = "GetIgnoreFilterListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.GetIgnoreFilterListResponse")
    public List<IgnoreFilter> getIgnoreFilterList();

    /**
     * 
     * @param filter
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod(operationName = "SetAlarmFilter", action = "http://www.dortedex.com/vapix/ws/EventLoggerConfig/SetAlarmFilter")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig")
    @RequestWrapper(localName = "SetAlarmFilter", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.SetAlarmFilter")
    @ResponseWrapper(localName = "SetAlarmFilterResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.SetAlarmFilterResponse")
    public List<String> setAlarmFilter(
        @WebParam(name = "Filter", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig")
        List<AlarmFilter> filter);

    /**
     * 
     * @param token
     */
    @WebMethod(operationName = "RemoveAlarmFilter", action = "http://www.dortedex.com/vapix/ws/EventLoggerConfig/RemoveAlarmFilter")
    @RequestWrapper(localName = "RemoveAlarmFilter", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.RemoveAlarmFilter")
    @ResponseWrapper(localName = "RemoveAlarmFilterResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.RemoveAlarmFilterResponse")
    public void removeAlarmFilter(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig")
        List<String> token);

    /**
     * 
     * @return
     *     returns java.util.List<com.dortedex.vapix.ws.eventloggerconfig.AlarmFilter>
     */
    @WebMethod(operationName = "GetAlarmFilterList", action = "http://www.dortedex.com/vapix/ws/EventLoggerConfig/GetAlarmFilterList")
    @WebResult(name = "Filter", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig")
    @RequestWrapper(localName = "GetAlarmFilterList", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.GetAlarmFilterList")
    @ResponseWrapper(localName = "GetAlarmFilterListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.GetAlarmFilterListResponse")
    public List<AlarmFilter> getAlarmFilterList();

    /**
     * 
     * @return
     *     returns com.dortedex.vapix.ws.eventloggerconfig.ServiceCapabilities
     */
    @WebMethod(operationName = "GetServiceCapabilities", action = "http://www.dortedex.com/vapix/ws/EventLoggerConfig/GetServiceCapabilities")
    @WebResult(name = "Capabilities", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig")
    @RequestWrapper(localName = "GetServiceCapabilities", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.GetServiceCapabilities")
    @ResponseWrapper(localName = "GetServiceCapabilitiesResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.GetServiceCapabilitiesResponse")
    public ServiceCapabilities getServiceCapabilities();

    // There is no @WebResult and the return type is void, because the request wrapper and the
    // response wrapper are both empty elements. The caller therefore learns only whether the call
    // succeeded. A SOAP fault from the service arrives as a thrown SOAPFaultException, which is a
    // WebServiceException.
    @WebMethod(operationName = "EnableGlobalDistribution", action = "http://www.dortedex.com/vapix/ws/EventLoggerConfig/EnableGlobalDistribution")
    @RequestWrapper(localName = "EnableGlobalDistribution", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.EnableGlobalDistribution")
    @ResponseWrapper(localName = "EnableGlobalDistributionResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.EnableGlobalDistributionResponse")
    public void enableGlobalDistribution();

    // This is the counterpart of enableGlobalDistribution, built on empty wrappers in the same
    // way. The proxy keeps no switch state of its own, so each call is a separate request, and the
    // current setting has to be read from the service, for example through
    // getEventDistributionConfig.
    @WebMethod(operationName = "DisableGlobalDistribution", action = "http://www.dortedex.com/vapix/ws/EventLoggerConfig/DisableGlobalDistribution")
    @RequestWrapper(localName = "DisableGlobalDistribution", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.DisableGlobalDistribution")
    @ResponseWrapper(localName = "DisableGlobalDistributionResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.DisableGlobalDistributionResponse")
    public void disableGlobalDistribution();

    /**
     * 
     * @return
     *     returns com.dortedex.vapix.ws.eventloggerconfig.EventDistributionConfig
     */
    @WebMethod(operationName = "GetEventDistributionConfig", action = "http://www.dortedex.com/vapix/ws/EventLoggerConfig/GetEventDistributionConfig")
    @WebResult(name = "EventDistributionConfig", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig")
    @RequestWrapper(localName = "GetEventDistributionConfig", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.GetEventDistributionConfig")
    @ResponseWrapper(localName = "GetEventDistributionConfigResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", className = "com.dortedex.vapix.ws.eventloggerconfig.GetEventDistributionConfigResponse")
    public EventDistributionConfig getEventDistributionConfig();

}
