package axs.object.beans;

/**
 * The settings of the primary reader of an X1 terminal.
 */
public class X1PrimaryReaderSettings extends X1ReaderSettings
{
	/**
	 * Changing this value stops earlier serialized readers from being read back.
	 */
	static final long serialVersionUID = 1226370330156978563L;
}
