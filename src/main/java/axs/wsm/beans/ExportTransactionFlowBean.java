/*
 * Plain data holder for one exported transaction flow entry: flow number, transaction id, exported
 * flag, transaction time and elaboration time. It has no logic, and every field is a boxed or
 * object type that stays null until set, so callers must check before unboxing.
 */
package axs.wsm.beans;

import java.sql.Timestamp;

public class ExportTransactionFlowBean extends ExtCoreBean {
    static final long serialVersionUID = -372294376006197837L;
    private Integer flowNum;
    private Integer transId;
    /**
     * Being a Boolean, this can be null as well as true or false, so unset is distinct from false.
     */
    private Boolean exported;
    private Timestamp transTime;
    private Timestamp elaborationTime;
    
    public Integer getFlowNum() {
        return flowNum;
    }

    public void setFlowNum(Integer flowNum) {
        this.flowNum = flowNum;
    }

    public Integer getTransId() {
        return transId;
    }

    public void setTransId(Integer transId) {
        this.transId = transId;
    }

    public Boolean getExported() {
        return exported;
    }

    public void setExported(Boolean exported) {
        this.exported = exported;
    }

    public Timestamp getTransTime() {
        return transTime;
    }

    public void setTransTime(Timestamp transTime) {
        this.transTime = transTime;
    }

    public Timestamp getElaborationTime() {
        return elaborationTime;
    }

    public void setElaborationTime(Timestamp elaborationTime) {
        this.elaborationTime = elaborationTime;
    }
}
