/*
 * Object type with table code 53 and version "2.0", backed by a CameraPresetBean. A null bean is
 * replaced by a new one with a null state, and the two-argument constructor passes its arguments
 * through unchanged.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.CameraPresetBean;

public class CameraPreset extends AxsObject {
    public CameraPreset() {
        this(null);
    }
    
    public CameraPreset(CameraPresetBean bean) {
        super(bean==null ? new CameraPresetBean() : bean, null);
    }
    
    public CameraPreset(AxsBean bean, ObjectState state) {
        super(bean, state);
    }

    public int getTableCode() {
        return 53;
    }

    public String getVersion() {
        return "2.0";
    }
}
