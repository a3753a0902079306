/*
 * Picks the image shown for a synoptic node, with subclasses supplying image lookups by database
 * id, by file name or by bean type and status, and the current station. forNodeIcon tries the
 * controllable's configured image, then the node's own image, then a default chosen from the node
 * type, which it marks as a default icon. Image nodes may then replace the width and height with
 * values from their blob.
 */
package axs.gui.synoptic.svg;

import axs.gui.image.StatusDecorator;
import axs.gui.interfaces.AxsImages;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.SynopticBean;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.StationDescriptor;

import java.awt.Dimension;
import java.net.URI;

public abstract class ImgFactory {

    // Empty 16x16 icon
    protected static final Img EMPTY_ICON = new Img(
            URI.create("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAYAAAAf8/9hAAAAEklEQVR42mNgGAWjYBSMAggAAAQQAAGvRYgsAAAAAElFTkSuQmCC"),
            16, 16
    );

    /**
     * Callers treat a null result as no image for that id.
     */
    public abstract Img forDbImage(int imageId);

    public abstract Dimension getWhiteBackgroundSize();

    protected abstract Img fromFileName(String fileName);

    protected abstract Img fromTypeAndStatus(short beanType, StatusDecorator.BriefStatus status);

    /**
     * May be null, in which case station nodes use the generic station icon.
     */
    protected abstract StationBean getStation();

    public Img forNodeIcon(SynopticBean.Node node, ControllableDescriptor desc) {
        Img img = null;
        if (desc != null) {
            // Take image from object config
            img = forDbImage(desc.getImageId());
        }
        if (img == null) {
            // Take image from synoptic
            img = forDbImage(node.getImageId());
        }
        if (img == null) {
            // Load default icon
            img = getDefaultImage(node, desc);
            // The default-icon flag is set only on this fallback path.
            if (img != null) img = img.asDefaultIcon();
        }

        // Node image size
        if (img != null && node.getType() == SynopticBean.Node.TYPE_IMAGE && node.getBlob() != null && node.getBlob().length >= 8) {
            ByteStore bs = new ByteStore(node.getBlob());
            int w = bs.getInt();
            int h = bs.getInt();
            img = img.withSize(w, h);
        }

        return img;
    }

    /**
     * Maps node types to stock icon files; object and summary nodes depend on the descriptor
     * instead, either comparing station ids with the current station or asking the subclass for a
     * status-based icon.
     */
    private Img getDefaultImage(SynopticBean.Node node, ControllableDescriptor desc) {
        switch (node.getType()) {
            case SynopticBean.Node.TYPE_COMMAND:
            case SynopticBean.Node.TYPE_COMMAND_ARGS:
                return fromFileName("button.gif");
            case SynopticBean.Node.TYPE_COMMAND_SEQUENCE:
                return fromFileName("button2.gif");
            case SynopticBean.Node.TYPE_LINK:
                return fromFileName("jump.gif");
            case SynopticBean.Node.TYPE_ACTION:
                return fromFileName("action.gif");
            case SynopticBean.Node.TYPE_LABEL:
            case SynopticBean.Node.TYPE_LABEL_PLUS:
                return fromFileName("error.gif");

            case SynopticBean.Node.TYPE_NODE:
            case SynopticBean.Node.TYPE_SUMMARY:
                if (desc == null) return fromFileName("error.gif");

                if (desc.getType() == BeanConstants.TYPE_STATION) {
                    StationDescriptor stationDesc = (StationDescriptor) desc;
                    StationBean station = getStation();
                    if (station == null) {
                        return fromFileName(AxsImages.STATION);
                    } else {
                        // The station matching the current one gets the "my" variants, and
                        // identified stations get the identified variants.
                        if (stationDesc.getId() == station.getId()) {
                            return fromFileName(station.isIdentified() ? "myIdentifiedStation.png" : "myStation.png");
                        } else {
                            return fromFileName(station.isIdentified() ? "identifiedStation.png" : AxsImages.STATION);
                        }
                    }
                } else {
                    StatusDecorator.BriefStatus status = StatusDecorator.getBriefStatus(desc, node.getBeanType());
                    return fromTypeAndStatus(node.getBeanType(), status);
                }
        }
        // Any other node type ends here, leaving it to the subclass what a null file name yields.
        return fromFileName(null); // default return
    }
}
