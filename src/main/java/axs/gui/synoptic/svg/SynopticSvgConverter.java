package axs.gui.synoptic.svg;

import axs.gui.image.StatusDecorator;
import axs.gui.image.StatusDecorator.BriefStatus;
import axs.gui.image.SvgColor;
import axs.gui.util.BeanAccess;
import axs.gui.util.SynopticSettings;
import axs.gui.util.graphics.FontUtil;
import axs.object.beans.BeanConstants;
import axs.object.beans.BeanKey;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.CoreUtils;
import axs.util.StringUtils;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.SynopticBean;
import axs.wsm.beans.SynopticBean.Node;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.SummaryDescriptor;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import gnu.trove.TIntHashSet;
import gnu.trove.TIntObjectHashMap;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;

import org.apache.batik.anim.dom.SVGDOMImplementation;
import org.apache.batik.bridge.BridgeContext;
import org.apache.batik.bridge.DocumentLoader;
import org.apache.batik.bridge.GVTBuilder;
import org.apache.batik.bridge.UserAgentAdapter;
import org.apache.batik.transcoder.TranscoderException;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.svg2svg.SVGTranscoder;
import org.apache.log4j.Logger;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGCircleElement;
import org.w3c.dom.svg.SVGDefsElement;
import org.w3c.dom.svg.SVGDocument;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGGElement;
import org.w3c.dom.svg.SVGGradientElement;
import org.w3c.dom.svg.SVGImageElement;
import org.w3c.dom.svg.SVGRadialGradientElement;
import org.w3c.dom.svg.SVGRect;
import org.w3c.dom.svg.SVGRectElement;
import org.w3c.dom.svg.SVGSVGElement;
import org.w3c.dom.svg.SVGStopElement;
import org.w3c.dom.svg.SVGTextElement;
import org.w3c.dom.svg.SVGTitleElement;

public class SynopticSvgConverter {

    private static final String NS_AXS = "http://www.vendor.example/namespace";
    private static final String NS_SVG = "http://www.w3.org/2000/svg";
    private static final String NS_XLINK = "http://www.w3.org/1999/xlink";

    private final Logger logger = Logger.getLogger("SynopticSvg");

    private final SynopticBean synoptic;
    private final ImgFactory imgFactory;
    private final BeanAccess beanAccess;
    private final boolean showDisused;

    // Current SVG document.
    private SVGDocument doc;

    // Results of the last conversion
    private List<EventTarget> backgrounds;
    private List<Node> indexedNodes;
    private Map<Node, Integer> indexByNode;
    private Map<SVGElement, Node> nodesByElement;
    private ListMultimap<BeanKey, ControllableNode> controllables;
    private ListMultimap<BeanKey, ZoneCounterNode> zoneCounters;

    // Descriptors loaded for the conversion
    private TIntObjectHashMap<ControllableDescriptor> objects;
    private TIntObjectHashMap<SummaryDescriptor> summaries;

    // Synoptic settings relevant to conversion.
    private SvgSettings settings;

    /**
     * Constructs a new instance of this class.
     *
     * @param synoptic the synoptic to convert to a SVG DOM. Cannot be <code>null</code>.
     * @param imgFactory the image factory to get images for nodes from. Cannot be <code>null</code>.
     * @param beanAccess the bean access object to load descriptors and settings with. Cannot be <code>null</code>.
     * @param showDisused whether to show items marked as disused in the synoptic.
     */
    public SynopticSvgConverter(SynopticBean synoptic, ImgFactory imgFactory, BeanAccess beanAccess, boolean showDisused) {
        this.synoptic = Preconditions.checkNotNull(synoptic);
        this.imgFactory = Preconditions.checkNotNull(imgFactory);
        this.beanAccess = Preconditions.checkNotNull(beanAccess);
        this.showDisused = showDisused;
    }

    /**
     * Returns the synoptic this converted reflects.
     *
     * @return the synoptic this converted reflects.
     */
    public SynopticBean getSynoptic() {
        return synoptic;
    }

    /**
     * Returns the list of background nodes of the last SVG DOM generated by this instance of the converter.
     *
     * @return the list of background nodes.
     * @throws IllegalStateException if invoked prior to generating the SVG DOM.
     */
    public List<EventTarget> getBackgrounds() {
        Preconditions.checkState(doc != null);
        return backgrounds;
    }

    /**
     * Returns the list of synoptic nodes (by their index) used for the last SVG DOM generated by this instance of the
     * converter in their insertion order.
     *
     * <p>The nodes are tracked by assigning an "axs:nodeIndex" attribute for each generated SVG element and the
     * returned list can be used to reverse resolve node references.</p>
     *
     * @return the list of indexed synoptic nodes.
     * @throws IllegalStateException if invoked prior to generating the SVG DOM.
     */
    public List<Node> getIndexedNodes() {
        Preconditions.checkState(doc != null);
        return indexedNodes;
    }

    /**
     * Returns the map of Synoptic Nodes by the SVG elements representing these nodes generated by this instance of the
     * converter.
     *
     * @return the map of synoptic nodes by their elements.
     * @throws IllegalStateException if invoked prior to generating the SVG DOM.
     */
    public Map<SVGElement, Node> getNodesByElement() {
        Preconditions.checkState(doc != null);
        return nodesByElement;
    }

    /**
     * Returns a map of controllable nodes registered with their associated bean by this instances of this converter.
     *
     * @return a map of all controllable nodes registered with their associated bean.
     * @throws IllegalStateException if invoked prior to generating the SVG DOM.
     */
    public ListMultimap<BeanKey, ControllableNode> getControllables() {
        Preconditions.checkState(doc != null);
        return controllables;
    }

    /**
     * Returns a map of all zone counter nodes registered with their associated bean by this instance of this
     * converter.
     *
     * @return a map of all zone counter nodes registered with their associated bean.
     * @throws IllegalStateException if invoked prior to generating the SVG DOM.
     */
    public ListMultimap<BeanKey, ZoneCounterNode> getZoneCounters() {
        Preconditions.checkState(doc != null);
        return zoneCounters;
    }

    /**
     * Returns the object descriptors loaded to build the last SVG DOM by this instance of the converter.
     *
     * @return the loaded controllable descriptors.
     * @throws IllegalStateException if invoked prior to generating the SVG DOM.
     */
    public TIntObjectHashMap<ControllableDescriptor> getObjects() {
        Preconditions.checkState(doc != null);
        return objects;
    }

    /**
     * Returns the summaries keyed by summary ID loaded to build the last SVG DOM by this instance of the converter.
     *
     * @return the loaded summaries.
     * @throws IllegalStateException if invoked prior to generating the SVG DOM.
     */
    public TIntObjectHashMap<SummaryDescriptor> getSummaries() {
        Preconditions.checkState(doc != null);
        return summaries;
    }

    /**
     * Returns SVG styling adjusted according to client synoptic settings.
     *
     * @return the SVG styling adjusted according to client synoptic settings.
     */
    public SvgSettings getSettings() {
        return settings;
    }

    /**
     * Converts the synoptic to the SVG DOM and returns the generated DOM.
     */
    public SVGDocument toSvgDom() {
        generateSvgDom();
        return doc;
    }

