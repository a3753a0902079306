/*
 * Satisfies the presentation interface without any user interface: data receivers come from
 * ChangeSets.nullChangeSet(), lifecycle and user events are ignored, and the display and
 * swipe-direction accessors return fixed DummyDisplay and DummySwipeDirection instances. Besides
 * those two fixed objects, the only state is the controller passed in, which is handed back
 * unchanged.
 */
package axs.xpoint4;

import axs.interfaces.db.ITimeModel;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.KeyboardService;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSets;
import axs.xpoint.common.control.SwipeDirectionSetter;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.XpointPresentation;
import axs.xpoint.common.resources.ImageResource;

class DummyPresentation implements XpointPresentation
{
  /**
   * Set once in the constructor and returned by controller(); no null check is made here.
   */
  private final XpointController controller;
  /**
   * Created once per presentation, so display() returns the same object on every call.
   */
  private final DisplayLocal dummyDisplay = new DummyDisplay();
  private final SwipeDirectionSetter dummySwipeDirection = new DummySwipeDirection();

  public DummyPresentation( XpointController controller )
  {
    this.controller = controller;
  }

  @Override
  public ChangeReceiver<Integer, ItemBean> itemReceiver()
  {
    // Each receiver method takes its value from ChangeSets.nullChangeSet() on every call rather
    // than keeping one in a field.
    return ChangeSets.nullChangeSet();
  }

  @Override
  public ChangeReceiver<Integer, ITimeModel> timeReceiver()
  {
    return ChangeSets.nullChangeSet();
  }

  public ChangeReceiver<Integer, ImageResource> imageReceiver()
  {      
    return ChangeSets.nullChangeSet();
  }

  @Override
  public ChangeReceiver<Integer, GraphicConfigurationBean> graphicCfgReceiver()
  {
    return ChangeSets.nullChangeSet();
  }

  @Override
  public ChangeReceiver<Integer, FieldProfileBean> fieldProfileReceiver()
  {
    return ChangeSets.nullChangeSet();
  }

  @Override
  public ChangeReceiver<Integer, ReasonBean> reasonReceiver()
  {
    return ChangeSets.nullChangeSet();
  }

  @Override
  public void imageChanged( int reasonCode ) {}

  @Override
  public void userIdentified( int statusCode ) {}

  @Override
  public void userCleared() {}

  @Override
  public void forceIdle() {}

  /**
   * startup, shutdown and refresh keep no state, so they can be called in any order or repeatedly.
   */
  @Override
  public void startup() {}

  @Override
  public void shutdown() {}

  @Override
  public void refresh() {}

  @Override
  public XpointController controller()
  {
    return controller;
  }

  @Override
  public DisplayLocal display()
  {
    return dummyDisplay;
  }

  @Override
  public SwipeDirectionSetter direction()
  {
    return dummySwipeDirection;
  }

  public void setPinRequested( boolean requested ) {}

  // TODO implement virtual keyboard hidden entity
  @Override
  public KeyboardService keyboard()
  {
    return null;
  }
}
