package no.mc.content.html;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.StringReader;

import ro.mc.dom.CDOMDocumentFragment;

/**
 * Transferable representation of DOM elements with Copy/Cut/Paste support .
 */

public final class DOMTransferable implements Transferable {
	
	/**
	 * The class is loaded by name once and kept in cachedFragmentClass, which is declared later in
	 * the file. It must keep no initializer, because static fields initialize in textual order and
	 * an initializer there would run after this line and overwrite the cached value.
	 */
	public static final DataFlavor domFlavor = new DataFlavor(DOMTransferable.cachedFragmentClass==null ? (cachedFragmentClass = loadClass("ro.mc.dom.CDOMDocumentFragment")): DOMTransferable.cachedFragmentClass,"GR-DOM flavor");

	/**
	 * The order here must match the DOM_FRAGMENT, STRING and PLAIN_TEXT indexes below.
	 */
	private static final DataFlavor[] supportedFlavors= { domFlavor, DataFlavor.stringFlavor, DataFlavor.plainTextFlavor };

	private static final int DOM_FRAGMENT = 0;
	private static final int STRING = 1;
	private static final int PLAIN_TEXT = 2;

	private CDOMDocumentFragment fragment;
	private String text;
	
	
	/**
	* Constructor
	*
	* @param pFragment the dom fragment
	* @param pText the text representation of the fragment
	*/
	public DOMTransferable(CDOMDocumentFragment pFragment, String pText){
		fragment = pFragment;
		text = pText;
	}
	
	/**
	* Returns an object which represents the data to be transferred. The class 
	* of the object returned is defined by the representation class of the flavor.
	* @param flavor the requested flavor for the data
	*/
	public final Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		// Each request gets a new copyNode(true) result rather than the stored fragment.
		if (supportedFlavors[DOM_FRAGMENT].equals(flavor)) 
			return fragment.copyNode(true);
		if (supportedFlavors[STRING].equals(flavor)) 
			return text;
		if (supportedFlavors[PLAIN_TEXT].equals(flavor)) 
			return new StringReader(text);

		throw new UnsupportedFlavorException(flavor);
	}
	
	/**
	* Returns an array of DataFlavor objects indicating the flavors the data can be provided in.
	*/
	public final DataFlavor[] getTransferDataFlavors() {
		// The shared static array is returned itself, so callers must not modify it.
		return supportedFlavors;
	}
	
	
	/**
	* Returns whether or not the specified data flavor is supported for this object.
	* @param flavor the requested flavor for the data
	*/
	public final boolean isDataFlavorSupported(DataFlavor flavor) {
		return supportedFlavors[DOM_FRAGMENT].equals(flavor) || 
				supportedFlavors[STRING].equals(flavor) || 
				supportedFlavors[PLAIN_TEXT].equals(flavor); 
	}
	
	
	static Class cachedFragmentClass;
	
	/**
	 * The checked exception becomes an Error so this can run inside a static field initializer.
	 */
	static Class loadClass(String pClassName){
		try{
			return Class.forName(pClassName);
		}catch(ClassNotFoundException cNFE){
			throw new NoClassDefFoundError(cNFE.getMessage());
		}
	}
	
	
}
