/*
 * Registry of factory methods, one per bound type in the package, each returning a new instance
 * built by the no-argument constructor with every field at its default. When a JAXBContext is
 * created from this package or this class, JAXB reads the return types of these methods and
 * registers them all together. No state is shared: each call builds a separate object, and the
 * lazily created lists in the shown classes stay null until their getters first run. A new bound
 * class needs a create method here, or JAXB registers it only when another registered type refers
 * to it.
 */
package com.dortedex.vapix.ws.doorcontrol;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * A public no-argument constructor lets JAXB and callers build the registry; it holds no
     * fields.
     */
    public ObjectFactory() {
    }

    /**
     * Like every method below, this only calls the public constructor, so it gives the same result
     * as new RemoveDoor() with a null token list.
     */
    public RemoveDoor createRemoveDoor() {
        return new RemoveDoor();
    }

    public AccessDoorWithoutUnlockResponse createAccessDoorWithoutUnlockResponse() {
        return new AccessDoorWithoutUnlockResponse();
    }

    public GetDoorListResponse createGetDoorListResponse() {
        return new GetDoorListResponse();
    }

    public GetDoorScheduleConfigurationList createGetDoorScheduleConfigurationList() {
        return new GetDoorScheduleConfigurationList();
    }

    public RemoveDoorConfigurationResponse createRemoveDoorConfigurationResponse() {
        return new RemoveDoorConfigurationResponse();
    }

    public RemoveDoorScheduleConfiguration createRemoveDoorScheduleConfiguration() {
        return new RemoveDoorScheduleConfiguration();
    }

    public GetDoorConfigurationList createGetDoorConfigurationList() {
        return new GetDoorConfigurationList();
    }

    public GetDoorConfigurationInfoResponse createGetDoorConfigurationInfoResponse() {
        return new GetDoorConfigurationInfoResponse();
    }

    public DoorConfiguration createDoorConfiguration() {
        return new DoorConfiguration();
    }

    public GetDoorScheduleConfiguration createGetDoorScheduleConfiguration() {
        return new GetDoorScheduleConfiguration();
    }

    public RemovePriorityConfigurationResponse createRemovePriorityConfigurationResponse() {
        return new RemovePriorityConfigurationResponse();
    }

    /**
     * The new response starts with a null NextStartReference and no list until
     * getPriorityConfiguration() is first called.
     */
    public GetPriorityConfigurationListResponse createGetPriorityConfigurationListResponse() {
        return new GetPriorityConfigurationListResponse();
    }

    public AccessDoorWithoutUnlock createAccessDoorWithoutUnlock() {
        return new AccessDoorWithoutUnlock();
    }

    public GetDoorList createGetDoorList() {
        return new GetDoorList();
    }

    public RemovePriorityConfiguration createRemovePriorityConfiguration() {
        return new RemovePriorityConfiguration();
    }

    public DoorPriorityAction createDoorPriorityAction() {
        return new DoorPriorityAction();
    }

    public GetDoorConfigurationResponse createGetDoorConfigurationResponse() {
        return new GetDoorConfigurationResponse();
    }

    public PriorityConfiguration createPriorityConfiguration() {
        return new PriorityConfiguration();
    }

    public SetPriorityConfiguration createSetPriorityConfiguration() {
        return new SetPriorityConfiguration();
    }

    public GetDoorResponse createGetDoorResponse() {
        return new GetDoorResponse();
    }

    public GetPriorityConfigurationResponse createGetPriorityConfigurationResponse() {
        return new GetPriorityConfigurationResponse();
    }

    public Door createDoor() {
        return new Door();
    }

    public SetPriorityConfigurationResponse createSetPriorityConfigurationResponse() {
        return new SetPriorityConfigurationResponse();
    }

    public DoorSchedule createDoorSchedule() {
        return new DoorSchedule();
    }

    /**
     * getDoor() on the new SetDoor returns an empty list that Door entries are added to; the list
     * is not copied.
     */
    public SetDoor createSetDoor() {
        return new SetDoor();
    }

    public ReleaseDoorExtension createReleaseDoorExtension() {
        return new ReleaseDoorExtension();
    }

    public DoorInfoBase createDoorInfoBase() {
        return new DoorInfoBase();
    }

    public GetDoorScheduleConfigurationListResponse createGetDoorScheduleConfigurationListResponse() {
        return new GetDoorScheduleConfigurationListResponse();
    }

    /**
     * Limit and StartReference both start null, so marshalling this object at once writes an empty
     * GetPriorityConfigurationList element.
     */
    public GetPriorityConfigurationList createGetPriorityConfigurationList() {
        return new GetPriorityConfigurationList();
    }

    public AccessDoorWithoutUnlockExtension createAccessDoorWithoutUnlockExtension() {
        return new AccessDoorWithoutUnlockExtension();
    }

    public SetDoorScheduleConfiguration createSetDoorScheduleConfiguration() {
        return new SetDoorScheduleConfiguration();
    }

    public SetDoorConfiguration createSetDoorConfiguration() {
        return new SetDoorConfiguration();
    }

    public RemoveDoorConfiguration createRemoveDoorConfiguration() {
        return new RemoveDoorConfiguration();
    }

    public SetDoorResponse createSetDoorResponse() {
        return new SetDoorResponse();
    }

    public GetDoorScheduleConfigurationResponse createGetDoorScheduleConfigurationResponse() {
        return new GetDoorScheduleConfigurationResponse();
    }

    /**
     * The new GetPriorityConfiguration has a null token list, which the first getToken() call
     * replaces with an empty ArrayList.
     */
    public GetPriorityConfiguration createGetPriorityConfiguration() {
        return new GetPriorityConfiguration();
    }

    public DoorScheduleConfiguration createDoorScheduleConfiguration() {
        return new DoorScheduleConfiguration();
    }

    public GetDoorConfiguration createGetDoorConfiguration() {
        return new GetDoorConfiguration();
    }

    public ScheduledState createScheduledState() {
        return new ScheduledState();
    }

    public GetDoorPriorityState createGetDoorPriorityState() {
        return new GetDoorPriorityState();
    }

    public RemoveDoorScheduleConfigurationResponse createRemoveDoorScheduleConfigurationResponse() {
        return new RemoveDoorScheduleConfigurationResponse();
    }

    public SetDoorConfigurationResponse createSetDoorConfigurationResponse() {
        return new SetDoorConfigurationResponse();
    }

    /**
     * ReleaseDoor starts with token, priorityLevel and extension all null; Token is marked
     * required in the binding, so callers set it before marshalling.
     */
    public ReleaseDoor createReleaseDoor() {
        return new ReleaseDoor();
    }

    public GetDoorPriorityStateResponse createGetDoorPriorityStateResponse() {
        return new GetDoorPriorityStateResponse();
    }

    public GetDoorConfigurationListResponse createGetDoorConfigurationListResponse() {
        return new GetDoorConfigurationListResponse();
    }

    public RemoveDoorResponse createRemoveDoorResponse() {
        return new RemoveDoorResponse();
    }

    public SetDoorScheduleConfigurationResponse createSetDoorScheduleConfigurationResponse() {
        return new SetDoorScheduleConfigurationResponse();
    }

    /**
     * ReleaseDoorResponse has no fields and carries nothing beyond its element name.
     */
    public ReleaseDoorResponse createReleaseDoorResponse() {
        return new ReleaseDoorResponse();
    }

    public GetDoor createGetDoor() {
        return new GetDoor();
    }

    public GetDoorConfigurationInfo createGetDoorConfigurationInfo() {
        return new GetDoorConfigurationInfo();
    }

}
