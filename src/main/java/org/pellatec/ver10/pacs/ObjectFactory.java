package org.pellatec.ver10.pacs;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.pellatec.ver10.pacs package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: org.pellatec.ver10.pacs
     *
     */
    @SuppressWarnings("all")
    public ObjectFactory ()
    {
    }

    /**
     * Create an instance of {@link Attribute }
     *
     */
    public Attribute createAttribute ()
    {
        // SchedulePort lists this registry in @XmlSeeAlso, which is how JAXB comes to know
        // Attribute and DataEntity when it builds the schedule context.
        return new Attribute ();
    }

    /**
     * Create an instance of {@link DataEntity }
     *
     */
    public DataEntity createDataEntity ()
    {
        // The new DataEntity has a null token, which the caller must set because the schema
        // requires the attribute.
        return new DataEntity ();
    }

}