    /**
     * Generates the SVG DOM from the synoptic for this instance of the converter and saves this DOM in an internal
     * field.  Any DOM generated previously is discarded.
     */
    public void generateSvgDom() {

        logger.debug("SVG conversion started...");

        // Prepare cache
        loadSettings();
        backgrounds = Lists.newArrayListWithCapacity(2);
        indexedNodes = Lists.newArrayListWithCapacity(synoptic.getNodes().size());
        indexByNode = Maps.newHashMapWithExpectedSize(synoptic.getNodes().size());
        nodesByElement = Maps.newHashMap();
        controllables = ArrayListMultimap.create();
        zoneCounters = ArrayListMultimap.create();
        objects = new TIntObjectHashMap<>();
        summaries = new TIntObjectHashMap<>();
        loadObjectsAndSummaries();

        // ## Setup the document structure.

        // Create a new Batik SVG Document model - with the standard size for now
        DOMImplementation domImplementation = SVGDOMImplementation.getDOMImplementation();
        // The document is replaced on every call. Earlier result objects keep referring to
        // elements of the old document.
        doc = (SVGDocument) domImplementation.createDocument(NS_SVG, "svg", null);
        // Declare the axs namespace on the root element
        SVGSVGElement svgRoot = (SVGSVGElement) doc.getDocumentElement();
        // The axs prefix is declared explicitly on the root so serialized output can use the axs:
        // attributes.
        svgRoot.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:axs", NS_AXS);
        svgRoot.setAttributeNS(null, "version", "1.1");

        // Prepare a group for the content of the drawing
        SVGGElement contentGroup = (SVGGElement) doc.createElementNS(NS_SVG, "g");
        svgRoot.appendChild(contentGroup);

        // Build the background layer
        Dimension size = imgFactory.getWhiteBackgroundSize();
        SVGRectElement whiteBackground = (SVGRectElement) doc.createElementNS(NS_SVG, "rect");
        setBox(whiteBackground, 0, 0, size.width, size.height);
        whiteBackground.setAttributeNS(null, "fill", "white");
        whiteBackground.setAttributeNS(null, "stroke", "none");
        whiteBackground.setAttributeNS(NS_AXS, "axs:element", "background");
        whiteBackground.setAttributeNS(null, "pointer-events", "all");
        contentGroup.appendChild(whiteBackground);
        backgrounds.add(whiteBackground);

        Img img = imgFactory.forDbImage(synoptic.getBackgroundId());
        if (img != null) {
            SVGImageElement bgImage = (SVGImageElement) doc.createElementNS(NS_SVG, "image");
            setBox(bgImage, 0, 0, img.getWidth(), img.getHeight());
            bgImage.setAttributeNS(NS_XLINK, "xlink:href", img.getUri().toString());
            bgImage.setAttributeNS(NS_AXS, "axs:element", "background");
            contentGroup.appendChild(bgImage);
            backgrounds.add(bgImage);
            // Resize the white background to the size of the background image
            size.width = img.getWidth();
            size.height = img.getHeight();
            setSize(whiteBackground, size.width, size.height);
        }

        // Size the synoptic to the size of the background.
        svgRoot.setAttributeNS(null, "viewBox", "0 0 " + size.width + " " + size.height);
        svgRoot.setAttributeNS(null, "width", size.width + "px");
        svgRoot.setAttributeNS(null, "height", size.height + "px");
        // This drops the leading "0 0 " from the viewBox and logs only the width and height.
        logger.debug("Standard size: " + svgRoot.getAttributeNS(null, "viewBox").substring(4));

        // ## Generate the actual objects of interest.

        List<ParsedLabel> labels = Lists.newArrayList();

        TooltipFactory tooltipFactory = new TooltipFactory();

        // Render links first, then all other nodes.
        for (Node node: withLinksFirst(synoptic.getNodes())) {

            tooltipFactory.setNode(node);

            switch (node.getType()) {

                case Node.TYPE_NODE:
                case Node.TYPE_SUMMARY: {
                    // Store both status and visible object icon in a hierarchy like:
                    // <svg:circle axs:element="status"  /> <svg:g axs:element="blinkable"> <svg:image axs:element="object" /> </svg:g>
                    // Blinking is then done by applying <animate opacity /> to axs:element="blinkable".
                    // The following callbacks are used to update objects.
                    ControllableDescriptor controllable = getControllable(node);
                    // A disused controllable is skipped unless showDisused is set. A node whose
                    // descriptor could not be loaded (null) is always drawn.
                    if (controllable == null || !controllable.isDisused() || showDisused) {
                        Img image = imgFactory.forNodeIcon(node, controllable);
                        // Both dimensions are scaled by the node's expand factor. See getScaled.
                        int w = getScaled(image.getWidth(), node.getIconExpand()), h = getScaled(image.getHeight(), node.getIconExpand());
                        SVGCircleElement statusFrame = addCircleFrame(contentGroup, node, node.getX(), node.getY(), w, h);
                        // Statuses can be hidden and shown on status updates.
                        statusFrame.setAttributeNS(NS_AXS, "axs:element", "status");
                        tooltipFactory.addTooltip(statusFrame, controllable);
                        SVGGElement blinkable = (SVGGElement) doc.createElementNS(NS_SVG, "g");
                        setNodeData(blinkable, node);
                        blinkable.setAttributeNS(NS_AXS, "axs:element", "blinkable");
                        // The blinkable group passes pointer events through to its children and
                        // the status circle, so the group itself never catches a click.
                        blinkable.setAttributeNS(null, "pointer-events", "none");
                        contentGroup.appendChild(blinkable);
                        SVGImageElement objectIcon = addImage(blinkable, image, node.getX(), node.getY(), w, h);
                        setNodeData(objectIcon, node);
                        objectIcon.setAttributeNS(NS_AXS, "axs:element", "object");
                        tooltipFactory.addTooltip(objectIcon, controllable);
                        ControllableNode controllableNode = new ControllableNode(
                            node, blinkable, image.isDefaultIcon() ? objectIcon : null, statusFrame, tooltipFactory.toUpdater()
                        );
                        // The initial status is applied right away so the circle colour,
                        // visibility and tooltip match the loaded descriptor before any update
                        // arrives.
                        controllableNode.updateStatus(controllable);
                        // Several nodes may share one bean key. The multimap keeps all of them so
                        // an update reaches each one.
                        controllables.put(new BeanKey(node.getBeanType(), node.getBeanId()), controllableNode);
                    }
                    break;
                }

                case Node.TYPE_LINK:
                case Node.TYPE_COMMAND:
                case Node.TYPE_ACTION:
                case Node.TYPE_COMMAND_SEQUENCE:
                case Node.TYPE_COMMAND_ARGS: {
                    Img image = imgFactory.forNodeIcon(node, null);
                    int w = getScaled(image.getWidth(), node.getIconExpand()), h = getScaled(image.getHeight(), node.getIconExpand());
                    // Items without status may get a decorative circle frame, depending on the settings.
                    if (settings.decorateNonStatusItems) {
                        SVGCircleElement statusFrame = addCircleFrame(contentGroup, node, node.getX(), node.getY(), w, h);
                        // A bean ID of 0 means there is no linked bean, so no pointer cursor is
                        // shown.
                        if (node.getBeanId() != 0) {
                            statusFrame.setAttributeNS(null, "cursor", "pointer");
                        }
                    }
                    SVGImageElement svgImg = addImage(contentGroup, image, node.getX(), node.getY(), w, h);
                    setNodeData(svgImg, node);
                    svgImg.setAttributeNS(NS_AXS, "axs:element", "generic");
                    tooltipFactory.addTooltip(svgImg);
                    if (node.getBeanId() != 0) {
                        svgImg.setAttributeNS(null, "cursor", "pointer");
                    }
                    break;
                }

                case Node.TYPE_LABEL:
                case Node.TYPE_LABEL_PLUS: {
                    ParsedLabel label = new ParsedLabel(node);
                    // An invisible or empty label creates no elements, and it is not added to the
                    // labels measured later.
                    if (!label.isInvisibleDead()) {
                        if (label.hasBox()) {
                            SVGRectElement box = (SVGRectElement) doc.createElementNS(NS_SVG, "rect");
                            label.setLabelBox(box);
                            setNodeData(box, node);
                            contentGroup.appendChild(box);
                            tooltipFactory.addTooltip(box);
                        }
                        SVGTextElement svgText = (SVGTextElement) doc.createElementNS(NS_SVG, "text");
                        label.setTextLabel(svgText);
                        setNodeData(svgText, node);
                        contentGroup.appendChild(svgText);
                        labels.add(label);
                        tooltipFactory.addTooltip(svgText);
                    }
                    break;
                }

                case Node.TYPE_WSM_ZONE_COUNTER: {
                    ParsedLabel label = new ParsedLabel(node);
                    if (!label.isInvisibleDead()) {
                        ControllableDescriptor controllable = getControllable(node);
                        if (controllable == null || !controllable.isDisused() || showDisused) {
                            // Request an index for the counter. It will help with generating ids for svg elements
                            // so that they can later be updated without indexing the DOM.
                            String counterId = String.valueOf(zoneCounters.size());
                            // Render a circle on the synoptic, which will be updated to show the color of the counter.
                            SVGCircleElement statusFrame = addCircleFrame(
                                contentGroup, node, node.getX(), node.getY(), label.getWidth(), label.getHeight()
                            );
                            statusFrame.setAttributeNS(NS_AXS, "axs:element", "status");
                            statusFrame.setAttributeNS(NS_AXS, "axs:counterId", counterId);
                            tooltipFactory.addTooltip(statusFrame, controllable);
                            // Prepare a group for blinking "dead" objects, that is everything except the status circle.
                            SVGGElement blinkable = (SVGGElement) doc.createElementNS(NS_SVG, "g");
                            blinkable.setAttributeNS(NS_AXS, "axs:element", "blinkable");
                            blinkable.setAttributeNS(NS_AXS, "axs:counterId", counterId);
                            blinkable.setAttributeNS(null, "pointer-events", "none");
                            contentGroup.appendChild(blinkable);
                            // The SVG rect here is the box around the counter label, which will shrink/grow according
                            // to the number of characters in the counter label.
                            final SVGRectElement rect;
                            if (label.hasBox()) {
                                rect = (SVGRectElement) doc.createElementNS(NS_SVG, "rect");
                                rect.setAttributeNS(NS_AXS, "axs:counterId", counterId);
                                label.setLabelBox(rect);
                                setNodeData(rect, node);
                                tooltipFactory.addTooltip(rect, controllable);
                                // For zone counters, the box and the text sit inside the blinkable
                                // group so they blink together, while the status circle stays
                                // outside.
                                blinkable.appendChild(rect);
                            } else {
                                rect = null;
                            }
                            // The text of this element is replaced when the counter is updated.
                            SVGTextElement svgText = (SVGTextElement) doc.createElementNS(NS_SVG, "text");
                            svgText.setAttributeNS(NS_AXS, "axs:counterId", counterId);
                            label.setTextLabel(svgText);
                            setNodeData(svgText, node);
                            blinkable.appendChild(svgText);
                            labels.add(label);
                            tooltipFactory.addTooltip(svgText, controllable);

                            // This constructor passes no object icon, so status updates never
                            // change an image for a counter.
                            ControllableNode controllableNode = new ControllableNode(node, blinkable, statusFrame, tooltipFactory.toUpdater());
                            controllableNode.updateStatus(controllable);
                            controllables.put(new BeanKey(node.getBeanType(), node.getBeanId()), controllableNode);
                            // The rect is null when the label has no box. setCount only touches it
                            // when hasBox() is true.
                            zoneCounters.put(new BeanKey(node.getBeanType(), node.getBeanId()), new ZoneCounterNode(node, rect, svgText, statusFrame));
                        }
                    }
                    break;
                }

                case Node.TYPE_IMAGE: {
                    Img image = imgFactory.forNodeIcon(node, null);
                    int w = getScaled(image.getWidth(), node.getIconExpand()), h = getScaled(image.getHeight(), node.getIconExpand());
                    SVGImageElement svgImg = addImage(contentGroup, image, node.getX(), node.getY(), w, h);
                    setNodeData(svgImg, node);
                    svgImg.setAttributeNS(NS_AXS, "axs:element", "generic");
                    tooltipFactory.addTooltip(svgImg);
                    break;
                }
            }
        }
        // Label text is placed at (x, y) first. After measuring a copy in a separate document of
        // the same size, it is shifted so the text centre matches the label-box centre.
        if (!labels.isEmpty()) {
            // Measure the labels in a prototype document of the same size as the main document.
            SVGDocument prototypeDoc = (SVGDocument) domImplementation.createDocument(NS_SVG, "svg", null);
            SVGSVGElement prototypeRoot = (SVGSVGElement) prototypeDoc.getDocumentElement();
            // The prototype copies the viewBox, width and height so that "pt" font sizes resolve
            // to the same user units as in the real document.
            copySvgAttr(svgRoot, prototypeRoot, "viewBox");
            copySvgAttr(svgRoot, prototypeRoot, "width");
            copySvgAttr(svgRoot, prototypeRoot, "height");
            for (ParsedLabel label: labels) {
                label.makePrototype(prototypeDoc);
            }

            // Build the render tree to determine the label bounding rectangle.
            UserAgentAdapter userAgentAdapter = new UserAgentAdapter();
            DocumentLoader documentLoader = new DocumentLoader(userAgentAdapter);
            BridgeContext bridgeContext = new BridgeContext(userAgentAdapter, documentLoader);
            // Dynamic state keeps the bridge linked to the DOM after building, which getBBox on
            // the prototype elements relies on.
            bridgeContext.setDynamicState(BridgeContext.DYNAMIC);
            GVTBuilder gvtBuilder = new GVTBuilder();
            gvtBuilder.build(bridgeContext, prototypeDoc);
            // Adjust label x and y such that they are centered within the area computed by Batik.
            for (ParsedLabel label: labels) {
                label.align();
            }
            // The context is disposed only after every label is aligned, because align() reads
            // bounding boxes through it.
            bridgeContext.dispose();
        }

        // The results are frozen so callers of the getters cannot change them. indexByNode is
        // dropped because indexes are only assigned while generating.
        backgrounds = ImmutableList.copyOf(backgrounds);
        nodesByElement = ImmutableMap.copyOf(nodesByElement);
        controllables = ImmutableListMultimap.copyOf(controllables);
        zoneCounters = ImmutableListMultimap.copyOf(zoneCounters);
        // Any later call to setNodeIndex would fail on this null. Tooltips are only created during
        // generation, so that call never happens after this point.
        indexByNode = null;
        indexedNodes = ImmutableList.copyOf(indexedNodes);

        logger.debug("SVG conversion finished.");
    }

