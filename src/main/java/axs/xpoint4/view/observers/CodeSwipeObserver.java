/*
 * Lets a user type a code on an on-screen keyboard and sends it as a virtual card swipe with
 * direction. It does so only if the terminal status is a card-code, card-code-with-PIN, code or
 * code-with-PIN operation. In any other status the constructor only shows an error popup and
 * leaves the host and keyboard null, so operationStarted does nothing and operationAborted skips
 * the keyboard. Otherwise the flow matches the check-in observer, except that each Enter press
 * ends the operation.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.object.status.XpointStatus;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.objects.CodeSwipeSetUp;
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

public class CodeSwipeObserver implements OperationObserver<AutoChekinInfo> {

	private final XpointData data;
	private VirtualKeyboard keyboard;
	private ContentHost host;
	/**
	 * Set by the first operationResult; until then Enter sends no code.
	 */
	private AutoChekinInfo sender = null;
	private final CodeSwipeSetUp setup = new CodeSwipeSetUp();
	private String title;
	/**
	 * Length of the configured card format; shorter typed codes are left-padded with zeros to
	 * reach it.
	 */
	private int cardFormatLenght = 0;

	public CodeSwipeObserver(XpointData data, String parameters) {
		this.data = checkNotNull(data);
		XpointStatus s = ((XpointStatus)this.data.xpointBean().getStatus());
		// Setup happens only in one of these four statuses; host and keyboard stay null otherwise,
		// and the null checks below rely on that.
		if(s.isCardCodeOperation() || s.isCardCodePinOperation() || s.isCodeOperation() || s.isCodePinOperation()){
			XpointResources resources = this.data.resources();
			XpointController controller = this.data.services().controller();
		
			setup.setParameters(parameters);
			if(setup.getTitle() != null && !setup.getTitle().isEmpty()){
				try {
					// The title parameter is URL-encoded; a missing, empty or undecodable title
					// falls back to the localized default.
					title = URLDecoder.decode(setup.getTitle(), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					title = resources.getString("Internal.codeswipe.defaultTitle");
				}
			}
			else{
				title = resources.getString("Internal.codeswipe.defaultTitle");
			}
		
	
			// The system property axs.xpoint.test set to "true" selects a TestHost instead of the
			// FmHost.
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
							// Zero-pads on the left. Example: a format length of 6 and input "42"
							// give "000042".
							if(cardFormatLenght - a.length() > 0){
								int x = cardFormatLenght - a.length();
								for(int y = 0; y < x; y++){
									a = "0" + a;
								}
							}
							sender.sendVirtualSwipeWithVersus(a,(byte)setup.getCardformatId());
						}
					}
				//To reset AutoLogout
					CodeSwipeObserver.this.data.services().interactivity().userAction();
					// Runs after every Enter press, even when nothing was sent, and hides the
					// keyboard for good.
					operationEnded();
				}

			});
		}
		else{
			DialogComponent.newTimeredErrorPopup(this.data.resources().getString("Internal.codeswipe.wrong.status"), data).showPopup();
		}
	}

	public void operationEnded() {
		if (host != null) {
			host.hide();
			host = null;
		}
	}

	public void operationAborted() {
		// Calls keyboard.stop() only when the keyboard was created in the
		// constructor.
		if (keyboard != null) {
			keyboard.stop();
		}
		// The failure popup is shown only if the host was still showing, so an abort after
		// operationEnded or in a wrong status stays silent.
		if (host != null) {
			host.hide();
			DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"),this.data).showPopup();
			host = null;
		}
	}

	
	
	public RemoteProgressIndicator getProgressIndicator() {
		return Observers.nullIndicator();
	}

	public void operationStarted(TerminableOperation terminable) {
		// Host is null when the status check in the constructor failed or the operation already
		// ended.
		if (host == null) {
			return;
		}
		host.show(keyboard);
		keyboard.start(title);
		keyboard.setFontSize();
	}

	public void operationResult(AutoChekinInfo info) {
		// The first result fixes the sender and the card format length; later results are ignored.
		if (sender == null) {
			sender = info;
			if (keyboard != null) {
				keyboard.setMaxChar(sender.getCardFormatLenght((byte)setup.getCardformatId()));
			}
			cardFormatLenght = sender.getCardFormatLenght((byte)setup.getCardformatId());
		}
	}

	

}
