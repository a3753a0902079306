package axs.object.status;

/**
 * Status of the TecnoalarmKeyReader: the bits of TecnoalarmCodeReaderStatus, under its own type.
 */
public class TecnoalarmKeyReaderStatus extends TecnoalarmCodeReaderStatus
{
	static final long serialVersionUID = -8181502599879670351L;

	public TecnoalarmKeyReaderStatus()
	{
		super();
		setType((short) 233);
	}
}
