/*
 * Turns parsed CSS rules into computed CSSElement values for DOM elements, and keeps those values
 * current when scripts or HTML attributes change. CSSParser feeds rules in through addElement and
 * addNewImport while loadFromStream runs, and addTagRule files each selector in a per-tag linked
 * list ordered by specificity and import level. getCSSElement layers tag defaults, presentational
 * HTML attributes, normal rules, important rules, a pending node declaration and inline style onto
 * one CSSElement, then fills the pseudo slots. cascadeDynamicCSS and changeHTMLAttribute edit
 * existing boxes and push values to children and clones. elementHost, content, pseudoRules, match
 * and parser are scratch state shared by these methods.
 */
package ro.mc.css;

import com.cyremex.dom.Element;
import com.cyremex.dom.Node;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

import no.mc.content.html.ACSSSuperBox;
import no.mc.content.html.ContentHandler_HTML;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.DOMUtil;
import ro.mc.util.IStringMapper;

/**
 * tagRules is indexed by tag id plus one, so slot 0 holds selectors whose last simple selector has
 * tag id -1 and is tried for every element. Each slot is a list ordered so that applying it from
 * head to tail lets later nodes override earlier ones. A slot's fullRule caches that list merged
 * with slot 0, and is dropped whenever either list gains a rule.
 */
public final class CSS2Collection  {

	/**
	* map of the CSS tag
	*/
	private IStringMapper tagMapper;

	/**
	* CSS rules dependent on the tags
	*/
	private CSS2TagRules[] tagRules;

	/**
	* extra rules for scripts
	*/
	private CSS2TagRules extraRules;

	/**
	 * Pseudo selectors that matched the element currently being computed. hasPseudo appends them
	 * during setCSSProperties and setPseudoElements reads them; getCSSElement nulls the field
	 * first, so nothing carries over from the previous element.
	 */
	private CSS2TagRules pseudoRules;

	/**
	* content after/before
	*/
	private String content;

	/**
	 * Parent host of the element being computed, set by getCSSElement and updateCSS. rule2CSS
	 * hands it to CSSUtil.getPixelDimension and reads its font for relative font sizes, so it must
	 * be set before any declaration is applied. In the font-size cases a null host falls back to
	 * CSSUtil.defaultFontId.
	 */
	private ICSSElementHost elementHost;

	/**
	* number of rules from the current collection
	*/
	private int ruleCount;

	/**
	* the css parser for the collection
	*/
	private CSSParser parser;

	/**
	* the font sizes for the HTML font sizes 1 to 7
	*/
	private static final int[]	fonts = { 10, 12, 14, 18, 24, 32, 46 };

	/**
	* the counter used to see how many times a rule was used several times
	*/
	public static int reUsedCounter = 0;

	/**
	* define if the current collection is new, if it is not current
	*/
	private boolean original = false;

	/**
	 * Origin code of the stylesheet being loaded, copied into each selector by addElement.
	 * addTagRule compares these codes when two rules of equal specificity both carry important
	 * declarations.
	 */
	private int source = 0;

	public CSS2Pool cssPool = null;

	/**
	 * True only while setCSSFromBody adds its synthetic rule, which makes addTagRule order that
	 * rule by specificity alone.
	 */
	private boolean isFromBody;
	private CSS2Collection cachedCollection;


	/**
	* define if css is enabled or not.
	*/
	public static boolean cssEnabled = true;

	/**
	* the index for the author's stylesheets
	*/
	public static int AUTHOR_STYLESHEET = 3;

	/**
	 * One result object reused by every getCSSElement call. It is reset at the start of the next
	 * call, so a caller that keeps the slots must take them out before computing another element.
	 * clear and clearPrev empty its slots.
	 */
	private CSSMatchingResult	match;

  /**
   * Import URLs queued by addNewImport while a stylesheet is parsed. loadFromStream takes the
   * whole vector each round and nulls the field, so imports found inside imported sheets land in a
   * fresh vector for the next round.
   */
  private Vector importsURLStrings;

  /**
   * Depth of the import round being parsed: 0 for the sheet passed to loadFromStream, 1 for its
   * imports, 2 for theirs. addTagRule subtracts it from styleSheetIndex * 100.
   */
  private int	currentImportLevel;

  /**
   * Provider passed to loadFromStream. It is held only for the duration of that call and nulled
   * when the call returns.
   */
  IResourceStreamProvider resourceProvider;

  /**
   * Base URL of the sheet currently being parsed: the caller's baseURL for the main sheet, then
   * each import's resolved URL. It is null outside loadFromStream.
   */
  String stylesheetBaseURL;

  /**
   * Counts loadFromStream calls on this collection and is reset only by initialize. Together with
   * the import depth it gives each selector's importLevel. Example: the second sheet loaded yields
   * 200 for its own rules and 199 for its imports, so at equal specificity the later sheet, and an
   * importing sheet, sort after what came before or was imported.
   */
  private int styleSheetIndex;

	/**
	 * Link colours shared by all collections. NORMAL is given to every A with an href in
	 * setDefaultCSS. A null HOVER, VISITED or ACTIVE makes setPseudoDefaultCSS skip that pseudo
	 * slot.
	 */
	private static Color LINK_COLOR_NORMAL;
	private static Color LINK_COLOR_HOVER;
	private static Color LINK_COLOR_VISITED;
	private static Color LINK_COLOR_ACTIVE;

	/**
	 * Replaces all four static link colours at once. Only elements computed afterwards pick them
	 * up, because CSSElement objects already built hold the Color references assigned to them
	 * earlier.
	 */
	public static final void setColors(	Color colorNormal,
										Color colorHover,
										Color colorVisited,
										Color colorActive) {
		LINK_COLOR_NORMAL = colorNormal;
		LINK_COLOR_HOVER = colorHover;
		LINK_COLOR_VISITED = colorVisited;
		LINK_COLOR_ACTIVE = colorActive;
	}

	/**
	* initialize the obj
	*/
	public final void initialize() {
		// Resets the per-load state only. tagMapper, parser, match and isFromBody keep their
		// values, so a tag mapper set earlier still sizes the next tagRules array.
		ruleCount = 0;
		original = false;
		source = 0;
		tagRules = null;
		extraRules = null;
		pseudoRules = null;
		content = null;
		elementHost = null;
		importsURLStrings = null;
		currentImportLevel = 0;
		resourceProvider = null;
		stylesheetBaseURL = null;
		styleSheetIndex = 0;
	}

	/**
	* the constructor
	*/
	public CSS2Collection() {
		// Delegates to initialize, so a new collection and a reinitialized one start in the same
		// state.
		initialize();
	}

	/**
	* set the new tag mapper
	* @param mapper the given tag mapper
	*/
	public final void setTagMapper(IStringMapper mapper) {
		// Must be called before the first addElement, because that call sizes tagRules from
		// mapper.getLength() and dereferences the mapper directly.
		tagMapper = mapper;
	}

	/**
	* get the tag name depending on the tag id
	* @param tagId the tag Id (a integer)
	* @return the tag name (a string) or null if no tag mapper exists
	*/
	final String getTagName(int tagId) {
		if (tagMapper == null) {
			return null;
		}
		return tagMapper.getName(tagId);
	}

	/**
	* get the tag id depending on the tag name (a string)
	* @param tagName the tag name (a string)
	* @return the tag id (a integer) or -1 if no tag mapper exists
	*/
	final int getTagId(String tagName) {
		if (tagMapper == null) {
			return -1;
		}
		return tagMapper.getId(tagName);
	}

	/**
	* add an css element to the current css document
	* @param element the element which will be added
	*/
	final void addElement(CSS2ParseElement element) {
		// The array is sized once, on the first rule: one slot per mapped tag, plus slot 0 for
		// selectors without a tag. Every selector tag id must therefore stay below getLength().
		// setCSSProperties treats elements whose id falls outside the array as having only generic
		// rules.
		if (tagRules == null) {
			tagRules = new CSS2TagRules[tagMapper.getLength() + 1];
		}
		// A parse element can carry several selectors chained through nextSelector. Each is filed
		// on its own, but all share the current ruleCount as their position, so they keep the
		// declaration order of the rule they came from.
		for (CSS2Selector sel = element.selector; sel != null; sel = sel.nextSelector) {
			// Filing is keyed on the last simple selector: tag id -1 maps to slot 0 and tag id 5
			// maps to slot 6. An empty selector array gives -1 and is skipped, as is any tag id
			// below -1, whose index would be negative.
			int index = sel.selectors.length - 1;
			if (index != -1) {
				if ((index = sel.selectors[index].tagId + 1) >= 0) {
					sel.source = source;
					addTagRule(index, sel, ruleCount);
				}
			}
		}
		// Incremented once per parse element, not once per selector. Positions therefore run from
		// 0 to ruleCount - 1, and toString can use them as array indexes.
		ruleCount ++;
	}

	/**
	* add a new rule in the collection depending on the specified tags
	* @param index index the tag position in the tag rules
	* @param sel the tag selector
	* @param position the position in the inital order:
	*					1 - the first defined rule
	*					...
	*/
	private final void addTagRule(int index, CSS2Selector sel, int position) {
		// Fresh node carrying the caller's position as ruleNumber. The merged lists built in
		// setCSSProperties use that number to break specificity ties.
		CSS2TagRules newTagRule = CSS2TagRules.newCSS2TagRules(sel, position, this);
		CSS2TagRules rule = tagRules[index];
		CSS2TagRules hitRule = null;
		// Larger values sort later within equal specificity, and later nodes override earlier ones
		// when the list is applied. With styleSheetIndex 1, a rule from the sheet itself (100) is
		// placed after, and wins over, an equally specific rule from its import (99).
		sel.importLevel = styleSheetIndex * 100 - currentImportLevel;
		int specificity = sel.getSpecificity();
		// rules set from the body attributes are ordered only by specificity
		if (!isFromBody) {
			// Walks past every node with lower specificity, or with equal specificity and an
			// importLevel not above the new one, so the new node lands after all of them and ties
			// keep arrival order. When both the existing and the new rule carry important
			// declarations, the walk passes only an equal-specificity node whose source is at
			// least the new rule's. Any other node, including one of lower specificity, stops the
			// walk and the new rule is placed in front of it.
			while (rule != null &&
				(rule.selector.getSpecificity() < specificity ||
				(rule.selector.getSpecificity() == specificity &&
					rule.selector.importLevel <= sel.importLevel))) {
				if (rule.selector.element.impDeclarations != null &&
					sel.element.impDeclarations != null) {
					if (rule.selector.getSpecificity() == specificity &&
						sel.source <= rule.selector.source) {
						hitRule = rule;
						rule = rule.nextRule;
					} else {
						break;
					}
				} else {
					hitRule = rule;
					rule = rule.nextRule;
				}
			}
		} else {
			// Body-attribute rules ignore import levels and sources: this is a plain stable insert
			// after every node of lower or equal specificity.
			while (rule != null && rule.selector.getSpecificity() <= specificity) {
				hitRule = rule;
				rule = rule.nextRule;
			}
		}
		// hitRule is the last node passed; when no node was passed, the new node becomes the
		// slot's head.
		newTagRule.nextRule = rule;
		if (hitRule == null) {
			tagRules[index] = newTagRule;
		} else {
			hitRule.nextRule = newTagRule;
		}
		// Extra declarations get their own node in extraRules, appended at the tail in arrival
		// order regardless of specificity. getExtraCSSProperty scans that list from front to back.
		if (sel.element.extraDeclarations != null) {
			CSS2TagRules newExtraTagRule = CSS2TagRules.newCSS2TagRules(sel, position, this);
			if (extraRules != null) {
				CSS2TagRules r = extraRules;
				while (r.nextRule != null) {
					r = r.nextRule;
				}
				r.nextRule = newExtraTagRule;
			} else {
				extraRules = newExtraTagRule;
			}
		}
		// The slot cannot be null here because the new node was just linked in. Dropping fullRule
		// forces setCSSProperties to rebuild the merged list for the next element of this tag.
		if (tagRules[index].fullRule != null) {
			// invalidate the cached merged rule list
			tagRules[index].fullRule = null;
		}
		if (index == 0) {
			// a rule with generic tag = update the fullRules for all elements
			for (int i = 1; i < tagRules.length; i++) {
				if (tagRules[i] != null && tagRules[i].fullRule != null) {
					tagRules[i].fullRule = null;
				}
			}
		}
	}

	/**
	* Create a dynamic CSS
	* @param domElement represent the actual dom element for which the dynamic
	*				CSS is created
	* @param propId the ID property
	* @param value	the property value
	* @param typeId the value type
	*/
	public final void createDynamicCSS(CDOMElement domElement, int propId, Object value, int typeId) {
	}

	/**
	* Cascade the dynamic CSS from the given element
	* @param domElement represent the actual dom element for which the dynamic
	*				CSS is created
	* @param declaration the declarations to be cascade
	*/
	public final void  cascadeDynamicCSS(CDOMElement domElement, CSS2Pear declaration) {
		// Each declaration cascades separately, so a child that set one property explicitly still
		// receives the others.
		while (declaration != null) {
			int prop = declaration.propId;
			Object value = declaration.value;
			int typeId = declaration.typeId;
			cascadeDynamicCSS(domElement, prop, value, typeId);
			declaration = declaration.nextPear;
		}
	}

	/**
	* Cascade the dynamic CSS from the given element
	* @param domElement represent the actual dom element for which the dynamic
	*				CSS is created
	* @param propId the ID property
	* @param value	the property value
	* @param typeId the value type
	*/
	public final void cascadeDynamicCSS(CDOMElement domElement, int propId, Object value, int typeId) {
		// The element's main user object must be an ACSSSuperBox with a CSSElement. rule2CSS runs
		// with isScript true, so the change does not mark the property as set, and a later cascade
		// from an ancestor can still overwrite it. setCSSElement is called on the box after the
		// change.
		ACSSSuperBox box = (ACSSSuperBox)domElement.getMainUserObject();
		CSSElement css = box.getElement();
		rule2CSS(domElement, css, propId, value, typeId, true);
		box.setCSSElement();
		// Clones of the box are reached through the same DOM node. Each clone is swapped in as the
		// main user object in turn and receives the same change and cascade. The original box is
		// put back afterwards because the child loops below, and later callers, read it through
		// getMainUserObject.
		for (ACSSSuperBox clone = box.getClone(); clone != null; clone = clone.getClone()) {
			domElement.setMainUserObject(clone);
			cascadeDynamicCSS(domElement, propId, value, typeId);
		}
		domElement.setMainUserObject(box);
		ADOMNode childNode;
		// Only the property ids listed below reach descendants; any other id changes this element
		// alone. The first group goes to each element child that did not set the property itself,
		// and for text children it goes straight to the CSSElement of the anonymous parent host.
		// Children without a box or a CSSElement are skipped.
		switch (propId) {
			case 0:
			case 12:
			case 22:
			case 30:
			case 40:
			case 41:
			case 44:
			case 47:
			case 48:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 56:
			case 57:
			case 59:
			case 60:
			case 61:
			case 106:
			case 108:
			case 109:
			case 110:
			case 117:
			case 120:
				childNode = (ADOMNode)domElement.getFirstChild();
				while (childNode != null) {
					ACSSSuperBox childBox = (ACSSSuperBox)childNode.getMainUserObject();
					CSSElement childCSS = null;
					if (childBox != null) {
						childCSS = childBox.getElement();
					}
					if (childCSS != null) {
						if (childNode.getNodeType() != Node.TEXT_NODE) {
							if (!childCSS.hasPropertySet(propId)) {
								cascadeDynamicCSS((CDOMElement)childNode, propId, value, typeId);
							}
						} else {
							// anonymous box
							ACSSSuperBox anonymParent = (ACSSSuperBox)childBox.getParentHost();
							rule2CSS(null, anonymParent.getElement(), propId, value, typeId, true);
						}
					}
					childNode = (ADOMNode)childNode.getNext();
				}
				break;
			// Id 3, which rule2CSS stores as backgroundColor, is pushed to every element child
			// with a CSSElement, even a child that set it explicitly. Text children are left
			// alone.
			case 3:
				childNode = (ADOMNode)domElement.getFirstChild();
				while (childNode != null) {
					ACSSSuperBox childBox = (ACSSSuperBox)childNode.getMainUserObject();
					CSSElement childCSS = null;
					if (childBox != null) {
						childCSS = childBox.getElement();
					}
					if (childNode.getNodeType() != Node.TEXT_NODE && childCSS != null) {
						cascadeDynamicCSS((CDOMElement)childNode, propId, value, typeId);
					}
					childNode = (ADOMNode)childNode.getNext();
				}
				break;
			// Id 33, stored as css.color, follows the hasPropertySet rule, except that A children
			// are neither recursed into nor changed, so links keep their own colour and shield
			// their subtree. For a text child the colour is written directly to the anonymous
			// parent's element; strings are parsed with CSSUtil.getColor and null is accepted.
			case 33:
				childNode = (ADOMNode)domElement.getFirstChild();
				while (childNode != null) {
					ACSSSuperBox childBox = (ACSSSuperBox)childNode.getMainUserObject();
					CSSElement childCSS = null;
					if (childBox != null) {
						childCSS = childBox.getElement();
					}
					if (childCSS != null && !childCSS.hasPropertySet(propId)) {
						if (childNode.getNodeType() != Node.TEXT_NODE &&
							childNode.getNodeId() != Element.TAG_A) {
							cascadeDynamicCSS((CDOMElement)childNode, propId, value, typeId);
						} else {
							if (childNode.getNodeType() == Node.TEXT_NODE) {
								// anonymous box
								ACSSSuperBox anonymParent = (ACSSSuperBox)childBox.getParentHost();
								if (value == null || value instanceof Color) {
									anonymParent.getElement().color = (Color)value;
								} else {
									anonymParent.getElement().color = CSSUtil.getColor(value.toString());
								}
							}
						}
					}
					childNode = (ADOMNode)childNode.getNext();
				}
				break;
		}
	}

