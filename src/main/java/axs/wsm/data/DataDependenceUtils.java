/*
 * Builds DataDependence containers from lists whose rows are id/name or id/name/type Object
 * arrays, turning each row into a TypedIdItem, or copies an existing list of items straight in.
 * Every container is created with the flag true. Its type is the caller's objectsType, or 0 when
 * each row carries its own type.
 */
package axs.wsm.data;

import axs.gui.util.TypedIdItem;

import java.util.ArrayList;
import java.util.List;

public class DataDependenceUtils {
    
    public static DataDependence convertIdNameList(List list, short objectsType) {
        Object array[] = list.toArray(new Object[list.size()]);
        DataDependence newDataDependence = new DataDependence(
                objectsType,
                true
        );
        for (int k = 0; k < array.length; k++) {
            // Each element must be an Object[] with an Integer id at index 0 and a String name at
            // index 1. Any other shape throws ClassCastException, and a null id fails on unboxing.
            int objectId = (Integer) ((Object[]) array[k])[0];
            String objectName = (String) ((Object[]) array[k])[1];
            newDataDependence.addObject(
                    new TypedIdItem(
                    objectsType,
                    objectId,
                    objectName)
            );
        }
        return newDataDependence;
    }
    
    public static DataDependence convertTypedIdItemList(
        List list,
        short objectsType
    ) {
        DataDependence newDataDependence = new DataDependence(objectsType, true);
        // The copy into a new ArrayList keeps later changes to the caller's list out of this
        // container's list.
        newDataDependence.setObjectsList(new ArrayList(list));
        return newDataDependence;
    }
    
    public static DataDependence convertIdNameTypeList(List list) {
        Object array[] = list.toArray(new Object[list.size()]);
        DataDependence newDataDependence = new DataDependence(
                (short) 0,
                true
        );
        for (int k = 0; k < array.length; k++) {
            int objectId = (Integer) ((Object[]) array[k])[0];
            String objectName = (String) ((Object[]) array[k])[1];
            // The type comes from index 2 of each row as a Short, so items in one container may
            // carry different types while the container itself is typed 0.
            short objectType = (Short) ((Object[]) array[k])[2];
            newDataDependence.addObject(
                    new TypedIdItem(
                        objectType,
                        objectId,
                        objectName)
            );
        }
        return newDataDependence;
    }
    
}
