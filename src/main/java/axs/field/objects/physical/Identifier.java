/*
 * Base for terminal devices that receive swipes. It decides whether a swipe counts as entry or
 * exit, resolves card format ids through the IdentifierBean, and vets swipes with a
 * SwipeUserControl created on first use. For a swipe, direction comes in priority order from a
 * one-shot conversion set through setSwipeConversion, then from the subclass's forced entry or
 * exit flags, then from the bean's own setting.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.store.DbUtils;
import axs.db.types.FilteringBehavior;
import axs.interfaces.db.SwipeConversionConstants;
import axs.interfaces.getter.IdentifierGetter;
import axs.interfaces.local.IdentifierLocal;
import axs.interfaces.setter.IdentifierSetter;
import axs.object.beans.IdentifierBean;
import axs.util.SwipeUserControl;
import axs.util.TextUtils;
import axs.util.message.Swipe;
import axs.util.properties.AcSettings;

public abstract class Identifier
    extends TerminalDevice
    implements IdentifierGetter, IdentifierSetter, IdentifierLocal,SwipeIdentifier {

    /**
     * One-shot override: 0 means none, 1 means entry and any other value means exit;
     * getSwipeConversionModeInternal resets it after reading.
     */
    private int swipeConversion;

    public Identifier() {
        swipeConversion = 0;
    }
///////////////////////////////////////////////////////
    public abstract boolean isForcedEntryOperation();
    public abstract boolean isForcedExitOperation();
    @Override
    public boolean isEntry() {
        // Forced entry wins over forced exit; otherwise the bean's conversion value decides. Value
        // 2 makes isEntry false and value 1 makes isExit false, so any other value, such as 0,
        // reports both entry and exit. This reads the bean, not the one-shot field.
        return (isForcedEntryOperation())
            ?
                true
            :
                (isForcedExitOperation())
                    ?
                        false
                    :
                        getIdentifierBean().getSwipeConversion() != 2;
    }
    @Override
    public boolean isExit() {
        return (isForcedExitOperation())
            ?
                true
            :
                (isForcedEntryOperation())
                    ?
                        false
                    :
                        getIdentifierBean().getSwipeConversion() != 1;
    }
///////////////////////////////////////////////////////
    public final void setSwipeConversion(int convert) {
        // Only a real change is logged and stored, with both values shown as names from
        // SwipeConversionConstants.STRINGS.
        if (swipeConversion != convert) {
            String was =
                TextUtils.getString(
                    SwipeConversionConstants.STRINGS, swipeConversion);
            String now =
                TextUtils.getString(
                    SwipeConversionConstants.STRINGS, convert);
            debug("setSwipeConversion(" + was + "-->" + now + ")");
            swipeConversion = convert;
        }
    }
    private int getSwipeConversion() {
        return swipeConversion;
    }
    private boolean isSwipeConversionEntry() {
        return getSwipeConversion() == 1;
    }
    private boolean isSwipeForced() {
        return getSwipeConversion() != 0;
    }
///////////////////////////////////////////////////////
    public final boolean getSwipeConversionMode(boolean defMode) {
        boolean mode = getSwipeConversionModeInternal(defMode);
        // In deep debug mode, a result that differs from defMode is logged as an error and an
        // equal one as debug.
        if (isDeepDebug()) {
            if (defMode == mode) {
                String _def = "getSwipeConversionMode.equal(" + defMode + ") = " + mode;
                debug(_def);
            } else {
                String _def = "getSwipeConversionMode.changed(" + defMode + ") = " + mode;
                error(_def);
            }
        }
        return mode;
    }
    private boolean getSwipeConversionModeInternal(boolean defMode) {
        // a one-shot forced conversion wins and is reset after use
        if (isSwipeForced()) {
            boolean result = isSwipeConversionEntry();
            // Resetting to 0 makes the override apply once: after setSwipeConversion(1), the next
            // call returns true and the one after falls back to the forced flags or the bean.
            setSwipeConversion(0);
            return result;
        }
///////////////////////////////////////////////////////
        if (isForcedEntryOperation()) {
            return true; // Ok: Forced
        }
        if (isForcedExitOperation()) {
            return false; // No: Forced
        }
        return getIdentifierBean().isEntry(defMode);
    }
///////////////////////////////////////////////////////
    public final byte getFormatId(String digits, int num, byte format) {
        IdentifierBean id = getIdentifierBean();
        return DbUtils.getFormatId(this, digits, id, num, format);
    }
    public final byte getSecondFormatId() {
        IdentifierBean id = getIdentifierBean();
        // A missing bean gives 0.
        return (id == null) ? 0 : id.getSecondFormatId();
    }
    public final FilteringBehavior getFilteringBehavior() {
        return this.getIdentifierBean().getFilteringBehavior();
    }
    public final IdentifierBean getIdentifierBean() {
        // The class bean must be an IdentifierBean, otherwise the cast throws ClassCastException.
        return (IdentifierBean) this.getClassBean();
    }
    public final byte getFormatId(int index) {
        // The index must lie within the bean's format id array, or ArrayIndexOutOfBoundsException
        // is thrown.
        return getIdentifierBean().getFormatIds()[index];
    }
    public final CardFormat getCardFormat(int index) {
        return DbUtils.getCardFormat(getFormatId(index));
    }
///////////////////////////////////////////////////////
    private SwipeUserControl userControl;
    ///////////////////////////////////////////////////////////////////////////
    public final SwipeUserControl getUserControl() {
        if (userControl == null) {
            userControl = new SwipeUserControl(this);
        }
        return userControl;
    }

///////////////////////////////////////////////////////////////////////////////
    public final boolean checkAcceptedSwipe(Swipe swipe) {
        // Rejected swipes are logged as errors, accepted ones as debug.
        boolean b = getUserControl().checkAcceptedSwipe(swipe);
        if (b) {
            debug("ACCEPTED SWIPE: " + swipe);
        } else {
            error("SWIPE " + swipe.toString() + " WAS NOT ACCEPTED.");
        }
        return b;
    }

///////////////////////////////////////////////////////////////////////////////
    public boolean isDropsEmptySwipes() {
        String name = TextUtils.getName(this);
        // The setting is looked up by this device's name and defaults to true.
        return AcSettings.isFdDropsEmptySwipes(name, true);
    }

}
