package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.FieldMessageBean;

/**
 * it implements an entity for the field messages queue for the central
 */
public class FieldMessage extends AxsLogic {
    static final long serialVersionUID = 8744677036074585820L;


    /**
     * Delegates with null so a fresh FieldMessageBean is created.
     */
    public FieldMessage() {this(null); }

    /**
     * Constructor
     *
     * @param ffb the bean, or null for a new one
     */
    public FieldMessage(FieldMessageBean ffb) {
        super(((ffb == null) ? new FieldMessageBean() : ffb));
    }

    @Override
    public int getTableCode() {
        return 72;
    }

    public FieldMessageBean getBean() {
        return (FieldMessageBean) getVersionedBean();
    }

    @Override
    public String getVersion() {
        return "2.0";
    }
}
