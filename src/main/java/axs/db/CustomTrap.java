/*
 * Stores a trap configuration as a logic record wrapping a CustomTrapBean, with table code 45 and
 * version 2.0; the no-argument constructor passes null so a fresh bean is created.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.CustomTrapBean;
import axs.util.TextUtils;

/**
 * It implements the trap configuration database entity
 */
public class CustomTrap extends AxsLogic {

    static final long serialVersionUID = -3983120699510561897L;

    public CustomTrap() {
        this(null);
    }

    /**
     * Constructor
     *
     * @param ctb the bean, or null for a new one
     */
    public CustomTrap(CustomTrapBean ctb) {
        super(((ctb == null) ? new CustomTrapBean() : ctb));
    }

    @Override
    public int getTableCode() {
        return 45;
    }

    public CustomTrapBean getBean() {
        return (CustomTrapBean) getVersionedBean();
    }

    @Override
    public String getVersion() {
        return "2.0";
    }

    /**
     * The customTrapBean property is both hidden and made read-only, on top of the superclass
     * lists.
     */
    public String[] getInvisibleProperties() {
        return TextUtils.merge(super.getInvisibleProperties(), new String[]{"customTrapBean"});
    }

    public String[] getReadOnlyProperties() {
        return TextUtils.merge(super.getReadOnlyProperties(), new String[]{"customTrapBean"});
    }
}