	/**
	* get the complete CSS depending on the element
	* @param domElement the xml element for which the CSS is created
	* @param parent the host of the parent element
	* @return the list with all CSS elements. The first one is the base element,
	*		 the others are the pseudo ones: 0 - normal, 1 - hover, 2 - active,
	*		 3 - focus, 4- selection, 5 - visited, 6 - before, 7 - after
	*/
	public final CSSMatchingResult getCSSElement(CDOMElement domElement, ICSSElementHost parent) {
		// A null element yields null, not an empty result.
		if (domElement == null) {
			return null;
		}
		// pseudoRules is rebuilt from scratch for this element. The shared match is reset rather
		// than reallocated, which is why the returned object changes on the next call.
		pseudoRules = null;
		if (match == null) {
			match = new CSSMatchingResult();
		} else {
			match.reset();
		}
		// Stored in the field so that rule2CSS can resolve relative sizes against the parent while
		// the steps below run.
		elementHost = parent;
		CSSElement css = null;
		// Without a parent the element starts from a fresh CSSElement; otherwise it is created
		// from the parent's element.
		if (parent == null) {
			css = CSSElement.newCSSElement(this);
		} else {
			css = CSSElement.newCSSElement(parent.getElement(), this);
		}
			
		int id = domElement.getNodeId();
		// Node id 92 gets a starting font size of 14 before any other step runs.
		if (id == 92) {
			css.initFont(CSSUtil.setFontSize(css.fontId, 14));
		} else if (id == 44) {
			if ((tagRules == null || tagRules[id + 1] == null) &&
					DOMUtil.isEmptyString(domElement.getAttribute(Element.ATTR_CLASS))) {
				return match;
			}
		}
		// The order decides precedence, because each step overwrites what the previous one wrote:
		// tag defaults, then presentational attributes, then normal rules, then important rules.
		// The normal pass must come first because it builds the cached merged list (fullRule) that
		// the important pass walks. Run alone on a tag without that cache, the important pass
		// applies nothing.
		setDefaultCSS(domElement, css, match, elementHost);
		setHTMLAttributes(domElement, css, elementHost);
		if (cssEnabled) {
			setCSSProperties(domElement, css, false);
			setCSSProperties(domElement, css, true);
		}
		// some special cases
		if (id == 69 || id == 101) {
			if (CSSUtil.getUnitValue(css.marginLeft) < 0) {
				css.marginLeft = 15;
			}
		}
		// For node id 57 the ancestors are walked until one has id 69 or 101. If a TD or BODY
		// comes first, the left margin becomes 15.
		if (id == 57) {
			// test the parent for OL/UL
			CDOMElement parinte = (CDOMElement)domElement.getParent();
			int idParinte = parinte.getNodeId();
			while (idParinte != 69 &&
					idParinte != 101) {
				if (parinte.getNodeId() == Element.TAG_TD ||
						parinte.getNodeId() == Element.TAG_BODY) {
					css.marginLeft = 15;
					break;
				}
				parinte = (CDOMElement)parinte.getParent();
				idParinte = parinte.getNodeId();
			}
		}
		// A declaration chain parked on the node under NODE_PEAR_KEY is applied once, after the
		// stylesheet rules. It is then destroyed and detached, so a later recomputation does not
		// apply it again.
		CSS2Pear pear = (CSS2Pear)domElement.getUserObject(ContentHandler_HTML.NODE_PEAR_KEY);
		if (pear != null) {
			rule2CSS(domElement, css, pear);
			pear.destroy();
			domElement.setUserObject(ContentHandler_HTML.NODE_PEAR_KEY, null);
		}
		// Style codes 10, 26, 16 and 20 pair with the bottom, top, left and right widths, as in
		// rule2CSS. A side whose decoded style is 103 gets width 0. setPseudoElement repeats this
		// for every pseudo slot.
		if (css.decodeBorderStyle(10) == 103) {
			css.borderBottomWidth = 0;
		}
		if (css.decodeBorderStyle(26) == 103) {
			css.borderTopWidth = 0;
		}
		if (css.decodeBorderStyle(16) == 103) {
			css.borderLeftWidth = 0;
		}
		if (css.decodeBorderStyle(20) == 103) {
			css.borderRightWidth = 0;
		}
		// Slot 0 must hold the base element before the pseudo steps run, because setPseudoElement
		// clones its missing slots from it.
		match.cssElements[0] = css;
		// The default link pseudo slots are created before the pseudo rules, so those rules add
		// onto the link-colour clones instead of replacing them.
		setPseudoDefaultCSS(domElement, css, match);
		if (cssEnabled) {
			// Pseudo rules recorded during matching are applied only to elements with an href. For
			// other elements they are collected and then dropped.
			if (pseudoRules != null) {
				if (domElement.hasAttribute(Element.ATTR_HREF)) {
					setPseudoElements(domElement, match);
				}
			}
			// Inline style goes onto every non-null slot, base and pseudo alike. It comes last, so
			// both its normal and its important declarations override every stylesheet rule.
			setInlineCSSProperties(domElement, match.cssElements);
		}
		return match;
	}

	/**
	* Determine the corresponding pseudo elements, and implicitly create the
	* associated CSSElement objects
	* @param domElement , the DOM tree tag, that will be evaluated
	*/
	private final void setPseudoElements(CDOMElement domElement, CSSMatchingResult match) {
		// Each recorded selector is applied to every slot whose bit is set in pseudoFlag. Bits 1,
		// 2, 4, 8 and 0x10 go to slots 1 to 5; bits 0x20 and 0x40 go to slots 6 and 7; bits 0x100,
		// 0x200 and 0x400 go to slots 9, 10 and 11. Rules are applied in the order hasPseudo
		// recorded them, so later ones overwrite earlier ones within a slot.
		CSS2TagRules rule = pseudoRules;
		while (rule != null) {
			CSS2Selector sel = rule.selector;
			int flag = sel.pseudoFlag;
			// each flag bit selects a slot of the matching result
			if ((flag & 0x20) == 0x20) {
				// rule2CSS resets content and may refill it from this selector's declarations, so
				// the string stored in before reflects only this rule.
				setPseudoElement(match, domElement, 6, sel, false);
				match.before = CSSUtil.parseGeneratedString(content);
			}
			if ((flag & 0x40) == 0x40) {
				setPseudoElement(match, domElement, 7, sel, false);
				match.after = CSSUtil.parseGeneratedString(content);
			}
			if ((flag & 2) == 2) {
				setPseudoElement(match, domElement, 2, sel, true);
			}
			if ((flag & 8) == 8) {
				setPseudoElement(match, domElement, 4, sel, true);
			}
			if ((flag & 0x10) == 0x10) {
				setPseudoElement(match, domElement, 5, sel, true);
			}
			if ((flag & 1) == 1) {
				setPseudoElement(match, domElement, 1, sel, true);
			}
			if ((flag & 4) == 4) {
				setPseudoElement(match, domElement, 3, sel, true);
			}
			if ((flag & 0x100) == 0x100) {
				setPseudoElement(match, domElement, 9, sel, true);
			}
			if ((flag & 0x200) == 0x200) {
				setPseudoElement(match, domElement, 10, sel, true);
			}
			if ((flag & 0x400) == 0x400) {
				setPseudoElement(match, domElement, 11, sel, true);
			}
			rule = rule.nextRule;
		}
	}

	/**
	* Set CSSElement- list of pseudo elements, PseudoMask, where the associated rule will be set,
	* DOMTag - domElement, that has the pseudo elements, contained by sel rule - after decomposition
	* from ArrayList of CSS2Selectors
	* @param match - the CSSElement- list of pseudo elements
	* @param domElement - the DOMTree element for which the css is created
	* @param pseudoMask	- the type of the pseudo element
	* @param sel	- the css associated pseudo rule
	* @param mark - flag that represents where the matching result object has pseudo elements
	*/
	private final void setPseudoElement(	CSSMatchingResult match,
														CDOMElement domElement,
														int pseudoMask,
														CSS2Selector sel,
														boolean mark) {
		// A slot is created once per element by cloning the base. Further rules for the same slot
		// accumulate on that clone.
		CSSElement css = match.cssElements[pseudoMask];
		if (css == null) {
			css = CSSElement.newCSSElement(this);
			css.cloneCSSElement(match.cssElements[0]);
			match.cssElements[pseudoMask] = css;
		}
		// Only slots passed with mark true set hasPseudo; the before and after slots do not.
		if (mark) {
			match.hasPseudo = true;
		}
		rule2CSS(domElement, css, sel.element.declarations);
		if (css.decodeBorderStyle(10) == 103) {
			css.borderBottomWidth = 0;
		}
		if (css.decodeBorderStyle(26) == 103) {
			css.borderTopWidth = 0;
		}
		if (css.decodeBorderStyle(16) == 103) {
			css.borderLeftWidth = 0;
		}
		if (css.decodeBorderStyle(20) == 103) {
			css.borderRightWidth = 0;
		}
	}

	/**
	* update the CSS depending on the element
	* @param host the current host with CSS properties
	* @param domElement the xml element for which the CSS is created
	*/
	public final void updateCSS(ICSSElementHost host, CDOMElement domElement) {
		// Re-applies only the normal stylesheet rules onto the host's existing element, resolving
		// relative values against the host's parent. Important rules, attributes and inline style
		// are not re-run here.
		elementHost = host.getParentHost();
		setCSSProperties(domElement, host.getElement(), false);
	}

	/**
	* set the CSS to the given CSSElement
	* @param css the element which will "received" the information
	* @param domElement the associated domElement
	* @param important - true for important, false otherwise
	*/
	private final void setCSSProperties(CDOMElement domElement, CSSElement css, boolean important) {
		// With no rules loaded there is nothing to apply.
		if (tagRules == null) {
			return;
		}
		// Slot 0 holds the generic rules and the element's own slot is nodeId + 1; an id past the
		// end of the array counts as having no tag rules. With no tag list, the generic list is
		// used directly. With a tag list, its cached merge is used, and a null cache sends the
		// normal pass into the merging branch below.
		CSS2TagRules generalRule = tagRules[0];
		CSS2TagRules tagRule =
			domElement.getNodeId() + 1 > tagRules.length - 1 ? null :
			tagRules[domElement.getNodeId() + 1];
		CSS2TagRules currentRule = tagRule == null ? generalRule : tagRule.fullRule;
		CSS2Selector selector = null;

		// Read once and passed to every matchTag call. hasId and hasClass only decide which
		// selectors are tried.
		String attrId = domElement.getAttribute(Element.ATTR_ID);
		String attrClass = domElement.getAttribute(Element.ATTR_CLASS);
		boolean hasId = !DOMUtil.isEmptyString(attrId);
		boolean hasClass = !DOMUtil.isEmptyString(attrClass);
		if (!important) {
			if (currentRule != null) {
				// the tag rule is updated
				while (currentRule != null) {
					// The branches only decide whether matchTag is tried at all. A selector with
					// hasNoValue is always tried; one with hasLeftNull is tried when the element
					// has a class or id; one with hasLeftValue is tried when the element has an
					// id; otherwise only selectors with hasSpecialSep, or with neither left flag,
					// are tried. Example: a hasLeftValue selector on an element without an id is
					// skipped unless hasSpecialSep is set.
					if (hasValidMedia(currentRule)) {
						selector = currentRule.selector;
						if (selector.element.declarations != null) {
							if (selector.hasNoValue ||
								(selector.hasLeftNull &&
									(hasClass || hasId))) {
								// hasPseudo runs only after matchTag succeeds, and it has a side
								// effect: it records a matched pseudo selector in pseudoRules and
								// returns true, so that selector's declarations stay off the base
								// element.
								if (selector.matchTag(domElement, attrClass, attrId) &&
									!hasPseudo(selector)) {
									rule2CSS(domElement, css, selector.element.declarations);
								}
							} else {
								if (selector.hasLeftValue && hasId) {
									if (selector.matchTag(domElement, attrClass, attrId) &&
										!hasPseudo(selector)) {
										rule2CSS(domElement, css, selector.element.declarations);
									}
								} else {
									if (selector.hasSpecialSep ||
										!(selector.hasLeftNull || selector.hasLeftValue)) {
										if (selector.matchTag(domElement, attrClass, attrId) &&
											!hasPseudo(selector)) {
											rule2CSS(domElement, css, selector.element.declarations);
										}
									}
								}
							}
						}
					}
					currentRule = currentRule.nextRule;
				}
			} else {
				// Builds the element's merged list while applying it. The generic and tag lists,
				// each already sorted, are merged by specificity and then by ruleNumber, and every
				// visited node is copied into a new chain stored as the tag slot's fullRule.
				// Example: a generic rule with specificity 0 and number 5 comes before a tag rule
				// with specificity 1 and number 2, so the tag rule is applied last and wins.
				// Import levels are not compared across the two lists.
				CSS2TagRules rule = null;
				while (generalRule != null || tagRule != null) {
					if (generalRule != null && tagRule == null) {
						currentRule = generalRule;
						generalRule = generalRule.nextRule;
					} else if (tagRule != null && generalRule == null) {
						currentRule = tagRule;
						tagRule = tagRule.nextRule;
					} else {
						// sort the rules
						int generalSpec = generalRule.selector.getSpecificity();
						int tagSpec = tagRule.selector.getSpecificity();
						if (generalSpec < tagSpec ||
							(generalSpec == tagSpec &&
								generalRule.ruleNumber < tagRule.ruleNumber)) {
							currentRule = generalRule;
							generalRule = generalRule.nextRule;
						} else {
							currentRule = tagRule;
							tagRule = tagRule.nextRule;
						}
					}
					CSS2TagRules newRule =
						CSS2TagRules.newCSS2TagRules(currentRule.selector, currentRule.ruleNumber, this);
					if (rule == null) {
						// Reached only when the tag slot exists but has no cache, because with
						// neither list present the loop never runs, so the slot index is in range
						// here.
						tagRules[domElement.getNodeId() + 1].fullRule = newRule;
					} else {
						rule.nextRule = newRule;
					}
					rule = newRule;
					selector = currentRule.selector;
					// The media check comes after the copy, so the cached merge keeps rules for
					// every medium and the filter is applied again on each use.
					if (hasValidMedia(currentRule)) {
						if (selector.element.declarations != null) {
							if (selector.hasNoValue ||
								(selector.hasLeftNull &&
									(hasClass || hasId))) {
								if (selector.matchTag(domElement, attrClass, attrId) &&
									!hasPseudo(selector)) {
									rule2CSS(domElement, css, selector.element.declarations);
								}
							} else {
								if (selector.hasLeftValue && hasId) {
									if (selector.matchTag(domElement, attrClass, attrId) &&
										!hasPseudo(selector)) {
										rule2CSS(domElement, css, selector.element.declarations);
									}
								} else if (selector.hasSpecialSep ||
									!(selector.hasLeftNull || selector.hasLeftValue)) {
									if (selector.matchTag(domElement, attrClass, attrId) &&
										!hasPseudo(selector)) {
										rule2CSS(domElement, css, selector.element.declarations);
									}
								}
							}
						}
					}
				}
			}
		} else {
			// treat the important declaration
			if (currentRule != null) {
				while (currentRule != null) {
					selector = currentRule.selector;
					// Rules that have no !important declarations are skipped, so later important
					// rules in the list are still reached.
					if (selector.element.impDeclarations == null) {
						currentRule = currentRule.nextRule;
						continue;
					}
					if (hasValidMedia(currentRule)) {
						if (selector.matchTag(domElement, attrClass, attrId) &&
							!hasPseudo(selector)) {
							// impDeclarations are swapped into declarations for the call, and the
							// normal chain is restored right after. Without the restore, the next
							// normal pass over this shared selector would apply its important
							// declarations as normal ones and lose the normal chain.
							CSS2Pear oldDecl = selector.element.declarations;
							selector.element.declarations = selector.element.impDeclarations;
							rule2CSS(domElement, css, selector.element.declarations);
							selector.element.declarations = oldDecl;
						}
					}
					currentRule = currentRule.nextRule;
				}
			}
		}
	}

