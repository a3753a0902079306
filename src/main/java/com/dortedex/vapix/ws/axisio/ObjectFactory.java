package com.dortedex.vapix.ws.axisio;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds the bound classes of this package through this registry; a class left out of it may
 * not be known to a context built from the package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.dortedex.vapix.ws.axisio
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IoAssignment }
     */
    public IoAssignment createIoAssignment() {
        // Each factory method returns a new empty instance with list fields unset, which their
        // getters create lazily.
        return new IoAssignment();
    }

    /**
     * Create an instance of {@link IoInfo }
     */
    public IoInfo createIoInfo() {
        return new IoInfo();
    }

    /**
     * Create an instance of {@link IoUserInfo }
     */
    public IoUserInfo createIoUserInfo() {
        return new IoUserInfo();
    }

    /**
     * Create an instance of {@link GetIoAssignmentList }
     */
    public GetIoAssignmentList createGetIoAssignmentList() {
        return new GetIoAssignmentList();
    }

    /**
     * Create an instance of {@link GetIoInfoListResponse }
     */
    public GetIoInfoListResponse createGetIoInfoListResponse() {
        return new GetIoInfoListResponse();
    }

    /**
     * Create an instance of {@link IoUser }
     */
    public IoUser createIoUser() {
        // IoUser is also reachable as a nested type, but it still needs an entry here to be
        // created by schema-driven code.
        return new IoUser();
    }

    /**
     * Create an instance of {@link IoAssignmentError }
     */
    public IoAssignmentError createIoAssignmentError() {
        return new IoAssignmentError();
    }

    /**
     * Create an instance of {@link SetIoAssignmentResponse }
     */
    public SetIoAssignmentResponse createSetIoAssignmentResponse() {
        return new SetIoAssignmentResponse();
    }

    /**
     * Create an instance of {@link SetIoAssignment }
     */
    public SetIoAssignment createSetIoAssignment() {
        return new SetIoAssignment();
    }

    /**
     * Create an instance of {@link GetIoInfoList }
     */
    public GetIoInfoList createGetIoInfoList() {
        return new GetIoInfoList();
    }

    /**
     * Create an instance of {@link PinInfo }
     */
    public PinInfo createPinInfo() {
        return new PinInfo();
    }

    /**
     * Create an instance of {@link GetIoAssignmentListResponse }
     */
    public GetIoAssignmentListResponse createGetIoAssignmentListResponse() {
        return new GetIoAssignmentListResponse();
    }

    /**
     * Create an instance of {@link GetIoUserInfoList }
     */
    public GetIoUserInfoList createGetIoUserInfoList() {
        return new GetIoUserInfoList();
    }

    /**
     * Create an instance of {@link GetIoUserInfoListResponse }
     */
    public GetIoUserInfoListResponse createGetIoUserInfoListResponse() {
        return new GetIoUserInfoListResponse();
    }
}
