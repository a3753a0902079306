package axs.wsm.descriptor;

/**
 * Bean descriptor for the {@link BaseBean bean} {@link InternalUserBean}
 *
 */
public class InternalUserDescriptor extends VisitableUserDescriptor
{
    private static final long serialVersionUID = 1L;

    public InternalUserDescriptor()
    {
        // Hands type code 28 up through the visitable user descriptor to the base descriptor.
        super((short) 28);
    }

    /**
     * Adds no fields of its own, so the output is exactly the parent's.
     */
    @Override
    public String toString()
    {
        return super.toString();
    }
}
