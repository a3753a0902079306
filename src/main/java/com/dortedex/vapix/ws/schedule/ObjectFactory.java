package com.dortedex.vapix.ws.schedule;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    /**
     * JAXB needs a public no-argument constructor to create the registry.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new ScheduleStatusReportResponse object.
     *
     * @return the new ScheduleStatusReportResponse object
     */
    public ScheduleStatusReportResponse createScheduleStatusReportResponse() {
        // Each create method only calls the no-argument constructor, so every list field in the
        // result stays null until its getter is first used.
        return new ScheduleStatusReportResponse();
    }

    /**
     * Create a new GetScheduleResponse object.
     *
     * @return the new GetScheduleResponse object
     */
    public GetScheduleResponse createGetScheduleResponse() {
        return new GetScheduleResponse();
    }

    /**
     * Create a new RemoveScheduleResponse object.
     *
     * @return the new RemoveScheduleResponse object
     */
    public RemoveScheduleResponse createRemoveScheduleResponse() {
        return new RemoveScheduleResponse();
    }

    /**
     * Create a new Schedule object.
     *
     * @return the new Schedule object
     */
    public Schedule createSchedule() {
        // Adding a new bound class to this package needs a matching create method here.
        return new Schedule();
    }

    /**
     * Create a new GetServiceCapabilities object.
     *
     * @return the new GetServiceCapabilities object
     */
    public GetServiceCapabilities createGetServiceCapabilities() {
        // Each call returns a new instance. Nothing is cached or shared between calls.
        return new GetServiceCapabilities();
    }

    /**
     * Create a new ScheduleStatusReport object.
     *
     * @return the new ScheduleStatusReport object
     */
    public ScheduleStatusReport createScheduleStatusReport() {
        return new ScheduleStatusReport();
    }

    /**
     * Create a new GetScheduleInfo object.
     *
     * @return the new GetScheduleInfo object
     */
    public GetScheduleInfo createGetScheduleInfo() {
        return new GetScheduleInfo();
    }

    /**
     * Create a new GetServiceCapabilitiesResponse object.
     *
     * @return the new GetServiceCapabilitiesResponse object
     */
    public GetServiceCapabilitiesResponse createGetServiceCapabilitiesResponse() {
        return new GetServiceCapabilitiesResponse();
    }

    /**
     * Create a new GetScheduleInfoList object.
     *
     * @return the new GetScheduleInfoList object
     */
    public GetScheduleInfoList createGetScheduleInfoList() {
        return new GetScheduleInfoList();
    }

    /**
     * Create a new RemoveSchedule object.
     *
     * @return the new RemoveSchedule object
     */
    public RemoveSchedule createRemoveSchedule() {
        return new RemoveSchedule();
    }

    /**
     * Create a new ScheduleActive object.
     *
     * @return the new ScheduleActive object
     */
    public ScheduleActive createScheduleActive() {
        return new ScheduleActive();
    }

    /**
     * Create a new GetScheduleList object.
     *
     * @return the new GetScheduleList object
     */
    public GetScheduleList createGetScheduleList() {
        return new GetScheduleList();
    }

    /**
     * Create a new ScheduleActiveResponse object.
     *
     * @return the new ScheduleActiveResponse object
     */
    public ScheduleActiveResponse createScheduleActiveResponse() {
        return new ScheduleActiveResponse();
    }

    /**
     * Create a new SetSchedule object.
     *
     * @return the new SetSchedule object
     */
    public SetSchedule createSetSchedule() {
        return new SetSchedule();
    }

    /**
     * Create a new GetScheduleListResponse object.
     *
     * @return the new GetScheduleListResponse object
     */
    public GetScheduleListResponse createGetScheduleListResponse() {
        return new GetScheduleListResponse();
    }

    /**
     * Create a new InitializationDone object.
     *
     * @return the new InitializationDone object
     */
    public InitializationDone createInitializationDone() {
        return new InitializationDone();
    }

    /**
     * Create a new SetScheduleResponse object.
     *
     * @return the new SetScheduleResponse object
     */
    public SetScheduleResponse createSetScheduleResponse() {
        return new SetScheduleResponse();
    }

    /**
     * Create a new ServiceCapabilities object.
     *
     * @return the new ServiceCapabilities object
     */
    public ServiceCapabilities createServiceCapabilities() {
        return new ServiceCapabilities();
    }

    /**
     * Create a new GetSchedule object.
     *
     * @return the new GetSchedule object
     */
    public GetSchedule createGetSchedule() {
        return new GetSchedule();
    }

    /**
     * Create a new ScheduleStatus object.
     *
     * @return the new ScheduleStatus object
     */
    public ScheduleStatus createScheduleStatus() {
        return new ScheduleStatus();
    }

    /**
     * Create a new ScheduleInfo object.
     *
     * @return the new ScheduleInfo object
     */
    public ScheduleInfo createScheduleInfo() {
        return new ScheduleInfo();
    }

    /**
     * Create a new GetScheduleInfoResponse object.
     *
     * @return the new GetScheduleInfoResponse object
     */
    public GetScheduleInfoResponse createGetScheduleInfoResponse() {
        return new GetScheduleInfoResponse();
    }

    /**
     * Create a new GetScheduleInfoListResponse object.
     *
     * @return the new GetScheduleInfoListResponse object
     */
    public GetScheduleInfoListResponse createGetScheduleInfoListResponse() {
        return new GetScheduleInfoListResponse();
    }
}
