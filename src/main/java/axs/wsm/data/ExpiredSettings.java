/*
 * Exposes the settings group named "EXPIRED_CFG" as typed, read-only getters. The settings cover
 * automatic cleanup of cards, people, operators, stations, visits, reservations, transactions and
 * photos. Each getter is a final one-liner that passes a private key string and a matching second
 * argument to the inherited check method. The Java type of that argument (boolean, int or String)
 * picks the check overload and so the getter's return type. Keys come in groups per record kind:
 * usually a delete flag and a disable flag, plus one day-count key that both flags in the group
 * share.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

/**
 * Declares only static constants and adds no instance fields, so every value it returns comes
 * through the superclass's check. Changing serialVersionUID makes instances serialized before the
 * change fail to deserialize.
 */
public class ExpiredSettings extends ConfigurationSettings {

	/**
	 * For Java serialization
	 */
	private static final long serialVersionUID = 6835385299043753202L;
	
	/**
	 * Public handle for this group, computed by the static ConfigurationSettings.name from the
	 * same "EXPIRED_CFG" literal that the constructor and getPrototypeName use; keep all three
	 * spellings in step.
	 */
	public static final String EXPIRED_NAME = 
			ConfigurationSettings.name("EXPIRED_CFG");
	
	/**
	 * Only the quoted strings reach check. The Java constant names are private and used only by
	 * the getters below, so a constant can be renamed freely, but editing a string changes which
	 * entry is read.
	 */
	private static final String EXP_MEETING_CARD_DELETE_ENABLED = 
			"enable.delete.of.card.of.participant.of.expired.meeting";
	
	private static final String EXP_MEETING_CARD_DELETE_OFFSET = 
			"card.of.participant.of.expired.meeting.days.offset";
	
	private static final String EMPLOYEE_NOT_SWIPE_DELETE_ENABLED = 
			"enable.employee.delete.not.swipe";
	
	private static final String EMPLOYEE_NOT_SWIPE_DISABLE_ENABLED = 
			"enable.employee.disable.not.swipe";
	
	/**
	 * A single day-count key serves both employee flags above, even though
	 * getEmployeeNotSwipeDeleteOffset is named for delete only; the same sharing holds for the
	 * external, participant, vehicle, operator and visitor groups.
	 */
	private static final String EMPLOYEE_NOT_SWIPE_DAYS_OFFSET = 
			"employee.not.swipe.days.offset";
	
	private static final String EXTERNAL_NOT_SWIPE_DELETE_ENABLED = 
			"enable.external.delete.not.swipe";
	
	private static final String EXTERNAL_NOT_SWIPE_DISABLE_ENABLED = 
			"enable.external.disable.not.swipe";
	
	/**
	 * Read by getExternalNotSwipeDeleteOffset for both external flags.
	 */
	private static final String EXTERNAL_NOT_SWIPE_DAYS_OFFSET = 
			"external.not.swipe.days.offset";
	
	private static final String PARTICIPANT_NOT_SWIPE_DELETE_ENABLED = 
			"enable.participant.delete.not.swipe";
	
	private static final String PARTICIPANT_NOT_SWIPE_DISABLE_ENABLED = 
			"enable.participant.disable.not.swipe";
	
	/**
	 * Read by getParticipantNotSwipeDeleteOffset for both participant flags.
	 */
	private static final String PARTICIPANT_NOT_SWIPE_DAYS_OFFSET = 
			"participant.not.swipe.days.offset";
	
	private static final String VEHICLE_NOT_SWIPE_DELETE_ENABLED = 
			"enable.vehicle.delete.not.swipe";
	
	private static final String VEHICLE_NOT_SWIPE_DISABLE_ENABLED = 
			"enable.vehicle.disable.not.swipe";
	
	/**
	 * Read by getVehicleNotSwipeDeleteOffset for both vehicle flags.
	 */
	private static final String VEHICLE_NOT_SWIPE_DAYS_OFFSET = 
			"vehicle.not.swipe.days.offset";
	
	/**
	 * The operator keys say "no.login" where the constant names say NOT_LOGGING; the strings are
	 * what is looked up.
	 */
	private static final String OPERATOR_NOT_LOGGING_DELETE_ENABLED = 
			"enable.operator.delete.no.login";
	
