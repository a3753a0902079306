package axs.xpoint.common.objects;

/**
 * Interface for using user info in dialogs MSOffline. 
 *
 */
public interface UserMSOfflineInterface
{
    /**
     * Every value, ids and time included, is returned as a string.
     */
    public String getId();
    public String getName();
    public String getType();
    public String getCurrentZoneId();
    public String getModifyTime();
    public String getTypeId();
}
