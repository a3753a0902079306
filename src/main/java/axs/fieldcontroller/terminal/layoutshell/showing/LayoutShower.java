/*
 * Puts the outcome of a card swipe on the terminal display through the holder's layout shell
 * manager. Both entry points pull the swipe, result and card-control data from an Outcome, then
 * call one of the manager's session setters: a granted layout, a custom plain or HTML screen, or a
 * denied message. A pass also moves per-card state (short user name, standard transit time flag)
 * off the card control and onto the gate. Any exception thrown while building the display is
 * caught and traced, so a display failure never reaches the caller.
 */
package axs.fieldcontroller.terminal.layoutshell.showing;

import axs.db.CardFormat;
import axs.db.Transaction;
import axs.field.daemon.apb.controls.ApbRepeatedCardControl;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.CardController;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.GateLocal;
import axs.panelinfo.PanelInfoResolverInstances;
import axs.terminal.Outcome;
import axs.terminal.generic.fc.MatchedTransactionsSpecificControl;
import axs.util.MathUtils;
import axs.util.BaseTextUtils;
import axs.util.CardControl;
import axs.util.ControlInfosPublisher;
import axs.util.Result;
import axs.util.StringUtils;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.parsing.StringType;
import axs.util.parsing.TransactionResult;
import axs.util.properties.AcSettings;
import axs.util.properties.TgSettings;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.bundle.WordsForDisplay;

public class LayoutShower {
	
    /**
     * Read once per instance from settings; when set, the previous transaction is not looked up,
     * so it reaches the display as null.
     */
    private final boolean SKIP_CARD_CODE = TgSettings.isSkipCardCode();
    private final boolean SKIP_USER_NAME = TgSettings.isSkipUserName();
	private ITerminal holder = null; 
	private final boolean PANEL_INFO_ENABLED = AcSettings.isPanelInfoEnabled();
    private final ApbRepeatedCardControl control = new ApbRepeatedCardControl();
	
	public LayoutShower(ITerminal holder) {
		this.holder = holder;
	}
	
	public void showMultitransitPortion(Outcome outcome, byte displayTimeout) {
		if(outcome == null) return;

		Swipe swipe = outcome.getSwipe();
		Result result = outcome.getResult();
		ControlInfosPublisher cardControl = outcome.getCardControl();
		
		if(holder == null) return;
		if(holder.getMachine() == null) return;
		
		try {
						
			String userName = SKIP_USER_NAME? "" : cardControl.getUserShortName();
            ITransaction previousTransaction = SKIP_CARD_CODE  || holder.getTransactionManager() == null? null : holder.getTransactionManager().getLastTransaction();
            
			// Without a user name and without a range-based previous transaction there is nothing
			// user-specific to show, so a generic sentence is displayed instead of the granted
			// layout.
			if(StringUtils.isEmptyString(userName) && (previousTransaction == null || !previousTransaction.isTransactionByRange())) {
				
				// Which stock sentence is shown depends on whether the remote-request condition
				// holds for this terminal.
				int rowID = (MatchedTransactionsSpecificControl.checkConditionRemoteRequest(holder))?
						        69 :
						        86;
				
				{
					holder.getLayoutShellManager().setSessionAdviseAndWriting(
							SentencesForDisplay.getText(rowID));
				}
				
			} else {
				
				boolean incoming = swipe.isVersusRightLeft();
				boolean noGate = holder.isNoGate();
								
				long transactionTs = holder.getTransactionManager().getLastTransactionTime();
				if(PANEL_INFO_ENABLED) {
					result.setPostMessage(PanelInfoResolverInstances.get("SEA_DEMO_IDLE").getWholeString());
				}
				
                {
                    holder.getLayoutShellManager().setSessionAccessGranted(
    						 
    						 incoming, swipe.isEntry(), noGate,
    						 displayTimeout, transactionTs,
    						 
    						 userName, result,
    						 
    						 extractUserId(outcome), previousTransaction);
                }
				
			}
			
			// Reached on both branches, so the short name is consumed by this one display and not
			// reused for the next swipe.
			cardControl.resetUserShortName();
		} catch (Exception ex) {
			Logger.printTrace(ex);
		}
		
	}	
	
	public void show(Outcome outcome) {
		show(outcome, false);
	}
	
