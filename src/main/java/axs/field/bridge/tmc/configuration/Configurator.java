/*
 * Joins step handling and protocol message parsing into one type shared by single steps and lists.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.tmc.ProtocolParser;

public interface Configurator extends ConfigurationHandler, ProtocolParser {
}
