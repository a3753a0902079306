package axs.util.control;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * The operator's answer to a multi-card semi-automatic session: whether the group may pass, a
 * note, and the answer for each request of the session by its index.
 */
public class MultiAnswer implements Serializable {
	private static final long serialVersionUID = 1L;

	private final SemiAutoSession session;
	private final boolean pass;
	private final String note;
	/**
	 * Kept sorted by index, so toString lists the answers in ascending order.
	 */
	private final Map<Integer, Answer> answers = new TreeMap<Integer, Answer>();

	public MultiAnswer(SemiAutoSession session, boolean pass, String note) {
		this.session = session;
		this.pass = pass;
		this.note = note;
	}

	/** Sets the answer to request <code>index</code> of the session. */
	public void setAnswer(int index, Answer answer) {
		// A later answer for the same index replaces the earlier one.
		answers.put(Integer.valueOf(index), answer);
	}

	public SemiAutoSession getSession() {
		return session;
	}

	public boolean isPass() {
		return pass;
	}

	public String getNote() {
		return note;
	}

	public boolean checkAnswerExist(int index) {
		// Tells an explicit answer from the fallback that getAnswer would build. A stored null
		// still counts as present here.
		return answers.containsKey(Integer.valueOf(index));
	}

	/** The answer to request <code>index</code>; the group's decision when none was given for it. */
	public Answer getAnswer(int index) {
		final Answer a = answers.get(Integer.valueOf(index));
		// Each call builds a new answer: result 3 when the group passes, 1 otherwise. A stored
		// null falls back the same way.
		return a != null ? a : new AnswerImpl(pass ? (short) 3 : (short) 1, pass);
	}

	public String toString() {
		return "MultiAnswer[" + session + (pass ? ",PASS" : ",NO PASS") + ",answers=" + answers + "]";
	}
}
