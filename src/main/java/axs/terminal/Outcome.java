/*
 * Bundles what processing one badge swipe produced: the swipe, its Result, the control publisher
 * and the database Transaction, which the constructor requires to be non-null, plus an optional
 * PIN swipe and a selector outcome that callers fill in later through the setters; publishTo then
 * copies swipe and PIN onto a SwipePublisher.
 */
package axs.terminal;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.SwipePublisher;
import axs.object.beans.SelectorOutcome;
import axs.util.ControlInfosPublisher;
import axs.util.Result;
import axs.util.message.Swipe;

public class Outcome{
	private final Result result;
	private final Swipe swipe;
	private final ControlInfosPublisher cardControl;

	private final Transaction transaction;
	private Swipe pin = null;
	private SelectorOutcome selection;


	public Outcome(Swipe swipe, Result result, ControlInfosPublisher cardControl, Transaction transaction) throws Exception{
		// Selection starts as the no-selection outcome, so getSelection never returns null until
		// setSelection is handed one; a null argument throws before any final field is assigned.
		selection = SelectorOutcome.noSelection();
		if(swipe == null || result == null || cardControl == null || transaction == null) throw new Exception("Outcome members should not be null");
		this.result = result;
		this.swipe = swipe;
		this.cardControl = cardControl;
		this.transaction = transaction;
	}

	public Swipe getSwipe(){
		return swipe;
	}

	public Result getResult(){
		return result;
	}

	public ControlInfosPublisher getCardControl(){
		return cardControl;
	}

	public Transaction getTransaction(){
		return transaction;
	}

	public SelectorOutcome getSelection(){
		return selection;
	}

	public void setSelection(SelectorOutcome selection){
		this.selection = selection;
	}

	public Swipe getPin(){
		return pin;
	}

	public void setPin(Swipe pin){
		this.pin = pin;
	}

	public void publishTo(SwipePublisher publisher){
		if(publisher != null){
			publisher.setSwipe(swipe);
			// Pin stays null unless setPin was called and is passed on as it is.
			publisher.setPin(pin);
		}
	}

	@Override
	public String toString(){
		return "Outcome[swipe=" + swipe + ", pin=" + pin + ", result=" + result + ", transaction=" + transaction +", selection=" + selection +"]";
	}



}
