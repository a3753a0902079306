/*
 * Builds each bound type of the recorder command service: every create method only returns a new,
 * empty object of its type. RecorderCommandServiceSoap names this class in its XmlSeeAlso
 * annotation, which is how the JAXB context of the service port learns all these types, wrappers
 * included.
 */
package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of this package: one create method for each type that the context binds.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Holds no state, so one instance serves any number of creations.
     */
    public ObjectFactory() {
    }

    /**
     * The new wrapper holds no list until getString is first called.
     */
    public ArrayOfString createArrayOfString() {
        return new ArrayOfString();
    }

    /**
     * The request wrapper bean that the RequestWrapper annotation of outputTrigger names, so the
     * arguments of that call are marshalled through this type.
     */
    public OutputTrigger createOutputTrigger() {
        return new OutputTrigger();
    }

    /**
     * The response of OutputTrigger carries no value, which is why outputTrigger returns void.
     */
    public OutputTriggerResponse createOutputTriggerResponse() {
        return new OutputTriggerResponse();
    }

    /**
     * Both pair lists of a new PTZArgs are null until their getters create them.
     */
    public PTZArgs createPTZArgs() {
        return new PTZArgs();
    }

    public PTZCenterResponse createPTZCenterResponse() {
        return new PTZCenterResponse();
    }

    public PTZGetAbsolutePosition createPTZGetAbsolutePosition() {
        return new PTZGetAbsolutePosition();
    }

    /**
     * Response wrapper whose PTZGetAbsolutePositionResult element becomes the PTZArgs returned by
     * ptzGetAbsolutePosition.
     */
    public PTZGetAbsolutePositionResponse createPTZGetAbsolutePositionResponse() {
        return new PTZGetAbsolutePositionResponse();
    }

    public PTZMoveAbsolute createPTZMoveAbsolute() {
        return new PTZMoveAbsolute();
    }

    public PTZMoveAbsoluteResponse createPTZMoveAbsoluteResponse() {
        return new PTZMoveAbsoluteResponse();
    }

    public PTZMoveHome createPTZMoveHome() {
        return new PTZMoveHome();
    }

    public PTZMoveHomeResponse createPTZMoveHomeResponse() {
        return new PTZMoveHomeResponse();
    }

    public PTZMoveRelative createPTZMoveRelative() {
        return new PTZMoveRelative();
    }

    public PTZMoveRelativeResponse createPTZMoveRelativeResponse() {
        return new PTZMoveRelativeResponse();
    }

    public PTZMoveStart createPTZMoveStart() {
        return new PTZMoveStart();
    }

    public PTZMoveStartResponse createPTZMoveStartResponse() {
        return new PTZMoveStartResponse();
    }

    public PTZMoveStop createPTZMoveStop() {
        return new PTZMoveStop();
    }

    public PTZMoveStopResponse createPTZMoveStopResponse() {
        return new PTZMoveStopResponse();
    }

    /**
     * Entries of the flag list of PTZArgs.
     */
    public PTZPairBoolean createPTZPairBoolean() {
        return new PTZPairBoolean();
    }

    /**
     * Entries of the number list of PTZArgs.
     */
    public PTZPairDouble createPTZPairDouble() {
        return new PTZPairDouble();
    }

    public PTZRectangleResponse createPTZRectangleResponse() {
        return new PTZRectangleResponse();
    }

    public PresetGetList createPresetGetList() {
        return new PresetGetList();
    }

    /**
     * Response wrapper whose PresetGetListResult element becomes the ArrayOfString returned by
     * presetGetList.
     */
    public PresetGetListResponse createPresetGetListResponse() {
        return new PresetGetListResponse();
    }

    public PresetMoveTo createPresetMoveTo() {
        return new PresetMoveTo();
    }

    public PresetMoveToResponse createPresetMoveToResponse() {
        return new PresetMoveToResponse();
    }

    public PresetSet createPresetSet() {
        return new PresetSet();
    }

    public PresetSetResponse createPresetSetResponse() {
        return new PresetSetResponse();
    }

    public SendDriverCommand createSendDriverCommand() {
        return new SendDriverCommand();
    }

    public SendDriverCommandResponse createSendDriverCommandResponse() {
        return new SendDriverCommandResponse();
    }

    /**
     * A new TimeDuration holds zero microseconds until setMicroSeconds is called.
     */
    public TimeDuration createTimeDuration() {
        return new TimeDuration();
    }

}
