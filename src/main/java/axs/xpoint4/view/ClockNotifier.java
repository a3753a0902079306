package axs.xpoint4.view;

import axs.db.types.xpoint.XPointTouchGraphicSettings;
import axs.xpoint4.event.DataChangeEvent;
import axs.xpoint4.event.DataChangeListener;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DisplayabilityListener;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.awt.Component;
import java.util.Locale;

/**
 * Bridges data context and display management by changing settings
 * when graphics data changes.
 * <p>
 * Currently, it delegates a callback for time format and time idle placement changes.
 * 
 */
public final class ClockNotifier 
extends DisplayabilityListener
implements DataChangeListener {

  /**
   * Applications context
   */
  private final XpointData data;
  /**
   * Accepts changes of settings over data
   */
  private final TimeSettingsCallback callback;
  /**
   * Caches value for time format to detect changes
   */
  private XPointTouchGraphicSettings.TimeFormat currentFormat;
  /**
   * Caches value for time idle placement to detect changes
   */
  private XPointTouchGraphicSettings.TimeIdlePlacement currentPlacement;
    
  /**
   * Creates service in specified <code>data</code> context which
   * <code>callback</code> when data changed.
   * 
   * @param data Application data context
   * @param callback Object accepting changes of settings over data
   */
  private ClockNotifier(XpointData data,  TimeSettingsCallback callback) {
    // Instances are built only through wire, so the listener lifetime follows the target's
    // displayability.
    this.data = Preconditions.checkNotNull(data);
    this.callback = Preconditions.checkNotNull(callback);
  }

  @Override
  protected void displayed(Component target) {
    // Subscribes only while the target is displayable, so a hidden component does not keep
    // receiving data events.
    data.addDataChangeListener(this);
    // update immediately since settings may change while not displayable
    update();
  }

  @Override
  protected void concealed(Component target) {
    data.removeDataChangeListener(this);
  }

  @Override
  public void dataChanged(DataChangeEvent event) {
    // Only graphic settings changes can affect time format or placement; other events are ignored.
    if(event.getType()!=DataChangeEvent.DataType.GRAPHIC_SETTINGS)
      return;
    update();
  }

  private void update() {
    // Compares with a null-safe equals so the first call always notifies, because the cached
    // fields start as null, and later calls notify only on real changes.
    if(!Objects.equal(currentFormat, data.settings().getTimeFormat())) {
      currentFormat = data.settings().getTimeFormat();
      callback.formatUpdate(currentFormat,data.resources().locale());
    }
    if(!Objects.equal(currentPlacement,data.settings().getTimeIdlePlacement())) {
      currentPlacement = data.settings().getTimeIdlePlacement();
      callback.idlePlacementUpdate(currentPlacement);
    }
  }
  /**
   * Wires service to the hierarchy events of <code>target</code>,
   * calling callback immediately only if displayable.
   *
   * @param target Listened to hierarchy events
   * @param data Application data context
   * @param callback Object accepting changes of settings over data
   */
  public static void wire(Component target, XpointData data,  TimeSettingsCallback callback) {
    final ClockNotifier notifier = new ClockNotifier(
        data, callback);
    
    target.addHierarchyListener(notifier);
    // Without this check a target that is already displayable would get no initial values until
    // the next hierarchy change.
    if(target.isDisplayable())
      notifier.displayed(target);
  }
  
  /**
   * Specifies a contract accepting notifications when time settings change.
   */
  public static interface TimeSettingsCallback {
    
      void formatUpdate(XPointTouchGraphicSettings.TimeFormat format, Locale locale);
    
      void idlePlacementUpdate(XPointTouchGraphicSettings.TimeIdlePlacement placement);
    
  }
}
