/*
 * Journal status whose string type is "FETCHER".
 */
package axs.field.bridge.onvif;

import axs.db.JournalStatus;

public class FetcherStatus extends JournalStatus
{
    @Override
    public String getStringType()
    {
        return "FETCHER";
    }
}
