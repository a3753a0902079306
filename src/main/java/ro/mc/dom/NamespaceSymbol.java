/*
 * Pairs a namespace with the name it was created under; Namespace stores these by id.
 */
package ro.mc.dom;

final class NamespaceSymbol
{
    Namespace namespace;
    String    name;

    NamespaceSymbol(Namespace n, String name) 
    {
        this.namespace      = n;
        this.name           = name;
    }
}
