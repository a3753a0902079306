/*
 * Exposes a field message's short text through the versioned-bean interface and forwards size,
 * type, internal string and byte marshalling to a FieldMessageBean. The constructor installs that
 * core, and every cast in the class depends on it.
 */
package axs.wsm.beans;

import axs.object.beans.FieldMessageBean;
import axs.util.ByteStore;

public class ExtFieldMessageBean extends ExtBaseVersionedBean
{
    static final long serialVersionUID = 1334512364326263598L;

    public ExtFieldMessageBean()
    {
        core = new FieldMessageBean();
    }

    @Override
    public int getBeanSize()
    {
        return ((FieldMessageBean) core).getBeanSize();
    }

    @Override
    public String getInternalString()
    {
        return ((FieldMessageBean) core).getInternalString();
    }

    public String getShortText()
    {
        return ((FieldMessageBean) core).getShortText();
    }

    @Override
    public int getTotalFreeSpace()
    {
        return ((FieldMessageBean) core).getTotalFreeSpace();
    }

    @Override
    public short getType()
    {
        return ((FieldMessageBean) core).getType();
    }

    /**
     * The written byte layout belongs to FieldMessageBean, and unmarshal below reads with the same
     * core, so both sides stay matched.
     */
    @Override
    public void marshal(ByteStore bs)
    {
        ((FieldMessageBean) core).marshal(bs);
    }

    public void setShortText(String shortText)
    {
        ((FieldMessageBean) core).setShortText(shortText);
    }

    @Override
    public void unmarshal(ByteStore bs)
    {
        ((FieldMessageBean) core).unmarshal(bs);
    }
}
