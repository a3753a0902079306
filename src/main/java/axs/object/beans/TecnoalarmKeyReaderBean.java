/*
 * Central device variant with a fresh TecnoalarmKeyReaderStatus; getClassName maps it to
 * axs.field.bridge.security.tecnoalarm.TecnoalarmKeyReader by dropping Bean.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmKeyReaderStatus;

/**
 * The TecnoalarmKeyReader: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmKeyReaderBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 2346727633754681295L;

	public TecnoalarmKeyReaderBean()
	{
		this(new TecnoalarmKeyReaderStatus());
	}

	protected TecnoalarmKeyReaderBean(Status status)
	{
		super(status);
	}
}
