/*
 * Image resource backed by an in-memory byte array, decoded into a Swing icon on the first request
 * through the lazy loading inherited from LoadableImageResource. Equality and hashing use only the
 * id and version pair, so two instances with different bytes but the same pair are equal; for
 * example, id 5 and version 3 hash to 6.
 */
package axs.xpoint.common.resources;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class BlobImageResource extends LoadableImageResource {
    private final int id;
    private final int version;
	private final byte[] blob;

	public BlobImageResource(int id, int version, byte[] blob) {
        this.id = id;
        this.version = version;
		this.blob = blob;
	}
	
	@Override
    protected Icon loadIcon() {
	    return new ImageIcon(blob);
	}
	
	@Override
    protected boolean isIconAvailable() {
	    // A null or zero-length array counts as no image, so getIcon returns null without decoding
	    // anything.
	    return blob != null && blob.length > 0;
	}

    @Override
    public int hashCode() {
        return id ^ version;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        BlobImageResource other = (BlobImageResource) obj;
        return id == other.id && version == other.version;
    }

    @Override
    public String toString() {
        return "BlobImageResource [id=" + id + ", version=" + version + ", blob="
            + (blob != null ? ("byte[" + blob.length + "]") : "null") + "]";
    }

}
