/*
 * Immutable holder for a user's id, name, type, current zone id and modification time. All five
 * fields are set once in the constructor and are only read afterwards.
 */
package axs.xpoint.common.objects;

/**
 * Immutable class for using user info in dialogs MSOffline. 
 *
 */
public class UserMSOffline
{
    private final int id;
    private final String name;
    private final byte type;
    private final int currentZoneId;

    private final long modifyTime;  

    /**
     * Nothing is validated, so name may be null.
     */
    public UserMSOffline(int id, String name, byte type, int currentZoneId, long modifyTime)
    {
        this.id = id;
        this.name = name;
        this.type = type;
        this.currentZoneId = currentZoneId;
        this.modifyTime = modifyTime;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public byte getType()
    {
        return type;
    }

    public long getModifyTime()
    {
        return modifyTime;
    }

    public int getCurrentZoneId()
    {
        return currentZoneId;
    }
}
