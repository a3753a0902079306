/*
 * Persisted object backed by a VcrControllableBean, with table code 51 and version "2.0"; only the
 * two-argument constructor passes a state through.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.VcrControllableBean;

public class VcrControllable extends AxsObject {
    public VcrControllable() {
        this(null);
    }

    public VcrControllable(VcrControllableBean bean) {
        // A null bean is replaced by a new VcrControllableBean, so the parent always gets one; the
        // state is null.
        super(bean == null ? new VcrControllableBean() : bean, null);
    }

    public VcrControllable(AxsBean bean, ObjectState state) {
        super(bean, state);
    }

    @Override
    public int getTableCode() {
        return 51;
    }

    @Override
    public String getVersion() {
        return "2.0";
    }
}
