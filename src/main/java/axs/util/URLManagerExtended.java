package axs.util;

/**
 * Adds direct handling of a command with access to the response.
 */
public interface URLManagerExtended extends URLManager {
    /**
     *
     * @param userCommand the requested command
     * @param res HttpServletResponseInterface
     * @return true if processed.
     * @throws Throwable on processing failure
     */
    boolean processUrl(String userCommand, HttpServletResponseInterface res) throws Throwable;
}
