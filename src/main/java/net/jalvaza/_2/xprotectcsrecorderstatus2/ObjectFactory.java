/*
 * Gives JAXB and callers one create method for each bound type of the recorder status package.
 * Each method only calls the no-argument constructor, so every call yields a new, independent
 * object whose fields hold their Java defaults. A context built from the package name finds the
 * package's classes through this registry, so a new bound type needs a create method here as well.
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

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
     * Nothing is cached, so two calls never return the same wrapper, and filling one leaves the
     * other untouched.
     */
    public ArrayOfAudioDeviceStatistics createArrayOfAudioDeviceStatistics() {
        return new ArrayOfAudioDeviceStatistics();
    }

    public ArrayOfCameraDeviceStatus createArrayOfCameraDeviceStatus() {
        return new ArrayOfCameraDeviceStatus();
    }

    public ArrayOfGuid createArrayOfGuid() {
        return new ArrayOfGuid();
    }

    public ArrayOfMetadataDeviceStatistics createArrayOfMetadataDeviceStatistics() {
        return new ArrayOfMetadataDeviceStatistics();
    }

    public ArrayOfStorageStatus createArrayOfStorageStatus() {
        return new ArrayOfStorageStatus();
    }

    public ArrayOfVideoDeviceStatistics createArrayOfVideoDeviceStatistics() {
        return new ArrayOfVideoDeviceStatistics();
    }

    public AttachAndConnectionState createAttachAndConnectionState() {
        return new AttachAndConnectionState();
    }

    public CameraDeviceStatus createCameraDeviceStatus() {
        return new CameraDeviceStatus();
    }

    public ConfigurationChangedStatus createConfigurationChangedStatus() {
        return new ConfigurationChangedStatus();
    }

    /**
     * Returns the plain base, with only the DeviceId element and the StatusBase members. A
     * concrete device status comes from the subclass factories, such as createOutputDeviceStatus
     * or createCameraDeviceStatus.
     */
    public DeviceStatusBase createDeviceStatusBase() {
        return new DeviceStatusBase();
    }

    public EventStatus createEventStatus() {
        return new EventStatus();
    }

    public HardwareStatus createHardwareStatus() {
        return new HardwareStatus();
    }

    public IODeviceStatusBase createIODeviceStatusBase() {
        return new IODeviceStatusBase();
    }

    public MediaStreamDeviceStatusBase createMediaStreamDeviceStatusBase() {
        return new MediaStreamDeviceStatusBase();
    }

    public OutputDeviceStatus createOutputDeviceStatus() {
        return new OutputDeviceStatus();
    }

    public SpeakerDeviceStatus createSpeakerDeviceStatus() {
        return new SpeakerDeviceStatus();
    }

    public StartStatusSession createStartStatusSession() {
        return new StartStatusSession();
    }

    /**
     * The returned Status has a null camera array until setCameraDeviceStatusArray is called, and
     * marshalling it then writes no CameraDeviceStatusArray element.
     */
    public Status createStatus() {
        return new Status();
    }

    public StatusBase createStatusBase() {
        return new StatusBase();
    }

    public StopStatusSession createStopStatusSession() {
        return new StopStatusSession();
    }

    public StopStatusSessionResponse createStopStatusSessionResponse() {
        return new StopStatusSessionResponse();
    }

    public SubscribeConfigurationStatusResponse createSubscribeConfigurationStatusResponse() {
        return new SubscribeConfigurationStatusResponse();
    }

    public SubscribeDeviceStatus createSubscribeDeviceStatus() {
        return new SubscribeDeviceStatus();
    }

    public SubscribeDeviceStatusResponse createSubscribeDeviceStatusResponse() {
        return new SubscribeDeviceStatusResponse();
    }

}
