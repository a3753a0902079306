/*
 * Extends the terminal card controller with reader and gate acronyms set after construction. Both
 * values are appended to the parent's externalized form and to its text form.
 */
package axs.object.beans;

import axs.interfaces.local.support.CardControllerUnavailableException;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The card controller of a terminal during a session: as TerminalCardController, and it also
 * names the reader and the gate the user is at.
 */
public class TerminalSessionCardController extends TerminalCardController
{
	static final long serialVersionUID = -1940470766542838946L;

	/**
	 * Starts empty rather than null, and the setters keep it so, because writeUTF cannot write
	 * null.
	 */
	private String readerAcronym = "";
	private String gateAcronym = "";

	public TerminalSessionCardController() throws CardControllerUnavailableException
	{
		super();
	}

	public TerminalSessionCardController(TerminalBean terminalBean, GateBean gateBean) throws CardControllerUnavailableException
	{
		super(terminalBean, gateBean);
	}

	@Override
	public String getReaderAcronym()
	{
		return readerAcronym;
	}

	/**
	 * A null argument is stored as "", so writeExternal never fails on this field.
	 */
	public void setReaderAcronym(String readerAcronym)
	{
		this.readerAcronym = readerAcronym == null ? "" : readerAcronym;
	}

	@Override
	public String getGateAcronym()
	{
		return gateAcronym;
	}

	public void setGateAcronym(String gateAcronym)
	{
		this.gateAcronym = gateAcronym == null ? "" : gateAcronym;
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		// The parent's fields come first, then the reader, then the gate, mirroring writeExternal;
		// any change to the order must be made in both methods.
		super.readExternal(in);
		readerAcronym = in.readUTF();
		gateAcronym = in.readUTF();
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		super.writeExternal(out);
		out.writeUTF(readerAcronym);
		out.writeUTF(gateAcronym);
	}

	@Override
	public String toString()
	{
		return super.toString() + "[reader=" + readerAcronym + ",gate=" + gateAcronym + "]";
	}
}
