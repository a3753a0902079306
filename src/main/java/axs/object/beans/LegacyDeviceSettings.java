/*
 * Pairs a LinkSettings with a ChorusTerminalSettings so they are stored, cloned and replaced as
 * one object.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * The link and terminal settings of a legacy device, replaced together.
 */
public class LegacyDeviceSettings implements Serializable, Cloneable
{
	static final long serialVersionUID = 5920271850373787815L;

	private final LinkSettings linkSettings;
	private final ChorusTerminalSettings terminalSettings;

	public LegacyDeviceSettings()
	{
		this(new LinkSettings(), new ChorusTerminalSettings());
	}

	public LegacyDeviceSettings(LinkSettings linkSettings, ChorusTerminalSettings terminalSettings)
	{
		// Null parts are replaced by defaults, so neither getter returns null.
		this.linkSettings = linkSettings == null ? new LinkSettings() : linkSettings;
		this.terminalSettings = terminalSettings == null ? new ChorusTerminalSettings() : terminalSettings;
	}

	public LinkSettings getLinkSettings()
	{
		return linkSettings;
	}

	public ChorusTerminalSettings getTerminalSettings()
	{
		return terminalSettings;
	}

	@Override
	public Object clone()
	{
		// Builds a new pair from clones of both parts instead of sharing this pair's two objects.
		return new LegacyDeviceSettings((LinkSettings) linkSettings.clone(), (ChorusTerminalSettings) terminalSettings.clone());
	}

	@Override
	public String toString()
	{
		return "[link=" + linkSettings + ",terminal=" + terminalSettings + "]";
	}
}
