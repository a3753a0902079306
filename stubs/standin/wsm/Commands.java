package standin.wsm;

import axs.client.BeanCommand;
import axs.client.CardCloneCommand;
import axs.client.CardDestroyCommand;
import axs.client.CardEmissionCommand;
import axs.client.CardLostCommand;
import axs.client.CommandResult;
import axs.client.ConfirmReservationCommand;
import axs.client.DismissalVisitCommand;
import axs.client.ExportTransactionFlowMarkerCommand;
import axs.client.ExtendVisitCommand;
import axs.client.InsertTransactionCommand;
import axs.client.UnwelcomeUserCommand;
import axs.client.XpassReservationCommand;
import axs.client.XpassVisitCommand;
import axs.object.beans.BeanKey;
import axs.util.TransactionMask;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.HumanUserBean;
import axs.wsm.beans.ReservationBean;
import axs.wsm.beans.SystemUserBean;
import axs.wsm.beans.UnWelcomeUserBean;
import axs.wsm.beans.VisitBean;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.TransactionDescriptor;
import axs.xatlas.types.ReservationStatus;

import java.util.Date;
import java.util.UUID;

/**
 * Part of the WSM stand-in: runs the client's bean commands on the stand-in's beans. A command
 * the stand-in does not know is answered with an error in its result.
 */
final class Commands {

	private Commands() {
	}

	static CommandResult execute(WsmStandIn standIn, StandInManager session, BeanCommand command) {
		try {
			return new CommandResult(run(standIn, session, command));
		} catch (Exception e) {
			return new CommandResult(e);
		}
	}

	private static Object run(WsmStandIn standIn, StandInManager session, BeanCommand command) throws DataException {
		if (command instanceof CardCloneCommand) return cloneCard(standIn, (CardCloneCommand) command);
		if (command instanceof UnwelcomeUserCommand) return unwelcome(standIn, (UnwelcomeUserCommand) command);
		if (command instanceof XpassVisitCommand) return visit(standIn, (XpassVisitCommand) command);
		if (command instanceof XpassReservationCommand) return reservation(standIn, (XpassReservationCommand) command);
		switch (command.getCommand()) {
		case BeanCommand.CARD_EMITTED: {
			CardBean card = ((CardEmissionCommand) command).getCard();
			card.setEmitted(true);
			card.setEnabled(true);
			return standIn.put(card);
		}
		case BeanCommand.CARD_LOST: {
			CardLostCommand lost = (CardLostCommand) command;
			CardBean card = stored(standIn, lost.getCard());
			card.setLost(lost.isLost());
			if (lost.isLost()) card.setEnabled(false);
			return standIn.put(card);
		}
		case BeanCommand.CARD_DESTROYED: {
			CardDestroyCommand destroy = (CardDestroyCommand) command;
			CardBean card = stored(standIn, destroy.getCard());
			card.setDestroyed(destroy.isDestroyed());
			if (destroy.isDestroyed()) {
				// A destroyed card can no longer be assigned to anybody.
				card.setEnabled(false);
				card.setUserId(CardBean.NOT_ASSIGNED);
			}
			return standIn.put(card);
		}
		case BeanCommand.DISMISSAL_VISIT:
			return closeVisit(standIn, visit(standIn, ((DismissalVisitCommand) command).getVisitId()));
		case BeanCommand.EXTEND_VISIT_ENDDATE: {
			ExtendVisitCommand extend = (ExtendVisitCommand) command;
			VisitBean visit = visit(standIn, extend.getVisit().getId());
			visit.setCardEndValidity(extend.getEndDate());
			CardBean card = visit.getCardId() == 0 ? null : (CardBean) standIn.get(visit.getCardId(), (short) 47);
			if (card != null && extend.getEndDate() != null) {
				card.setValidityEnd(extend.getEndDate().getTime());
				standIn.put(card);
			}
			return standIn.put(visit);
		}
		case BeanCommand.RESERVATION_CONFIRMED: {
			ConfirmReservationCommand confirm = (ConfirmReservationCommand) command;
			for (ExtCoreBean bean : standIn.find((short) 189, null)) {
				ReservationBean reservation = (ReservationBean) bean;
				if (reservation.getUuidCode() != null && reservation.getUuidCode().toString().equals(confirm.getUuid())) {
					reservation.setStatus(ReservationStatus.Status.CONFIRMED);
					return standIn.put(reservation);
				}
			}
			throw new DataException("No reservation " + confirm.getUuid(), 3);
		}
		case BeanCommand.INSERT_MANUAL_TRANSACTION:
			return standIn.transaction(transaction((InsertTransactionCommand) command));
		case BeanCommand.EXPORT_TRANSACTION_FLOW: {
			ExportTransactionFlowMarkerCommand export = (ExportTransactionFlowMarkerCommand) command;
			return standIn.markExported(export.getFlowNum(), export.getTransId());
		}
		default:
			throw new DataException("Command not run by the WSM stand-in: " + command, 7);
		}
	}