	/**
	* test if the given selector is or not pseudo
	* @param sel the given selector which is tested
	*/
	private final boolean hasPseudo(CSS2Selector sel) {
		// A selector counts as pseudo, and is kept off the base element, when its pseudoFlag is
		// non-zero, is not exactly 128, and lacks bit 8. Flag 128, or any flag with bit 8, is
		// treated as an ordinary rule. Only the tail of pseudoRules is compared, so a repeat is
		// dropped only when no other pseudo selector was recorded in between, as when the
		// important pass matches the selector that the normal pass recorded last.
		if (sel.pseudoFlag != 0) {
			if (sel.pseudoFlag != 128 &&
				(sel.pseudoFlag & 8) != 8) {
				if (pseudoRules == null) {
					pseudoRules = CSS2TagRules.newCSS2TagRules(sel, 0, this);
				} else {
					CSS2TagRules rule = pseudoRules;
					while (rule.nextRule != null) {
						rule = rule.nextRule;
					}
					if (rule.selector != sel) {
						rule.nextRule = CSS2TagRules.newCSS2TagRules(sel, 0, this);
					}
				}
				return true;
			}
		}
		return false;
	}

	/**
	* transform a chain of CSS2Pear objects into CSS constants, set the object CSSElement
	* with appropriate values, put the properties in subsequent declarations
	* @param domElement - the dom element
	* @param css - the CSSElement object
	* @param declaration - a chain of CSS2Pear objects
	*/
	private final void rule2CSS(CDOMElement domElement, CSSElement css, CSS2Pear declaration) {
		// content is cleared before the chain, so a generated string left by an earlier chain
		// cannot leak into the before or after text built from this one.
		content = null;
		while (declaration != null) {
			int prop = declaration.propId;
			Object value = declaration.value;
			int typeId = declaration.typeId;
			rule2CSS(domElement, css, prop, value, typeId, false);
			declaration = declaration.nextPear;
		}
	}

	/**
	* transform a one object into CSS constant, set the object CSSElement
	* with appropriate values, put the properties in subsequent declarations
	* @param domElement - the dom element
	* @param css - the CSSElement object
	* @param prop - the <code>int</code> style ID
	* @param value - the property value, as object type
	* @param typeId - the parser type identifier (as int)
	* @param isScript - true if the call comes from a dynamic change, false otherwise
	*/
	private final void rule2CSS(CDOMElement domElement, CSSElement css, int prop, Object value, int typeId, boolean isScript) {
		// typeId 14 carries a keyword code as an Integer, and typeId -1 carries a raw string
		// looked up with getConstId. For every other type, code stays -1 and the cases below read
		// value itself.
		int code = -1;
		String strValue = "";
		if (typeId == 14) {
			code = ((Integer)value).intValue();
		} else if (typeId == -1) {
			strValue = value != null ? value.toString() : "";
			code = CSSUtil.getConstId(strValue);
		}
		// Set by the cases below whose property is then marked with setProperty. cascadeDynamicCSS
		// later skips children whose hasPropertySet reports that property.
		boolean inheritableProp = false;
		switch(prop) {
			// These ids only pass the keyword code to encode, including -1 when the value is not a
			// keyword, and are not marked as set.
			case 2 :
			case 6 :
			case 31 :
			case 42 :
			case 45 :
			case 78 :
			case 94 :
			case 113 :
			case 114 :
				css.encode(prop, code);
				break;
			case 3 :
				// A null or Color value is stored directly, so null clears the background; any
				// other value is parsed as a colour string.
				if (!(value instanceof Color) && value != null) {
					css.backgroundColor = CSSUtil.getColor(value.toString());
				} else {
					css.backgroundColor = (Color)value;
				}
				break;
			case 4 :
				css.backgroundImage = (String)value;
				break;
			// Only the array form is handled: entry 0 gives the horizontal position and entry 1
			// the vertical, both through getPixelDimension. A String value leaves both unchanged.
			case 5 :
				if (!(value instanceof String)) {
					CSS2Pear[] poslist = (CSS2Pear[]) value;
					css.background_X =
						CSSUtil.getPixelDimension(poslist[0].typeId, poslist[0].value, true, css, elementHost);
					if (CSSUtil.getUnitType(css.background_X) == 2) {
						if (CSSUtil.getUnitValue(css.background_X) < 0) {
							CSSUtil.setUnitType(0, 2);
						} else if (CSSUtil.getUnitValue(css.background_X) > 100) {
							CSSUtil.setUnitType(100, 2);
						}
					}
					css.background_Y =
						CSSUtil.getPixelDimension(poslist[1].typeId, poslist[1].value, true, css, elementHost);
					if (CSSUtil.getUnitType(css.background_Y) == 2) {
						if (CSSUtil.getUnitValue(css.background_Y) < 0) {
							CSSUtil.setUnitType(0, 2);
						} else if (CSSUtil.getUnitValue(css.background_Y) > 100) {
							CSSUtil.setUnitType(100, 2);
						}
					}
				}
				break;
			// Expects a non-null value: a Color is stored as is, and anything else is parsed from
			// its string. The other three border colours work the same way.
			case 9 :
				if (value instanceof Color) {
					css.borderBottomColor = (Color)value;
				} else {
					css.borderBottomColor = CSSUtil.getColor(value.toString());
				}
				break;
			// Setting a style also supplies what a visible border needs: black when no colour was
			// given, and width 3 when the current width has unit type 1. Both are set before the
			// style code is stored for this side; ids 16, 20 and 26 do the same for their sides.
			case 10 :
				if (css.borderBottomColor == null) {
					css.borderBottomColor = Color.black;
				}
				if (CSSUtil.getUnitType(css.borderBottomWidth) == 1) {
					css.borderBottomWidth = 3;
				}
				css.encodeBorderStyle(prop, code);
				break;
			case 11 :
				css.borderBottomWidth = CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 15 :
				if (value instanceof Color) {
					css.borderLeftColor = (Color)value;
				} else {
					css.borderLeftColor = CSSUtil.getColor(value.toString());
				}
				break;
			case 16 :
				if (css.borderLeftColor == null) {
					css.borderLeftColor = Color.black;
				}
				if (CSSUtil.getUnitType(css.borderLeftWidth) == 1) {
					css.borderLeftWidth = 3;
				}
				css.encodeBorderStyle(prop, code);
				break;
			case 17 :
				css.borderLeftWidth = CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 19 :
				if (value instanceof Color) {
					css.borderRightColor = (Color)value;
				} else {
					css.borderRightColor = CSSUtil.getColor(value.toString());
				}
				break;
			case 20 :
				if (css.borderRightColor == null) {
					css.borderRightColor = Color.black;
				}
				if (CSSUtil.getUnitType(css.borderRightWidth) == 1) {
					css.borderRightWidth = 3;
				}
				css.encodeBorderStyle(prop, code);
				break;
			case 21 :
				css.borderRightWidth = CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			// Shorthand margins accept one or two values. An array of one sets all four sides; an
			// array of two sets left and right from entry 0 and top and bottom from entry 1; other
			// lengths change nothing. A string is split at its first space the same way, so "4 8"
			// gives left and right from 4 and top and bottom from 8. With three or more values,
			// everything after the first space is parsed as one dimension.
			case 22 :
				if (typeId != -1) {
					CSS2Pear[] spacelist = (CSS2Pear[])value;
					if (spacelist.length == 1) {
						int val =
							CSSUtil.getPixelDimension(spacelist[0].typeId, spacelist[0].value, true, css, elementHost);
						css.marginBottom = val;
						css.marginTop = val;
						css.marginLeft = val;
						css.marginRight = val;
					} else if (spacelist.length == 2) {
						int val1 =
							CSSUtil.getPixelDimension(spacelist[0].typeId, spacelist[0].value, true, css, elementHost);
						css.marginLeft = val1;
						css.marginRight = val1;
						int val2 =
							CSSUtil.getPixelDimension(spacelist[1].typeId, spacelist[1].value, true, css, elementHost);
						css.marginBottom = val2;
						css.marginTop = val2;
					}
				} else {
					String origValue = value.toString().trim();
					int spaceIndex = origValue.indexOf(' ');
					if (spaceIndex == -1) {
						int val =
						CSSUtil.getPixelDimension(-1, origValue, true, css, elementHost);
						css.marginBottom = val;
						css.marginTop = val;
						css.marginLeft = val;
						css.marginRight = val;
					} else {
						int val1 =
							CSSUtil.getPixelDimension(-1, origValue.substring(0, spaceIndex), true, css, elementHost);
						css.marginLeft = val1;
						css.marginRight = val1;
						int val2 =
							CSSUtil.getPixelDimension(-1, origValue.substring(spaceIndex + 1).trim(), true, css, elementHost);
						css.marginBottom = val2;
						css.marginTop = val2;
					}
				}
				inheritableProp = true;
				break;
			case 25 :
				if (value instanceof Color) {
					css.borderTopColor = (Color)value;
				} else {
					css.borderTopColor = CSSUtil.getColor(value.toString());
				}
				break;
			case 26 :
				if (css.borderTopColor == null) {
					css.borderTopColor = Color.black;
				}
				if (CSSUtil.getUnitType(css.borderTopWidth) == 1) {
					css.borderTopWidth = 3;
				}
				css.encodeBorderStyle(prop, code);
				break;
			case 27 :
				css.borderTopWidth = CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 29 :
				css.bottom = CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 30 :
			case 105 :
				css.encode(prop, code);
				inheritableProp = true;
				break;
			// typeId 17 carries a ClipObject that is copied with cloneClip. A string is parsed by
			// getClipObject with the current clip as second argument. Other types keep the old
			// clip.
			case 32 :
				if (typeId == 17) {
					css.clip = ((ClipObject)value).cloneClip();
				} else if (typeId == -1) {
					css.clip = CSSUtil.getClipObject(value.toString(), css.clip);
				}
				break;
			// Null is accepted and clears the colour; other non-Color values are parsed from their
			// string.
			case 33 :
				if (value == null || value instanceof Color) {
					css.color = (Color)value;
				} else {
					css.color = CSSUtil.getColor(value.toString());
				}
				inheritableProp = true;
				break;
			// The string is kept, not parsed. setPseudoElements turns it into before or after text
			// once the chain has been applied.
			case 34 :
				content = (String)value;
				break;
			// Maps keyword codes to cursor indexes, with two codes giving 0. An unknown code
			// leaves the cursor unchanged, though the property is still marked as set.
			case 40 :
				inheritableProp = true;
				switch (code) {
					case 35:
						css.cursor = 0;
						break;
					case 31:
						css.cursor = 1;
						break;
					case 113:
						css.cursor = 12;
						break;
					case 96:
						css.cursor = 13;
						break;
					case 40:
						css.cursor = 11;
						break;
					case 99:
						css.cursor = 7;
						break;
					case 106:
						css.cursor = 6;
						break;
					case 97:
						css.cursor = 8;
						break;
					case 128:
						css.cursor = 5;
						break;
					case 148:
						css.cursor = 4;
						break;
					case 126:
						css.cursor = 9;
						break;
					case 173:
						css.cursor = 10;
						break;
					case 158:
						css.cursor = 2;
						break;
					case 174:
						css.cursor = 3;
						break;
					case 53:
						css.cursor = 0;
						break;
				}
				break;
			case 41 :
				css.encode(prop, code);
				inheritableProp = true;
				break;
			case 44 :
				css.encode(prop, code);
				inheritableProp = true;
				break;
			// The first family name whose getFontNameId is not -1 is used and the rest are
			// ignored; if no name is known, the font is unchanged. An array and a comma-separated
			// string are handled the same way.
			case 47 :
				if (typeId != -1) {
					String[] sfonts = (String[])value;
					int id;
					for (int i = 0; i < sfonts.length; i++) {
						id = CSSUtil.getFontNameId(sfonts[i]);
						if (id != -1) {
							css.initFont(CSSUtil.setFontName(css.fontId, sfonts[i]));
							break;
						}
					}
				} else {
					StringTokenizer st = new StringTokenizer(value.toString(), ",");
					String fnt;
					int id;
					while (st.hasMoreTokens()) {
						fnt = (st.nextToken()).trim();
						id = CSSUtil.getFontNameId(fnt);
						if (id != -1) {
							css.initFont(CSSUtil.setFontName(css.fontId, fnt));
							break;
						}
					}
				}
				inheritableProp = true;
				break;
			// Keyword codes map to fixed sizes, and code 61 leaves fontSize at 0, which is passed
			// to setFontSize as is. Numeric values go through the default branch, where a
			// percentage (typeId 2) scales the parent size: 150 against a parent of 14 gives 21.
			// The result of that branch never drops below 10.
			case 48 : {
				int fontSize = 0;
				switch (code) {
					case 61 :
						break;
					case 72 :
						fontSize = 24;
						break;
					case 73 :
					case 139 : {
						// Both relative keywords read the parent font size, or the default font
						// size when there is no parent host. Code 73 scales by 1.2 and code 139
						// divides by it: a parent of 14 gives 16 and 11.
						int dimParent =
							CSSUtil.getFontSize(elementHost != null ? elementHost.getElement().fontId : CSSUtil.defaultFontId);
						// A TD always takes the default font as reference, not its parent's.
						if (domElement != null) {
							if (domElement.getNodeId() == Element.TAG_TD) {
								dimParent = CSSUtil.getFontSize(CSSUtil.defaultFontId);
							}
						}
						if (code == 73) {
							fontSize = (int)(dimParent * 1.2f);
						} else {
							fontSize = (int)(dimParent / 1.2f);
						}
						break;
					}
					case 91 :
						fontSize = 14;
						break;
					case 136 :
						fontSize = 12;
						break;
					case 178 :
						fontSize = 32;
						break;
					case 182 :
						fontSize = 10;
						break;
					case 184 :
						fontSize = 40;
						break;
					case 185 :
						fontSize = 10;
						break;
					default :
						if (typeId == 2) {
							int sizeParent =
								CSSUtil.getFontSize(CSSUtil.defaultFontId);
							if (elementHost != null) {
								sizeParent =
									CSSUtil.getFontSize(elementHost.getElement().fontId);
							}
							if (domElement != null) {
								if (domElement.getNodeId() == Element.TAG_TD) {
									sizeParent = CSSUtil.getFontSize(CSSUtil.defaultFontId);
								}
							}
							// A String percentage is converted here. One that is not a number
							// counts as 0 and ends at the minimum size of 10.
							if (value instanceof String) {
								try {
									value = new Float(value.toString());
								} catch	(NumberFormatException nfex) {
									value = new Float(0);
								}
							}
							fontSize =
								(int)(sizeParent *
									((Float)value).floatValue() /
										100.0f);
						} else {
							fontSize =
								CSSUtil.getPixelDimension(
									typeId,
									value,
									false,
									css,
									elementHost);
						}
						if (fontSize < 10) {
							fontSize = 10;
						}
						break;
				}
				css.initFont(CSSUtil.setFontSize(css.fontId, fontSize));
				inheritableProp = true;
				break;
			}
			case 51 : {
				int fontStyle = CSSUtil.getFontStyle(css.fontId);
				int oldStyle = fontStyle;
				switch (code) {
					case 67 :
					case 107 :
						fontStyle = 2;
						break;
					case 104 :
						fontStyle = 0;
						break;
				}
				css.initFont(CSSUtil.setFontStyle(css.fontId, fontStyle | (oldStyle & 1)));
				inheritableProp = true;
				break;
			}
			case 52 :
				css.encode(prop, code);
				inheritableProp = true;
				break;
			// The first code group adds value 1 to the style. The second group sets the whole
			// style to 0, which drops value 2 as well.
			case 53 :
				switch (code) {
					case 12 :
					case 13 :
					case 990 :
					case 991 :
					case 992 :
					case 993 :
					case 994 :
						int oldFontStyle = CSSUtil.getFontStyle(css.fontId);
						css.initFont(CSSUtil.setFontStyle(css.fontId, 1 | oldFontStyle));
						break;
					case 104 :
					case 986 :
					case 987 :
					case 988 :
					case 989 :
						css.initFont(CSSUtil.setFontStyle(css.fontId, 0));
						break;
				}
				inheritableProp = true;
				break;
			case 54 :
				css.height = CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 55 :
				css.left = CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			// A letter spacing of unit type 2 is not kept and becomes 0; word spacing is handled
			// the same way.
			case 56 :
				css.letterSpacing = CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				if (CSSUtil.getUnitType(css.letterSpacing) == 2) {
					css.letterSpacing = 0;
				}
				inheritableProp = true;
				break;
			// typeId 5 is a plain number stored as a hundredfold integer with bit 0x40000000 set,
			// so 1.5 becomes 150 | 0x40000000. typeId 2 is a percentage divided by 100 and
			// resolved as typeId 11, so 150 becomes 1.5. Any result of 0 or less is forced to 1.
			case 57 :
				if (typeId == 5) {
					float fvalue = 0;
					if (value instanceof Integer) {
						fvalue = ((Integer)value).floatValue() * 100.0f;
					} else {
						fvalue = ((Float)value).floatValue() * 100.0f;
					}
					css.lineHeight = ((int)fvalue) | 0x40000000;
				} else if (typeId == 2) {
					float fvalue = 0;
					if (value instanceof Integer) {
						fvalue = ((Integer)value).floatValue() / 100.0f;
					} else {
						fvalue = ((Float)value).floatValue() / 100.0f;
					}
					Float dummyValue = new Float(fvalue);
					css.lineHeight = CSSUtil.getPixelDimension(11, dummyValue, true, css, elementHost);
				} else {
					css.lineHeight = CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				}
				if (css.lineHeight <= 0) {
					css.lineHeight = 1;
				}
				inheritableProp = true;
				break;
			case 60 :
				css.encode(prop, code);
				inheritableProp = true;
				break;
			case 61 :
				css.encode(prop, code);
				inheritableProp = true;
				break;
			case 63 :
				css.marginBottom =
					CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 64 :
				css.marginLeft =
					CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 65 :
				css.marginRight =
					CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 66 :
				css.marginTop =
					CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 75 :
				if (value instanceof Color) {
				}
				break;
			// A negative padding is clamped to 0; the other three sides do the same.
			case 80 :
				css.paddingBottom =
					CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				if (css.paddingBottom < 0) {
					css.paddingBottom = 0;
				}
				break;
			case 81 :
				css.paddingLeft =
					CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				if (css.paddingLeft < 0) {
					css.paddingLeft = 0;
				}
				break;
			case 82 :
				css.paddingRight =
					CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				if (css.paddingRight < 0) {
					css.paddingRight = 0;
				}
				break;
			case 83 :
				css.paddingTop =
					CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				if (css.paddingTop < 0) {
					css.paddingTop = 0;
				}
				break;
			case 97 :
				css.right =
					CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 106 :
				css.encode(prop, code);
				inheritableProp = true;
				break;
			case 107 : {
					// Each recognised byte whose decoration is not yet set clears the other three
					// decorations and is remembered; 103 clears all four. The remembered
					// decorations are switched on only after every byte is read. So in "underline
					// overline" (167 then 112), the overline byte finds underline not yet set,
					// nothing is lost, and both end up on.
					boolean setOverline = false;
					boolean setUnderline = false;
					boolean setStrike = false;
					boolean setBlink = false;

					// up to four decoration values packed one per byte
					for (int i = 0; i < 4; i++) {
						int code_val = code & 255;
						code = code >> 8;
						if (code_val == 112) {
							if (!css.isOverline(false)) {
								setOverline = true;
								if (css.isStrike(true)) {
									css.setStrike(false);
								}
								if (css.isUnderline(true)) {
									css.setUnderline(false);
								}
								if (css.isBlink(true)) {
									css.setBlink(false);
								}
							}
						} else if (code_val == 79) {
							if (!css.isStrike(false)) {
								setStrike = true;
								if (css.isOverline(true)) {
									css.setOverline(false);
								}
								if (css.isUnderline(true)) {
									css.setUnderline(false);
								}
								if (css.isBlink(true)) {
									css.setBlink(false);
								}
							}
						} else if (code_val == 167) {
							if (!css.isUnderline(false)) {
								setUnderline = true;
								if (css.isOverline(true)) {
									css.setOverline(false);
								}
								if (css.isStrike(true)) {
									css.setStrike(false);
								}
								if (css.isBlink(true)) {
									css.setBlink(false);
								}
							}
						} else if (code_val == 10) {
							if (!css.isBlink(false)) {
								setBlink = true;
								if (css.isOverline(true)) {
									css.setOverline(false);
								}
								if (css.isUnderline(true)) {
									css.setUnderline(false);
								}
								if (css.isStrike(true)) {
									css.setStrike(false);
								}
							}
						} else if (code_val == 103) {
							if (css.isOverline(true)) {
								css.setOverline(false);
							}
							if (css.isUnderline(true)) {
								css.setUnderline(false);
							}
							if (css.isStrike(true)) {
								css.setStrike(false);
							}
							if (css.isBlink(true)) {
								css.setBlink(false);
							}
						}
					}
					if (setOverline) {
						css.setOverline(true);
					}
					if (setStrike) {
						css.setStrike(true);
					}
					if (setUnderline) {
						css.setUnderline(true);
					}
					if (setBlink) {
						css.setBlink(true);
					}
				}
				break;
			case 108 :
				css.textIndent = CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				inheritableProp = true;
				break;
			// Only the array form is handled: four parallel chains of x, y, radius and colour
			// nodes, walked in step. The old shadows are cleared first, then one shadow is added
			// per x node. Each colour node's value must already be a Color.
			case 109 :
				if (!(value instanceof String)) {
					CSS2Pear[] shadows = (CSS2Pear[]) value;
					CSS2Pear shadow_X = shadows[0];
					CSS2Pear shadow_Y = shadows[1];
					CSS2Pear shadow_radius = shadows[2];
					CSS2Pear shadow_color = shadows[3];

					// clean the old declarations
					css.shadow_X = null;
					css.shadow_Y = null;
					css.shadow_radius = null;
					css.shadow_color = null;

					do {
						int x = CSSUtil.getPixelDimension(shadow_X.typeId, shadow_X.value, true, css, elementHost);
						int y = CSSUtil.getPixelDimension(shadow_Y.typeId, shadow_Y.value, true, css, elementHost);
						int radius = CSSUtil.getPixelDimension(shadow_radius.typeId, shadow_radius.value, true, css, elementHost);
						Color color = (Color)shadow_color.value;

						css.addShadow(x, y, radius, color);
						shadow_X = shadow_X.nextPear;
						shadow_Y = shadow_Y.nextPear;
						shadow_radius = shadow_radius.nextPear;
						shadow_color = shadow_color.nextPear;
					} while (shadow_X != null);
					inheritableProp = true;
				}
				break;
			case 110 :
				css.encode(prop, code);
				inheritableProp = true;
				break;
			case 111 :
				css.top = CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 117 :
				css.encode(prop, code);
				inheritableProp = true;
				break;
			case 119 :
				css.width =
					CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				break;
			case 120 :
				css.wordSpacing =
					CSSUtil.getPixelDimension(typeId, value, true, css, elementHost);
				if (CSSUtil.getUnitType(css.wordSpacing) == 2) {
					css.wordSpacing = 0;
				}
				inheritableProp = true;
				break;
			// A typeId 5 value must be a Float and is truncated. A string goes through
			// getAttributeValue. Other types keep the old z-index.
			case 121 : // ZINDEX
				if (typeId == 5) {
					css.zIndex = ((Float)value).intValue();
				} else if (typeId == -1) {
					css.zIndex = CSSUtil.getAttributeValue(value.toString());
				}
				break;
		}
		// Script changes never mark a property; see cascadeDynamicCSS.
		if (inheritableProp && !isScript) {
			css.setProperty(prop);
		}
	}

