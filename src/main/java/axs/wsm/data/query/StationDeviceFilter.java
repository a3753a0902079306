package axs.wsm.data.query;

import axs.xatlas.types.StationDeviceConstants;

/**
 * The filter used to query station devices.
 *
 *
 */
public class StationDeviceFilter extends BaseFilter {

    /**
     * For serialization purposes.
     *
     */
    private static final long serialVersionUID = 3792880115435896546L;

    public static final byte DEFAULT_DONT_CARE = 1;
    public static final byte IS_DEFAULT = 2;
    public static final byte NOT_DEFAULT = 3;

    /**
     * The device name to query on.
     *
     */
    private String deviceName;

    /**
     * The list of device types to query on.
     */
    private String[] deviceTypes = new String[0];

    /**
     * The id of station to query on.
     *
     */
    private int stationId;

    /**
     * Defaults to NOT_DEFAULT, not DEFAULT_DONT_CARE, so a new filter excludes default devices
     * unless told otherwise.
     */
    private byte defaultDevice = NOT_DEFAULT;

    /**
     * Get the device name to query.
     *
     * @return the device name
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Get the device type to query. Same as getDeviceTypes()[0], or
     * {@code null} if there is none.
     *
     * @return the first device type
     *
     * @see #getDeviceTypes()
     */
    public String getDeviceType() {
        // Never throws on an empty filter because the array is never null; the setters map null to
        // an empty array.
        return deviceTypes.length > 0 ? deviceTypes[0] : null;
    }

    /**
     * Get the list of device types to query.
     *
     * @return the list of device types
     */
    public String[] getDeviceTypes() {
        return deviceTypes;
    }

    @Override
    public short getFilterType() {
        return 40;
    }

    /**
     * Get the id of station to query.
     *
     * @return the id of the station
     */
    public int getStationId() {
        return stationId;
    }

    /**
     * Set the device name to query.
     *
     * @param deviceName the device name
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Set the list of device types to filter on.
     *
     * @param devices the device types
     */
    public void setDeviceTypes(StationDeviceConstants... devices) {
        // Each constant contributes its device name; a null element throws NullPointerException,
        // and a null array also throws because its length is read.
        String[] types = new String[devices.length];

        for (int typeIdx = 0; typeIdx < devices.length; typeIdx++) {
            types[typeIdx] = devices[typeIdx].getDeviceName();
        }

        setDeviceTypes(types);
    }

    /**
     * Set the device type to query. Same of setDeviceTypes(new String[]
     * {deviceType}).
     *
     * @param deviceType the device type
     *
     * @see #setDeviceTypes(String[])
     */
    public void setDeviceType(StationDeviceConstants deviceType) {
        setDeviceType(deviceType.getDeviceName());
    }

    /**
     * Set the device type to query. Same of setDeviceTypes(new String[]
     * {deviceType}).
     *
     * @param deviceType the device type
     *
     * @see #setDeviceTypes(String[])
     */
    public void setDeviceType(String deviceType) {
        // A null deviceType gives a one-element array holding null, so getDeviceType then returns
        // null although the length is 1.
        deviceTypes = new String[] { deviceType };
    }

    /**
     * Set the list of device types to query. A null array is stored as an
     * empty one.
     *
     * @param deviceTypes the device types
     */
    public void setDeviceTypes(String[] deviceTypes) {
        if (deviceTypes == null) {
            deviceTypes = new String[0];
        }

        this.deviceTypes = deviceTypes;
    }

    /**
     * Set the id of station to query.
     *
     * @param stationId the id of station
     */
    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public byte getDefaultDevice() {
        return defaultDevice;
    }

    public void setDefaultDevice(byte defaultDevice) {
        if (defaultDevice != IS_DEFAULT &&
            defaultDevice != NOT_DEFAULT) {
            // Any value other than 2 or 3 becomes 1, so 0 means don't-care rather than the
            // not-default initial value.
            defaultDevice = DEFAULT_DONT_CARE;
        }
        this.defaultDevice = defaultDevice;
    }

}
