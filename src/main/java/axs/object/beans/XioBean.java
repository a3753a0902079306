/*
 * X1DeviceBean variant whose no-argument constructor turns on real-time and batch transactions,
 * access control table sends, massive and zipped table sends, turns off disabled-user sends and
 * ranges, and sets the RS-485 type to 2.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.XioStatus;

public class XioBean extends X1DeviceBean implements IClassBean {

    private static final long serialVersionUID = 2065969148082859018L;

    public XioBean() {
        this(new XioStatus());
        // These defaults run only in this constructor; a bean built with an explicit status keeps
        // whatever the parent constructor sets.
        getSettings().getTerminalSettings().setRealTimeTransaction(true);
        getSettings().getTerminalSettings().setBatchTransaction(true);
        setSendAccessControlTables(true);
        setSendDisabledUsers(false);
        setMassiveTableSend(true);
        setAcZipTableSend(true);
        setRangeEnabled(false);
        setRs485Type((byte) 2);
    }

    public XioBean(Status _status) {
        super(_status);
    }

    @Override
    public String toString() {
        return "\n\t{" + XioBean.class.getName() + ":["
            + "]}" + super.toString();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        XioBean clone = (XioBean) super.cloneTemplate();
        return clone;
    }

}
