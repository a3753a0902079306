package com.dortedex.vapix.ws.eventloggerconfig;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.dortedex.vapix.ws.eventloggerconfig
 * package.
 * 
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation of XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.dortedex.vapix.ws.eventloggerconfig
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetEventDistributionConfigResponse }
     * 
     */
    public GetEventDistributionConfigResponse createGetEventDistributionConfigResponse() {
        // The factory only calls no-argument constructors, so every object it returns starts with
        // all fields null and every list unset; callers fill them afterwards.
        return new GetEventDistributionConfigResponse();
    }

    /**
     * Create an instance of {@link DeclKeyValue }
     * 
     */
    public DeclKeyValue createDeclKeyValue() {
        // JAXB finds this class through the XmlRegistry annotation, so removing a create method
        // for a type still bound by element name can make unmarshalling of that element fail.
        return new DeclKeyValue();
    }

    /**
     * Create an instance of {@link DisableGlobalDistributionResponse }
     * 
     */
    public DisableGlobalDistributionResponse createDisableGlobalDistributionResponse() {
        return new DisableGlobalDistributionResponse();
    }

    /**
     * Create an instance of {@link SetIgnoreFilter }
     * 
     */
    public SetIgnoreFilter createSetIgnoreFilter() {
        return new SetIgnoreFilter();
    }

    /**
     * Create an instance of {@link EnableGlobalDistribution }
     * 
     */
    public EnableGlobalDistribution createEnableGlobalDistribution() {
        return new EnableGlobalDistribution();
    }

    /**
     * Create an instance of {@link DisableGlobalDistribution }
     * 
     */
    public DisableGlobalDistribution createDisableGlobalDistribution() {
        return new DisableGlobalDistribution();
    }

    /**
     * Create an instance of {@link SetAlarmFilter }
     * 
     */
    public SetAlarmFilter createSetAlarmFilter() {
        return new SetAlarmFilter();
    }

    /**
     * Create an instance of {@link GetIgnoreFilterList }
     * 
     */
    public GetIgnoreFilterList createGetIgnoreFilterList() {
        return new GetIgnoreFilterList();
    }

    /**
     * Create an instance of {@link RemoveAlarmFilterResponse }
     * 
     */
    public RemoveAlarmFilterResponse createRemoveAlarmFilterResponse() {
        return new RemoveAlarmFilterResponse();
    }

    /**
     * Create an instance of {@link KeyValue }
     * 
     */
    public KeyValue createKeyValue() {
        return new KeyValue();
    }

    /**
     * Create an instance of {@link GetServiceCapabilitiesResponse }
     * 
     */
    public GetServiceCapabilitiesResponse createGetServiceCapabilitiesResponse() {
        return new GetServiceCapabilitiesResponse();
    }

    /**
     * Create an instance of {@link EventDistributionConfig }
     * 
     */
    public EventDistributionConfig createEventDistributionConfig() {
        // No copy or defaulting happens here, so two calls always give two independent objects.
        return new EventDistributionConfig();
    }

    /**
     * Create an instance of {@link Declaration }
     * 
     */
    public Declaration createDeclaration() {
        return new Declaration();
    }

    /**
     * Create an instance of {@link SetIgnoreFilterResponse }
     * 
     */
    public SetIgnoreFilterResponse createSetIgnoreFilterResponse() {
        return new SetIgnoreFilterResponse();
    }

    /**
     * Create an instance of {@link RemoveIgnoreFilterResponse }
     * 
     */
    public RemoveIgnoreFilterResponse createRemoveIgnoreFilterResponse() {
        return new RemoveIgnoreFilterResponse();
    }

    /**
     * Create an instance of {@link RemoveAlarmFilter }
     * 
     */
    public RemoveAlarmFilter createRemoveAlarmFilter() {
        return new RemoveAlarmFilter();
    }

    /**
     * Create an instance of {@link EnableGlobalDistributionResponse }
     * 
     */
    public EnableGlobalDistributionResponse createEnableGlobalDistributionResponse() {
        return new EnableGlobalDistributionResponse();
    }

    /**
     * Create an instance of {@link IgnoreFilter }
     * 
     */
    public IgnoreFilter createIgnoreFilter() {
        return new IgnoreFilter();
    }

    /**
     * Create an instance of {@link GetServiceCapabilities }
     * 
     */
    public GetServiceCapabilities createGetServiceCapabilities() {
        return new GetServiceCapabilities();
    }

    /**
     * Create an instance of {@link GetEventDistributionConfig }
     * 
     */
    public GetEventDistributionConfig createGetEventDistributionConfig() {
        return new GetEventDistributionConfig();
    }

    /**
     * Create an instance of {@link AlarmFilter }
     * 
     */
    public AlarmFilter createAlarmFilter() {
        return new AlarmFilter();
    }

    /**
     * Create an instance of {@link RemoveIgnoreFilter }
     * 
     */
    public RemoveIgnoreFilter createRemoveIgnoreFilter() {
        return new RemoveIgnoreFilter();
    }

    /**
     * Create an instance of {@link GetAlarmFilterList }
     * 
     */
    public GetAlarmFilterList createGetAlarmFilterList() {
        return new GetAlarmFilterList();
    }

    /**
     * Create an instance of {@link SetAlarmFilterResponse }
     * 
     */
    public SetAlarmFilterResponse createSetAlarmFilterResponse() {
        return new SetAlarmFilterResponse();
    }

    /**
     * Create an instance of {@link Configuration }
     * 
     */
    public Configuration createConfiguration() {
        // Each instance is new and shares no state with other instances or with this factory.
        return new Configuration();
    }

    /**
     * Create an instance of {@link ServiceCapabilities }
     * 
     */
    public ServiceCapabilities createServiceCapabilities() {
        return new ServiceCapabilities();
    }

    /**
     * Create an instance of {@link GetAlarmFilterListResponse }
     * 
     */
    public GetAlarmFilterListResponse createGetAlarmFilterListResponse() {
        return new GetAlarmFilterListResponse();
    }

    /**
     * Create an instance of {@link GetIgnoreFilterListResponse }
     * 
     */
    public GetIgnoreFilterListResponse createGetIgnoreFilterListResponse() {
        // The factory holds no fields, so one instance can be reused for any number of calls.
        return new GetIgnoreFilterListResponse();
    }

}
