/*
 * The contract Siku implements: send a legacy message under a tag and get back the parsed reply
 * packet, and provide the card format handler.
 */
package axs.field.bridge.siku;

import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.siku.protocol.SikuPacket;

public interface SikuLegacyDevice extends BioGateLegacyDevice{

	SikuPacket sendCommand(String tag, LegacyMessage msg);

	CardFormatHandler getCardFormatHandler();

}
