package axs.interfaces.db;

/**
 * An authorization record; the working defcon sets the alert level at which it applies.
 */
public interface IAuthorization extends IMapRecord {
	void setWorkingDefcon(byte workingDefcon);
}
