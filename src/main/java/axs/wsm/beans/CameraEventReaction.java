/*
 * Holds how a camera reacts to an event: an on/off flag, an array of CameraPreset entries and an
 * array of station numbers. The copy constructor builds fresh arrays and clone goes through it,
 * while the getters and setters pass the caller's arrays in and out as they are, so later changes
 * to those arrays are seen by this object. toString renders the flag, the non-null presets and the
 * stations in one bracketed line.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.util.PublicCloneable;

import java.io.Serializable;

public class CameraEventReaction implements Serializable, PublicCloneable {
    static final long serialVersionUID = 1337841099778269049L;

    /** Maximum number of presets allowed for single {@link CameraEventReaction} object. */
    public static final int MAX_PRESET = 9;

    private boolean cameraEnabled;
    private CameraPreset[] cameraPresets;
    private int[] cameraStations;

    public CameraEventReaction() {
    }

    /**
     * Each array is copied into a new one of the same length only when the source array is
     * non-null, so a null array stays null. System.arraycopy copies references, so the new presets
     * array points at the same CameraPreset objects as the source.
     */
    public CameraEventReaction(final CameraEventReaction reaction) {
        this.cameraEnabled = reaction.cameraEnabled;
        if (reaction.cameraPresets != null) {
            this.cameraPresets = new CameraPreset[reaction.cameraPresets.length];
            System.arraycopy(reaction.cameraPresets, 0, this.cameraPresets, 0, reaction.cameraPresets.length);
        }
        if (reaction.cameraStations != null) {
            this.cameraStations = new int[reaction.cameraStations.length];
            System.arraycopy(reaction.cameraStations, 0, this.cameraStations, 0, reaction.cameraStations.length);
        }
    }

    public int[] getCameraStations() {
        return cameraStations;
    }

    public void setCameraStations(final int[] cameraStations) {
        this.cameraStations = cameraStations;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public void setCameraEnabled(final boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    @Override
    public String toString() {
        final axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder("[enabled="
                + isCameraEnabled());
        if (getCameraPresets() != null) {
            final CameraPreset[] array = getCameraPresets();
            sb.append(",cameraPresets=");
            // Presets are appended back to back with no separator and null slots are skipped, so
            // an array of p0, null, p1 prints as p0 followed directly by p1.
            for (int i = 0; i < array.length; i++) {
                if (array[i] != null) {
                    sb.append(array[i]);
                }
            }
        }

        sb.append(", cameraStations=" + ArrayUtils.printArray(getCameraStations(), ",") + "]");
        return sb.toString();
    }

    @Override
    public Object clone() {
        return new CameraEventReaction(this);
    }

    public CameraPreset[] getCameraPresets() {
        return cameraPresets;
    }

    public void setCameraPresets(final CameraPreset[] cameraPresets) {
        this.cameraPresets = cameraPresets;
    }
}
