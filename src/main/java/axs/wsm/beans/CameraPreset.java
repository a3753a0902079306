/*
 * Describes one camera action as a camera id, a type byte and an int value, and stores itself
 * through Externalizable by writing those three fields in a fixed order. Equality compares the
 * same three fields, and clone builds a new instance through the copy constructor. getValueString
 * returns null here and is overridden by a subclass that adds a string.
 */
package axs.wsm.beans;

import axs.util.collection.hashcode.HashCode;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class CameraPreset implements Externalizable, Cloneable {
    static final long serialVersionUID = 8324988722904056270L;

    /** Preset type. */
    public static final byte
    TYPE_PRESET = 0,
    TYPE_TOUR = 1,
    TYPE_ADVANCE_TIME = 2;

    /** Minimum of the <code>value</code> field. */
    public static final int MIN_VALUE = 0;
    /** Maximum of the <code>value</code> field. */
    public static final int MAX_VALUE = 99;

    /**
     * Indexed by the TYPE_ constants, so TYPE_NAMES[TYPE_TOUR] is "TOUR"; getTypeName relies on
     * this order matching the constant values.
     */
    public static final String[] TYPE_NAMES = {"PRESET", "TOUR", "ADVANCE_TIME"};

    /** Camera ID. */
    private int cameraId;

    /** Type of preset. */
    private byte type;

    private int value = 0;

    /**
     * A public no-arg constructor is needed because Externalizable deserialization creates the
     * instance with it before calling readExternal.
     */
    public CameraPreset() {
    }

    public CameraPreset(final int cameraId, final byte type, final int valuePreset) {
        this.cameraId = cameraId;
        this.type = type;
        this.value = valuePreset;
    }

    public CameraPreset(final CameraPreset preset) {
        this(preset.getCameraId(), preset.getType(), preset.getValue());
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(final int cameraId) {
        this.cameraId = cameraId;
    }

    public byte getType() {
        return type;
    }

    public void setType(final byte type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(final int valuePreset) {
        this.value = valuePreset;
    }

    @Override
    public String toString() {
        return "[cameraId=" + getCameraId() + ",type=" + getTypeName() + ",value=" + getValue() + "]";
    }

    private String getTypeName() {
        // The bounds check keeps the lookup inside the array: type 2 gives ADVANCE_TIME, while a
        // type of 3 or any negative byte gives UNKNOWN.
        if (getType() >= TYPE_PRESET && getType() < TYPE_NAMES.length) {
            return TYPE_NAMES[getType()];
        } else {
            return "UNKNOWN";
        }
    }

    @Override
    public Object clone() {
        return new CameraPreset(this);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Reads int, byte, int in the same order writeExternal writes them; changing one method
        // without the other misaligns every field that follows.
        this.cameraId = in.readInt();
        this.type = in.readByte();
        this.value = in.readInt();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(getCameraId());
        out.writeByte(getType());
        out.writeInt(getValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (!(obj instanceof CameraPreset)) {
            return false;
        }

        final CameraPreset cp = (CameraPreset) obj;

        return getCameraId() == cp.getCameraId() && getType() == cp.getType() && getValue() == cp.getValue();
    }

    @Override
    public final int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }

    public String getValueString() {
        return null;
    }
}
