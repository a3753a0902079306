/*
 * Builds Swing components that render HTML form controls and keeps them in step with their DOM
 * elements. createFormControl picks a BasicFormControl subclass from the element's internal type
 * code. Each subclass constructor builds its Swing component, reads its initial state from element
 * attributes and then calls setComponents, which stores the component and registers the
 * ContentHandler_FORM handler as its listener. After that, the shared accessors branch on the
 * runtime type of listenerComponent. attributeChanged pushes DOM attribute updates into the
 * component, and destroy detaches the listeners and drops every reference.
 */
package no.mc.content.html;

import com.cyremex.dom.Element;
import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.services.ABrowserServices;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

import ro.mc.dom.DOMUtil;
import ro.mc.dom.HTMLEscapes;
import ro.mc.dom.html.CHTMLFormControlElement;
import ro.mc.dom.html.CHTMLOptionElement;
import ro.mc.dom.html.CHTMLSelectElement;

/**
 *  A factory class providing various form controls.
 */
public class FormControlFactory {
	/**
	 * Shared factory, created by getInstance on its first call and returned unchanged by every
	 * later call.
	 */
	protected static FormControlFactory instance = null;
	private static final int FORM_CHECK_MIN_SIZE = 15;

	public static FormControlFactory getInstance() {
		if (instance == null) {
			instance = new FormControlFactory();
		}
		return instance;
	}

	/**
	 * Type codes 2 and 3 go to the check box/radio control, 0, 1 and 13 to the text field, 4, 5
	 * and 9 to the button, 10 to the text area, 6 to the file chooser, 11 to the list and 12 to
	 * the combo box. Any other code throws a RuntimeException, so callers must only pass elements
	 * with one of these codes.
	 */
	public IFormControl createFormControl(ContentHandler_FORM handler, CHTMLFormControlElement element) {
		IFormControl formControl = null;
		
		switch (element.getTypeIntern()) {
		case 2:
		case 3:
			formControl = new RadioBoxFormControl(handler, element);
			break;
		case 0:
		case 1:
		case 13:
			formControl = new TextFormControl(handler, element);
			break;
		case 4:
		case 5:
		case 9:	
			formControl = new ButtonFormControl(handler, element);
			break;
		case 10:			
			formControl = new TextAreaFormControl(handler, element);
			break;
		case 6:
			formControl = new FileFormControl(handler, element);
			break;
		case 11:
			formControl = new ListFormControl(handler, element);
			break;
		case 12:
			formControl = new ComboFormControl(handler, element);
			break;
		default:
			throw new RuntimeException("Fuck the duck !!!");
		}
		return formControl;
	}

	//
	// Form Object
	//

	/**
	 *  A wrapper class for different Swing controls.
	 */
	class BasicFormControl implements IFormControl {
		ContentHandler_FORM formHandler;
		CHTMLFormControlElement formElement;
		/**
		 * formComponent is the component placed in the page and enabled or disabled.
		 * listenerComponent receives the handler's listeners, and its runtime type selects the
		 * branch in every accessor below. They are the same object except in the file control,
		 * where formComponent is the panel and listenerComponent its text field. Both are null
		 * until setComponents runs and again after destroy.
		 */
		Component formComponent, listenerComponent;

		BasicFormControl(ContentHandler_FORM handler, CHTMLFormControlElement element) {
			formHandler = handler;
			formElement = element;
		}

		/**
		 * The argument must be a JScrollPane whose viewport view is a JList; anything else makes
		 * the casts throw ClassCastException.
		 */
		public JList getJListObj(Component listenerComponent) {
			return (JList) ((JScrollPane) listenerComponent).getViewport().getView();
		}

		/**
		 *  Returns <code>true</code> if a form control can react on user events.
		 *
		 * @return    a <code>boolean</code> value
		 */
		public final boolean isEnabled() {
			// Reads formComponent, so for the file control this reflects the panel rather than its
			// text field.
			return formComponent.isEnabled();
		}

		/**
		 *  Sets state of the form control to 'reacting on user events' state.
		 *
		 * @param  mode                    State of the form controls activity:
		 *      <code>true</code> if it should react on user events.
		 */
		public void setEnabled(boolean mode) {
			formComponent.setEnabled(mode);
		}

		/**
		 *  Returns <code>true</code> if a text of the form control is editable.
		 *
		 * @return    a <code>boolean</code> value
		 */
		public final boolean isEditable() {
			// Only text fields and text areas can be editable; every other control reports false.
			boolean retval = false;
			if (listenerComponent instanceof JTextField) {
				retval = ((JTextField) listenerComponent).isEditable();
			} else if (listenerComponent instanceof JTextArea) {
				retval = ((JTextArea) listenerComponent).isEditable();
			}
			return retval;
		}

		/**
		 *  Sets state of the form control to 'editable' state.
		 *
		 * @param  mode                    State of the form controls activity:
		 *      <code>true</code> if it text should be editable
		 */
		public final void setEditable(boolean mode) {
			if (listenerComponent instanceof JTextField) {
				((JTextField) listenerComponent).setEditable(mode);
			} else if (listenerComponent instanceof JTextArea) {
				((JTextArea) listenerComponent).setEditable(mode);
			}
		}

