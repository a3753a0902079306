/*
 * Actions a siren entry can perform; declaration order is their sort order.
 */
package axs.object.beans.x1;

/**
 * OPERATIONS
 */
public enum SirenX1_Op
{
RELAY_ON, RELAY_OFF, RELAY_TIMED, GPRS_ON, GPRS_OFF, REBOOT;

}
