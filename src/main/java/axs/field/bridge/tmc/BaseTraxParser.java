/*
 * Base for parsers bound to one Trax device, which serves as both debug parent and parse target;
 * isWaitingForReply is final and always false.
 */
package axs.field.bridge.tmc;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * Base parser, incapsulating the target device.
 */
abstract class BaseTraxParser extends ProxyDebugger implements ProtocolParser {

    protected final Trax trax;

    BaseTraxParser(final Trax parent) {
        super(parent);
        this.trax = parent;
    }

    @Override
    public final boolean isWaitingForReply() {
        return false;
    }

    @Override
    public String toString() {
        return TextUtils.getName(this);
    }

}
