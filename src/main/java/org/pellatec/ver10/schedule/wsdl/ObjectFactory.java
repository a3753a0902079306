package org.pellatec.ver10.schedule.wsdl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.pellatec.ver10.schedule.wsdl package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: org.pellatec.ver10.schedule.wsdl
     *
     */
    @SuppressWarnings("all")
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ScheduleInfo }
     *
     */
    public ScheduleInfo createScheduleInfo() {
        // SchedulePort registers this factory through @XmlSeeAlso. Every method returns a new
        // instance on each call with nothing set, so no state is shared between calls.
        return new ScheduleInfo();
    }

    /**
     * Create an instance of {@link GetScheduleInfo }
     *
     */
    public GetScheduleInfo createGetScheduleInfo() {
        return new GetScheduleInfo();
    }

    /**
     * Create an instance of {@link SetScheduleResponse }
     *
     */
    public SetScheduleResponse createSetScheduleResponse() {
        return new SetScheduleResponse();
    }

    /**
     * Create an instance of {@link GetScheduleInfoList }
     *
     */
    public GetScheduleInfoList createGetScheduleInfoList() {
        return new GetScheduleInfoList();
    }

    /**
     * Create an instance of {@link GetScheduleInfoResponse }
     *
     */
    public GetScheduleInfoResponse createGetScheduleInfoResponse() {
        return new GetScheduleInfoResponse();
    }

    /**
     * Create an instance of {@link GetScheduleResponse }
     *
     */
    public GetScheduleResponse createGetScheduleResponse() {
        return new GetScheduleResponse();
    }

    /**
     * Create an instance of {@link GetSchedule }
     *
     */
    public GetSchedule createGetSchedule() {
        // GetSchedule starts with a null token list, which getToken creates on first use.
        return new GetSchedule();
    }

    /**
     * Create an instance of {@link InitializationDone }
     *
     */
    public InitializationDone createInitializationDone() {
        return new InitializationDone();
    }

    /**
     * Create an instance of {@link SetSchedule }
     *
     */
    public SetSchedule createSetSchedule() {
        return new SetSchedule();
    }

    /**
     * Create an instance of {@link GetScheduleListResponse }
     *
     */
    public GetScheduleListResponse createGetScheduleListResponse() {
        return new GetScheduleListResponse();
    }

    /**
     * Create an instance of {@link RemoveScheduleResponse }
     *
     */
    public RemoveScheduleResponse createRemoveScheduleResponse() {
        return new RemoveScheduleResponse();
    }

    /**
     * Create an instance of {@link GetScheduleInfoListResponse }
     *
     */
    public GetScheduleInfoListResponse createGetScheduleInfoListResponse() {
        return new GetScheduleInfoListResponse();
    }

    /**
     * Create an instance of {@link ScheduleStatus }
     *
     */
    public ScheduleStatus createScheduleStatus() {
        // ScheduleStatus starts with a null token and both flags false. The token must be set
        // before marshalling because the schema requires it.
        return new ScheduleStatus();
    }

    /**
     * Create an instance of {@link RemoveSchedule }
     *
     */
    public RemoveSchedule createRemoveSchedule() {
        // RemoveSchedule starts with a null token list, and at least one token is needed for a
        // valid request.
        return new RemoveSchedule();
    }

    /**
     * Create an instance of {@link ScheduleStatusReport }
     *
     */
    public ScheduleStatusReport createScheduleStatusReport() {
        // ScheduleStatusReport starts with no tokens. If none are added, the request carries no
        // Token elements at all.
        return new ScheduleStatusReport();
    }

    /**
     * Create an instance of {@link ServiceCapabilities }
     *
     */
    public ServiceCapabilities createServiceCapabilities() {
        return new ServiceCapabilities();
    }

    /**
     * Create an instance of {@link GetServiceCapabilities }
     *
     */
    public GetServiceCapabilities createGetServiceCapabilities() {
        return new GetServiceCapabilities();
    }

    /**
     * Create an instance of {@link ScheduleStatusReportResponse }
     *
     */
    public ScheduleStatusReportResponse createScheduleStatusReportResponse() {
        return new ScheduleStatusReportResponse();
    }

    /**
     * Create an instance of {@link ScheduleActive }
     *
     */
    public ScheduleActive createScheduleActive() {
        // ScheduleActive starts with no tokens and with both LocalTime and UtcTime null. The
        // caller decides which of the times to set.
        return new ScheduleActive();
    }

    /**
     * Create an instance of {@link GetServiceCapabilitiesResponse }
     *
     */
    public GetServiceCapabilitiesResponse createGetServiceCapabilitiesResponse() {
        return new GetServiceCapabilitiesResponse();
    }

    /**
     * Create an instance of {@link Schedule }
     *
     */
    public Schedule createSchedule() {
        return new Schedule();
    }

    /**
     * Create an instance of {@link GetScheduleList }
     *
     */
    public GetScheduleList createGetScheduleList() {
        return new GetScheduleList();
    }

    /**
     * Create an instance of {@link ScheduleActiveResponse }
     *
     */
    public ScheduleActiveResponse createScheduleActiveResponse() {
        // Both flags are primitive and start false, so an unset response reads as inactive with no
        // exception.
        return new ScheduleActiveResponse();
    }

}
