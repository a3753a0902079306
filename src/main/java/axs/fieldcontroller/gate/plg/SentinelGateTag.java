/*
 * Memberless marker interface that gates implement as a type tag.
 */
package axs.fieldcontroller.gate.plg;

public interface SentinelGateTag {

}