    /**
     * Appends JSON node data to the SVG DOM generated with {@link #generateSvgDom()} or {@link #toSvgDom()}.
     *
     * <p>This data is stored as the text of an element in the form of:</p>
     *
     * <pre>&lt;axs:nodeData&gt;</pre>
     *
     * @param jsonNodeData the string containing JSON node data.
     * @throws NullPointerException if <code>jsonNodeData</code> is <code>null</code>.
     */
    public void addJsonNodeData(String jsonNodeData) {
        // This call requires a generated document, and throws IllegalStateException before then.
        Preconditions.checkState(doc != null);
        Preconditions.checkNotNull(jsonNodeData);
        Element nodeData;
        // Only the first nodeData element is reused, so repeated calls replace the text instead of
        // appending new elements.
        NodeList nodeDataList = doc.getElementsByTagNameNS(NS_AXS, "nodeData");
        if (nodeDataList.getLength() > 0) {
            nodeData = (Element) nodeDataList.item(0);
        } else {
            nodeData = doc.createElementNS(NS_AXS, "axs:nodeData");
            doc.getDocumentElement().appendChild(nodeData);
        }
        nodeData.setTextContent(jsonNodeData);
    }

    public void toSvgXml(Writer writer) throws IOException {
        Preconditions.checkState(doc != null);
        try {
            SVGTranscoder transcoder = new SVGTranscoder();
            // Formatting is turned off so the transcoder writes the document without reformatting
            // it.
            transcoder.addTranscodingHint(SVGTranscoder.KEY_FORMAT, SVGTranscoder.VALUE_FORMAT_OFF);
            transcoder.transcode(new TranscoderInput(doc), new TranscoderOutput(writer));
        } catch (TranscoderException e) {
            logger.error("Transcoding failed!", e);
            // The transcoder exception is converted into an IOException with its message, so
            // callers only handle IOException.
            throw new IOException("Transcoding failed! " + e.getMessage());
        }
    }

