/*
 * Looks up the time model by id in the database and asks it to check the given instant. The
 * time-check setting is read once, when the class loads, and while checking is off every item
 * counts as in time.
 */
package axs.xpoint.enveloper;

import axs.db.TimeModel;
import axs.db.store.Database;
import axs.util.properties.XpointSettings;

import java.rmi.RemoteException;

/** Effettua il controllo del time model associato all'item  per determinare se possa essere esposto. */
public class FieldTimeController implements TimeController {
    private static final boolean NO_TIME_CHECK = ! XpointSettings.getXpointTimeCheck();
    @Override
    public boolean isInTime(long millis, int timeModelId) {
        if(NO_TIME_CHECK)
            return true;
        try {
            TimeModel timeModel = (TimeModel) Database.get().timemodel().get(new Integer(timeModelId));
            // A missing model, like a RemoteException, counts as out of time.
            if(timeModel == null)
                return false;
            return timeModel.check(millis);
        } catch(RemoteException e) {
            return false;
        }
    }

}
