package axs.interfaces;

/**
 * An object with a short name.
 */
public interface AcronymGetter {
	String getAcronym();
}