		/**
		 *  Returns <code>true</code> if a form control is selected.
		 *
		 * @return    a <code>boolean</code> value.
		 */
		public final boolean isChecked() {
			// Only check boxes and radio buttons carry a checked state; all other controls return
			// false.
			boolean retval = false;
			if (listenerComponent instanceof JCheckBox) {
				retval = ((JCheckBox) listenerComponent).isSelected();
			} else if (listenerComponent instanceof JRadioButton) {
				retval = ((JRadioButton) listenerComponent).isSelected();
			}

			return retval;
		}

		/**
		 *  Sets state of the form control to selected/unselected.
		 *
		 * @param  mode                    State of the form controls activity.
		 */
		public final void setChecked(boolean mode) {
			if (listenerComponent instanceof JCheckBox) {
				// The current state is compared first, so setSelected is only called when the
				// state actually changes.
				if (((JCheckBox) listenerComponent).isSelected() != mode) {
					((JCheckBox) listenerComponent).setSelected(mode);
				}
			} else if (listenerComponent instanceof JRadioButton) {
				if (((JRadioButton) listenerComponent).isSelected() != mode) {
					((JRadioButton) listenerComponent).setSelected(mode);
				}
			}
		}

		/**
		 *  Returns value of form control: a text for text box or label for buttons.
		 *
		 * @return    a <code>String</code> value.
		 */
		public final String getValue() {
			// Text components return their text and buttons their label; combo boxes, lists, check
			// boxes and radio buttons yield the empty string.
			String retval = "";
			if (listenerComponent instanceof JTextField) {
				retval = ((JTextField) listenerComponent).getText();
			} else if (listenerComponent instanceof JTextArea) {
				retval = ((JTextArea) listenerComponent).getText();
			} else if (listenerComponent instanceof JButton) {
				retval = ((JButton) listenerComponent).getLabel();
			}

			return retval;
		}

		/**
		 *  Sets value of form control: a text for text box or label for buttons.
		 *
		 * @param  value  a <code>String</code> value.
		 */
		public final void setValue(String value) {
			// An empty value still passes this check and clears a file control: setValue("")
			// empties the field, while setValue("a.txt") leaves it unchanged.
			if (this instanceof FileFormControl && !DOMUtil.isEmptyString(value)) {
				// The path of a file control is only set by the user through the file dialog.
				return;
			}
			// Combo boxes, lists and check controls ignore the value.
			if (listenerComponent instanceof JTextField) {
				((JTextField) listenerComponent).setText(value);
			} else if (listenerComponent instanceof JTextArea) {
				((JTextArea) listenerComponent).setText(value);
			} else if (listenerComponent instanceof JButton) {
				((JButton) listenerComponent).setLabel(value);
			}
		}

		/**
		 *  Sets state of the form control for multiple selection.
		 *
		 * @param  multiple                a <code>boolean</code> value.
		 */
		public final void setMultiple(boolean multiple) {
			if (listenerComponent instanceof JScrollPane) {
				// The list is kept in single selection mode either way.
				getJListObj(listenerComponent).setSelectionMode((multiple ? ListSelectionModel.SINGLE_SELECTION : ListSelectionModel.SINGLE_SELECTION));
			}
		}

		/**
		 *  Sets a size of the form control in characters.
		 *
		 * @param  size       a <code>int</code> value.
		 */
		public final void setSize(int size) {
		}

		/**
		 *  Change a selection state of the particular option of the listbox.
		 *
		 * @param  index                   an <code>int</code> value.
		 * @param  selected                a <code>boolean</code> value.
		 */
		public final void selectOption(int index, boolean selected) {
			// Deselecting any list option clears the whole list selection, and a deselect request
			// on a combo box does nothing.
			if (listenerComponent instanceof JScrollPane) {
				if (selected) {
					getJListObj(listenerComponent).setSelectedIndex(index);
				} else {
					getJListObj(listenerComponent).clearSelection();
				}
			} else if (listenerComponent instanceof JComboBox) {
				if (selected) {
					((JComboBox) listenerComponent).setSelectedIndex(index);
				}
			}

		}

		/**
		 *  Inserts new option into list box.
		 *
		 * @param  index                   an <code>int</code> value.
		 * @param  label                   a <code>String</code> value.
		 */
		public final void insertOption(int index, String label) {
			// Labels are unescaped and trimmed the same way fillSelectControl prepares them, so
			// inserted options look like those loaded from the document.
			label = HTMLEscapes.resolveEscape(label, 2).trim();
			// The cast assumes the list model is the DefaultListModel built by fillSelectControl.
			if (listenerComponent instanceof JScrollPane) {
				// After the model changes, the same JList, with the listeners added in
				// setComponents, goes back into the viewport.
				JList lista = getJListObj(listenerComponent);
				((DefaultListModel) lista.getModel()).insertElementAt(label, index);
				((JScrollPane) formComponent).getViewport().setView(lista);
			} else if (listenerComponent instanceof JComboBox) {
				((JComboBox) listenerComponent).insertItemAt(label, index);
			} else {
				return;
			}
			// Only reached after a list or combo box changed; other controls return early without
			// asking the handler to update.
			formHandler.updateControl();
		}

