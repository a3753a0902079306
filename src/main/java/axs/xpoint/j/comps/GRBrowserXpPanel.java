/*
 * Hosts a browser kept in a static field shared by every instance, and drives it from the
 * keyboard. Once activate registers the panel as a toolkit-wide listener, eventDispatched sees
 * every key and focus event. While a form control has the focus, keys are re-sent to it as Swing
 * keys. Otherwise H and L switch the browser into 2D navigation and are re-sent as K and J, and a
 * J or K the user types switches back to scroll mode. disactivate tears the shared browser down,
 * so the next instance fetches it again.
 */
package axs.xpoint.j.comps;

import axs.util.logger.Logger;
import axs.utilities.basic.Activity;
import axs.utilities.bundle.WordsForDisplay;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.modules.browser.BrowserSingleton;

import com.cyremex.component.swing.BrowserComponent;
import com.cyremex.component.swing.BrowserDocumentEvent;
import com.cyremex.component.swing.IBrowserDocumentListener;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.AWTEventListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

import no.mc.content.html.BrowserViewPanel4;

public class GRBrowserXpPanel extends TextViewXpPanel implements AWTEventListener, IBrowserDocumentListener, Activable {

	private static final long serialVersionUID = -4799156835953818090L;
	/**
	 * Null until the first createInnerComponent, and null again after disactivate.
	 */
	private static BrowserComponent browserComponent;
	private boolean active;
	/**
	 * Lets the void cursor be set on a BrowserViewPanel4 only at its first focus event.
	 */
	private boolean firstCursor = true;
	/**
	 * True while the browser is in scroll mode, false while it is in 2D navigation.
	 */
	private boolean scroll = true;
	/**
	 * Set when this class synthesizes a J or K press, so that press is not read as a request to go
	 * back to scroll mode.
	 */
	private boolean qflag = false;
	private Component currentFocused = null;
	/**
	 * Set by every document event and cleared after the next H or L press, so that first press is
	 * not re-sent to the browser.
	 */
	private boolean brFlag = false;

	public GRBrowserXpPanel(Activity activity, int height, int width, int embedding, int margin, String text, boolean usrLink, boolean wrap, int aligned, String tooltip) {
		super(true, activity, height, width, embedding, margin, text, false, wrap, aligned, tooltip);
	}

	@Override
	protected void createInnerComponent(String text) {
		// The first call takes the browser from BrowserSingleton, makes it this panel's inner
		// component and listens to its documents. While the static field is set, later calls only
		// clear its history before opening text.
		if( GRBrowserXpPanel.browserComponent == null ) {
			GRBrowserXpPanel.browserComponent = BrowserSingleton.getSingletonBrowserInstance();
			this.setInnerComponent(GRBrowserXpPanel.browserComponent);
			GRBrowserXpPanel.browserComponent.addBrowserListener(this);
		}
		else 
			GRBrowserXpPanel.browserComponent.clearHistory();
		GRBrowserXpPanel.browserComponent.open(text);
	}

