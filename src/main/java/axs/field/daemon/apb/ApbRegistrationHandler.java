/*
 * Keeps at most one registered name and releases it on its own after more than max calls to
 * check(). A max of zero or less turns registration off: register and unregister then log an error
 * and return true without changing anything. Every read and change of the name and counter happens
 * under the object's lock.
 */
package axs.field.daemon.apb;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

class ApbRegistrationHandler extends ProxyDebugger
{
    private String name=null;
    private int counter=0;
    private final int max;
    
    ApbRegistrationHandler(Debugger d,int max0)
    {
        super(d);
        this.max=max0;
    }
    
    /**
     * Each call while registered counts one. With max 3, the fourth check after registering brings
     * the counter to 4, and the name is released.
     */
    void check()
    {
        if (max <= 0) return;
        synchronized(this){            
            if (name!=null){
                if (++counter > max) unregister(name);
            }
        }
    }
    
    /**
     * Registering the name already held succeeds without resetting the counter; a different name
     * is refused until the current one is released.
     */
    boolean register(String arg)
    {
        if (max <=0){
            error("REGISTER: *** REGISTRATION IS DISABLED! ***");
            return true;
        }
        synchronized(this){            
            if (name!=null){
                if (name.equals(arg)){
                    return true;
                }
                error("Unable to register ["+arg+"] because linked to ["+name+"].");
                return false;
            }
            name=arg;
            counter=0;
            report("Registered: ["+name+"]");
            return true;
        }
    }
    
    /**
     * Only the held name can be released; the counter is left as is and reset by the next
     * successful register.
     */
    boolean unregister(String arg)
    {
        if (max <=0){
            error("UNREGISTER: *** REGISTRATION IS DISABLED! ***");
            return true;
        }
            
        synchronized(this){            
            if (name==null){
                error("UNLINKED! ["+arg+"]");
                return false;
            }
            if (!name.equals(arg)){
                error("Unable to unregister ["+arg+"] because linked to ["+name+"].");
                return false;
            }
            report("Unregistered: ["+name+"]["+counter+"/"+max+"]");
            name=null;
            return true;
        }
    }
        
    @Override
    public String toString()
    {
        synchronized(this){
            return (name==null ? "[NO REGISTRATION]" : ("[REGISTRERED:"+name+","+counter+","+max+"]"));
        }
    }
    
}
