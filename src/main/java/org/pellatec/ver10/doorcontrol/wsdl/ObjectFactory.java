/*
 * Creates the JAXB-bound types of the door control package, and each create method returns a new,
 * unpopulated instance. DoorControlPort lists this class in @XmlSeeAlso, so the JAXB context built
 * for the port learns every type named here. That includes the wrapper beans such as GetDoor and
 * GetDoorResponse and the extension types passed to the commands.
 */
package org.pellatec.ver10.doorcontrol.wsdl;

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
     * An extension object made here starts with a null any list. Its getAny call creates the list,
     * so callers never see null.
     */
    public AccessDoorExtension createAccessDoorExtension() {
        return new AccessDoorExtension();
    }

    public BlockDoor createBlockDoor() {
        return new BlockDoor();
    }

    public BlockDoorExtension createBlockDoorExtension() {
        return new BlockDoorExtension();
    }

    public Door createDoor() {
        return new Door();
    }

    public DoorFault createDoorFault() {
        return new DoorFault();
    }

    /**
     * A new DoorInfo has a null any list and an empty attribute map, and its inherited name and
     * description start null.
     */
    public DoorInfo createDoorInfo() {
        return new DoorInfo();
    }

    /**
     * DoorInfoBase is concrete, so it can be made directly, although DoorControlPort's signatures
     * carry DoorInfo and DoorState rather than it.
     */
    public DoorInfoBase createDoorInfoBase() {
        return new DoorInfoBase();
    }

    public DoorPriorityAction createDoorPriorityAction() {
        return new DoorPriorityAction();
    }

    /**
     * The new DoorState has doorMode null although the field is marked required. JAXB writes no
     * DoorMode element while it stays null, because it omits null fields.
     */
    public DoorState createDoorState() {
        return new DoorState();
    }

    public DoubleLockDoor createDoubleLockDoor() {
        return new DoubleLockDoor();
    }

    public DoubleLockDoorExtension createDoubleLockDoorExtension() {
        return new DoubleLockDoorExtension();
    }

    public GetDoor createGetDoor() {
        return new GetDoor();
    }

    public GetDoorPriorityState createGetDoorPriorityState() {
        return new GetDoorPriorityState();
    }

    public GetDoorPriorityStateResponse createGetDoorPriorityStateResponse() {
        return new GetDoorPriorityStateResponse();
    }

    public GetDoorResponse createGetDoorResponse() {
        return new GetDoorResponse();
    }

    public GetPriorityConfiguration createGetPriorityConfiguration() {
        return new GetPriorityConfiguration();
    }

    public GetPriorityConfigurationList createGetPriorityConfigurationList() {
        return new GetPriorityConfigurationList();
    }

    public GetPriorityConfigurationListResponse createGetPriorityConfigurationListResponse() {
        return new GetPriorityConfigurationListResponse();
    }

    public GetPriorityConfigurationResponse createGetPriorityConfigurationResponse() {
        return new GetPriorityConfigurationResponse();
    }

    public LockDoor createLockDoor() {
        return new LockDoor();
    }

    public LockDoorExtension createLockDoorExtension() {
        return new LockDoorExtension();
    }

    public LockDownDoor createLockDownDoor() {
        return new LockDownDoor();
    }

    public LockDownDoorExtension createLockDownDoorExtension() {
        return new LockDownDoorExtension();
    }

    public LockDownReleaseDoorExtension createLockDownReleaseDoorExtension() {
        return new LockDownReleaseDoorExtension();
    }

    public LockOpenDoorExtension createLockOpenDoorExtension() {
        return new LockOpenDoorExtension();
    }

    public LockOpenReleaseDoorExtension createLockOpenReleaseDoorExtension() {
        return new LockOpenReleaseDoorExtension();
    }

    public PriorityConfiguration createPriorityConfiguration() {
        return new PriorityConfiguration();
    }

    public ServiceCapabilities createServiceCapabilities() {
        return new ServiceCapabilities();
    }

    public UnlockDoorExtension createUnlockDoorExtension() {
        return new UnlockDoorExtension();
    }

}