	private static final String OPERATOR_NOT_LOGGING_DISABLE_ENABLED = 
			"enable.operator.disable.no.login";
	
	private static final String OPERATOR_NOT_LOGGING_DAYS_OFFSET = 
			"operator.no.login.days.offset";
	
	//VisitorCardDeleteSection
	private static final String ENABLE_CARD_DELETE = 
			"enable.card.delete.on.cardholder.delete";
	
	/**
	 * The visitor group sits between the section markers together with the two card-delete
	 * switches.
	 */
	private static final String VISITOR_NOT_SWIPE_DELETE_ENABLED = 
			"enable.visitor.delete.not.swipe";
	
	private static final String VISITOR_NOT_SWIPE_DISABLE_ENABLED = 
			"enable.visitor.disable.not.swipe";
	
	private static final String VISITOR_NOT_SWIPE_DAYS_OFFSET = 
			"visitor.not.swipe.days.offset";
	
	/**
	 * Kept apart from the cardholder key "enable.card.delete.on.cardholder.delete". The two
	 * switches have opposite defaults: true for cardholders and false for visitors.
	 */
	private static final String ENABLE_CARD_VISITOR_DELETE = 
			"enable.card.delete.on.visitor.delete";
	//---VisitorCardDeleteSection
	
	private static final String ENABLE_NOT_ASSIGNED_CARD_DELETE_EMPLOYEE = "enable.delete.not.assigned.card.employee";
	private static final String ENABLE_NOT_ASSIGNED_CARD_DELETE_EXTERNAL = "enable.delete.not.assigned.card.external";
	private static final String ENABLE_NOT_ASSIGNED_CARD_DELETE_VEHICLE = "enable.delete.not.assigned.card.vehicle";
	private static final String ENABLE_NOT_ASSIGNED_CARD_DELETE_PARTICIPANT = "enable.delete.not.assigned.card.participant";
	/**
	 * One offset covers all four not-assigned-card flags above; there is no per-kind day count.
	 */
	private static final String NOT_ASSIGNED_CARD_DELETE_OFFSET = "delete.not.assigned.card.offset";
	
	private static final String CARD_DEASSIGN_FOR_EXPIRED_EMPLOYEE_ENABLE = "enable.card.deassign.for.expired.employee";
	private static final String CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_ENABLE = "enable.card.deassign.for.expired.external";
	private static final String CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_ENABLE = "enable.card.deassign.for.expired.vehicle";
	/**
	 * One delay covers the three expired-card deassign flags above; it is read as an int and its
	 * default is 0.
	 */
	private static final String CARD_DEASSIGN_DAYS_DELAY = "card.deassign.days.delay";
	
	private static final String ENABLE_DISPOSABLE_CARD_DELETE = "enable.delete.disposable.card";
	/**
	 * Day count for the disposable-card switch on the line above.
	 */
	private static final String DISPOSABLE_CARD_DELETE_OFFSET = "delete.disposable.card.offset";
	
	private static final String ENABLE_CLOSE_OLD_VISIT_OPENED = "enable.close.old.visit.opened";
	/**
	 * Read as an int; its default is 180, longer than most group-specific offsets other than the
	 * 365-day ones.
	 */
	private static final String CLOSE_OLD_VISIT_OPENED_OFFSET = "close.old.visit.opened.offset";
	
	/**
	 * The constant names say BOOKING but both key strings say "reservation", matching the getters
	 * isEnableDeleteOldReservation and getDeleteOldReservationOffset.
	 */
	private static final String ENABLE_DELETE_OLD_BOOKING = "enable.delete.old.reservation";
	private static final String DELETE_OLD_BOOKING_OFFSET = "delete.old.reservation.offset";
	
	private static final String DELETE_STATION_UNUSED_ENABLE ="enable.delete.station.unused";
	/**
	 * A second station flag with its own key, read by isDeleteStationUnusedIndefied. It shares the
	 * day offset on the next line with the main station flag.
	 */
	private static final String DELETE_STATION_UNUSED_IDENTIFIED ="enable.delete.station.identified";
	private static final String DELETE_STATION_UNUSED_OFFSET ="station.delete.day.offset";
	