	/**
	* set the font family and size to the given css element
	* @param sFace the font face (used with the FONT tag)
	* @param sSize the font size (used with the FONT tag)
	* @param css the current css
	*/
	private static final void setFont(String sFace, String sSize, CSSElement css) {
		// The face list is handled like font-family in rule2CSS, but property 47 is marked as set
		// even when no listed name is known.
		if (sFace != null) {
			if (DOMUtil.isEmptyString(sFace) == false) {
				StringTokenizer tok = new StringTokenizer(sFace, ",");
				String name;
				int id;
				while (tok.hasMoreTokens()) {
					name = (tok.nextToken()).trim();
					id = CSSUtil.getFontNameId(name);
					if (id != -1) {
						css.initFont(CSSUtil.setFontName(css.fontId, name));
						break;
					}
				}
				css.setProperty(47);
			}
		}
		// SIZE uses the HTML 1 to 7 scale. Any value with a unit is ignored, a leading + or - is
		// taken relative to 3, and the result is clamped to 1..7 and looked up in fonts. Example:
		// 5 gives fonts[4] = 24, and 9 is clamped to 7 and gives 46.
		if (sSize != null) {
			if (DOMUtil.isEmptyString(sSize) == false) {
				int valueComplete = CSSUtil.getAttributeValue(sSize);
				int value = CSSUtil.getUnitValue(valueComplete);
				if (CSSUtil.getUnitType(valueComplete) != 0) {
					return;
				}
				if (sSize.charAt(0) == '+' || sSize.charAt(0) == '-') {
					value = value + 3;
				}
				if (value < 1) {
					value = 1;
				} else if (value > 7) {
					value = 7;
				}
				// get the corresponding font size based on the map
				value = fonts[value - 1];
				css.initFont(CSSUtil.setFontSize(css.fontId, value));
				css.setProperty(48);
			}
		}
	}

	/**
	* set the color (BGCOLOR or COLOR) to the given css
	* @param sColor the html attribute color (BGCOLOR or COLOR)
	* @param css the given css where will be the color declaration
	* @param isBack if true the bgcolor is used; otherwise, color is used
	*/
	private static final void setColor(String sColor, CSSElement css, boolean isBack) {
		// An unparsable colour leaves the element unchanged. Only the foreground colour is marked
		// as set; the background colour is not.
		if (sColor != null) {
			if (DOMUtil.isEmptyString(sColor) == false) {
				Color color = CSSUtil.getColor(sColor);
				if (color == null) {
					return;
				}
				if (isBack) {
					css.backgroundColor = color;
				} else {
					css.color = color;
					css.setProperty(33);
				}
			}
		}
	}

	/**
	* set some positioned values to the given css
	*/
	private static final void setPositioned(	String sLeft,
															String sTop,
															String sZIndex,
															String sPageX,
															String sPageY,
															String sVisibility,
															CSSElement css) {
		// Each non-null string is stored raw, as getAttributeValue returns it. PAGEX and PAGEY are
		// applied after LEFT and TOP, overwrite them, and also encode 49 for id 94. Visibility is
		// always written: hide or hidden, show or visible, and everything else including null map
		// to three different codes. A call that passes only one other value therefore still resets
		// visibility to code 61.
		int val;
		if (sLeft != null) {
			val = CSSUtil.getAttributeValue(sLeft);
			css.left = val;
		}
		if (sTop != null) {
			val = CSSUtil.getAttributeValue(sTop);
			css.top = val;
		}
		if (sPageX != null) {
			val = CSSUtil.getAttributeValue(sPageX);
			css.left = val;
			css.encode(94, 49);
		}
		if (sPageY != null) {
			val = CSSUtil.getAttributeValue(sPageY);
			css.top = val;
			css.encode(94, 49);
		}
		if (sZIndex != null) {
			val = CSSUtil.getAttributeValue(sZIndex);
			css.zIndex = CSSUtil.getUnitValue(val);
		}
		if (sVisibility != null) {
			if (DOMUtil.isEmptyString(sVisibility) == false) {
				if (sVisibility.equalsIgnoreCase("hide") || sVisibility.equalsIgnoreCase("hidden")) {
					css.encode(114, 54);
				} else if (
					sVisibility.equalsIgnoreCase("show") || sVisibility.equalsIgnoreCase("visible")) {
					css.encode(114, 172);
				} else {
					css.encode(114, 61);
				}
			} else {
				css.encode(114, 61);
			}
		} else {
			css.encode(114, 61);
		}
	}

	/**
	* apply changed padding, spacing and border values of a table to its cells
	* @param sPadding the padding value
	* @param sSpacing the spacing value
	* @param sBorder the border value
	* @param domElement the table element
	*/
	public static final void changePaddingBorder(String sPadding, String sSpacing, String sBorder, CDOMElement domElement) {
		// Walks the table's box tree depth first. A box that is not a cell becomes the current
		// container and its first child is visited; after a cell comes its next sibling or, when
		// none is left, the container's next box. Each TD or TH receives the padding and spacing
		// values on all four sides, and a positive unitless border gives every side a 1 pixel
		// lightGray line with style 64.
		CSSElement css = null;
		ACSSSuperBox table = (ACSSSuperBox) domElement.getMainUserObject();
		ACSSSuperBox child = table.getFirstBox();
		while (child != null) {
			if (child.getNode().getNodeId() == Element.TAG_TD || child.getNode().getNodeId() == Element.TAG_TH) {
				css = child.getElement();
				int val;
				if (sPadding != null) {
					if (DOMUtil.isEmptyString(sPadding) == false) {
						val = CSSUtil.getAttributeValue(sPadding);
						css.paddingTop = val;
						css.paddingRight = val;
						css.paddingBottom = val;
						css.paddingLeft = val;
					}
				}
				if (sSpacing != null) {
					if (DOMUtil.isEmptyString(sSpacing) == false) {
						val = CSSUtil.getAttributeValue(sSpacing);
						css.marginTop = val;
						css.marginRight = val;
						css.marginBottom = val;
						css.marginLeft = val;
					}
				}
				if (sBorder != null) {
					if (DOMUtil.isEmptyString(sBorder) == false) {
						int border = CSSUtil.getAttributeValue(sBorder);
						if (CSSUtil.getUnitType(border) == 0) {
							if (border > 0) {
								css.borderTopWidth = 1;
								css.borderBottomWidth = 1;
								css.borderLeftWidth = 1;
								css.borderRightWidth = 1;
								Color color = Color.lightGray;
								css.borderTopColor = color;
								css.borderBottomColor = color;
								css.borderLeftColor = color;
								css.borderRightColor = color;
								int style = 64;
								css.borderStyle =
									((style << 24) |
										(style << 16) |
										(style << 8) |
										(style << 0));
							}
						}
					}
				}
				child = child.getNextBox();
				if (child == null)
					child = table.getNextBox();
			} else {
				table = child;
				child = child.getFirstBox();
			}
		}
	}

