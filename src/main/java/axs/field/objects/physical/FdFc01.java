package axs.field.objects.physical;

/**
 * FC01 reader hardware object implementation.
 * 
 */
public class FdFc01 extends FdFa01 {

    public FdFc01() {
        // Constructed in safe mode so the biometric logic receives the base configurators.
        super(true);
    }
        
    @Override
    public byte getObjectType() {
        // Object type 25.
        return 25;
    }

}
