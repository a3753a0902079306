package axs.interfaces;

/**
 * An object known by a numeric id.
 */
public interface Identifiable {
	int getId();
}
