/*
 * Exposes a field device's settings through the inherited core object: link type and addressing,
 * link settings, encryption and protocol flags, firmware version, supervisor and auto-exclusion
 * setup. Each accessor, and also marshal and unmarshal, casts core to FieldDeviceBean and forwards
 * the call. The class is abstract and never assigns core itself. A concrete subclass therefore has
 * to put a FieldDeviceBean, or a subtype, there before any method runs, or each cast throws
 * ClassCastException. No state is kept here, so every read and write acts on the one core
 * instance.
 */
package axs.wsm.beans;

import axs.object.beans.AutoExclusionConfiguration;
import axs.object.beans.FieldDeviceBean;
import axs.util.ByteStore;
import axs.util.DeviceLinkSettings;
import axs.util.RS485LinkSettings;
import axs.util.TcpLinkSettings;

public abstract class ExtFieldDeviceBean extends ExtClassBean
{
    /**
     * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    static final long serialVersionUID = -7283644092372529770L;

    public AutoExclusionConfiguration getAutoExclusionConfiguration()
    {
        // Core is cast afresh on every call rather than held in a typed field, so whatever object
        // the parent currently stores in core is the one used.
        return ((FieldDeviceBean) core).getAutoExclusionConfiguration();
    }

    @Override
    public int getBeanSize()
    {
        return ((FieldDeviceBean) core).getBeanSize();
    }

    public int getChannelId()
    {
        return ((FieldDeviceBean) core).getChannelId();
    }

    @Override
    public String getClassName()
    {
        return ((FieldDeviceBean) core).getClassName();
    }

    public String getFwVersion()
    {
        return ((FieldDeviceBean) core).getFwVersion();
    }

    /**
     * General link settings; the RS485 and TCP specific getters below read from the core
     * separately, and this class does nothing to keep the three in step.
     */
    public DeviceLinkSettings getLinkSettings()
    {
        return ((FieldDeviceBean) core).getLinkSettings();
    }

    @Override
    public int getParentId()
    {
        return ((FieldDeviceBean) core).getParentId();
    }

    public RS485LinkSettings getRS485Settings()
    {
        return ((FieldDeviceBean) core).getRS485Settings();
    }

    /**
     * The serial address is a signed Java byte, so any stored value above 127 comes back negative;
     * mask with 0xFF to get 0 to 255.
     */
    public byte getSerialAddress()
    {
        return ((FieldDeviceBean) core).getSerialAddress();
    }

    public int getSupervisorId()
    {
        return ((FieldDeviceBean) core).getSupervisorId();
    }

    @Override
    public String getTag()
    {
        return ((FieldDeviceBean) core).getTag();
    }

    public TcpLinkSettings getTcpSettings()
    {
        return ((FieldDeviceBean) core).getTcpSettings();
    }

    @Override
    public int getTotalFreeSpace()
    {
        return ((FieldDeviceBean) core).getTotalFreeSpace();
    }

    public byte getTypology()
    {
        return ((FieldDeviceBean) core).getTypology();
    }

    public boolean isAntiManumission()
    {
        return ((FieldDeviceBean) core).isAntiManumission();
    }

    public boolean isCheckSerialAddressNeeded()
    {
        return ((FieldDeviceBean) core).isCheckSerialAddressNeeded();
    }

    public boolean isEncrypted()
    {
        return ((FieldDeviceBean) core).isEncrypted();
    }

    public boolean isOsdp()
    {
        return ((FieldDeviceBean) core).isOsdp();
    }

    public boolean isPowerSupply()
    {
        return ((FieldDeviceBean) core).isPowerSupply();
    }

    public boolean isRS485()
    {
        return ((FieldDeviceBean) core).isRS485();
    }

    public boolean isSendConfiguration()
    {
        return ((FieldDeviceBean) core).isSendConfiguration();
    }

    public boolean isSsl()
    {
        return ((FieldDeviceBean) core).isSsl();
    }

    public boolean isTcp()
    {
        return ((FieldDeviceBean) core).isTcp();
    }

    /**
     * The byte layout written to bs is defined entirely by FieldDeviceBean, and unmarshal below
     * reads through the same core, so the format can only change there.
     */
    @Override
    public void marshal(ByteStore bs)
    {
        ((FieldDeviceBean) core).marshal(bs);
    }

    public void setAntiManumission(boolean antiManumission)
    {
        ((FieldDeviceBean) core).setAntiManumission(antiManumission);
    }

    public void setAutoExclusionConfiguration(AutoExclusionConfiguration conf)
    {
        ((FieldDeviceBean) core).setAutoExclusionConfiguration(conf);
    }

    public void setEncrypted(boolean encrypted)
    {
        ((FieldDeviceBean) core).setEncrypted(encrypted);
    }

    public void setFwVersion(String fwVersion)
    {
        ((FieldDeviceBean) core).setFwVersion(fwVersion);
    }

    public void setLinkSettings(DeviceLinkSettings linkSettings)
    {
        ((FieldDeviceBean) core).setLinkSettings(linkSettings);
    }

    public void setOsdp(boolean osdp)
    {
        ((FieldDeviceBean) core).setOsdp(osdp);
    }

    public void setPowerSupply(boolean powerSupply)
    {
        ((FieldDeviceBean) core).setPowerSupply(powerSupply);
    }

    public void setSendConfiguration(boolean sendConfiguration)
    {
        ((FieldDeviceBean) core).setSendConfiguration(sendConfiguration);
    }

    public void setSsl(boolean ssl)
    {
        ((FieldDeviceBean) core).setSsl(ssl);
    }

    public void setSupervisorId(int id)
    {
        ((FieldDeviceBean) core).setSupervisorId(id);
    }

    public void setTypology(byte typology)
    {
        ((FieldDeviceBean) core).setTypology(typology);
    }

    /**
     * Returns the parent's text unchanged; none of the device fields above are added to it.
     */
    @Override
    public String toString()
    {
        return super.toString();
    }

    /**
     * Fills the core from bs; the data must be in the layout FieldDeviceBean's marshal produces.
     */
    @Override
    public void unmarshal(ByteStore bs)
    {
        ((FieldDeviceBean) core).unmarshal(bs);
    }
}
