package zcs.mdw.env.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Questa annotazione si usa per integrare una proprietà "nativa" di Java in una configurazione
 * in questo modo se all'interno di una classe di configurazione si decora un campo con questa annotazione,
 * sfruttando la natura riflessiva di java il valore memorizzato nel campo finisce come paramtro all'interno
 * del grafo delle configurazioni; similmente quando si va a costruire una configurazione e esiste la possibilità
 * di sostituire il campo con un valore la stessa viene presa in considerazione.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface StringParam {
	// An empty name is the default; the annotation itself gives no other name to the parameter.
	String name() default "";
}
