/*
 * Builds the tooltip text for a synoptic node according to its type. Each branch reads what it
 * needs from the node's blob or bean id, looks up descriptors and beans through BeanAccess, and
 * formats the result with resource strings, so all wording comes from the resources. Data errors
 * are logged and replaced by the unknownObject text, an ID placeholder or null.
 */
package axs.gui.synoptic.svg;

import axs.gui.util.BeanAccess;
import axs.object.beans.BeanConstants;
import axs.object.status.BaseStatus;
import axs.object.status.Status;
import axs.object.status.StatusInfo;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.SynopticBean;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;
import axs.wsm.descriptor.SummaryDescriptor;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class SynopticSvgTooltip {
    private final Logger logger = Logger.getLogger("SynopticSvg");

    private final BeanAccess beanAccess;

    public SynopticSvgTooltip(BeanAccess beanAccess) {
        this.beanAccess = beanAccess;
    }

    public String getTooltip(SynopticBean.Node node) {
        return getTooltip(node, null);
    }

    /**
     * A supplied descriptor skips the lookup by bean id; node types not listed get a null tooltip.
     */
    public String getTooltip(SynopticBean.Node node, ControllableDescriptor desc) {
        switch (node.getType()) {
            case SynopticBean.Node.TYPE_LINK:
                return getLinkString(node);
            case SynopticBean.Node.TYPE_LABEL:
                return getLabelTooltip(node);
            case SynopticBean.Node.TYPE_COMMAND:
                return getCommandString(node, desc);
            case SynopticBean.Node.TYPE_NODE:
            case SynopticBean.Node.TYPE_WSM_ZONE_COUNTER:
                return getObjectTooltip(node, desc);
            case SynopticBean.Node.TYPE_SUMMARY:
                return getSummaryTooltip(node, desc);
            case SynopticBean.Node.TYPE_COMMAND_ARGS:
                return getCommandString(node, desc);
            case SynopticBean.Node.TYPE_ACTION:
                return getActionString(node, desc);
            case SynopticBean.Node.TYPE_LABEL_PLUS:
                return getLabelPlusTooltip(node);
            default:
                return null;
        }
    }

    private String getLabelTooltip(SynopticBean.Node node) {
        // The blob starts with an int that is passed to getString as the label text's length; that
        // text then becomes the parameter of the label resource.
        ByteStore bs = new ByteStore(node.getBlob());
        String original = bs.getString(bs.getInt());
        String tooltip = beanAccess.getResources().getParamString("label", original);
        return tooltip;
    }

    private String getLabelPlusTooltip(SynopticBean.Node node) {
        ByteStore bs = new ByteStore(node.getBlob());
        String original = bs.getString(bs.getInt());
        // Skips 6 bytes after the text to reach the int id of a linked synoptic.
        bs.move(6);
        String tooltip = getLinkString(bs.getInt(), true);
        // No readable synoptic behind that id, so the raw label text is shown; text Pump gives "
        // STATIC[ Pump ]".
        if (tooltip == null) {
            tooltip = " STATIC[ " + original + " ]";
        }
        return tooltip;
    }

    private String getObjectTooltip(SynopticBean.Node node, ControllableDescriptor desc) {
        // Without a given descriptor, the node's bean id is resolved to the first controllable
        // read for it.
        if (desc == null) desc = getControllable(node.getBeanId());
        String tooltip = (desc != null) ? getExtendedTooltip(desc) : beanAccess.getResources().getString("unknownObject");
        return tooltip;
    }

    private String getSummaryTooltip(SynopticBean.Node node, ControllableDescriptor desc) {
        if (desc == null) desc = getSummary(node.getBeanId());
        String tooltip = (desc != null) ? getExtendedTooltip(desc) : beanAccess.getResources().getString("unknownObject");
        return tooltip;
    }

    private String getLinkString(SynopticBean.Node node) {
        return getLinkString(node.getBeanId(), false);
    }

    /**
     * Reads the synoptic descriptor with this id and formats its name with the link resource. Id
     * 0, a missing descriptor and a DataException all count as not found, which gives null when
     * returnNullIfNotFound is set and the unknownObject text otherwise.
     */
    private String getLinkString(int beanId, boolean returnNullIfNotFound) {
        String name = null;

        if (beanId != 0) {
            try {
                Descriptor desc = (Descriptor) beanAccess.readDescriptor(beanId, BeanConstants.TYPE_SYNOPTIC);
                if (desc != null) name = desc.getName();
            } catch (DataException ex) {
                logger.error(ex.getMessage(), ex);
                name = null;
            }
        }
        if (name == null) {
            if (returnNullIfNotFound) {
                return null;
            }
            name = beanAccess.getResources().getString("unknownObject");
        }
        String tooltip = beanAccess.getResources().getParamString("link", name);
        return tooltip;
    }

    private String getCommandString(SynopticBean.Node node, ControllableDescriptor desc) {
        if (desc == null) desc = getControllable(node.getBeanId());
        String objectDesc = (desc != null) ? getTooltip(desc) : beanAccess.getResources().getString("unknownObject");
        // The command name and the object description fill the two parameters of the
        // Synoptic.command resource.
        String tooltip = beanAccess.getResources().getParamString("Synoptic.command", extractCommandNameFromNode(node), objectDesc);
        return tooltip;
    }

    private String getActionString(SynopticBean.Node node, ControllableDescriptor desc) {
        if (desc == null) desc = getControllable(node.getBeanId());
        String objectDesc = (desc != null) ? getTooltip(desc) : beanAccess.getResources().getString("unknownObject");
        String tooltip = beanAccess.getResources().getParamString("action", extractActionNameFromNode(node), objectDesc);
        return tooltip;
    }

    /**
     * Command nodes hold the bare tag bytes, decoded with the platform default charset, while
     * command-with-arguments nodes start with an int-length-prefixed tag; the tag is localized
     * through the "command." key. Other node types give an empty string.
     */
    private String extractCommandNameFromNode(SynopticBean.Node node) {
        String commandTag = "";
        switch (node.getType()) {
            case SynopticBean.Node.TYPE_COMMAND:
                commandTag = new String(node.getBlob());
                break;
            case SynopticBean.Node.TYPE_COMMAND_ARGS:
                ByteStore bs = new ByteStore(node.getBlob());
                commandTag = bs.getString(bs.getInt());
                break;
            default:
                return "";
        }

        return beanAccess.getResources().getString("command." + commandTag);
    }

    /**
     * The blob begins with the action bean's id; the bean's name is used when it can be read,
     * otherwise a placeholder such as ID:42 for id 42.
     */
    private String extractActionNameFromNode(SynopticBean.Node node) {
        ByteStore bs = new ByteStore(node.getBlob());
        int beanId = bs.getInt();

        String name = "ID:" + beanId;
        try {
            ExtCoreBean action = beanAccess.readBean(beanId, BeanConstants.TYPE_ACTION);
            if (action != null) {
                name = action.getName();
            }
        } catch (DataException ex) {
            logger.error("Error read bean action [id=" + beanId + "]", ex);
        }

        return name;
    }

    /**
     * Joins the localized type name, the name and the description in parentheses, each only when
     * present. The type is skipped for id -1 or type 0 and names starting with < are skipped; trim
     * drops the leading space, so type text Door, name D1 and description north give "Door D1
     * (north)".
     */
    private String getTooltip(ControllableDescriptor desc) {
        int id = desc.getId();
        short type = desc.getType();
        String name = desc.getName();
        String description = desc.getDescription();

        StringBuilder tooltip = new StringBuilder();
        if ((id != -1) && (type != 0)) {
            tooltip.append(' ').append(beanAccess.getResources().getString(BeanUtils.typeToString(type)));
        }
        if (!StringUtils.isEmptyString(name) && !name.startsWith("<")) {
            tooltip.append(' ').append(name);
        }
        if (!StringUtils.isEmptyString(description)) {
            tooltip.append(" (").append(description).append(')');
        }

        return tooltip.toString().trim();
    }

    private String getExtendedTooltip(ControllableDescriptor desc) {
        StringBuilder tooltip = new StringBuilder();
        tooltip.append(getTooltip(desc))
                .append(' ');

        // A disabled descriptor is shown with a fresh status of its type marked disabled, in place
        // of its live status.
        Status status;
        if (desc.isEnabled()) {
            status = desc.getStatus();
        } else {
            status = new BaseStatus();
            status.setType(desc.getType());
            ((BaseStatus)status).setDisabled(true);
        }

        StatusInfo[] statusInfo = status.getInfo();
        List<String> statusLabels = Lists.newArrayListWithExpectedSize(statusInfo.length);
        for (StatusInfo si : statusInfo) {
            if (status.getBit(si.getIndex())) {
                statusLabels.add(si.getLabel());
            }
        }

        if (statusLabels.isEmpty()) {
            // With no bit set the list holds the Status.normal key, so it never ends up empty.
            statusLabels.add("Status.normal");
        }

        // Sorting is done on the resource keys before localization, so the order follows the keys
        // rather than the displayed text.
        Collections.sort(statusLabels);

        for (int i = 0; i < statusLabels.size(); i++) {
            statusLabels.set(i, beanAccess.getResources().getString(statusLabels.get(i)));
        }

        tooltip.append('[');
        Joiner.on(", ").appendTo(tooltip, statusLabels);
        tooltip.append(']');

        return tooltip.toString();
    }

    /**
     * Returns the first controllable read for the id, or null when the list is empty or reading
     * fails.
     */
    private ControllableDescriptor getControllable(int id) {
        try {
            final List<ControllableDescriptor> descriptors = (List<ControllableDescriptor>) beanAccess.readControllables(id);
            return Iterables.getFirst(descriptors, null);
        } catch (DataException ex) {
            logger.error("Failed to load controllable with id=" + id, ex);
        }

        return null;
    }

    /**
     * Same as getControllable but reads summary descriptors, passing the id as a one-element
     * array.
     */
    private SummaryDescriptor getSummary(int id) {
        try {
            final List<SummaryDescriptor> descriptors =
                    (List<SummaryDescriptor>) beanAccess.readDescriptors(BeanConstants.TYPE_SUMMARY, new int[]{id});
            return Iterables.getFirst(descriptors, null);
        } catch (DataException ex) {
            logger.error("Failed to load summary with id=" + id, ex);
        }

        return null;
    }
}
