package axs.beans.plugin.server;

/**
 * Filtro dummy, utilizzato per recuperare dal container la collection di tutti i
 * bean di un determinato tipo.
 */

public class NoFilter
	implements BeanFilter {
}
