/*
 * Supplies the shared base for a bridge device whose bean, tag, initial status and debug output
 * all come from the IBridgeConfiguration a subclass returns. setClassBean validates and installs a
 * bean, then updates the tag and initial status and notifies listeners; link stores the container
 * and applies the initial status. Status changes go through refresh and refreshStatus, which copy
 * only bits that have a nonzero alarm code and notify each transition, while the status flags are
 * read by casting the current status to FDStatus.
 */
package axs.field.bridge;

import axs.db.store.AxsObject;
import axs.db.types.AlarmUtils;
import axs.field.bridge.security.dea.StatusExtension;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.status.BaseStatus;
import axs.object.status.FDStatus;
import axs.object.status.Status;
import axs.util.AxsInfo;
import axs.util.BaseTextUtils;
import axs.util.InitialStatusManager;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

public abstract class BridgeSkeleton extends BaseAlarmEmitter implements Linkable, BaseRemote, Debugger {
    /**
     * Read once per instance from settings; deep alarm logging in refreshStatus needs both this
     * flag and isDeepDebug.
     */
    private final boolean DEEP_ALARM_DEBUG = AcSettings.isBridgeAlarmDebug( this );
    private LinkableContainer container;
    private Status initialStatus = new BaseStatus( );
    private String tag = "UnknownDevice";
    private StatusExtension extension;

    protected abstract IBridgeConfiguration getConfiguration();

    public abstract void setDebug(boolean debug);

    public abstract void setDeepDebug(boolean b);

    /*Final getters*/
    public final AxsBean getAxsBean() {
        IBridgeConfiguration cfg = getConfiguration( );
        return cfg == null ? null : cfg.getAxsBean( );
    }

    public final IClassBean getClassBean() {
        IBridgeConfiguration cfg = getConfiguration( );
        return cfg == null ? null : cfg.getIClassBean( );
    }

    public final BaseBean getBaseBean() {
        return getAxsBean( );
    }

    public final String getTag() {
        return tag;
    }

    public final String getName() {
        return getTag( );
    }

    /*Final setters*/
    public final void setClassBean(IClassBean clb) {
        // Runs before the bean check, so the debugger is installed even when the bean is rejected;
        // an empty debug tag makes the configuration itself the debugger, otherwise Logger
        // supplies one by tag.
        setDebugger( TextUtils.isEmpty( getDebugTag( ) ) ? getConfiguration( ) : Logger.getDebugger( getDebugTag( ) ), getConfiguration( ) );
        // A null or invalid bean leaves the configuration, tag and initial status unchanged and
        // only logs an error.
        if (clb != null && getConfiguration( ).isValidBean( clb )) {
            getConfiguration( ).setIClassBean( clb );
            /*update tag and initialStatus, notify pulse alarm 91*/
            tag = AxsObject.getBeanTag( getAxsBean( ) );
            // Keeps the previous initialStatus when the configuration has none.
            if (getConfiguration( ).getInitialStatus( ) != null)
                initialStatus = getConfiguration( ).getInitialStatus( );
            getStatusNotifier( ).notifyPulseAlarm( (short) 91 );
            getConfiguration( ).refreshDebug( );
            if (isNotifyStatusChangeOnBeanUpdate( ))
                getStatusNotifier( ).notifyStatus( );
        } else
            error( "INVALID BEAN: [" + clb + "]" );
    }

    /**
     * The container must be stored before setInitialStatus runs; a null container is ignored, so
     * an earlier one stays in place.
     */
    public boolean link(LinkableContainer c) {
        setContainer( c );
        setInitialStatus( );
        return isLinked( );
    }

    /*Final details and stoppers*/
    public final String toString() {
        return getTag( );
    }

    public final String getReport() {
        Status status = getStatus( );
        return getTag( ) + (status == null ? "[status null]" : status.toString( ));
    }

    public final void startup() {
        startup( null );
    }

    /* tools, details and stoppers. */
    public final void deepDebug(String s) {
        if (isDebug( ) && isDeepDebug( ))
            getConfiguration( ).debug( s );
    }