	@Override
	public void eventDispatched(AWTEvent event) {
		if( event == null )
			return;
		if( event instanceof KeyEvent && Iks.getXpoint() != null)
			Iks.getXpoint().setKeyStroked();
		// Every focus event updates currentFocused, which translateFormControlKey uses to decide
		// whether keys go to a form control.
		if(  event instanceof FocusEvent ){
			currentFocused = ((FocusEvent) event). getComponent() ;
			if(  currentFocused  instanceof BrowserViewPanel4 && firstCursor  ){
	    	currentFocused.setCursor(XpFrame.getVoidCursor());
	    	firstCursor = false;
			}
		}
		if(  event instanceof KeyEvent ){
			KeyEvent keyEvent= (KeyEvent) event;
			if(  keyEvent.getID() == KeyEvent.KEY_PRESSED  ){
				int keyCode = keyEvent.getKeyCode();
				// When a form control has the focus, the key is handled there and none of the
				// browser logic below runs.
				if(translateFormControlKey(keyCode))
					return;
				if( keyCode == KeyEvent.VK_F )
					upLevelUnfocusing();
								
				if( keyCode == KeyEvent.VK_H || keyCode == KeyEvent.VK_L ){
					// The first H or L in scroll mode switches to 2D navigation and shows display
					// text 34. Because scroll is then false, the same press also falls through to
					// the step below.
					if( scroll  ){
						browserComponent.set2DNavigation();
						Iks.getXpoint().getDescription().setText(WordsForDisplay.getText(34), false);
						scroll = false;
					}
					// H is re-sent to the browser as K and L as J, each as a press and a release.
					// qflag is raised first so the J/K branch ignores these synthesized keys.
					if( !scroll && !brFlag ){
						qflag = true;
						if( keyCode == KeyEvent.VK_H ){
							browserComponent.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_K, KeyEvent.CHAR_UNDEFINED));
							browserComponent.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_K, KeyEvent.CHAR_UNDEFINED));
						}
						if( keyCode == KeyEvent.VK_L ){
							browserComponent.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_J, KeyEvent.CHAR_UNDEFINED));
							browserComponent.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_J, KeyEvent.CHAR_UNDEFINED));
						}
					}
					brFlag = false;
				}
				if( keyCode == KeyEvent.VK_J || keyCode == KeyEvent.VK_K ){
					// A J or K the user types in 2D navigation returns the browser to scroll mode
					// and shows display text 32; a synthesized one only clears qflag.
					if( !qflag && !scroll  ){
						browserComponent.setScroll();
						Iks.getXpoint().getDescription().setText(WordsForDisplay.getText(32), false);
						scroll =  true;
					}
					qflag = false;
				}
							
			}
		}
	}

	// Translates navigation keys into standard Swing keys when a form control has the focus.
	private boolean translateFormControlKey( int keyCode ){
		if(  currentFocused == null )
			return false;
		if( !(  currentFocused  instanceof JComboBox || 
						currentFocused  instanceof JRadioButton ||
						currentFocused  instanceof JButton ||
						currentFocused  instanceof JCheckBox ||
						currentFocused instanceof ComboBoxEditor ||
						currentFocused instanceof ListCellRenderer ||
						currentFocused  instanceof JTextField ||
						currentFocused  instanceof JTextArea 
						) )
			return false;
		// F unfocuses one level, H sends Shift+Tab, L sends Tab, J sends Down, K sends Up and X
		// sends Space, each as a press and a release.
		switch( keyCode ){
		case  KeyEvent.VK_F :
			upLevelUnfocusing();
			break;
		case  KeyEvent.VK_H :
	    currentFocused.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), KeyEvent.SHIFT_DOWN_MASK, KeyEvent.VK_TAB, KeyEvent.CHAR_UNDEFINED));
	    currentFocused.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), KeyEvent.SHIFT_DOWN_MASK, KeyEvent.VK_TAB, KeyEvent.CHAR_UNDEFINED));
	    break;
		case  KeyEvent.VK_L :
	    currentFocused.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_TAB, KeyEvent.CHAR_UNDEFINED));
	    currentFocused.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_TAB, KeyEvent.CHAR_UNDEFINED));
	    break;
		case KeyEvent.VK_J:
	    currentFocused.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
	    currentFocused.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
	    break;
		case KeyEvent.VK_K:
	    currentFocused.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
	    currentFocused.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
	    break;
		case  KeyEvent.VK_X : // edit
	    currentFocused.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_SPACE, KeyEvent.CHAR_UNDEFINED));
	    currentFocused.dispatchEvent(new KeyEvent(this, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_SPACE, KeyEvent.CHAR_UNDEFINED));
	    break;
		default:
			break;		
		}
		// Returns true for any key, mapped or not, so the caller drops every key while a form
		// control has the focus.
		return true;
	}

	@Override
	public void documentEvent(BrowserDocumentEvent evt) {
		// Set before the null check, so even a null event counts as a document change.
		this.brFlag = true;
		if( evt == null )
			return;
		// Event id 62 is the one this code logs as a loaded page; at that point the focused
		// component gets the void cursor again.
		if( evt.getEventID() == 62 ){
			if( browserComponent != null ){
	  		if(  this.currentFocused != null )
		    	this.currentFocused.setCursor(XpFrame.getVoidCursor());
	  		if( Logger.isEnabled() )
	   			Logger.xpointSdlReport("Page was loaded.");
			}
		}
			
	}

	@Override
	public void activate() {
		// Listens to mouse, key and focus events from the whole toolkit, not just this panel;
		// mouse events reach eventDispatched but nothing is done with them.
		this.getToolkit().addAWTEventListener(this,  AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
		this.active = true;
	}

	@Override
	public void disactivate() {
		// Stops the browser and shows the wait page before dropping all listeners. Clearing the
		// static field makes the next createInnerComponent fetch and register the browser again.
		this.active = false;
		browserComponent.stop();
		browserComponent.open("./please_wait_page.html");
		browserComponent.removeBrowserListener(this);
		this.getToolkit().removeAWTEventListener(this);
		Iks.getXpoint().removeKeyListener(this);
		browserComponent.clearHistory();
		browserComponent = null;
	}

	@Override
	public void postDisactivate() {
		Iks.getXpoint().getXpFrame().requestFocusInWindow();
	}

	protected boolean isActive() {
		return active;
	}
	
}
