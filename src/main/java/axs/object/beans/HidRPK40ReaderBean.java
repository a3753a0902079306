/*
 * A keyboard reader fixed to HID_RPK40_TYPO: both constructors set that typology, and
 * isValidTypology accepts no other value.
 */
package axs.object.beans;

import axs.object.status.HidRPK40ReaderStatus;
import axs.object.status.ReaderStatus;

/**
 * The HID RPK40 OSDP reader with keyboard.
 */
public class HidRPK40ReaderBean extends KeyboardReaderBean
{
	static final long serialVersionUID = 2838775545262855663L;

	public HidRPK40ReaderBean()
	{
		// The default constructor supplies a HidRPK40ReaderStatus; subclasses pass their own
		// status through the protected constructor.
		this(new HidRPK40ReaderStatus());
	}

	protected HidRPK40ReaderBean(ReaderStatus status)
	{
		super(status);
		setTypology(HID_RPK40_TYPO);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == HID_RPK40_TYPO;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + HidRPK40ReaderBean.class.getName() + ":[" + "keyboardConfiguration=" + getKeyboardConfiguration() + "]}" + super.toString();
	}
}