	private static final String DELETE_TRANSACTION = "enable.delete.online.transaction";
	private static final String DELETE_TRANSACTION_OFFSET = "delete.online.transaction.day.offset";
	/**
	 * Text key with no DEF_ constant; getDeleteTransactionFilter supplies an empty string as the
	 * String argument to check.
	 */
	private static final String DELETE_TRANSACTION_FILTER = "delete.online.transaction.filter.name";
	/**
	 * Read as an int by getDeleteTransactionPageSize, with a default of 500.
	 */
	private static final String DELETE_TRANSACTION_PAGESIZE = "delete.online.transaction.pagesize";
	
	/**
	 * Each of these three key strings is one of the deassign keys above with ".card" appended.
	 * That makes each one a distinct entry with its own getter, not an alias, and each is read
	 * independently of its shorter sibling.
	 */
	private static final String CARD_DEASSIGN_FOR_EXPIRED_USER_CARD = 
			"enable.card.deassign.for.expired.employee.card";
	
	private static final String CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_CARD = 
			"enable.card.deassign.for.expired.external.card";
	
	private static final String CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_CARD = 
			"enable.card.deassign.for.expired.vehicle.card";
	
	/**
	 * Four independent flags, one per record kind, with no day-count key of their own in this
	 * group.
	 */
	private static final String ENABLE_DISABLING_EXPIRED_INTERNAL_USER = 
			"enable.disabling.expired.internal.user";
	
	private static final String ENABLE_DISABLING_EXPIRED_EXTERNAL_USER = 
			"enable.disabling.expired.external.user";
	
	private static final String ENABLE_DISABLING_EXPIRED_PARTICIPANT = 
			"enable.disabling.expired.participant";
	
	private static final String ENABLE_DISABLING_EXPIRED_VEHICLE = 
			"enable.disabling.expired.vehicle";
	
	/**
	 * Each photo-removal flag is paired with a filter-name key that is read as a String.
	 */
	private static final String ENABLE_REMOVE_PHOTO_INTERNAL_USER = 
			"enable.remove.photo.internal.user";
	private static final String ENABLE_REMOVE_PHOTO_INTERNAL_USER_FILTER_N = 
			"enable.remove.photo.internal.user.filter.name";
	
	private static final String ENABLE_REMOVE_PHOTO_EXTERNAL_USER = 
			"enable.remove.photo.external.user";
	private static final String ENABLE_REMOVE_PHOTO_EXTERNAL_USER_FILTER_N = 
			"enable.remove.photo.external.user.filter.name";
	
	/**
	 * The vehicle photo keys contain "user", while their getters are named
	 * isEnableRemovePhotoVehicle and getEnableRemovePhotoVehicleFilterN.
	 */
	private static final String ENABLE_REMOVE_PHOTO_VEHICLE_USER = 
			"enable.remove.photo.vehicle.user";
	private static final String ENABLE_REMOVE_PHOTO_VEHICLE_USER_FILTER_N = 
			"enable.remove.photo.vehicle.user.filter.name";
	
	private static final String ENABLE_REMOVE_PHOTO_VISITOR_USER = 
			"enable.remove.photo.visitor.user";
	private static final String ENABLE_REMOVE_PHOTO_VISITOR_USER_FILTER_N = 
			"enable.remove.photo.visitor.user.filter.name";
	
	//Default values
	private static final boolean DEF_EXP_MEETING_CARD_DELETE_ENABLED=false;
	/**
	 * An int default selects the int overload of check, so each offset getter returns an int. This
	 * one pairs 30 days with the meeting card offset key.
	 */
	private static final int DEF_EXP_MEETING_CARD_DELETE_OFFSET=30;
	
	/**
	 * Every enable flag defaults to false except three: DEF_ENABLE_CARD_DELETE,
	 * DEF_ENABLE_DISPOSABLE_CARD_DELETE and DEF_ENABLE_DELETE_OLD_BOOKING, which default to true.
	 */
	private static final boolean DEF_EMPLOYEE_NOT_SWIPE_DELETE_ENABLED = false;
	private static final boolean DEF_EMPLOYEE_NOT_SWIPE_DISABLE_ENABLED = false;
	/**
	 * 365 is the default for every day offset except these: meeting card 30, disposable card 7,
	 * old reservation 7, open visit 180 and deassign delay 0.
	 */
	private static final int DEF_EMPLOYEE_NOT_SWIPE_DAYS_OFFSET = 365;
		
