/*
 * Contract for a manager of one bean type that reads descriptors or full beans, writes beans and
 * deletes them. Rows are selected by a BeanFilter, and every call works on a JDBC Connection
 * passed in by the caller.
 */
package axs.beans.plugin.server;

import axs.wsm.beans.ExtCoreBean;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.BaseDescriptor;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

/**
 * This object work as a manager for a particular bean type, executing the queries
 * @see axs.beans.plugin.server.BeanFilter
 */

public interface Container
{
    /**
     * The bean type this container serves; compare it with the beanType arguments used elsewhere.
     */
    public
    short getBeanType();


    public
    Collection readDescriptor( BeanFilter filter, Connection connection )
            throws SQLException, DataException;


    public
    Collection readBean( BeanFilter filter, Connection connection )
            throws SQLException, DataException;


    public
    BaseDescriptor writeBean( ExtCoreBean bean, BeanFilter filter, Connection connection )
            throws DataException, SQLException;

    public 
    boolean deleteBean( BeanFilter filter, Connection connection )
            throws SQLException, DataException;
}
