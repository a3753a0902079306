/*
 * Puts an operator in the loop of a terminal control: subclasses call askForAuthorization, which
 * sends the transaction to a supervisor server through SemiAutomaticServerProxy and stores the
 * outcome in currentOutcome. The operator's reply comes back through sendAnswer, or onTimeout
 * builds one from the degraded-mode setting; both end in the same private path that adjusts the
 * APB user zone, writes the result code and moves the terminal to access granted or card
 * incorrect. If the request cannot be sent, the degraded-mode setting decides at once.
 * askForAuthorization must therefore run before any answer for that outcome arrives.
 */
package axs.terminal.generic.fc;

import axs.beans.AuthorizationRequest;
import axs.db.Transaction;
import axs.db.daemon.ActionScheduler;
import axs.field.daemon.apb.ApbResolver;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.LogDebugger;
import axs.object.beans.SemiAutomaticSettings;
import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.terminal.generic.fc.support.SemiAutomaticServerProxy;
import axs.util.MathUtils;
import axs.util.OriginalControlsResult;
import axs.util.Result;
import axs.util.StringType;
import axs.util.StringUtils;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;
import axs.util.control.semiautomatic.AudioInfo;
import axs.util.control.semiautomatic.SemiAutomaticClient;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.bundle.SentencesForDisplay;

import java.rmi.RemoteException;

//checkstyle:off
public abstract class SemiAutomaticSpecificControl implements SpecificControl, SemiAutomaticClient {
    
    /**
     * Terminal state machine and holder shared with subclasses; every decision ends in one of its
     * transitions.
     */
    protected final FcControlTS controlTS;
    
    /**
     * Assigned only in askForAuthorization, just before the request goes out; the remote
     * sendAnswer callback and toCardIncorrect(short) read it, so it holds the outcome of the
     * latest request.
     */
    protected Outcome currentOutcome = null;
    
    private static LogDebugger log = null;
    
    static {
		// If building the named logger throws anything, the class falls back to the Terminal
		// logger so class loading still succeeds.
		try {
		    log = new LogDebugger("Terminal.SemiAutomatic");
        } catch (Throwable t) {
            log = new LogDebugger(Log4j.getLogger("Terminal"));
        }
	}
    
    public SemiAutomaticSpecificControl(FcControlTS controlTS) {
        this.controlTS = controlTS;
    }
    
    @Override
    public void specificControl(Transaction transaction, Result result,
            Outcome odt) {
        // Subclasses call this first, so the no-transit flag is cleared before they route the
        // outcome.
        result.setNoTransit(false);
        if(Logger.isEnabled()){
            log.info("Starting Semi Automatic Specific control.");
        }
        
    }

    @Override
    public Transaction getTransaction(boolean actualTransaction, IdentifiableObject xpoint) {
    	TransactionManager trm = controlTS.getHolder().getTransactionManager();
    	
    	// True asks the transaction manager for a new transaction for xpoint; false returns its
    	// current one.
    	if(actualTransaction) {
    		return trm.newTransaction(xpoint);
    	} else {
    		return trm.getTransaction();
    	}
		
	}
    
	@Override
    public void sendAnswer(AnswerImpl answer) {
	    if(Logger.isEnabled()){
	        log.info("Answer received by supervisor.");
	    }
        if(Logger.isEnabled()){
            log.info("Control said: " + currentOutcome.getResult().isPass());
            log.info("Operator said: " + answer.isPass());
        }
        // The callback carries no outcome, so it is paired with the one stored by the latest
        // askForAuthorization.
        sendAnswer(answer, currentOutcome);
    }

