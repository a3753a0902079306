/*
 * Keeps an object's configuration bean and the container it was linked into, and builds the
 * lifecycle on them: readiness follows the link state, restarts go through the container, and
 * shutdown unlinks before logging.
 */
package axs.field.objects.fieldDevice;

import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;

/**
 * An object linked to the others of its container: it keeps its configuration bean and the
 * container it was linked in.
 */
public abstract class BaseLinkableObject extends BaseAxsObject implements Linkable {

    private IClassBean bean;
    private LinkableContainer container;

    @Override
    public void setClassBean(IClassBean bean) {
        this.bean = bean;
        // Runs after the bean is stored, so subclasses see the new bean in onBeanUpdate.
        onBeanUpdate();
    }

    @Override
    public IClassBean getClassBean() {
        return bean;
    }

    @Override
    public BaseBean getBaseBean() {
        return (BaseBean) bean;
    }

    /** Called each time a configuration bean is set. */
    protected void onBeanUpdate() {
        if (isDeepDebug()) debug("BEAN UPDATE: " + bean);
    }

    protected final void setContainer(LinkableContainer container) {
        // Null is ignored, so once set the container is only ever replaced, never cleared.
        if (container != null) this.container = container;
    }

    protected final LinkableContainer getContainer() {
        return container;
    }

    @Override
    public boolean isReady() {
        return isLinked();
    }

    @Override
    public boolean restartModule() {
        try {
            // False with no container; an exception from the container is logged and also gives
            // false.
            return container != null && container.restartModule(getId());
        } catch (Throwable t) {
            error(t);
            return false;
        }
    }

    @Override
    public String getReport() {
        return getTag() + " " + getStatus();
    }

    @Override
    public void startup() {
        startup(null);
    }

    @Override
    public void startup(Object data) {
        debug(getTag() + " STARTED.");
    }

    @Override
    public void shutdown() {
        // Unlinks first, so isReady reports false once shutdown has run.
        unlink();
        debug(getTag() + " STOPPED.");
    }

    @Override
    public void wakeUp() {
        if (isDeepDebug()) debug(getTag() + " WAKE UP.");
    }
}
