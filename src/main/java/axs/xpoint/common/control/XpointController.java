package axs.xpoint.common.control;

import axs.interfaces.status.TerminalStatusCommand;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.XpointBean;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.control.internal.CounterService;
import axs.xpoint.common.control.internal.ExternalCommandResult;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint.common.control.internal.TotalReasonPrintingInfo;
import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.objects.TransactionSign;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint.common.resources.ImageResource;

import ca.odell.glazedlists.EventList;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Locale;

/**
 * Main interface to the Xpoint. Special purpose applications are all called through this interface and shall not call directly
 * neither Xpoint interface nor other external services for graphics.
 *
 */
public interface XpointController {

	/**
	 *
	 * @return	Xpoint settings bean (terminal coordinates, group number, etc.)
	 */
	XpointBean getXpointBean();
	
	/**
	 *
	 * @return Current user text locale (language, country)
	 */
	Locale getLocale();
	
	/**
	 *
	 * @param locale
	 */
	void setLocale(final Locale locale);

	/**
	 * Set of Xpoint settings such as isNumber, pattern, etc.
	 *
	 * @return	Xpoint settings
	 */
	XpointSettings getXpointSettings();

	/**
	 *
	 * @return	Last received Xpoint state command
	 */
	TerminalStatusCommand getXpointStatusCommand();

	/**
	 * Set whether idle screen shall show ringing icon.
	 *
	 * @param flag
	 */
	void setRingCalling(final boolean flag);

	/**
	 * Start personal apps
	 */
	void startPersonalApps();

	/**
	 * Exit personal apps
	 */
	void exitPersonalApps();
	
	/**
	 * Abort top level user identification
	 */
	void abortIdentification();
	
	/**
	 * Abort running user session and enter idle screen
	 */
	void abortUserSession();
	
	/**
	 * Special function for shutting down FM (Xpoint continues working)
	 */
	void shutdownFM();
	
	/**
	 * Basic minimal scope of external commands (with no close/abort support)
	 *
	 * @param setup	Special setting related to operation context
	 * @return	Basic control for asynchronous operation
	 */
	BasicControl commands(TransactionlessSetup setup);
	
	/**
	 * Extended scope of external commands (with explicit close/abort support)
	 *
	 * @param setup
	 */
	TransactionBasedControl commands(OperationSetup setup);
	
	/**
	 *
	 * @return	Xpoint service for muster gate operation
	 */
	CounterService transitCounter();
	
	/**
	 * Temporary solution for photo - grabs it from database
	 *
	 * @param userId
	 */
	int getUserPhoto(final int userId);
	
	/**
	 * Provider of images - grabs it from database
	 *
	 * @param imageId
	 */
	ImageResource getImage(final int imageId);
	
	/**
	 *
	 * @param keyCode
	 */
	void publishKeyPressed(final byte keyCode);
	
	/**
	 * 
	 * @param encryptedPin	Encrypted user input
	 */
	void publishPin(final byte[] encryptedPin);
	
	/**
	 * 
	 * @param fieldId
	 * @return	Profile Of Field bean for request fieldId
	 */
	FieldProfileBean getFieldBean(final int fieldId);

	/**
	 * Internal commands (such as Muster or Intercom) has the contract to be explicitly closed/aborted through the handle.<br/>
	 * It shall implement {@link OperationObserver} interface giving control over the operation lifecycle.
	 *
	 */
	interface TransactionBasedControl {
		
		
		/**
		 * Unlike the other commands, this one takes no observer, so its result and failure are not
		 * reported back.
		 */
		void doReason();
		
		
		/**
		 * 
		 * @param CODICE_OPERAZIONE_ENQUIRY_TEMPBASE
		 * @param iOperationObserver
		 */
		void doEnquiry(final int CODICE_OPERAZIONE_ENQUIRY_TEMPBASE, final OperationObserver<List<TransactionSign>> iOperationObserver);
		
		/**
		 * 
		 * @param iOperationObserver
		 * @param nomeFiltroMS
		 */
		void doInternalMusterStation(final OperationObserver<MusterUpdate> iOperationObserver, final String nomeFiltroMS);
		
		/**
		 * Counts the users belonging to the specified zone<br/>
		 *
		 * @param nomeFiltroML	Filter name involving zone
		 */
		void doInternalZoneCounter(final OperationObserver<Integer> iOperationObserver, final String nomeFiltroML);
		/**
		 * Like doReason, this takes no observer, so completion is not reported to the caller.
		 */
		void doInternalHaltReboot(boolean HR);
		void doInternalSystemInfo(final OperationObserver<SystemInfo> iOperationObserver);
		void doInternalUserZoneDump(final OperationObserver<Integer> iOperationObserver, final ImmutableMap<Byte, String> portFilter);
		void doInternalTotalReasonPrinting(final OperationObserver<TotalReasonPrintingInfo> iOperationObserver, final String nomeFiltroCF);
		void doInternalIntercom(final OperationObserver<IntercomUpdate> iOperationObserver, final String nomeFiltro);

