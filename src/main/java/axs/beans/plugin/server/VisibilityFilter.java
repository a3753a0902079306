package axs.beans.plugin.server;

import axs.wsm.beans.VisibilityBean;

/**
 * Filtro utilizzato per recuperare dal container la collection di tutti i
 * bean di un determinato tipo visibili dal visibilitybean passato al momento 
 * della creazione dello stesso.
 */
public class VisibilityFilter implements BeanFilter
{
    private VisibilityBean vb;
    
    public VisibilityFilter( VisibilityBean vb )
    {
        // With a null bean the filter keeps null, and getBean returns null.
        if( vb != null )
        {
            // Stores a clone, so later changes to the caller's bean do not alter this filter.
            this.vb = (VisibilityBean)vb.clone();
        }
    }
    
    public VisibilityBean getBean()
    {
        return vb;
    }
}
