package axs.object.beans;

/**
 * The settings of the secondary reader of an X1 terminal.
 */
public class X1SecondaryReaderSettings extends X1ReaderSettings
{
	/**
	 * Changing this value stops earlier serialized readers from being read back.
	 */
	static final long serialVersionUID = 3947664204721789970L;
}