	/**
	* set paddings and margins to the given css
	* @param sVSpace, sHSpace - the values of HSPACE and VSPACE attributes
	* @param sBorder - the value of BORDER attribute
	* @param domElement - the dom element
	*/
	private static final void setPaddingBorder(String sVSpace, String sHSpace, String sBorder, CDOMElement domElement, CSSElement css) {
		// Cells ignore their own arguments. They walk up to the nearest TABLE, stopping early when
		// the next parent is not an element, and take settings from the element reached:
		// CELLPADDING as padding, CELLSPACING as margin, and a positive unitless BORDER as a 1
		// pixel lightGray line. They then return.
		int val;
		Color color;
		// table cells take padding, spacing and border from the enclosing table
		if (domElement.getNodeId() == Element.TAG_TD || domElement.getNodeId() == Element.TAG_TH) {
			CDOMElement table = (CDOMElement) domElement.getParentNode();
			while (table != null && table.getNodeId() != Element.TAG_TABLE && table.getParentNode().getNodeType() == Node.ELEMENT_NODE) {
				table = (CDOMElement) table.getParentNode();
			}
			if (table != null) {
				String sVal = table.getAttribute(Element.ATTR_CELLPADDING);
				if (sVal != null) {
					if (DOMUtil.isEmptyString(sVal) == false) {
						val = CSSUtil.getAttributeValue(sVal);
						css.paddingTop = val;
						css.paddingRight = val;
						css.paddingBottom = val;
						css.paddingLeft = val;
					}
				}
				sVal = table.getAttribute(Element.ATTR_CELLSPACING);
				if (sVal != null) {
					if (DOMUtil.isEmptyString(sVal) == false) {
						val = CSSUtil.getAttributeValue(sVal);
						css.marginTop = val;
						css.marginRight = val;
						css.marginBottom = val;
						css.marginLeft = val;
					}
				}
				sVal = table.getAttribute(Element.ATTR_BORDER);
				int border = CSSUtil.getAttributeValue(sVal);
				if (!DOMUtil.isEmptyString(sVal)) {
					if (CSSUtil.getUnitType(border) == 0) {
						if (border > 0) {
							css.borderTopWidth = 1;
							css.borderBottomWidth = 1;
							css.borderLeftWidth = 1;
							css.borderRightWidth = 1;
							color = Color.lightGray;
							css.borderTopColor = color;
							css.borderBottomColor = color;
							css.borderLeftColor = color;
							css.borderRightColor = color;
							int style = 64;
							css.borderStyle =
								((style << 24) |
									(style << 16) |
									(style << 8) |
									(style << 0));
						}
					}
				}
			}
			return;
		}
		// For other elements, HSPACE gives the left and right margins and VSPACE the top and
		// bottom. A positive BORDER sets that width on all sides, with style 141 on all four, in
		// blue when the parent is an A and black otherwise.
		if (sHSpace != null) {
			if (DOMUtil.isEmptyString(sHSpace) == false) {
				val = CSSUtil.getAttributeValue(sHSpace);
				css.marginLeft = val;
				css.marginRight = val;
			}
		}
		if (sVSpace != null) {
			if (DOMUtil.isEmptyString(sVSpace) == false) {
				val = CSSUtil.getAttributeValue(sVSpace);
				css.marginTop = val;
				css.marginBottom = val;
			}
		}

		if (sBorder != null) {
			if (DOMUtil.isEmptyString(sBorder) == false) {
				val = CSSUtil.getAttributeValue(sBorder);
				if (CSSUtil.getUnitValue(val) > 0) {
					css.borderTopWidth = val;
					css.borderBottomWidth = val;
					css.borderLeftWidth = val;
					css.borderRightWidth = val;
					if (domElement.getParentNode() != null &&
						((CDOMElement) domElement.getParentNode()).getNodeId() == Element.TAG_A) {
						color = Color.blue;
					} else {
						color = Color.black;
					}
					css.borderTopColor = color;
					css.borderBottomColor = color;
					css.borderLeftColor = color;
					css.borderRightColor = color;

					int style = 141;
					css.borderStyle =
						((style << 24) |
							(style << 16) |
							(style << 8) |
							(style << 0));
				}
			}
		}
	}

	/**
	* set the height and width of the given css depending on the html attributes
	* @param sWidth the attribute's value for the width
	* @param sHeight the attribute's value for the height
	* @param css the given css
	*/
	private static final void setWidthHeight(String sWidth, String sHeight, CSSElement css) {
		// A null string skips that dimension. Any other string, even an empty one, is stored as
		// getAttributeValue returns it.
		int val;
		if (sWidth != null) {
			val = CSSUtil.getAttributeValue(sWidth);
			css.width = val;
		}
		if (sHeight != null) {
			val = CSSUtil.getAttributeValue(sHeight);
			css.height = val;
		}
	}

	/**
	* set the align of the current css depending on the html attribute's value
	* @param alignValue the attribute's value
	* @param domElement the DOM element for which the element will be created
	*/
	private static final void setAlign(String alignValue, CDOMElement domElement, CSSElement css) {
		// When the value gives no keyword, a TD or TH under a TR falls back to the row's ALIGN, or
		// to 74 when the row has none. Code 94 is stored as 18, and the property is marked as set.
		int align = CSSUtil.getConstId(alignValue);
		if (align == -1) {
			if (domElement.getNodeId() == Element.TAG_TD || domElement.getNodeId() == Element.TAG_TH) {
				// the parent row has the text alignment
				CDOMElement parent = (CDOMElement) domElement.getParentNode();
				if (parent.getNodeId() == Element.TAG_TR) {
					String salign = parent.getAttribute(Element.ATTR_ALIGN);
					if (DOMUtil.isEmptyString(salign) == false) {
						align = CSSUtil.getConstId(salign);
					} else {
						align = 74;
					}
				}
			}
		}
		if (align == -1) {
			return;
		}
		if (align == 94) {
			align = 18;
		}
		css.encode(106, align);
		css.setProperty(106);
	}

	/**
	* set the vertical align of the current css depending on the html attribute's value
	* @param sValign the attribute's value
	* @param domElement the DOM element for which the element will be created
	*/
	private static final void setVAlign(String sValign, CDOMElement domElement, CSSElement css) {
		// An empty VALIGN on a TD or TH under a TR takes the row's value. A value whose code is
		// not 18 is stored unless it is unknown, after texttop, abscenter, absmiddle and absbottom
		// are mapped to their codes. No value, or code 18, gives 94 for a TD and 6 for everything
		// else, so a TH without VALIGN in a row without one gets 6.
		int align = CSSUtil.getConstId(sValign);
		if ((sValign == null || DOMUtil.isEmptyString(sValign)) &&
			(domElement.getNodeId() == Element.TAG_TD ||
			domElement.getNodeId() == Element.TAG_TH)) {
			// the parent row has the vertical alignment
			CDOMElement parent = (CDOMElement) domElement.getParentNode();
			if (parent.getNodeId() == Element.TAG_TR) {
				sValign = parent.getAttribute(Element.ATTR_VALIGN);
				align = CSSUtil.getConstId(sValign);
			}
		}
		if (sValign != null && !DOMUtil.isEmptyString(sValign) && align != 18) {
			if (sValign.equalsIgnoreCase("texttop")) {
				align = 160;
			} else if (
				sValign.equalsIgnoreCase("abscenter") ||
					sValign.equalsIgnoreCase("absmiddle")) {
				align = 94;
			} else if (sValign.equalsIgnoreCase("absbottom")) {
				align = 15;
			} else if (align == -1) {
				return;
			}
		} else {
			if (domElement.getNodeId() == Element.TAG_TD) {
				align = 94;
			} else {
				align = 6;
			}
		}
		css.encode(113, align);
	}

	/**
	* set the float of the current css depending on the html attribute's value
	* @param sFloat the attribute's value
	* @param css the given css
	*/
	private static final void setFloat(String sFloat, CSSElement css) {
		// Codes 74 and 121 go to property 45 and stop there. Other values are handled like the
		// special VALIGN names and stored in property 113, so an IMG's ALIGN passes through both
		// setVAlign and this method, and the later write wins.
		if (sFloat != null) {
			if (DOMUtil.isEmptyString(sFloat) == false) {
				int floatValue = CSSUtil.getConstId(sFloat);
				if (floatValue == 74 ||
					floatValue == 121) {
					css.encode(45, floatValue);
					return;
				} else if (sFloat.equalsIgnoreCase("texttop")) {
					floatValue = 160;
				} else if (sFloat.equalsIgnoreCase("abscenter") || sFloat.equalsIgnoreCase("absmiddle")) {
					floatValue = 94;
				} else if (sFloat.equalsIgnoreCase("absbottom")) {
					floatValue = 15;
				} else if (floatValue == -1) {
					return;
				}
				css.encode(113, floatValue);
			}
		}
	}

	/**
	* set the current css the clear value
	* @param sClear the value of the CSS clear attribute
	* @param css the given css
	*/
	private static final void setClear(String sClear, CSSElement css) {
		// Null means no CLEAR attribute and changes nothing. An empty value and "all" both store
		// 14, and an unknown keyword changes nothing.
		if (sClear == null) {
			return;
		}
		if (DOMUtil.isEmptyString(sClear) == false) {
			int clear = CSSUtil.getConstId(sClear);
			if (sClear.equalsIgnoreCase("all")) {
				clear = 14;
			} else if (clear == -1) {
				return;
			}
			css.encode(31, clear);
		} else { // the default value for ATTR_CLEAR
			css.encode(31, 14);
		}
	}

	/**
	* get the default display type depending on the tag Id of the given element
	* @param tagId the tag Id
	* @return the default display type
	*/
	public static final int getDefaultDisplay(int tagId) {
		// Block-like tags get 11; head, script and similar tags get 103; each table part gets its
		// own code; LI gets 80; and every other tag gets 62.
		int display;
		switch (tagId) {
			case Element.TAG_ADDRESS :
			case Element.TAG_BLOCKQUOTE :
			case Element.TAG_BODY :
			case Element.TAG_BR :
			case Element.TAG_CENTER :
			case Element.TAG_DD :
			case Element.TAG_DIR :
			case Element.TAG_DIV :
			case Element.TAG_DL :
			case Element.TAG_DT :
			case Element.TAG_FIELDSET :
			case Element.TAG_FORM :
			case Element.TAG_H1 :
			case Element.TAG_H2 :
			case Element.TAG_H3 :
			case Element.TAG_H4 :
			case Element.TAG_H5 :
			case Element.TAG_H6 :
			case Element.TAG_HR :
			case Element.TAG_HTML :
			case Element.TAG_LAYER :
			case Element.TAG_MENU :
			case Element.TAG_OBJECT :
			case Element.TAG_OL :
			case Element.TAG_P :
			case Element.TAG_PRE :
			case Element.TAG_UL :
				display = 11;
				break;
			case Element.TAG_AREA :
			case Element.TAG_FRAME :
			case Element.TAG_FRAMESET :
			case Element.TAG_HEAD :
			case Element.TAG_LINK :
			case Element.TAG_MAP :
			case Element.TAG_META :
			case Element.TAG_NOFRAMES :
			case Element.TAG_NOSCRIPT :
			case Element.TAG_OPTION :
			case Element.TAG_PARAM :
			case Element.TAG_SCRIPT :
			case Element.TAG_STYLE :
			case Element.TAG_TITLE :
				display = 103;
				break;
			case Element.TAG_CAPTION :
				display = 17;
				break;
			case Element.TAG_COL :
				display = 152;
				break;
			case Element.TAG_COLGROUP :
				display = 153;
				break;
			case Element.TAG_LI :
				display = 80;
				break;
			case Element.TAG_TABLE :
				display = 149;
				break;
			case Element.TAG_TBODY :
				display = 157;
				break;
			case Element.TAG_TD :
			case Element.TAG_TH :
				display = 151;
				break;
			case Element.TAG_TFOOT :
				display = 154;
				break;
			case Element.TAG_THEAD :
				display = 155;
				break;
			case Element.TAG_TR :
				display = 156;
				break;
			default:
				display = 62;
		}
		return display;
	}

