/*
 * Extends the card import by timing how long each accepted update takes to appear in the local
 * card code store. After each successful remote update, it polls the store until the card's record
 * appears or its version changes, or until maxReply ms pass. It logs an error when the reply took
 * longer than errReply or never came. A store trigger registered at construction and removed on
 * close wakes the waiting thread whenever a card code record is added or modified.
 */
package axs.importer;

import axs.db.CardCode;
import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.types.CardTechnology;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public class TimeImporter extends CardImporter {

    /**
     * A string literal is interned, so every TimeImporter shares this one object as its wait and
     * notify monitor; the trigger's name is this same string.
     */
    private final String lock = "TimeImporter";
    private final WakeUpTrigger trigger = new WakeUpTrigger(lock);
    private final int errReply;
    private final int maxReply;
    private final int checkTime;


    public
    TimeImporter(
        int position,
        int length,
        int destinationCardFormatId,
        byte destinationFormatId,
        byte sourceFormatId,
        byte edition,
        boolean debug,
        boolean checkIfPresent,
        int errReply,
        int maxReply,
        int checkTime
    )
    {
        super(position, length, destinationCardFormatId, destinationFormatId, sourceFormatId, edition, debug, checkIfPresent);

        this.errReply = errReply;
        this.maxReply = maxReply;
        this.checkTime = checkTime;

        // Stays registered for the whole life of the importer; close removes it.
        addTrigger();
    }

    // =================================================================================================================
    // PUBLIC
    // =================================================================================================================

    public
    void close()
    {
        super.close();

        removeTrigger();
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
        try
        {
            super.onImportSuccess(code, cData, newTech);

            // Runs on the importer's thread inside the per-card lock, so the next card waits until
            // this loop ends.
            long t1 = System.currentTimeMillis();
            while (!isClosed() && !received(code, cData) && !TimeUtils.isElapsed(t1, maxReply))
            {
                try
                {
                    // Waits at most checkTime ms, or less if the trigger notifies first;
                    // interrupts are ignored and the condition is checked again.
                    ThreadUtils.wait(lock, checkTime);
                }
                catch (InterruptedException e) { }
            }
            long t2 = System.currentTimeMillis();

            TimeDelta td = new TimeDelta(t2 - t1);

            if (received(code, cData))
            {
                // Example: with errReply 5000, a reply seen after 6200 ms logs an error, while one
                // seen after 800 ms logs only a debug line.
                if (td.getTotalMillis() > errReply) error("MAX REPLY EXCEEDED: " + td + " " + newTech);
                else debug("MAX REPLY OK: " + td + " " + newTech);
            }
            else error("MAX TIMEOUT EXCEEDED: " + td + " " + newTech);


            debug("=========================================");
        }
        catch (Throwable t) { Logger.printTrace(t); }

    }

    private
    boolean received(CardCode code, CardData cData)
    {
        CardCode newCode = isPresent(cData);
        // Example: a record at version 7 before the update and at 8 now counts as received; with
        // no record before, any record now counts.
        return (code == null) ? (newCode != null) : (code.getRecordVersion() != newCode.getRecordVersion());
    }

    private
    void addTrigger()
    {
        try
        {
            Store store = (Store)Database.get().cardcode();
            store.addTrigger(trigger);
        }
        catch (Throwable t) { Logger.printTrace(t); }
    }

    private
    void removeTrigger()
    {
        try
        {
            Store store = (Store)Database.get().cardcode();
            store.removeTrigger(trigger);
        }
        catch (Throwable t) { Logger.printTrace(t); }
    }

    // =================================================================================================================
    // HELPERS
    // =================================================================================================================

    class WakeUpTrigger extends AbstractTrigger {

        public WakeUpTrigger(String name) {
            super(name);
        }

        public void onAdd(Record record) {
            ThreadUtils.notify(getName());
        }

        public void onModify(Record oldRecord, Record newRecord) {
            ThreadUtils.notify(getName());
        }



    }

}