	private static final boolean DEF_EXTERNAL_NOT_SWIPE_DELETE_ENABLED = false;
	private static final boolean DEF_EXTERNAL_NOT_SWIPE_DISABLE_ENABLED = false;
	private static final int DEF_EXTERNAL_NOT_SWIPE_DAYS_OFFSET = 365;
		
	private static final boolean DEF_PARTICIPANT_NOT_SWIPE_DELETE_ENABLED = false;
	private static final boolean DEF_PARTICIPANT_NOT_SWIPE_DISABLE_ENABLED = false;
	private static final int DEF_PARTICIPANT_NOT_SWIPE_DAYS_OFFSET = 365;
	
	private static final boolean DEF_VEHICLE_NOT_SWIPE_DELETE_ENABLED = false;
	private static final boolean DEF_VEHICLE_NOT_SWIPE_DISABLE_ENABLED = false;
	private static final int DEF_VEHICLE_NOT_SWIPE_DAYS_OFFSET = 365;
	
	
	private static final boolean DEF_OPERATOR_NOT_LOGGING_DELETE_ENABLED = false;
	private static final boolean DEF_OPERATOR_NOT_LOGGING_DISABLE_ENABLED = false;
	/**
	 * The operator day count shares 365 with the other not-swipe groups.
	 */
	private static final int DEF_OPERATOR_NOT_LOGGING_DAYS_OFFSET = 365;
	
	/**
	 * True, unlike the visitor card switch DEF_ENABLE_CARD_VISITOR_DELETE further down.
	 */
	private static final boolean DEF_ENABLE_CARD_DELETE = true;


	private static final boolean DEF_VISITOR_NOT_SWIPE_DELETE_ENABLED = false;
	private static final boolean DEF_VISITOR_NOT_SWIPE_DISABLE_ENABLED = false;
	private static final int DEF_VISITOR_NOT_SWIPE_DAYS_OFFSET = 365;
	
	private static final boolean DEF_ENABLE_CARD_VISITOR_DELETE = false;
	
	private static final boolean DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_EMPLOYEE = false;
	private static final boolean DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_EXTERNAL = false;
	private static final boolean DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_VEHICLE = false;
	private static final boolean DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_PARTICIPANT = false;
	/**
	 * The not-assigned-card offset defaults to 365 and serves all four not-assigned-card flags.
	 */
	private static final int DEF_NOT_ASSIGNED_CARD_DELETE_OFFSET = 365;
	
	private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_EMPLOYEE_ENABLE = false;
	private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_ENABLE = false;
	private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_ENABLE = false;
	
	/**
	 * Zero days of delay is the default for the shared deassign delay.
	 */
	private static final int DEF_CARD_DEASSIGN_DAYS_DELAY = 0;
	
	private static final boolean DEF_ENABLE_DISPOSABLE_CARD_DELETE = true;
	/**
	 * Seven days pairs with the disposable-card switch, whose default is true.
	 */
	private static final int DEF_DISPOSABLE_CARD_DELETE_OFFSET = 7;
	
	private static final boolean DEF_ENABLE_CLOSE_OLD_VISIT_OPENED = false;
	private static final int DEF_CLOSE_OLD_VISIT_OPENED_OFFSET = 180;
	
	private static final boolean DEF_ENABLE_DELETE_OLD_BOOKING = true;
	/**
	 * Seven days pairs with the old-reservation switch, whose default is true.
	 */
	private static final int DEF_DELETE_OLD_BOOKING_OFFSET = 7;

	private static final boolean DEF_DELETE_STATION_UNUSED_ENABLE = false;
	private static final boolean DEF_DELETE_STATION_UNUSED_IDENTIFIED = false;
	private static final int DEF_DELETE_STATION_UNUSED_OFFSET = 365;
	
	private static final boolean DEF_DELETE_TRANSACTION = false;
	private static final int DEF_DELETE_TRANSACTION_OFFSET = 365;
	/**
	 * Page size default of 500, read as an int.
	 */
	private static final int DEF_DELETE_TRANSACTION_PAGESIZE = 500;
	
