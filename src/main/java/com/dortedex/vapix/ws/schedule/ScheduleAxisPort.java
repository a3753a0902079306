/*
 * Declares the SOAP operations of the schedule web service as a JAX-WS endpoint interface, and a
 * client proxy implements it at runtime. For each call, the runtime copies the arguments into the
 * request wrapper class named in @RequestWrapper and sends it. It then reads the reply into the
 * @ResponseWrapper class and gives back either the single element named by @WebResult or the
 * values placed in Holder parameters. The two list operations page their results through a Limit
 * and StartReference passed in and a NextStartReference passed back out. No state is kept between
 * calls in this interface, so any order of calls is accepted on the Java side.
 */
package com.dortedex.vapix.ws.schedule;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace must match the port type and namespace in the WSDL, because every
 * wrapper element and SOAP action below is qualified by this namespace.
 */
@WebService(name = "ScheduleAxisPort", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
@XmlSeeAlso({
    // Both factories are added to the JAXB context, so types from the other package can be
    // marshalled inside these messages.
    org.pellatec.ver10.pacs.ObjectFactory.class,
    ObjectFactory.class
})
public interface ScheduleAxisPort {

    // Sends an empty request, and the Capabilities element of the reply is returned directly as
    // the result.
    @WebMethod(operationName = "GetServiceCapabilities", action = "http://www.dortedex.com/vapix/ws/schedule/GetServiceCapabilities")
    @WebResult(name = "Capabilities", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
    @RequestWrapper(localName = "GetServiceCapabilities", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.GetServiceCapabilities")
    @ResponseWrapper(localName = "GetServiceCapabilitiesResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.GetServiceCapabilitiesResponse")
    public ServiceCapabilities getServiceCapabilities();

    // Returns void because the reply carries two elements. The runtime stores them in the two OUT
    // holders, so the caller reads nextStartReference.value and iScheduleInfo.value after the
    // call. A null Limit or StartReference leaves that element out of the request.
    @WebMethod(operationName = "GetScheduleInfoList", action = "http://www.dortedex.com/vapix/ws/schedule/GetScheduleInfoList")
    @RequestWrapper(localName = "GetScheduleInfoList", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.GetScheduleInfoList")
    @ResponseWrapper(localName = "GetScheduleInfoListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.GetScheduleInfoListResponse")
    public void getScheduleInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "ScheduleInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", mode = WebParam.Mode.OUT)
        Holder<List<ScheduleInfo>> iScheduleInfo);

    // Each string in token becomes one repeated Token element, and each ScheduleInfo element of
    // the reply becomes one list entry.
    @WebMethod(operationName = "GetScheduleInfo", action = "http://www.dortedex.com/vapix/ws/schedule/GetScheduleInfo")
    @WebResult(name = "ScheduleInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
    @RequestWrapper(localName = "GetScheduleInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.GetScheduleInfo")
    @ResponseWrapper(localName = "GetScheduleInfoResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.GetScheduleInfoResponse")
    public List<ScheduleInfo> getScheduleInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        List<String> token);

    // Uses the same paging pattern as getScheduleInfoList, but the OUT holder receives full
    // Schedule objects instead of ScheduleInfo.
    @WebMethod(operationName = "GetScheduleList", action = "http://www.dortedex.com/vapix/ws/schedule/GetScheduleList")
    @RequestWrapper(localName = "GetScheduleList", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.GetScheduleList")
    @ResponseWrapper(localName = "GetScheduleListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.GetScheduleListResponse")
    public void getScheduleList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "Schedule", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", mode = WebParam.Mode.OUT)
        Holder<List<Schedule>> iSchedule);

    // Uses the same token-list request as getScheduleInfo, but returns full Schedule objects.
    @WebMethod(operationName = "GetSchedule", action = "http://www.dortedex.com/vapix/ws/schedule/GetSchedule")
    @WebResult(name = "Schedule", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
    @RequestWrapper(localName = "GetSchedule", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.GetSchedule")
    @ResponseWrapper(localName = "GetScheduleResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.GetScheduleResponse")
    public List<Schedule> getSchedule(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        List<String> token);

    // Sends each Schedule as a repeated element, and the Token elements of SetScheduleResponse are
    // returned as the list of strings.
    @WebMethod(operationName = "SetSchedule", action = "http://www.dortedex.com/vapix/ws/schedule/SetSchedule")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
    @RequestWrapper(localName = "SetSchedule", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.SetSchedule")
    @ResponseWrapper(localName = "SetScheduleResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.SetScheduleResponse")
    public List<String> setSchedule(
        @WebParam(name = "Schedule", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        List<Schedule> iSchedule);

    // The call still waits for the RemoveScheduleResponse wrapper, so a SOAP fault reaches the
    // caller as an exception, not silently.
    @WebMethod(operationName = "RemoveSchedule", action = "http://www.dortedex.com/vapix/ws/schedule/RemoveSchedule")
    @RequestWrapper(localName = "RemoveSchedule", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.RemoveSchedule")
    @ResponseWrapper(localName = "RemoveScheduleResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.RemoveScheduleResponse")
    public void removeSchedule(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        List<String> token);

    // Both LocalTime and UtcTime are sent with the token list. The reply's Active and Exception
    // booleans come back through the two OUT holders, and the Exception element lands in
    // propertyException.
    @WebMethod(operationName = "ScheduleActive", action = "http://www.dortedex.com/vapix/ws/schedule/ScheduleActive")
    @RequestWrapper(localName = "ScheduleActive", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.ScheduleActive")
    @ResponseWrapper(localName = "ScheduleActiveResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.ScheduleActiveResponse")
    public void scheduleActive(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        List<String> token,
        @WebParam(name = "LocalTime", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        XMLGregorianCalendar localTime,
        @WebParam(name = "UtcTime", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        XMLGregorianCalendar utcTime,
        @WebParam(name = "Active", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", mode = WebParam.Mode.OUT)
        Holder<Boolean> active,
        @WebParam(name = "Exception", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", mode = WebParam.Mode.OUT)
        Holder<Boolean> propertyException);

    // Each Status element of the reply becomes one ScheduleStatus carrying a token and its active
    // and exception flags.
    @WebMethod(operationName = "ScheduleStatusReport", action = "http://www.dortedex.com/vapix/ws/schedule/ScheduleStatusReport")
    @WebResult(name = "Status", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
    @RequestWrapper(localName = "ScheduleStatusReport", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.ScheduleStatusReport")
    @ResponseWrapper(localName = "ScheduleStatusReportResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", className = "com.dortedex.vapix.ws.schedule.ScheduleStatusReportResponse")
    public List<ScheduleStatus> scheduleStatusReport(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule")
        List<String> token);

}
