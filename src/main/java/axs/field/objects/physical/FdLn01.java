package axs.field.objects.physical;

/**
 * Super classe per le diverse implementazioni del box LN01.
 * 
 */
public abstract class FdLn01 extends IOX {

    protected FdLn01() {
    }

    
    @Override
    public final byte getObjectClass() {
        return 4;
    }

    @Override
    public final byte getObjectType() {
        return 2;
    }
        
}
