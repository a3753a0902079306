/*
 * An LN01C box with three tamper slots, which gives a maximum supported index of 1.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FD_LN01DVisibleCommand;

/**
 * LN01D box version.
 * 
 */
public class FdLn01D extends FdLn01C implements FD_LN01DVisibleCommand {
    
    public FdLn01D() {
        super(3);
    }
    
}
