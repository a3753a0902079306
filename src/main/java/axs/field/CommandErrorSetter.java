/*
 * Single-method callback that sets a command error state together with an attached object.
 */
package axs.field;

public interface CommandErrorSetter {
    
    
    public void setCommandError(boolean b,Object o);
    
}
