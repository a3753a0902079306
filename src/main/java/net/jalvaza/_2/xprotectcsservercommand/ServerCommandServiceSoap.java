/*
 * Declares the Java contract for a SOAP service under the JAX-WS wrapped style. Each method maps
 * to one named operation with its own SOAP action. Its arguments travel inside the request bean
 * class named by @RequestWrapper, and its result comes back inside the bean named by
 * @ResponseWrapper. @WebParam element names, not Java parameter order, bind each argument, and the
 * javadoc @param lists do not follow the signature order. Most operations take a token string
 * first. The version and product queries, getVmoServicesList, login and logout do not. Void
 * operations still declare a response wrapper and lack @Oneway, so callers block until the reply.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "ServerCommandServiceSoap", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
@XmlSeeAlso({
    // Listing ObjectFactory makes the JAXB context built for this interface also cover the classes
    // that ObjectFactory creates. That lets the wrapper beans and the data types they carry, such
    // as ArrayOfGuid or TimeDuration, be marshalled even when no method signature names them
    // directly.
    ObjectFactory.class
})
public interface ServerCommandServiceSoap {

    /**
     * 
     * @return
     *     returns int
     */
    @WebMethod(operationName = "GetVersion", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetVersion")
    @WebResult(name = "GetVersionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetVersion", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetVersion")
    @ResponseWrapper(localName = "GetVersionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetVersionResponse")
    public int getVersion();

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "GetServerVersion", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetServerVersion")
    @WebResult(name = "GetServerVersionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetServerVersion", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetServerVersion")
    @ResponseWrapper(localName = "GetServerVersionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetServerVersionResponse")
    public String getServerVersion();

    /**
     * 
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ProductInfo
     */
    @WebMethod(operationName = "GetProductInfo", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetProductInfo")
    @WebResult(name = "GetProductInfoResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetProductInfo", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetProductInfo")
    @ResponseWrapper(localName = "GetProductInfoResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetProductInfoResponse")
    public ProductInfo getProductInfo();

    /**
     * 
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.SmartClientVersion
     */
    @WebMethod(operationName = "GetSmartClientVersion", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetSmartClientVersion")
    @WebResult(name = "GetSmartClientVersionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetSmartClientVersion", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetSmartClientVersion")
    @ResponseWrapper(localName = "GetSmartClientVersionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetSmartClientVersionResponse")
    public SmartClientVersion getSmartClientVersion();

    /**
     * 
     * @param major
     * @param minor
     * @param revision
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.SmartClientVersion
     */
    @WebMethod(operationName = "CheckSmartClientVersion", action = "http://jalvaza.net/2/XProtectCSServerCommand/CheckSmartClientVersion")
    @WebResult(name = "CheckSmartClientVersionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "CheckSmartClientVersion", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.CheckSmartClientVersion")
    @ResponseWrapper(localName = "CheckSmartClientVersionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.CheckSmartClientVersionResponse")
    public SmartClientVersion checkSmartClientVersion(
        @WebParam(name = "major", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        int major,
        @WebParam(name = "minor", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        int minor,
        @WebParam(name = "revision", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String revision);

    /**
     * 
     * @param currentToken
     * @param instanceId
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.LoginInfo
     */
    @WebMethod(operationName = "Login", action = "http://jalvaza.net/2/XProtectCSServerCommand/Login")
    @WebResult(name = "LoginResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "Login", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.Login")
    @ResponseWrapper(localName = "LoginResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.LoginResponse")
    public LoginInfo login(
        @WebParam(name = "instanceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String instanceId,
        @WebParam(name = "currentToken", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String currentToken);

    /**
     * 
     * @param currentToken
     * @param instanceId
     */
    @WebMethod(operationName = "Logout", action = "http://jalvaza.net/2/XProtectCSServerCommand/Logout")
    @RequestWrapper(localName = "Logout", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.Logout")
    @ResponseWrapper(localName = "LogoutResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.LogoutResponse")
    public void logout(
        @WebParam(name = "instanceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String instanceId,
        @WebParam(name = "currentToken", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String currentToken);

    /**
     * 
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.UserInfo
     */
    @WebMethod(operationName = "GetUserInfo", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetUserInfo")
    @WebResult(name = "GetUserInfoResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetUserInfo", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetUserInfo")
    @ResponseWrapper(localName = "GetUserInfoResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetUserInfoResponse")
    public UserInfo getUserInfo(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token);

    /**
     * 
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ConfigurationInfo
     */
    @WebMethod(operationName = "GetConfiguration", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetConfiguration")
    @WebResult(name = "GetConfigurationResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetConfiguration", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetConfiguration")
    @ResponseWrapper(localName = "GetConfigurationResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetConfigurationResponse")
    public ConfigurationInfo getConfiguration(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token);

    /**
     * 
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ArrayOfDeviceDisabledInfo
     */
    @WebMethod(operationName = "GetDevicesDisabled", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetDevicesDisabled")
    @WebResult(name = "GetDevicesDisabledResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetDevicesDisabled", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetDevicesDisabled")
    @ResponseWrapper(localName = "GetDevicesDisabledResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetDevicesDisabledResponse")
    public ArrayOfDeviceDisabledInfo getDevicesDisabled(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token);

    /**
     * 
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ArrayOfDictionaryEntry
     */
    @WebMethod(operationName = "GetVmoServicesList", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetVmoServicesList")
    @WebResult(name = "GetVmoServicesListResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetVmoServicesList", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetVmoServicesList")
    @ResponseWrapper(localName = "GetVmoServicesListResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetVmoServicesListResponse")
    public ArrayOfDictionaryEntry getVmoServicesList();

    /**
     * 
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ArrayOfViewGroupInfo
     */
    @WebMethod(operationName = "GetViewGroups", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetViewGroups")
    @WebResult(name = "GetViewGroupsResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetViewGroups", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetViewGroups")
    @ResponseWrapper(localName = "GetViewGroupsResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetViewGroupsResponse")
    public ArrayOfViewGroupInfo getViewGroups(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token);

    /**
     * 
     * @param token
     * @param viewGroupId
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ViewGroup
     */
    @WebMethod(operationName = "GetViewGroupData", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetViewGroupData")
    @WebResult(name = "GetViewGroupDataResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetViewGroupData", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetViewGroupData")
    @ResponseWrapper(localName = "GetViewGroupDataResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetViewGroupDataResponse")
    public ViewGroup getViewGroupData(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "viewGroupId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String viewGroupId);

    /**
     * 
     * @param viewGroupId
     * @param token
     * @param viewGroupdata
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.SetViewGroupDataResultType
     */
    @WebMethod(operationName = "SetViewGroupData", action = "http://jalvaza.net/2/XProtectCSServerCommand/SetViewGroupData")
    @WebResult(name = "SetViewGroupDataResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "SetViewGroupData", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetViewGroupData")
    @ResponseWrapper(localName = "SetViewGroupDataResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetViewGroupDataResponse")
    public SetViewGroupDataResultType setViewGroupData(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "viewGroupId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String viewGroupId,
        @WebParam(name = "viewGroupdata", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ViewGroupData viewGroupdata);

    /**
     * 
     * @param token
     * @param customSettingId
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.CustomSetting
     */
    @WebMethod(operationName = "GetCustomSettingDataGlobal", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetCustomSettingDataGlobal")
    @WebResult(name = "GetCustomSettingDataGlobalResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetCustomSettingDataGlobal", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetCustomSettingDataGlobal")
    @ResponseWrapper(localName = "GetCustomSettingDataGlobalResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetCustomSettingDataGlobalResponse")
    public CustomSetting getCustomSettingDataGlobal(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "customSettingId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String customSettingId);

    /**
     * 
     * @param token
     * @param customSettingId
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.CustomSetting
     */
    @WebMethod(operationName = "GetCustomSettingDataUser", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetCustomSettingDataUser")
    @WebResult(name = "GetCustomSettingDataUserResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetCustomSettingDataUser", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetCustomSettingDataUser")
    @ResponseWrapper(localName = "GetCustomSettingDataUserResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetCustomSettingDataUserResponse")
    public CustomSetting getCustomSettingDataUser(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "customSettingId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String customSettingId);

    /**
     * 
     * @param token
     * @param customSettingId
     * @param customSettingData
     * @param forceOverride
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.SetCustomSettingResultType
     */
    @WebMethod(operationName = "SetCustomSettingDataGlobal", action = "http://jalvaza.net/2/XProtectCSServerCommand/SetCustomSettingDataGlobal")
    @WebResult(name = "SetCustomSettingDataGlobalResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "SetCustomSettingDataGlobal", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetCustomSettingDataGlobal")
    @ResponseWrapper(localName = "SetCustomSettingDataGlobalResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetCustomSettingDataGlobalResponse")
    public SetCustomSettingResultType setCustomSettingDataGlobal(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "customSettingId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String customSettingId,
        @WebParam(name = "customSettingData", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        CustomSettingData customSettingData,
        @WebParam(name = "forceOverride", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        boolean forceOverride);

    /**
     * 
     * @param token
     * @param customSettingId
     * @param customSettingData
     * @param forceOverride
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.SetCustomSettingResultType
     */
    @WebMethod(operationName = "SetCustomSettingDataUser", action = "http://jalvaza.net/2/XProtectCSServerCommand/SetCustomSettingDataUser")
    @WebResult(name = "SetCustomSettingDataUserResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "SetCustomSettingDataUser", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetCustomSettingDataUser")
    @ResponseWrapper(localName = "SetCustomSettingDataUserResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetCustomSettingDataUserResponse")
    public SetCustomSettingResultType setCustomSettingDataUser(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "customSettingId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String customSettingId,
        @WebParam(name = "customSettingData", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        CustomSettingData customSettingData,
        @WebParam(name = "forceOverride", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        boolean forceOverride);

    /**
     * 
     * @param token
     * @param eventId
     */
    @WebMethod(operationName = "EventTrigger", action = "http://jalvaza.net/2/XProtectCSServerCommand/EventTrigger")
    @RequestWrapper(localName = "EventTrigger", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.EventTrigger")
    @ResponseWrapper(localName = "EventTriggerResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.EventTriggerResponse")
    public void eventTrigger(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "eventId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String eventId);

    /**
     * 
     * @param token
     * @param eventId
     * @param metadata
     */
    @WebMethod(operationName = "EventTriggerWithMetadata", action = "http://jalvaza.net/2/XProtectCSServerCommand/EventTriggerWithMetadata")
    @RequestWrapper(localName = "EventTriggerWithMetadata", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.EventTriggerWithMetadata")
    @ResponseWrapper(localName = "EventTriggerWithMetadataResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.EventTriggerWithMetadataResponse")
    public void eventTriggerWithMetadata(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "eventId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String eventId,
        @WebParam(name = "metadata", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfKeyValue metadata);

    /**
     * 
     * @param token
     * @param maxCountAfter
     * @param maxCountBefore
     * @param maxTimeBefore
     * @param maxTimeAfter
     * @param alertIds
     * @param centerTime
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ArrayOfAlertOccurrence
     */
    @WebMethod(operationName = "AlertsGetAroundWithSpan", action = "http://jalvaza.net/2/XProtectCSServerCommand/AlertsGetAroundWithSpan")
    @WebResult(name = "AlertsGetAroundWithSpanResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "AlertsGetAroundWithSpan", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.AlertsGetAroundWithSpan")
    @ResponseWrapper(localName = "AlertsGetAroundWithSpanResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.AlertsGetAroundWithSpanResponse")
    public ArrayOfAlertOccurrence alertsGetAroundWithSpan(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "alertIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfGuid alertIds,
        @WebParam(name = "centerTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar centerTime,
        @WebParam(name = "maxTimeBefore", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        TimeDuration maxTimeBefore,
        @WebParam(name = "maxCountBefore", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        int maxCountBefore,
        @WebParam(name = "maxTimeAfter", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        TimeDuration maxTimeAfter,
        @WebParam(name = "maxCountAfter", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        int maxCountAfter);

    /**
     * 
     * @param token
     * @param deviceId
     * @param matrixMonitorId
     */
    @WebMethod(operationName = "MatrixMonitorActivateCamera", action = "http://jalvaza.net/2/XProtectCSServerCommand/MatrixMonitorActivateCamera")
    @RequestWrapper(localName = "MatrixMonitorActivateCamera", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MatrixMonitorActivateCamera")
    @ResponseWrapper(localName = "MatrixMonitorActivateCameraResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MatrixMonitorActivateCameraResponse")
    public void matrixMonitorActivateCamera(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "matrixMonitorId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String matrixMonitorId,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String deviceId);

    /**
     * 
     * @param token
     * @param changesFrom
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ArrayOfChange
     */
    @WebMethod(operationName = "QueryChanges", action = "http://jalvaza.net/2/XProtectCSServerCommand/QueryChanges")
    @WebResult(name = "QueryChangesResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "QueryChanges", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.QueryChanges")
    @ResponseWrapper(localName = "QueryChangesResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.QueryChangesResponse")
    public ArrayOfChange queryChanges(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "changesFrom", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar changesFrom);

    /**
     * 
     * @param token
     * @param recorderId
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.RecorderInfo
     */
    @WebMethod(operationName = "QueryRecorderInfo", action = "http://jalvaza.net/2/XProtectCSServerCommand/QueryRecorderInfo")
    @WebResult(name = "QueryRecorderInfoResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "QueryRecorderInfo", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.QueryRecorderInfo")
    @ResponseWrapper(localName = "QueryRecorderInfoResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.QueryRecorderInfoResponse")
    public RecorderInfo queryRecorderInfo(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "recorderId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String recorderId);

    /**
     * 
     * @param live
     * @param token
     * @param deviceId
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.BookmarkReference
     */
    @WebMethod(operationName = "BookmarkGetNewReference", action = "http://jalvaza.net/2/XProtectCSServerCommand/BookmarkGetNewReference")
    @WebResult(name = "BookmarkGetNewReferenceResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkGetNewReference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkGetNewReference")
    @ResponseWrapper(localName = "BookmarkGetNewReferenceResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkGetNewReferenceResponse")
    public BookmarkReference bookmarkGetNewReference(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String deviceId,
        @WebParam(name = "live", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        boolean live);

    /**
     * 
     * @param token
     * @param deviceId
     * @param timeEnd
     * @param timeTrigged
     * @param reference
     * @param description
     * @param timeBegin
     * @param header
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.Bookmark
     */
    @WebMethod(operationName = "BookmarkCreate", action = "http://jalvaza.net/2/XProtectCSServerCommand/BookmarkCreate")
    @WebResult(name = "BookmarkCreateResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkCreate", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkCreate")
    @ResponseWrapper(localName = "BookmarkCreateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkCreateResponse")
    public Bookmark bookmarkCreate(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String deviceId,
        @WebParam(name = "timeBegin", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeBegin,
        @WebParam(name = "timeTrigged", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeTrigged,
        @WebParam(name = "timeEnd", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeEnd,
        @WebParam(name = "reference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String reference,
        @WebParam(name = "header", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String header,
        @WebParam(name = "description", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String description);

    /**
     * 
     * @param bookmarkId
     * @param token
     * @param deviceId
     * @param timeEnd
     * @param timeTrigged
     * @param reference
     * @param description
     * @param timeBegin
     * @param header
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.Bookmark
     */
    @WebMethod(operationName = "BookmarkUpdate", action = "http://jalvaza.net/2/XProtectCSServerCommand/BookmarkUpdate")
    @WebResult(name = "BookmarkUpdateResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkUpdate", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkUpdate")
    @ResponseWrapper(localName = "BookmarkUpdateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkUpdateResponse")
    public Bookmark bookmarkUpdate(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "bookmarkId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String bookmarkId,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String deviceId,
        @WebParam(name = "timeBegin", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeBegin,
        @WebParam(name = "timeTrigged", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeTrigged,
        @WebParam(name = "timeEnd", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeEnd,
        @WebParam(name = "reference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String reference,
        @WebParam(name = "header", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String header,
        @WebParam(name = "description", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String description);

    /**
     * 
     * @param token
     * @param bookmarkId
     */
    @WebMethod(operationName = "BookmarkDelete", action = "http://jalvaza.net/2/XProtectCSServerCommand/BookmarkDelete")
    @RequestWrapper(localName = "BookmarkDelete", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkDelete")
    @ResponseWrapper(localName = "BookmarkDeleteResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkDeleteResponse")
    public void bookmarkDelete(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "bookmarkId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String bookmarkId);

    /**
     * 
     * @param token
     * @param bookmarkId
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.Bookmark
     */
    @WebMethod(operationName = "BookmarkGet", action = "http://jalvaza.net/2/XProtectCSServerCommand/BookmarkGet")
    @WebResult(name = "BookmarkGetResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkGet", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkGet")
    @ResponseWrapper(localName = "BookmarkGetResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkGetResponse")
    public Bookmark bookmarkGet(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "bookmarkId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String bookmarkId);

    /**
     * 
     * @param token
     * @param deviceTypes
     * @param countLimit
     * @param optSearchStr
     * @param timeLimit
     * @param optDeviceIds
     * @param time
     * @param optUsers
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ArrayOfBookmark
     */
    @WebMethod(operationName = "BookmarkSearchTime", action = "http://jalvaza.net/2/XProtectCSServerCommand/BookmarkSearchTime")
    @WebResult(name = "BookmarkSearchTimeResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkSearchTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkSearchTime")
    @ResponseWrapper(localName = "BookmarkSearchTimeResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkSearchTimeResponse")
    public ArrayOfBookmark bookmarkSearchTime(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "time", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar time,
        @WebParam(name = "timeLimit", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        TimeDuration timeLimit,
        @WebParam(name = "countLimit", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        int countLimit,
        @WebParam(name = "deviceTypes", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfMediaDeviceType deviceTypes,
        @WebParam(name = "optDeviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfGuid optDeviceIds,
        @WebParam(name = "optUsers", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfString optUsers,
        @WebParam(name = "optSearchStr", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String optSearchStr);

    /**
     * 
     * @param token
     * @param deviceTypes
     * @param countLimit
     * @param optSearchStr
     * @param timeLimit
     * @param fromBookmarkId
     * @param optDeviceIds
     * @param optUsers
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ArrayOfBookmark
     */
    @WebMethod(operationName = "BookmarkSearchFromBookmark", action = "http://jalvaza.net/2/XProtectCSServerCommand/BookmarkSearchFromBookmark")
    @WebResult(name = "BookmarkSearchFromBookmarkResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkSearchFromBookmark", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkSearchFromBookmark")
    @ResponseWrapper(localName = "BookmarkSearchFromBookmarkResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkSearchFromBookmarkResponse")
    public ArrayOfBookmark bookmarkSearchFromBookmark(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "fromBookmarkId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String fromBookmarkId,
        @WebParam(name = "timeLimit", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        TimeDuration timeLimit,
        @WebParam(name = "countLimit", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        int countLimit,
        @WebParam(name = "deviceTypes", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfMediaDeviceType deviceTypes,
        @WebParam(name = "optDeviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfGuid optDeviceIds,
        @WebParam(name = "optUsers", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfString optUsers,
        @WebParam(name = "optSearchStr", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String optSearchStr);

    /**
     * 
     * @param live
     * @param token
     * @param deviceIds
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.MarkedDataReference
     */
    @WebMethod(operationName = "MarkedDataGetNewReference", action = "http://jalvaza.net/2/XProtectCSServerCommand/MarkedDataGetNewReference")
    @WebResult(name = "MarkedDataGetNewReferenceResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataGetNewReference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataGetNewReference")
    @ResponseWrapper(localName = "MarkedDataGetNewReferenceResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataGetNewReferenceResponse")
    public MarkedDataReference markedDataGetNewReference(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfGuid deviceIds,
        @WebParam(name = "live", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        boolean live);

    /**
     * 
     * @param retentionExpire
     * @param description
     * @param timeTag
     * @param timeStart
     * @param reference
     * @param deviceIds
     * @param markedDataId
     * @param timeEnd
     * @param header
     * @param markedDataType
     * @param token
     * @param useRetention
     * @param retentionOption
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.MarkedDataResult
     */
    @WebMethod(operationName = "MarkedDataCreate", action = "http://jalvaza.net/2/XProtectCSServerCommand/MarkedDataCreate")
    @WebResult(name = "MarkedDataCreateResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataCreate", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataCreate")
    @ResponseWrapper(localName = "MarkedDataCreateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataCreateResponse")
    public MarkedDataResult markedDataCreate(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "markedDataId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String markedDataId,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfGuid deviceIds,
        @WebParam(name = "timeStart", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeStart,
        @WebParam(name = "timeTag", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeTag,
        @WebParam(name = "timeEnd", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeEnd,
        @WebParam(name = "reference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String reference,
        @WebParam(name = "header", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String header,
        @WebParam(name = "description", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String description,
        @WebParam(name = "markedDataType", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        int markedDataType,
        @WebParam(name = "useRetention", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        boolean useRetention,
        @WebParam(name = "retentionExpire", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar retentionExpire,
        @WebParam(name = "retentionOption", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        RetentionOption retentionOption);

    /**
     * 
     * @param retentionExpire
     * @param description
     * @param timeTag
     * @param timeStart
     * @param reference
     * @param deviceIds
     * @param markedDataId
     * @param timeEnd
     * @param header
     * @param markedDataType
     * @param token
     * @param useRetention
     * @param retentionOption
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.MarkedDataResult
     */
    @WebMethod(operationName = "MarkedDataUpdate", action = "http://jalvaza.net/2/XProtectCSServerCommand/MarkedDataUpdate")
    @WebResult(name = "MarkedDataUpdateResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataUpdate", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataUpdate")
    @ResponseWrapper(localName = "MarkedDataUpdateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataUpdateResponse")
    public MarkedDataResult markedDataUpdate(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "markedDataId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String markedDataId,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfGuid deviceIds,
        @WebParam(name = "timeStart", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeStart,
        @WebParam(name = "timeTag", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeTag,
        @WebParam(name = "timeEnd", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar timeEnd,
        @WebParam(name = "reference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String reference,
        @WebParam(name = "header", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String header,
        @WebParam(name = "description", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String description,
        @WebParam(name = "markedDataType", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        int markedDataType,
        @WebParam(name = "useRetention", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        boolean useRetention,
        @WebParam(name = "retentionExpire", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar retentionExpire,
        @WebParam(name = "retentionOption", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        RetentionOption retentionOption);

    /**
     * 
     * @param token
     * @param markedDataIds
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ArrayOfMarkedDataResult
     */
    @WebMethod(operationName = "MarkedDataDelete", action = "http://jalvaza.net/2/XProtectCSServerCommand/MarkedDataDelete")
    @WebResult(name = "MarkedDataDeleteResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataDelete", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataDelete")
    @ResponseWrapper(localName = "MarkedDataDeleteResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataDeleteResponse")
    public ArrayOfMarkedDataResult markedDataDelete(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "markedDataIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfGuid markedDataIds);

    /**
     * 
     * @param token
     * @param markedDataId
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.MarkedData
     */
    @WebMethod(operationName = "MarkedDataGet", action = "http://jalvaza.net/2/XProtectCSServerCommand/MarkedDataGet")
    @WebResult(name = "MarkedDataGetResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataGet", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataGet")
    @ResponseWrapper(localName = "MarkedDataGetResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataGetResponse")
    public MarkedData markedDataGet(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "markedDataId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String markedDataId);

    /**
     * 
     * @param retentionExpireFrom
     * @param createdToTime
     * @param markedDataFromTime
     * @param tagTimeToTime
     * @param pageIndex
     * @param users
     * @param token
     * @param retentionExpireTo
     * @param tagTimeFromTime
     * @param markedDataToTime
     * @param createdFromTime
     * @param deviceIds
     * @param sortAscending
     * @param pageSize
     * @param sortOrder
     * @param searchText
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ArrayOfMarkedData
     */
    @WebMethod(operationName = "MarkedDataSearch", action = "http://jalvaza.net/2/XProtectCSServerCommand/MarkedDataSearch")
    @WebResult(name = "MarkedDataSearchResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataSearch", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataSearch")
    @ResponseWrapper(localName = "MarkedDataSearchResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataSearchResponse")
    public ArrayOfMarkedData markedDataSearch(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfGuid deviceIds,
        @WebParam(name = "searchText", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String searchText,
        @WebParam(name = "users", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        ArrayOfString users,
        @WebParam(name = "createdFromTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar createdFromTime,
        @WebParam(name = "createdToTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar createdToTime,
        @WebParam(name = "markedDataFromTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar markedDataFromTime,
        @WebParam(name = "markedDataToTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar markedDataToTime,
        @WebParam(name = "tagTimeFromTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar tagTimeFromTime,
        @WebParam(name = "tagTimeToTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar tagTimeToTime,
        @WebParam(name = "retentionExpireFrom", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar retentionExpireFrom,
        @WebParam(name = "retentionExpireTo", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        XMLGregorianCalendar retentionExpireTo,
        @WebParam(name = "pageIndex", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        int pageIndex,
        @WebParam(name = "pageSize", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        int pageSize,
        @WebParam(name = "sortOrder", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        SortOrderOption sortOrder,
        @WebParam(name = "sortAscending", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        boolean sortAscending);

    /**
     * 
     * @param token
     * @param withSetting
     * @return
     *     returns net.jalvaza._2.xprotectcsservercommand.ClientProfile
     */
    @WebMethod(operationName = "GetClientProfile", action = "http://jalvaza.net/2/XProtectCSServerCommand/GetClientProfile")
    @WebResult(name = "GetClientProfileResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetClientProfile", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetClientProfile")
    @ResponseWrapper(localName = "GetClientProfileResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetClientProfileResponse")
    public ClientProfile getClientProfile(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        String token,
        @WebParam(name = "withSetting", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
        boolean withSetting);

}
