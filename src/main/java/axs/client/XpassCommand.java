/*
 * Abstract base shared by the Xpass bean commands; it adds nothing to BeanCommand.
 */
package axs.client;

public abstract class XpassCommand extends BeanCommand{

	private static final long serialVersionUID = -4265384102944175343L;
}
