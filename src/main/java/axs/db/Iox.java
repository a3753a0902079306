/*
 * Defines the Iox record (table code 15, version 2.1), whose concrete bean class is chosen from a
 * table of short type codes. getIox(short) gets a bean through getNewBean on that table, wraps it
 * with an IOXState built from the bean's status and returns the record. getNewRecord takes the
 * same route for a bean it is given. The record also widens the inherited lists of invisible and
 * read-only properties. It switches serialization between the inherited inner format and an
 * extended bean layout.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.types.IOXState;
import axs.object.beans.AXLBean;
import axs.object.beans.AxsBean;
import axs.object.beans.ESSBean;
import axs.object.beans.EmbeddedIOXBean;
import axs.object.beans.EmbeddedIOXonXPTBean;
import axs.object.beans.FdBc01Bean;
import axs.object.beans.FdBc02Bean;
import axs.object.beans.FdCp01Bean;
import axs.object.beans.FdDa02Bean;
import axs.object.beans.FdDa03Bean;
import axs.object.beans.FdLn01ABean;
import axs.object.beans.FdLn01BBean;
import axs.object.beans.FdLn01CBean;
import axs.object.beans.FdLn01DBean;
import axs.object.beans.FdLn01EBean;
import axs.object.beans.FdLn01FBean;
import axs.object.beans.FdMsh1Bean;
import axs.object.beans.HsycoBean;
import axs.object.beans.HsycoIOServerBean;
import axs.object.beans.IOXBean;
import axs.object.beans.JaceBean;
import axs.object.beans.LaresIPBean;
import axs.object.beans.QuasarBean;
import axs.object.beans.S81Bean;
import axs.object.beans.SECBean;
import axs.object.beans.TecnoalarmBean;
import axs.object.beans.VirtualIOBean;
import axs.object.status.IOXStatus;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class Iox extends TypedAxsObject {
    static final long serialVersionUID = 7387922606065500293L;
    /**
     * Maps each type code to the bean class used for it; both getIox(short) and getBeanInfos read
     * this shared table.
     */
    private static BeanInfos[] INFOS = {
            new BeanInfos((short) 75, SECBean.class),
            new BeanInfos((short) 77, AXLBean.class),
            new BeanInfos((short) 78, ESSBean.class),
            new BeanInfos((short) 148, JaceBean.class),

            new BeanInfos((short) 83, FdLn01ABean.class),
            new BeanInfos((short) 87, FdLn01BBean.class),
            new BeanInfos((short) 89, FdLn01CBean.class),
            new BeanInfos((short) 90, FdLn01DBean.class),
            new BeanInfos((short) 91, FdLn01EBean.class),
            new BeanInfos((short) 110, FdLn01FBean.class),

            new BeanInfos((short) 84, FdDa02Bean.class),
            new BeanInfos((short) 86, FdBc01Bean.class),
            new BeanInfos((short) 182, FdBc02Bean.class),
            new BeanInfos((short) 145, FdCp01Bean.class),
            new BeanInfos((short) 153, FdDa03Bean.class),


            new BeanInfos((short) 162, EmbeddedIOXBean.class),
            new BeanInfos((short) 163, EmbeddedIOXonXPTBean.class),
            new BeanInfos((short) 177, VirtualIOBean.class),

            new BeanInfos((short) 188, S81Bean.class),
            new BeanInfos((short) 193, HsycoBean.class),
            new BeanInfos((short) 194, HsycoIOServerBean.class),
            new BeanInfos((short) 209, LaresIPBean.class),
            new BeanInfos((short) 210, QuasarBean.class),
            new BeanInfos((short) 213, FdMsh1Bean.class),
            new BeanInfos((short) 227, TecnoalarmBean.class)
    };

    public int getTableCode() {
        return 15;
    }

    public IOXBean getBean() {
        return (IOXBean) getAxsBean();
    }

    public String getVersion() {
        return "2.1";
    }

    public Iox(IOXBean bean, IOXState state) {
        super(bean, state);
    }

    public Iox() {
        this(new IOXBean(), new IOXState());
    }

    /**
     * Besides id and time, the new state carries the inner type reported by getInnerType.
     */
    public NonPersistentState createNps(int id, long time) {
        return new IOXState(id, time, getInnerType());
    }

    public IOXState getState() {
        return (IOXState) getObjectState();
    }

    /**
     * Port lists, id lists and configuration are added to the inherited invisible properties.
     */
    public String[] getInvisibleProperties() {
        final String[] IPAS = {"inputIds", "outputIds", "freeInputPorts", "freeOutputPorts", "configuration"};
        return TextUtils.merge(super.getInvisibleProperties(), IPAS);
    }

    /**
     * className and linkSettings are added to the inherited read-only properties.
     */
    public String[] getReadOnlyProperties() {
        final String[] IPAS = {"className", "linkSettings"};
        return TextUtils.merge(super.getReadOnlyProperties(), IPAS);
    }

    /**
     * Inner stores use the inherited layout; any other store gets the bean marshalled with a
     * scratch ByteStore sized by IOXBean.getExtendedSize().
     */
    public void fillBuffer(ByteStore buf) {
        if (isInnerStore(buf))
            super.fillBuffer(buf);
        else
            getBean().marshal(buf, new ByteStore(IOXBean.getExtendedSize()));
    }

    /**
     * Record size reported for the legacy layout.
     */
    public int getLegacyRecordSize() {
        return 1163;
    }

    protected BeanInfos[] getBeanInfos() {
        return INFOS;
    }

    /**
     * Builds records through getIox, so a null bean is replaced by a default IOXBean.
     */
    protected Record getNewRecord(AxsBean bean) {
        return getIox(bean);
    }

    private static Iox getIox(AxsBean bean) {
        // Null yields a default bean; a non-null bean must be an IOXBean whose status is an
        // IOXStatus, or the casts throw ClassCastException.
        if (bean == null)
            bean = new IOXBean();
        IOXStatus status = (IOXStatus) bean.getStatus();
        IOXState state = new IOXState(status);
        return new Iox((IOXBean) bean, state);
    }

    /**
     * The id is a type code looked up in INFOS; the reflection exceptions from getNewBean pass
     * straight to the caller.
     */
    public static Iox getIox(short id) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return getIox(getNewBean(INFOS, id));
    }
}
