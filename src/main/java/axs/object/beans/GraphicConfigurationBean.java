/*
 * Stores a touch terminal's typology and its graphic settings as one typology byte followed by a
 * fixed block of SETTINGS_SIZE bytes. Changing the typology replaces the settings with that
 * typology's defaults, and setting the settings adopts their typology.
 */
package axs.object.beans;

import axs.db.types.xpoint.GraphicSettings;
import axs.db.types.xpoint.XPointTypology;
import axs.util.ByteStore;

/**
 * The look of a kind of touch terminal: its typology and the graphic settings of that typology,
 * in a block of SETTINGS_SIZE bytes.
 */
public class GraphicConfigurationBean extends BaseVersionedBean
{
	static final long serialVersionUID = 4112396302106563294L;

	private static final int SETTINGS_SIZE = 512;

	private XPointTypology typology = XPointTypology.UNDEFINED;
	private GraphicSettings settings;

	@Override
	public short getType()
	{
		return TYPE_GRAPHIC_CONFIGURATION;
	}

	@Override
	public int getBeanSize()
	{
		return super.getBeanSize() + 1 + SETTINGS_SIZE;
	}

	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		bs.putByte(typology.getIndex());
		int start = bs.getPosition();
		if (settings != null)
			settings.copyTo(bs);
		// The settings may fill less than the block, or nothing when null. Seeking to start +
		// SETTINGS_SIZE keeps the data that follows at a fixed offset, matching getBeanSize.
		bs.seek(start + SETTINGS_SIZE);
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		// The typology is set before the settings are read, so the settings object matches the
		// stored typology; setTypology builds defaults when the typology differs or no settings
		// exist.
		setTypology(XPointTypology.forIndex(bs.getByte()));
		int start = bs.getPosition();
		if (settings != null)
			settings.set(bs);
		bs.seek(start + SETTINGS_SIZE);
	}

	public XPointTypology getTypology()
	{
		return typology;
	}

	/**
	 * A new typology brings the default settings of the typology.
	 */
	public void setTypology(XPointTypology typology)
	{
		XPointTypology t = typology == null ? XPointTypology.UNDEFINED : typology;
		// An unchanged typology keeps the current settings and their values.
		if (t != this.typology || settings == null)
			settings = GraphicSettings.forTypology(t);
		this.typology = t;
	}

	public GraphicSettings getSettings()
	{
		return settings;
	}

	/**
	 * The settings also set the typology.
	 */
	public void setSettings(GraphicSettings settings)
	{
		if (settings == null)
			return;
		this.typology = settings.getTypology();
		this.settings = settings;
	}

	@Override
	public String getInternalString()
	{
		return super.getInternalString() + ",typology=" + typology + ",settings=" + settings;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		GraphicConfigurationBean bean = (GraphicConfigurationBean) super.cloneTemplate();
		// The copy gets the result of settings.clone(), not this bean's own settings object.
		if (settings != null)
			bean.setSettings(settings.clone());
		return bean;
	}
}
