/*
 * JAX-WS client interface: a port proxy built on it turns each method call into a SOAP request,
 * with the wrapper element, the namespace of each element and the action taken from the
 * annotations, and turns the response wrapper back into the return value. Every operation takes a
 * token and a deviceId before any argument of its own. Most operations return void because their
 * response wrappers carry no value, so such a call reports only whether it completed or threw. A
 * SOAP fault from the server surfaces as a runtime exception of the JAX-WS stack.
 */
package net.jalvaza._2.xprotectcsrecordercommand;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Client interface of the recorder command service: outputs, pan, tilt and zoom moves, presets
 * and driver commands of the devices of a recorder.
 */
@WebService(name = "RecorderCommandServiceSoap", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
@XmlSeeAlso({
    // This entry puts every type that ObjectFactory creates, including the request and response
    // wrappers named below, into the JAXB context of the port.
    ObjectFactory.class
})
public interface RecorderCommandServiceSoap {

    // The three arguments are marshalled as the children of an OutputTrigger element, in this
    // order. The operationName, the action and the wrapper localName must match the service, while
    // the Java method name can change freely. The duration is a TimeDuration, a single count of
    // microseconds.
    @WebMethod(operationName = "OutputTrigger", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/OutputTrigger")
    @RequestWrapper(localName = "OutputTrigger", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.OutputTrigger")
    @ResponseWrapper(localName = "OutputTriggerResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.OutputTriggerResponse")
    public void outputTrigger(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "duration", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        TimeDuration duration);

    // WebResult names the child of the response wrapper whose content is unmarshalled into the
    // returned PTZArgs, so its lists hold whatever number and flag pairs the server sends for the
    // device.
    @WebMethod(operationName = "PTZGetAbsolutePosition", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZGetAbsolutePosition")
    @WebResult(name = "PTZGetAbsolutePositionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "PTZGetAbsolutePosition", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZGetAbsolutePosition")
    @ResponseWrapper(localName = "PTZGetAbsolutePositionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZGetAbsolutePositionResponse")
    public PTZArgs ptzGetAbsolutePosition(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    // The target is given as a PTZArgs of named numbers and named flags, marshalled as the third
    // child after token and deviceId.
    @WebMethod(operationName = "PTZMoveAbsolute", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZMoveAbsolute")
    @RequestWrapper(localName = "PTZMoveAbsolute", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveAbsolute")
    @ResponseWrapper(localName = "PTZMoveAbsoluteResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveAbsoluteResponse")
    public void ptzMoveAbsolute(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "ptzArgs", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        PTZArgs ptzArgs);

    // Sends only the token and the deviceId; the request has no argument that describes the move.
    @WebMethod(operationName = "PTZMoveHome", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZMoveHome")
    @RequestWrapper(localName = "PTZMoveHome", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveHome")
    @ResponseWrapper(localName = "PTZMoveHomeResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveHomeResponse")
    public void ptzMoveHome(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    // Takes the same PTZArgs shape as ptzMoveAbsolute; only the operation name and the action
    // differ on the wire.
    @WebMethod(operationName = "PTZMoveRelative", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZMoveRelative")
    @RequestWrapper(localName = "PTZMoveRelative", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveRelative")
    @ResponseWrapper(localName = "PTZMoveRelativeResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveRelativeResponse")
    public void ptzMoveRelative(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "ptzArgs", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        PTZArgs ptzArgs);

    // Like ptzMoveRelative, it sends a PTZArgs as the third child; ptzMoveStop takes no PTZArgs.
    @WebMethod(operationName = "PTZMoveStart", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZMoveStart")
    @RequestWrapper(localName = "PTZMoveStart", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveStart")
    @ResponseWrapper(localName = "PTZMoveStartResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveStartResponse")
    public void ptzMoveStart(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "ptzArgs", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        PTZArgs ptzArgs);

    // The request has only the token and the deviceId.
    @WebMethod(operationName = "PTZMoveStop", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZMoveStop")
    @RequestWrapper(localName = "PTZMoveStop", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveStop")
    @ResponseWrapper(localName = "PTZMoveStopResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveStopResponse")
    public void ptzMoveStop(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    // Returns the ArrayOfString unmarshalled from PresetGetListResult; its getString list holds
    // the strings in the order they appear in the response, and is empty rather than null when
    // there are none.
    @WebMethod(operationName = "PresetGetList", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PresetGetList")
    @WebResult(name = "PresetGetListResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "PresetGetList", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetGetList")
    @ResponseWrapper(localName = "PresetGetListResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetGetListResponse")
    public ArrayOfString presetGetList(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    // The preset is named by a plain string, sent as the presetName element of the request.
    @WebMethod(operationName = "PresetMoveTo", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PresetMoveTo")
    @RequestWrapper(localName = "PresetMoveTo", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetMoveTo")
    @ResponseWrapper(localName = "PresetMoveToResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetMoveToResponse")
    public void presetMoveTo(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "presetName", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String presetName);

    // Same request shape as presetMoveTo (token, deviceId, presetName); only the operation name,
    // the action and the wrappers differ.
    @WebMethod(operationName = "PresetSet", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PresetSet")
    @RequestWrapper(localName = "PresetSet", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetSet")
    @ResponseWrapper(localName = "PresetSetResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetSetResponse")
    public void presetSet(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "presetName", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String presetName);

    // The command is sent as an opaque string in the command element.
    @WebMethod(operationName = "SendDriverCommand", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/SendDriverCommand")
    @RequestWrapper(localName = "SendDriverCommand", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SendDriverCommand")
    @ResponseWrapper(localName = "SendDriverCommandResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SendDriverCommandResponse")
    public void sendDriverCommand(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "command", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String command);

}