    private ControllableDescriptor getControllable(Node node) {
        // Bean type 126 is looked up among the summaries. Other types are looked up among the
        // objects only if BeanUtils treats them as controllable; everything else gets null.
        if (node.getBeanType() == BeanConstants.TYPE_SUMMARY) {
            // For type 126 the result is cast to ControllableDescriptor. A missing ID returns
            // null.
            return (ControllableDescriptor) summaries.get(node.getBeanId());
        } else {
            if (BeanUtils.isControllable(node.getBeanType())) {
                return objects.get(node.getBeanId());
            }
        }
        return null;
    }

    private void loadObjectsAndSummaries() {
        objects.clear();
        summaries.clear();
        TIntHashSet devices = new TIntHashSet();
        TIntHashSet summs = new TIntHashSet();
        // Types 0 and 8 collect object IDs and type 5 collects summary IDs, which determines which
        // descriptors getControllable can find.
        for (Node node: synoptic.getNodes()){
            switch (node.getType()) {
                case Node.TYPE_NODE:
                case Node.TYPE_WSM_ZONE_COUNTER:
                    devices.add(node.getBeanId());
                    break;
                case Node.TYPE_SUMMARY:
                    summs.add(node.getBeanId());
                    break;
            }
        }
        // Read all descriptors from server.
        try {
            // ID 0 is removed so nodes without a bean do not cause a read. When nothing is left,
            // the server call is skipped.
            devices.remove(0);
            if (!devices.isEmpty()) {
                for (ControllableDescriptor controllable: (Collection<ControllableDescriptor>) beanAccess.readControllables(devices.toArray())) {
                    objects.put(controllable.getId(), controllable);
                }
            }
        } catch (DataException e) {
            logger.error("Failed to read controllable descriptors: " + ArrayUtils.toString(objects.keys()), e);
        }
        try {
            summs.remove(0);
            if (!summs.isEmpty()) {
                for (SummaryDescriptor summary: (Collection<SummaryDescriptor>) beanAccess.readDescriptors(BeanConstants.TYPE_SUMMARY, summs.toArray())) {
                    summaries.put(summary.getId(), summary);
                }
            }
        } catch (DataException e) {
            logger.error("Failed to read summaries: " + ArrayUtils.toString(objects.keys()), e);
        }
    }

    private void loadSettings() {
        SynopticSettings cfg = new SynopticSettings();
        try {
            beanAccess.loadSettings(SynopticSettings.CFG_SETTINGS_NAME, cfg);
        } catch (DataException e) {
            logger.error("Failed to load synoptic settings.", e);
        }
        // Settings are reloaded on every generation and must be ready before any circle frame is
        // created.
        settings = new SvgSettings(cfg);
    }

    // ## Micro helpers ####################################################################################################

    private static SVGElement setSize(SVGElement el, int w, int h) {
        el.setAttributeNS(null, "width", String.valueOf(w));
        el.setAttributeNS(null, "height", String.valueOf(h));
        return el;
    }

    private static SVGElement setTopLeft(SVGElement el, int x, int y) {
        el.setAttributeNS(null, "x", String.valueOf(x));
        el.setAttributeNS(null, "y", String.valueOf(y));
        return el;
    }

    private static SVGElement setBox(SVGElement el, int x, int y, int w, int h) {
        setTopLeft(el, x, y);
        setSize(el, w, h);
        return el;
    }

    private static void copySvgAttr(SVGElement from, SVGElement to, String attr) {
        to.setAttributeNS(null, attr, from.getAttributeNS(null, attr));
    }

    private SVGElement setNodeData(SVGElement el, Node node) {
        // Every element registered here maps back to its node in getNodesByElement. Title elements
        // use setNodeIndex instead and are not in that map.
        nodesByElement.put(el, node);
        return setNodeIndex(el, node);
    }

    private SVGElement setNodeIndex(SVGElement el, Node node) {
        // Each node gets one index on its first element, and every later element of that node
        // reuses it. Indexes match positions in indexedNodes.
        Integer index = indexByNode.get(node);
        if (index == null) {
            index = indexedNodes.size();
            indexedNodes.add(node);
            indexByNode.put(node, index);
        }
        el.setAttributeNS(NS_AXS, "axs:nodeIndex", index.toString());
        return el;
    }

    private SVGImageElement addImage(Element parent, Img image, int x, int y, int w, int h) {
        // The image is created in the parent's document, which for nested groups is also the main
        // document.
        SVGImageElement svgImg = (SVGImageElement) parent.getOwnerDocument().createElementNS(NS_SVG, "image");
        setBox(svgImg, x, y, w, h);
        svgImg.setAttributeNS(NS_XLINK, "xlink:href", image.getUri().toString());
        svgImg.setAttributeNS(null, "preserveAspectRatio", "xMidYMid meet");
        svgImg.setAttributeNS(null, "pointer-events", "all");
        // The default-icon flag is written as "true" or "false".
        svgImg.setAttributeNS(NS_AXS, "axs:defaultIcon", String.valueOf(image.isDefaultIcon()));
        parent.appendChild(svgImg);
        return svgImg;
    }

