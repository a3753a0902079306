/*
 * Image resource that loads its icon from a URL through ImageIcon, lazily via
 * LoadableImageResource, and always reports itself available. Equality and hashing follow
 * java.net.URL, so two instances built from equal URLs are interchangeable as map keys; for URLs
 * with a host, that comparison can involve resolving the host name.
 */
package axs.xpoint.common.resources;

import com.google.common.base.Preconditions;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class ClasspathImageResource extends LoadableImageResource {
    private final URL sourceURL;
    
    public ClasspathImageResource(final URL url) {
        // A null URL is rejected here with a NullPointerException, so the field is never null
        // after construction.
        this.sourceURL = Preconditions.checkNotNull(url);
    }

    @Override
    protected boolean isIconAvailable() {
        // No check is made here that the URL can actually be read.
        return true;
    }

    @Override
    protected Icon loadIcon() {
        return new ImageIcon(sourceURL);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((sourceURL == null) ? 0 : sourceURL.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final ClasspathImageResource other = (ClasspathImageResource) obj;
        if (sourceURL == null) {
            if (other.sourceURL != null)
                return false;
        } else if (!sourceURL.equals(other.sourceURL))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "ClasspathImageResource [sourceURL=" + sourceURL + "]";
    }
    
}
