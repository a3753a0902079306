/*
 * Carries the LLRP status, the command sent and the reply received when a reader reports an error,
 * and builds its message from them only when asked.
 */
package zcs.mdw.devices;

import org.llrp.ltk.generated.parameters.LLRPStatus;
import org.llrp.ltk.types.LLRPMessage;

import zcs.mdw.DeviceCommandException;

/**
 * Un'eccezione che indica che un comando inviato a un lettore RFID basato sul protocollo LLRP
 * ha restituito un codice di errore.
 */
class LLRPDeviceCommandException extends DeviceCommandException {

    private static final long serialVersionUID = 1L;

    private LLRPStatus status;
    private LLRPMessage command;
    private LLRPMessage response;

    LLRPDeviceCommandException(String attemptedOp, LLRPStatus status, LLRPMessage command, LLRPMessage response, String deviceId) {
        super(deviceId, attemptedOp);
        this.status = status;
        this.command = command;
        this.response = response;
    }

    @Override
    public String getMessage() {
        // Joins the command name, the device id, the symbolic name of the status code, the
        // reader's error description and the superclass message; command and status must be
        // non-null or building the message fails.
        return "L'esecuzione del comando " + command.getName() + " sul device " + getDeviceId() +
                " ha segnalato un errore:" +
                " status='" + status.getStatusCode().getName(status.getStatusCode().intValue()) + "'," +
                " descr='" + status.getErrorDescription() + "'," +
                " messaggio='" + super.getMessage() + "'";
    }

}
