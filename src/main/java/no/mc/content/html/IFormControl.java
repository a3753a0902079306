package no.mc.content.html;

import com.cyremex.dom.html.IFormHostObject;

import java.awt.Component;

/**
* The IFormControl interface supports content handlers as form element
* components
*/
public interface IFormControl extends IFormHostObject{

  /**
   * The AWT component that displays this control.
   */
  public abstract Component getComponent();

  /**
   * Reports whether any text is selected in this control.
   */
  public abstract boolean isTextSelected();

  // whether a click is handled as a change of the control
  public abstract boolean handleClickAsChange();

  // DOM attribute change notification
	public abstract void attributeChanged(int atrType,String oldValue,String newValue);
}
