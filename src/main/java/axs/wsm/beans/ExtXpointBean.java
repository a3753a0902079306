/*
 * Extends the terminal wrapper with settings for an XpointBean core: attendance position, idle,
 * busy and menu profiles, graphic configuration, ring camera, video contrast, transit counter,
 * typology and display flags. The constructor replaces core with a new XpointBean. Each accessor,
 * each mutator, getExtendedToString and the marshal/unmarshal pair cast core to XpointBean and
 * forward unchanged, while toString uses the superclass. No fields are added, so the byte form is
 * entirely that of XpointBean.
 */
package axs.wsm.beans;

import axs.db.types.xpoint.CounterCfg;
import axs.db.types.xpoint.XPointTypology;
import axs.object.beans.XpointBean;
import axs.util.ByteStore;

public class ExtXpointBean extends ExtTerminalBean
{
	static final long serialVersionUID = -1964757909726601954L;

	public ExtXpointBean()
	{
		// ExtTerminalBean's constructor runs before this line, so any core it installs is
		// overwritten here. The casts in this class depend on the XpointBean being the final
		// value.
		core = new XpointBean();
	}

	public int getAttendancePosition()
	{
		return ((XpointBean) core).getAttendancePosition();
	}

	public int getBusyProfileId()
	{
		return ((XpointBean) core).getBusyProfileId();
	}

	@Override
	public String getClassName()
	{
		return ((XpointBean) core).getClassName();
	}

	/**
	 * Overrides the superclass version so that the extended text comes from the XpointBean core.
	 */
	@Override
	public String getExtendedToString()
	{
		return ((XpointBean) core).getExtendedToString();
	}

	public int getGraphicCfgId()
	{
		return ((XpointBean) core).getGraphicCfgId();
	}

	public int getIdleProfileId()
	{
		return ((XpointBean) core).getIdleProfileId();
	}

	public int getMenuProfile()
	{
		return ((XpointBean) core).getMenuProfile();
	}

	public int getRingCameraId()
	{
		return ((XpointBean) core).getRingCameraId();
	}

	@Override
	public int getTotalFreeSpace()
	{
		return ((XpointBean) core).getTotalFreeSpace();
	}

	public CounterCfg getTransitCounter()
	{
		return ((XpointBean) core).getTransitCounter();
	}

	public XPointTypology getTypology()
	{
		return ((XpointBean) core).getTypology();
	}

	public int getUserInterface()
	{
		return ((XpointBean) core).getUserInterface();
	}

	public short getVideoContrast()
	{
		return ((XpointBean) core).getVideoContrast();
	}

	public boolean isDisplayUserImages()
	{
		return ((XpointBean) core).isDisplayUserImages();
	}

	public boolean isHiContrast()
	{
		return ((XpointBean) core).isHiContrast();
	}

	public boolean isMandatoryReason()
	{
		return ((XpointBean) core).isMandatoryReason();
	}

	public boolean isTaPanel()
	{
		return ((XpointBean) core).isTaPanel();
	}

	/**
	 * This overrides ExtTerminalBean's marshal and calls only the core, so nothing from the
	 * terminal wrapper layer is written to the stream by this method; unmarshal below mirrors it.
	 */
	@Override
	public void marshal(ByteStore bs)
	{
		((XpointBean) core).marshal(bs);
	}

	public void setAttendancePosition(int c)
	{
		((XpointBean) core).setAttendancePosition(c);
	}

	public void setBusyProfileId(int c)
	{
		((XpointBean) core).setBusyProfileId(c);
	}

	public void setDisplayUserImages(boolean flag)
	{
		((XpointBean) core).setDisplayUserImages(flag);
	}

	public void setGraphicCfgId(int c)
	{
		((XpointBean) core).setGraphicCfgId(c);
	}

	public void setHiContrast(boolean flag)
	{
		((XpointBean) core).setHiContrast(flag);
	}

	public void setIdleProfileId(int c)
	{
		((XpointBean) core).setIdleProfileId(c);
	}

	public void setMandatoryReason(boolean flag)
	{
		((XpointBean) core).setMandatoryReason(flag);
	}

	public void setMenuProfile(int c)
	{
		((XpointBean) core).setMenuProfile(c);
	}

	public void setRingCameraId(int c)
	{
		((XpointBean) core).setRingCameraId(c);
	}

	public void setTaPanel(boolean flag)
	{
		((XpointBean) core).setTaPanel(flag);
	}

	public void setTransitCounter(CounterCfg cfg)
	{
		((XpointBean) core).setTransitCounter(cfg);
	}

	public void setTypology(XPointTypology type)
	{
		((XpointBean) core).setTypology(type);
	}

	public void setUserInterface(int c)
	{
		((XpointBean) core).setUserInterface(c);
	}

	public void setVideoContrast(short c)
	{
		((XpointBean) core).setVideoContrast(c);
	}

	@Override
	public String toString()
	{
		return super.toString();
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		((XpointBean) core).unmarshal(bs);
	}

}
