package axs.field.objects.physical;

/**
 * FD01 reader hardware object implementation.
 * 
 */
public class FdFd01 extends FdFa01 {

    @Override
    public byte getObjectType() {
        // Shares FdFa01 behaviour; only the object type differs.
        return 27;
    }

}
