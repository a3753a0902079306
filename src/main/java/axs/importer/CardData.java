/*
 * Pairs a card format with a swipe so the two travel together: FieldImportService.addCard routes
 * the pair to an importer, and CardImporter reads the swipe's raw data and card key and checks the
 * format's id against its source filter.
 */
package axs.importer;

import axs.db.CardFormat;
import axs.util.TextUtils;
import axs.util.message.Swipe;

public class CardData {

    private CardFormat format;
    private Swipe swipe;


    /**
     * Stores both references as given, with no copy and no null check.
     */
    public
    CardData(
        CardFormat format,
        Swipe swipe
    )
    {
        this.format = format;
        this.swipe = swipe;
    }

    // =================================================================================================================
    // PUBLIC
    // =================================================================================================================

    public CardFormat getCardFormat() { return format; }
    public Swipe getSwipe() { return swipe; }

    // =================================================================================================================
    // AXS
    // =================================================================================================================

    public String toString() { return (TextUtils.getName(this) + "[cardFormat=" + getCardFormat() + "," + "swipe=" + getSwipe() + "]"); }

}
