/*
 * Defines a logic record with table code 16 and version 2.0 around an ItemBean, whose position
 * serves as its secondary key.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.ItemBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class Item extends AxsLogic {
    static final long serialVersionUID = 3889847064576967991L;

    /**
     * Creates a new Item
     */
    public Item() {
        this(null);
    }

    /**
     * A null bean is replaced by a new ItemBean, and the no-argument constructor relies on this.
     */
    public Item(ItemBean bean) {
        super(bean != null ? bean : new ItemBean());
    }

    public int getTableCode() {
        return 16;
    }

    public ItemBean getBean() {
        return (ItemBean) getVersionedBean();
    }

    public String getVersion() {
        return "2.0";
    }

    public String[] getInvisibleProperties() {
        final String[] iPAs = {"itemBean"};
        return TextUtils.merge(super.getInvisibleProperties(), iPAs);
    }

    public String[] getReadOnlyProperties() {
        final String[] iPAs = {"itemBean"};
        return TextUtils.merge(super.getReadOnlyProperties(), iPAs);
    }

    /**
     * The bean's position, boxed as a Short, orders items as the secondary key.
     */
    public Comparable getSecondaryKey() {
        return new Short(getBean().getPosition());
    }

    /**
     * Reads the position directly from a serialized record by seeking to the offset the bean
     * reports, without building the record.
     */
    public Comparable getSecondaryKeyFromByteStore(ByteStore buf) {
        buf.seek(getBean().getPositionInByteStore());
        return new Short(buf.getShort());
    }

    public boolean isStoreResizable() {
        return false;
    }

}