	private static CardBean stored(WsmStandIn standIn, CardBean card) throws DataException {
		CardBean stored = (CardBean) standIn.get(card.getId(), card.getType());
		if (stored == null) throw new DataException("No card " + card.getId(), 3);
		return stored;
	}

	/**
	 * The original card gives way to a new one with its code and holder: the original keeps the
	 * code with the suffix of a destroyed or lost card, is marked so, and stays enabled only when
	 * asked.
	 */
	private static CardBean cloneCard(WsmStandIn standIn, CardCloneCommand clone) throws DataException {
		CardBean original = stored(standIn, clone.getCard());
		CardBean copy;
		try {
			copy = (CardBean) original.cloneTemplate();
		} catch (CloneNotSupportedException e) {
			throw new DataException("Card cannot be cloned", e);
		}
		copy.setId(0);
		copy.setName(original.getName());
		copy.setClearCode(original.getClearCode());
		copy.setUserKey(new BeanKey(original.getUserType(), original.getUserId()));
		copy.setEnabled(true);
		copy.setEmitted(original.isEmitted());
		boolean lost = clone.getCloneType() == CardCloneCommand.CLONE_TYPE_LOST;
		original.setClearCode(original.getClearCode() + (lost ? clone.getLost_suffix() : clone.getDest_suffix()));
		if (lost) original.setLost(true);
		else original.setDestroyed(true);
		original.setEnabled(clone.isOrig_enabled());
		if (!lost) original.setUserId(CardBean.NOT_ASSIGNED);
		standIn.put(original);
		standIn.put(copy);
		clone.setClonedCard(copy);
		return copy;
	}

	/**
	 * Puts the user on, or takes him off, the black or gray list: the list entry that carries his
	 * data, and his unwelcome flag, which stays on while he is on either list.
	 */
	private static Object unwelcome(WsmStandIn standIn, UnwelcomeUserCommand command) {
		SystemUserBean user = command.getUserBean();
		SystemUserBean stored = user.getId() == 0 ? null : (SystemUserBean) standIn.get(user.getId(), user.getType());
		if (stored == null) stored = (SystemUserBean) standIn.put(user);
		String systemId = String.valueOf(stored.getId());
		UnWelcomeUserBean entry = null;
		boolean onOtherList = false;
		for (ExtCoreBean bean : standIn.find((short) 108, null)) {
			UnWelcomeUserBean u = (UnWelcomeUserBean) bean;
			if (!systemId.equals(u.getIdSystem()) || u.getUserType() != stored.getType()) continue;
			if (command.getListValue().equals(u.getListType())) entry = u;
			else onOtherList = true;
		}
		stored.setUnWelcome(command.isUnwelcome() || onOtherList);
		standIn.put(stored);
		if (!command.isUnwelcome()) {
			if (entry != null) standIn.delete(entry.getId(), entry.getType());
			return stored;
		}
		if (entry == null) entry = new UnWelcomeUserBean();
		entry.setListType(command.getListValue());
		entry.setIdSystem(systemId);
		entry.setIdentifier(stored.getIdentifier());
		entry.setUserType(stored.getType());
		if (stored instanceof HumanUserBean) {
			entry.setFirstName(((HumanUserBean) stored).getFirstname());
			entry.setSurname(((HumanUserBean) stored).getLastname());
		}
		return standIn.put(entry);
	}

