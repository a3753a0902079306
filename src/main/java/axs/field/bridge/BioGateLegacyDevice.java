/*
 * Declares the contract for a legacy device that adds biometric template, gate, terminal and
 * reader lookups, pushed-button handling, hashing and authentication-error reporting on top of
 * BasicLegacyDevice; it holds no code of its own, and callers reach it directly or through
 * BioGateLegacyDeviceProxy, which forwards each call unchanged.
 */
package axs.field.bridge;

import axs.field.bridge.legacy.LastParsedOnline;
import axs.util.BioGateAlgorithm;
import axs.util.CardFormatHelper;

public interface BioGateLegacyDevice extends BasicLegacyDevice {
    boolean isDropZeroTransaction(int gateId);

    void savePulse(short type, long whatId);

    @Override
    boolean isRunAction(int index);

    boolean isFinger();

    int[] getTerminalIds();

    byte[] getTemplateType();

    byte[] getBioTechnology();

    int[] getSupportedTemplateSizes();

    int getMaxTemplatesPerRecord();

    boolean isSendTemplatesOnNoFinger();

    CardFormatHelper getCardFormatHelper();

    int getGateId(String gateTag);

    int getTerminalId(String readerTag);

    int getReaderId(String readerShortTag);

    String getBioAddress(int principalId);

    boolean handlePushedButton(long cardId, boolean enter, boolean left, int gateId, boolean guest);

    LastParsedOnline getLastParsedOnline();

    BioGateAlgorithm getCryptoAlgorithm();

    String[] getHash(String value);

    boolean isHashSupported();

    String getMac();

    void setAuthenticationError(boolean enabled, Object error);
}
