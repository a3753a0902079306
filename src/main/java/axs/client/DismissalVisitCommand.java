/*
 * Carries the ids needed to dismiss a visit (visit, card and visited user), copied as plain ints
 * from either a visit descriptor or a visit bean, with command code 71 set by both constructors.
 */
package axs.client;

import axs.wsm.beans.VisitBean;
import axs.wsm.descriptor.VisitDescriptor;

/**
 * Dismissal visit Command.<br>
 *
 * @see VisitBean
 */
public class DismissalVisitCommand extends BeanCommand {

	private static final long serialVersionUID = -3473534832274465257L;

	private int visitId;
	private int cardId;
	private int visitedUserId;

	public DismissalVisitCommand(VisitDescriptor descriptor) {
		setCommand((byte) 71);
		setVisit(descriptor);
	}

	public DismissalVisitCommand(VisitBean bean) {
		setCommand((byte) 71);
		setVisit(bean);
	}

	/**
	 * The descriptor's contact user id is stored as the visited user id; a null visit throws
	 * NullPointerException.
	 */
	public void setVisit(VisitDescriptor visit) {
		this.visitId = visit.getId();
		this.cardId = visit.getCardId();
		this.visitedUserId = visit.getContactUserId();
	}

	/**
	 * The ints are copied, so later changes to the bean do not reach the command.
	 */
	public void setVisit(VisitBean visit) {
		this.visitId = visit.getId();
		this.cardId = visit.getCardId();
		this.visitedUserId = visit.getVisitedUserId();
	}

	/**
	 * @return visitId
	 */
	public int getVisitId() {
		return visitId;
	}

	/**
	 * @return cardId
	 */
	public int getCardId() {
		return cardId;
	}

	/**
	 * @return visitedUserId
	 */
	public int getVisitedUserId() {
		return visitedUserId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return super.toString() + "[visitId=" + visitId + ",cardId=" + cardId + ",visitedUserId=" + visitedUserId + "]";
	}
}
