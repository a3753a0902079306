package no.mc.content.html;

import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.services.AContentHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import ro.mc.dom.html.CHTMLFormControlElement;
import ro.mc.dom.html.CHTMLOptionElement;
import ro.mc.dom.html.CHTMLSelectElement;

final class ContentHandler_FORM extends AContentHandler
	implements	ActionListener, FocusListener, MouseListener, MouseMotionListener,
				ItemListener, KeyListener, ListSelectionListener
{
	private FormManager			formManager;
	private CHTMLFormControlElement	formElement;
	private IFormControl		formControl;
	private Component           formComponent;

	private int					typeId;
	private int					radioCounter;
	private String				textValue;

	ContentHandler_FORM()
	{
		super();
	}

	ContentHandler_FORM(FormManager fm, CHTMLFormControlElement element, int resourceID)
	{
		initialize(fm, element, resourceID);
	}

	public void initialize(FormManager fm, CHTMLFormControlElement element, int resourceID)
	{
		this.resourceID = resourceID;
		typeId			= 0;
		radioCounter	= 0;
		textValue		= null;
		formManager		= fm;
		formElement		= element;
		typeId			= element.getTypeIntern();

		// create control according to type ...
		formControl		= FormControlFactory.getInstance().createFormControl(this, element);
		formComponent	= formControl.getComponent();

		element.setFormHostObject(formControl);
	}

	public static ContentHandler_FORM newContentHandler_FORM(FormManager fm, CHTMLFormControlElement element, CSSFormatter f)
	{
		BoxesPool boxesPool = f.boxesPool;
		if (boxesPool != null) {
			ContentHandler_FORM handler = BoxesPool.getCH_FORM(ACSSSuperBox.CH_FORM);
			if (handler != null) {
				handler.initialize(fm, element, f.resourceID);
			} else {
				handler = new ContentHandler_FORM(fm, element, f.resourceID);
			}
			return handler;
		} else {
			return new ContentHandler_FORM(fm, element, f.resourceID);
		}
	}
	
	public void nullify() {
		formManager = null;
		formElement = null;
		formControl = null;
		formComponent = null;
		textValue = null;
	}

	public final String getName()
	{
		return "FORM";
	}

//*******************************BROWSER-CALLBACK
	public final void reset(int resourceID)
	{
		destroy();
	}

	public final void destroy()
	{
		if (formControl != null)
		{
			IFormControl controler = formControl;
			formControl		= null;
			formManager		= null;
			formElement		= null;
			formComponent	= null;
			textValue		= null;

			controler.destroy();

			super.destroy();
		}
	}

	public final boolean useSelfCanvas()
	{
		return true;
	}

	public final Component getRenderer()
	{
		return formComponent;
	}

	public final int getRenderedWidth()
	{
		return formComponent.getSize().width;
	}

	public final int getRenderedHeight()
	{
		return formComponent.getSize().height;
	}

	public final void setRenderedSize(int width, int height)
	{
		formComponent.setSize(width, height);
	}

	public void attributeChanged(int attrId, String oldValue, String newValue)
	{
		formControl.attributeChanged(attrId, oldValue, newValue);
	}

	public final void actionPerformed(java.awt.event.ActionEvent ae)
	{
		if(typeId == 4)
		{
			formManager.setCurrentSubmitter(formElement);
			formManager.submit();
		}
		else
		if(typeId == 5)
		{
			formManager.reset();
		}
		else if (typeId == 9 &&
			formElement.hasEventListener(CDOMEvent.EVENT_CLICK)) {
			formElement.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_CLICK));
		}
		else
		{
			formManager.setCurrentSubmitter(null);
			formManager.submit();
		}
	}

	public final void focusGained(FocusEvent fe)
	{
		if (!fe.isTemporary()) {
			saveLastValue();
		}
	}

	public final void focusLost(FocusEvent fe)
	{
		if (!fe.isTemporary()) {

			IFormControl fc = formControl;
			if (formElement.hasEventListener(CDOMEvent.EVENT_SELECT) && fc.isTextSelected()) {

				formElement.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_SELECT));
			}

			if (formElement.hasEventListener(CDOMEvent.EVENT_CHANGE) && textValue != null && !textValue.equals(fc.getValue())) {
				formElement.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_CHANGE));
			}
		}
	}

	public final void mouseClicked(MouseEvent me)
	{
		if (typeId != 9 && !formControl.handleClickAsChange() &&
			(formElement.hasEventListener(CDOMEvent.EVENT_CLICK) || formElement.hasEventListener(CDOMEvent.EVENT_DBLCLICK))) {

				formElement.dispatchEvent(formManager.makeMouseEvent(me));
		}
	}

	public final void mousePressed(MouseEvent me)
	{
		Dimension dim = me.getComponent().getSize();
		if (formElement.hasEventListener(CDOMEvent.EVENT_MOUSEDOWN) &&
			dim.width >= me.getX() && dim.height >= me.getY()) {

			formElement.dispatchEvent(formManager.makeMouseEvent(me));
		}
	}

	public final void mouseReleased(MouseEvent me)
	{
		Dimension dim = me.getComponent().getSize();
		if (formElement.hasEventListener(CDOMEvent.EVENT_MOUSEUP) &&
			dim.width >= me.getX() && dim.height >= me.getY()) {

			formElement.dispatchEvent(formManager.makeMouseEvent(me));
		}
	}

	public final void mouseEntered(MouseEvent me)
	{
		if (formElement.hasEventListener(CDOMEvent.EVENT_MOUSEOVER)) {
			formElement.dispatchEvent(formManager.makeMouseEvent(me));
		}
	}

	public final void mouseExited(MouseEvent me)
	{
		if (formElement.hasEventListener(CDOMEvent.EVENT_MOUSEOUT)) {
			formElement.dispatchEvent(formManager.makeMouseEvent(me));
		}
	}

	public final void mouseDragged(MouseEvent me)
	{
	}

	public final void mouseMoved(MouseEvent me)
	{
		if (formElement.hasEventListener(CDOMEvent.EVENT_MOUSEMOVE) ) {
			formElement.dispatchEvent(formManager.makeMouseEvent(me));
		}
	}

	public final void itemStateChanged(ItemEvent ie)
	{
		boolean selected =
			(ie.getStateChange() == ItemEvent.SELECTED);

		switch (typeId) {
		case 11: {
				CHTMLSelectElement tmpSelect = (CHTMLSelectElement)formElement;
               
				int idx = Integer.parseInt(ie.getItem().toString());
				CHTMLOptionElement opt = (CHTMLOptionElement)tmpSelect.getOptions().item(idx);
				if (tmpSelect.getMultiple()) {
					opt.updateSelected(idx, selected, tmpSelect);
				} else {
					tmpSelect.setSelectedIndex(idx);
				}
			}
			break;

		case 12: {
				CHTMLSelectElement tmpSelect = (CHTMLSelectElement)formElement;
				tmpSelect.setSelectedIndex(formControl.select());
			}
			break;
		}

		if (formControl.handleClickAsChange() && formElement.hasEventListener(CDOMEvent.EVENT_CLICK)) {
			formElement.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_CLICK));
		}

		if (formElement.hasEventListener(CDOMEvent.EVENT_CHANGE)) {
			formElement.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_CHANGE));
		}
	}

	public final void keyTyped(KeyEvent ke)
	{
		if (formElement.hasEventListener(CDOMEvent.EVENT_KEYPRESS)) {
			formElement.dispatchEvent(formManager.makeKeyEvent(ke));
		}
	}

	public final void keyPressed(KeyEvent ke)
	{

		CDOMEvent domEvent = formManager.makeKeyEvent(ke);
		if (formElement.hasEventListener(CDOMEvent.EVENT_KEYDOWN)) {
			formElement.dispatchEvent(domEvent);
		}

		int keyCode = ke.getKeyCode();
		if (domEvent.getReturnValue()) {

			if (keyCode == KeyEvent.VK_TAB)
			{
				((EventManager)formElement.getDocument().getDefaultView()).handleDefaultKeyEvent(ke);
				ke.consume();
			} else
			if (ke.getKeyCode()== KeyEvent.VK_ENTER)
			{
				formElement.click();
			} else
			if (keyCode != KeyEvent.VK_UP &&
				keyCode != KeyEvent.VK_DOWN &&
				keyCode != KeyEvent.VK_RIGHT &&
				keyCode != KeyEvent.VK_LEFT) {

				char c;
				if ((typeId == 12 || typeId == 11) && !domEvent.getCtrlKey() && !domEvent.getAltKey() &&
					formComponent.isEnabled() && Character.isLetterOrDigit(c = ke.getKeyChar())) {

					// jump to the next option whose first letter or digit matches the typed key
					c = Character.toLowerCase(c);
					CHTMLSelectElement selectElement = (CHTMLSelectElement)formElement;
					HTMLCollection collection = selectElement.getOptions();
					if (collection != null) {

						int	 size = collection.getLength(),
							currentIndex = selectElement.getSelectedIndex(),
							i, k, val;

						currentIndex = currentIndex == -1 ? 0 : currentIndex;

						String s;
						char firstC = '\u0000';

						for (i = 1; i < size; i ++) {

							val	= (currentIndex + i) % size;
							s	= selectElement.getFormHostObject().getOption(val);

							for (k = 0; k < s.length() && !Character.isLetterOrDigit(firstC = s.charAt(k)); k ++);
							if (s != null && s.length() > 0 && firstC != '\u0000' && Character.toLowerCase(firstC) == c) {

								selectElement.getFormHostObject().selectOption(val, true);
								break;
							}
						}
					}
				}
			} else
			if (typeId == 4 || typeId == 9 || typeId == 8) {

				((EventManager)formElement.getDocument().getDefaultView()).handleDefaultKeyEvent(ke);
				ke.consume();
			}
		}
	}

	public final void keyReleased(KeyEvent ke)
	{
		if (formElement.hasEventListener(CDOMEvent.EVENT_KEYUP)) {
			formElement.dispatchEvent(formManager.makeKeyEvent(ke));
		}
	}

	public void valueChanged(javax.swing.event.ListSelectionEvent e)
	{
		javax.swing.JList list = (javax.swing.JList)e.getSource();
		switch (typeId) {
		case 11:
			CHTMLSelectElement tmpSelect = (CHTMLSelectElement)formElement;

			if (tmpSelect.getMultiple()) {
				// every option in the changed range takes its state from the list
				for (int idx = e.getFirstIndex(); idx <= e.getLastIndex(); idx++) {
					CHTMLOptionElement opt = (CHTMLOptionElement)tmpSelect.getOptions().item(idx);
					opt.updateSelected(idx,list.isSelectedIndex(idx),tmpSelect);
				}
			} else {
				tmpSelect.setSelectedIndex(formControl.select());
			}

			break;
		case 12: {
				CHTMLSelectElement selectElement = (CHTMLSelectElement)formElement;
				selectElement.setSelectedIndex(formControl.select());
			}

			break;
		}

		if (formControl.handleClickAsChange() && formElement.hasEventListener(CDOMEvent.EVENT_CLICK)) {
			formElement.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_CLICK));
		}

		if (formElement.hasEventListener(CDOMEvent.EVENT_CHANGE)) {
			formElement.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_CHANGE));
		}
	}

	private final void saveLastValue()
	{
		textValue = null;

		// form elements for which JavaScript onchange() events make sense
		if(typeId == 1
			|| typeId == 0
			|| typeId == 13
			|| typeId == 10
			|| typeId == 6)
		{
			textValue = formControl.getValue();
		}
	}

	final void updateControl()
	{
		browserCallback.statusInfo(this, 5, resourceID, false);
	}

	final FormManager getFormManager()
	{
		return formManager;
	}
}
