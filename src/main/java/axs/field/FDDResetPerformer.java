package axs.field;

/**
 * Reset performer that never resets and never reports a failure.
 */
public class FDDResetPerformer implements FSResetPerformer {

    /**
     * Never resets; always returns false.
     */
    public boolean reset() {
        return false;
    }
    
    
    /**
     * Never reports a failure; always returns false.
     */
    public boolean check() {
        return false;
    }

    
}
