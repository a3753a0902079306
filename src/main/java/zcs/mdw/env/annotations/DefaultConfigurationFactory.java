package zcs.mdw.env.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import zcs.mdw.env.ConfigurationFactory;

/**
 * Questa annotazione si usa sul costruttore di default di una configurazione per speficare usa 
 * quale ConfigurationFactory l'oggetto viene creato.
 * 
 */
@Target({ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultConfigurationFactory {
	// The factory class is read from the constructor at runtime, since retention is RUNTIME; it
	// must produce some ConfigurationFactory.
	Class<? extends ConfigurationFactory<?>> value();
}
