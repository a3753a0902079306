/*
 * Exposes a field manager's connection typology flags, reset times, programmed-actions flag and
 * WSM id, IP address, port and socket type by forwarding to a FieldManagerBean. The constructor
 * installs a fresh FieldManagerBean as core. Every method casts core back to that type and
 * forwards the call, marshal and unmarshal included. The wrapper adds no state or checks of its
 * own.
 */
package axs.wsm.beans;

import axs.object.beans.FieldManagerBean;
import axs.object.beans.ResetLunchParams;
import axs.util.ByteStore;

public class ExtFieldManagerBean extends ExtFMCBean
{
    /**
     * Serialization id of this class; changing it breaks reading of previously serialized
     * instances.
     */
    static final long serialVersionUID = 4720807963670085552L;

    /**
     * Assigning core after the parent constructor has run is what makes every FieldManagerBean
     * cast in this class succeed; a subclass that stored another type in core would make them
     * throw ClassCastException.
     */
    public ExtFieldManagerBean()
    {
        core = new FieldManagerBean();
    }

    @Override
    public int getBeanSize()
    {
        return ((FieldManagerBean) core).getBeanSize();
    }

    /**
     * Returns the array the core hands out, so any change to its elements goes wherever the core's
     * array reference goes.
     */
    public boolean[] getConnectionTypology()
    {
        return ((FieldManagerBean) core).getConnectionTypology();
    }

    @Override
    public int getParentId()
    {
        return ((FieldManagerBean) core).getParentId();
    }

    public ResetLunchParams[] getResetLunchTimes()
    {
        return ((FieldManagerBean) core).getResetLunchTimes();
    }

    @Override
    public int getTotalFreeSpace()
    {
        return ((FieldManagerBean) core).getTotalFreeSpace();
    }

    @Override
    public short getType()
    {
        return ((FieldManagerBean) core).getType();
    }

    public int getWsmId()
    {
        return ((FieldManagerBean) core).getWsmId();
    }

    public String getWsmIpAddress()
    {
        return ((FieldManagerBean) core).getWsmIpAddress();
    }

    public int getWsmPort()
    {
        return ((FieldManagerBean) core).getWsmPort();
    }

    public int getWsmSocketType()
    {
        return ((FieldManagerBean) core).getWsmSocketType();
    }

    public boolean isOriginalParent()
    {
        return ((FieldManagerBean) core).isOriginalParent();
    }

    public boolean isProgrammedActionsSupervisor()
    {
        return ((FieldManagerBean) core).isProgrammedActionsSupervisor();
    }

    /**
     * Serialization is left entirely to FieldManagerBean, which fixes the byte layout that
     * unmarshal must read back.
     */
    @Override
    public void marshal(ByteStore bs)
    {
        ((FieldManagerBean) core).marshal(bs);
    }

    public void setConnectionTypology(boolean[] connectionTypology)
    {
        ((FieldManagerBean) core).setConnectionTypology(connectionTypology);
    }

    public void setProgrammedActionsSupervisor(boolean programmedActionsSupervisor)
    {
        ((FieldManagerBean) core).setProgrammedActionsSupervisor(programmedActionsSupervisor);
    }

    public void setResetLunchTimes(ResetLunchParams[] resetLunchParams)
    {
        ((FieldManagerBean) core).setResetLunchTimes(resetLunchParams);
    }

    public void setWsmId(int wsmId)
    {
        ((FieldManagerBean) core).setWsmId(wsmId);
    }

    public void setWsmIpAddress(String wsmIpAddress)
    {
        ((FieldManagerBean) core).setWsmIpAddress(wsmIpAddress);
    }

    public void setWsmPort(int wsmPort)
    {
        ((FieldManagerBean) core).setWsmPort(wsmPort);
    }

    public void setWsmSocketType(int wsmSocketType)
    {
        ((FieldManagerBean) core).setWsmSocketType(wsmSocketType);
    }

    /**
     * Returns the parent's text unchanged; none of the manager fields are added to it.
     */
    @Override
    public String toString()
    {
        return super.toString();
    }

    @Override
    public void unmarshal(ByteStore bs)
    {
        ((FieldManagerBean) core).unmarshal(bs);
    }
}
