/*
 * Carries a reservation create, update or delete request as a bean command. The private
 * constructor forces callers to use saveOrUpdate and delete, which pick the command code from the
 * reservation id. The is methods read that code back.
 */
package axs.client;

import axs.wsm.beans.ReservationBean;

import com.google.common.base.Preconditions;

import java.util.UUID;

public class XpassReservationCommand extends XpassCommand{

	private static final long serialVersionUID = 1L;
	private ReservationBean reservation;
	private int reservationId;
	
	private XpassReservationCommand(byte command, ReservationBean reservation,
			int reservationId) {
		super();
		setCommand(command);
		this.reservation = reservation;
		this.reservationId = reservationId;
	}

	public static XpassReservationCommand saveOrUpdate(ReservationBean reservation){
		int id = reservation.getId();
		// Id 0 means a new reservation: the caller's bean gets a fresh random UUID and the command
		// gets code 58, so isOpen is true. For example, id 42 keeps its UUID and gets code 59, so
		// isUpdate is true.
		if (id == 0){
			reservation.setUuidCode(UUID.randomUUID());
			return new XpassReservationCommand((byte) 58, reservation, id);
		}else{
			return new XpassReservationCommand((byte) 59, reservation, id);
		}
	}
	
	public static XpassReservationCommand delete(int reservationId){
		// Zero is rejected with IllegalArgumentException. A delete carries only the id and no
		// bean.
		Preconditions.checkArgument(reservationId != 0, "reservationId is 0");
		return new XpassReservationCommand((byte) 60, null, reservationId);
	}
	
	public boolean isOpen(){
		return getCommand() == 58;
	}
	
	public boolean isUpdate(){
		return getCommand() == 59;
	}
	
	public boolean isClose(){
		return getCommand() == 60;
	}

	public ReservationBean getReservation() {
		return reservation;
	}

	public int getReservationId() {
		return reservationId;
	}
	
}
