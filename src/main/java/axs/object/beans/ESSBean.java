/*
 * Configuration bean of an Esser fire alarm central, extending the SEC bean with three flags:
 * buzzer and horn muting when an alarm returns, and output activation during a test. The flags
 * travel as one byte. marshallExtended writes it and unmarshallExtended reads it, using bit 0 for
 * the buzzer, bit 1 for the horn and bit 2 for the outputs. cloneTemplate carries them into the
 * template copy.
 */
package axs.object.beans;

import axs.object.status.ESSStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

/**
 * An Esser fire alarm central: whether the buzzer and the horn are silenced when an alarm returns
 * and whether the outputs are activated during a test; the three flags start the extended block.
 */
public class ESSBean extends SECBean
{
	static final long serialVersionUID = 3107690346766689305L;

	private boolean muteBuzzOnReturn;
	private boolean muteHornOnReturn;
	private boolean outActivedOnTest;

	public ESSBean()
	{
		this(new ESSStatus(), ESSER_TYPO);
	}

	protected ESSBean(Status status, byte realization)
	{
		super(status, realization);
	}

	@Override
	protected void marshallExtended(ByteStore bs)
	{
		// Rewinding puts the flags at position 0 whatever was written before, so they start the
		// block that unmarshallExtended reads after rewinding the same way.
		bs.rewind();
		bs.putByte((byte) ((muteBuzzOnReturn ? 1 : 0) | (muteHornOnReturn ? 2 : 0) | (outActivedOnTest ? 4 : 0)));
	}

	@Override
	protected void unmarshallExtended(ByteStore bs)
	{
		bs.rewind();
		int flags = bs.getByte();
		muteBuzzOnReturn = (flags & 1) != 0;
		muteHornOnReturn = (flags & 2) != 0;
		outActivedOnTest = (flags & 4) != 0;
	}

	public boolean isMuteBuzzOnReturn() { return muteBuzzOnReturn; }
	public void setMuteBuzzOnReturn(boolean mute) { muteBuzzOnReturn = mute; }
	public boolean isMuteHornOnReturn() { return muteHornOnReturn; }
	public void setMuteHornOnReturn(boolean mute) { muteHornOnReturn = mute; }
	public boolean isOutActivedOnTest() { return outActivedOnTest; }
	public void setOutActivedOnTest(boolean active) { outActivedOnTest = active; }

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// The superclass builds the ESSBean copy, and the three flags are then set on it
		// explicitly so the template carries them.
		ESSBean bean = (ESSBean) super.cloneTemplate();
		bean.muteBuzzOnReturn = muteBuzzOnReturn;
		bean.muteHornOnReturn = muteHornOnReturn;
		bean.outActivedOnTest = outActivedOnTest;
		return bean;
	}

	@Override
	public String toString()
	{
		// The Esser fields come first, followed by the superclass text.
		return "\n\t{" + ESSBean.class.getName() + ":[muteBuzzOnReturn=" + muteBuzzOnReturn + ",muteHornOnReturn=" + muteHornOnReturn
			+ ",outActivedOnTest=" + outActivedOnTest + "]}" + super.toString();
	}
}
