/*
 * Declares the controller contract for the terminal user interface, merging the session,
 * transaction, reason, enquiry, escort, flag, index, card, key and display roles of the extended
 * interfaces with its own operations. Its own methods cover switching between idle and interactive
 * states, reading configuration, obtaining activities, idle and user images, display locals,
 * remote gates, intercom, refresh and attendance.
 */
package axs.xilo;

import axs.db.types.xpoint.XPointConfig;
import axs.interfaces.CardControllerPublisher;
import axs.interfaces.intercom.IntercomHolder;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.Displayer;
import axs.interfaces.local.support.EnquiryManager;
import axs.interfaces.local.support.Escort;
import axs.interfaces.local.support.ReasonManager;
import axs.interfaces.local.support.SafeIndexable;
import axs.interfaces.session.TerminalSessionDataPublisher;
import axs.util.message.MessageReceiver;
import axs.utilities.basic.Activity;
import axs.utilities.basic.Flag;
import axs.utilities.basic.TransactionHolder;
import axs.xpoint.j.comps.fucus.KeyInterested;

import java.awt.Component;
import java.awt.Image;
import java.rmi.RemoteException;
import java.util.Locale;

public
interface XiloController
    extends TerminalSessionDataPublisher, TransactionHolder, ReasonManager,
    EnquiryManager, Escort, Flag, SafeIndexable, CardControllerPublisher,
    KeyInterested, Displayer {    

    void setInteractive(boolean value);    

    boolean isInteractive();

    boolean isWaitingForSwipe();

    Component getDefaultTabs();

    Component getDefaultFunctions();

    int getDateFormat();

    /**
     * Can fail with RemoteException, unlike getSafeXPointConfig below, which declares no checked
     * exception.
     */
    XPointConfig getXPointConfig()
	throws RemoteException;

    XPointConfig getSafeXPointConfig();



    Activity getExitActivity();

    Activity getWaitAndExitActivity() ;

    Activity getControlActivity(Activity goToHardHintActivity, Activity goToDataSetActivity);


    boolean isIdleImageChanged();

    Image getIdleImage();

    Activity getActionActivity(int code);

    void reloadDefaults();


    public boolean addDisplayLocal(DisplayLocal local);

    public boolean removeDisplayLocal(DisplayLocal local);

    /**
     * All three parameters are boxed types, so implementations receive object references rather
     * than primitive values.
     */
    void openRemoteGate(Integer gate, Integer pulseLength,
        Boolean temporized);

    IntercomHolder getIntercomHolder();


    void setIdleInteractive(boolean value);


    boolean restartModule();

    void refresh();

    void delayedRefresh();

    Image getUserImage(int absPos);

    void fromInteractiveToIdle();

    public String getReaderModality();

    /**
     * Declared to throw Throwable, so every caller must catch or rethrow Throwable itself.
     */
    Locale getLocale() throws Throwable;

    void setRingCalling(boolean value);

    Thread getExecutor();

    MessageReceiver getMessageReceiver();

    int getAttendancePosition();

    void setActiveAttendance(boolean enable);

    void executeActionPerformed();
}