	private static VisitBean visit(WsmStandIn standIn, int id) throws DataException {
		VisitBean visit = (VisitBean) standIn.get(id, (short) 51);
		if (visit == null) throw new DataException("No visit " + id, 3);
		return visit;
	}

	/**
	 * Opening a visit writes the visitor, gives him the card if one comes with it, and starts
	 * the visit; an update writes them again; closing ends the visit and takes the card back.
	 */
	private static VisitBean visit(WsmStandIn standIn, XpassVisitCommand command) throws DataException {
		VisitBean visit = command.getVisit();
		if (command.getVisitor() != null) visit.setVisitorId(standIn.put(command.getVisitor()).getId());
		if (command.isCloseVisit()) return closeVisit(standIn, visit.getId() == 0 ? visit : visit(standIn, visit.getId()));
		if (command.hasCard()) {
			CardBean card = command.getCard();
			card.setUserType(command.getVisitor() != null ? command.getVisitor().getType() : (short) 33);
			card.setUserId(visit.getVisitorId());
			card.setEmitted(true);
			card.setEnabled(true);
			if (visit.getCardEndValidity() != null) card.setValidityEnd(visit.getCardEndValidity().getTime());
			visit.setCardId(standIn.put(card).getId());
		}
		if (command.isOpenVisit() && visit.getVisitStart() == null) visit.setVisitStart(new Date());
		return (VisitBean) standIn.put(visit);
	}

	private static VisitBean closeVisit(WsmStandIn standIn, VisitBean visit) {
		visit.setVisitEnd(new Date());
		if (visit.getCardId() != 0) {
			CardBean card = (CardBean) standIn.get(visit.getCardId(), (short) 47);
			if (card != null) {
				card.setEnabled(false);
				card.setUserId(CardBean.NOT_ASSIGNED);
				standIn.put(card);
			}
		}
		return (VisitBean) standIn.put(visit);
	}

	private static Object reservation(WsmStandIn standIn, XpassReservationCommand command) throws DataException {
		if (command.isClose()) {
			if (!standIn.delete(command.getReservationId(), (short) 189))
				throw new DataException("No reservation " + command.getReservationId(), 3);
			return command.getReservationId();
		}
		ReservationBean reservation = command.getReservation();
		if (reservation.getUuidCode() == null) reservation.setUuidCode(UUID.randomUUID());
		return standIn.put(reservation);
	}

	private static TransactionDescriptor transaction(InsertTransactionCommand command) {
		TransactionDescriptor t = new TransactionDescriptor();
		SystemUserBean user = command.getUserBean();
		if (user != null) {
			t.setUserId(user.getId());
			t.setUserType(user.getType());
			t.setUserIdentifier(user.getIdentifier());
			if (user instanceof HumanUserBean) {
				t.setUserFirstname(((HumanUserBean) user).getFirstname());
				t.setUserSurname(((HumanUserBean) user).getLastname());
			}
		}
		if (command.getTerminal() != null) t.setTerminalId(command.getTerminal().getId());
		t.setEntry(command.isEntry());
		long when = command.getEventTimestamp() != null ? command.getEventTimestamp().getTime() : System.currentTimeMillis();
		t.setTimestamp(when);
		t.setEventReceivedTimestamp(System.currentTimeMillis());
		t.setMask(new TransactionMask(command.getMask()));
		t.setResult(command.getResult());
		t.setPerformed(command.isTransactionPerformed());
		t.setAnomaly(command.isTransactionAnomaly());
		t.setByRange(command.isTransactionByRange());
		if (command.getReasonCode() > 0) t.setReasonCode(command.getReasonCode());
		return t;
	}
}