    private void sendAnswer(AnswerImpl answer, Outcome currentOutcome) {
        // Audio with the operator is closed first, whatever the answer.
        controlTS.getHolder().closeAudio();
        Result result = currentOutcome.getResult();
        Transaction transaction = currentOutcome.getTransaction();
        
        // Operator overrides a local refusal: the user zone is changed as for a normal pass,
        // unless the card control is in an APB drop zone.
        if(!result.isPass() && answer.isPass() && !controlTS.getCardControl().isApbDropZone()) {
            if(Logger.isEnabled()){
                log.info("Control said: \"no-pass\"; operator said: \"pass\"; change user zone.");
            }
            ApbResolver.changeUserZone(transaction);
        }
        // Operator overrides a local pass: the zone change made by the control is undone.
        if(result.isPass() && !answer.isPass()) {
            if(Logger.isEnabled()){
                log.info("Control said: \"pass\"; operator said: \"no-pass\"; revert user zone.");
            }
            ApbResolver.revertUserZone(result, transaction);
        }
        if(answer.isPass()) {
            if(Logger.isEnabled()){
                log.info("Answer is \"he/she could pass.\".");
            }
            // Code 3 is written to both the Result and the Transaction so they agree, and pass is
            // forced true even if the control refused.
            result.setResult((short) 3);
            result.setPass(true);
            transaction.setResult((short) 3);
            controlTS.toAccessGranted(currentOutcome);
        } else {
            if(Logger.isEnabled()){
                log.info("Answer is \"he/she could *not* pass.\".");
            }
            // Refusal writes code 1 and also reverts the user zone inside toCardIncorrect.
            toCardIncorrect((short) 1, currentOutcome);
        }
        // Extra payload is added only after the terminal has been routed.
        insertAdditionalInfoSemiAutomatic(answer, this.currentOutcome.getTransaction());
    }

    private void insertAdditionalInfoSemiAutomatic(AnswerImpl answer, Transaction transaction) {
        String note = answer.getSemiAutomaticNote();
        // An empty or null note adds nothing; the original controls result is added only when the
        // answer carries one.
        if(!StringUtils.isEmptyString(note)){
                transaction.addToPayload(new StringType(note));
        }
        Short originalResult = answer.getOriginalControlsResult();
        if(originalResult != null){
                    transaction.addToPayload(new OriginalControlsResult(originalResult));
        }
    }

    private void toCardIncorrect(short result) {
        toCardIncorrect(result,currentOutcome);
    }

    /**
     * Writes the code to Result and Transaction, clears pass, undoes the zone change and only then
     * moves the terminal to card incorrect.
     */
    private void toCardIncorrect(short result, Outcome odt) {
        odt.getResult().setResult(result);
        odt.getResult().setPass(false);
        odt.getTransaction().setResult(result);
        ApbResolver.revertUserZone(odt.getResult(), odt.getTransaction());
        controlTS.toCardIncorrect(odt);
    }

    protected void askForAuthorization(Transaction transaction,Outcome odt, boolean visual) {
        
        
        // Only when visual is true is the request text shown on the display; display-only callers
        // pass false.
        if(visual) {
            String request = SentencesForDisplay.getText(69);
            controlTS.getHolder().getLayoutShellManager().setSessionAdviseAndWriting(request);
        }
        
        // The configured start action runs before the request is sent, even if sending then fails.
        ActionScheduler.runAction(getSemiAutomaticSettings().getStartActionId());
        
        try {
            AuthorizationRequest authorization=createRequest(transaction);
            // Session and outcome are stored before sending, so an answer arriving during or after
            // the call finds them.
            controlTS.setSemiAutomaticSession(authorization.getSession());
            currentOutcome = odt;
            if(Logger.isEnabled()){
                log.info("Asking to WSM if \"he/she could pass.\"...");
            }
            SemiAutomaticServerProxy sasp = new SemiAutomaticServerProxy();
            sasp.askForAuthorization(authorization);
        } catch (RemoteException e) {
            // Server unreachable: no answer will come, so the degraded-mode setting decides
            // immediately on the current outcome.
            try {
                if(Logger.isEnabled()){
                    log.error("WSM is unreachable, I'll decide depending on configuration.");
                }
                if(shouldLetHimOrHerPass()) {
                    if (Logger.isEnabled()) {
                        log.info("I let him/her pass, according on configuration.");
                    }
                    // Only pass is set here; the result codes stay as the local control wrote
                    // them.
                    currentOutcome.getResult().setPass(true);
                    controlTS.toAccessGranted(currentOutcome);
                } else {
                    if(Logger.isEnabled()){
                        log.info("I *DO NOT* let him/her pass, according on configuration.");
                    }
                    // A refusal in degraded mode writes code 13.
                    toCardIncorrect((short) 13);
                }
            } catch (Throwable t) {
                if(Logger.isEnabled()){
                    log.error("I *DO NOT* let him/her pass, due to this exception:");
                }
                PrintOutUtils.catchedThrowable(getClass(), t);
                toCardIncorrect((short) 13);
            }
        }
       
        
        
    }

