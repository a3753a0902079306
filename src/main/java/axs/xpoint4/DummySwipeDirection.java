/*
 * Accepts every swipe-direction setting and ignores it, leaving no state; DummyPresentation
 * returns one instance from direction().
 */
package axs.xpoint4;

import axs.xpoint.common.control.SwipeDirectionSetter;

class DummySwipeDirection implements SwipeDirectionSetter
{
  @Override
  public void setEntryOnly()
  {
  }

  @Override
  public void setExitOnly()
  {
  }

  @Override
  public void setEntryLeftExitRight()
  {
  }

  @Override
  public void setExitLeftEntryRight()
  {
  }

  @Override
  public void setReaderNotAvailable()
  {
  }
}
