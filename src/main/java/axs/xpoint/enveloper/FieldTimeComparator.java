package axs.xpoint.enveloper;

import axs.db.util.HugeBitSet;
import axs.object.beans.ItemBean;
import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;

/** Its aim is to compare the current items' time with previous and to recognize what items are changed from time enabled to disabled. */
public class FieldTimeComparator {
    /** for the first time there is no previous vector*/
    private boolean firstTime = true;

    /**
     * Bit per item position holding the last "in time" state; it grows as needed from 512.
     */
    private final Object mutex = new Object();
    private final HugeBitSet previousInTimes = new HugeBitSet(512);

    private final MenuInfoProducer identityMap = new MenuInfoProducerFieldImpl();
    private final TimeController timeController = new FieldTimeController();
    
    /** @return true the first time and whenever the "in time" state of some item has changed. */
    public boolean changed(){
        synchronized (mutex) {
            // The first call only records the states and always reports a change, even if
            // recording fails.
            if(firstTime) {
                firstTime = false;
                // (1)
                // bisogna prendere la lista degli itemIds (in modo tale che a callIds non cambi)
                // prendere per ogni id item ItemBean
                // (2)
                // valutare l'enabled
                // memorizzare l'enabled nella posizione dell'id
                try {
                    assignPreviousInTimes();
                } catch(Throwable th) {
                    PrintOutUtils.catchedThrowable(getClass(), th);
                }
                return true;
            }
            // (1)
            // bisogna prendere la lista degli itemIds (in modo tale che a callIds non cambi)
            // prendere per ogni id item ItemBean
            // (2)
            // valutare l'enabled
            // comparare l'enabled con quello nella posizione dell'id
            // se cambia allora ritornare false
            // memorizzare l'enabled nella posizione dell'id
            try {
                // Returns true when some state changed; a failure of the whole comparison reports
                // no change.
                return ! compareInTimes();
            } catch(Throwable th) {
                PrintOutUtils.catchedThrowable(getClass(), th);
            }
            return false;
        }
    }

    /**
     * @return true se non c'è stato nessun cambio di stato nelle fce.
     * @throws Throwable
     */
    private boolean compareInTimes() throws Throwable {
        Object[] itemIds = identityMap.getItemIds();
        long currentTime = System.currentTimeMillis();
        boolean equalTree = true;
        for(int i = 0; i<itemIds.length; i++) {
            try {
                ItemBean itemBean = identityMap.getItem(itemIds[i]);
                boolean currentInTime = timeController.isInTime(currentTime, itemBean.getTimeModelId());
                int position = itemBean.getPosition();
                // The stored bit is updated while comparing, so each change is reported only once.
                if(previousInTimes.get(position) != currentInTime) {
                    previousInTimes.set(itemBean.getPosition(),currentInTime);
                    equalTree = false;
                }
            } catch(Throwable th) {
                Logger.xpointMenuError("Comparing \"in time\": skipped item in position " + i + " due to this error: " + th);
            }
        }
        return equalTree;
    }

    private void assignPreviousInTimes() throws Throwable {
        Object[] itemIds = identityMap.getItemIds();
        long currentTime = System.currentTimeMillis();
        // Items that fail are skipped and keep their bit's default value.
        for(int i = 0; i<itemIds.length; i++) {
            try {
                ItemBean itemBean = identityMap.getItem(itemIds[i]);
                boolean currentInTime = timeController.isInTime(currentTime, itemBean.getTimeModelId());
                previousInTimes.set(itemBean.getPosition(),currentInTime);
            } catch(Throwable th) {
                Logger.xpointMenuError("Assigning \"in time\": skipped item in position " + i + " due to this error: " + th);
            }
        }
    }

}