	/**
	 * A custom screen text carried by the result is shown even when the swipe did not pass;
	 * bypassNoGate forces the no-gate layout regardless of the holder's own setting.
	 */
	public void show(Outcome outcome, boolean bypassNoGate) {
		if(outcome == null) return;
		
		Swipe swipe = outcome.getSwipe();
		Result result = outcome.getResult();
		ControlInfosPublisher cardControl = outcome.getCardControl();
		
		if(holder == null) return;
		if(holder.getMachine() == null) return;
		
		try {
			if(result.isPass() || hasScreenText(result) ) {
				boolean incoming = swipe.isVersusRightLeft();
				boolean noGate = bypassNoGate || holder.isNoGate();
				long transactionTs = holder.getTransactionManager().getLastTransactionTime();
				String userName = SKIP_USER_NAME? "" : cardControl.getUserShortName();
				GateLocal gateLocal = holder.getGateLocal();
				// With no gate the display timeout falls back to 30.
				byte displayTimeout = gateLocal == null?(byte)30:gateLocal.getGateBean().getDisplayTimeout();
				if(PANEL_INFO_ENABLED) {
					result.setPostMessage(PanelInfoResolverInstances.get("SEA_DEMO_IDLE").getWholeString());
				}
				Transaction previousTransaction = SKIP_CARD_CODE  || holder.getTransactionManager() == null? 
						null :holder.getTransactionManager().getLastTransaction(); 

				// HTML screen text takes priority over plain screen text, and the granted layout
				// is used only when the result carries neither.
				String htmlText = getScreenHtml(result);
                if(htmlText != null) {
					holder.getLayoutShellManager().setSessionScreenHtmlShow(htmlText,
							incoming, 
							swipe.isEntry(), 
							noGate, 
							displayTimeout, 
							transactionTs, 
							userName, 
							result,
							
							extractUserId(outcome),
							previousTransaction);
                } else {
					String text = getScreenString(result);
					if (text != null) {
						holder.getLayoutShellManager().setSessionScreenShow(
								text,
								incoming,
								swipe.isEntry(), 
								noGate, 
								displayTimeout, 
								transactionTs, 
								userName, 
								result,
								
								extractUserId(outcome),
								previousTransaction);
					} else {
						holder.getLayoutShellManager().setSessionAccessGranted(
								incoming, 
								swipe.isEntry(), 
								noGate, 
								displayTimeout, 
								transactionTs, 
								userName, 
								result,
								
								extractUserId(outcome),
								previousTransaction);
	                }
				}

                if (result.isPass() ) {

					cardControl.resetUserShortName();

                    // The standard transit time flag is copied onto the gate before being reset on
                    // the card control, so the order of these two steps matters.
                    if(holder.getGateLocal() != null) {
                        holder.getGateLocal().setStandardTransitTime(cardControl.isStandardTransitTime());
                    }
                    cardControl.resetStandardTransitTime();
                }
                
			} else {
				// Standard message (not contained in result)
				if (result.getResult() == 53) {
					// The denied message gets the card edition appended on its second display row;
					// the cast requires the card control to be a CardControl.
					String edition = getEdition(swipe, ((CardControl) cardControl).getDbWrapper().getCardFormat(swipe.getFormatId()));
					String msgStr = AlarmsForDisplay.getMessage(result.getResult());
					msgStr = format2ndRow(msgStr, " ED." + edition);

					if (Logger.isEnabled()) {
						Logger.genericReport("String for display str=" + msgStr);
					}
					holder.getLayoutShellManager().setSessionAccessDenied(msgStr);

				} else if (result.getResult() == 455) {
					Transaction transaction = outcome.getTransaction();
					ApbRepeatedCardControl control = this.control;
					CardController cardController = holder.getCardController();
					// A negative wait is clamped to zero before milliseconds are turned into
					// seconds, and one second is added on top, e.g. 2500 ms waiting gives 1 + 2 =
					// 3 if the conversion drops the fraction.
					int waitPeriodInSeconds = 1 + MathUtils.getRightInt(Math.max(0, control.getWaitMillis(transaction, cardController)) / 1000);
					String l1 = AlarmsForDisplay.getMessage(result.getResult());
					String l2 = WordsForDisplay.getText(92);
					String msgStr = format2ndRow(l1, " " +  waitPeriodInSeconds + " " + l2);

					if (Logger.isEnabled()) {
						Logger.genericReport("String for display str=" + msgStr);
					}
					holder.getLayoutShellManager().setSessionAccessDenied(msgStr);

				} else {
				// Custom message (read from Result)

					holder.getLayoutShellManager().setSessionAccessDenied(result.getResult());

				}

            }
			
		} catch (Exception ex) {
			Logger.printTrace(ex);
		}
		
	}
	
	/**
	 * True when either the plain or the HTML screen string is present and non-empty; null result
	 * or transaction result counts as no text.
	 */
	private boolean hasScreenText(Result result) {
		if(result == null) {
			return false;
		}
		TransactionResult r = result.getTransactionResult();
		if(r == null) {
			return false;
		}

		if (checkStringType(r.getScreen()) != null) {
			return true;
		}

		if (checkStringType(r.getScreenHtml()) != null) {
			return true;
		}

		return false;
	}

	private String getScreenString(Result result) {
        TransactionResult r = result.getTransactionResult();
        return r != null? checkStringType(r.getScreen()) : null;
	}

	private String getScreenHtml(Result result) {
		TransactionResult r = result.getTransactionResult();
		return r != null? checkStringType(r.getScreenHtml()) : null;
	}

	/**
	 * Turns a missing or empty string into null, so callers only need a null check.
	 */
	private String checkStringType(StringType sType) {
		if(sType != null) {
			String handle = sType.getString();
			if(!StringUtils.isEmptyString(handle)) {
				return handle;
			}
		}
		return null;
	}
	
	private int extractUserId(Outcome outcome) {

		// Any Throwable, including a null transaction, falls back to user id 0.
		try {
			return outcome.getTransaction().getUserId();
		} catch (Throwable t) {
			// just log and return 0
			if (Logger.isEnabled()) {
				Logger.statemachineError("Unable to extract user id (to be used for display features).");
			}
		}
		return  0;
	}

	private String getEdition(Swipe swipe, CardFormat format) {
		// The edition position is 1-based, so position 5 with 2 ciphers reads swipe code
		// characters 4 and 5 via substring(4, 6).
		byte start = (byte) (format.getCardEditionPosition() - 1);
		byte size = format.getCardEditionCiphers();

		return swipe.getCode().substring(start, start + size);
	}

	/**
	 * Treats text as two 16-character display rows and requires at least 32 characters; a shorter
	 * text throws, which the caller's catch logs. Row two is trimmed, has the suffix appended, and
	 * is recentred to 16, e.g. "DENIED" plus " ED.3" becomes "DENIED ED.3" centred.
	 */
	private String format2ndRow(String text, String append){

		String first = text.substring(0, 16);
		String second = text.substring(16, 32);

		second = second.trim() + append;
		second = BaseTextUtils.center(second, 16);

		return first + second;
	}

}