	/**
	* initialize the default CSS of the element depending on its tag
	* @param domElement the DOM element for which the element will be created
	* @param css the given css
	* @param match the current matching result
	* @param elementHost the host of the parent element
	*/
	private static final void setDefaultCSS(	CDOMElement domElement,
															CSSElement css,
															CSSMatchingResult match,
															ICSSElementHost elementHost) {
		// Display is encoded first for every tag, then the switch adds per-tag defaults. fontSize
		// is this element's own starting size, and parentFontSize is the parent's or the default.
		// Headings scale the parent size: H1 with a parent of 14 gets 28 and margins of (int)(28 *
		// 0.67) = 18. P margins come from its own size, so 14 * 1.33 gives 18.
		int tagId = domElement.getNodeId();
		int display = getDefaultDisplay(tagId);
		css.encode(42, display);
		int fontSize = CSSUtil.getFontSize(css.fontId);
		int parentFontSize = CSSUtil.getFontSize(CSSUtil.defaultFontId);
		if (elementHost != null) {
			parentFontSize = CSSUtil.getFontSize(elementHost.getElement().fontId);
		}
		int oldFontStyle;
		int margin;
		int font;
		switch (tagId) {
			case Element.TAG_ABBR :
			case Element.TAG_ACRONYM :
				css.encode(52, 137);
				css.letterSpacing = (int)(fontSize * 0.1f);
				break;
			case Element.TAG_ADDRESS :
			case Element.TAG_CITE :
			case Element.TAG_EM :
			case Element.TAG_I :
			case Element.TAG_VAR :
				oldFontStyle = CSSUtil.getFontStyle(css.fontId);
				css.initFont(CSSUtil.setFontStyle(css.fontId, 2 | oldFontStyle));
				break;
			case Element.TAG_B :
			case Element.TAG_STRONG :
				oldFontStyle = CSSUtil.getFontStyle(css.fontId);
				css.initFont(CSSUtil.setFontStyle(css.fontId, 1 | oldFontStyle));
				break;
			case Element.TAG_BIG :
				font = (int)(parentFontSize * 1.17f);
				css.initFont(CSSUtil.setFontSize(css.fontId, font));
				break;
			case Element.TAG_BLOCKQUOTE :
				margin = (int)(fontSize * 1.33f);
				css.marginLeft = 40;
				css.marginRight = 40;
				css.marginTop = margin;
				css.marginBottom = margin;
				break;
			case Element.TAG_BODY :
				css.marginLeft = 0;
				css.marginRight = 0;
				css.marginTop = 0;
				css.marginBottom = 0;
				css.paddingBottom = 10;
				css.paddingTop = 10;
				css.paddingRight = 10;
				css.paddingLeft = 10;
				break;
			case Element.TAG_BR :
				margin = fontSize;
				css.marginBottom = margin;
				break;
			case Element.TAG_CAPTION :
			case Element.TAG_CENTER :
				css.encode(106, 18);
				break;
			case Element.TAG_CODE :
			case Element.TAG_KBD :
			case Element.TAG_SAMP :
			case Element.TAG_TT :
				css.initFont(CSSUtil.setFontName(css.fontId, "monospace"));
				break;
			case Element.TAG_DEL :
			case Element.TAG_S :
			case Element.TAG_STRIKE :
				css.setStrike(true);
				break;
			case Element.TAG_DD :
				css.marginLeft = 40;
				break;
			case Element.TAG_DIR :
			case Element.TAG_MENU :
				margin = (int)(fontSize * 1.33f);
				css.marginLeft = 40;
				css.marginRight = 0;
				css.marginTop = margin;
				css.marginBottom = margin;
				break;
			case Element.TAG_DL :
			case Element.TAG_FIELDSET :
			case Element.TAG_P :
				margin = (int)(fontSize * 1.33f);
				css.marginLeft = 0;
				css.marginRight = 0;
				css.marginTop = margin;
				css.marginBottom = margin;
				break;
			case Element.TAG_H1 :
				font = parentFontSize * 2;
				margin = (int)(font * 0.67f);
				oldFontStyle = CSSUtil.getFontStyle(css.fontId);
				css.initFont(CSSUtil.setFontStyle(css.fontId, 1 | oldFontStyle));
				css.initFont(CSSUtil.setFontSize(css.fontId, font));
				css.marginLeft = 0;
				css.marginRight = 0;
				css.marginTop = margin;
				css.marginBottom = margin;
				break;
			case Element.TAG_H2 :
				font = (int)(parentFontSize * 1.5f);
				margin = (int)(font * 0.83f);
				oldFontStyle = CSSUtil.getFontStyle(css.fontId);
				css.initFont(CSSUtil.setFontStyle(css.fontId, 1 | oldFontStyle));
				css.initFont(CSSUtil.setFontSize(css.fontId, font));
				css.marginLeft = 0;
				css.marginRight = 0;
				css.marginTop = margin;
				css.marginBottom = margin;
				break;
			case Element.TAG_H3 :
				font = (int)(parentFontSize * 1.17f);
				margin = font * 1;
				oldFontStyle = CSSUtil.getFontStyle(css.fontId);
				css.initFont(CSSUtil.setFontStyle(css.fontId, 1 | oldFontStyle));
				css.initFont(CSSUtil.setFontSize(css.fontId, font));
				css.marginLeft = 0;
				css.marginRight = 0;
				css.marginTop = margin;
				css.marginBottom = margin;
				break;
			case Element.TAG_H4 :
				margin = (int)(fontSize * 1.33f);
				oldFontStyle = CSSUtil.getFontStyle(css.fontId);
				css.initFont(CSSUtil.setFontStyle(css.fontId, 1 | oldFontStyle));
				css.marginLeft = 0;
				css.marginRight = 0;
				css.marginTop = margin;
				css.marginBottom = margin;
				break;
			// With a parent of 14 this gives a font of 11, margins of 18 and a line height of 12,
			// all truncated.
			case Element.TAG_H5 :
				font = (int)(parentFontSize * 0.83f);
				margin = (int)(font * 1.67f);
				oldFontStyle = CSSUtil.getFontStyle(css.fontId);
				css.initFont(CSSUtil.setFontStyle(css.fontId, 1 | oldFontStyle));
				css.initFont(CSSUtil.setFontSize(css.fontId, font));
				css.marginLeft = 0;
				css.marginRight = 0;
				css.marginTop = margin;
				css.marginBottom = margin;
				css.lineHeight = (int)(font * 1.17f);
				break;
			case Element.TAG_H6 :
				font = (int)(parentFontSize * 0.67f);
				margin = (int)(font * 2.33f);
				oldFontStyle = CSSUtil.getFontStyle(css.fontId);
				css.initFont(CSSUtil.setFontStyle(css.fontId, 1 | oldFontStyle));
				css.initFont(CSSUtil.setFontSize(css.fontId, font));
				css.marginLeft = 0;
				css.marginRight = 0;
				css.marginTop = margin;
				css.marginBottom = margin;
				break;
			case Element.TAG_HR :
				margin = (int)(fontSize * 0.67f);
				css.marginRight = margin;
				css.marginLeft = margin;
				css.marginTop = margin;
				css.marginBottom = margin;
				css.borderLeftWidth = 1;
				css.borderRightWidth = 1;
				css.borderTopWidth = 1;
				css.borderBottomWidth = 1;
				css.borderLeftColor = Color.gray;
				css.borderRightColor = Color.lightGray;
				css.borderTopColor = Color.gray;
				css.borderBottomColor = Color.lightGray;
				css.encodeBorderStyle(10, 64);
				css.encodeBorderStyle(16, 64);
				css.encodeBorderStyle(20, 64);
				css.encodeBorderStyle(26, 64);
				break;
			case Element.TAG_ILAYER :
				css.encode(94, 116);
				css.zIndex = 1;
				break;
			case Element.TAG_INS :
				css.setUnderline(true);
				break;
			// Form controls reset the style to 0 and force SansSerif at 13, whatever the parent
			// font.
			case Element.TAG_INPUT :
			case Element.TAG_SELECT :
			case Element.TAG_TEXTAREA :
				css.initFont(CSSUtil.setFontSize(CSSUtil.setFontName(CSSUtil.setFontStyle(css.fontId, 0), "SansSerif"), 13));
				css.encode(113, 159);
				break;
			case Element.TAG_LAYER :
				css.encode(94, 1);
				css.zIndex = 1;
				break;
			case Element.TAG_OL :
				margin = (int)(fontSize * 1.33f);
				css.marginLeft = 40;
				css.marginRight = 0;
				css.marginTop = margin;
				css.marginBottom = margin;
				css.encode(61, 33);
				break;
			case Element.TAG_PRE :
				css.initFont(CSSUtil.setFontName(css.fontId, "monospace"));
				css.encode(117, 115);
				break;
			case Element.TAG_SMALL :
				font = (int)(parentFontSize * 0.83f);
				css.initFont(CSSUtil.setFontSize(css.fontId, font));
				break;
			case Element.TAG_SUB :
				font = (int)(parentFontSize * 0.83f);
				css.initFont(CSSUtil.setFontSize(css.fontId, font));
				css.encode(113, 146);
				break;
			case Element.TAG_SUP :
				font = (int)(parentFontSize * 0.83f);
				css.initFont(CSSUtil.setFontSize(css.fontId, font));
				css.encode(113, 147);
				break;
			case Element.TAG_TABLE :
				css.marginLeft = 0;
				css.marginRight = 0;
				css.marginTop = 0;
				css.marginBottom = 0;
				break;
			case Element.TAG_TD :
				css.marginLeft = 1;
				css.marginRight = 1;
				css.marginTop = 1;
				css.marginBottom = 1;
				css.paddingBottom = 1;
				css.paddingTop = 1;
				css.paddingRight = 1;
				css.paddingLeft = 1;
				break;
			case Element.TAG_TH :
				oldFontStyle = CSSUtil.getFontStyle(css.fontId);
				css.initFont(CSSUtil.setFontStyle(css.fontId, 1 | oldFontStyle));
				css.encode(106, 18);
				break;
			case Element.TAG_U :
				css.setUnderline(true);
				break;
			case Element.TAG_UL :
				margin = (int)(fontSize * 1.33f);
				css.marginLeft = 40;
				css.marginRight = 0;
				css.marginTop = margin;
				css.marginBottom = margin;
				css.encode(61, 37);
				break;
		}
		// <A> tag
		if (tagId == Element.TAG_A) {
			// Every A gets cursor 12. Only an A with an href is underlined and given
			// LINK_COLOR_NORMAL, which is null when no colour was configured; its colour is marked
			// as set, so colour cascades skip it.
			css.cursor = 12;
			if (domElement.hasAttribute(Element.ATTR_HREF)) {
				css.setUnderline(true);
				css.color = LINK_COLOR_NORMAL;
				css.setProperty(33);
			}
		}
		if ((tagId == Element.TAG_OL || tagId == Element.TAG_UL) && (
			((CDOMElement) domElement.getParentNode()).getNodeId() == Element.TAG_OL ||
			((CDOMElement) domElement.getParentNode()).getNodeId() == Element.TAG_UL)) {
			// nested list: no special treatment
		}
	}

	/**
	 * Creates the hover, visited and active slots (1, 5 and 2) for links as clones of the base
	 * carrying the configured colour. A null colour leaves that slot empty, so only a matching
	 * pseudo rule can create it.
	 */
	private void setPseudoDefaultCSS(CDOMElement domElement, CSSElement css, CSSMatchingResult match) {
		if (domElement.getNodeId() == Element.TAG_A && domElement.hasAttribute(Element.ATTR_HREF)) {
			CSSElement pseudoCSS = null;
			if (LINK_COLOR_HOVER != null) {
				pseudoCSS = CSSElement.newCSSElement(this);
				pseudoCSS.cloneCSSElement(css);
				pseudoCSS.color = LINK_COLOR_HOVER;
				match.cssElements[1] = pseudoCSS;
			}
			if (LINK_COLOR_VISITED != null) {
				pseudoCSS = CSSElement.newCSSElement(this);
				pseudoCSS.cloneCSSElement(css);
				pseudoCSS.color = LINK_COLOR_VISITED;
				match.cssElements[5] = pseudoCSS;
			}
			if (LINK_COLOR_ACTIVE != null) {
				pseudoCSS = CSSElement.newCSSElement(this);
				pseudoCSS.cloneCSSElement(css);
				pseudoCSS.color = LINK_COLOR_ACTIVE;
				match.cssElements[2] = pseudoCSS;
			}
		}
	}

	/**
	 * Updates an already built element after one attribute changed. Every clone of the box is
	 * processed first by swapping it in as the main user object and recursing; then the original
	 * box is restored and updated. A null attrValue is handled first for two cases, and the switch
	 * then runs with the same null value.
	 */
	public void changeHTMLAttribute(CDOMElement domElement, int attrId, String attrValue) {
		int tagId = domElement.getNodeId();
		ACSSSuperBox box = (ACSSSuperBox)domElement.getMainUserObject();
		for (ACSSSuperBox clone = box.getClone();
			clone != null; clone = clone.getClone()) {
			domElement.setMainUserObject(clone);
			changeHTMLAttribute(domElement, attrId, attrValue);
		}
		domElement.setMainUserObject(box);
		CSSElement css = box.getElement();
		if (attrValue == null) {
			// A cell losing BGCOLOR takes the parent host's background, if it has one. A table
			// losing BORDER gets a 1 pixel lightGray border on itself and on its cells.
			if (attrId == 11 &&
				(tagId == Element.TAG_TD ||
				tagId == Element.TAG_TH)) {
				ICSSElementHost parentHost = box.getParentHost();
				if (parentHost.getElement() != null) {
					if (parentHost.getElement().backgroundColor != null) {
						css.backgroundColor = parentHost.getElement().backgroundColor;
					}
				}
			} else if (attrId == 12 &&
				tagId == Element.TAG_TABLE) {
				css.borderTopWidth = 1;
				css.borderBottomWidth = 1;
				css.borderLeftWidth = 1;
				css.borderRightWidth = 1;
				css.borderStyle = 1852730990;
				Color c = Color.lightGray;
				css.borderTopColor = c;
				css.borderBottomColor = c;
				css.borderLeftColor = c;
				css.borderRightColor = c;
				changePaddingBorder(null, null, "1", domElement);
			}
		}
		switch (attrId) {
			// ALIGN is routed by tag. TABLE gets horizontal align and float; replaced elements get
			// vertical align and float; CAPTION gets a side code defaulting to 163; LEGEND gets
			// the raw code; the listed block tags get horizontal align; other tags ignore it.
			case 5 :
				if (tagId == Element.TAG_TABLE) {
					setAlign(attrValue, domElement, css);
					setFloat(attrValue, css);
				} else if (
					tagId == Element.TAG_APPLET
						|| tagId == Element.TAG_IFRAME
						|| tagId == Element.TAG_IMG
						|| tagId == Element.TAG_OBJECT
						|| tagId == Element.TAG_INPUT
						|| tagId == Element.TAG_EMBED) {
					setVAlign(attrValue, domElement, css);
					setFloat(attrValue, css);
				} else {
					if (tagId == Element.TAG_CAPTION) {
						int side = CSSUtil.getConstId(attrValue);
						if (side == -1) {
							side = 163;
						}
						css.encode(30, side);
						css.setProperty(30);
					} else if (tagId == Element.TAG_LEGEND) {
						css.encode(30, CSSUtil.getConstId(attrValue));
					} else if (
						tagId == Element.TAG_H1
							|| tagId == Element.TAG_H2
							|| tagId == Element.TAG_H3
							|| tagId == Element.TAG_H4
							|| tagId == Element.TAG_H5
							|| tagId == Element.TAG_H6
							|| tagId == Element.TAG_P
							|| tagId == Element.TAG_DIV
							|| tagId == Element.TAG_LAYER
							|| tagId == Element.TAG_COL
							|| tagId == Element.TAG_COLGROUP
							|| tagId == Element.TAG_THEAD
							|| tagId == Element.TAG_TFOOT
							|| tagId == Element.TAG_TBODY
							|| tagId == Element.TAG_TR
							|| tagId == Element.TAG_TD
							|| tagId == Element.TAG_TH
							|| tagId == Element.TAG_HR) {
						setAlign(attrValue, domElement, css);
					}
				}
				break;
			// BACKGROUND applies only a non-empty URL, and only to the listed containers.
			case 10 :
				if (DOMUtil.isEmptyString(attrValue) == false &&
					(tagId == Element.TAG_DIV ||
					tagId == Element.TAG_LAYER ||
					tagId == Element.TAG_BODY ||
					tagId == Element.TAG_TD ||
					tagId == Element.TAG_TH ||
					tagId == Element.TAG_TABLE)) {
					css.backgroundImage = attrValue;
				}
				break;
			case 11 :
				if (tagId == Element.TAG_COL ||
					tagId == Element.TAG_COLGROUP ||
					tagId == Element.TAG_THEAD ||
					tagId == Element.TAG_TFOOT ||
					tagId == Element.TAG_TBODY ||
					tagId == Element.TAG_TR ||
					tagId == Element.TAG_DIV ||
					tagId == Element.TAG_LAYER ||
					tagId == Element.TAG_BODY ||
					tagId == Element.TAG_TABLE ||
					tagId == Element.TAG_TD ||
					tagId == Element.TAG_TH) {
					setColor(attrValue, css, true);
				}
				break;
			// On a TABLE an empty BORDER counts as 1, and the attribute itself is rewritten to the
			// integer 1. The border width goes on all four sides, and the value is passed on to
			// every cell through changePaddingBorder.
			case 12 :
				if (tagId == Element.TAG_APPLET ||
					tagId == Element.TAG_IFRAME ||
					tagId == Element.TAG_IMG ||
					tagId == Element.TAG_OBJECT ||
					tagId == Element.TAG_EMBED) {
					setPaddingBorder(null, null, attrValue, domElement, css);
				} else if (tagId == Element.TAG_TABLE) {
					int tborder = 0;
					if (DOMUtil.isEmptyString(attrValue)) {
						tborder = 1;
						// fix the attribute's value
						domElement.setAttributeInteger(12, 1);
					} else {
						tborder = CSSUtil.getAttributeValue(attrValue);
					}
					css.borderTopWidth = tborder;
					css.borderBottomWidth = tborder;
					css.borderLeftWidth = tborder;
					css.borderRightWidth = tborder;
					css.borderStyle = 1852730990;
					Color c = Color.lightGray;
					css.borderTopColor = c;
					css.borderBottomColor = c;
					css.borderLeftColor = c;
					css.borderRightColor = c;
					changePaddingBorder(null, null, attrValue, domElement);
				}
				break;
			// CELLPADDING and CELLSPACING of a table are pushed straight to its cells; the table's
			// own CSSElement is unchanged.
			case 13 :
				if (tagId == Element.TAG_TABLE) {
					changePaddingBorder(attrValue, null, null, domElement);
				}
				break;
			case 14 :
				if (tagId == Element.TAG_TABLE) {
					changePaddingBorder(null, attrValue, null, domElement);
				}
				break;
			// A change to either id recomputes the element from the stylesheet: normal rules, then
			// inline style, then important rules. They are applied over the current values rather
			// than fresh defaults, and only to the base element.
			case 20 :
			case 143 :
				setCSSProperties(domElement, css, false);
				setInlineCSSProperties(domElement, new CSSElement[] {css});
				setCSSProperties(domElement, css, true);
				break;
			case 22 :
				if (tagId == Element.TAG_BR)
					setClear(attrValue, css);
				break;
			// COLOR is stored only for HR, BASEFONT and FONT, but is cascaded as id 33 from any
			// tag to descendants that did not set a colour.
			case 26 :
				if (tagId == Element.TAG_HR ||
					tagId == Element.TAG_BASEFONT ||
					tagId == Element.TAG_FONT) {
					setColor(attrValue, css, false);
				}
				cascadeDynamicCSS(domElement, 33, attrValue, -1);
				break;
			case 40 :
				if (tagId == Element.TAG_BASEFONT ||
					tagId == Element.TAG_FONT) {
					setFont(attrValue, null, css);
				}
				break;
			case 46 :
				if (tagId == Element.TAG_DIV ||
					tagId == Element.TAG_LAYER ||
					tagId == Element.TAG_APPLET ||
					tagId == Element.TAG_IFRAME ||
					tagId == Element.TAG_IMG ||
					tagId == Element.TAG_OBJECT ||
					tagId == Element.TAG_EMBED ||
					tagId == Element.TAG_TD ||
					tagId == Element.TAG_TH ||
					tagId == Element.TAG_TABLE) {
					setWidthHeight(null, attrValue, css);
				}
				break;
			case 49 :
				if (tagId == Element.TAG_APPLET ||
					tagId == Element.TAG_IFRAME ||
					tagId == Element.TAG_IMG ||
					tagId == Element.TAG_OBJECT ||
					tagId == Element.TAG_EMBED) {
					setPaddingBorder(null, attrValue, null, domElement, css);
				}
				break;
			case 59 :
				if (tagId == Element.TAG_BODY) {
					css.paddingTop = css.paddingBottom = CSSUtil.getAttributeValue(attrValue);
				}
				break;
			case 60 :
				if (tagId == Element.TAG_BODY) {
					css.paddingLeft = css.paddingRight = CSSUtil.getAttributeValue(attrValue);
				}
				break;
			// HR SIZE: a value of unit type 1 becomes 2, and one of 0 or less becomes 1. A solid
			// top border is drawn when NOSHADE is present, a colour is already set, or the size is
			// 1; otherwise a size above 2 becomes top padding. Example: size 5 with no colour and
			// no NOSHADE gives paddingTop 3.
			case 138 :
				if (tagId == Element.TAG_HR) {
					int hrsize = CSSUtil.getAttributeValue(attrValue);
					Color c = css.color;
					boolean noShade = domElement.hasAttribute(Element.ATTR_NOSHADE);
					if (CSSUtil.getUnitType(hrsize) == 1) {
						hrsize = 2;
					} else if (hrsize <= 0) {
						hrsize = 1;
					}
					if (noShade == true ||
						c != null ||
						hrsize == 1) {
						if (c == null) {
							c = Color.gray;
						}
						css.borderLeftWidth = 0;
						css.borderRightWidth = 0;
						css.borderTopWidth = hrsize;
						css.borderBottomWidth = 0;
						css.borderTopColor = c;
						css.encodeBorderStyle(26, 141);
					} else if (hrsize > 2) {
						css.paddingTop = hrsize - 2;
					}
				} else if (tagId == Element.TAG_BASEFONT ||
					tagId == Element.TAG_FONT) {
					setFont(null, attrValue, css);
				}
				break;
			// TEXT is stored only on BODY, but is cascaded as a colour from any tag.
			case 147 :
				if (tagId == Element.TAG_BODY) {
					setColor(attrValue, css, false);
				}
				cascadeDynamicCSS(domElement, 33, attrValue, -1);
				break;
			case 151 :
				if (tagId == Element.TAG_COL ||
					tagId == Element.TAG_COLGROUP ||
					tagId == Element.TAG_THEAD ||
					tagId == Element.TAG_TFOOT ||
					tagId == Element.TAG_TBODY ||
					tagId == Element.TAG_TR ||
					tagId == Element.TAG_DIV ||
					tagId == Element.TAG_LAYER ||
					tagId == Element.TAG_TD ||
					tagId == Element.TAG_TH ||
					tagId == Element.TAG_CAPTION) {
					setVAlign(attrValue, domElement, css);
				}
				break;
			case 156 :
				if (tagId == Element.TAG_APPLET ||
					tagId == Element.TAG_IFRAME ||
					tagId == Element.TAG_IMG ||
					tagId == Element.TAG_OBJECT ||
					tagId == Element.TAG_EMBED) {
					setPaddingBorder(attrValue, null, null, domElement, css);
				}
				break;
			// WIDTH on an HR is stored directly; the other listed tags go through setWidthHeight.
			case 157 :
				if (tagId == Element.TAG_DIV ||
					tagId == Element.TAG_LAYER ||
					tagId == Element.TAG_APPLET ||
					tagId == Element.TAG_IFRAME ||
					tagId == Element.TAG_IMG ||
					tagId == Element.TAG_OBJECT ||
					tagId == Element.TAG_EMBED ||
					tagId == Element.TAG_TD ||
					tagId == Element.TAG_TH ||
					tagId == Element.TAG_TABLE) {
					setWidthHeight(attrValue, null, css);
				}
				if (tagId == Element.TAG_HR) {
					css.width = CSSUtil.getAttributeValue(attrValue);
				}
				break;
			// Each position attribute calls setPositioned with only its own value, which also
			// rewrites visibility; see setPositioned.
			case 158 :
				if (tagId == Element.TAG_DIV
					|| tagId == Element.TAG_LAYER) {
					setPositioned(attrValue, null, null, null, null, null, css);
				}
				break;
			case 159 :
				if (tagId == Element.TAG_DIV
					|| tagId == Element.TAG_LAYER) {
					setPositioned(null, attrValue, null, null, null, null, css);
				}
				break;
			case 161 :
				if (tagId == Element.TAG_DIV
					|| tagId == Element.TAG_LAYER) {
					setPositioned(null, null, null, attrValue, null, null, css);
				}
				break;
			case 162 :
				if (tagId == Element.TAG_DIV
					|| tagId == Element.TAG_LAYER) {
					setPositioned(null, null, null, null, attrValue, null, css);
				}
				break;
			case 163 :
				if (tagId == Element.TAG_DIV
					|| tagId == Element.TAG_LAYER) {
					setPositioned(null, null, null, null, null, attrValue, css);
				}
				break;
			case 164 :
				if (tagId == Element.TAG_DIV
					|| tagId == Element.TAG_LAYER) {
					setPositioned(null, null, attrValue, null, null, null, css);
				}
				break;
		}
	}

