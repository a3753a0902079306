package com.dortedex.vapix.ws.eventlogger;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and target namespace must match the port type in the WSDL. Otherwise getPort cannot
 * bind this interface to it.
 */
@WebService(name = "EventLoggerPort", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
@XmlSeeAlso({
    // ObjectFactory is listed so that JAXB knows the package's types when it builds the context
    // for this port.
    ObjectFactory.class
})
public interface EventLoggerPort {


    /**
     * This operation is used to get events from the Event log. If more events is wanted the operation needs to be called multiple times (see description of boolean 'More'.
     * 
     * @param descending True if newest first.
     * @param filters Key/value-pair to filter out events.
     * @param stop Only events before this time stamp will be included.
     * @param start Only events after this time stamp will be included.
     * @param limit Maximum number of events to fetch
     * @param rowID Fetch events following this row ID. Can be left empty to fetch from the start or end, see the 'descending' variable.
     * @param event List of Events.
     * @param more More events can be fected.
     */
    @WebMethod(operationName = "FetchEvents", action = "http://www.dortedex.com/vapix/ws/EventLogger/FetchEvents")
    @RequestWrapper(localName = "FetchEvents", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger", className = "com.dortedex.vapix.ws.eventlogger.FetchEvents")
    @ResponseWrapper(localName = "FetchEventsResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger", className = "com.dortedex.vapix.ws.eventlogger.FetchEventsResponse")
    public void fetchEvents(
        @WebParam(name = "Start", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        XMLGregorianCalendar start,
        @WebParam(name = "Stop", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        XMLGregorianCalendar stop,
        @WebParam(name = "Filters", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        List<FilterKeyValue> filters,
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Integer limit,
        @WebParam(name = "RowID", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Long rowID,
        @WebParam(name = "Descending", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Boolean descending,
        @WebParam(mode = WebParam.Mode.OUT, name = "Event", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Holder<List<FetchedEvent>> event,
        @WebParam(mode = WebParam.Mode.OUT, name = "More", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Holder<Boolean> more);

    /**
     * This operation is used to get events from the Event log. If more events is wanted the operation needs to be called multiple times (see description of boolean 'More'.
     * 
     * @param descending True if newest first.
     * @param filtersets Set of filters used to search for events.
     * @param limit Maximum number of events to fetch
     * @param rowID Fetch events following this row ID. Can be left empty to fetch from the start or end, see the 'descending' variable.
     * @param event List of Events.
     * @param more More events can be fected.
     */
    @WebMethod(operationName = "FetchEvents2", action = "http://www.dortedex.com/vapix/ws/EventLogger/FetchEvents2")
    @RequestWrapper(localName = "FetchEvents2", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger", className = "com.dortedex.vapix.ws.eventlogger.FetchEvents2")
    @ResponseWrapper(localName = "FetchEvents2Response", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger", className = "com.dortedex.vapix.ws.eventlogger.FetchEvents2Response")
    public void fetchEvents2(
        @WebParam(name = "FilterSets", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        List<FilterSet> filtersets,
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Integer limit,
        @WebParam(name = "RowID", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Long rowID,
        @WebParam(name = "Descending", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Boolean descending,
        @WebParam(mode = WebParam.Mode.OUT, name = "Event", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Holder<List<FetchedEvent>> event,
        @WebParam(mode = WebParam.Mode.OUT, name = "More", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Holder<Boolean> more);

    /**
     * This operation is used to get alarms from the Event log. If more events is wanted the operation needs to be called multiple times (see description of boolean 'More'.
     * 
     * @param descending True if newest first.
     * @param filters Key/value-pair to filter out events.
     * @param stop Only events before this time stamp will be included.
     * @param start Only events after this time stamp will be included.
     * @param limit Maximum number of events to fetch
     * @param rowID Fetch events following this row ID. Can be left empty to fetch from the start or end, see the 'descending' variable.
     * @param alarm List of Events.
     * @param more More events can be fected.
     */
    @WebMethod(operationName = "FetchAlarms", action = "http://www.dortedex.com/vapix/ws/EventLogger/FetchAlarms")
    @RequestWrapper(localName = "FetchAlarms", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger", className = "com.dortedex.vapix.ws.eventlogger.FetchAlarms")
    @ResponseWrapper(localName = "FetchAlarmsResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger", className = "com.dortedex.vapix.ws.eventlogger.FetchAlarmsResponse")
    public void fetchAlarms(
        @WebParam(name = "Start", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        XMLGregorianCalendar start,
        @WebParam(name = "Stop", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        XMLGregorianCalendar stop,
        @WebParam(name = "Filters", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        List<FilterKeyValue> filters,
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Integer limit,
        @WebParam(name = "RowID", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Long rowID,
        @WebParam(name = "Descending", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Boolean descending,
        @WebParam(mode = WebParam.Mode.OUT, name = "Alarm", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Holder<List<FetchedEvent>> alarm,
        @WebParam(mode = WebParam.Mode.OUT, name = "More", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Holder<Boolean> more);

    /**
     * This operation is used to get alarms from the Event log. If more events is wanted the operation needs to be called multiple times (see description of boolean 'More'.
     * 
     * @param descending True if newest first.
     * @param filtersets Set of filters used to search for events.
     * @param limit Maximum number of events to fetch
     * @param rowID Fetch events following this row ID. Can be left empty to fetch from the start or end, see the 'descending' variable.
     * @param alarm List of Events.
     * @param more More events can be fected.
     */
    @WebMethod(operationName = "FetchAlarms2", action = "http://www.dortedex.com/vapix/ws/EventLogger/FetchAlarms2")
    @RequestWrapper(localName = "FetchAlarms2", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger", className = "com.dortedex.vapix.ws.eventlogger.FetchAlarms2")
    @ResponseWrapper(localName = "FetchAlarms2Response", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger", className = "com.dortedex.vapix.ws.eventlogger.FetchAlarms2Response")
    public void fetchAlarms2(
        @WebParam(name = "FilterSets", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        List<FilterSet> filtersets,
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Integer limit,
        @WebParam(name = "RowID", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Long rowID,
        @WebParam(name = "Descending", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Boolean descending,
        @WebParam(mode = WebParam.Mode.OUT, name = "Alarm", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Holder<List<FetchedEvent>> alarm,
        @WebParam(mode = WebParam.Mode.OUT, name = "More", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        Holder<Boolean> more);

    /**
     * This operation removes an alarm from the ongoing alarm table using the event token.
     * 
     * @param token Token referencing the alarm of the related event
     */
    @WebMethod(operationName = "RemoveLoggedAlarm", action = "http://www.dortedex.com/vapix/ws/EventLogger/RemoveLoggedAlarm")
    @RequestWrapper(localName = "RemoveLoggedAlarm", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger", className = "com.dortedex.vapix.ws.eventlogger.RemoveLoggedAlarm")
    @ResponseWrapper(localName = "RemoveLoggedAlarmResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger", className = "com.dortedex.vapix.ws.eventlogger.RemoveLoggedAlarmResponse")
    public void removeLoggedAlarm(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger")
        List<String> token);

}
