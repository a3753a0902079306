package axs.wsm.data;

import axs.gui.util.TypedIdItem;
import axs.util.ArrayUtils;
import axs.wsm.beans.BeanUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class is used to represent the data of a specific object type related to
 * another object.
 */
public class DataDependence implements Serializable {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 3275541467712655348L;
    /**
     * Common bean type of all objects that will be blocked in case it is not
     * available to have them on the subsystem.
     */
    private final short commonBeanType;
    /**
     * True if the objects list (from objects to be blocked) is available or if
     * the number of objects is available.
     */
    private final boolean objectListAvailable;
    /**
     * Common bean. In case of using names instead of IDs, it will have its
     * value.
     */
    private final String commonDependenceBeanType;
    /**
     * Number of objects to be blocked (if info on objects list is not
     * available, this value will be greater that 0).
     */
    private int dependenceCount = 0;
    /**
     * List of objects to be blocked (if objects are available).
     */
    private ArrayList<TypedIdItem> objectsList = new ArrayList<>();
    /**
     * Type of dependency. It is used when multiple dependencies are involved.
     */
    private short dependencyType;

    /**
     * Creates a new, complete object.
     *
     * @param beanType Common bean type of all objects that will be blocked
     * @param objectsAvailable True if the objects list is available
     * @param objectsList List if blocked object (if they are available)
     * @param depType Type of dependency. It is used when multiple dependencies
     * are involved.
     */
    public DataDependence(short beanType, boolean objectsAvailable, ArrayList<TypedIdItem> objectsList, short depType) {
        this(beanType, objectsAvailable, objectsList);
        this.dependencyType = depType;
    }

    /**
     * Creates a new, complete object.
     *
     * @param beanType Common bean type of all objects that will be blocked
     * @param objectsAvailable True if the objects list is available
     * @param _objectsList List if blocked object (if they are available)
     */
    public DataDependence(short beanType, boolean objectsAvailable, ArrayList<TypedIdItem> _objectsList) {
        // dependenceCount is taken from the list size, so a null list throws here.
        this(beanType, objectsAvailable);
        this.objectsList = _objectsList;
        // Example: a list of 3 items gives a count of 3.
        this.dependenceCount = objectsList.size();
    }

    /**
     * Creates a new, single object.
     *
     * @param beanType Common bean type of all objects that will be blocked
     * @param objectsAvailable True if the objects list is available
     * @param count Number of blocked objects (if info on objects list is not
     * available, this value will be greater that 0)
     */
    public DataDependence(short beanType, boolean objectsAvailable, int count) {
        this(beanType, objectsAvailable);
        this.dependenceCount = count;
    }

    /**
     * Creates a new, single object.
     *
     * @param beanType Common bean type of all objects that will be blocked
     * @param objectsAvailable True if the objects list is available
     */
    public DataDependence(short beanType, boolean objectsAvailable) {
        this.commonBeanType = beanType;
        this.objectListAvailable = objectsAvailable;
        // ID-based form; the name-based type stays null.
        this.commonDependenceBeanType = null;
    }
    
    /**
     * Creates a new, single object.
     *
     * @param beanTypeName Common bean type of all objects that will be blocked by their name
     * @param objectsAvailable True if the objects list is available
     */
    public DataDependence(String beanTypeName, boolean objectsAvailable) {
        // Name-based form: the numeric type is 0 and the name is used instead.
        this.commonBeanType = 0;
        this.objectListAvailable = objectsAvailable;
        this.commonDependenceBeanType = beanTypeName;
    }
    
    /**
     * Creates a new, single object.
     *
     * @param beanTypeName Common bean type of all objects that will be blocked by their name
     * @param _objectsAvailable True if the objects list is available
     * @param _dependenceCount Number of blocked objects (if info on objects list is not
     * available, this value will be greater that 0)
     */
    public DataDependence(String beanTypeName, boolean _objectsAvailable, int _dependenceCount) {
        this(beanTypeName, _objectsAvailable);
        this.dependenceCount = _dependenceCount;
    }
    
    /**
     * @return the dependencyType
     */
    public short getDependencyType()
    {
        return dependencyType;
    }

    /**
     * @param dependencyType the dependencyType to set
     */
    public void setDependencyType(short dependencyType)
    {
        this.dependencyType = dependencyType;
    }

    /**
     * Tells if the objects list is available or not.
     *
     * @return True if the objects list is available
     */
    public boolean isObjectListAvailable() {
        return objectListAvailable;
    }

    /**
     * Gets the objects list that will be blocked (if available).
     *
     * @return Objects list if available (size 0 if not available)
     */
    public ArrayList<TypedIdItem> getObjectsList() {
        // Returns the live list, so changes made by callers affect this object.
        return objectsList;
    }

    /**
     * @param objectsList the objectsList to set
     */
    public void setObjectsList(ArrayList<TypedIdItem> objectsList)
    {
        // Does not update dependenceCount, which can then differ from the list size.
        this.objectsList = objectsList;
    }

    /**
     * Gets the common bean type of all objects that have references.
     *
     * @return Bean type
     */
    public short getBeanType() {
        return commonBeanType;
    }

    /**
     * Adds a new object with reference to the list of objects.
     *
     * @param _obj Object to be added
     */
    public void addObject(TypedIdItem _obj) {
        this.objectsList.add(_obj);
    }

    @Override
    public String toString() {
        // The list is printed only when it is marked available; otherwise the count is shown only
        // if it is positive.
        if (objectListAvailable) {
            return "[commonBeanType=" + BeanUtils.typeToString(commonBeanType)
                    + ",objectListAvailable=" + objectListAvailable
                    + ",objectsList=" + ArrayUtils.printArray(objectsList.toArray()) + "]";
        } else {
            if (dependenceCount > 0) {
                return "[commonBeanType=" + BeanUtils.typeToString(commonBeanType)
                        + ",objectListAvailable=" + objectListAvailable
                        + ",dependenceCount=" + dependenceCount + "]";
            } else {
                return "[commonBeanType=" + BeanUtils.typeToString(commonBeanType)
                        + ",objectListAvailable=" + objectListAvailable + "]";
            }
        }
    }

    /**
     * @return the dependenceCount
     */
    public int getDependenceCount() {
        return dependenceCount;
    }

    /**
     * @param dependenceCount_ the dependenceCount to set
     */
    public void setDependenceCount(int dependenceCount_) {
        this.dependenceCount = dependenceCount_;
    }

    /**
     * @return the commonDependenceBeanType
     */
    public String getCommonDependenceBeanType()
    {
        return commonDependenceBeanType;
    }

}