    /**
     * Works on a clone so the current status changes only bit by bit inside refreshStatus; with
     * bit 3 already set and val true it returns false at once, while with bit 3 clear it returns
     * true. True is returned even when that bit has a zero alarm code, in which case refreshStatus
     * leaves it unchanged.
     */
    protected final boolean refresh(int index, boolean val) {
        if (getStatus( ).getBit( index ) == val)
            return false;
        Status newStatus = (Status) getStatus( ).clone( );
        newStatus.setBit( val, index );
        refreshStatus( newStatus );
        return true;
    }

    /**
     * Built lazily from the status at first use and then kept, so it reflects the status object
     * seen on that first call.
     */
    private StatusExtension getExtension() {
        if (extension == null)
            extension = new StatusExtension( getStatus( ) );
        return extension;
    }
    
    private final void refreshStatus(Status newStatus) {
        // Skips all work and notifications when no bit differs.
        if (getStatus( ).equalBits( newStatus )) {
            debug( "status not changed " + newStatus + " - " + getStatus( ) );
        } else {
            short alarms[] = getConfiguration( ).getAlarms( );
            String logger = "Processing: " + newStatus;
            // The alarms array is indexed by status bit; a zero entry means that bit is never
            // copied or notified.
            for (int c = 0; c < alarms.length; c++) {
                if (alarms[c] != 0) {
                    boolean oldValue = getStatus( ).getBit( c );
                    boolean newValue = newStatus.getBit( c );
                    if (DEEP_ALARM_DEBUG && isDeepDebug( )) {
                        String message = BaseTextUtils.addSpaces( getStatus( ).getLabel( c ), getExtension( ).getLabelMaxLength( ) );
                        String alarmDesc = AlarmUtils.getAlarmString( alarms[c] );
                        alarmDesc = BaseTextUtils.addSpaces( alarmDesc, getConfiguration( ).maxAlarmStringLength( ) );
                        String transitionMessage = oldValue == newValue ? "[NO TRANSITION," + oldValue + "]" : "[FROM " + oldValue + " TO " + newValue + "]";
                        logger += TextUtils.getCRLF( ) + "   alarm[" + message + "] = " + alarmDesc + " --> " + transitionMessage;
                    }
                    // The current status bit is set before notifyStatus is called for it, one
                    // notification per changed bit.
                    if (oldValue != newValue) {
                        getStatus( ).setBit( newValue, c );
                        getStatusNotifier( ).notifyStatus( c, alarms[c], newValue );
                    }
                }
            }
            debug( logger );
        }
    }

    public final String getReport(String str) {
        return getReport( ) + " " + str;
    }

    @Override
    public final void setNormal() {
        // Any Throwable from setDisabled is logged rather than thrown.
        try {
            setDisabled( false );
        } catch (Throwable t) {
            error( t );
        }
    }

    private final LinkableContainer getContainer() {
        return container;
    }

    private final void setContainer(LinkableContainer container) {
        if (container != null)
            this.container = container;
    }

    public final void setInitialStatus() {
        initialStatus = InitialStatusManager.setInitialStatus( this, initialStatus );
    }
    
    @Override
    public final boolean restartModule() {
        // A missing container or bean, or a failing restart, ends in an error log and false.
        try {
            return getContainer( ).restartModule( getBaseBean( ).getId( ) );
        } catch (Throwable e) {
            error( e );
        }
        return false;
    }

    @Override
    public final Informations getInfo() {
        return new AxsInfo( getBaseBean( ) );
    }

    public final void startDebug() {
        setDebug( true );
    }

    public final void resetDebug() {
        setDebug( false );
    }

    public final void startDeepDebug() {
        setDeepDebug( true );
    }

    public final void resetDeepDebug() {
        setDeepDebug( false );
    }

    /**
     * Assumes the current status is an FDStatus; otherwise the four flag getters below throw
     * ClassCastException.
     */
    private FDStatus getFDStatus() {
        return (FDStatus) getStatus( );
    }

    @Override
    public final boolean isDisabled() {
        return getFDStatus( ).isDisabled( );
    }

    @Override
    public final boolean isUnconfigured() {
        return getFDStatus( ).isUnconfigured( );
    }

    public final boolean isCommunicationFailure() {
        return getFDStatus( ).isCommunicationFailure( );
    }

    @Override
    public final boolean isNormal() {
        return getFDStatus( ).isNormal( );
    }
}
