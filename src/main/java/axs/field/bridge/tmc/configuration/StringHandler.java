package axs.field.bridge.tmc.configuration;

//FORMS A STRING REPRESENTATION OF DATA.
public interface StringHandler {
	/**
	 * Returns the data as a string.
	 */
	String getString();
}
