package com.dortedex.vapix.ws.doorcontrol;

import com.dortedex.vapix.ws.config.ConfigurationInfo;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.Duration;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Web service containing management methods for auxiliary devices such as door
 * controllers and access points. This service provides the ability to configure
 * and manage access points and their functions; add exclusion lists, area
 * limitations, in-/out causes and push-pull functionality.&#xA;You can also
 * control auxiliary devices such as buttons and relay functionality. You may
 * also send instructions to the door controller that for example redirects
 * everything to entry mode, which means that everybody gets access. Card
 * control and PIN control is not supported
 * 
 * 
 */
@WebService(name = "AxisDoorControlPort", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
@XmlSeeAlso({ com.dortedex.vapix.ws.config.ObjectFactory.class,
		ObjectFactory.class, org.pellatec.ver10.pacs.ObjectFactory.class })
public interface AxisDoorControlPort {

	/**
	 * Because of a limit in the amount of data returned at the same time, this
	 * operation must be called repeated times in order to download the entire
	 * list one "page" at a time.&#xA;&#xA;The first time the user sends in
	 * empty strings (or no <StartReference> tag at all) in order to ask for the
	 * first page with <Limit> number of <DoorConfiguration> tags.&#xA;If
	 * <NextStartReference> tag comes back in the reply, there are more pages to
	 * download. A string identifying the position in the list is returned in
	 * this tag. Note: this string is in no way readable by a human but rather
	 * only a suggestion of how a unit might implement this behaviour.&#xA;&#xA;
	 * While there is more data to download (as indicated by
	 * <NextStartReference>), <StartReference> must be set to the
	 * <NextStartReference> returned in the previous result.
	 * 
	 * @param limit
	 * @param startReference
	 * @param nextStartReference
	 * @param doorConfiguration
	 */
	@RequestWrapper(localName = "GetDoorConfigurationList", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorConfigurationList")
	@ResponseWrapper(localName = "GetDoorConfigurationListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorConfigurationListResponse")
	@WebMethod(operationName = "GetDoorConfigurationList", action = "http://www.dortedex.com/vapix/ws/DoorControl/GetDoorConfigurationList")
	public void getDoorConfigurationList(
			@WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") Integer limit,
			@WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") String startReference,
			@WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", mode = WebParam.Mode.OUT) Holder<String> nextStartReference,
			@WebParam(name = "DoorConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", mode = WebParam.Mode.OUT) Holder<List<DoorConfiguration>> doorConfiguration);

	/**
	 * Returns the door configuration for one or more doors. Obsolete, use
	 * GetDoor().&#xA;&#xA;If the input <Token> refers to a non-existing door, a
	 * <ter:InvalidArgVal> fault will be returned
	 * 
	 * @param token
	 * @return returns others providing the door configuration
	 */
	@RequestWrapper(localName = "GetDoorConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorConfiguration")
	@ResponseWrapper(localName = "GetDoorConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorConfigurationResponse")
	@WebMethod(operationName = "GetDoorConfiguration", action = "http://www.dortedex.com/vapix/ws/DoorControl/GetDoorConfiguration")
	@WebResult(name = "DoorConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
	public List<DoorConfiguration> getDoorConfiguration(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<String> token);

	/**
	 * Adds a new or updates an already existing door configuration. Obsolete,
	 * use SetDoor().&#xA;&#xA;If <token> is empty, a new door configuration
	 * will be created. If <token> refers to a non-existing door, a
	 * <ter:InvalidArgVal> fault will be returned. If the door configuration
	 * contains a reader that already exists as a child to another door,
	 * <ter:ReferencedByElementFault> fault will be returned.
	 * 
	 * @param doorConfiguration
	 * @return returns a list of tokens uniquely identifying the door(s)
	 */
	@RequestWrapper(localName = "SetDoorConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.SetDoorConfiguration")
	@ResponseWrapper(localName = "SetDoorConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.SetDoorConfigurationResponse")
	@WebMethod(operationName = "SetDoorConfiguration", action = "http://www.dortedex.com/vapix/ws/DoorControl/SetDoorConfiguration")
	@WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
	public List<String> setDoorConfiguration(
			@WebParam(name = "DoorConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<DoorConfiguration> doorConfiguration);

	/**
	 * Removes a door configuration. Obsolete, use RemoveDoor().&#xA;&#xA;If
	 * <Token> refers to a non-existing door, a <ter:InvalidArgVal> fault will be
	 * returned. If a reader is part of the door configuration and it is being
	 * used as a <userreadertoken> in any door config, <ter:ReferencedByElement>
	 * fault will be returned
	 * 
	 * @param token
	 */
	@RequestWrapper(localName = "RemoveDoorConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.RemoveDoorConfiguration")
	@ResponseWrapper(localName = "RemoveDoorConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.RemoveDoorConfigurationResponse")
	@WebMethod(operationName = "RemoveDoorConfiguration", action = "http://www.dortedex.com/vapix/ws/DoorControl/RemoveDoorConfiguration")
	public void removeDoorConfiguration(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<String> token);

	/**
	 * This operation returns information a list for the configurations
	 * available.&#xA;&#xA;If the input <Token> refers to a non-existing door,
	 * a <ter:InvalidArgVal> fault will be returned. An empty token will wield a
	 * list of all configurations available for all the doors
	 * 
	 * @param token
	 * @return returns a list of door configuration informations
	 */
	@RequestWrapper(localName = "GetDoorConfigurationInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorConfigurationInfo")
	@ResponseWrapper(localName = "GetDoorConfigurationInfoResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorConfigurationInfoResponse")
	@WebMethod(operationName = "GetDoorConfigurationInfo", action = "http://www.dortedex.com/vapix/ws/DoorControl/GetDoorConfigurationInfo")
	@WebResult(name = "ConfigurationInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
	public List<ConfigurationInfo> getDoorConfigurationInfo(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") String token);

	/**
	 * Adds a new or updates an already existing door schedule configuration
	 * 
	 * @param doorScheduleConfiguration
	 * @return returns a list of tokens uniquely identifying the schedule
	 *         configuration
	 */
	@RequestWrapper(localName = "SetDoorScheduleConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.SetDoorScheduleConfiguration")
	@ResponseWrapper(localName = "SetDoorScheduleConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.SetDoorScheduleConfigurationResponse")
	@WebMethod(operationName = "SetDoorScheduleConfiguration", action = "http://www.dortedex.com/vapix/ws/DoorControl/SetDoorScheduleConfiguration")
	@WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
	public List<String> setDoorScheduleConfiguration(
			@WebParam(name = "DoorScheduleConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<DoorScheduleConfiguration> doorScheduleConfiguration);

	/**
	 * Because of a limit in the amount of data returned at the same time, this
	 * operation must be called repeated times in order to download the entire
	 * list one "page" at a time.&#xA;&#xA;The first time the user sends in
	 * empty strings (or no <StartReference> tag at all) in order to ask for the
	 * first page with <Limit> number of <DoorScheduleConfiguration> tags.&#xA;
	 * If <NextStartReference> tag comes back in the reply, there are more pages
	 * to download. A string identifying the position in the list is returned in
	 * this tag. Note: this string is in no way readable by a human but rather
	 * only a suggestion of how a unit might implement this behaviour.&#xA;&#xA;
	 * While there is more data to download (as indicated by
	 * <NextStartReference>), <StartReference> must be set to the
	 * <NextStartReference> returned in the previous result.
	 * 
	 * @param limit
	 * @param startReference
	 * @param nextStartReference
	 * @param doorScheduleConfiguration
	 */
	@RequestWrapper(localName = "GetDoorScheduleConfigurationList", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorScheduleConfigurationList")
	@ResponseWrapper(localName = "GetDoorScheduleConfigurationListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorScheduleConfigurationListResponse")
	@WebMethod(operationName = "GetDoorScheduleConfigurationList", action = "http://www.dortedex.com/vapix/ws/DoorControl/GetDoorScheduleConfigurationList")
	public void getDoorScheduleConfigurationList(
			@WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") Integer limit,
			@WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") String startReference,
			@WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", mode = WebParam.Mode.OUT) Holder<String> nextStartReference,
			@WebParam(name = "DoorScheduleConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", mode = WebParam.Mode.OUT) Holder<List<DoorScheduleConfiguration>> doorScheduleConfiguration);

	/**
	 * This operation returns a list of the available schedule
	 * configurations.&#xA; I.e.&#xA; The schedules are stored and can be added
	 * to Rx:Door managing applications however only one schedule can be selected
	 * as active at one time.&#xA;&#xA;If the input <Token> refers to a
	 * non-existing schedule, a <ter:InvalidArgVal> fault will be returned
	 * 
	 * @param token
	 * @return returns a list of DoorScheduleConfiguration
	 */
	@RequestWrapper(localName = "GetDoorScheduleConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorScheduleConfiguration")
	@ResponseWrapper(localName = "GetDoorScheduleConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorScheduleConfigurationResponse")
	@WebMethod(operationName = "GetDoorScheduleConfiguration", action = "http://www.dortedex.com/vapix/ws/DoorControl/GetDoorScheduleConfiguration")
	@WebResult(name = "DoorScheduleConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
	public List<DoorScheduleConfiguration> getDoorScheduleConfiguration(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<String> token);

	/**
	 * Removes a schedule configuration.&#xA;&#xA;If <Token> refers to a
	 * non-existing schedule, a <ter:InvalidArgVal> fault will be returned
	 * 
	 * @param token
	 */
	@RequestWrapper(localName = "RemoveDoorScheduleConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.RemoveDoorScheduleConfiguration")
	@ResponseWrapper(localName = "RemoveDoorScheduleConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.RemoveDoorScheduleConfigurationResponse")
	@WebMethod(operationName = "RemoveDoorScheduleConfiguration", action = "http://www.dortedex.com/vapix/ws/DoorControl/RemoveDoorScheduleConfiguration")
	public void removeDoorScheduleConfiguration(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<String> token);

	/**
	 * This operation allows you to give access to a door without requiring a
	 * user to use a card, pin or any of the other authentication methods before
	 * opening the door. The action is allowed as long as the referred door is
	 * unlocked.&#xA;Examples for usage is for Entry A firealarm has been
	 * activated which causes the system to unlock all doors and exit readers and
	 * the front desk wants to offer access even though situations would be
	 * normal. This also applies to the readers and exit readers (OUT readerToken
	 * and a IN exitReaderToken).&#xA;Get PIN-code. Mainly used when
	 * recognizable data is received from the data carrier but no access is
	 * granted (yet).&#xA;Connector hooked to a
	 * input/output connection unlocks the door, however without any non-locked
	 * off extra input/output condition also flag the "door open too long" =
	 * true&#xA;Bus gets access and has a identifying reader that comes with a pre
	 * alarm buzzer.&#xA;Auxiliary trigger for granting access is invoked which
	 * results in the door being unlocked&#xA;&#xA;<AccessTime> indicates the
	 * time window for which the authorized person shall make the passage. If
	 * exceeded, the Rx:DoorModeAccessTimeout event is published.<OpenTooLongTime>
	 * indicates the durance from when the door is passable and until it should
	 * have been closed. If exceeded, the Rx:DoorModeOpenTooLong event is
	 * published.&#xA;<PreAlarmTime> tells when the pre-alarm handling shall
	 * start. If exceeded, the Rx:DoorModeDoorPreAlarm event is
	 * published.&#xA;This is normally half the value of <AccessTime>.&#xA;
	 * Example: If <AccessTime is set to 10 seconds, <PreAlarmTime> is initiated
	 * with 5 s &#xA;remaining, etc.&#xA;If these parameters are not applicable,
	 * which might be the case if this command is received when door status
	 * changes to open, the parameters may be set to null, or absence of these
	 * parameters when fault is received, this parameter information must be
	 * retrieved. However, if these parameter are available and not set up, they
	 * must be set accordingly.&#xA;The
	 * ordered time is valid from the time the message arrives to the Rx:Door
	 * managed application or unit.&#xA;&#xA;If the input <Token> refers to a
	 * non-existing door, a <ter:InvalidArgVal> fault will be returned
	 * 
	 * @param token
	 * @param useExtendedTime
	 * @param accessTime
	 * @param openTooLongTime
	 * @param preAlarmTime
	 * @param extension
	 */
	@RequestWrapper(localName = "AccessDoorWithoutUnlock", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.AccessDoorWithoutUnlock")
	@ResponseWrapper(localName = "AccessDoorWithoutUnlockResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.AccessDoorWithoutUnlockResponse")
	@WebMethod(operationName = "AccessDoorWithoutUnlock", action = "http://www.dortedex.com/vapix/ws/DoorControl/AccessDoorWithoutUnlock")
	public void accessDoorWithoutUnlock(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") String token,
			@WebParam(name = "UseExtendedTime", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") Boolean useExtendedTime,
			@WebParam(name = "AccessTime", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") Duration accessTime,
			@WebParam(name = "OpenTooLongTime", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") Duration openTooLongTime,
			@WebParam(name = "PreAlarmTime", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") Duration preAlarmTime,
			@WebParam(name = "Extension", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") AccessDoorWithoutUnlockExtension extension);

	/**
	 * Add a new or updates an already existing door configuration.&#xA;&#xA;Axis
	 * Parameters:&#xA;Name: This shall be used as a friendly name for the door
	 * configuration. This name has no other function.&#xA;Description: This is
	 * a free text, also useless/optional for internal use&#xA;&#xA;If
	 * <DoorData> is of the type AxisDoorExtension and <uuid> is empty, a new
	 * door configuration will be created.&#xA;&#xA;If <uuid> refers to a
	 * non-existing door, a <ter:InvalidArgVal> fault will be returned. If the
	 * door configuration contains a reader that already exists as a child to
	 * another door, <ter:ReferencedByElementFault> fault will be returned
	 * 
	 * @param door
	 * @return returns a list of tokens uniquely identifying the door
	 */
	@RequestWrapper(localName = "SetDoor", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.SetDoor")
	@ResponseWrapper(localName = "SetDoorResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.SetDoorResponse")
	@WebMethod(operationName = "SetDoor", action = "http://www.dortedex.com/vapix/ws/DoorControl/SetDoor")
	@WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
	public List<String> setDoor(
			@WebParam(name = "Door", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<Door> door);

	/**
	 * Use this operation to get a list of all the available doors. All
	 * configuration related information is handled by the targeted doors. If a
	 * configuration is deleted, that also affects door settings. You may thus
	 * need to update all doors that have this configuration associated to
	 * it.&#xA;&#xA;Because of a limit in the amount of data returned at the
	 * same time, this operation must be called repeated times in order to
	 * download the entire list one "page" at a time.&#xA;&#xA;The first time
	 * the user sends in empty strings (or no <StartReference> tag at all) in
	 * order to ask for the first page with <Limit> (Min 0, default 10) number of
	 * <Doors> tags.&#xA;If <NextStartReference> tag comes back in the reply,
	 * there are more pages to download. A string identifying the position in the
	 * list is returned in this tag. Note: this string is in no way readable by a
	 * human but rather only a suggestion of how a unit might implement this
	 * behaviour.&#xA;&#xA;While there is more data to download (as indicated by
	 * <NextStartReference>), <StartReference> must be set to the
	 * <NextStartReference> returned in the previous result
	 * 
	 * @param limit
	 * @param startReference
	 * @param nextStartReference
	 * @param door
	 */
	@RequestWrapper(localName = "GetDoorList", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorList")
	@ResponseWrapper(localName = "GetDoorListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorListResponse")
	@WebMethod(operationName = "GetDoorList", action = "http://www.dortedex.com/vapix/ws/DoorControl/GetDoorList")
	public void getDoorList(
			@WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") Integer limit,
			@WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") String startReference,
			@WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", mode = WebParam.Mode.OUT) Holder<String> nextStartReference,
			@WebParam(name = "Door", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", mode = WebParam.Mode.OUT) Holder<List<Door>> door);

	/**
	 * Get information for one or more doors. All configuration related
	 * information is handled by the targeted doors. If a configuration is
	 * deleted, that also affects door settings. You may thus need to update all
	 * doors that have this configuration associated to it.&#xA;&#xA;If the
	 * input <token> refers to a non-existing door, a <ter:InvalidArgVal> fault
	 * will be returned
	 * 
	 * @param token
	 * @return returns others providing the door information
	 */
	@RequestWrapper(localName = "GetDoor", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoor")
	@ResponseWrapper(localName = "GetDoorResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorResponse")
	@WebMethod(operationName = "GetDoor", action = "http://www.dortedex.com/vapix/ws/DoorControl/GetDoor")
	@WebResult(name = "Door", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
	public List<Door> getDoor(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<String> token);

	/**
	 * Removes a door configuration.&#xA;&#xA;If token refers to a non-existing
	 * door, a <ter:InvalidArgVal> fault will be returned. If a reader is part of
	 * the door configuration and it is being used as a <userreadertoken> in any
	 * door config, <ter:ReferencedByElement> fault will be returned
	 * 
	 * @param token
	 */
	@RequestWrapper(localName = "RemoveDoor", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.RemoveDoor")
	@ResponseWrapper(localName = "RemoveDoorResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.RemoveDoorResponse")
	@WebMethod(operationName = "RemoveDoor", action = "http://www.dortedex.com/vapix/ws/DoorControl/RemoveDoor")
	public void removeDoor(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<String> token);

	/**
	 * Get door states.&#xA;Do note that since this methods does not take any
	 * limits as input you may get a lot of stuff in return. Even if this is not
	 * enough, it should provide some information needed before the Rx:Door
	 * events starts flowing in.&#xA;&#xA;If the input token refers to a
	 * non-existing state, a <ter:InvalidArgVal> fault will be returned
	 * 
	 * @param token
	 * @return returns a list of door states
	 */
	@RequestWrapper(localName = "GetDoorPriorityState", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorPriorityState")
	@ResponseWrapper(localName = "GetDoorPriorityStateResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetDoorPriorityStateResponse")
	@WebMethod(operationName = "GetDoorPriorityState", action = "http://www.dortedex.com/vapix/ws/DoorControl/GetDoorPriorityState")
	@WebResult(name = "DoorPriorityAction", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
	public List<DoorPriorityAction> getDoorPriorityState(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") String token);

	/**
	 * The priority level is used to determine the state of the door. The
	 * priority levels supported in Axis door controllers is dictated by how the
	 * &quot;door access&quot; is used in ACAP. Currently two priorities are
	 * available. &quot;high&quot; is used by the system while &quot;low&quot; is
	 * used by the lock arbitration settings. High level overrides low level,
	 * i.e. if your alarm is triggered, your locks will be operational within
	 * milliseconds. Note: in order to implement push functionality, one shall
	 * first add a lock arbitration instruction (implicit by here setting DPM to
	 * locked) and then issue an unlock at high priority in order to trigger the
	 * push.&#xA;&#xA;Verify that <DoorPriorityMode> is publicly defined on the
	 * Axis doorcontroller. You can for example run the $DoorPriorityMode.Fire$
	 * DoorPriorityMode.Fire mode for an Axis doorcontroller.&#xA;&#xA;If the
	 * input <Token> refers to a non-existing priority, a <ter:InvalidArgVal>
	 * fault will be returned.
	 * 
	 * @param priorityConfiguration
	 * @return returns a list of tokens uniquely identifying the priority
	 *         configurations
	 */
	@RequestWrapper(localName = "SetPriorityConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.SetPriorityConfiguration")
	@ResponseWrapper(localName = "SetPriorityConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.SetPriorityConfigurationResponse")
	@WebMethod(operationName = "SetPriorityConfiguration", action = "http://www.dortedex.com/vapix/ws/DoorControl/SetPriorityConfiguration")
	@WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
	public List<String> setPriorityConfiguration(
			@WebParam(name = "PriorityConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<PriorityConfiguration> priorityConfiguration);

	/**
	 * Because of a limit in the amount of data returned at the same time, this
	 * operation must be called repeated times in order to download the entire
	 * list one "page" at a time.&#xA;&#xA;The first time the user sends in
	 * empty strings (or no StartReference tag at all) in order to ask for the
	 * first page with <Limit> number of <PriorityConfigurations> tags.&#xA;If
	 * <NextStartReference> tag comes back in the reply, there are more pages to
	 * download. A string identifying the position in the list is returned in
	 * this tag. Note: this string is in no way readable by a human but rather
	 * only a suggestion of how a unit might implement this behavior.&#xA;&#xA;
	 * While there is more data to download (as indicated by
	 * <NextStartReference>), <StartReference> must be set to the
	 * <NextStartReference> returned in the previous result.
	 * 
	 * @param limit
	 * @param startReference
	 * @param nextStartReference
	 * @param priorityConfiguration
	 */
	@RequestWrapper(localName = "GetPriorityConfigurationList", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetPriorityConfigurationList")
	@ResponseWrapper(localName = "GetPriorityConfigurationListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetPriorityConfigurationListResponse")
	@WebMethod(operationName = "GetPriorityConfigurationList", action = "http://www.dortedex.com/vapix/ws/DoorControl/GetPriorityConfigurationList")
	public void getPriorityConfigurationList(
			@WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") Integer limit,
			@WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") String startReference,
			@WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", mode = WebParam.Mode.OUT) Holder<String> nextStartReference,
			@WebParam(name = "PriorityConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", mode = WebParam.Mode.OUT) Holder<List<PriorityConfiguration>> priorityConfiguration);

	/**
	 * Get details for one or more configuration defining priority modes for the
	 * locks.&#xA;&#xA;If the input <Token> refers to a non-existing
	 * configuration, a <ter:InvalidArgVal> fault will be returned
	 * 
	 * @param token
	 * @return returns information describing the state configurations
	 */
	@RequestWrapper(localName = "GetPriorityConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetPriorityConfiguration")
	@ResponseWrapper(localName = "GetPriorityConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.GetPriorityConfigurationResponse")
	@WebMethod(operationName = "GetPriorityConfiguration", action = "http://www.dortedex.com/vapix/ws/DoorControl/GetPriorityConfiguration")
	@WebResult(name = "PriorityConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
	public List<PriorityConfiguration> getPriorityConfiguration(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<String> token);

	/**
	 * Removes a (priority) state configuration.&#xA;&#xA;If <Token> refers to a
	 * non-existing configuration, a <ter:InvalidArgVal> fault will be
	 * returned.
	 * 
	 * @param token
	 */
	@RequestWrapper(localName = "RemovePriorityConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.RemovePriorityConfiguration")
	@ResponseWrapper(localName = "RemovePriorityConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.RemovePriorityConfigurationResponse")
	@WebMethod(operationName = "RemovePriorityConfiguration", action = "http://www.dortedex.com/vapix/ws/DoorControl/RemovePriorityConfiguration")
	public void removePriorityConfiguration(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") List<String> token);

	/**
	 * Instructs the door to set the door priority mode parameter to ACAP.
	 * Release is automatically set to false since this by definition sets a new
	 * state.&#xA;&#xA;Note that<Extension> in PR should never be required, It is
	 * included for this package since it drastically simplifies the operation
	 * 
	 * Verify that $DoorPriorityMode.Free$ DoorPriorityMode.Free is publicly
	 * defined on the Axis doorcontroller
	 * 
	 * If the input Token refers to a non-existing door, a ter:InvalidArgVal
	 * fault will be returned
	 * 
	 * @param token
	 * @param priorityLevel
	 * @param extension
	 */
	@RequestWrapper(localName = "ReleaseDoor", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.ReleaseDoor")
	@ResponseWrapper(localName = "ReleaseDoorResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl", className = "com.dortedex.vapix.ws.doorcontrol.ReleaseDoorResponse")
	@WebMethod(operationName = "ReleaseDoor", action = "http://www.dortedex.com/vapix/ws/DoorControl/ReleaseDoor")
	public void releaseDoor(
			@WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") String token,
			@WebParam(name = "PriorityLevel", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") String priorityLevel,
			@WebParam(name = "Extension", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl") ReleaseDoorExtension extension);
}
