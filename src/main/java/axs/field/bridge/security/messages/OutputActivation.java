/*
 * IdMessage with the fixed code 983041 that carries an activate flag for the object named by id.
 * Printing appends the flag, and ordering uses it as the last tie-breaker after code and id.
 */
package axs.field.bridge.security.messages;

import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.message.Message;

public class OutputActivation extends IdMessage {

    private final boolean activate;
    
    public OutputActivation(Integer id, boolean activate) {
        super(983041, id);
        this.activate = activate;
    }
    
    public boolean isActivate() {
        return activate;
    }

    @Override
    public String toString(){
        return super.toString() + "[activate=" + activate + "]";
    }
    
    /**
     * Recognition goes by code alone, so any non-null Message with code 983041 qualifies, even one
     * that is not an instance of this class.
     */
    public static boolean isOutputActivation(Message m){
        return m != null && m.getCode()==983041;
    }
    
    @Override
    public int compareTo(Object other){
        // Only a tie on code and id reaches the flag comparison; against another IdMessage with an
        // equal id, the superclass has already returned.
        int ret = super.compareTo(other);
        if(ret == 0){            
            if(other instanceof OutputActivation){
                OutputActivation t = (OutputActivation) other;
                return MathUtils.compareTo(activate, t.activate);
            }
            ret = ObjectUtils.compareClassName(this, other);
        }
        return ret;
    }

}
