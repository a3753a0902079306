package axs.util.control;

import java.io.Serializable;

/**
 * The operator's answer to one semi-automatic authorization request, with the notes the
 * operator wrote and the result the terminal's own controls had given.
 */
public class AnswerImpl implements Answer, Serializable {
	private static final long serialVersionUID = 1L;

	private short result;
	private boolean pass;
	/**
	 * For the answer to serialize, the session object must be Serializable too.
	 */
	private SemiAutoSession session;
	private String semiAutomaticNote;
	private String inspections;
	private String noteInspection;
	/**
	 * Boxed so that null can mean the original result is not known.
	 */
	private Short originalControlsResult;

	public AnswerImpl() {
	}

	public AnswerImpl(short result, boolean pass) {
		this.result = result;
		this.pass = pass;
	}

	public boolean isPass() { return pass; }
	public void setPass(boolean pass) { this.pass = pass; }
	public short getResult() { return result; }
	public void setResult(short result) { this.result = result; }
	/** The session answered, null for an answer to whatever is pending. */
	public SemiAutoSession getSession() { return session; }
	public void setSession(SemiAutoSession session) { this.session = session; }
	public String getSemiAutomaticNote() { return semiAutomaticNote; }
	public void setSemiAutomaticNote(String note) { this.semiAutomaticNote = note; }
	public String getInspections() { return inspections; }
	public void setInspections(String inspections) { this.inspections = inspections; }
	public String getNoteInspection() { return noteInspection; }
	public void setNoteInspection(String noteInspection) { this.noteInspection = noteInspection; }
	/** The result of the terminal's own controls, null when not known. */
	public Short getOriginalControlsResult() { return originalControlsResult; }
	public void setOriginalControlsResult(Short result) { this.originalControlsResult = result; }

	public String toString() {
		// The notes and inspections are left out.
		return "Answer[" + result + (pass ? ",PASS" : ",NO PASS") + ",session=" + session + "]";
	}
}
