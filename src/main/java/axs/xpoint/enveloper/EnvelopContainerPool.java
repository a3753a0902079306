/*
 * Holds the two process-wide menu containers, BUSY and IDLE, each built with its own item
 * producer, activity producer and time controller.
 */
package axs.xpoint.enveloper;

import axs.util.properties.XpointSettings;

/** 
 * Questa classe fornisce il Container corretto (attivo o idle) 
 */
public class EnvelopContainerPool {
    /**
     * Declared before the containers because static initializers run in textual order; placed
     * after them, the containers would receive null trees.
     */
    private static TreeInfos tree = new TreeInfos();
    private static TreeInfos treeIdle = new TreeInfos();
    private static IEnvelopContainer envelopContainer = new EnvelopContainer("BUSY", new MenuInfoProducerFieldImpl(), new BusyFieldActivityProducer(), new FieldTimeController(), tree);
    /**
     * When XpointSettings.isXpointBiTree() is true, the idle container gets its own tree;
     * otherwise both containers share one.
     */
    private static IEnvelopContainer idleEnvelopContainer = 
            new EnvelopContainer("IDLE", new MenuInfoProducerFieldImpl(), new IdleFieldActivityProducer(), new FieldTimeController(), 
            XpointSettings.isXpointBiTree() ? treeIdle : tree);

    public static IEnvelopContainer getEnvelopContainer(){
        return envelopContainer;
    }

    public static IEnvelopContainer getIdleEnvelopContainer(){
        return idleEnvelopContainer;
    }
}
