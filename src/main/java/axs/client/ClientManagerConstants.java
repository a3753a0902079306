package axs.client;

/**
 * Some configuration parameter shared both by client and server
 */

public interface ClientManagerConstants
{
    /** rmi port for client manager binding */
    public final static int    RMI_PORT  = 1100;

    /** rmi name used by the client manager factory */
    public final static String RMI_NAME  = "CMFactory";

    /**
     * HTTP port, shared by client and server like the RMI values.
     */
    public final static int    HTTP_PORT = 8080;
}
