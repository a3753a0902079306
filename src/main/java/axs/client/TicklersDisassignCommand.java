/*
 * Serializable command naming one user and one tickler by id, tagged with command code 49 at
 * construction; its public fields can also be written directly, without the setters.
 */
package axs.client;

public class TicklersDisassignCommand extends BeanCommand {
	private static final long serialVersionUID = 1382872904737167484L;
	
	public int userId;
	public int ticklerId;

	public TicklersDisassignCommand(int userId, int ticklerId) {
		super();
		this.userId = userId;
		this.ticklerId = ticklerId;
		setCommand((byte) 49);
	}

	public int getUserId()
	{
		return userId;
	}
	public void setUserId(int userId_)
	{
		this.userId = userId_;
	}

	public int getTicklerId()
	{
		return ticklerId;
	}
	public void setTicklerId(int ticklerId_)
	{
		this.ticklerId = ticklerId_;
	}
}
