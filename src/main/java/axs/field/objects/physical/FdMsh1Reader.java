/*
 * Reader of class 4, type 5 with 64 KiB pages. File messages are read with TICKET processing, and
 * configuration sends the base messages first, then decode setting 0.
 */
package axs.field.objects.physical;

public class FdMsh1Reader extends SerialWiegandConverterReader {

    protected FileDataProcess onReadFileMessage() {
        return onReadFileMessage(FileDataProcess.TICKET);
    }

    public byte getObjectClass() {
        return 4;
    }

    public byte getObjectType() {
        return 5;
    }

    protected int getPageLength() {
        return 65536;
    }

    protected void sendConfigurationMessages() {
        super.sendConfigurationMessages();

        sendDecodeCfg(0);
    }
}
