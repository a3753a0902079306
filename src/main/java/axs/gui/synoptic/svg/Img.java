/*
 * Immutable description of an image: its URI, its display size and whether it is a fallback
 * default icon. asDefaultIcon and withSize return the same instance when nothing would change and
 * a new copy otherwise.
 */
package axs.gui.synoptic.svg;

import java.net.URI;

public final class Img {
    private final URI uri;
    private final int width;
    private final int height;
    private final boolean defaultIcon;

    public Img(URI uri, int width, int height) {
        this(uri, width, height, false);
    }
    
    public Img(URI uri, int width, int height, boolean defaultIcon) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.defaultIcon = defaultIcon;
    }

    public URI getUri() {
        return uri;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isDefaultIcon() {
        return defaultIcon;
    }

    public Img asDefaultIcon() {
        return isDefaultIcon() ? this : new Img(uri, width, height, true);
    }

    /**
     * For example, a 16x16 image asked for 16x16 returns itself, while 32x16 gives a copy that
     * keeps the URI and the default flag.
     */
    public Img withSize(int width, int height) {
        return (this.width == width && this.height == height)
                ? this : new Img(uri, width, height, defaultIcon);
    }
}
