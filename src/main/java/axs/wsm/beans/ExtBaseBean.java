/*
 * Wraps a BaseBean core created in the constructor and forwards status, tag, type, comparison,
 * fixing and marshal calls to it by casting core to BaseBean. Subclasses assign their own core in
 * their constructors, so these casts work only while that core is a BaseBean or a subtype.
 * getNamedTag is the only method here that builds a value itself.
 */
package axs.wsm.beans;

import axs.object.beans.BaseBean;
import axs.object.beans.IByteFixer;
import axs.object.status.Status;
import axs.util.ByteStore;

public class ExtBaseBean extends ExtCoreBean {
    static final long serialVersionUID = 8404755568178540831L;

    public ExtBaseBean(){
        core = new BaseBean();
    }

    /**
     * The core does the comparison while ignoring status; this wrapper adds no logic.
     */
    public int compareToStatusInsensitive(Object o) { return ((BaseBean)core).compareToStatusInsensitive(o); }
    public int compareToStatusInsensitive(Object o, IByteFixer fixer) { return ((BaseBean)core).compareToStatusInsensitive(o, fixer); }
    public boolean equalsStatusInsensitive(Object o){ return ((BaseBean)core).equalsStatusInsensitive(o); }
    public void fix(BaseBean theCore, BaseBean theOld) { ((BaseBean)core).fix(theCore, theOld); }
    public int getBeanSize() { return ((BaseBean)core).getBeanSize(); }
    public Status getStatus(){ return ((BaseBean)core).getStatus(); }
    public String getTag() { return ((BaseBean)core).getTag(); }
    public int getTotalFreeSpace() { return ((BaseBean)core).getTotalFreeSpace(); }
    public short getType() { return ((BaseBean)core).getType(); }
    /**
     * Reads the type code from the given buffer through the core rather than returning the core's
     * own type.
     */
    public short getType(ByteStore buffer) { return ((BaseBean)core).getType(buffer); }
    public void marshal(ByteStore buffer) { ((BaseBean)core).marshal(buffer); }
    public void setStatus(Status newStatus){ ((BaseBean)core).setStatus(newStatus); }

    public String toString(){        
        return super.toString(); 
    }
    
    public int typePosition() { return ((BaseBean)core).typePosition(); }
    public void unmarshal(ByteStore buffer) { ((BaseBean)core).unmarshal(buffer); }
    
    /**
     * Joins the core's tag with the name in brackets; for example, tag "D1" and name "Gate" give
     * "D1[Gate]". Being final, subclasses cannot change this format.
     */
    public final String getNamedTag(){
        return this.getTag() + "[" + this.getName() + "]";
    }
}