		/**
		 *  Removes existing option from list box.
		 *
		 * @param  index                   an <code>int</code> value.
		 */
		public final void removeOption(int index) {
			if (listenerComponent instanceof JComboBox) {
				((JComboBox) listenerComponent).removeItemAt(index);
			} else if (listenerComponent instanceof JScrollPane) {
				JList lista = getJListObj(listenerComponent);
				((DefaultListModel) lista.getModel()).removeElementAt(index);
				((JScrollPane) formComponent).getViewport().setView(lista);
			} else {
				return;
			}
			// Like insertOption, only a list or combo box change triggers the handler update.
			formHandler.updateControl();
		}

		/**
		 *  Returns existing option value from list or combo box.
		 *
		 * @param  index                   an <code>int</code> value.
		 * @return                         a <code>String</code> value.
		 */
		public final String getOption(int index) {
			// Other controls return null; the label text is read through toString on the stored
			// model element.
			String value = null;

			if (listenerComponent instanceof JScrollPane) {
				Object obj = getJListObj(listenerComponent).getModel().getElementAt(index);
				value = obj.toString();
			} else if (listenerComponent instanceof JComboBox) {
				value = ((JComboBox) listenerComponent).getItemAt(index).toString();
			}

			return (value);
		}

		/**
		 *  Returns a selected item position.
		 *
		 * @return    an <code>int</code> value.
		 */
		public final int select() {
			// For a list, the result is the first selected index: a selection of {2, 5} gives 2,
			// and no selection gives -1. Combo boxes return their own selected index. Text
			// components instead select all their text and return -1, as all remaining controls
			// do.
			int retval = -1;

			if (listenerComponent instanceof JScrollPane) {
				int[] sel = getJListObj(listenerComponent).getSelectedIndices();
				retval = sel.length != 0 ? sel[0] : -1;
			} else if (listenerComponent instanceof JComboBox) {
				retval = ((JComboBox) listenerComponent).getSelectedIndex();
			} else if (listenerComponent instanceof JTextField) {
				((JTextField) listenerComponent).selectAll();
			} else if (listenerComponent instanceof JTextArea) {
				((JTextArea) listenerComponent).selectAll();
			}

			return retval;
		}

