/*
 * Selects profiles by name, a system-user-operator flag, a commands-management value and a set of
 * typologies. Both typology setters build a fresh EnumSet, replacing any earlier one.
 */
package axs.wsm.data.query;

import axs.xatlas.types.ProfileTypologyType.ProfileTypology;

import java.util.EnumSet;
import java.util.Set;

public class ProfileFilter
        extends Filter {
    private static final long serialVersionUID = -2351431684038533787L;

    public static final byte NAME = 1;

    private boolean isSystemUserOperator;
    private String name;
    /**
     * Boxed so null can mean not set; the setter takes a primitive int, so once set it cannot be
     * cleared back to null through it.
     */
    private Integer confirmCommandsManagement = null;
    private Set<ProfileTypology> typologies;

    public short getFilterType() {
        return 86;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Final, so subclasses cannot change how this flag is read or written.
     */
    public final boolean isSystemUserOperator() {
        return isSystemUserOperator;
    }

    public final void setSystemUserOperator(boolean isSystemUserOperator) {
        this.isSystemUserOperator = isSystemUserOperator;
    }

    public Integer getConfirmCommandsManagement() {
        return confirmCommandsManagement;
    }

    public void setConfirmCommandsManagement(int commandsManagement) {
        this.confirmCommandsManagement = commandsManagement;
    }

    public Set<ProfileTypology> getTypologies() {
        return typologies;
    }

    public void setTypologies(ProfileTypology typology,
            ProfileTypology... typologys) {
        // EnumSet.of throws NullPointerException if any argument is null. Duplicates collapse, so
        // arguments A, A, B give the set {A, B}.
        typologies = EnumSet.of(typology, typologys);
    }

    public void setTypology(ProfileTypology typology) {
        // A null typology clears the criterion to null instead of throwing, unlike setTypologies.
        typologies = (typology == null) ? null : EnumSet.of(typology);
    }
}
