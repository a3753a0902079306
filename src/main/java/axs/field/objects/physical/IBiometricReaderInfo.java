/*
 * Read-only identity, location and template capabilities of a biometric reader, with debugging
 * inherited from Debugger.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;

public interface IBiometricReaderInfo extends Debugger
{
    int getTerminalId();

    int getOperativeLocationId();

    boolean isAuthorizeNonSignificativeOperativeLocation();

    byte[] getFormatIds();

    byte getBioTechnology();

    byte getTemplateType();

    int[] getSupportedTemplateSizes();
}
