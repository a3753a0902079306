/*
 * String constants for reading and writing the axs extension of synoptic SVG documents: the
 * namespace, the prefixed element and attribute names for node data, and the values that name
 * element types.
 */
package axs.gui.synoptic.svg;

public interface AxsSvgConstants {
    String AXS_NAMESPACE_URI = "http://www.svg-namespace.example/namespace";
    String TEST_GRADIENT_ID = "axs-test-gradient";

    // Node data
    String NODE_DATA_TAG_LOCAL_NAME = "nodeData";
    /**
     * Prefixed form, giving "axs:nodeData".
     */
    String NODE_DATA_TAG = "axs:" + NODE_DATA_TAG_LOCAL_NAME;
    String ELEMENT_ATTR = "axs:element";
    String NODE_INDEX_ATTR = "axs:nodeIndex";
    String COUNTER_ID_ATTR = "axs:counterId";
    String DEFAULT_ICON_ATTR = "axs:defaultIcon";

    String TYPE_BACKGROUND = "background";
    String TYPE_LABEL = "label";
    String TYPE_LABEL_BOX = "labelBox";
    String TYPE_OBJECT = "object";
    String TYPE_STATUS = "status";
    String TYPE_BLINKABLE = "blinkable";
    String TYPE_GENERIC = "generic";
    String TYPE_TOOLTIP = "tooltip";
}
