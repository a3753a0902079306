/*
 * Stores a graphic configuration as a logic record wrapping a GraphicConfigurationBean, with table
 * code 38 and version 2.0; the no-argument constructor passes null so a new bean is made.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.GraphicConfigurationBean;
import axs.util.TextUtils;

/**
 * It implements the database entity for the graphic configuration
 */
public class GraphicConfiguration extends AxsLogic {

    static final long serialVersionUID = 3889847064576967991L;

    public GraphicConfiguration() {
        this(null);
    }

    /**
     * Constructor
     *
     * @param fpb the bean, or null for a new one
     */
    public GraphicConfiguration(GraphicConfigurationBean fpb) {
        super(((fpb == null) ? new GraphicConfigurationBean() : fpb));
    }

    @Override
    public int getTableCode() {
        return 38;
    }

    public GraphicConfigurationBean getBean() {
        return (GraphicConfigurationBean) getVersionedBean();
    }

    @Override
    public String getVersion() {
        return "2.0";
    }

    /**
     * graphicConfigurationBean is added both to the hidden property list and to the read-only
     * property list inherited from the superclass.
     */
    public String[] getInvisibleProperties() {
        return TextUtils.merge(super.getInvisibleProperties(), new String[]{"graphicConfigurationBean"});
    }

    public String[] getReadOnlyProperties() {
        return TextUtils.merge(super.getReadOnlyProperties(), new String[]{"graphicConfigurationBean"});
    }
}
