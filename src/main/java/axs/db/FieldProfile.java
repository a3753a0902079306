/*
 * Stores a field profile as a logic record around a FieldProfileBean, with table code 17 and
 * version 2.0; passing null, as the no-argument constructor does, creates a new bean.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.FieldProfileBean;
import axs.util.TextUtils;

public class FieldProfile extends AxsLogic {

    static final long serialVersionUID = 3889847064576967991L;

    public FieldProfile() {
        this(null);
    }

    /**
     * Constructor
     *
     * @param fpb the bean, or null for a new one
     */
    public FieldProfile(FieldProfileBean fpb) {
        super(((fpb == null) ? new FieldProfileBean() : fpb));
    }

    @Override
    public int getTableCode() {
        return 17;
    }

    public FieldProfileBean getBean() {
        return (FieldProfileBean) getVersionedBean();
    }


    @Override
    public String getVersion() {
        return "2.0";
    }

    /**
     * The fieldProfileBean property is hidden and made read-only in addition to the superclass
     * lists.
     */
    public String[] getInvisibleProperties() {
        return TextUtils.merge(super.getInvisibleProperties(), new String[]{"fieldProfileBean"});
    }

    public String[] getReadOnlyProperties() {
        return TextUtils.merge(super.getReadOnlyProperties(), new String[]{"fieldProfileBean"});
    }
}
