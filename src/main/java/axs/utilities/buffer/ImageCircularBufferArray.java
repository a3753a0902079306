/*
 * Caches up to four images by image id in the base class's slots. Each slot is tied to the store
 * DbUtils.USER_IMAGES at the same index. dataChanging makes a cached entry read as absent while
 * its slot's store reports changed data. setImage reserves a slot first, loads the record from
 * that slot's store and decodes the blob. It then caches the result, even a null one.
 */
package axs.utilities.buffer;

import axs.db.store.DbUtils;
import axs.util.image.ImageUtils;
import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;
import axs.xpoint.lib.awt.PIM;

import java.awt.Image;

public class ImageCircularBufferArray extends CircularBufferArray
{
    public ImageCircularBufferArray()
    {
        super(4);
    }

    protected boolean dataChanging(int i)
    {
        // The slot index picks the store directly; a null store there counts as unchanged.
        if (DbUtils.USER_IMAGES[i] != null)
        {
            if (DbUtils.USER_IMAGES[i].isDataChanged())
            {
                return true;
            }
        }
        return false;
    }


    public Image setImage(int imageId)
    {
        // The slot is picked first, so the load reads from the store of the slot the image goes to.
        set(imageId, null);
        Image result = getUserImageFromDb(getLessUsed(), imageId);
        set(imageId, result);
        return result;
    }

    private static Image getUserImageFromDb(int slot, int imageId)
    {
        try
        {
            // Looks the record up in the chosen slot's store by the boxed image id. Any exception,
            // including one from a null store, ends in the catch below.
            axs.db.Image record = (axs.db.Image)DbUtils.USER_IMAGES[slot].getRecord(new Integer(imageId));

            if (record == null)
            {
                if (Logger.isEnabled())
                {
                    Logger.cardcontrolError("User has not got the image #" + imageId);
                }
                return null;
            }

            byte[] blob = record.getBlobData();

            if (blob == null)
            {
                if (Logger.isEnabled())
                {
                    Logger.cardcontrolError("User has got the image #" + imageId + ", but the blob is null.");
                }
                return null;
            }

            // Blobs that PIM recognises are decoded by PIM; all others go through ImageUtils.
            if (PIM.isPimData(blob))
            {
                return PIM.getImage(blob, false);
            }
            else
            {
                return ImageUtils.getImage(blob).getImage();
            }
        }
        catch (Throwable t)
        {
            // Returning null here makes setImage cache null under the id.
            PrintOutUtils.catchedThrowable(ImageCircularBufferArray.class, t);
            return null;
        }
    }
}