	/**
	* set some properties based on the HTML attributes: align, valign, bgcolor, border, etc
	* @param domElement the DOM element for which the element will be created
	* @param css the given css
	* @param elementHost is a parent element host
	*/
	private static final void setHTMLAttributes(CDOMElement domElement, CSSElement css, ICSSElementHost elementHost) {
		// the number of attributes of each tag
		int count = domElement.getAttributesCount();
		// the current tag Id
		int tagId = domElement.getNodeId();

		// local variables to store the attribute's value
		String attrValue = null;
		String align;
		String valign;
		String bgColor;
		String bgUrl;
		String width;
		String height;
		String border;
		String color;
		String size;
		String face;

		Color c;

		// Attributes are read from the last index down to 0. When an attribute id occurs twice,
		// the switch-based loops keep the earlier occurrence, while the loops that break on the
		// first hit (BR, headings and P, LEGEND) keep the later one. Each tag collects its values
		// first and then applies them in a fixed order.
		switch (tagId) {
			case Element.TAG_APPLET :
			case Element.TAG_EMBED :
			case Element.TAG_IFRAME :
			case Element.TAG_IMG :
			case Element.TAG_OBJECT : {
				// For replaced elements, ALIGN feeds both setVAlign and setFloat, and HSPACE,
				// VSPACE and BORDER become margins and a border through setPaddingBorder.
				align = null;
				width = null;
				height = null;
				border = null;
				String hspace = null;
				String vspace = null;

				while (count-- > 0) {
					attrValue = domElement.getAttributeValue(count);
					switch (domElement.getAttributeId(count)) {
						case 5 :
							align = attrValue;
							break;
						case 12 :
							border = attrValue;
							break;
						case 46 :
							height = attrValue;
							break;
						case 49 :
							hspace = attrValue;
							break;
						case 156 :
							vspace = attrValue;
							break;
						case 157 :
							width = attrValue;
							break;
					}
				}
				setVAlign(align, domElement, css);
				setFloat(align, css);
				setWidthHeight(width, height, css);
				setPaddingBorder(vspace, hspace, border, domElement, css);
				break;
			}
			case Element.TAG_BASEFONT : {
					color = null;
					size = null;
					face = null;
					while (count-- > 0) {
						attrValue = domElement.getAttributeValue(count);
						switch (domElement.getAttributeId(count)) {
							case 26 :
								color = attrValue;
								break;
							case 40 :
								face = attrValue;
								break;
							case 138 :
								size = attrValue;
								break;
						}
					}
					setColor(color, css, false);
					setFont(face, size, css);
				}
				break;
			// MARGINWIDTH and MARGINHEIGHT become BODY padding, and TEXT becomes a colour marked
			// as set.
			case Element.TAG_BODY : {
					String text = null;
					String marginWidth = null;
					String marginHeight = null;
					bgColor = null;
					bgUrl = null;
					while (count-- > 0) {
						attrValue = domElement.getAttributeValue(count);
						switch (domElement.getAttributeId(count)) {
							case 10 :
								bgUrl = attrValue;
								break;
							case 11 :
								bgColor = attrValue;
								break;
							case 59 :
								marginHeight = attrValue;
								break;
							case 60 :
								marginWidth = attrValue;
								break;
							case 147 :
								text = attrValue;
								break;
						}
					}
					setColor(text, css, false);
					setColor(bgColor, css, true);
					if (bgUrl != null && !DOMUtil.isEmptyString(bgUrl)) {
						css.backgroundImage = bgUrl;
					}
					if (marginWidth != null) {
						css.paddingLeft = css.paddingRight = CSSUtil.getAttributeValue(marginWidth);
					}
					if (marginHeight != null) {
						css.paddingTop = css.paddingBottom = CSSUtil.getAttributeValue(marginHeight);
					}
				}
				break;
			case Element.TAG_BR : {
					String clear = null;
					while (count-- > 0) {
						if (domElement.getAttributeId(count) == 22) {
							clear = domElement.getAttributeValue(count);
							break;
						}
					}
					setClear(clear, css);
				}
				break;
			case Element.TAG_CAPTION : {
					align = null;
					valign = null;
					while (count-- > 0) {
						attrValue = domElement.getAttributeValue(count);
						switch (domElement.getAttributeId(count)) {
							case 5 :
								align = attrValue;
								break;
							case 151 :
								valign = attrValue;
								break;
						}
					}
					// An ALIGN without a known code places the caption on side 163, and the side
					// is marked as set.
					int side = CSSUtil.getConstId(align);
					if (side == -1) {
						side = 163;
					}
					css.encode(30, side);
					css.setProperty(30);
					setVAlign(valign, domElement, css);
				}
				break;
			case Element.TAG_COL :
			case Element.TAG_COLGROUP :
			case Element.TAG_TBODY :
			case Element.TAG_TFOOT :
			case Element.TAG_THEAD :
			case Element.TAG_TR : {
					align = null;
					valign = null;
					bgColor = null;
					while (count-- > 0) {
						attrValue = domElement.getAttributeValue(count);
						switch (domElement.getAttributeId(count)) {
							case 5 :
								align = attrValue;
								break;
							case 11 :
								bgColor = attrValue;
								break;
							case 151 :
								valign = attrValue;
								break;
						}
					}
					setAlign(align, domElement, css);
					setVAlign(valign, domElement, css);
					setColor(bgColor, css, true);
				}
				break;
			case Element.TAG_DIV :
			case Element.TAG_LAYER : {
				String left = null;
				String top = null;
				String zindex = null;
				String visibility = null;
				String pagex = null;
				String pagey = null;
				align = null;
				valign = null;
				bgColor = null;
				bgUrl = null;
				width = null;
				height = null;
				while (count-- > 0) {
					attrValue = domElement.getAttributeValue(count);
					switch (domElement.getAttributeId(count)) {
						case 5 :
							align = attrValue;
							break;
						case 10 :
							bgUrl = attrValue;
							break;
						case 11 :
							bgColor = attrValue;
							break;
						case 46 :
							height = attrValue;
							break;
						case 151 :
							valign = attrValue;
							break;
						case 157 :
							width = attrValue;
							break;
						case 158 :
							left = attrValue;
							break;
						case 159 :
							top = attrValue;
							break;
						case 161 :
							pagex = attrValue;
							break;
						case 162 :
							pagey = attrValue;
							break;
						case 163 :
							visibility = attrValue;
							break;
						case 164 :
							zindex = attrValue;
							break;
					}
				}
				setAlign(align, domElement, css);
				setVAlign(valign, domElement, css);
				setColor(bgColor, css, true);
				setPositioned(left, top, zindex, pagex, pagey, visibility, css);
				setWidthHeight(width, height, css);
				if (bgUrl != null && !DOMUtil.isEmptyString(bgUrl)) {
					css.backgroundImage = bgUrl;
				}
				break;
			}
			case Element.TAG_FONT : {
					color = null;
					size = null;
					face = null;
					while (count-- > 0) {
						attrValue = domElement.getAttributeValue(count);
						switch (domElement.getAttributeId(count)) {
							case 26 :
								color = attrValue;
								break;
							case 40 :
								face = attrValue;
								break;
							case 138 :
								size = attrValue;
								break;
						}
					}
					setColor(color, css, false);
					setFont(face, size, css);
				}
				break;
			case Element.TAG_H1 :
			case Element.TAG_H2 :
			case Element.TAG_H3 :
			case Element.TAG_H4 :
			case Element.TAG_H5 :
			case Element.TAG_H6 :
			case Element.TAG_P :
				align = null;
				while (count-- > 0) {
					if (domElement.getAttributeId(count) == 5) {
						align = domElement.getAttributeValue(count);
						break;
					}
				}
				setAlign(align, domElement, css);
				break;
			case Element.TAG_HR : {
					align = null;
					width = null;
					color = null;
					size = null;
					boolean noShade = false;
					while (count-- > 0) {
						attrValue = domElement.getAttributeValue(count);
						switch (domElement.getAttributeId(count)) {
							case 5 :
								align = attrValue;
								break;
							case 26 :
								color = attrValue;
								break;
							case 68 :
								noShade = true;
								break;
							case 138 :
								size = attrValue;
								break;
							case 157 :
								width = attrValue;
								break;
						}
					}
					setAlign(align, domElement, css);
					// The width is always assigned, even when WIDTH is missing. The line colour
					// comes from the COLOR attribute here, while changeHTMLAttribute uses the
					// colour already in the element.
					css.width = CSSUtil.getAttributeValue(width);
					int hrsize = CSSUtil.getAttributeValue(size);
					if (CSSUtil.getUnitType(hrsize) == 1) {
						hrsize = 2;
					} else if (hrsize <= 0) {
						hrsize = 1;
					}
					c = CSSUtil.getColor(color);
					if (noShade == true ||
						c != null ||
						hrsize == 1) {
						if (c == null) {
							c = Color.gray;
						}
						css.borderLeftWidth = 0;
						css.borderRightWidth = 0;
						css.borderTopWidth = hrsize;
						css.borderBottomWidth = 0;
						css.borderTopColor = c;
						css.encodeBorderStyle(26, 141);
					} else if (hrsize > 2) {
						css.paddingTop = hrsize - 2;
					}

				}
				break;
			// TYPE image, button or submit gives an INPUT cursor 12, the same cursor setDefaultCSS
			// gives links.
			case Element.TAG_INPUT : {
				align = null;
				int attrId = -1;
				while (count-- > 0) {
					attrId = domElement.getAttributeId(count);
					attrValue = domElement.getAttributeValue(count);
					if (attrId == 5) {
						align = attrValue;
					} else if (attrId == 149 &&
						("image".equalsIgnoreCase(attrValue) ||
						"button".equalsIgnoreCase(attrValue) ||
						"submit".equalsIgnoreCase(attrValue))) {
						css.cursor = 12;
					}
				}
				setAlign(align, domElement, css);
				break;
			}
			case Element.TAG_LEGEND : {
				align = null;
				while (count-- > 0) {
					if (domElement.getAttributeId(count) == 5) {
						align = domElement.getAttributeValue(count);
						break;
					}
				}
				int lside = CSSUtil.getConstId(align);
				if (lside == -1) {
					lside = 163;
				}
				css.encode(30, lside);
				css.setProperty(30);
				break;
			}
			// A BORDER attribute that is present but empty counts as 1 and is rewritten on the
			// element as the integer 1. A missing BORDER leaves the table without a border from
			// this step.
			case Element.TAG_TABLE : {
				align = null;
				bgColor = null;
				bgUrl = null;
				width = null;
				height = null;
				border = null;
				boolean hasBorder = false;
				while (count-- > 0) {
					attrValue = domElement.getAttributeValue(count);
					switch (domElement.getAttributeId(count)) {
						case 5 :
							align = attrValue;
							break;
						case 10 :
							bgUrl = attrValue;
							break;
						case 11 :
							bgColor = attrValue;
							break;
						case 12 :
							hasBorder = true;
							border = attrValue;
							break;
						case 46 :
							height = attrValue;
							break;
						case 157 :
							width = attrValue;
							break;
					}
				}
				setAlign(align, domElement, css);
				setFloat(align, css);
				setWidthHeight(width, height, css);
				setColor(bgColor, css, true);
				if (bgUrl != null && !DOMUtil.isEmptyString(bgUrl)) {
					css.backgroundImage = bgUrl;
				}
				if (hasBorder) {
					int tborder = 0;
					if (border != null && !DOMUtil.isEmptyString(border)) {
						tborder = CSSUtil.getAttributeValue(border);
					} else {
						tborder = 1;
						// fix the attribute's value
						domElement.setAttributeInteger(12, 1);
					}
					css.borderTopWidth = tborder;
					css.borderBottomWidth = tborder;
					css.borderLeftWidth = tborder;
					css.borderRightWidth = tborder;
					css.borderStyle = 1852730990;
					c = Color.lightGray;
					css.borderTopColor = c;
					css.borderBottomColor = c;
					css.borderLeftColor = c;
					css.borderRightColor = c;
				}
				break;
			}
			// Cells apply their own attributes and then the enclosing table's through
			// setPaddingBorder.
			case Element.TAG_TD :
			case Element.TAG_TH : {
				align = null;
				valign = null;
				bgColor = null;
				bgUrl = null;
				width = null;
				height = null;
				border = null;
				while (count-- > 0) {
					attrValue = domElement.getAttributeValue(count);
					switch (domElement.getAttributeId(count)) {
						case 5 :
							align = attrValue;
							break;
						case 10 :
							bgUrl = attrValue;
							break;
						case 11 :
							bgColor = attrValue;
							break;
						case 12 :
							border = attrValue;
							break;
						case 46 :
							height = attrValue;
							break;
						case 151 :
							valign = attrValue;
							break;
						case 157 :
							width = attrValue;
							break;
					}
				}
				setAlign(align, domElement, css);
				setVAlign(valign, domElement, css);
				setWidthHeight(width, height, css);
				setPaddingBorder(null, null, border, domElement, css);
				setColor(bgColor, css, true);
				if (bgUrl != null && !DOMUtil.isEmptyString(bgUrl)) {
					css.backgroundImage = bgUrl;
				}
				// cells without own background take the parent's one
				if (css.backgroundColor == null) {
					// elementHost must be non-null for a cell here, because the parent host's
					// element is read directly.
					ICSSElementHost box = elementHost;
					if (box.getElement() != null && box.getElement().backgroundColor != null) {
						css.backgroundColor = box.getElement().backgroundColor;
					}
				}
				break;
			}
		}
	}