		/**
		 *  Simulates clicking a mouse over the form control.
		 */
		public final void click() {
			// Buttons receive an ActionEvent whose command is their label. Check boxes and radio
			// buttons have their selection toggled, which reaches the handler through the item
			// listener from setComponents when the state changes. For other controls, a DOM click
			// event is dispatched on the element, but only when it has a click listener.
			if (listenerComponent instanceof JButton) {
				listenerComponent.dispatchEvent(new ActionEvent(listenerComponent, ActionEvent.ACTION_PERFORMED, ((JButton) listenerComponent).getLabel()));
			} else if (listenerComponent instanceof JCheckBox) {
				((JCheckBox) listenerComponent).setSelected(!((JCheckBox) listenerComponent).isSelected());
			} else if (listenerComponent instanceof JRadioButton) {
				((JRadioButton) listenerComponent).setSelected(!((JRadioButton) listenerComponent).isSelected());			
			} else if (formElement.hasEventListener(CDOMEvent.EVENT_CLICK)) {
				formElement.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_CLICK));
			}
		}

		/**
		 *  Disposes all resourses of the form control.
		 */
		public void destroy() {
			// Removes the listeners that setComponents attached, chosen by the same instanceof
			// tests.
			if (listenerComponent instanceof JTextField) {
				((JTextField) listenerComponent).removeActionListener(formHandler);
			} else if (listenerComponent instanceof JButton) {
				((JButton) listenerComponent).removeActionListener(formHandler);
			} else if (listenerComponent instanceof JScrollPane) {
				getJListObj(listenerComponent).removeListSelectionListener(formHandler);
			} else if (listenerComponent instanceof JComboBox) {
				((JComboBox) listenerComponent).removeItemListener(formHandler);
			} else if (listenerComponent instanceof JCheckBox) {
				((JCheckBox) listenerComponent).removeItemListener(formHandler);
			}
			listenerComponent.removeFocusListener(formHandler);
			listenerComponent.removeMouseListener(formHandler);
			listenerComponent.removeMouseMotionListener(formHandler);
			listenerComponent.removeKeyListener(formHandler);

			// The handler is destroyed only after its listeners are detached, and then the
			// references are cleared. The control must not be used afterwards, because methods
			// such as isEnabled, attributeChanged or click dereference these fields.
			formHandler.destroy();

			formHandler = null;
			formElement = null;
			formComponent = null;
			listenerComponent = null;
		}

		/**
		 *  Returns the Swing component for this element
		 *
		 * @return    formComponent
		 */
		public final Component getComponent() {
			return formComponent;
		}

		/**
		 *  Checks if the form control contain selected text
		 *
		 * @return    <code>true</code> if some text is selected
		 */
		public final boolean isTextSelected() {
			// True only when a text field or text area has a non-empty selection; a null from
			// getSelectedText, meaning no selection, gives false.
			boolean retval = false;

			if (listenerComponent instanceof JTextField) {
				String selected = ((JTextField) listenerComponent).getSelectedText();
				retval = selected != null && selected.length() > 0;
			} else if (listenerComponent instanceof JTextArea) {
				String selected = ((JTextArea) listenerComponent).getSelectedText();
				retval = selected != null && selected.length() > 0;
			}

			return retval;
		}

		/**
		 *  Tells whether a click needs to be handled as change of state
		 *
		 * @return    true for radio or checkbox
		 */
		public boolean handleClickAsChange() {
			// Only the check box and radio control overrides this to return true.
			return false;
		}

		/**
		 *  Handle attribute change events.
		 *
		 * @param  attrId    attribute id
		 * @param  oldValue  old value
		 * @param  newValue  new value
		 */
		public void attributeChanged(int attrId, String oldValue, String newValue) {
			// The DOM element is updated before the Swing component, and subclasses call this
			// method before handling their own attribute ids. Attribute 37 disables the component
			// whatever its new value is.
			formElement.attributeChanged(attrId, oldValue, newValue);
			switch (attrId) {
				case 37:
					formComponent.setEnabled(false);
					break;
			}
		}

		/**
		 *  Aux method for setting listenerComponent and formCompenent. It adds
		 *  listeners also.
		 *
		 * @param  component         component
		 * @param  listener          listener component
		 */
		final void setComponents(Component component, Component listener) {
			// Each subclass constructor calls this once, after building its component, because
			// every accessor and the listener wiring depend on these two fields.
			formComponent = component;
			listenerComponent = listener;

			// The initial enabled state depends only on whether the element carries the disabled
			// attribute, not on its value.
			component.setEnabled(!formElement.hasAttribute(Element.ATTR_DISABLED));

			// Each component type gets its specific listener: action events for text fields and
			// buttons, list selection for lists, and item events for combo boxes, check boxes and
			// radio buttons.
			if (listener instanceof JTextField) {
				((JTextField) listener).addActionListener(formHandler);
			} else if (listener instanceof JButton) {
				((JButton) listener).addActionListener(formHandler);
			} else if (listener instanceof JScrollPane) {
				getJListObj(listener).addListSelectionListener(formHandler);
			} else if (listener instanceof JComboBox) {
				((JComboBox) listener).addItemListener(formHandler);
			} else if (listener instanceof JCheckBox) {
				((JCheckBox) listener).addItemListener(formHandler);
			} else if (listener instanceof JRadioButton) {
				((JRadioButton) listener).addItemListener(formHandler);
			}
			// For a list, the focus, mouse, motion and key listeners go on the inner JList rather
			// than on the scroll pane, since the JList is the component the user interacts with.
			if (!(listener instanceof JScrollPane)) {
				listener.addFocusListener(formHandler);
				listener.addMouseListener(formHandler);
				listener.addMouseMotionListener(formHandler);
				listener.addKeyListener(formHandler);
			} else {
				getJListObj(listener).addFocusListener(formHandler);
				getJListObj(listener).addMouseListener(formHandler);
				getJListObj(listener).addMouseMotionListener(formHandler);
				getJListObj(listener).addKeyListener(formHandler);
			}
		}

		/**
		 * Fills the select control directly from the option elements.
		 * See also {@link #fillSelectControl(int)}.
		 */
		final void fillSelectControl_old() {
			// Labels are built as in fillSelectControl. For a combo box, items are appended
			// directly and each selected option moves the selection to itself, so the last
			// selected option wins. Any error is printed and swallowed.
			try {
				JList list = (listenerComponent instanceof JList) ? (JList) listenerComponent : null;
				JComboBox choice = (listenerComponent instanceof JComboBox) ? (JComboBox) listenerComponent : null;

				HTMLCollection options = ((CHTMLSelectElement) formElement).getOptions();
				DefaultListModel newList = null;
				if (list != null) {
					newList = new DefaultListModel();
				}

				int listIndex = 0;
				for (int i = 0; i < options.getLength(); i++) {
					CHTMLOptionElement option = (CHTMLOptionElement) options.item(i);
					String label = option.getText();
					if (DOMUtil.isEmptyString(label)) {
						label = option.getLabel();
					}
					label = HTMLEscapes.resolveEscape(label, 2).trim();

					if (list != null) {
						newList.addElement(label);
						if (option.getSelected()) {
							listIndex = i;
						}
					} else {
						choice.addItem(label);
						if (option.getSelected()) {
							choice.setSelectedIndex(choice.getItemCount() - 1);
						}
					}
				}

				if (list != null) {
					list = new JList(newList);
					list.setSelectedIndex(listIndex);
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
		
		
		/**
		 * Fill select form control with data.
		 * 
		 * @param typeIntern type of the select form control
		 * @return populated list model object. If an error occure <code>null</code> is returned
		 */
		final AbstractListModel fillSelectControl(final int typeIntern) {
			// Each option's label is its text, or its label attribute when the text is empty,
			// unescaped and trimmed. Type 12 yields a DefaultComboBoxModel and type 11 a
			// DefaultListModel. Any other type, or any exception while reading the options, yields
			// null. Callers cast the result to the model matching the code they pass.
			DefaultListModel newList = null;
			DefaultComboBoxModel newChoice = null;

			try {
				HTMLCollection options = ((CHTMLSelectElement) formElement).getOptions();

				if (typeIntern == 12) {
					newChoice = new DefaultComboBoxModel();
				} else if (typeIntern == 11) {
					newList = new DefaultListModel();				
				} else  {
					return null;
				}

				int listIndex = 0;
				for (int i = 0; i < options.getLength(); i++) {
					CHTMLOptionElement option = (CHTMLOptionElement) options.item(i);
					String label = option.getText();
					if (DOMUtil.isEmptyString(label)) {
						label = option.getLabel();
					}
					label = HTMLEscapes.resolveEscape(label, 2).trim();

					if (newList != null) {
						newList.addElement(label);
						
						// Keep the index of the selected option
						if (option.getSelected()) {
							listIndex = i;
						}
					} else {
						// DefaultComboBoxModel makes the first element added its selected item, so
						// a combo box over this model starts on the first option.
						newChoice.addElement(label);
					}
				}
			} catch (Throwable t) {
				t.printStackTrace();
				return null;
			}
			
			return (newChoice != null ? newChoice : newList);
		}
	}

	/**
	 *  Handle text input form control
	 */
	final class TextFormControl extends BasicFormControl implements TextListener {
		/**
		 * Upper bound on the text length, read from attribute 61; zero or negative values become
		 * Integer.MAX_VALUE, so no cropping happens.
		 */
		private int maxLength;

        TextFormControl(ContentHandler_FORM handler, CHTMLFormControlElement element) {
			super(handler, element);
			
			JTextField formComponent = null;

			boolean pass = false;
			// Type 1 builds a password field that echoes '*', and every other text type builds a
			// plain text field. Both share the same sizing overrides.
			if (element.getTypeIntern() == 1) {
				pass = true;
				formComponent = new JPasswordField() {

					public final void _validate() {
						super.validate();
						setSize(getPreferredSize());
					}

					// Because invalidate does nothing, text changes never mark the field or its
					// parents for layout. The size is set only in addNotify and _validate, which
					// reset it to the preferred size.
					public final void invalidate() {
						// do nothing !!!
					}

                    public final void addNotify() {
                        super.addNotify();
                        setSize(getPreferredSize());
                    }
                    
                    // Reporting the field as focus traversable lets keyboard navigation reach it.
                    public boolean isFocusTraversable() {
                		return true;
                	}

				};
				((JPasswordField)formComponent).setEchoChar('*');
			} else {
				formComponent = new JTextField() {

					public final void _validate() {
						super.validate();
						setSize(getPreferredSize());
					}

					public final void invalidate() {
						// do nothing !!!
					}

                    public final void addNotify() {
                        super.addNotify();
                        setSize(getPreferredSize());
                    }
                    
                    public boolean isFocusTraversable() {
                		return true;
                	}

				};
			}

			maxLength = element.getAttributeInteger(61);
			if (maxLength <= 0) {
				maxLength = Integer.MAX_VALUE;
			}

			formComponent.setText(element.getAttribute(Element.ATTR_VALUE));
			// The column count comes from attribute 138: 0 falls back to 20, values above 40 are
			// reduced by 20, and other values are kept. For example, 60 gives 40 and 30 gives 30.
			int cols = element.getAttributeInteger(138);
			if (cols == 0) {
				cols = 20;
			} else {
				if (cols > 40) {
					cols -= 20;
				}
			}
			if(pass) {
				((JPasswordField) formComponent).setColumns(cols);
			} else {
				formComponent.setColumns(cols);
			}

			if (element.getTypeIntern() == 1) {
			}

			// Read-only depends only on the presence of the attribute.
			formComponent.setEditable(!element.hasAttribute(Element.ATTR_READONLY));
            
            setComponents(formComponent,formComponent);				

		}

		/**
		 *  Handle text value changes. If maxLength is set the length of the text is
		 *  cropped to maxLength
		 *
		 * @param  e  AWTEvent
		 */
		public void textValueChanged(TextEvent e) {
			// Crops the text to maxLength and restores the caret: with maxLength 5, "abcdefg"
			// becomes "abcde". The cast assumes formComponent is the JTextField built in the
			// constructor.
			JTextField textField = (JTextField) formComponent;
			String text = textField.getText();
			if (text.length() > maxLength) {
				int pos = textField.getCaretPosition();
				textField.setText(text.substring(0, maxLength));
				textField.setCaretPosition(pos);
			}
		}

		/**
		 *  Handle attribute change events.
		 *
		 * @param  attrId    attribute id
		 * @param  oldValue  old value
		 * @param  newValue  new value
		 */
		public void attributeChanged(int attrId, String oldValue, String newValue) {
			// Attribute 152 replaces the text. Attribute 138 sets the column count as given,
			// without the constructor's default or reduction above 40, and ignores 0 and values
			// that do not parse. Attribute 127 makes the field read-only whatever its new value.
			super.attributeChanged(attrId, oldValue, newValue);
			switch (attrId) {
				
				case 152:
					((JTextField)formComponent).setText(newValue);
					break;
				case 138:
					try {
						int cols = Integer.parseInt(newValue);
						if (cols != 0) {
							((JTextField) formComponent).setColumns(cols);
						}
					} catch (NumberFormatException nex) {
					}
					break;
				case 127:
					((JTextField) formComponent).setEditable(false);
					break;
			}
		}
	}

	/**
	 *  Handle TextBox form control
	 */
	final class TextAreaFormControl extends BasicFormControl {

		TextAreaFormControl(ContentHandler_FORM handler, CHTMLFormControlElement element) {
			super(handler,element);
			
			// Uses the same sizing overrides as the text field: invalidate does nothing, and the
			// area is resized to its preferred size in addNotify and _validate.
			JTextArea formComponent = new JTextArea() {

				public final void _validate() {
					super.validate();
					setSize(getPreferredSize());
				}

				public final void invalidate() {
					// do nothing !!!
				}

                public final void addNotify() {
                    super.addNotify();
                    setSize(getPreferredSize());
                }

                public boolean isFocusTraversable() {
            		return true;
            	}

			};

			// The inner text is unescaped with second argument 1, unlike the 2 used for labels and
			// options.
			String text = HTMLEscapes.resolveEscape(element.getInnerText(), 1);

			// Drop a leading control character and the trailing characters of the content.
			if (text.length() > 1) {
				// The loop skips at most one leading control character, because it stops once temp
				// reaches 1. The last character is always dropped, and one more trailing control
				// character is removed if present. For example, "\nabc\n\n" becomes "abc\n" and
				// then "abc". Text of length 0 or 1 leaves the area empty.
				int temp = 0;
				while ((text.charAt(temp) < ' ') && (temp < 1)) {
					temp++;
				}

				text = text.substring(temp, text.length() - 1);

				if (text.length() > 0 && text.charAt(text.length() - 1) < ' ') {
					text = text.substring(0, text.length() - 1);
				}
				formComponent.setText(text);
			}

			// Columns come from attribute 27 and rows from attribute 130; a 0 falls back to 25
			// columns or 1 row.
			int cols = element.getAttributeInteger(27);
			int rows = element.getAttributeInteger(130);

			if (cols == 0) {
				cols = 25;
			}
			if (rows == 0) {
				rows = 1;
			}
			formComponent.setColumns(cols);
			formComponent.setRows(rows);

			formComponent.setEditable(!element.hasAttribute(Element.ATTR_READONLY));

			formComponent.setBorder(BorderFactory.createLineBorder(Color.black));
            
            setComponents(formComponent,formComponent);				
		}

		/**
		 *  handle attribute changes
		 *
		 * @param  attrId    attribute id
		 * @param  oldValue  old value
		 * @param  newValue  new value
		 */
		public void attributeChanged(int attrId, String oldValue, String newValue) {
			// Attributes 27 and 130 update the columns and rows, skipping 0 and values that do not
			// parse. Attribute 127 makes the area read-only whatever its new value.
			super.attributeChanged(attrId, oldValue, newValue);
			switch (attrId) {
				case 27:
					try {
						int cols = Integer.parseInt(newValue);
						if (cols != 0) {
							((JTextArea) formComponent).setColumns(cols);
						}
					} catch (NumberFormatException nex) {
					}
					break;
				case 130:
					try {
						int rows = Integer.parseInt(newValue);
						if (rows != 0) {
							((JTextArea) formComponent).setRows(rows);
						}
					} catch (NumberFormatException nex) {
					}
					break;
				case 127:
					((JTextArea) formComponent).setEditable(false);
					break;
			}
		}
	}

	/**
	 *  Handle button form controls
	 */
	final class ButtonFormControl extends BasicFormControl {

		ButtonFormControl(ContentHandler_FORM handler, CHTMLFormControlElement element) {
			super(handler,element);
			
			// Uses the same sizing overrides as the other controls; the setEnabled override only
			// delegates to JButton.
			JButton formComponent = new JButton() {

				public final void _validate() {
					super.validate();
					setSize(getPreferredSize());
				}

				public final void invalidate() {
					// do nothing !!!
				}

                public final void addNotify() {
                    super.addNotify();
                    setSize(getPreferredSize());
                }

                public final void setEnabled(boolean mode) {
                	super.setEnabled(mode);
                }
                
                public boolean isFocusTraversable() {
            		return true;
            	}

			};

			// A missing or empty value gives a label by type: 4 gives "Submit", 5 gives "Reset",
			// and any other button type gives "Button".
			String label = element.getAttribute(Element.ATTR_VALUE);
			if (DOMUtil.isEmptyString(label)) {
				int type = element.getTypeIntern();
				if (type == 4) {
					label = "Submit";
				} else if (type == 5) {
					label = "Reset";
				} else {
					label = "Button";
				}
			}

			// Labels are unescaped with argument 2 and trimmed, as option labels are.
			label = HTMLEscapes.resolveEscape(label, 2).trim();
			formComponent.setLabel(label);
			
			setComponents(formComponent,formComponent);				
		}
		/**
		 *  Handle button attribute changes
		 *
		 * @param  attrId    attribute id
		 * @param  oldValue  old value
		 * @param  newValue  new value
		 */
		public void attributeChanged(int attrId, String oldValue, String newValue) {
			super.attributeChanged(attrId, oldValue, newValue);
			switch (attrId) {
				// The new label gets the same unescaping and trimming as in the constructor.
				case 152:
					((JButton) formComponent).setLabel(HTMLEscapes.resolveEscape(newValue, 2).trim());
					break;
			}
		}
	}

	/**
	 *  Handle list form control
	 */
	final class ListFormControl extends BasicFormControl {

		ListFormControl(ContentHandler_FORM handler, CHTMLFormControlElement element) {
			super(handler,element);
			
			// The visible row count is taken from attribute 138.
			int size = element.getAttributeInteger(138);
			element.hasAttribute(Element.ATTR_MULTIPLE);

			// The cast relies on fillSelectControl returning a DefaultListModel for type 11;
			// createFormControl only builds this control for type 11.
			DefaultListModel newList = (DefaultListModel) fillSelectControl(formElement.getTypeIntern());
            // The JList is the scroll pane's view, and its overrides size it to its preferred size
            // as the other controls do.
            JScrollPane formComponent = new JScrollPane(new JList(newList) {

            	public final void _validate() {
                	super.validate();
                    getPreferredSize();
					setSize(getPreferredSize());                    
                }

            	public final void invalidate() {
            		// do nothing !!!
            	}

            	public final void addNotify() {
            		super.addNotify();
                    getPreferredSize();
            		setSize(getPreferredSize());
            	}

            	public boolean isFocusTraversable() {
            		return true;
            	}

            });           
            // The scroll pane fills both roles, so the accessors reach the list through
            // getJListObj.
            setComponents(formComponent,formComponent);				
            getJListObj(listenerComponent).setSize(getJListObj(listenerComponent).getPreferredSize());
            
            int sizeAttr =  element.getAttributeInteger(138); 
            // When the attribute is below 1, the list shows one row: an absent or 0 value gives 1
            // row.
            if(sizeAttr<1) {
            	size = 1;
            } 
            getJListObj(listenerComponent).setVisibleRowCount(size);
            
            // The scroll pane takes its preferred size after the row count is applied, and it
            // shows scroll bars only when the list outgrows it.
            formComponent.setSize(formComponent.getPreferredSize());
            formComponent.setBorder(BorderFactory.createLineBorder(Color.gray));
            formComponent.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            formComponent.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		}

		public void attributeChanged(int attrId, String oldValue, String newValue) {
			super.attributeChanged(attrId, oldValue, newValue);
			switch (attrId) {
				case 138:
					// A size change is not applied to the existing list.
					break;
				// Attribute 64 switches the list to single interval selection whatever its new
				// value.
				case 64:
					getJListObj(formComponent).setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
					break;
			}
		}
	}

	/**
	 * Combo box over the model from fillSelectControl, sized to its preferred size after the
	 * listeners are registered.
	 */
	final class ComboFormControl extends BasicFormControl {

		ComboFormControl(ContentHandler_FORM handler, CHTMLFormControlElement element) {
			super(handler,element);
		
			// The cast relies on fillSelectControl returning a DefaultComboBoxModel for type 12,
			// the only type createFormControl sends here.
			DefaultComboBoxModel newCombo = (DefaultComboBoxModel) fillSelectControl(formElement.getTypeIntern());
			
			JComboBox formComponent = new JComboBox(newCombo) {

				public final void _validate() {
                	super.validate();
					setSize(getPreferredSize());
				}

            	public final void invalidate() {
            		// do nothing !!!
            	}

            	public final void addNotify() {
            		super.addNotify();
            		setSize(getPreferredSize());
            	}

            	public boolean isFocusTraversable() {
            		return true;
            	}

			}; 
			setComponents(formComponent, formComponent);
            formComponent.setSize(formComponent.getPreferredSize());				
		}
	}

	/**
	 * Serves both type 2, shown as a check box, and type 3, shown as a radio button.
	 */
	final class RadioBoxFormControl extends BasicFormControl {

		RadioBoxFormControl(ContentHandler_FORM handler, CHTMLFormControlElement element) {
			super(handler,element);
			
			boolean isRadioButton = (element.getTypeIntern() == 3);

            if (isRadioButton) {
            	JRadioButton formComponent = new JRadioButton() {
            		public final void _validate() {
            			super.validate();
                        Dimension size = getPreferredSize();
                        setSize(size);
            		}

            		public final void invalidate() {
            			// do nothing !!!
            		}

            		public final void addNotify() {
            			super.addNotify();
            			Dimension size = getPreferredSize(); 
            			setSize(size);
            		}
            		public boolean isFocusTraversable() {
            			return true;
            		}
            	};
                // Radio buttons with the same name attribute share one ButtonGroup stored by the
                // form manager. The first button for a name creates and registers the group and
                // later ones join it, so selecting one deselects the others.
                String name = element.getAttribute(Element.ATTR_NAME);
                ButtonGroup group = handler.getFormManager().getGroup(name);
                if (group == null) {
                    handler.getFormManager().putGroup(name, group = new ButtonGroup());
                }                
                group.add(formComponent);            	
            	// The initial selection depends only on the presence of the checked attribute.
            	formComponent.setSelected(element.hasAttribute(Element.ATTR_CHECKED));
                // The button has no text, no margin and no opaque background, so only its
                // indicator is drawn over the parent.
                formComponent.setLabel(null);                
                formComponent.setMargin(new Insets(0,0,0,0));
                formComponent.setOpaque(false);
                setComponents(formComponent,formComponent);					
            } else {
            	JCheckBox formComponent = new JCheckBox() {
            		public final void _validate() {
            			super.validate();
                        Dimension size = getPreferredSize();
                        setSize(size);
            		}

            		public final void invalidate() {
            			// do nothing !!!
            		}

            		public final void addNotify() {
            			super.addNotify();
            			Dimension size = getPreferredSize(); 
            			setSize(size);
            		}
            		public boolean isFocusTraversable() {
            			return true;
            		}
            	};
            	
            	// assign initial status to the checkbox
            	if (element.hasAttribute(Element.ATTR_CHECKED)) {
            		formComponent.setSelected(true);
            	} else {
            		formComponent.setSelected(false);
            	}
            	
                formComponent.setLabel(null);
                formComponent.setMargin(new Insets(0,0,0,0));
                setComponents(formComponent,formComponent);
                formComponent.setOpaque(false);
            }
		}

		/**
		 * Clicks on check boxes and radio buttons are treated as state changes.
		 */
		public final boolean handleClickAsChange() {
			return true;
		}

		/**
		 *  Handling of change of state if they happen
		 *  (use of name attribute enable this feature)
		 *
		 * @param  attrId    attribute id
		 * @param  oldValue  old value
		 * @param  newValue  new value
		 */
		public void attributeChanged(int attrId, String oldValue, String newValue) {
			// Attribute 18 sets the selection: any new value other than "" selects, so "" clears
			// the control while "checked" or null selects it.
			super.attributeChanged(attrId, oldValue, newValue);
			if(attrId == 18) {
				if(formComponent instanceof JCheckBox) {
					((JCheckBox) formComponent).setSelected(!"".equalsIgnoreCase(newValue));
				} else if(formComponent instanceof JRadioButton) {
					((JRadioButton) formComponent).setSelected(!"".equalsIgnoreCase(newValue));
				}
			} else if(attrId == 65 && formComponent instanceof JRadioButton) {
                // Attribute 65 on a radio button adds it to the group named by the new value,
                // creating and registering that group when none exists yet.
                ButtonGroup group = formHandler.getFormManager().getGroup(newValue);
                if (group == null) {
                    formHandler.getFormManager().putGroup(newValue, group = new ButtonGroup());
                }                
                group.add((JRadioButton)formComponent);
			}
		}
	}

	final class FileFormControl extends BasicFormControl {
		/**
		 * Holds the chosen path. It serves as the listener component, while the enclosing panel is
		 * what gets placed and enabled.
		 */
		JTextField textComponent;

		FileFormControl(ContentHandler_FORM handler, CHTMLFormControlElement element) {
			super(handler,element);

            JPanel formComponent = new JPanel(new BorderLayout()) {
                // Showing the panel validates it, so its text field and button are laid out when
                // it becomes visible.
                public final void setVisible(boolean mode) {
                	super.setVisible(mode);
                	if(mode) {
                		validate();
                	}
                }
				
				public final void _validate() {
					super.validate();
					setSize(getPreferredSize());
				}

				public final void addNotify() {
					super.addNotify();
					setSize(getPreferredSize());
				}
				
                public boolean isFocusTraversable() {
            		return true;
            	}

			};


			// Columns for the path field come from attribute 138, with 20 when it is 0.
			int size = element.getAttributeInteger(138);
			if (size == 0) {
				size = 20;
			}

			JButton pusher = new JButton("...");

			textComponent = new JTextField("", size);
			formComponent.add("Center", textComponent);
			formComponent.add("East", pusher);

			pusher.addActionListener(
				new ActionListener() {
					// A null result from the file dialog, such as a cancelled dialog, keeps the
					// current path, and focus returns to the text field either way.
					public void actionPerformed(ActionEvent event) {
						File openFile = ABrowserServices.getBrowserServices().showFileDialog(
								null, "Choose File", true, null, false
						);
						if (openFile != null) {
							textComponent.setText(openFile.getAbsolutePath());
						}
						textComponent.requestFocus();
					}
				}
			);
            
            // getValue, setValue, editability and the listeners all act on the text field, while
            // enabling acts on the panel.
            setComponents(formComponent,textComponent);				
		}

		public void destroy() {
			super.destroy();
			// Cleared after the base cleanup, which has already dropped the other references.
			textComponent = null;
		}

		public void attributeChanged(int attrId, String oldValue, String newValue) {
            super.attributeChanged(attrId, oldValue, newValue);
            switch (attrId) {
                case 152:
                    // As in setValue, a value change can only clear the path: an empty value
                    // empties it, and a non-empty value leaves it as is.
                    if (DOMUtil.isEmptyString(newValue)) {
                        textComponent.setText("");
                    }
                    break;
                case 138:
                    try {
                        // Column updates skip 0 and values that do not parse.
                        int cols = Integer.parseInt(newValue);
                        if (cols != 0) textComponent.setColumns(cols);
                    } catch (NumberFormatException nex) {
                    }
                    break;
            }
        }
	}
}