	private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_USER_CARD = false;
	private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_CARD = false;
	private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_CARD = false;
	
	private static final boolean DEF_ENABLE_DISABLING_EXPIRED_INTERNAL_USER = false;
	private static final boolean DEF_ENABLE_DISABLING_EXPIRED_EXTERNAL_USER = false;
	private static final boolean DEF_ENABLE_DISABLING_EXPIRED_PARTICIPANT = false;
	private static final boolean DEF_ENABLE_DISABLING_EXPIRED_VEHICLE = false;
	
	private static final boolean DEF_ENABLE_REMOVE_PHOTO_INTERNAL_USER = false;
	private static final boolean DEF_ENABLE_REMOVE_PHOTO_EXTERNAL_USER = false;
	/**
	 * Passed by isEnableRemovePhotoVehicle; unlike its neighbours, its name lacks PHOTO.
	 */
	private static final boolean DEF_ENABLE_REMOVE_VEHICLE_USER = false;
	private static final boolean DEF_ENABLE_REMOVE_PHOTO_VISITOR_USER = false;
	
	/**
	 * Passes the group name "EXPIRED_CFG" to the superclass; EXPIRED_NAME is derived from the same
	 * literal.
	 */
	public ExpiredSettings() {
		super("EXPIRED_CFG");
	}		
	
	/**
	 * Returns the raw literal, not EXPIRED_NAME, which is the value ConfigurationSettings.name
	 * computes from it.
	 */
	@Override
	protected String getPrototypeName() {
		return "EXPIRED_CFG";
	}
	
	/**
	 * Every getter is final, so a subclass cannot change which key or default is read. Each call
	 * goes back to check, because this class holds no copy of any value.
	 */
	public final boolean getExpiredMeetingCardDeleteEnabled(){
		return check(EXP_MEETING_CARD_DELETE_ENABLED, DEF_EXP_MEETING_CARD_DELETE_ENABLED);
	}
	public final int getExpiredMeetingCardDeleteOffset(){
		// The int default 30 picks the int overload of check.
		return check(EXP_MEETING_CARD_DELETE_OFFSET, DEF_EXP_MEETING_CARD_DELETE_OFFSET);
	}
	
	public final boolean getEmployeeNotSwipeDeleteEnabled(){
		return check(EMPLOYEE_NOT_SWIPE_DELETE_ENABLED, DEF_EMPLOYEE_NOT_SWIPE_DELETE_ENABLED);
	}
	
	public final boolean getEmployeeNotSwipeDisableEnabled(){
		return check(EMPLOYEE_NOT_SWIPE_DISABLE_ENABLED, DEF_EMPLOYEE_NOT_SWIPE_DISABLE_ENABLED);
	}
	
	/**
	 * Reads the employee day count that the disable flag also uses.
	 */
	public final int getEmployeeNotSwipeDeleteOffset(){
		return check(EMPLOYEE_NOT_SWIPE_DAYS_OFFSET, DEF_EMPLOYEE_NOT_SWIPE_DAYS_OFFSET);
	}
	
	public final boolean getExternalNotSwipeDeleteEnabled(){
		return check(EXTERNAL_NOT_SWIPE_DELETE_ENABLED, DEF_EXTERNAL_NOT_SWIPE_DELETE_ENABLED);
	}
	
	public final boolean getExternalNotSwipeDisableEnabled(){
		return check(EXTERNAL_NOT_SWIPE_DISABLE_ENABLED, DEF_EXTERNAL_NOT_SWIPE_DISABLE_ENABLED);
	}
	
	/**
	 * Reads the external day count that the disable flag also uses.
	 */
	public final int getExternalNotSwipeDeleteOffset(){
		return check(EXTERNAL_NOT_SWIPE_DAYS_OFFSET, DEF_EXTERNAL_NOT_SWIPE_DAYS_OFFSET);
	}

	public final boolean getParticipantNotSwipeDeleteEnabled(){
		return check(PARTICIPANT_NOT_SWIPE_DELETE_ENABLED, DEF_PARTICIPANT_NOT_SWIPE_DELETE_ENABLED);
	}
	
