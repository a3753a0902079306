/*
 * Keeps field profiles by identifier and builds from them the MenuProfile the display uses. With
 * no user set, the idle profile is used. After userIdentified, the result combines the busy
 * profile with the profile stored under the user's identifier, until userCleared.
 */
package axs.xpoint4.model;

import axs.object.beans.FieldProfileBean;
import axs.object.beans.XpointBean;
import axs.util.delta.MapReceiver;
import axs.xpoint.common.MenuProfile;

import java.util.HashMap;

class ProfileHolder extends MapReceiver<Integer, FieldProfileBean> {

    private final Integer idleId;
    private final Integer busyId;

    private Integer userId;

    public ProfileHolder(XpointBean bean) {
        super(new HashMap<Integer, FieldProfileBean>());
        this.idleId = bean.getIdleProfileId();
        this.busyId = bean.getBusyProfileId();
    }

    public MenuProfile getProfile() {
        return (userId == null)
                ? MenuProfile.idle(this.getMap().get(idleId))
                : MenuProfile.busy(this.getMap().get(busyId), this.getMap().get(userId));
    }

    public void userIdentified(int id) {
        this.userId = id;
    }

    public void userCleared() {
        this.userId = null;
    }
}
