/*
 * Extends CameraPreset with a string value and carries it through serialization, equality,
 * printing and cloning. Each override calls the base behaviour first and then handles the string,
 * so the stream holds the three base fields followed by the string object.
 */
package axs.wsm.beans;

import axs.util.StringUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Camera preset that additionally carries a <code>String</code> value besides the <code>value</code> field of {@link CameraPreset}.
 */
public class CameraPresetWithValueString extends CameraPreset {

    private String valueString;

    public CameraPresetWithValueString() {
    }

    public CameraPresetWithValueString(int cameraId, byte type, int valuePreset, String valueString) {

        super(cameraId, type, valuePreset);
        this.valueString = valueString;
    }

    public CameraPresetWithValueString(final CameraPresetWithValueString preset) {
        this(preset.getCameraId(), preset.getType(), preset.getValue(), preset.getValueString());
    }

    @Override
    public String getValueString() {
        return valueString;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    @Override
    public String toString() {
        return super.toString() + "[" + "valueString=" + getValueString() + "]";
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        // Must come after super.readExternal because writeExternal writes the string after the
        // base fields.
        this.valueString = (String) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(valueString);
    }

    @Override
    public boolean equals(Object obj) {
        // The base fields must match first; the other object must then also be of this subclass,
        // and the strings are compared with StringUtils.compare.
        if (!super.equals(obj)) {
            return false;
        }
        if ((obj instanceof CameraPresetWithValueString)) {
            final CameraPresetWithValueString cp = (CameraPresetWithValueString) obj;
            return StringUtils.compare(this.valueString, cp.valueString) == 0;
        } else {
            return false;
        }
    }

    @Override
    public Object clone() {
        // Returns an instance of this subclass, so the string value is kept in the copy.
        return new CameraPresetWithValueString(this);
    }
}
