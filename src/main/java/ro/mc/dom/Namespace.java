/*
 * Keeps a process-wide registry that maps namespace names to Namespace objects, each with its own
 * tag and attribute string mappers, and converts tag and attribute names to integer ids and back.
 * createNamespace is the only place an instance is made: it gives the instance the next sequential
 * id, stores it in the namespaces table under its name and records a NamespaceSymbol at that id in
 * nsNames. Lookups by name go through the table, and lookups by id go through the array. Ids are
 * packed with ADOMNode.computeFullId, where namespace 1 is packed with namespace part 0; the name
 * lookups read part 0 back as namespace 1.
 */
package ro.mc.dom;

import java.util.Hashtable;

import ro.mc.dom.html.CHTMLDocument;
import ro.mc.dom.html.CHTMLElement;
import ro.mc.util.DynamicStringMapper;
import ro.mc.util.IStringMapper;

public final class Namespace {
    
    /**
     * Maps each registered name, and any alias added through addAlias, to its Namespace;
     * createNamespace locks it so that checking for a name and inserting it happen as one step.
     */
    private final static Hashtable  namespaces   = new Hashtable(13);
    /**
     * Next id to hand out; equals the number of namespaces created so far.
     */
    private static int nsCounter = 0;
    /**
     * Indexed by namespace id; starts with room for three and doubles through grow when full, so
     * creating the fourth namespace makes it six entries long.
     */
    private static NamespaceSymbol[] nsNames     = new NamespaceSymbol[3];
    private static NamespaceSymbol[] tagNames    = new NamespaceSymbol[100];
    private static NamespaceSymbol[] attrNames   = new NamespaceSymbol[100];
    private static NamespaceSymbol[] prefixNames = new NamespaceSymbol[17];

    /**
     * Created with the empty name during class initialization, after the fields above are set, so
     * it always receives id 0.
     */
    public final static Namespace        DEFAULT_NAMESPACE  = createNamespace("");
    
    public final static int NAMES_NOCASE    = 0;
    public final static int NAMES_LOWERCASE = 1;
    public final static int NAMES_UPPERCASE = 2;

    private IStringMapper tagMapper;
    private IStringMapper attrMapper;
    private int           tagCase;
    private int           attrCase;
    private int           namespaceId;

    public final static Namespace createNamespace(String name) {
        return createNamespace(name, new DynamicStringMapper(), new DynamicStringMapper());
    }
    
    
    /**
     * Returns the existing namespace when the name is already registered, and the given mappers
     * are then ignored; otherwise builds one with the next id. Aliases count as registered names,
     * so passing an alias returns the aliased namespace.
     */
    public final static Namespace createNamespace(String name, IStringMapper tagMapper, IStringMapper attrMapper) {
        synchronized(namespaces) {
            Namespace ns = (Namespace) namespaces.get(name);
            if(ns == null) {
                ns              = new Namespace();
                ns.namespaceId  = nsCounter;
                ns.tagMapper    = tagMapper;
                ns.attrMapper   = attrMapper;
                namespaces.put(name, ns);
                // Grows the array before storing, so that index nsCounter is always within bounds.
                if(nsNames.length == nsCounter)
                    nsNames = grow(nsNames);
                nsNames[nsCounter ++] = new NamespaceSymbol(ns, name);
            }
            return ns;
        }
    }

    /**
     * Returns -1 for an unknown name; an alias resolves to the namespace it was added to.
     */
    public final static int getNamespaceId(String name) {
        Namespace ns = (Namespace)namespaces.get(name);
        return ns == null ? -1 : ns.namespaceId;
    }

    /**
     * nsId must be an id handed out by createNamespace; other values find no entry in nsNames.
     */
    public final static Namespace getNamespace(int nsId) {
        return nsNames[nsId].namespace;
    }

    /**
     * Looks the tag up in the namespace's tag mapper and packs the result with the namespace id.
     */
    public final static int getTagId(int namespaceId, String tag) {
        Namespace ns = getNamespace(namespaceId);
        // ids of namespace 1 are encoded without a namespace part
        if(namespaceId == 1)
            namespaceId = 0;
        return ns == null ? -1 : ADOMNode.computeFullId(ns.tagMapper.getId(tag), namespaceId, namespaceId);
    }

    /**
     * Reverses getTagId: it extracts the namespace part, reads 0 as namespace 1 and hands the
     * local id to that namespace's tag mapper.
     */
    public final static String getTagName(int id) {
        int n = ADOMNode.extractNamespace(id);
        if(n == 0)
            n = 1;
        Namespace ns = getNamespace(n);
        return ns == null ? "" : ns.tagMapper.getName(ADOMNode.extractId(id));
    }

    /**
     * Returns the text after the first colon, so "svg:rect" gives "rect"; a name without a colon,
     * or one starting with a colon, is returned whole.
     */
    public final static String getTagLocalName(int id) {
        String tag = getTagName(id);
        String only = tag;
        int j = tag.indexOf(":");
        if(j > 0)
            only = tag.substring(j + 1);
        return only;
    }