    private AuthorizationRequest createRequest(Transaction transaction) {
        AuthorizationRequest request=new AuthorizationRequest();
        request.setData(transaction);
        return request;
    }
    
    /**
     * @return true if degrade mode is set to "always OK" or "original controls OK"
     * and original controls are "pass"
     */
    private boolean shouldLetHimOrHerPass() {
        
        // Degraded-mode behavior: 0 refuses, 1 follows the local control's isAccessGranted, 2 lets
        // everyone pass, any other value refuses. With 1 and a control that refused, the user is
        // refused.
        switch (getSemiAutomaticSettings().getDegradedModeBehavior()) {
        case 0:
            return false;
        case 1:
            return currentOutcome.getResult().isAccessGranted();
        case 2:
            return true;
        default:
            return false;
        }
    }

    /**
     * Multi-answers and audio opening are ignored by this client.
     */
    @Override
    public void sendMultiAnswer(MultiAnswer multianswer) throws RemoteException {
    }

    @Override
    public void openAudio(AudioInfo info) {
    }
    
   
    
    /**
     * Liveness check from the remote side; returning normally is the reply.
     */
    @Override
    public void ping() throws RemoteException {
        // Do nothing else
    }

    /**
     * If device is not configured, uncertain time (-1).
     * 
     */
    public long getTimeout() {
        // -1 means no usable timeout: an unconfigured station, or any error while reading the
        // settings.
        long timeout;
        try {
            SemiAutomaticSettings ss = getSemiAutomaticSettings();
            int replyTimeout = ss.getReplyTimeout();
            // With an external server the station id is not checked and the reply timeout is
            // always used.
            if (controlTS.getHolder().isSemiAutomaticOperationWithExternalServer()) {
                Logger.cardcontrolReport("External server with semi automatic operation: timeout is " + replyTimeout);
            } else {
                // Without an external server, station id 0 means no supervisor station is
                // configured.
                if (ss.getStationId() == 0) {
                    return -1;
                }
            }
            
            timeout = MathUtils.getLong(0, replyTimeout);
        } catch (Throwable e) {
            PrintOutUtils.catchedThrowable(getClass(),e);
            timeout = -1;
        }
        return timeout;
    }
    
    private TerminalBean getTerminalBean() {
        // The holder's bean must be a TerminalBean; the cast fails otherwise.
        return (TerminalBean)controlTS.getHolder().getAxsBean();
    }
    private SemiAutomaticSettings getSemiAutomaticSettings(){
        return getTerminalBean().getSemiAutomaticSettings();
    }
	
    /**
     * Called when no answer came in time: builds an answer from the degraded-mode setting and
     * sends it through the same path as an operator answer. With setting 2 the user passes with
     * code 3; with 0 the refusal writes code 1.
     */
    public void onTimeout(Outcome odt) {
        if(Logger.isEnabled()){
            log.info("Semiautomatic on timout.");
        }
        boolean letHimOrHerPass = shouldLetHimOrHerPass();
        AnswerImpl ai = new AnswerImpl();
        ai.setPass(letHimOrHerPass);
        sendAnswer(ai, odt);
    }
}
