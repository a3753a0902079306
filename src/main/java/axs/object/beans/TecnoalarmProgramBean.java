/*
 * A Tecnoalarm device bean that starts with a new TecnoalarmProgramStatus; subclasses supply a
 * different status through the protected constructor instead.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmProgramStatus;

/**
 * The TecnoalarmProgram: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmProgramBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 2171686702964077L;

	public TecnoalarmProgramBean()
	{
		this(new TecnoalarmProgramStatus());
	}

	protected TecnoalarmProgramBean(Status status)
	{
		super(status);
	}
}
