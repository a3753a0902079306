/*
 * Holds a counter's target type and zone id plus three flags, written as type, id, then flag
 * tokens. Reading also accepts a single leading number as a zone id of zone type. getNumberFields
 * decides which layout setParameters uses.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;
import axs.object.beans.BeanConstants;
import axs.object.beans.BeanKey;

import java.util.ArrayList;
import java.util.List;

public class ZoneCounterSetUp
{
    // objectType - int - объект для работы приложения. Тип и ИД через пробел
    private int zoneId;
    private int counterType;
    private boolean launchOnStart = false;
    private final String COUNT_ALL = "count.all";
    /**
     * The default is true, but setParameters sets it from whether the token is present, so a
     * parsed string without count.all turns it off.
     */
    private boolean countAll = true;
    private final String FULL_SCREEN = "full.screen";
    private boolean fullScreen;

    public void setParameters(String parameters)
    {
        final List<String> list = InternalApplication.splitParameters(parameters);
        // Counts the leading integer entries to choose the layout.
        int numberFields = getNumberFields(list);
        // "12 full.screen" gives zone 12 with zone type; "3 12" gives type 3 and id 12.
        if (numberFields == 1)
        {
            zoneId = Integer.parseInt(list.get(0));
            counterType = BeanConstants.TYPE_ZONE;
        }
        else if (numberFields == 2)
        {
            counterType = Integer.parseInt(list.get(0));
            zoneId = Integer.parseInt(list.get(1));
        } 
        else
        {
            // Zero or three or more leading numbers, such as "3 12 5", reset both to 0.
            counterType = 0;
            zoneId = 0;
        }
        // Flags are matched at any position and reset on every call.
        launchOnStart = list.contains("lauch.on.start");
        fullScreen = list.contains(FULL_SCREEN);
        countAll = list.contains(COUNT_ALL);
    }
    
    // Counts the leading entries that parse as integers
    private int getNumberFields(List<String> list)
    {
        int i = 0;
        try
        {
            // The first non-integer throws and ends the loop, so ["3","12","lauch.on.start"] gives
            // 2 and an empty list gives 0.
            for (String s : list)
            {
                Integer.parseInt(s);
                i++;
            }
        }
        catch (NumberFormatException x)
        {
        }
        return i;
    }

    /**
     * Get parameters
     */
    public String getParameters()
    {
        final List<String> list = new ArrayList<String>();
        // Type and id are always written, so they read back through the two-number branch.
        list.add(String.valueOf(counterType));
        list.add(String.valueOf(zoneId));
        if (launchOnStart)
        {
            list.add("lauch.on.start");
        }
        if (fullScreen)
        {
            list.add(FULL_SCREEN);
        }
        if (countAll)
        {
            list.add(COUNT_ALL);
        }
        return InternalApplication.mergeParameters(list);
    }
    
    public BeanKey getSelectorKey()
    {
        // The cast keeps only the low 16 bits of counterType.
        return new BeanKey((short)counterType, zoneId);
    }

    public void setSelectorKey(BeanKey key)
    {
        zoneId = key.id;
        // The short key type widens to int without loss.
        counterType = key.type;
    }

    public int getZoneId()
    {
        return zoneId;
    }

    public void setZoneId(int zoneId)
    {
        this.zoneId = zoneId;
    }

    public boolean isLaunchOnStart()
    {
        return launchOnStart;
    }

    public void setLaunchOnStart(boolean launchOnStart)
    {
        this.launchOnStart = launchOnStart;
    }

    public boolean isFullScreen()
    {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen)
    {
        this.fullScreen = fullScreen;
    }
    
    public boolean isCountAll()
    {
        return countAll;
    }
    
    public void setCountAll(boolean countAll)
    {
        this.countAll = countAll;
    }
    
    public int getCounterType()
    {
        return counterType;
    }
    
    public void setCounterType(int counterType)
    {
        this.counterType = counterType;
    }
}
