package axs.beans.plugin.server;

/**
 * Interfaccia che rappresenta il filtro da utilizzare nella lettura, modifica, cancellazione di un bean. A seconda del
 * filtro utilizzato e' possibile inoltre capire se gli id corrispondono a bean padre ( ad esempio negli accessi, in cui
 * l'id e' l'id di user ), oppure di un bean qualunque.
 * <p>
 * Each plugin objects must provide an object which implements this interface, it
 * is used to make queries to bean table
 */

public interface BeanFilter
{}
