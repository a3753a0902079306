/*
 * Turns a layout's dynamic fields into reference items, resolves their values from a bean source
 * and records an error item for each reference that fails to resolve. retrieveValues drives the
 * flow: getPropertyNames builds the name list, PhotoIdXpassBeanResolver maps those names to row
 * containers, and checkMappingErrors compares the two and appends to the caller's error list. All
 * methods are static and share no state besides the logger.
 */
package axs.gui.photoid.print;

import axs.gui.layout.common.node.LayoutElement;
import axs.gui.layoutviewer.LightLayoutElementFactory;
import axs.gui.photoid.mapping.ErrorItem;
import axs.gui.photoid.mapping.PhotoIdReferenceItem;
import axs.gui.photoid.mapping.PhotoIdRowMapContainer;
import axs.gui.photoid.mapping.PhotoIdXpassBeanResolver;
import axs.gui.photoid.mapping.PhotoIdXpassBeanSource;
import axs.gui.util.BeanAccess;
import axs.wsm.beans.LayoutBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class MappingLayoutUtils {
	
	private static final Logger logger = Logger.getLogger("MappingLayoutUtils");

	public static ArrayList<PhotoIdReferenceItem> getPropertyNames(LayoutBean bdlSource) throws Exception {
		logger.debug("start getPropertyNames");

		ArrayList<PhotoIdReferenceItem> referenceItemList = new ArrayList<PhotoIdReferenceItem>();

		// Create a list to hold the reference items of the dynamic fields
		ArrayList<PhotoIdReferenceItem> propertyDataTypeItemList = new ArrayList<PhotoIdReferenceItem>();

		// Check if the bdlSource object is not null
		if (bdlSource != null) {

			for (LayoutBean.Node node : bdlSource.getDynamicFields()) {
				LayoutElement element = LightLayoutElementFactory.createNode(node);
				
				//Checking old dynamic fields references
				if (element.getText().equalsIgnoreCase("Visitor.surname")
					|| element.getTextReference().equalsIgnoreCase("Visitor.surname")) {
					// The match ignores case on both text and reference, and both are then set to
					// the exact string. PhotoIdFiller.fill applies the same rewrite, so the names
					// resolved here agree with the names looked up when filling.
					element.setText("Visitor.lastname");
					element.setTextReference("Visitor.lastname");
				}
				
				PhotoIdReferenceItem referenceItem;

				// node type 9 refers to the id, node type 7 is flagged on the reference item
				if (node.getType() == 9) {
					// For type 9 nodes the reference name is the fixed string "id", whatever the
					// element's text reference holds; every other node uses its text reference,
					// after any rewrite above.
					referenceItem = new PhotoIdReferenceItem("id", "", null, node.getType() == 7);

				} else {
					referenceItem = new PhotoIdReferenceItem(element.getTextReference(),  "", null, node.getType() == 7);
					
				}
				propertyDataTypeItemList.add(referenceItem);
			}
		}

		// Return the list of reference items
		return propertyDataTypeItemList;
	}

	public static HashMap<String, PhotoIdRowMapContainer> retrieveValues(PhotoIdXpassBeanSource  beanValuesFetcher,  LayoutBean bdlSource, ArrayList<ErrorItem> errors, BeanAccess beanAccess ) throws Exception {
		
		logger.debug("start retrieveValues");

        ArrayList<PhotoIdReferenceItem> names = getPropertyNames( bdlSource);
        
        // With no dynamic fields, or a null layout, no resolver runs and no errors are added, and
        // the caller receives null rather than an empty map.
        if (names.size() > 0) {
        	HashMap<String, PhotoIdRowMapContainer> rowNamesHash = new PhotoIdXpassBeanResolver(names, beanAccess).getMapContainers(beanValuesFetcher);
        	
        	checkMappingErrors(rowNamesHash, names, errors);
            
            return rowNamesHash ;
        }
        
        return null;

	}

	// check if some fields may be not mapped correctly
	public static ArrayList<ErrorItem> checkMappingErrors(HashMap<String, PhotoIdRowMapContainer> rowNamesHash, ArrayList<PhotoIdReferenceItem> names, ArrayList<ErrorItem> errors ) {
		
		logger.debug("start checkMappingErrors");
		
		ErrorItem currErrorItem;
		PhotoIdRowMapContainer mapContainer;
		
		for (PhotoIdReferenceItem referenceItem: names) {
			
			if (referenceItem != null) {

				mapContainer = rowNamesHash.get(referenceItem.getReferenceName());
				
				// A reference fails when the map has no container for its name or the container's
				// result equals BLOCKING_MAPPING. Each failure adds an ErrorItem with code 0, so a
				// name listed twice yields two errors; the list passed in is mutated and returned.
				if ((mapContainer == null) || (mapContainer.getResult() == PhotoIdRowMapContainer.BLOCKING_MAPPING)) {
					currErrorItem = new ErrorItem(0, referenceItem);
					logger.error( " ERRORE  " + currErrorItem.getMessageString() + " [ " + referenceItem.getReferenceName() + " ] " );
					errors.add(currErrorItem );
				}
				
			}
		}
		return errors;
	}

}
