/*
 * Holds check-in settings and converts them to and from one parameter string using
 * InternalApplication split and merge. The string holds the timeout, title size and card format
 * id, then an optional title, then flag tokens. getParameters writes the layout that setParameters
 * reads back.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto Check In setup
 * 
 */
public class AutoCheckInSetUp
{
    /**
     * 5 applies only until a parameter string with at least three entries is parsed.
     */
    private int trasaparentTimeout = 5;
    private int cardformatId;
    private double titleSizeP;
    private boolean launchOnStart = true;

    private final String DEATH_ON_RETURN = "death.on.return";
    private boolean deathOnReturn = false;

    private String title = "";

    /**
     * Set up parameters
     */
    public void setParameters(String parameters)
    {
        // Positional fields are read only when there are at least three entries, so with fewer
        // they keep their current values; a non-numeric entry throws NumberFormatException.
        final List<String> list = InternalApplication.splitParameters(parameters);
        if (list.size() > 2)
        {
            trasaparentTimeout = Integer.parseInt(list.get(0));
            titleSizeP = Double.parseDouble(list.get(1));
            cardformatId = Integer.parseInt(list.get(2));
            if (list.size() > 3)
            {
                // The fourth entry is a title only when it isn't a flag token, since an empty
                // title is omitted and flags then move into that slot; for "5 1.5 7
                // lauch.on.start", title keeps its previous value.
                if (!list.get(3).equals("lauch.on.start") &&
                    !list.get(3).equals(DEATH_ON_RETURN))
                {
                    title = list.get(3);
                }
            }
        }
        // Flags are searched anywhere and reset on every call, so an empty string turns
        // launchOnStart from its default true to false.
        launchOnStart = list.contains("lauch.on.start");
        deathOnReturn = list.contains(DEATH_ON_RETURN);
    }

    /**
     * Get parameters
     */
    public String getParameters()
    {
        final List<String> list = new ArrayList<String>();
        list.add(Integer.toString(getTrasaparentTimeout()));
        list.add(Double.toString(titleSizeP));
        list.add(Integer.toString(getCardformatId()));
        // An empty title is left out, which is why setParameters must not read a flag token as the
        // title.
        if (!title.isEmpty())
        {
            list.add(title);
        }
        if (launchOnStart)
        {
            list.add("lauch.on.start");
        }
        if (deathOnReturn)
        {
            list.add(DEATH_ON_RETURN);
        }
        return InternalApplication.mergeParameters(list);
    }

    public int getTrasaparentTimeout()
    {
        return trasaparentTimeout;
    }

    public void setTrasaparentTimeout(int trasaparentTimeout)
    {
        this.trasaparentTimeout = trasaparentTimeout;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String customTitle)
    {
        this.title = customTitle;
    }

    public double getTitleSizeP()
    {
        return titleSizeP;
    }

    public void setTitleSizeP(double titleSizeP)
    {
        this.titleSizeP = titleSizeP;
    }

    public boolean isLaunchOnStart()
    {
        return launchOnStart;
    }

    public void setLaunchOnStart(boolean launchOnStart)
    {
        this.launchOnStart = launchOnStart;
    }

    public boolean isDeathOnReturn()
    {
        return deathOnReturn;
    }

    public void setDeathOnReturn(boolean deathOnReturn)
    {
        this.deathOnReturn = deathOnReturn;
    }

    public int getCardformatId()
    {
        return cardformatId;
    }

    public void setCardformatId(int cardformatId)
    {
        this.cardformatId = cardformatId;
    }
}
