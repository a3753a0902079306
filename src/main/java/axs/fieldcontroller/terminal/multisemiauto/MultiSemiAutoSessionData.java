/*
 * Tracks one semi-automatic session for a terminal. The first incrementSessionCounter call opens
 * the session with counter 0 and later calls add one; results are collected and a single matching
 * answer is accepted only while a session is open; resetSession returns everything to the idle
 * state.
 */
package axs.fieldcontroller.terminal.multisemiauto;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.Terminal;
import axs.terminal.Outcome;
import axs.util.Result;
import axs.util.control.MultiAnswer;
import axs.util.control.SemiAutoSession;

import java.util.ArrayList;
import java.util.List;

public class MultiSemiAutoSessionData {

	private final Terminal terminal;
	private SemiAutoSession session = null;
	private MultiAnswer answer = null;
	/**
	 * -1 means no session is open; it becomes 0 when one starts.
	 */
	private int counter = -1;
	private final List<Result> results = new ArrayList<Result>();
	private short resultFromTS;

	public MultiSemiAutoSessionData(Terminal terminal) {
		this.terminal = terminal;
	}

	public SemiAutoSession getSession() {
		return this.session;
	}

	public void addResultIfActive(Outcome outcome) {
		if(session != null) {
			results.add(outcome != null? outcome.getResult() : null);
		}
	}

	public void addResultIfActive(Result result) {
		if(session != null) {
			results.add(result);
		}
	}

	public List<Result> getResults() {
		// Returns a copy so callers cannot change the collected results.
		return new ArrayList<Result>(results);
	}

	public void incrementSessionCounter(Transaction transaction) {
		if(session == null) {
			session = new SemiAutoSession(terminal.getId(), transaction.getTsDate());
			counter = 0;
		} else {
			counter++;
		}
	}

	public int getSessionCounter() {
		return counter;
	}

	/**
	 * Only the first non-null answer whose session equals the current one is kept; later answers
	 * are refused until resetSession clears it.
	 */
	public boolean setAnswerIfSessionMatches(MultiAnswer answer) {
		if(this.answer == null && answer != null) {
			if(answer.getSession().equals(this.session)) {
				this.answer = answer;
				return true;
			}
		}
		return false;
	}

	public MultiAnswer getAnswer() {
		return this.answer;
	}

	public void resetSession() {
		this.answer = null;
		this.session = null;
		this.counter = -1;
		this.results.clear();
		// Reset to -1, although a new instance starts at 0 until a reset or setter runs.
		this.resultFromTS = -1;
	}

	public short getResultFromTS() {
		return resultFromTS;
	}

	public void setResultFromTS(short resultFromTS) {
		this.resultFromTS = resultFromTS;
	}
}
