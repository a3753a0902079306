/*
 * Keeps Indexable objects in a raw HashMap keyed by each object's getIndexValue, so putting a
 * second object with an equal index replaces the first.
 */
package axs.utilities.maps;

import axs.utilities.Indexable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IndexMapImpl  implements IndexMap{

    private Map map    = new HashMap();

    @Override
    public Indexable get (Integer par_index) {
        return (Indexable) getMap().get(par_index);
    }

    @Override
    public void put (Indexable par_object) {
        if (par_object==null){
            return;
        }
        getMap().put(par_object.getIndexValue(), par_object);
    }

    private Map getMap(){
        return map;
    }
    @Override
    public void remove (Indexable par_object){
        if (par_object == null){
            return;
        }
        // Removal goes by index, so whatever object currently holds that index is removed, even if
        // it is not this one.
        getMap().remove(par_object.getIndexValue());
    }
    @Override
    public Iterator getIterator (){
        // The iterator walks the live values view of the map, in HashMap order.
        return getMap().values().iterator();
    }




}