	public final boolean getParticipantNotSwipeDisableEnabled(){
		return check(PARTICIPANT_NOT_SWIPE_DISABLE_ENABLED, DEF_PARTICIPANT_NOT_SWIPE_DISABLE_ENABLED);
	}
	
	/**
	 * Reads the participant day count that the disable flag also uses.
	 */
	public final int getParticipantNotSwipeDeleteOffset(){
		return check(PARTICIPANT_NOT_SWIPE_DAYS_OFFSET, DEF_PARTICIPANT_NOT_SWIPE_DAYS_OFFSET);
	}

	public final boolean getVehicleNotSwipeDeleteEnabled(){
		return check(VEHICLE_NOT_SWIPE_DELETE_ENABLED, DEF_VEHICLE_NOT_SWIPE_DELETE_ENABLED);
	}
	
	public final boolean getVehicleNotSwipeDisableEnabled(){
		return check(VEHICLE_NOT_SWIPE_DISABLE_ENABLED, DEF_VEHICLE_NOT_SWIPE_DISABLE_ENABLED);
	}
	
	/**
	 * Reads the vehicle day count that the disable flag also uses.
	 */
	public final int getVehicleNotSwipeDeleteOffset(){
		return check(VEHICLE_NOT_SWIPE_DAYS_OFFSET, DEF_VEHICLE_NOT_SWIPE_DAYS_OFFSET);
	}
	
	//VisitorCardDeleteSection
	
	public final boolean getVisitorNotSwipeDeleteEnabled(){
		// Visitor flags default to false, like the other not-swipe groups.
		return check(VISITOR_NOT_SWIPE_DELETE_ENABLED, DEF_VISITOR_NOT_SWIPE_DELETE_ENABLED);
	}
	
	public final boolean getVisitorNotSwipeDisableEnabled(){
		return check(VISITOR_NOT_SWIPE_DISABLE_ENABLED, DEF_VISITOR_NOT_SWIPE_DISABLE_ENABLED);
	}
	
	public final int getVisitorNotSwipeDeleteOffset(){
		// Reads the visitor day count that both visitor flags use.
		return check(VISITOR_NOT_SWIPE_DAYS_OFFSET, DEF_VISITOR_NOT_SWIPE_DAYS_OFFSET);
	}
	
	public final boolean getEnableCardVisitorDelete(){
		// Visitor-specific card switch with a default of false.
		return check(ENABLE_CARD_VISITOR_DELETE, DEF_ENABLE_CARD_VISITOR_DELETE);
	}
	
	public final boolean getEnableCardDelete(){
		// Cardholder card switch with a default of true.
		return check(ENABLE_CARD_DELETE, DEF_ENABLE_CARD_DELETE);
	}
	//---VisitorCardDeleteSection
	
	public final boolean getOperatorNotLoggingDeleteEnabled(){
		// Reads the key "enable.operator.delete.no.login".
		return check(OPERATOR_NOT_LOGGING_DELETE_ENABLED, DEF_OPERATOR_NOT_LOGGING_DELETE_ENABLED);
	}
	
	public final boolean getOperatorNotLoggingDisableEnabled(){
		return check(OPERATOR_NOT_LOGGING_DISABLE_ENABLED, DEF_OPERATOR_NOT_LOGGING_DISABLE_ENABLED);
	}
	
	public final int getOperatorNotLoggingDeleteOffset(){
		// Reads the operator day count that the disable flag also uses.
		return check(OPERATOR_NOT_LOGGING_DAYS_OFFSET, DEF_OPERATOR_NOT_LOGGING_DAYS_OFFSET);
	}
	
	public final boolean getDeleteNotAssignedCardEmployee(){
		return check(ENABLE_NOT_ASSIGNED_CARD_DELETE_EMPLOYEE, DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_EMPLOYEE);
	} 
	
	public final boolean getDeleteNotAssignedCardExternal(){
		return check(ENABLE_NOT_ASSIGNED_CARD_DELETE_EXTERNAL, DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_EXTERNAL);
	}
	
	public final boolean getDeleteNotAssignedCardVehicle(){
		return check(ENABLE_NOT_ASSIGNED_CARD_DELETE_VEHICLE, DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_VEHICLE);
	}
	
