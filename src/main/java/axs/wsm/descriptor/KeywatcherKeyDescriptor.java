package axs.wsm.descriptor;

import axs.wsm.beans.IKeywatcherKey;

/**
 * Bean descriptor for the {@link BaseBean bean} {@link KeywatcherKeyBean}
 *
 */
public class KeywatcherKeyDescriptor extends Descriptor
        implements IKeywatcherKey
{
    private static final long serialVersionUID = -9116378038877498750L;

    /**
     * Number of this key within its keywatcher; no range is checked on set.
     */
    private int keyNumber;

    /**
     * Id of keywatcher bean this key belongs to.
     */
    private int keywatcherId;

    public KeywatcherKeyDescriptor()
    {
        // Fixed bean type code 107 for keywatcher keys.
        super((short) 107);
    }

    /*
     * (non-Javadoc)
     * 
     * @see axs.wsm.beans.IKeywatcherKey#getKeyNumber()
     */
    @Override
    public int getKeyNumber()
    {
        return keyNumber;
    }

    /*
     * (non-Javadoc)
     * 
     * @see axs.wsm.beans.IKeywatcherKey#getKeywatcherId()
     */
    @Override
    public int getKeywatcherId()
    {
        return keywatcherId;
    }

    /**
     * Setters are not part of the key interface, which only exposes the getters.
     */
    public void setKeyNumber(int keyNumber)
    {
        this.keyNumber = keyNumber;
    }

    public void setKeywatcherId(int keywatcherId)
    {
        this.keywatcherId = keywatcherId;
    }
}
