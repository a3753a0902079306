/*
 * Object type with table code 52 and version "2.0", backed by a CameraControllableBean. The
 * one-argument constructor substitutes a new bean for null and passes a null state, while the
 * two-argument one passes both values through unchanged.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.CameraControllableBean;

public class CameraControllable extends AxsObject {
    public CameraControllable() {
        this(null);
    }
    
    public CameraControllable(CameraControllableBean bean) {
        super(bean==null ? new CameraControllableBean() : bean, null);
    }
    
    public CameraControllable(AxsBean bean, ObjectState state) {
        super(bean, state);
    }

    public int getTableCode() {
        return 52;
    }

    public String getVersion() {
        return "2.0";
    }
}
