/*
 * Defines a zone-related record with table code 14 and version 2.0, built from an InputBean and an
 * InputState.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.types.InputState;
import axs.object.beans.InputBean;
import axs.util.TextUtils;

public class Input extends ZoneRelatedRecord {
    static final long serialVersionUID = 8774138242153203430L;

    public int getTableCode() {
        return 14;
    }

    public InputBean getBean() {
        return (InputBean) getAxsBean();
    }

    public String getVersion() {
        return "2.0";
    }

    public Input() {
        super(new InputBean(), new InputState());
    }

    /**
     * Each non-persistent state created here is an InputState for the given id and time, which
     * matches the cast in getState.
     */
    public NonPersistentState createNps(int id, long time) {
        return new InputState(id, time);
    }

    public InputState getState() {
        return (InputState) getObjectState();
    }

    /**
     * className is added to the inherited read-only properties.
     */
    public String[] getReadOnlyProperties() {
        final String[] IPAS = {"className"};
        return TextUtils.merge(super.getReadOnlyProperties(), IPAS);
    }
}
