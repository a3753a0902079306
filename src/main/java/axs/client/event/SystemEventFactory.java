/*
 * Maps event type codes to display labels and to new event objects of the matching class.
 */
package axs.client.event;

public class SystemEventFactory implements SystemEventConstants {

    public static String getTypeName(byte type) {
        // Rejects codes outside 0 to TYPE_NAME.length - 1. With 95 labels, 94 gives
        // "EXPORT_TRANSACTION_FLOW", while -1 and 95 both give "UNKNOWN".
        if (type < 0 || type > TYPE_NAME.length - 1)
            return "UNKNOWN";

        return TYPE_NAME[type];
    }

    public static SystemEvent createEvent(byte type) {
        // Each case returns a new instance built with its no-arg constructor. Any code without a
        // case, including UNKNOWN (-1), throws IllegalArgumentException naming the code.
        switch (type) {
            case OBJECT_ADDED:
            case OBJECT_CHANGED:
            case OBJECT_DELETED:
                return new ObjectChangeEvent();
            case STATUS_CHANGED:
                return new StatusChangeEvent();
            case ALARM_EVENT:
                return new AlarmEvent();
            case ALARM_ACK_EVENT:
                return new AlarmAckEvent();
            case AUTH_REQUEST_EVENT:
                return new AuthorizationRequestEvent();
            case EXPORT_TRANSACTION_FLOW:
                return new ExportTransactionFlowEvent();
            case CAMERA_EVENT:
                return new CameraEvent();
            case TRANSACTION_CAMERA_EVENT:
                return new TransactionCameraEvent();
            case RESOURCE_MANAGEMENT_CHANGED:
                return new ResourceManagementChangeEvent();
            case WSM_ZONE_COUNTER_UPDATE:
                return new WsmZoneCounterEvent();
            default:
                throw new java.lang.IllegalArgumentException("Invalid Event type (" + type + ")");
        }
    }
}
