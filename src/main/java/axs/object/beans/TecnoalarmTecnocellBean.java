/*
 * A Tecnoalarm device bean built with a new TecnoalarmTecnocellStatus by default; subclasses pass
 * their own status through the protected constructor.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmTecnocellStatus;

/**
 * The TecnoalarmTecnocell: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmTecnocellBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 1820939758886680511L;

	public TecnoalarmTecnocellBean()
	{
		this(new TecnoalarmTecnocellStatus());
	}

	protected TecnoalarmTecnocellBean(Status status)
	{
		super(status);
	}
}
