/*
 * Shows an on-screen keyboard in a content host so a user can type a card code that is sent as a
 * virtual card swipe. The constructor decodes the title from the parameter string, picks a test or
 * real host and builds the keyboard. operationStarted shows it, and operationResult stores the
 * sender and the card format length. Pressing Enter zero-pads the typed code and sends it, resets
 * auto-logout and clears the input. Depending on setup, the keyboard is then hidden and shown
 * again after a timeout, or the operation ends.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.objects.AutoCheckInSetUp;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.controller.ContentHost;
import axs.xpoint4.controller.FmHost;
import axs.xpoint4.controller.TestHost;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.VirtualKeyboard;
import axs.xpoint4.view.basic.DialogComponent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import static com.google.common.base.Preconditions.checkNotNull;
import static java.lang.Boolean.getBoolean;

public class AutoCheckInObserver implements OperationObserver<AutoChekinInfo> {

	private final XpointData data;
	private VirtualKeyboard keyboard;
	private ContentHost host;
	/**
	 * Stays null until the first operationResult; until then Enter sends nothing, though it still
	 * clears the keyboard.
	 */
	private AutoChekinInfo sender = null;
	private final AutoCheckInSetUp setup = new AutoCheckInSetUp();
	private String title;
	/**
	 * Card code length for the configured format, taken from the sender; typed codes shorter than
	 * this are left-padded with zeros.
	 */
	private int cardcodeLenght = 0;

	public AutoCheckInObserver(XpointData data, String parameters) {
		this.data = checkNotNull(data);
		XpointResources resources = this.data.resources();
		XpointController controller = this.data.services().controller();
		
		setup.setParameters(parameters);
		if(setup.getTitle() != null && !setup.getTitle().isEmpty()){
			try {
				// The title arrives URL-encoded in the parameters and is decoded as UTF-8; if it
				// is missing or empty, a localized default title is used.
				title = URLDecoder.decode(setup.getTitle(), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				title = resources.getString("Internal.codeswipe.defaultTitle");
			}
		}
		else{
			title = resources.getString("Internal.autochekin.defaultTitle");
		}
		
	
		// Boolean.getBoolean reads the system property axs.xpoint.test and is true only when it
		// equals "true", in which case a TestHost replaces the FmHost.
		if (getBoolean("axs.xpoint.test")) {
			host = new TestHost(controller);
		} else {
			host = new FmHost(controller);
		}
		keyboard = new VirtualKeyboard(this.data,false,16,false,setup.getTitleSizeP()/100.0);
		
		keyboard.getEnterButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (sender != null){
					String a = keyboard.getText();
					if(a != null && !"".equals(a)){
						// Left-pads with zeros up to the format length. Example: length 8 and
						// input "1234" become "00001234"; input at or above the length is sent
						// unchanged.
						if(cardcodeLenght - a.length() > 0){
							int x = cardcodeLenght - a.length();
							for(int y = 0; y < x; y++){
								a = "0" + a;
							}
						}
						sender.sendVirtualSwipe(a,(byte)setup.getCardformatId());
					}
				}
			//To reset AutoLogout
				AutoCheckInObserver.this.data.services().interactivity().userAction();
				keyboard.clearText();
				//ENDS THE OPERATION, UNLESS AUTOCHEKIN MUST STAY POSSIBLE
				if(!setup.isDeathOnReturn()){// HIDES THE KEYBOARD AND SHOWS IT AGAIN AFTER THE TIMEOUT
					
					// Keeps check-in available: the keyboard goes away for the transparent timeout
					// and then comes back, without ending the operation.
					new hideAndRestartThread().start();
				}
				else{
					operationEnded();
				}
				
			}

		});
	}

	public void operationEnded() {
		if (host != null) {
			// Clearing host makes repeated end or abort calls do nothing.
			host.hide();
			host = null;
		}
	}

	public void operationAborted() {
		keyboard.stop();
		if (host != null) {
			host.hide();
			// The error popup appears only if the host was still showing, so an abort after
			// operationEnded stays silent.
			DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"),this.data).showPopup();
			host = null;
		}
	}

	
	
	public RemoteProgressIndicator getProgressIndicator() {
		return Observers.nullIndicator();
	}

	public void operationStarted(TerminableOperation terminable) {
		host.show(keyboard);
		keyboard.start(title);
		keyboard.setFontSize();
	}

	public void operationResult(AutoChekinInfo info) {
		// Only the first result is kept; later results are ignored.
		if (sender == null) {
			sender = info;
			if (keyboard != null) {
				keyboard.setMaxChar(sender.getCardFormatLenght((byte)setup.getCardformatId()));
			}
			cardcodeLenght = sender.getCardFormatLenght((byte)setup.getCardformatId());
		}
	}

	private class hideAndRestartThread extends Thread{

		@Override
		public void run() {
			host.hide();
			try {
				// The timeout is in seconds, multiplied to milliseconds; an interrupt only cuts
				// the wait short, and the keyboard is shown again either way.
				Thread.sleep(1000 * setup.getTrasaparentTimeout());
			
			} catch (InterruptedException e) {
			}
			host.show(keyboard);
				
			}
	}
}
