package axs.beans.plugin.server;

/**
 * Filtro di base, che indica al container che i bean devono essere identificati tramite l'id ed il tipo.
 */

public class IdFilter
        implements BeanFilter
{
    private int id;


    /**
     * Identifies the bean by id, with the type given by the container.
     */
    public IdFilter( int id )
    {
        this.id = id;
    }


    public int getId()
    {
        return id;
    }
}
