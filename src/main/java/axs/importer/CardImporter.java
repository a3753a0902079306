/*
 * Queues incoming card swipes and, each time its timer fires, turns the queued swipes into card
 * technology records pushed to the remote WSM service. addCard appends under the queue's monitor,
 * while performImport drains the queue one card at a time under a separate lock, so close cannot
 * clear the queue in the middle of a card. A card is discarded if its format fails the source
 * filter, skipped if it is already stored and the presence check is on, or dropped if no code can
 * be cut from its raw data. Subclasses hook into onImportSuccess after a successful update.
 */
package axs.importer;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.store.Database;
import axs.db.types.CardKey;
import axs.db.types.CardTechnology;
import axs.db.util.StatusSender;
import axs.interfaces.remote.WsmRemote;
import axs.util.Importer;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.rmi.AXSRMIRegistry;

public class CardImporter implements Importer
{

    /**
     * Shared by all instances; each constructor call increments it, so uid gives every importer a
     * sequence number that toString shows.
     */
    private static int counter = 0;


    /**
     * Pending CardData items, guarded by their own monitor so producers calling addCard only wait
     * briefly, not for a whole import.
     */
    private final IQueue cards = QueueFactory.getQueue();
    /**
     * Held for one whole card in performImport and in close, so the two never overlap.
     */
    private final Object lock = new Object();

    private boolean closed;
    private final int uid = (++counter);

    private final int position;
    private final int length;

    private final int  destinationCardFormatId;
    private final byte edition;
    private final boolean debug;

    /**
     * A value of zero or below switches the related check off: destinationFormatId disables the
     * presence lookup and sourceFormatId disables format filtering.
     */
    private final byte destinationFormatId;
    private final byte sourceFormatId;
    private final boolean checkIfPresent;


    public
    CardImporter(
        int position,
        int length,
        int destinationCardFormatId,
        byte destinationFormatId,
        byte sourceFormatId,
        byte edition,
        boolean debug,
        boolean checkIfPresent
    )
    {
        super();

        this.position = position;
        this.length   = length;

        this.destinationCardFormatId = destinationCardFormatId;
        this.destinationFormatId     = destinationFormatId;
        this.sourceFormatId          = sourceFormatId;
        this.edition                 = edition;
        this.debug                   = debug;
        this.checkIfPresent          = checkIfPresent;
    }

    // =================================================================================================================
    // PUBLIC
    // =================================================================================================================

    public String    toString()        { return (TextUtils.getName(this) + "#" + uid); }

    @Override
    public void add(Object o)
    {
        if (o == null) return;
        if      (o instanceof CardData) addCard((CardData)o);
    }

    public void addCard(CardData cData)
    {
        if (cData == null) return;
        synchronized (cards)
        {
            // Once closed, new cards are silently dropped.
            if (!isClosed()) cards.put(cData);
        }
    }

    @Override
    public void performImport()
    {
        while (true)
        {
            synchronized (lock)
            {
                // Returning false ends this drain until the next timer run, which happens on an
                // empty queue, after closing or after an error.
                if (!performSingleImport()) break; // no import
            }
        }
    }

    @Override
    public void close()
    {
        synchronized (lock)
        {
            // clearCards also sets closed, so a second close does nothing.
            if (!isClosed()) clearCards();
        }
    }

    // =================================================================================================================
    // AXS
    // =================================================================================================================

    protected
    void onImportSuccess(
        CardCode code,
        CardData cData,
        CardTechnology newTech
    )
    {
        if (Logger.isVerbose()) debug("SAVED: " + code + "\n" + cData + "\n" + newTech);
        else                    debug("SAVED: " + newTech);
    }

    private String getCode(Swipe swipe)
    {
        try
        {
            // Any failure while cutting the code from the raw swipe becomes null, which callers
            // treat as no code.
            return CardFormat.getCode(swipe.getRaw(), getPosition(), getLength());
        }
        catch (Throwable t) { return null; }
    }

    private
    CardTechnology getNewCardTechnology(Swipe swipe)
    {
        try
        {
            String code = getCode(swipe);
            if (code == null) return null;
            return new CardTechnology(getDestinationCardFormatId(), code, getEdition());
        }
        catch (Throwable t) { return null; }
    }

    protected final void debug(String txt) { if (debug) Logger.importReport(txt); }
    protected final void error(String txt) { Logger.importError(txt); }

    protected
    boolean performSingleImport()
    {
        // Any Throwable is logged and returns false without removing the head card, which ends
        // this drain.
        try
        {
            if (isClosed()) return false;

            CardData cardData = getFirstCard();
            if (cardData == null) return false;

            CardKey cardKey = cardData.getSwipe().getCardKey();

            // Discarded, skipped and invalid cards still return true, so the loop moves on to the
            // next card.
            if (discardCard(cardData))
            {
                debug("DISCARDING: " + cardKey);
                removeFirstCard();
                return true;
            }

            // Looked up even when checkIfPresent is false, because the existing record, or null,
            // is handed to onImportSuccess.
            CardCode code = isPresent(cardData);
            debug("CHECKING: " + cardKey + " (" + (code == null ? "NOT PRESENT" : "PRESENT!") + ")");

            if (checkIfPresent && (code != null))
            {
                debug("ALREADY PRESENT: " + cardKey);
                removeFirstCard();
                return true;
            }

            if (code == null) debug("NOT PRESENT: " + cardKey);

            CardTechnology newTech = getNewCardTechnology(cardData.getSwipe());

            // An empty code is rejected like a missing one, and the card is dropped rather than
            // retried.
            if (newTech == null || newTech.getCode().length() <= 0)
            {
                debug("NEW TECH INVALID: " + newTech);
                removeFirstCard();
                return true;
            }

            // The remote is looked up for each card, and the card is removed whether updateCard
            // accepts it or not.
            WsmRemote wsm = (WsmRemote)AXSRMIRegistry.lookup(StatusSender.getWsmRemote());
            if (wsm.updateCard(newTech)) onImportSuccess(code, cardData, newTech);
            else debug("DISCARDED: " + newTech);

            removeFirstCard();
            return true;
        }
        catch (Throwable t) { Logger.printTrace(t); return false; }
    }

    protected final
    CardCode isPresent(CardData cData)
    {
        try
        {
            if (getDestinationFormatId() <= 0) return null;
            CardKey key = new CardKey(getCode(cData.getSwipe()), getDestinationFormatId());
            return (CardCode)Database.get().cardcode().get(key);
        }
        catch (Throwable t) { Logger.printTrace(t); return null; }
    }

    private
    boolean discardCard(CardData cData)
    {
        // Example: with sourceFormatId 3, a card whose format id is 5 is discarded and one with id
        // 3 is kept; with 0, every card passes.
        return (getSourceFormatId() > 0) ? cData.getCardFormat().getFormatId() != getSourceFormatId() : false;
    }

    private
    CardData getFirstCard()
    {
        // Removal is left to removeFirstCard, which is called once the card has been handled.
        synchronized (cards) { return (CardData)cards.getFirst(); }
    }

    private void removeFirstCard()  { synchronized (cards) { cards.get(); }   }

    private int  getDestinationCardFormatId() { return destinationCardFormatId; }

    private byte getDestinationFormatId() { return destinationFormatId; }
    private byte getSourceFormatId()      { return sourceFormatId; }
    private void clearCards()             { synchronized (cards) { cards.clear(); closed = true; } }
    protected final boolean  isClosed()   { return closed; }
    private byte  getEdition()            { return edition; }

    private int getPosition() { return position; }
    private int getLength()   { return length; }


}
