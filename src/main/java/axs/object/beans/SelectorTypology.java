package axs.object.beans;

import axs.interfaces.Identifiable;

/**
 * The kinds of user selector, by the id stored in the selector record, with the class of the
 * server object that runs them.
 */
public enum SelectorTypology implements Identifiable
{
	/** Picks users at random among those passing. */
	IMPARTIAL((short) 1, "axs.wsm.controller.selector.GenericSelector");

	/**
	 * The id stored in the selector record, so it must stay unique and unchanged.
	 */
	private final short typoId;
	private final String className;

	private SelectorTypology(short typoId, String className)
	{
		this.typoId = typoId;
		this.className = className;
	}

	public short getTypoId()
	{
		return typoId;
	}

	public int getId()
	{
		// The same value as getTypoId, widened to int for Identifiable.
		return typoId;
	}

	public String getClassName()
	{
		return className;
	}
}
