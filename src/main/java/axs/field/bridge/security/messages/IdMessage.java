/*
 * Message that adds an optional Integer id to the message code. Printing, ordering and matching by
 * code all take that id into account, so two messages with equal codes can still be told apart by
 * id.
 */
package axs.field.bridge.security.messages;

import axs.util.ObjectUtils;
import axs.util.message.Message;

public class IdMessage extends Message {
    
    public final Integer id; 

    public IdMessage(int code, Integer id){
        super(code);
        this.id = id;
    }
    
    @Override
    public String toString(){
        return super.toString() + (id==null ? "" : "[id=" + id + "]");
    }
    
    @Override
    public int compareTo(Object other){
        // The id breaks ties only when the base comparison returns 0; against a Message that is
        // not an IdMessage, the class names decide instead.
        int ret = super.compareTo(other);
        if(ret == 0){            
            if(other instanceof IdMessage){
                IdMessage t = (IdMessage) other;
                return ObjectUtils.compare(id, t.id);
            }
            ret = ObjectUtils.compareClassName(this, other);
        }
        return ret;
    }

    /**
     * True only when m has the given code, is an IdMessage, and its id matches; a null id matches
     * only a null id, and any other id is compared with ObjectUtils.objectEquals.
     */
    public static boolean is(Message m, int code, Integer id){
        if(is(m, code) && m instanceof IdMessage){
            IdMessage t = (IdMessage) m;
            if(id == null){
                return t.id == null;
            } else {
                return ObjectUtils.objectEquals(id, t.id);
            }
        }
        return false;
    }
    
}