	public final boolean getDeleteNotAssignedCardParticipant(){
		return check(ENABLE_NOT_ASSIGNED_CARD_DELETE_PARTICIPANT, DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_PARTICIPANT);
	}

	
	public final int getNotAssignedCardDeleteOffset(){
		// Reads the one offset shared by the four not-assigned-card getters above.
		return check(NOT_ASSIGNED_CARD_DELETE_OFFSET, DEF_NOT_ASSIGNED_CARD_DELETE_OFFSET);
	}
	
	public final boolean getEnableCardDeassignForExpiredEmployee(){
		return check(CARD_DEASSIGN_FOR_EXPIRED_EMPLOYEE_ENABLE, DEF_CARD_DEASSIGN_FOR_EXPIRED_EMPLOYEE_ENABLE);
	}
	
	public final boolean getEnableCardDeassignForExpiredExternal(){
		return check(CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_ENABLE, DEF_CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_ENABLE);
	}
	
	public final boolean getEnableCardDeassignForExpiredVehicle(){
		return check(CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_ENABLE, DEF_CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_ENABLE);
	}
	
	/**
	 * Despite the "Enable" in its name, returns the int day delay shared by the three expired-card
	 * deassign flags, not a boolean.
	 */
	public final int getEnableCardDeassignDaysDelay(){
		return check(CARD_DEASSIGN_DAYS_DELAY, DEF_CARD_DEASSIGN_DAYS_DELAY);
	}
	
	public final boolean getDeleteDisposableCard(){
		// Default is true, so this switch is on unless the stored value says otherwise through
		// check.
		return check(ENABLE_DISPOSABLE_CARD_DELETE, DEF_ENABLE_DISPOSABLE_CARD_DELETE);
	}
	
	public final int getDisposableCardDeleteOffset(){
		return check(DISPOSABLE_CARD_DELETE_OFFSET, DEF_DISPOSABLE_CARD_DELETE_OFFSET);
	}
	
	public final boolean isEnableCloseOldVisitOpened(){
		return check(ENABLE_CLOSE_OLD_VISIT_OPENED, DEF_ENABLE_CLOSE_OLD_VISIT_OPENED);
	}
	
	public final int getCloseOldVisitOpenedOffset(){
		// Returns the day count for closing old opened visits, default 180.
		return check(CLOSE_OLD_VISIT_OPENED_OFFSET, DEF_CLOSE_OLD_VISIT_OPENED_OFFSET);
	}
	
	public final boolean isEnableDeleteOldReservation(){
		// Reads the "reservation" key; its default is true.
		return check(ENABLE_DELETE_OLD_BOOKING, DEF_ENABLE_DELETE_OLD_BOOKING);
	}
	
	public final int getDeleteOldReservationOffset(){
		return check(DELETE_OLD_BOOKING_OFFSET, DEF_DELETE_OLD_BOOKING_OFFSET);
	}

	public final boolean isDeleteStationUnusedEnable() {
		return check(DELETE_STATION_UNUSED_ENABLE, DEF_DELETE_STATION_UNUSED_ENABLE);
	}
	
	public final boolean isDeleteStationUnusedIndefied(){
		// Reads the "enable.delete.station.identified" key, separate from
		// isDeleteStationUnusedEnable.
		return check(DELETE_STATION_UNUSED_IDENTIFIED, DEF_DELETE_STATION_UNUSED_IDENTIFIED);
	}
	
	public final int getDeleteStationUnusedOffet(){
		// Reads the single station offset shared by both station flags.
		return check(DELETE_STATION_UNUSED_OFFSET, DEF_DELETE_STATION_UNUSED_OFFSET);
	}
	
	public final boolean isDeleteTransaction(){
		return check(DELETE_TRANSACTION, DEF_DELETE_TRANSACTION);
	}	
	
	public final int getDeleteTransactionOffset(){
		return check(DELETE_TRANSACTION_OFFSET, DEF_DELETE_TRANSACTION_OFFSET);
	}
	
	public final String getDeleteTransactionFilter(){
		// Passes an empty string literal as the second argument, which selects the String overload
		// of check; no DEF_ constant exists for it.
		return check(DELETE_TRANSACTION_FILTER, "");
	}	
	