    private SVGCircleElement addCircleFrame(Element parent, Node node, int x, int y, int w, int h) {
        SVGCircleElement frame = (SVGCircleElement) doc.createElementNS(NS_SVG, "circle");
        setCircleFrameSize(frame, x, y, w, h);
        frame.setAttributeNS(null, "fill", SvgColor.WHITE.getRgbCss2());
        // The fill opacity is set once here; status updates only change the fill color.
        frame.setAttributeNS(null, "fill-opacity", settings.statusFillOpacity);
        // A border is drawn only when the configured thickness was positive. In that case color,
        // opacity and thickness were all set together.
        if (settings.statusBorderThickness != null) {
            frame.setAttributeNS(null, "stroke", settings.statusBorderColor);
            frame.setAttributeNS(null, "stroke-opacity", settings.statusBorderOpacity);
            frame.setAttributeNS(null, "stroke-width", settings.statusBorderThickness);
        } else {
            frame.setAttributeNS(null, "stroke", "none");
        }
        frame.setAttributeNS(null, "pointer-events", "all");
        setNodeData(frame, node);
        parent.appendChild(frame);
        return frame;
    }

    private void setCircleFrameSize(SVGCircleElement frame, int x, int y, int w, int h) {
        // The centre is computed in float so odd sizes keep their half pixel. For example, x=10
        // and w=25 give cx=22.5.
        frame.setAttributeNS(null, "cx", String.valueOf((float) x + (float) w / 2));
        frame.setAttributeNS(null, "cy", String.valueOf((float) y + (float) h / 2));
        // The radius reaches the corners of the given box plus the configured margin.
        frame.setAttributeNS(null, "r", String.valueOf(settings.statusBorderMargin + 0.5f * (float) Math.sqrt((w * w) + (h * h))));
    }

    // ## Routine helpers #################################################################################################

    private int getScaled(int n, byte expand) {
        // A positive expand multiplies and a negative one divides with integer truncation. For
        // example, 32 with 2 gives 64, 32 with -3 gives 10, and 0 leaves it unchanged.
        if (expand > 0) {
            return n * expand;
        } else {
            if (expand < 0) {
                return n / -expand;
            } else {
                return n;
            }
        }
    }

    /**
     * Returns an iterable that will first produce links in the given synoptic, then the other follow after the links.
     *
     * @param synoptic the synoptic to sort this way.
     *
     * @return an iterable that will first produce links in the given synoptic, then the other follow after the links.
     */
    private Iterable<Node> withLinksFirst(Iterable<Node> synoptic) {
        final Predicate<Node> isLink = new Predicate<Node>() {
            @Override
            public boolean apply(Node node) {
                return node.getType() == Node.TYPE_LINK;
            }
        };
        // Both filters iterate the same nodes lazily in their own order, so every node is visited
        // exactly once.
        return Iterables.concat(Iterables.filter(synoptic, isLink), Iterables.filter(synoptic, Predicates.not(isLink)));
    }

    // ## Helper classes ###################################################################################################

    /**
     * Contains synoptic SVG generator settings adjusted according to the settings an end client.
     */
    public static final class SvgSettings {

        /** Color of node border as a CSS String according to the SVG standard. */
        public final String statusBorderColor;

        /** Opacity of the status border. */
        public final String statusBorderOpacity;

        /** Opacity of the status fill. */
        public final String statusFillOpacity;

        /** Thickness of the status border (if enabled). */
        public final String statusBorderThickness;

        /** Margin added to the radius of the status circle beyond the corners of the object. */
        public final float statusBorderMargin;

        /** Whether to display normal zone counter when in normal state. */
        public final boolean statusShowNormalCounter;

        /** Whether to display normal devices when in normal state. */
        public final boolean statusShowNormalDevices;

        /** Whether to decorate items lacking status indication with an enclosing circle. */
        public final boolean decorateNonStatusItems;

        SvgSettings(SynopticSettings cfg) {
            // With a thickness of 0 or less, color, opacity and thickness are all null, and
            // addCircleFrame draws no stroke.
            if (cfg.getStatusBorderThickness() > 0f) {
                statusBorderColor = new SvgColor(cfg.getStatusBorderColor()).getRgbCss2();
                statusBorderOpacity = String.valueOf(cfg.getStatusBorderOpacity());
                statusBorderThickness = String.valueOf(cfg.getStatusBorderThickness());
            } else {
                statusBorderColor = null;
                statusBorderOpacity = null;
                statusBorderThickness = null;
            }
            statusBorderMargin = cfg.getStatusBorderMargin();
            statusFillOpacity = String.valueOf(cfg.getStatusFillOpacity());
            statusShowNormalCounter = cfg.isStatusShowNormalCounter();
            statusShowNormalDevices = cfg.isStatusShowNormalDevices();
            // Decoration is enabled only by the exact policy string "show"; a null or any other
            // value disables it.
            decorateNonStatusItems = "show".equals(cfg.getOtherIconsDecoratorPolicy());
        }

    }

    /**
     * Represents an SVG gradient of a particular type.
     */
    public static final class Gradient {

        // ## Factory methods #############################################################################################

        public static Gradient createRadial(String id, SVGDefsElement defs, Color c0, Color c1) {
            SVGDocument doc = (SVGDocument) defs.getOwnerDocument();
            SVGRadialGradientElement gradient = (SVGRadialGradientElement) doc.createElementNS(
                NS_SVG, "radialGradient"
            );
            // The gradient is placed under defs here, at creation time.
            gradient.setId(id);
            defs.appendChild(gradient);
            SVGStopElement c0Stop = (SVGStopElement) doc.createElementNS(NS_SVG, "stop");
            c0Stop.setAttributeNS(null, "offset", "0%");
            c0Stop.setAttributeNS(null, "stop-color", toRgb(c0));
            c0Stop.setAttributeNS(null, "stop-opacity", toOpacity(c0));
            gradient.appendChild(c0Stop);
            SVGStopElement c1Stop = (SVGStopElement) doc.createElementNS(NS_SVG, "stop");
            c1Stop.setAttributeNS(null, "offset", "100%");
            c1Stop.setAttributeNS(null, "stop-color", toRgb(c1));
            c1Stop.setAttributeNS(null, "stop-opacity", toOpacity(c1));
            gradient.appendChild(c1Stop);
            return new Gradient(id, gradient);
        }

        // ## Fields #######################################################################################################

        private final String id;
        private final SVGGradientElement gradient;

        // ## Constructors #################################################################################################

        private Gradient(String id, SVGGradientElement gradient) {
            this.id = id;
            this.gradient = gradient;
        }

        // ## Public and exported interface ################################################################################

        /**
         * Does nothing; the gradient is added to its DEFS element when it is created.
         *
         * @param defs the DEFS element.
         */
        public void addToDom(SVGDefsElement defs) {

        }

        /**
         * Removes this gradient from DOM.
         */
        public void removeFromDom() {
            // Removal is skipped when the gradient is already detached, so calling this twice is
            // harmless.
            if (gradient.getParentNode() != null) {
                gradient.getParentNode().removeChild(gradient);
            }
        }

