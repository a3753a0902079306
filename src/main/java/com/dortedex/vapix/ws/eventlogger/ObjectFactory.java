package com.dortedex.vapix.ws.eventlogger;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.dortedex.vapix.ws.eventlogger package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.dortedex.vapix.ws.eventlogger
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FetchAlarms2Response }
     * 
     */
    public FetchAlarms2Response createFetchAlarms2Response() {
        // Every factory method returns a new empty instance; list properties inside stay null
        // until first accessed.
        return new FetchAlarms2Response();
    }

    /**
     * Create an instance of {@link FetchEventsResponse }
     * 
     */
    public FetchEventsResponse createFetchEventsResponse() {
        // JAXB finds this type through the XmlRegistry, so a type needs a method here to be known
        // by package lookup.
        return new FetchEventsResponse();
    }

    /**
     * Create an instance of {@link FetchEvents }
     * 
     */
    public FetchEvents createFetchEvents() {
        return new FetchEvents();
    }

    /**
     * Create an instance of {@link FetchAlarms }
     * 
     */
    public FetchAlarms createFetchAlarms() {
        return new FetchAlarms();
    }

    /**
     * Create an instance of {@link LoggedEvent }
     * 
     */
    public LoggedEvent createLoggedEvent() {
        return new LoggedEvent();
    }

    /**
     * Create an instance of {@link FilterKeyValue }
     * 
     */
    public FilterKeyValue createFilterKeyValue() {
        return new FilterKeyValue();
    }

    /**
     * Create an instance of {@link FetchEvents2 }
     * 
     */
    public FetchEvents2 createFetchEvents2() {
        return new FetchEvents2();
    }

    /**
     * Create an instance of {@link KeyValue }
     * 
     */
    public KeyValue createKeyValue() {
        return new KeyValue();
    }

    /**
     * Create an instance of {@link RemoveLoggedAlarmResponse }
     * 
     */
    public RemoveLoggedAlarmResponse createRemoveLoggedAlarmResponse() {
        return new RemoveLoggedAlarmResponse();
    }

    /**
     * Create an instance of {@link FetchAlarms2 }
     * 
     */
    public FetchAlarms2 createFetchAlarms2() {
        return new FetchAlarms2();
    }

    /**
     * Create an instance of {@link FilterSet }
     * 
     */
    public FilterSet createFilterSet() {
        return new FilterSet();
    }

    /**
     * Create an instance of {@link FetchedEvent }
     * 
     */
    public FetchedEvent createFetchedEvent() {
        return new FetchedEvent();
    }

    /**
     * Create an instance of {@link FetchedEventKeyValue }
     * 
     */
    public FetchedEventKeyValue createFetchedEventKeyValue() {
        return new FetchedEventKeyValue();
    }

    /**
     * Create an instance of {@link RemoveLoggedAlarm }
     * 
     */
    public RemoveLoggedAlarm createRemoveLoggedAlarm() {
        return new RemoveLoggedAlarm();
    }

    /**
     * Create an instance of {@link LocalSetting }
     * 
     */
    public LocalSetting createLocalSetting() {
        return new LocalSetting();
    }

    /**
     * Create an instance of {@link LoggedAlarm }
     * 
     */
    public LoggedAlarm createLoggedAlarm() {
        return new LoggedAlarm();
    }

    /**
     * Create an instance of {@link FetchEvents2Response }
     * 
     */
    public FetchEvents2Response createFetchEvents2Response() {
        return new FetchEvents2Response();
    }

    /**
     * Create an instance of {@link FetchAlarmsResponse }
     * 
     */
    public FetchAlarmsResponse createFetchAlarmsResponse() {
        return new FetchAlarmsResponse();
    }

}