	public final int getDeleteTransactionPageSize(){
		// Int page size with a default of 500.
		return check(DELETE_TRANSACTION_PAGESIZE, DEF_DELETE_TRANSACTION_PAGESIZE);
	}
	
	public final boolean isEnableCardDeassignForExpiredUserCard() {
		// Reads the ".card" variant key, not the one behind
		// getEnableCardDeassignForExpiredEmployee.
		return check(CARD_DEASSIGN_FOR_EXPIRED_USER_CARD, DEF_CARD_DEASSIGN_FOR_EXPIRED_USER_CARD);
	}
	
	public final boolean isEnableCardDeassignForExpiredExternalCard() {
		// Reads the ".card" variant key, not the one behind
		// getEnableCardDeassignForExpiredExternal.
		return check(CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_CARD, DEF_CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_CARD);
	}
	
	public final boolean isEnableCardDeassignForExpiredVehicleCard() {
		// Reads the ".card" variant key, not the one behind
		// getEnableCardDeassignForExpiredVehicle.
		return check(CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_CARD, DEF_CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_CARD);
	}
	
	public final boolean isEnableDisablingExpiredInternalUser() {
		// One of four independent disabling flags, all defaulting to false.
		return check(ENABLE_DISABLING_EXPIRED_INTERNAL_USER, DEF_ENABLE_DISABLING_EXPIRED_INTERNAL_USER);
	}
	
	public final boolean isEnableDisablingExpiredExternalUser() {
		return check(ENABLE_DISABLING_EXPIRED_EXTERNAL_USER, DEF_ENABLE_DISABLING_EXPIRED_EXTERNAL_USER);
	}
	
	public final boolean isEnableDisablingExpiredParticipant() {
		return check(ENABLE_DISABLING_EXPIRED_PARTICIPANT, DEF_ENABLE_DISABLING_EXPIRED_PARTICIPANT);
	}
	
	public final boolean isEnableDisablingExpiredVehicle() {
		return check(ENABLE_DISABLING_EXPIRED_VEHICLE, DEF_ENABLE_DISABLING_EXPIRED_VEHICLE);
	}
	
	public final boolean isEnableRemovePhotoInternalUser() {
		// Boolean flag; its filter-name companion is read by the next getter.
		return check(ENABLE_REMOVE_PHOTO_INTERNAL_USER,DEF_ENABLE_REMOVE_PHOTO_INTERNAL_USER);
	}
	
	public final String getEnableRemovePhotoInternalUserFilterN() {
		// Empty string as the second argument, as with the other filter-name getters.
		return check(ENABLE_REMOVE_PHOTO_INTERNAL_USER_FILTER_N,"");
	}
	
	public final boolean isEnableRemovePhotoExternalUser() {
		return check(ENABLE_REMOVE_PHOTO_EXTERNAL_USER,DEF_ENABLE_REMOVE_PHOTO_EXTERNAL_USER);
	}
	
	public final String getEnableRemovePhotoExternalUserFilterN() {
		return check(ENABLE_REMOVE_PHOTO_EXTERNAL_USER_FILTER_N,"");
	}
	
	public final boolean isEnableRemovePhotoVehicle() {
		// Its default comes from DEF_ENABLE_REMOVE_VEHICLE_USER.
		return check(ENABLE_REMOVE_PHOTO_VEHICLE_USER,DEF_ENABLE_REMOVE_VEHICLE_USER);
	}
	
	public final String getEnableRemovePhotoVehicleFilterN() {
		// Reads the vehicle filter-name key as a String.
		return check(ENABLE_REMOVE_PHOTO_VEHICLE_USER_FILTER_N,"");
	}
	
	public final boolean isEnableRemovePhotoVisitor() {
		return check(ENABLE_REMOVE_PHOTO_VISITOR_USER,DEF_ENABLE_REMOVE_PHOTO_VISITOR_USER);
	}
	
	public final String getEnableRemovePhotoVisitorFilterN() {
		// Last of the four filter-name getters; each one passes an empty string to the String
		// overload of check.
		return check(ENABLE_REMOVE_PHOTO_VISITOR_USER_FILTER_N,"");
	}
}
