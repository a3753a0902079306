package org.pellatec.ver10.schedule.wsdl;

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
 * This interface describes the Schedule service. It provides methods for managing schedules
 * and schedule states.
 *
 */
@WebService(targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", name = "SchedulePort")
@XmlSeeAlso({ObjectFactory.class, org.pellatec.ver10.pacs.ObjectFactory.class})
public interface SchedulePort {

	/**
	 * <p>
	 * Used to get the features supported by a Schedule Service implementation.
	 *
	 */
	@WebMethod(operationName = "GetServiceCapabilities", action = "http://www.pellatec.org/ver10/schedule/wsdl/GetServiceCapabilities")
	@WebResult(name = "Capabilities", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl")
	@RequestWrapper(localName = "GetServiceCapabilities", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.GetServiceCapabilities")
	@ResponseWrapper(localName = "GetServiceCapabilitiesResponse", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.GetServiceCapabilitiesResponse")
	public ServiceCapabilities getServiceCapabilities();

	/**
	 * <p>
	 * Gets basic information for all available schedules.
	 *
	 */
	@WebMethod(operationName = "GetScheduleInfoList", action = "http://www.pellatec.org/ver10/schedule/wsdl/GetScheduleInfoList")
	@RequestWrapper(localName = "GetScheduleInfoList", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.GetScheduleInfoList")
	@ResponseWrapper(localName = "GetScheduleInfoListResponse", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.GetScheduleInfoListResponse")
	public void getScheduleInfoList(
									@WebParam(name = "Limit", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") java.lang.Integer limit,
									@WebParam(name = "StartReference", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") java.lang.String startReference,
									@WebParam(name = "NextStartReference", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", mode = WebParam.Mode.OUT) Holder<java.lang.String> nextStartReference,
									@WebParam(name = "ScheduleInfo", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", mode = WebParam.Mode.OUT) Holder<java.util.List<ScheduleInfo>> scheduleInfo);

	/**
	 * <p>
	 * Gets information about one or more schedules by their tokens.
	 *
	 */
	@WebMethod(operationName = "GetScheduleInfo", action = "http://www.pellatec.org/ver10/schedule/wsdl/GetScheduleInfo")
	@WebResult(name = "ScheduleInfo", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl")
	@RequestWrapper(localName = "GetScheduleInfo", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.GetScheduleInfo")
	@ResponseWrapper(localName = "GetScheduleInfoResponse", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.GetScheduleInfoResponse")
	public List<ScheduleInfo> getScheduleInfo(
											@WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") java.util.List<String> token);

	/**
	 * <p>
	 * Gets details about all available schedules.
	 *
	 */
	@WebMethod(operationName = "GetScheduleList", action = "http://www.pellatec.org/ver10/schedule/wsdl/GetScheduleList")
	@RequestWrapper(localName = "GetScheduleList", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.GetScheduleList")
	@ResponseWrapper(localName = "GetScheduleListResponse", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.GetScheduleListResponse")
	public void getScheduleList(
								@WebParam(name = "Limit", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") java.lang.Integer limit,
								@WebParam(name = "StartReference", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") java.lang.String startReference,
								@WebParam(name = "NextStartReference", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", mode = WebParam.Mode.OUT) Holder<java.lang.String> nextStartReference,
								@WebParam(name = "Schedule", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", mode = WebParam.Mode.OUT) Holder<java.util.List<Schedule>> schedule);

	/**
	 * <p>
	 * Gets details about one or more schedules by their tokens.
	 *
	 */
	@WebMethod(operationName = "GetSchedule", action = "http://www.pellatec.org/ver10/schedule/wsdl/GetSchedule")
	@WebResult(name = "Schedule", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl")
	@RequestWrapper(localName = "GetSchedule", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.GetSchedule")
	@ResponseWrapper(localName = "GetScheduleResponse", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.GetScheduleResponse")
	public List<Schedule> getSchedule(
										@WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") java.util.List<String> token);

	/**
	 * <p>
	 * Creates or modifies one or more schedules.
	 *
	 */
	@WebMethod(operationName = "SetSchedule", action = "http://www.pellatec.org/ver10/schedule/wsdl/SetSchedule")
	@WebResult(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl")
	@RequestWrapper(localName = "SetSchedule", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.SetSchedule")
	@ResponseWrapper(localName = "SetScheduleResponse", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.SetScheduleResponse")
	public List<String> setSchedule(
									@WebParam(name = "Schedule", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") java.util.List<Schedule> schedule);

	/**
	 * <p>
	 * Deletes one or more schedules by their tokens.
	 *
	 */
	@WebMethod(operationName = "RemoveSchedule", action = "http://www.pellatec.org/ver10/schedule/wsdl/RemoveSchedule")
	@RequestWrapper(localName = "RemoveSchedule", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.RemoveSchedule")
	@ResponseWrapper(localName = "RemoveScheduleResponse", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.RemoveScheduleResponse")
	public void removeSchedule(
								@WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") java.util.List<String> token);

	/**
	 * <p>
	 * Determines whether one or more schedules are active at a given point in time.
	 *
	 */
	@WebMethod(operationName = "ScheduleActive", action = "http://www.pellatec.org/ver10/schedule/wsdl/ScheduleActive")
	@RequestWrapper(localName = "ScheduleActive", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.ScheduleActive")
	@ResponseWrapper(localName = "ScheduleActiveResponse", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.ScheduleActiveResponse")
	public void scheduleActive(
								@WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") java.util.List<String> token,
								@WebParam(name = "LocalTime", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") XMLGregorianCalendar localTime,
								@WebParam(name = "UtcTime", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") XMLGregorianCalendar utcTime,
								@WebParam(name = "Active", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", mode = WebParam.Mode.OUT) Holder<java.lang.Boolean> active,
								@WebParam(name = "Exception", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", mode = WebParam.Mode.OUT) Holder<java.lang.Boolean> exception);

	/**
	 * <p>
	 * Gets schedule states for one or more schedules.
	 *
	 */
	@WebMethod(operationName = "ScheduleStatusReport", action = "http://www.pellatec.org/ver10/schedule/wsdl/ScheduleStatusReport")
	@WebResult(name = "Status", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl")
	@RequestWrapper(localName = "ScheduleStatusReport", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.ScheduleStatusReport")
	@ResponseWrapper(localName = "ScheduleStatusReportResponse", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl", className = "org.pellatec.ver10.schedule.wsdl.ScheduleStatusReportResponse")
	public java.util.List<ScheduleStatus> scheduleStatusReport(
																@WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") List<String> token);
}
