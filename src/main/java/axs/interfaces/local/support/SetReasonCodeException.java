package axs.interfaces.local.support;

/**
 * Eccezione lanciata quando nella TerminalGate viene inviato il reasonCode 
 * per segnalare il motivo dell'incrocio con il BB.
 * @see axs.fm.smartgate.TerminalGate#TerminalGate(axs.fm.smartgate.BidirectionalDevice, axs.fm.smartgate.DoorWorker, axs.fm.smartgate.DoorWorker, axs.interfaces.local.support.LayoutHolder, Port[], Port[], PrinterLocal) 
 *
 */
public class SetReasonCodeException extends Exception {

	/**
	 * Fixed serial version so serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = 5628044345867455076L;

}