        /**
         * Returns the unique ID identifying this gradient.
         *
         * @return the unique ID identifying this gradient.
         */
        public String getId() {
            return id;
        }

        public static boolean isVisible(Color color) {
            return color != null && color.getAlpha() > 0;
        }

        private static String toRgb(Color color) {
            if (isVisible(color)) {
                return "rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")";
            } else {
                // Invisible colours still need a valid stop-color, so white is used with opacity
                // 0.
                return "rgb(255,255,255)";
            }
        }

        private static String toOpacity(Color color) {
            // The alpha value is scaled to 0..1, e.g. 128 gives about 0.502. Null or fully
            // transparent colours give "0".
            return isVisible(color) ? Float.toString((float) color.getAlpha() / 255) : "0";
        }

    }

    /**
     * The callback used to update the zone counter associated with a particular zone counter node.
     */
    public final class ZoneCounterNode {

        // ## Fields ######################################################################################################

        private final Node node;
        private final SVGRectElement rect;
        private final SVGTextElement textElement;
        private final SVGCircleElement statusFrame;

        // ## Constructors ################################################################################################

        private ZoneCounterNode(Node node, SVGRectElement rect, SVGTextElement textElement, SVGCircleElement statusFrame) {
            // The node is cloned because setCount rewrites its blob on each update; the synoptic's
            // own node keeps its original text.
            this.node = node.clone();
            this.rect = rect;
            this.textElement = textElement;
            this.statusFrame = statusFrame;
        }

        /**
         * Updates the count displayed in the zone counter.
         *
         * @param count the count to display, already formatted as a string.
         */
        public void setCount(String count) {
            // Poke the new count directly into the node.
            ParsedLabel.replaceText(node, count);
            // Parse text back and adjust box
            ParsedLabel parsed = new ParsedLabel(node);
            // The rect is null exactly when the label had no box at creation. The box flags come
            // from the part of the blob after the text, which replaceText copies unchanged, so
            // hasBox() stays false here whenever rect is null.
            if (parsed.hasBox()) {
                parsed.setLabelBoxSize(rect);
            }
            // Update the text and the surrounding status frame.
            parsed.setLabelTextContent(textElement);
            // The status circle is resized to the new label size, so a longer count also widens
            // the circle.
            setCircleFrameSize(statusFrame, node.getX(), node.getY(), parsed.getWidth(), parsed.getHeight());
        }

    }

    public final class ControllableNode {

        // ## Fields ######################################################################################################

        private final Node node;
        private final Element blinkable;
        private final SVGImageElement objectIcon;
        private final SVGCircleElement statusFrame;
        private final TooltipUpdater tooltipUpdater;
        private org.w3c.dom.Element animate;

        // ## Constructors ################################################################################################

        private ControllableNode(Node node, Element blinkable, SVGCircleElement statusFrame, TooltipUpdater tooltipUpdater) {
            this(node, blinkable, null, statusFrame, tooltipUpdater);
        }

        private ControllableNode(Node node, Element blinkable, SVGImageElement objectIcon, SVGCircleElement statusFrame, TooltipUpdater tooltipUpdater) {
            this.node = node;
            this.blinkable = blinkable;
            this.objectIcon = objectIcon;
            this.statusFrame = statusFrame;
            this.tooltipUpdater = tooltipUpdater;
        }

        // ## Public interface ############################################################################################

        /**
         * Adjusts the node to either blink or stop blinking as indicated by the parameter.
         *
         * @param enable <code>true</code> if the node should be blinking, <code>false</code> otherwise.
         */
        public void setBlinking(boolean enable) {
            // Only one animate element exists per node, so repeated enable or disable calls do
            // nothing.
            if (enable && animate == null) {
                // Make the item blink by opacity.
                animate = blinkable.getOwnerDocument().createElementNS(NS_SVG, "animate");
                animate.setAttributeNS(null, "attributeName", "opacity");
                animate.setAttributeNS(null, "attributeType", "XML");
                animate.setAttributeNS(null, "calcMode", "discrete");
                animate.setAttributeNS(null, "values", "1;0");
                // In discrete mode the icon is fully visible for the first half of each 1-second
                // cycle and hidden for the second half.
                animate.setAttributeNS(null, "keyTimes", "0;0.5");
                animate.setAttributeNS(null, "dur", "1s");
                animate.setAttributeNS(null, "repeatCount", "indefinite");
                blinkable.appendChild(animate);
            } else {
                if (!enable && animate != null) {
                    blinkable.removeChild(animate);
                    animate = null;
                }
            }
        }

        /**
         * Updates the status to reflect the state of the controllable.
         *
         * @param descriptor the descriptor to obtain statuses from.
         */
        public void updateStatus(ControllableDescriptor descriptor) {
            // Compute Brief status and accompanying LED color class.
            BriefStatus status = StatusDecorator.getBriefStatus(descriptor, node.getBeanType());

            // Apply the color to the LED.
            SvgColor statusColor = status.getLed();
            statusFrame.setAttributeNS(null, "fill", statusColor.getRgbCss2());

            // If status is toggled to show only non-normal items update its visibility
            if (isNormalStatusHidden()) {
                if (status == BriefStatus.STATUS_NORMAL) {
                    statusFrame.setAttributeNS(null, "visibility", "hidden");
                    // A hidden circle also stops catching pointer events, so clicks pass through
                    // to whatever lies beneath it.
                    statusFrame.setAttributeNS(null, "pointer-events", "none");
                } else {
                    statusFrame.setAttributeNS(null, "visibility", "visible");
                    statusFrame.setAttributeNS(null, "pointer-events", "all");
                }
            }

            // As the object changes the icon will change to reflect the status.
            if (objectIcon != null) {
                // A new icon is chosen from the node and the current descriptor, so the image
                // follows the status.
                Img iconImg = imgFactory.forNodeIcon(node, descriptor);
                objectIcon.setAttributeNS(NS_XLINK, "xlink:href", iconImg.getUri().toString());
            }

            // Update tooltip text
            tooltipUpdater.update(descriptor);
        }

        private boolean isNormalStatusHidden() {
            switch (node.getType()) {
                case Node.TYPE_NODE:
                case Node.TYPE_SUMMARY:
                    // Types 0 and 5 follow the device setting and type 8 follows the counter
                    // setting. No other type ever hides its status.
                    return !settings.statusShowNormalDevices;
                case Node.TYPE_WSM_ZONE_COUNTER:
                    return !settings.statusShowNormalCounter;
                default:
                    return false;
            }
        }

    }

    private static final class TooltipUpdater {

        private final SynopticSvgTooltip tooltips;
        private final Node node;
        private final ImmutableList<SVGTitleElement> titles;

        TooltipUpdater(SynopticSvgTooltip tooltips, Node node, ImmutableList<SVGTitleElement> titles) {
            this.tooltips = tooltips;
            this.node = node;
            this.titles = titles;
        }

        void update(ControllableDescriptor controller) {
            // Many nodes do not have tooltips, avoid evaluating them in such cases
            if (titles.isEmpty()) {
                return;
            }
            // Update text is trimmed but may become empty. Unlike at creation, an empty text still
            // overwrites existing titles.
            String text = Strings.nullToEmpty(tooltips.getTooltip(node, controller)).trim();
            for (SVGTitleElement title: titles) {
                title.setTextContent(text);
            }
        }

    }

    private final class TooltipFactory {

        private final SynopticSvgTooltip tooltips;
        private Node node;
        private Optional<String> text;
        private List<SVGTitleElement> titles = Lists.newArrayList();

        TooltipFactory() {
            tooltips = new SynopticSvgTooltip(beanAccess);
        }

        void setNode(Node node) {
            this.node = node;
            titles.clear();
            // The text is reset to null so the tooltip is computed once per node, on the first
            // addTooltip call. Later elements of the node reuse it, even if they pass a different
            // descriptor.
            text = null;
        }

        void addTooltip(SVGElement e) {
            addTooltip(e, null);
        }

        void addTooltip(SVGElement e, ControllableDescriptor controller) {
            if (text == null) {
                String t = tooltips.getTooltip(node, controller);
                if (t != null) {
                    // Blank tooltips count as no tooltip.
                    t = t.trim();
                    // A tooltip that is blank after trimming counts as no tooltip, so no title
                    // element is created.
                    t = Strings.emptyToNull(t);
                }
                text = Optional.fromNullable(t);
            }
            if (text.isPresent()) {
                SVGTitleElement title = (SVGTitleElement) e.getOwnerDocument().createElementNS(NS_SVG, "title");
                title.setTextContent(text.get());
                title.setAttributeNS(NS_AXS, "axs:element", "tooltip");
                setNodeIndex(title, node);
                // The title is inserted as the first child of its element; on a circle or image it
                // is the only child.
                e.insertBefore(title, e.getFirstChild());
                titles.add(title);
            }
        }

        TooltipUpdater toUpdater() {
            // The titles are copied because the list is cleared for the next node. This must be
            // called before setNode moves on.
            return new TooltipUpdater(tooltips, node, ImmutableList.copyOf(titles));
        }

    }

    private static final class ParsedLabel {

        // ## Fields #######################################################################################################

        // Label properties.
        private final int x;
        private final int y;
        private final int width;
        private final int height;
        private final String text;
        private final String fontFamily;
        private final String color;
        private final String borderColor;
        private final String background;
        private final int borderThickness;
        private final int fontSize;
        private final int synopticId;
        private final boolean bold;
        private final boolean italic;
        private final boolean backgroundTransparent;
        // Batik components.
        private SVGTextElement element;
        private SVGTextElement prototype;

        // ## Constructors #################################################################################################

        /**
         * Creates an instance of this class for the given immediate synoptic node.
         *
         * @param node the synoptic node to create this label for
         *
         * @throws IllegalArgumentException if the given node has the type which does not represent a label.
         * @throws NullPointerException if <code>node</code> is <code>null</code>.
         */
        public ParsedLabel(Node node) {
            checkNodeType(node);
            x = node.getX();
            y = node.getY();
            ByteStore blob = new ByteStore(node.getBlob());
            // Read text string from the blob.
            text = blob.getString(blob.getInt());
            // Read font information.
            fontSize = blob.getInt();
            bold = blob.getBoolean();
            italic = blob.getBoolean();
            // Read synoptic ID (only for link labels)
            if (node.getType() == Node.TYPE_LABEL_PLUS) {
                synopticId = blob.getInt();
            } else {
                synopticId = 0;
            }
            // Text color, background color, border color and border thickness.
            color = hexFromRgb(blob.getInt());
            background = hexFromRgb(blob.getInt());
            borderColor = hexFromRgb(blob.getInt());
            // A negative thickness is clamped to 0, so it never produces a box by itself or
            // shrinks it.
            borderThickness = Math.max(blob.getInt(), 0);
            // The rest of the data blob differs by node type
            if (node.getType() == Node.TYPE_LABEL_PLUS) {
                // Read the stored label boundaries
                width = blob.getInt();
                height = blob.getInt();
                // Skip three unused values.
                blob.getInt();
                blob.getInt();
                blob.getInt();
                // Read font family
                String fontFamilyName = blob.getString(blob.getInt());
                fontFamily = StringUtils.isEmptyString(fontFamilyName) ? "Dialog" : fontFamilyName;
                // Optionally followed by two skipped values.
                if (blob.hasAvailable()) {
                    blob.getInt();
                    blob.getInt();
                }
                // Optionally followed by the transparency flag and one skipped flag.
                if (blob.hasAvailable()) {
                    backgroundTransparent = blob.getBoolean();
                    blob.getBoolean();
                } else {
                    backgroundTransparent = false;
                }
            } else if (node.getType() == Node.TYPE_WSM_ZONE_COUNTER) {
                // Within zone counter labels, whether zone label has a background is represented explicitly
                if (blob.hasAvailable()) {
                    backgroundTransparent = blob.getBoolean();
                } else {
                    backgroundTransparent = false;
                }
                // Read font family name from zone counter labels
                if (blob.available() >= 4) {
                    String fontFamilyName = blob.getString(blob.getInt());
                    fontFamily = StringUtils.isEmptyString(fontFamilyName) ? "Dialog" : fontFamilyName;
                } else {
                    fontFamily = "Dialog";
                }
                // Render to obtain actual label boundaries.
                JLabel label = new JLabel(text);
                int style = 0;
                if (bold) style |= Font.BOLD;
                if (italic) style |= Font.ITALIC;
                // Zone counters scale their font size through FontUtil.calcDim, while plain labels
                // use fontSize as it is. Their measured sizes are therefore not comparable.
                label.setFont(new Font(fontFamily, style, FontUtil.calcDim(fontSize)));
                label.setBorder(new LineBorder(Color.BLACK, borderThickness));
                // Width and height come from Swing's preferred size, including the border. These
                // may differ from Batik's text layout, which is why align() later centres the
                // text.
                Dimension size = label.getPreferredSize();
                width = size.width;
                height = size.height;
            } else {
                // Other labels
                fontFamily = "Dialog";
                backgroundTransparent = false;
                // Render to obtain actual label boundaries.
                JLabel label = new JLabel(text);
                int style = 0;
                if (bold) style |= Font.BOLD;
                if (italic) style |= Font.ITALIC;
                label.setFont(new Font(fontFamily, style, fontSize));
                label.setBorder(new LineBorder(Color.BLACK, borderThickness));
                Dimension size = label.getPreferredSize();
                width = size.width;
                height = size.height;
            }
        }

        // ## Public interface ##############################################################################################

        public boolean isInvisibleDead() {
            // A label with no size or no text is not rendered at all, and for zone counters it
            // gets no status circle either.
            return width <= 0 || height <= 0 || StringUtils.isEmptyString(text);
        }

        /**
         * Checks that the given Node has a type of the synoptic node containing displayable text.
         *
         * @param node the object to test.
         * @throws IllegalArgumentException if the given node is not a text containing node.
         */
        private static void checkNodeType(Node node) {
            switch (node.getType()) {
                case Node.TYPE_LABEL:
                case Node.TYPE_LABEL_PLUS:
                case Node.TYPE_WSM_ZONE_COUNTER:
                    break;
                default:
                    throw new IllegalArgumentException("Invalid node type: " + node.typeToString());
            }
        }

        /**
         * Replaces the text in synoptic node, adjusting its blob bytecode.  If the text is null used and empty string.
         *
         * @param node the objecto modify.
         * @param text the text to use.  If it is null empty string is used instead.
         *
         * @throws NullPointerException if <code>node</code> is <code>null</code>.
         * @throws IllegalArgumentException if the given node is not a text containing node.
         */
        public static void replaceText(Node node, String text) {
            checkNodeType(node);
            ByteStore blob = new ByteStore(node.getBlob());
            // Skip the text, which comes first in the blob.
            blob.move(blob.getInt() * 2);
            // Determine the length of the new string and next part of the blob
            int length = text != null ? text.length() : 0;
            // The new blob holds a 4-byte length, two bytes per new character, then every byte
            // left after the old text, unchanged. Replacing "12" with "105" in a blob with 20
            // bytes left gives 4 + 6 + 20 = 30 bytes.
            ByteStore modified = new ByteStore(4 /*length*/ + (length * 2) + blob.available());
            // Write the length of the new string, then the string itself, and THEN the rest of the blob content
            modified.putInt(length);
            modified.putString(Strings.nullToEmpty(text), length);
            modified.write(blob.array(), blob.getPosition(), blob.available());
            // Adjust SynopticNode to contain this new blob
            node.setBlob(modified.array());
        }

        public boolean hasBox() {
            // A box is drawn if there is a border or an opaque background. With neither, only the
            // text element is created.
            return borderThickness > 0 || !backgroundTransparent;
        }

        /**
         * Sets up the given SVG rectangle as the box of this label or counter.
         *
         * @param labelBoxElement the SVG rectangle to set label box in.
         */
        public void setLabelBox(SVGRectElement labelBoxElement) {
            setLabelBoxSize(labelBoxElement);
            if (borderThickness > 0) {
                labelBoxElement.setAttributeNS(null, "stroke", borderColor);
                labelBoxElement.setAttributeNS(null, "stroke-width", String.valueOf(borderThickness));
            } else {
                labelBoxElement.setAttributeNS(null, "stroke", "none");
            }
            if (!backgroundTransparent) {
                labelBoxElement.setAttributeNS(null, "fill", background);
            }
            if (synopticId != 0) {
                labelBoxElement.setAttributeNS(null, "cursor", "pointer");
            }
            labelBoxElement.setAttributeNS(null, "pointer-events", "all");
            labelBoxElement.setAttributeNS(NS_AXS, "axs:element", "labelBox");
        }

        public void setLabelBoxSize(SVGRectElement labelBoxElement) {
            // The box is inset by half the border width so that the stroke stays within the label bounds
            int hbw = borderThickness / 2;
            setBox(labelBoxElement,
                x + hbw, y + hbw,
                width - borderThickness, height - borderThickness
            );
        }

        /**
         * Returns the width of this label as determined by its text and font style.
         *
         * @return the width of this label as determined by its text and font style.
         */
        public int getWidth() {
            return width;
        }

        /**
         * Returns the height of this label as determined by its text and font style.
         *
         * @return the height of this label as determined by its text and font style.
         */
        public int getHeight() {
            return height;
        }

        /**
         * Sets up the given SVG text element as this label and keeps it for later alignment.
         *
         * @param element the SVG text element to set the label in.
         */
        public void setTextLabel(SVGTextElement element) {
            setSvgLabel(element);
            element.setAttributeNS(NS_AXS, "axs:element", "label");
            this.element = element;
        }

        public void setSvgLabel(SVGTextElement element) {
            // Initial location of the text; adjusted later by align().
            setTopLeft(element, x, y);
            // Sets the text its own string.
            setLabelTextContent(element);
            // Set font information, which has not been measured so far.
            element.setAttributeNS(null, "font-family", fontFamily);
            element.setAttributeNS(null, "font-size", String.valueOf(fontSize) + "pt");
            element.setAttributeNS(null, "fill", color);
            // Set styling information.
            if (italic) {
                element.setAttributeNS(null, "font-style", "italic");
            }
            if (bold) {
                element.setAttributeNS(null, "font-weight", "bold");
            }
            element.setAttributeNS(null, "cursor", "default");
            element.setAttributeNS(null, "pointer-events", "all");
            // Labels linking to a synoptic display a pointing hand cursor.
            if (synopticId != 0) {
                element.setAttributeNS(null, "cursor", "pointer");
            }
        }

        public void setLabelTextContent(SVGTextElement element) {
            element.setTextContent(text);
        }

        public void makePrototype(SVGDocument doc) {
            // The prototype lives in a separate measuring document, so the real document is never
            // built into a render tree here.
            prototype = (SVGTextElement) doc.createElementNS(NS_SVG, "text");
            setSvgLabel(prototype);
            doc.getRootElement().appendChild(prototype);
        }

        public void align() {
            // Use batik to determine the area of the label text
            Point2D.Float labelCenter = new Point2D.Float(x + (float) width / 2, y + (float) height / 2);
            // getBBox only returns a layout after the GVT tree is built for the prototype
            // document. align() must therefore run after GVTBuilder.build and before
            // bridgeContext.dispose.
            SVGRect area = prototype.getBBox();
            Point2D.Float layoutCenter = new Point2D.Float(area.getX() + area.getWidth() / 2, area.getY() + area.getHeight() / 2);
            // Shift label boundaries by the difference of the two locations
            int shiftX = Math.round(labelCenter.x - layoutCenter.x);
            int shiftY = Math.round(labelCenter.y - layoutCenter.y);
            setTopLeft(element, x + shiftX, y + shiftY);
        }

        // ## Helpers #####################################################################################################

        /**
         * Returns the hex RGB representation of the given RGB int value as stored in the node data blob.
         *
         * @param rgb the RGB value to transform to the hexadecimal representation.
         *
         * @return the hex RGB representation of the given RGB int value, as "#rrggbb".
         */
        private String hexFromRgb(int rgb) {
            char[] hexRgb = new char[7];
            hexRgb[0 /* # */] = '#';
            // Each pass writes the lowest hex digit and shifts right by 4 bits, filling positions
            // 6 down to 1. Only the low 24 bits of the value are used. For example, 0x12FF8040
            // gives "#ff8040".
            for (int i = 6; i > 0; i--) {
                hexRgb[i] = CoreUtils.toHex(rgb);
                rgb >>>= 4;
            }
            return new String(hexRgb);
        }

        @Override
        public String toString() {
            StringBuilder buffer = new StringBuilder();
            buffer.append('"').append(text).append('"').append('[');
            buffer.append("box=(").append(x).append(',').append(y)
                  .append(',').append(width).append(',').append(height).append(')').append(',');
            buffer.append("font=[");
            buffer.append(fontFamily).append(' ').append(fontSize).append(bold ? " bold" : "").append(italic ? " italic" : "").append(',');
            buffer.append("color=").append(color).append(',');
            buffer.append("background=").append(background).append(',');
            buffer.append("backgroundTransparent=").append(backgroundTransparent).append(',');
            buffer.append("border=[");
            buffer.append("color=").append(borderColor).append(",thickness=").append(borderThickness).append(']').append(',');
            buffer.append("synopticId=").append(synopticId);
            return buffer.append(']').toString();
        }

    }

}
