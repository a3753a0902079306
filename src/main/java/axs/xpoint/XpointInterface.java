/*
 * Declares what an xpoint display offers to other code: adding and removing key listeners, moving
 * focus by focus id and owner, registering focus acquirers and activating focus, and access to its
 * main panel, magnet, attendance panel, description panel and XiloController.
 */
package axs.xpoint;

import axs.xilo.XiloController;
import axs.xpoint.j.comps.DescriptionXpPanel;
import axs.xpoint.j.comps.FocusAcquirer;
import axs.xpoint.j.comps.MagneticComponent;
import axs.xpoint.j.comps.custom.MainXpPanel;
import axs.xpoint.j.comps.custom.TimeAttendanceXpPanel;

import java.awt.event.KeyListener;

public interface XpointInterface {

    public void addKeyListener(KeyListener keyListener);
    public void removeKeyLister(KeyListener keyListener);

    public void unfocuseCurrent(Object owner);
    public void focuse(Integer focusId, Object owner);

    public void addFocusAcquirer(FocusAcquirer comp);
    public void activateFocus();

    public MainXpPanel getMainXpPanel();
    public MagneticComponent getMagnet();
    public TimeAttendanceXpPanel getAttendance();
    public XiloController getXiloController();
    public DescriptionXpPanel getDescription();

}
