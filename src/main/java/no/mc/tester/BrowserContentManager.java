package no.mc.tester;

import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowserContentManager;

import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The tables behind this manager are static, so every instance and every spec array feeds one
 * shared registry.
 */
final class BrowserContentManager
  implements IBrowserContentManager {
    /**
     * Handler IDs are stored upper-cased, content types lower-cased, and extCache maps a
     * lower-case file extension to a content type name.
     */
    private static final Hashtable	handlers = new Hashtable(3);
    private static final Hashtable	extCache = new Hashtable(3);
    private static final Hashtable	contents = new Hashtable(3);

    /**
     * Initialize the content manager from a specification
     * string array.
     * @param list list of specification strings
     */
    BrowserContentManager(String[] list) {
	// Each spec line is "first|second|type;ext;ext|...". The first field is a handler ID, or an
	// action name prefixed with "!", and the second is the handler class or the action info. For
	// example "GIF|a.b.Gif|image/gif;gif;gi_" maps extensions gif and gi_ to image/gif under
	// handler GIF. Lines with fewer than three fields are ignored.
	int count = list.length;

	for (int i = 0; i < count; i++) {
	    StringTokenizer	tok = new StringTokenizer(list[i], "|");

	    if (tok.countTokens() >= 3) {
		String	name = tok.nextToken().trim(), actionInfo = null;
		int	actionCode = -1;

		if (!name.startsWith("!")) {
		    // It's name of handler:
		    registerHandler(name, tok.nextToken().trim());
		} else {
		    // It's some action (ask, save, exec url, exec local, run):
		    name = name.substring(1).toUpperCase();
		    // An unrecognised action name leaves actionCode at -1, so its types are registered
		    // without any action set.
		    if (name.equals("ASK")) {
			actionCode = 5;
		    } else if (name.equals("SAVE")) {
			actionCode = 4;
		    } else if (name.equals("EXEC_URL")) {
			actionCode = 2;
		    } else if (name.equals("EXEC_LOCAL")) {
			actionCode = 1;
		    } else if (name.equals("RUN")) {
			actionCode = 3;
		    }
		    // Types from action lines are registered with no handler.
		    name = null;
		    actionInfo = tok.nextToken().trim();
		}
		while (tok.hasMoreTokens()) {
		    // Parse content type description chunk:
		    StringTokenizer	typeTok = new StringTokenizer(tok.nextToken(), ";");
		    String		contentType = null, names[];
		    int			size = typeTok.countTokens() - 1;

		    // An empty chunk yields no tokens and is skipped. A chunk with only a type name gives
		    // size 0, so the type is registered without extensions.
		    if (size == -1) {
			continue;
		    }
		    // First is content type name:
		    contentType = typeTok.nextToken().trim();
		    names = new String[size];
		    // Next are file names:
		    for (int k = 0; k < size; k++) {
			names[k] = typeTok.nextToken().trim();
		    }
		    // If the type already exists this keeps the earlier entry and its handler, but the
		    // extensions and action below are still applied to it.
		    registerContentType(name,
			contentType);
		    if (size > 0) {
			setExtensions(contentType, names);
		    }
		    if (actionCode != -1) {
			setAction(contentType, actionCode, actionInfo);
		    }
		}
	    }
	}
    }

    /* *************************************************************************/
    /* ************************** Handlers *************************************/
    /* *************************************************************************/

    /**
     * Add new content handler. If handler with given
     * ID exist, it's entry is remove and added again.
     * Required description for all handlers:
     * {@link com.cyremex.services.AContentHandler}.
     * @param handler handler ID
     * @param handlerClassString full class name
     * @return <I>true</I> if handler was successfully registered
     */
    public final boolean registerHandler(String handler, String handlerClassString) {
	if (handler == null ||
	    handlerClassString == null) {
	    return false;
	}
	handler = handler.toUpperCase();
	// Replacing the entry also drops any class already loaded for the old one, so the new class
	// name is loaded on first use.
	unregisterHandler(handler);
	handlers.put(handler, new ContentHandlerEntry(handler, handlerClassString));
	return true;
    }

    /**
     * Remove handler.
     * @param handler handler ID
     */
    public final void unregisterHandler(String handler) {
	if (handler != null) {
	    handlers.remove(handler.toUpperCase());
	}
    }

    /**
     * Get class of the handler with given name (if it exist).
     * @param name handler ID
     * @return class of null if handler doesn't exist
     */
    public final Class getContentHandler(String name) {
	ContentHandlerEntry     entry = null;

	if (name != null &&
	    ((entry = (ContentHandlerEntry)handlers.get(name.
	    toUpperCase())) != null)) {
	    return entry.getHandlerClass();
	}
	return null;
    }

    /* *************************************************************************/
    /* ************************** Types ****************************************/
    /* *************************************************************************/

    /**
     * Register new content type. Primarily is for internal use,
     * but it might be used by clients to enhance content handlers
     * via additional content types.
     * @param handler handler ID
     * @param contentType content type
     */
    public final boolean registerContentType(String handler, String contentType) {
	ContentTypeEntry        entry;

	if (contentType == null) {
	    return false;
	}
	// Returns true even when the type already exists and nothing is changed.
	contentType = contentType.toLowerCase();
	entry = (ContentTypeEntry)contents.get(contentType);
	if (entry == null) {
	    if (handler != null) {
		handler = handler.toUpperCase();
	    }
	    contents.put(contentType, new ContentTypeEntry(handler,
		contentType));
	}
	return true;
    }

    /**
     * Remove entry for given content type.
     * @param contentType content type
     */
    public final void unregisterContentType(String contentType) {
	if (contentType != null) {
	    contents.remove(contentType.toLowerCase());
	}
    }

    /**
     * Get all content types registered by this handler.
     * @param handler handler ID
     * @return array or null if given handler doesn't exist
     */
    public final String[] getRegisteredContent(String handler) {
	if (handler == null ||
	    !handlers.containsKey(handler = handler.toUpperCase())) {
	    return null;
	}

	Vector			list = new Vector();
	ContentTypeEntry        entry;
	String			ret[];
	Enumeration		enumeration = contents.elements();

	while (enumeration.hasMoreElements()) {
	    entry = (ContentTypeEntry)enumeration.nextElement();
	    // The handler ID is the receiver because entry.handler is null for types registered from
	    // action lines.
	    if (handler.equals(entry.handler)) {
		list.addElement(entry.name);
	    }
	}
	ret = new String[list.size()];
	list.copyInto(ret);
	return ret;
    }

    /**
     * Register supported content type. For example, "image/gif supports
     * image/jpeg". Called are added to the list of content types that
     * can be handled by the first one (by alias). The most used of these
     * aliases would be "xxx/unknown" (which might be used, for example,
     * if file extension is the only criteria).
     * It's possible to have two or more content types which have the same
     * aliases. This trick might be used for registering specialized handlers
     * that could change default content handler action to special one.
     * @param contentType content type
     * @param contentTypeSupported supported by contentType
     */
    public final void registerSupported(String contentType, String contentTypeSupported) {
	if (contentType == null ||
	    contentTypeSupported == null) {
	    return;
	}

	// Lookup fails silently for an unregistered type, and nothing is recorded.
	ContentTypeEntry        entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());

	if (entry != null) {
	    entry.addSupported(contentTypeSupported.toLowerCase());
	}
    }

    /**
     * Remove supported entry from some content description.
     * @param contentType content type
     * @param contentTypeSupported string like "image/jpeg"
     */
    public final void unregisterSupported(String contentType, String contentTypeSupported) {
	if (contentType == null ||
	    contentTypeSupported == null) {
	    return;
	}

	ContentTypeEntry        entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());

	if (entry != null) {
	    entry.removeSupported(contentTypeSupported.toLowerCase());
	}
    }

    /**
     * Get array of all supported content types.
     * @param contentType content type
     * @return contents or null if nothing found
     */
    public final String[] getSupported(String contentType) {
	ContentTypeEntry        entry = null;

	if (contentType != null) {
	    entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());
	}
	return entry != null ? entry.getSupported() : null;
    }

    /**
     * Set description text for particular content type.
     * It's a long description of handling action (see AContentHander for
     * clue of what might be the contents).
     * @param contentType content type
     * @param description description
     */
    public final void setDescription(String contentType, String description) {
	if (contentType != null) {
	    ContentTypeEntry        entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());

	    if (entry != null) {
		entry.description = description;
	    }
	}
    }

    /**
     * Get descrption for particular content type.
     * It's a long description of handling action (see AContentHander for
     * clue of what might be the contents).
     * @param contentType content type
     * @return description or null if not defined
     */
    public final String getDescription(String contentType) {
	ContentTypeEntry        entry = null;

	if (contentType != null) {
	    entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());
	}
	return entry != null ? entry.description : null;
    }

    /**
     * Set type's action.
     * @param contentType content type
     * @param action action code
     * @param info for some actions this is required additional information
     */
    public final void setAction(String contentType, int action, String info) {
	if (contentType != null) {
	    ContentTypeEntry        entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());

	    if (entry != null) {
		entry.setAction(action, info);
	    }
	}
    }

    /**
     * Get action code for content type.
     * @param contentType content type
     * @return action code or -1 if type is not registered
     */
    public final int getActionCode(String contentType) {
	ContentTypeEntry        entry = null;

	if (contentType != null) {
	    entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());
	}
	return entry != null ? entry.actionCode : -1;
    }

    /**
     * Get additional action information for content type which requires it.
     * @param contentType content type
     * @return action info or null if not defined (few actions require it)
     */
    public final String getActionInfo(String contentType) {
	ContentTypeEntry        entry = null;

	if (contentType != null) {
	    entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());
	}
	return entry != null ? entry.actionInfo : null;
    }

    /**
     * Set file extensions for content type.
     * @param contentType content type
     * @param extensions array of extensions
     */
    public final void setExtensions(String contentType, String[] extensions) {
	if (contentType != null) {
	    ContentTypeEntry        entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());

	    if (entry != null) {
		entry.setExtensions(extensions);
	    }
	}
    }

    /**
     * Get file extensions for content type.
     * @param contentType content type
     * @return file extensions if exist
     */
    public final String[] getExtensions(String contentType) {
	ContentTypeEntry        entry = null;

	if (contentType != null) {
	    entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());
	}
	return entry != null ? entry.getExtensions() : null;
    }

    /**
     * Set image URL for particular content type.
     * @param contentType content type
     * @param url image URL
     */
    public final void setImage(String contentType, URL url) {
	if (contentType != null &&
	    url != null) {
	    ContentTypeEntry        entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());

	    if (entry != null) {
		entry.imageURL = url;
	    }
	}
    }

    /**
     * Get image URL for particular content type.
     * @param contentType content type
     * @return image URL or null if not defined
     */
    public final URL getImage(String contentType) {
	ContentTypeEntry        entry = null;

	if (contentType != null) {
	    entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());
	}
	return entry != null ? entry.imageURL : null;
    }

    /* *************************************************************************/
    /* ************************** Content creation *****************************/
    /* *************************************************************************/

    /**
     * Create content handler by explicitly specified content type.
     * @param contentType content type (overrides all other settings)
     * @param contentFile name of the file associated with the content
     * @return content handler or null if exception occured
     */
    public final AContentHandler createContentHandler(String contentType, String contentFile) {
	if (contentType == null) {
	    contentType = guessContentTypeFromName(contentFile);
	}
	return contentType != null ? createContentHandlerFromType(contentType) : null;
    }

    /**
     * Get content type from the name (file name) and try to guess
     * content type. Useful to get (known by content manager) type
     * from bare name of the file.
     * @param fileName content file name
     * @return guessed content type or null
     */
    public final String getContentTypeFromName(String fileName) {
	return guessContentTypeFromName(fileName);
    }

    /**
     * Check if content type could be handled by indicated handler.
     * @param handler handler ID
     * @param contentType content type
     * @param contentFile name of the file (to check the extension for example)
     */
    public final boolean canHandleContentType(String handler, String contentType, String contentFile) {
	if (contentType == null) {
	    contentType = guessContentTypeFromName(contentFile);
	}
	if (contentType == null) {
	    return false;
	}
	ContentTypeEntry        entry = (ContentTypeEntry)contents.get(contentType.toLowerCase());

	// The handler comparison is case-insensitive because stored handler IDs are upper-case.
	return entry != null && handler.toUpperCase().equals(entry.handler);
    }

    /* *************************************************************************/
    /* ************************** Src Code *************************************/
    /* *************************************************************************/

    private static final String guessContentTypeFromName(String fileName) {
	int	dot;

	// The dot must be past the first character, so ".gif" is looked up whole, and a name with no
	// dot is looked up as-is. "photo.GIF" looks up "gif".
	if ((dot = fileName.lastIndexOf('.')) > 0 &&
	    dot < fileName.length()) {
	    fileName = fileName.substring(dot + 1);
	}
	return (String)extCache.get(fileName.toLowerCase());
    }

    final ContentTypeEntry getAction(String contentType, String contentFile) {
	String			type = null;

	// A text/plain type is treated as too generic, so a matching file extension takes priority. If
	// no extension matches, the given type is used.
	if (contentType == null ||
	    contentType.equalsIgnoreCase("text/plain")) {
	    type = guessContentTypeFromName(contentFile);
	}
	if (type == null) {
	    type = contentType;
	}

	ContentTypeEntry        contentEntry  = null;

	if (type != null) {
	    contentEntry = (ContentTypeEntry)contents.
	      get(type.toLowerCase());
	}
	return contentEntry;
    }

    private static final AContentHandler createContentHandlerFromType(String contentType) {
	String			oldType = contentType;

	// Any type not registered falls back to "unknown/unknown", so that entry has to be registered
	// for the lookup below to find something.
	if (contentType == null ||
	    !contents.containsKey(contentType = contentType.toLowerCase())) {
	    contentType = "unknown/unknown";
	}

        ContentTypeEntry	content = (ContentTypeEntry)contents.
	  get(contentType);
	String			handlerName = content.handler;

	// A type with no handler is resolved through the handler ID "ERROR".
	if (handlerName == null) {
	    handlerName = "ERROR";
	}

	ContentHandlerEntry	handlerEntry = (ContentHandlerEntry)
           handlers.get(handlerName.toUpperCase());
	Class			handlerClass = handlerEntry == null ? 
	  null:handlerEntry.getHandlerClass();
	AContentHandler		handlerInstance = null;

	// Any failure, including no handler or a class that would not load, is reported and yields
	// null.
	try {
	    handlerInstance = (AContentHandler)handlerClass.newInstance();
	} catch (Exception ex) {
	    System.err.println("CONTENT HANDLER CREATION ERROR => " + handlerName + " " + ex);
	    ex.printStackTrace();
	}
	return handlerInstance;
    }

    /**
     * Content type registry entry.
     */
    final class ContentTypeEntry {
	String      handler;
	String      name;
	int         actionCode;
	String      actionInfo;
	String      description;
	String      extensions[];
	String      supported[];
	URL	    imageURL;

	ContentTypeEntry(String hand, String type) {
	    super();
	    handler = hand;
	    name = type;
	    // 0 means no action has been set. The parser only assigns codes 1 to 5.
	    actionCode = 0; // Start as unknown
	    description = "";
	    actionInfo = "";
	    extensions = new String[0];
	    supported = new String[0];
	}

	/**
	Set action (based on content type).
	@param code */
	final void setAction(int code, String info) {
	    actionCode = code;
	    // Info is kept only for codes 1, 2 and 6, and is reset to "" for all other codes. A null
	    // info becomes "".
	    actionInfo = "";
	    // Additional info only for some actions:
	    if (code == 1 ||
		code == 2 ||
		code == 6) {
		actionInfo = info != null ? info:"";
	    }
	}

	/**
	Set file extensions: "gif", "gi_", etc.
	@param list */
	final void setExtensions(String list[]) {
	    if (list != null) {
		extensions = new String[list.length];
		for (int i = 0; i < list.length; i++) {
		    String      extension = list[i];

		    if (extension != null) {
			extension = extension.toLowerCase();
			extensions[i] = extension;
			// An extension maps to whichever content type set it last, replacing any earlier
			// mapping. Extensions dropped from this list are not removed from extCache.
			if (extCache.containsKey(extension)) {
			    extCache.remove(extension);
			}
			extCache.put(extension, name);
		    }
		}
	    } else {
		// Empty extension set
		extensions = new String[0];
	    }
	}

	/**
	Return the list of file extensions: "gif", "gi_", etc.
	@return array of extensions */
	final String[] getExtensions() {
	    // Returns a copy so callers cannot alter the stored extensions.
	    String	ret[] = new String[extensions.length];

	    System.arraycopy(extensions, 0, ret, 0, extensions.length);
	    return ret;
	}

	/**
	Add supported content type to existing set. */
	final void addSupported(String support) {
	    // Duplicates are ignored. Each new entry grows the array by exactly one.
	    for (int i = 0; i < supported.length; i++) {
		if (supported[i].equals(support)) {
		    return;
		}
	    }

	    String      temp[] = new String[supported.length + 1];

	    System.arraycopy(supported, 0, temp, 0, supported.length);
	    temp[supported.length] = support;
	    supported = temp;
	}

	final void removeSupported(String support) {
	    // Only the first match is removed, and the array shrinks by one.
	    for (int i = 0; i < supported.length; i++) {
		if (supported[i].equals(support)) {
		    String      temp[] = new String[supported.length - 1];

		    System.arraycopy(supported, 0, temp, 0, i);
		    if (i < supported.length) {
			System.arraycopy(supported, i + 1, temp, i,
			    supported.length - i - 1);
		    }
		    supported = temp;
		    return;
		}
	    }
	}

	/**
	Get supported content type set.
	@return supported types */
	final String[] getSupported() {
	    // Returns a copy so callers cannot alter the stored set.
	    String	ret[] = new String[supported.length];

	    System.arraycopy(supported, 0, ret, 0, supported.length);
	    return ret;
	}
    }

    /**
     * Content handler registry entry.
     */
    final class ContentHandlerEntry {
	private Class       classInstance;
	private String      className;
	private String	    handler;

	ContentHandlerEntry(String hand, String clsName) {
	    super();
	    handler = hand;
	    className = clsName;
	}

	/**
	Find and load the class.
	@return Class instance or null */
	final Class getHandlerClass() {
	    // The class is loaded lazily and cached once found. A failed load leaves it null, so it is
	    // retried on the next call.
	    if (classInstance == null) {
		try {
		    classInstance = Class.forName(className);
		} catch (Throwable ex) {
		    ex.printStackTrace();
		}
	    }
	    return classInstance;
	}
    }
}
