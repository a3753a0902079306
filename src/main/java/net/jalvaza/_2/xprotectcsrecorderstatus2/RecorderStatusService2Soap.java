package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", name = "RecorderStatusService2Soap")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB add that factory's registered classes and element
    // declarations to the context it builds for this interface. Types that no method signature
    // names directly can then still be bound when they appear in a message.
    ObjectFactory.class
})
public interface RecorderStatusService2Soap {


    /**
     * 
     * @return
     *     returns int
     */
    @WebMethod(operationName = "GetVersion", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/GetVersion")
    @WebResult(name = "GetVersionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "GetVersion", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetVersion")
    @ResponseWrapper(localName = "GetVersionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetVersionResponse")
    public int getVersion();

    /**
     * 
     * @param token
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "StartStatusSession", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/StartStatusSession")
    @WebResult(name = "StartStatusSessionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "StartStatusSession", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.StartStatusSession")
    @ResponseWrapper(localName = "StartStatusSessionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.StartStatusSessionResponse")
    public String startStatusSession(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token);

    /**
     * 
     * @param token
     * @param statusSessionId
     */
    @WebMethod(operationName = "StopStatusSession", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/StopStatusSession")
    @RequestWrapper(localName = "StopStatusSession", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.StopStatusSession")
    @ResponseWrapper(localName = "StopStatusSessionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.StopStatusSessionResponse")
    public void stopStatusSession(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "statusSessionId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String statusSessionId);

    /**
     * 
     * @param token
     * @param statusSessionId
     * @param eventIds
     */
    @WebMethod(operationName = "SubscribeEventStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/SubscribeEventStatus")
    @RequestWrapper(localName = "SubscribeEventStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.SubscribeEventStatus")
    @ResponseWrapper(localName = "SubscribeEventStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.SubscribeEventStatusResponse")
    public void subscribeEventStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "statusSessionId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String statusSessionId,
        @WebParam(name = "eventIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        ArrayOfGuid eventIds);

    /**
     * 
     * @param token
     * @param statusSessionId
     * @param deviceIds
     */
    @WebMethod(operationName = "SubscribeDeviceStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/SubscribeDeviceStatus")
    @RequestWrapper(localName = "SubscribeDeviceStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.SubscribeDeviceStatus")
    @ResponseWrapper(localName = "SubscribeDeviceStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.SubscribeDeviceStatusResponse")
    public void subscribeDeviceStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "statusSessionId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String statusSessionId,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        ArrayOfGuid deviceIds);

    /**
     * 
     * @param token
     * @param statusSessionId
     * @param hardwareIds
     */
    @WebMethod(operationName = "SubscribeHardwareStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/SubscribeHardwareStatus")
    @RequestWrapper(localName = "SubscribeHardwareStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.SubscribeHardwareStatus")
    @ResponseWrapper(localName = "SubscribeHardwareStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.SubscribeHardwareStatusResponse")
    public void subscribeHardwareStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "statusSessionId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String statusSessionId,
        @WebParam(name = "hardwareIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        ArrayOfGuid hardwareIds);

    /**
     * 
     * @param token
     * @param statusSessionId
     * @param subscribe
     */
    @WebMethod(operationName = "SubscribeConfigurationStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/SubscribeConfigurationStatus")
    @RequestWrapper(localName = "SubscribeConfigurationStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.SubscribeConfigurationStatus")
    @ResponseWrapper(localName = "SubscribeConfigurationStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.SubscribeConfigurationStatusResponse")
    public void subscribeConfigurationStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "statusSessionId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String statusSessionId,
        @WebParam(name = "subscribe", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        boolean subscribe);

    /**
     * 
     * @param token
     * @param statusSessionId
     * @param millisecondsTimeout
     * @return
     *     returns net.jalvaza._2.xprotectcsrecorderstatus2.Status
     */
    @WebMethod(operationName = "GetStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/GetStatus")
    @WebResult(name = "GetStatusResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "GetStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetStatus")
    @ResponseWrapper(localName = "GetStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetStatusResponse")
    public Status getStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "statusSessionId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String statusSessionId,
        @WebParam(name = "millisecondsTimeout", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        int millisecondsTimeout);

    /**
     * 
     * @param token
     * @param deviceIds
     * @return
     *     returns net.jalvaza._2.xprotectcsrecorderstatus2.Status
     */
    @WebMethod(operationName = "GetCurrentDeviceStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/GetCurrentDeviceStatus")
    @WebResult(name = "GetCurrentDeviceStatusResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "GetCurrentDeviceStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetCurrentDeviceStatus")
    @ResponseWrapper(localName = "GetCurrentDeviceStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetCurrentDeviceStatusResponse")
    public Status getCurrentDeviceStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        ArrayOfGuid deviceIds);

    /**
     * 
     * @param token
     * @param hardwareIds
     * @return
     *     returns net.jalvaza._2.xprotectcsrecorderstatus2.Status
     */
    @WebMethod(operationName = "GetCurrentHardwareStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/GetCurrentHardwareStatus")
    @WebResult(name = "GetCurrentHardwareStatusResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "GetCurrentHardwareStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetCurrentHardwareStatus")
    @ResponseWrapper(localName = "GetCurrentHardwareStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetCurrentHardwareStatusResponse")
    public Status getCurrentHardwareStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "hardwareIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        ArrayOfGuid hardwareIds);

    /**
     * 
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsrecorderstatus2.AttachAndConnectionState
     */
    @WebMethod(operationName = "GetRecorderStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/GetRecorderStatus")
    @WebResult(name = "GetRecorderStatusResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "GetRecorderStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetRecorderStatus")
    @ResponseWrapper(localName = "GetRecorderStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetRecorderStatusResponse")
    public AttachAndConnectionState getRecorderStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token);

    /**
     * 
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsrecorderstatus2.ArrayOfStorageStatus
     */
    @WebMethod(operationName = "GetRecordingStorageStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/GetRecordingStorageStatus")
    @WebResult(name = "GetRecordingStorageStatusResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "GetRecordingStorageStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetRecordingStorageStatus")
    @ResponseWrapper(localName = "GetRecordingStorageStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetRecordingStorageStatusResponse")
    public ArrayOfStorageStatus getRecordingStorageStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token);

    /**
     * 
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsrecorderstatus2.ArrayOfStorageStatus
     */
    @WebMethod(operationName = "GetArchiveStorageStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/GetArchiveStorageStatus")
    @WebResult(name = "GetArchiveStorageStatusResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "GetArchiveStorageStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetArchiveStorageStatus")
    @ResponseWrapper(localName = "GetArchiveStorageStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetArchiveStorageStatusResponse")
    public ArrayOfStorageStatus getArchiveStorageStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token);

    /**
     * 
     * @param token
     * @param deviceIds
     * @return
     *     returns net.jalvaza._2.xprotectcsrecorderstatus2.ArrayOfVideoDeviceStatistics
     */
    @WebMethod(operationName = "GetVideoDeviceStatistics", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/GetVideoDeviceStatistics")
    @WebResult(name = "GetVideoDeviceStatisticsResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "GetVideoDeviceStatistics", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetVideoDeviceStatistics")
    @ResponseWrapper(localName = "GetVideoDeviceStatisticsResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetVideoDeviceStatisticsResponse")
    public ArrayOfVideoDeviceStatistics getVideoDeviceStatistics(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        ArrayOfGuid deviceIds);

    /**
     * 
     * @param token
     * @param deviceIds
     * @return
     *     returns net.jalvaza._2.xprotectcsrecorderstatus2.ArrayOfAudioDeviceStatistics
     */
    @WebMethod(operationName = "GetAudioDeviceStatistics", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/GetAudioDeviceStatistics")
    @WebResult(name = "GetAudioDeviceStatisticsResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "GetAudioDeviceStatistics", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetAudioDeviceStatistics")
    @ResponseWrapper(localName = "GetAudioDeviceStatisticsResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetAudioDeviceStatisticsResponse")
    public ArrayOfAudioDeviceStatistics getAudioDeviceStatistics(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        ArrayOfGuid deviceIds);

    /**
     * 
     * @param token
     * @param deviceIds
     * @return
     *     returns net.jalvaza._2.xprotectcsrecorderstatus2.ArrayOfMetadataDeviceStatistics
     */
    @WebMethod(operationName = "GetMetadataDeviceStatistics", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/GetMetadataDeviceStatistics")
    @WebResult(name = "GetMetadataDeviceStatisticsResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "GetMetadataDeviceStatistics", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetMetadataDeviceStatistics")
    @ResponseWrapper(localName = "GetMetadataDeviceStatisticsResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetMetadataDeviceStatisticsResponse")
    public ArrayOfMetadataDeviceStatistics getMetadataDeviceStatistics(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        ArrayOfGuid deviceIds);

}