    /**
     * Registers the tag in the mapper of the namespace with this id; for namespaces 0 and 1 the
     * mapper's id is returned as is, and for higher ids it is packed with the namespace id.
     */
    public final static int registerTag(int namespaceId, String tag) {
        NamespaceSymbol sym = nsNames[namespaceId];
        int id = sym.namespace.tagMapper.register(tag);
        if(namespaceId <= 1)
            return id;
        return ADOMNode.computeFullId(id, namespaceId, namespaceId);
    }

    /**
     * Creates the namespace if needed, then registers only the text after the first colon, so
     * "x:item" and "item" register the same name.
     */
    public final static int registerTag(String namespaceName, String tagName) {
        Namespace n = createNamespace(namespaceName);
        int qui = tagName.indexOf(':');
        String prefix = "";
        String name   = tagName;
        if(qui > 0) {
            prefix  = tagName.substring(0, qui - 1);
            name    = tagName.substring(qui + 1);
        }
        return registerTag(n.namespaceId, name);
    }

    /**
     * Uses the same packing as getTagId, but against the attribute mapper.
     */
    public final static int getAttributeId(int namespaceId, String attr) {
        Namespace ns = getNamespace(namespaceId);
        // ids of namespace 1 are encoded without a namespace part
        if(namespaceId == 1)
            namespaceId = 0;
        return ns == null ? -1 : ADOMNode.computeFullId(ns.attrMapper.getId(attr), namespaceId, namespaceId);
    }

    /**
     * Unlike registerAttribute by name, this never creates a namespace and gives -1 when the name
     * is unknown.
     */
    public final static int getAttributeId(String namespaceName, String attr) {
        Namespace n = (Namespace) namespaces.get(namespaceName);
        return n == null ? -1 : getAttributeId(n.namespaceId, attr);
    }

    public final static String getAttributeName(int id) {
        int n = ADOMNode.extractNamespace(id);
        if(n == 0)
            n = 1;
        Namespace ns = getNamespace(n);
        return ns == null ? "" : ns.attrMapper.getName(ADOMNode.extractId(id));
    }

    public final static String getAttributeLocalName(int id) {
        String attr = getAttributeName(id);
        String only = attr;
        int j = attr.indexOf(":");
        if(j > 0)
            only = attr.substring(j + 1);
        return only;
    }

    /**
     * Follows the same rule as registerTag: the raw mapper id for namespaces 0 and 1, a packed id
     * otherwise.
     */
    public final static int registerAttribute(int namespaceId, String attr) {
        NamespaceSymbol sym = nsNames[namespaceId];
        int id = sym.namespace.attrMapper.register(attr);
        if(namespaceId <= 1)
            return id;
        return ADOMNode.computeFullId(id, namespaceId, namespaceId);
    }
    
    public final static int registerAttribute(String namespaceName, String attrStr) {
        Namespace n = createNamespace(namespaceName);
        int qui = attrStr.indexOf(':');
        String prefix = "";
        String name   = attrStr;
        if(qui > 0) {
            prefix      = attrStr.substring(0, qui - 1);
            name        = attrStr.substring(qui + 1);
        }
        return registerAttribute(n.namespaceId, name);
    }

    public final static String getNamespaceURI(int namespaceId) {
        Namespace ns = getNamespace(namespaceId);
        return ns == null ? null : ns.getNamespaceURI();
    }

    public final static String getPrefixName(int prefixId) {
        return null;
    }

    /**
     * Adds the alias as another key for this namespace; an alias already in use, including a real
     * namespace name, is left untouched. The id and getNamespaceURI do not change.
     */
    public final void addAlias(String alias) {
        if(namespaces.get(alias) == null)
            namespaces.put(alias, this);
    }

    /**
     * Returns the name given at creation, never an alias.
     */
    public final String getNamespaceURI() {
        return nsNames[namespaceId].name;
    }

    public final int getNamespaceId() {
        return namespaceId;
    }

    /**
     * Returns a copy twice as long, with the old entries at the same indices.
     */
    public final static NamespaceSymbol[] grow(NamespaceSymbol[] s) {
        int l = s.length;
        NamespaceSymbol[] ns = new NamespaceSymbol[l << 1];
        System.arraycopy(s, 0, ns, 0, l);
        return ns;
    }
    
    
    /**
     * Builds a small HTML document, appends and inserts nodes, empties the first element with
     * removeAll and prints the element and its owner document.
     */
    public static void main(String args[]) throws Throwable {
        CHTMLDocument doc = new CHTMLDocument();
        CHTMLElement div = (CHTMLElement) doc.createElement("HTML");
        doc.appendChild(div);
        
        doc.appendChild(doc.createElement("BODY")); 
        div.insertBefore(doc.createElement("XMP"), null);
        div.insertBefore(doc.createTextNode("zzxzxz"), null);
        div.removeAll();
        debug(div.toString() + " " + div.getOwnerDocument());
    }
    
    private static void debug(String s) {
        System.out.println("     >> " + s);
    }
}
