/*
 * Short codes for how dependences are handled on cascade, a delete operation code, two
 * authorized-user type names and display labels for the cascade codes.
 */
package axs.gui.interfaces;

public interface DependenceConstants
{
	public final short operationDelete=-1;

        static final short CASCADE_UNKNOWN=0;

        static final short CASCADE_DELETE=1;

        static final short CASCADE_DISASSIGN=2;

        static final short CASCADE_MANUAL_DELETE=3;

        static final short CASCADE_MANUAL_DISASSIGN=4;

	public final static String TYPE_GENERIC_AUTHORIZED_USER = "TYPE_GENERIC_AUTHORIZED_USER";

	public final static String TYPE_GENERIC_ALTERNATIVE_AUTHORIZED_USER = "TYPE_GENERIC_ALTERNATIVE_AUTHORIZED_USER";

	/**
	 * Labels indexed by cascade code, so CASCADE_DISASSIGN (2) maps to index 2; index 0 holds
	 * CASCADE_MANUAL_UNKNOWN for CASCADE_UNKNOWN.
	 */
	public final static String [] DEPENDENCE_TYPE_STRING = {"CASCADE_MANUAL_UNKNOWN", "CASCADE_DELETE", "CASCADE_DISASSIGN", "CASCADE_MANUAL_DELETE", "CASCADE_MANUAL_DISASSIGN"};

}