	/**
	* set the CSS Properties (default CSS) based on the inline Styles
	* @param all_css the array with the css elements: the first element is the base css,
	*  some others are pseudo- hover, active, focus, visited, before, after - whose are null most of the times
	*/
	private final void setInlineCSSProperties(CDOMElement domElement, CSSElement[] all_css) {
		// Parses the STYLE attribute on every call, and applies nothing when parsing fails. Normal
		// declarations and then important ones go onto each non-null slot, so all slots share one
		// parse.
		CSSElement css = null;
		// take the STYLE attribute for the current element
		String style = domElement.getAttribute(Element.ATTR_STYLE);
		if (DOMUtil.isEmptyString(style)) {
			return;
		}
		CSS2ParseElement pe = parseCSSString(style);
		if (pe != null) {
			CSS2Pear declaration;
			int size = all_css.length;
			for (int i = 0; i < size; i++) {
				css = all_css[i];
				if (css != null) {
					declaration = pe.declarations;
					if (declaration != null) {
						rule2CSS(domElement, css, declaration);
					}
					declaration = pe.impDeclarations;
					if (declaration != null) {
						rule2CSS(domElement, css, declaration);
					}
				}
			}
		}
	}

	/**
	* parse the given string- the most probable issue to be CSS rule
	* @param style the string which will be parsed
	* @return a parse element which contains the rule
	*/
	private final CSS2ParseElement parseCSSString(String style) {
		// Reuses the collection's single parser through ReInit, the same parser loadFromStream
		// uses, and registers this collection before parsing so parser callbacks reach it. The
		// string is encoded with the platform default charset, and any exception yields null.
		CSS2ParseElement pe = null;
		try {
			byte[] cssbytes = style.getBytes();
			InputStream stream = new ByteArrayInputStream(cssbytes);
			if (parser == null) {
				parser = new CSSParser(stream);
			} else {
				parser.ReInit(stream);
			}
			parser.setCSS2Collection(this);
			pe = parser.declarationBlock();
		} catch (Exception ex) {
		}
		return pe;
	}

	/**
	* load the CSS from the given input stream
	* @param stream the given stream to be parsed
	* @param source the source of the CSS, ie user, ua, author
	* @param rsp the resource stream provider associated to this css collection
	* @param baseURL the stylesheet's base url
	* @param media the media inserted from the html documents
	*/
	public final void loadFromStream(InputStream stream,
												int source,
												IResourceStreamProvider rsp,
												String baseURL,
												String media) {
		// A null stream is ignored. The main sheet is parsed first, with import level 0 and a new
		// styleSheetIndex. Imports queued during that parse are then loaded in rounds, each round
		// one level deeper; every URL is resolved against the caller's baseURL and signalled as
		// loaded even when no stream came back. Any Throwable ends loading quietly and keeps the
		// rules already added; the per-load fields are cleared at the end either way.
		if (stream == null) {
			return;
		}
		try {
			this.stylesheetBaseURL = baseURL;
			this.resourceProvider = rsp;
			this.source = source;
			this.currentImportLevel = 0;
			styleSheetIndex++;
			if (parser == null) {
				parser = new CSSParser(stream);
			} else {
				parser.ReInit(stream);
			}
			// A null or empty media string leaves the parser's base media unchanged.
			if (media != null && !DOMUtil.isEmptyString(media)) {
				parser.setBaseMedia(media);
			}
			parser.setCSS2Collection(this);
			parser.stylesheet();
			// An import inside an imported sheet lands in a new vector during this round, because
			// the field was nulled, and so forms the next round at a higher level. Example: the
			// main sheet is level 0, its import level 1, and an import inside that one level 2.
			while (importsURLStrings != null && !importsURLStrings.isEmpty()) {
				currentImportLevel++;
				Vector localVector = importsURLStrings;
				importsURLStrings = null;
				int size = localVector.size();
				for (int i = 0; i < size; i++) {
					String importString = (String) localVector.elementAt(i);
					URL importURL = rsp.getURL(importString, baseURL);
					this.stylesheetBaseURL = importURL.toString();
					InputStream importStream = rsp.getResourceStream(importURL);
					if (importStream != null) {
						parser.ReInit(importStream);
						parser.stylesheet();
					}
					rsp.signalResourceLoaded(importURL);
				}
			}
		} catch (Throwable ex) {
		}
		this.currentImportLevel = 0;
		this.stylesheetBaseURL = null;
		this.resourceProvider = null;
	}

	/**
	* load the CSS from the given String
	* @param cssString the string to be parsed
	* @param source the source of the CSS, ie user, ua, author
	* @param rsp resource stream holder
	*/
	public final void loadFromString(String cssString, int source, IResourceStreamProvider rsp) {
		// Null is ignored. The string is encoded with the platform default charset and loaded
		// without a base URL or media, so relative imports are resolved against a null base.
		if (cssString != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(cssString.getBytes());
			loadFromStream(bais, source, rsp, null, null);
		}
	}

	/**
	* <code>setCSSEnabled</code> define if the CSS is enabled or not
	* @param enabled if <code>true</code>, then the CCS is enabled,
	*			otherwise the CSS is disabled
	*/
	public final static void setCSSEnabled(boolean enabled) {
		// Static, so it switches CSS off for every collection. getCSSElement then applies only tag
		// defaults, HTML attributes, the node's pending declaration and the default link pseudo
		// slots, with no stylesheet rules, pseudo rules or inline style.
		cssEnabled = enabled;
	}

	/**
	* toString method
	* @return a string which represent the information in all CSS Tag Rules
	*/
	public final String toString() {
		// Rebuilds declaration order: each node writes its parse element into the array at its
		// ruleNumber, so selectors that came from one rule fill the same entry. The array is
		// ruleCount long, matching the positions addElement handed out.
		if (ruleCount == 0) {
			return "EMPTY COLLECTION";
		}
		StringBuffer buffer = new StringBuffer(4096);
		CSS2ParseElement[] elements = new CSS2ParseElement[ruleCount];
		for (int i = 0; i < tagRules.length; i++) {
			CSS2TagRules rule = tagRules[i];
			if (rule != null) {
				while (rule != null) {
					elements[rule.ruleNumber] = rule.selector.element;
					rule = rule.nextRule;
				}
			}
		}
		for (int i = 0; i < elements.length; i++) {
			buffer.append(elements[i].toString() + "\n\n");
		}
		return buffer.toString();
	}

	/**
	* toStringByTag method
	* @return a string which represent the information in all CSS Tag Rules
	*/
	public final String toStringByTag() {
		// Slot i is printed under the mapper's name for tag id i - 1, and slot 0 as '*'. Rules
		// must be loaded and a tag mapper set.
		StringBuffer buffer = new StringBuffer(4096);
		for (int i = 0; i < tagRules.length; i++) {
			CSS2TagRules rule = tagRules[i];
			if (rule != null) {
				buffer.append("[Rules for : " + (i != 0 ? tagMapper.getName(i - 1) : "'*'") + "]");
				while (rule != null) {
					buffer.append("\n\n");
					buffer.append(rule.selector.element.toString());
					rule = rule.nextRule;
				}
				buffer.append("\n\n");
			}
		}
		return buffer.toString();
	}

	/**
	* toStringByTagCipi
	* @return a string which represent the declarations of all CSS Tag Rules
	*/
	public final String toStringByTagCipi() {
		// Prints every slot, empty ones included, with only each rule's declarations.
		StringBuffer buffer = new StringBuffer(4096);
		for (int i = 0; i < tagRules.length; i++) {
			CSS2TagRules rule = tagRules[i];
				buffer.append(" >> " + (i != 0 ? tagMapper.getName(i - 1) : "'*'"));
				while (rule != null) {
					buffer.append("\n\n");
					buffer.append(" {");
					buffer.append(rule.selector.element.toStringDeclaration());
					buffer.append(" \n}");
					rule = rule.nextRule;
				}
				buffer.append("\n\n");
		}
		return buffer.toString();
	}

	/**
	 * Shows each slot's sorted list and, when it has been built, its cached merge with the generic
	 * rules.
	 */
	public final String toStringCollection() {
		StringBuffer buffer = new StringBuffer(4096);
		for (int i = 0; i < tagRules.length; i++) {
			CSS2TagRules rule = tagRules[i];
			if (rule != null) {
				buffer.append(" TAG = " + (i != 0 ? tagMapper.getName(i - 1) : "<GENERIC>"));
				buffer.append("\n=================================\n");
				buffer.append(rule);
				if (rule.fullRule == null) {
					buffer.append("\n");
				} else {
					buffer.append("=================================\n");
					buffer.append(rule.fullRule);
					buffer.append("\n");
				}
			}
		}
		return buffer.toString();
	}

	/**
	* clear all the data which is placed in this collection
	*/
	public void clear() {
		// Frees the cached merges first, since they are separate copies, then the sorted lists and
		// the pseudo rules, drops the extra rules, and empties the reusable result. The static
		// reUsedCounter is reset for all collections. tagMapper, parser, source and
		// styleSheetIndex survive, so the collection can take new rules right away.
		CSS2TagRules rule;
		CSS2TagRules oldRule;
		CSS2TagRules newRule;
		if (tagRules != null) {
			for (int i = 0; i < tagRules.length; i++) {
				if (tagRules[i] != null) {
					if (tagRules[i].fullRule != null) {
						oldRule = tagRules[i].fullRule;
						while (oldRule != null) {
							rule = oldRule.nextRule;
							oldRule.clear();
							oldRule.nextRule = null;
							oldRule = rule;
						}
					}
					rule = tagRules[i];
					while (rule != null) {
						newRule = rule.nextRule;
						rule.clear();
						rule.nextRule = null;
						rule = newRule;
					}
					tagRules[i] = null;
				}
			}
		}
		tagRules = null;
		if (pseudoRules != null) {
			rule = pseudoRules;
			while (rule != null) {
				newRule = rule.nextRule;
				rule.clear();
				rule.nextRule = null;
				rule = newRule;
			}
		}
		pseudoRules = null;
		if (extraRules == null) {
			rule = extraRules;
			while (rule != null) {
				newRule = rule.nextRule;
				rule.clear();
				rule.nextRule = null;
				rule = newRule;
			}
		}
		extraRules = null;
		reUsedCounter = 0;
		ruleCount = 0;
		content = null;
		elementHost = null;
		if (match != null) {
			for (int i = 0; i < match.cssElements.length; i++) {
				if (match.cssElements[i] != null) {
					match.cssElements[i].clearElement();
				}
				match.cssElements[i] = null;
			}
		}
	}

	/**
	* clear all the data which is placed in this collection, including the parser and the tag mapper
	*/
	public void clearPrev() {
		// Does what clear does, calling clearPrev on the nodes. It also drops the parser, clears
		// and releases the tag mapper, and resets source and original, so setTagMapper must be
		// called again before the next addElement. styleSheetIndex is kept.
		CSS2TagRules rule;
		CSS2TagRules oldRule;
		CSS2TagRules newRule;
		if (tagRules != null) {
			for (int i = 0; i < tagRules.length; i++) {
				if (tagRules[i] != null) {
					if (tagRules[i].fullRule != null) {
						oldRule = tagRules[i].fullRule;
						while (oldRule != null) {
							rule = oldRule.nextRule;
							oldRule.clearPrev();
							oldRule.nextRule = null;
							oldRule = rule;
						}
					}
					rule = tagRules[i];
					while (rule != null) {
						newRule = rule.nextRule;
						rule.clearPrev();
						rule.nextRule = null;
						rule = newRule;
					}
					tagRules[i] = null;
				}
			}
		}
		tagRules = null;
		if (pseudoRules != null) {
			rule = pseudoRules;
			while (rule != null) {
				newRule = rule.nextRule;
				rule.clearPrev();
				rule.nextRule = null;
				rule = newRule;
			}
		}
		pseudoRules = null;
		if (extraRules == null) {
			rule = extraRules;
			while (rule != null) {
				newRule = rule.nextRule;
				rule.clear();
				rule.nextRule = null;
				rule = newRule;
			}
		}
		extraRules = null;
		original = false;
		reUsedCounter = 0;
		ruleCount = 0;
		source = 0;
		content = null;
		elementHost = null;
		if (match != null) {
			for (int i = 0; i < match.cssElements.length; i++) {
				if (match.cssElements[i] != null) {
					match.cssElements[i].clearElement();
				}
				match.cssElements[i] = null;
			}
		}
		parser = null;
		if (tagMapper != null) {
			tagMapper.clear();
			tagMapper = null;
		}
	}

  /**
   * Called while a sheet is parsed. The URL is unquoted and queued for loadFromStream's next
   * import round.
   */
  final void addNewImport(String importURL) {
    importURL = CSSUtil.unQuote(importURL);
    if (importsURLStrings == null) {
      importsURLStrings = new Vector(2, 1);
    }
    importsURLStrings.addElement(importURL);
  }

	/**
	 * Adds one synthetic rule for A elements: a simple selector carrying attr with code 3, and a
	 * single color declaration with the given value. isFromBody is set only around addElement, so
	 * this rule is ordered by specificity alone.
	 */
	public void setCSSFromBody(String attr, String value) {
		isFromBody = true;
		CSS2ParseElement pe = CSS2ParseElement.newCSS2ParseElement(this);
    CSS2Selector sel = CSS2Selector.newCSS2Selector(pe, this);
    CSS2SimpleSelector simpleSel = CSS2SimpleSelector.newCSS2SimpleSelector(this, "A");
    simpleSel.addData(null, 3, attr);
    sel.addSelector(simpleSel);
    sel.addCombinator("");
    pe.setSelector(sel);
    CSS2Declaration	decl = CSS2Declaration.newCSS2Declaration(this);
    decl.setProperty("color");
    decl.addValue(value);
    pe.addDeclaration(decl);
		addElement(pe);
		isFromBody = false;
	}

	/**
	 * A media mask of 0 means the rule applies everywhere; otherwise the rule applies only when
	 * bit 0x40 or bit 0x200 is set.
	 */
	public final boolean hasValidMedia(CSS2TagRules rule) {
		int mediaId = rule.selector.element.media;
		if (mediaId == 0) {
			return true;
		} else if ((mediaId & 0x40) == 0x40 ||
			(mediaId & 0x200) == 0x200) {
			return true;
		}
		return false;
	}

	/**
	 * Scans the extra rules in the order they were added, following each node's selector chain,
	 * and returns the value of the first matching declaration with propId. Load order, not
	 * specificity, decides between rules. Null means no rule matched or no such property was
	 * declared.
	 */
	public final Object getExtraCSSProperty(CDOMElement domElement, int propId) {
		if (extraRules == null) {
			return null;
		} else {
			CSS2TagRules rule = extraRules;
			while (rule != null) {
				CSS2Selector sel = rule.selector;
				while (sel != null) {
					if (sel.matchTag(domElement, domElement.getAttribute(Element.ATTR_CLASS), domElement.getAttribute(Element.ATTR_ID))) {
						// class and ID
						CSS2Pear extraPear = sel.element.extraDeclarations;
						while (extraPear != null) {
							if (extraPear.propId == propId) {
								return extraPear.value;
							}
							extraPear = extraPear.nextPear;
						}
					}
					sel = sel.nextSelector;
				}
				rule = rule.nextRule;
			}
			return null;
		}
	}
}
