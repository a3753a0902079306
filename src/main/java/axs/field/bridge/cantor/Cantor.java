/*
 * Cantor device bridge on channel 1. It builds its transaction handler and protocol at
 * construction, with itself as owner, and reads the serial speed from channel properties.
 */
package axs.field.bridge.cantor;

import axs.field.bridge.TransactionHandler;
import axs.field.bridge.cantor.protocol.CantorProtocol;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.LegacyProtocol;

public class Cantor extends CantorLike {

    private static final boolean SEND_CANTOR_CFG = false;

    private TransactionHandler handler = new CantorTransactionHandler(this);
    private LegacyProtocol protocol = new CantorProtocol(this);
    /**
     * SEND_CANTOR_CFG is false, so this is always null and no specific configuration handler is
     * supplied.
     */
    private ConfigurationHandler configurationHandler = (SEND_CANTOR_CFG) ? new CantorConfigurationHandler(this) : null;


    @Override
    public int getChannelId() {
	return 1;
    }

    @Override
    public final int getChannelSpeed() {
	// Falls back to 1200 when Serial.speed is not set.
	return getChannelProperties().get("Serial.speed", 1200);
    }



    @Override
    protected LegacyProtocol getProtocol() {
	return protocol;
    }

    @Override
    protected ConfigurationHandler getSpecificConfigurationHandler(){
	return configurationHandler;
    }

    @Override
    protected TransactionHandler getTransactionHandler() {
	return handler;
    }
}
