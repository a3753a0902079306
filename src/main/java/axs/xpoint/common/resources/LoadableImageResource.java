/*
 * Lazily loads a subclass's icon once, on the first getIcon call that finds it available, using
 * double-checked locking on this instance.
 */
package axs.xpoint.common.resources;

import javax.swing.Icon;

public abstract class LoadableImageResource implements ImageResource {
    private volatile boolean loaded;
    private Icon icon;

    @Override
    public final Icon getIcon() {
        if (!isIconAvailable()) {
            return null;
        }
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    icon = loadIcon();
                    // Set only after icon is assigned, so the volatile write publishes icon to
                    // threads that skip the lock; if loadIcon throws, loaded stays false and the
                    // next call retries.
                    loaded = true;
                }
            }
        }
        return icon;
    }
    
    protected abstract boolean isIconAvailable();
    
    protected abstract Icon loadIcon();
    
    @Override
    public boolean hasIcon() {
        return isIconAvailable();
    }
    
}
