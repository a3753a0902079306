/*
 * Describes one intrusion central as a security central bean, giving it a fresh QuasarStatus and
 * the QUASAR_TYPO realization code.
 */
package axs.object.beans;

import axs.object.status.QuasarStatus;
import axs.object.status.Status;

/**
 * A Cias Quasar intrusion central.
 */
public class QuasarBean extends SECBean
{
	static final long serialVersionUID = -4436990563839106180L;

	public QuasarBean()
	{
		this(new QuasarStatus(), QUASAR_TYPO);
	}

	protected QuasarBean(Status status, byte realization)
	{
		super(status, realization);
	}
}
