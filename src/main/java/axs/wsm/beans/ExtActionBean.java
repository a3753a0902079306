/*
 * Wraps an ActionBean core that is created in the constructor. Every accessor casts core to
 * ActionBean and forwards the call, so the wrapper keeps no state of its own. marshal and
 * unmarshal pass the ByteStore buffer straight to the core for binary reading and writing. The
 * casts rely on core still being an ActionBean; any other core type assigned later makes each
 * accessor throw ClassCastException.
 */
package axs.wsm.beans;

import axs.object.beans.ActionBean;
import axs.object.beans.ActionStep;
import axs.util.ByteStore;

public class ExtActionBean extends ExtCoreBean {
    static final long serialVersionUID = -7594880824485324929L;

    public ExtActionBean(){
        core = new ActionBean();
    }
    
    public int getBeanSize() { return ((ActionBean)core).getBeanSize(); }
    public int getNextAction() { return ((ActionBean)core).getNextAction(); }
    public int getRunningMode() { return ((ActionBean)core).getRunningMode(); }
    public ActionStep[] getSteps() { return ((ActionBean)core).getSteps(); }
    public int getStepsSize() { return ((ActionBean)core).getStepsSize(); }
    public int getTimeModelId() { return ((ActionBean)core).getTimeModelId(); }
    public short getType() { return ((ActionBean)core).getType(); }
    public boolean isNotify() { return ((ActionBean)core).isNotify(); }
    /**
     * Writes only the core's data; this wrapper adds nothing of its own to the buffer.
     */
    public void marshal(ByteStore buffer) { ((ActionBean)core).marshal(buffer); }
    public void setNextAction(int nextAction) { ((ActionBean)core).setNextAction(nextAction); }
    public void setNotify(boolean notify) { ((ActionBean)core).setNotify(notify); }
    public void setRunningMode(int runningMode) { ((ActionBean)core).setRunningMode(runningMode); }
    public void setSteps(ActionStep[] steps) { ((ActionBean)core).setSteps(steps); }
    public void setTimeModelId(int timeModelId) { ((ActionBean)core).setTimeModelId(timeModelId); }

    public String toString(){        
        return super.toString();
    }
    
    public void unmarshal(ByteStore buffer) {((ActionBean)core).unmarshal(buffer);}
}
