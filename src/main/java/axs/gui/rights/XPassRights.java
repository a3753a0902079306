/*
 * Registers the XPass reception rights for bean type 27 when the key data enables the reception
 * module. All of them are added inside one plusAreas block, so each inherits RECEPTION as a
 * default area together with any areas already active. The previous defaults are restored when the
 * block returns.
 */
package axs.gui.rights;

import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/** Default rights for application.XPassApplication. */
public class XPassRights implements ModuleRights, BeanConstants, ProfileConstants {

    /**
     * Holds the common prefix of every right name added below.
     */
    public static final String XPASS = "application.XPassApplication.";

    @Override
    public void addRights(RightSet rightSet, KeyData keyData, String name) {

        if (keyData.isReceptionModuleEnabled()) {

            // None of these names equals "view", equals the command view right or starts with the
            // command prefix. withImplicitAreas therefore adds nothing, and limited typologies see
            // these rights only through RECEPTION or outer default areas.
            rightSet.plusAreas(EnumSet.of(ApplicationArea.RECEPTION), new RightSet.Block() {

                @Override
                public void ex(RightSet rs) {

                    // GUEST profiles receive only the four names ending in "view": this one and
                    // the visitor-photo, visit-in and visit-out view rights.
                    rs.add((short) 27, "application.XPassApplication.view");
                    rs.add((short) 27, "application.XPassApplication.visit-management.birthdata");
                    rs.add((short) 27, "application.XPassApplication.visit-management.residence");
                    rs.add((short) 27, "application.XPassApplication.visit-management.document");
                    rs.add((short) 27, "application.XPassApplication.visit-management.vehicle");
                    rs.add((short) 27, "application.XPassApplication.visit-management.visitor-photo.view");
                    rs.add((short) 27, "application.XPassApplication.visit-management.visitor-photo.modify");
                    rs.add((short) 27, "application.XPassApplication.visit-management.validity-date");

                    rs.add((short) 27, "application.XPassApplication.visit-management.visit-in.view");
                    rs.add((short) 27, "application.XPassApplication.visit-management.visit-in.location");

                    rs.add((short) 27, "application.XPassApplication.visit-management.visit-in.telephone");
                    rs.add((short) 27, "application.XPassApplication.visit-management.visit-in.new-visit");
                    rs.add((short) 27, "application.XPassApplication.visit-management.visit-in.booked-visit");
                    rs.add((short) 27, "application.XPassApplication.visit-management.visit-in.film-modify");
                    rs.add((short) 27, "application.XPassApplication.visit-management.visit-in.privacy-modify");

                    rs.add((short) 27, "application.XPassApplication.visit-management.visit-booking.booking");

                    rs.add((short) 27, "application.XPassApplication.visit-management.visit-out.view");
                    rs.add((short) 27, "application.XPassApplication.visit-management.visit-out.visitor-change");

                    rs.add((short) 27, "application.XPassApplication.visit-management.visitor.visitor-edit");

                    rs.add((short) 27, "application.XPassApplication.temporary-card-management.temp-in");
                    rs.add((short) 27, "application.XPassApplication.temporary-card-management.temp-out");
                    rs.add((short) 27, "application.XPassApplication.temporary-card-management.internal-users");
                    rs.add((short) 27, "application.XPassApplication.temporary-card-management.external-users");

                    // Because it is added in the same block, this configuration right also gets
                    // the RECEPTION area. It does not end in "view", so GUEST profiles do not get
                    // it.
                    rs.add((short) 27, "application.XPassApplication.xpass-conf");
                }
            });
        }
    }
}
