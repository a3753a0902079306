package zcs.mdw.devices.nodes;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;

public interface Motor extends DeviceNode {

	public static enum Direction {FORWARD, BACKWARD}
	/**
	 * CONFIRMATION_TIMEOUT and OVERLOAD are reported through Listener events, not thrown by spin.
	 */
	public static enum Error {OK, OVERLOAD, CONFIRMATION_TIMEOUT, UNKNOWN_ERROR}

	/**
	 * Immutable carrier of a motor outcome; errorCode OK marks success, the other values mark
	 * failures.
	 */
	public static class Event {
		Motor source;
		Direction dir;
		Error errorCode;
		String msg;

		public Event(Motor source, Direction dir, Error errorCode, String msg) {
			this.source = source;
			this.dir = dir;
			this.errorCode = errorCode;
			this.msg = msg;
		}

		@Override
		public String toString() {
			// Throws NullPointerException if source is null, since the property name is read
			// unconditionally.
			return "Motor.Event {source=" + source.getPropertyName() + ", dir=" + dir + ", err=" + errorCode + ", msg=" + msg + "}";
		}
	}
	/**
	 * Listener di eventi provenienti dal motore.
	 */
	public static interface Listener {
		/**
		 * chiamato quando il motore notifica un evento (esito o errore).
		 */
		public void motorEventReceived(Event evt);
	}

	/**
	 * Fa ruotare il motore nella direzione specificata, notificando gli eventi al listener.
	 * @param direction direzione di rotazione
	 * @param secToSpin durata della rotazione
	 * @param listener destinatario degli eventi del motore
	 * @throws DeviceException se ci sono problemi di comunicazione con il dispositivo
	 */
	public void spin(Direction direction, int secToSpin, Listener listener)
		throws DeviceException;

	/**
	 * @return il numero di porta del controller che controlla questo motore.
	 */
	public int getPortNumber();
}
