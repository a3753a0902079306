/*
 * Reads swipe codes from a file-backed stream and turns them into swipe messages for the linked
 * terminal. link opens the stream named by the subclass if it is not already open, and marks the
 * reader invalid when that fails. unlink closes the stream and clears it, so the next link reopens
 * it. processIncomingBuffer reads at most 40 bytes per call, accepts only framed codes, and takes
 * the direction from the frame's last byte.
 */
package axs.field.objects.physical;

import axs.db.util.DataPrinter;
import axs.interfaces.linkable.LinkableContainer;
import axs.util.file.IOUtils;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeDroppedMessage;
import axs.util.message.SwipeMessage;

import java.io.FileInputStream;
import java.io.InputStream;

abstract class FileBasedReader extends OpReaderLike {

    /**
     * Reused by every read, so each call reads at most 40 bytes.
     */
    private final byte[] array = new byte[40];
    private InputStream  stream  = null;

    public FileBasedReader() {
        super(null);
    }

    @Override
    public boolean link(LinkableContainer container) {
        // The superclass link result is returned even when opening the stream fails; the failure
        // only sets the invalid flag and logs the error.
        boolean rc = super.link(container);

        try {
            if (stream == null) {
                stream = new FileInputStream(getFileInputName());
                setInvalid(false);
            }
        } catch (Throwable e) {
            setInvalid(true);
            error(e);
        }
        return rc;
    }

    @Override
    public void unlink() {
        IOUtils.closeQuietly(stream);
        stream = null;
        super.unlink();
    }

    protected abstract String getFileInputName();

    private String getCode(byte[] array, int length) {
        if (array == null)
            return null;

        if (length <= 3)
            return null;
        
        // Needs '!' first, '?' second to last and '>' or '<' last. The result is the bytes after
        // '!', up to but not including the final direction byte.
        if (array[0] == '!' && array[length - 2] == '?' && (array[length - 1] == '>' || array[length - 1] == '<')) {
            return new String(array, 1, length - 2);
        } else
            return null;
    }

    private boolean getVersusRightLeft(byte[] array, int length) {
        // A trailing '<' gives true; the caller passes this to createSwipe as the direction flag.
        return array[length - 1] == '<';
    }

    protected void processIncomingBuffer() {
        try {
            // Reads only when available() reports waiting bytes.
            if (stream != null && stream.available() > 0) {
                int length = stream.read(array);
                String code = getCode(array, length);

                if (isDebug()) {
                    debug("Received buffer is: [" + code + "]");
                    getLogDebugger().debug("RCV: " + DataPrinter.toString(code));
                }

                if (code == null)
                    return;

                Swipe swipe = createSwipe(code, getVersusRightLeft(array, length), (byte) 0);

                if (isDebug())
                    debug("Swipe is: " + swipe);

                // A swipe in a direction this reader may not send yields a dropped-swipe message.
                // An allowed swipe is queued only if checkAcceptedSwipe passes; otherwise it is
                // discarded with nothing sent.
                if (isSender(swipe.isEntry())) {
                    if (checkAcceptedSwipe(swipe))
                        MessageUtils.enque(new SwipeMessage(this, swipe), (MessageReceiver) getTerminalLinkable());
                } else {
                    if (isDebug())
                        error("Reader could not send the swipe because of its terminal configuration.");
                    MessageUtils.enque(new SwipeDroppedMessage(this), (MessageReceiver) getTerminalLinkable());
                }
            }
        } catch (Throwable e) {
            error(e);
        }
    }
}