		/**
		 * Results for selections made later arrive through the returned SelectorService and not
		 * through this observer.
		 */
		void doInternalSelectorManagement(final OperationObserver<SelectorService> iCmdCallBack, final String selectorManagementFilterName);

		/**
		 * In this new situation the user can choice to open the connection on receving OK, so no more shared variables are here
		 * @param iOperationObserver
		 * @param externalCommand
		 */
		void doExternalCommand(final OperationObserver<ExternalCommandResult> iOperationObserver, final String externalCommand);

		/**
		 *  Send Html page to cheat like an iPad. Only supported to iPad
		 * @param calledFrom Notify which termInfo send request.
		 */
		void doStandardHtmlPage(final OperationObserver<ValueOrException<String,Exception>> iOperationObserver, final String url, int calledFrom);

		/**
		 * Termconfig via internal recevie command
		 * @param iOperationObserver
		 */
		void doInternalTermConfig(final OperationObserver<Void> iOperationObserver);

		/**
		 * In other to have mouse free interface virtual swipe can be injected with card data
		 * @param  iOperationObserver
		 * @param fiterType
		 */
		void doInternalAutoCheckIn(final OperationObserver<AutoChekinInfo> iOperationObserver, final String fiterType);

		/**
		 * Send direct swipe whith a selected format
		 * @param iOperationObserver
		 * @param filterType
		 */
		void doInternalCodeSwipe(final OperationObserver<AutoChekinInfo> iOperationObserver, final String filterType);

		/**
		 * Dump list to USB device connected to the panel
		 * @param iOperationObserver
		 * @param fiterType
		 */
		void doInternalMusterStationOffline(final OperationObserver<MusterOfflineUpdate> iOperationObserver, final String fiterType);
	}

	/**
	 * Compared with TransactionBasedControl, this has no doReason, doEnquiry or
	 * doStandardHtmlPage. Input zone management exists only here.
	 */
	interface BasicControl {
		void doInternalMusterStation(final OperationObserver<MusterUpdate> iOperationObserver, final String nomeFiltroMS);

		/**
		 * Counts the users belonging to the specified zone<br/>
		 *
		 * @param nomeFiltroML	Filter name involving zone
		 */
		void doInternalZoneCounter(final OperationObserver<Integer> iOperationObserver, final String nomeFiltroML);
		
		/**
		 * The supplier lets the service read the zone status list on demand.
		 */
		void doInternalInputZoneManagement(final Supplier<EventList<SignedZoneStatus>> remoteService, final OperationObserver<InputZoneService> iOperationObserver, final InputZoneAppSetup setup);
		/**
		 * As in the transaction scope, completion is not reported because there is no observer.
		 */
		void doInternalHaltReboot(boolean HR);
		void doInternalSystemInfo(final OperationObserver<SystemInfo> iOperationObserver);
		void doInternalUserZoneDump(final OperationObserver<Integer> iOperationObserver, final ImmutableMap<Byte, String> portFilter);
		void doInternalTotalReasonPrinting(final OperationObserver<TotalReasonPrintingInfo> iOperationObserver, final String nomeFiltroCF);
		void doInternalIntercom(final OperationObserver<IntercomUpdate> iOperationObserver, final String nomeFiltro);
		/**
		 * This runs without close or abort support, so the observer is only informed of the result
		 * or of a failure.
		 */
		void doExternalCommand(final OperationObserver<ExternalCommandResult> iOperationObserver, final String externalCommand);

		/**
		 * Termconfig via internal recevie command
		 * @param iOperationObserver
		 */
		void doInternalTermConfig(final OperationObserver<Void> iOperationObserver);

		/**
		 * In other to have mouse free interface virtual swipe can be injected with card data
		 * @param  iOperationObserver
		 * @param fiterType
		 */
		void doInternalAutoCheckIn(final OperationObserver<AutoChekinInfo> iOperationObserver, final String fiterType);

		/**
		 * Send direct swipe whith a selected format
		 * @param iOperationObserver
		 * @param filterType
		 * @param setup
		 */
		void doInternalCodeSwipe(final OperationObserver<AutoChekinInfo> iOperationObserver, final String filterType, final OperationSetup setup);

		/**
		 * Dump list to USB device connected to the panel
		 * @param iOperationObserver
		 * @param fiterType
		 */
		void doInternalMusterStationOffline(final OperationObserver<MusterOfflineUpdate> iOperationObserver, final String fiterType);
	}
}
