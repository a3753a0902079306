/*
 * Exposes an XPoint graphic configuration, that is its GraphicSettings and XPointTypology, through
 * the versioned-bean interface. The constructor installs a GraphicConfigurationBean as core. Every
 * method, including internal string, size, type and byte marshalling, casts core back to that type
 * and forwards the call. The wrapper keeps no state of its own, so settings and typology live only
 * in the core.
 */
package axs.wsm.beans;

import axs.db.types.xpoint.GraphicSettings;
import axs.db.types.xpoint.XPointTypology;
import axs.object.beans.GraphicConfigurationBean;
import axs.util.ByteStore;

public class ExtGraphicConfigurationBean extends ExtBaseVersionedBean
{
    static final long serialVersionUID = -3819410108756984067L;

    public ExtGraphicConfigurationBean()
    {
        core = new GraphicConfigurationBean();
    }

    @Override
    public int getBeanSize()
    {
        return ((GraphicConfigurationBean) core).getBeanSize();
    }

    @Override
    public String getInternalString()
    {
        return ((GraphicConfigurationBean) core).getInternalString();
    }

    /**
     * Settings and typology have separate setters; this class does not check that a given settings
     * object suits the typology that is set.
     */
    public GraphicSettings getSettings()
    {
        return ((GraphicConfigurationBean) core).getSettings();
    }

    @Override
    public int getTotalFreeSpace()
    {
        return ((GraphicConfigurationBean) core).getTotalFreeSpace();
    }

    @Override
    public short getType()
    {
        return ((GraphicConfigurationBean) core).getType();
    }

    public XPointTypology getTypology()
    {
        return ((GraphicConfigurationBean) core).getTypology();
    }

    /**
     * The byte layout is defined by GraphicConfigurationBean and read back by unmarshal through
     * the same core.
     */
    @Override
    public void marshal(ByteStore bs)
    {
        ((GraphicConfigurationBean) core).marshal(bs);
    }

    public void setSettings(GraphicSettings settings)
    {
        ((GraphicConfigurationBean) core).setSettings(settings);
    }

    public void setTypology(XPointTypology typology)
    {
        ((GraphicConfigurationBean) core).setTypology(typology);
    }

    @Override
    public void unmarshal(ByteStore bs)
    {
        ((GraphicConfigurationBean) core).unmarshal(bs);
    }
}
