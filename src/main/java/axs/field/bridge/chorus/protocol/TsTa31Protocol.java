/*
 * Behaves as EthChorusProtocol except that getSuspendOnOkMessage returns 50.
 */
package axs.field.bridge.chorus.protocol;

import axs.field.bridge.chorus.EthChorus;

public class TsTa31Protocol extends EthChorusProtocol {

    public TsTa31Protocol(EthChorus bean, int ttyport, int soclass) {
        super(bean, ttyport, soclass);
    }

    @Override
    protected int getSuspendOnOkMessage() {
        return 50;
    }
}
