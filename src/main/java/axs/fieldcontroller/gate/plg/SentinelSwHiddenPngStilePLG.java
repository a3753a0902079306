/*
 * SwHiddenPngStilePLG variant that adds only the SentinelGateTag marker.
 */
package axs.fieldcontroller.gate.plg;

public class SentinelSwHiddenPngStilePLG extends SwHiddenPngStilePLG implements SentinelGateTag {

}
