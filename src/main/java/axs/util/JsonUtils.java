/*
 * Wraps one Jackson ObjectMapper behind chainable configuration calls and conversions between
 * objects, JSON strings, byte arrays and typed lists. Each configuration method changes the one
 * shared mapper in place and returns this. Each mapper access is synchronized on the mapper
 * itself, so the conversions made through one instance run one at a time. Read failures are passed
 * to Logger.getIOException and what it returns is thrown. Write failures escape as Jackson throws
 * them.
 */
package axs.util;

import axs.util.logger.Logger;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class JsonUtils {
	/**
	 * The mapper every method reads and configures. It is also the monitor for all locking here,
	 * so configuration and conversion never interleave on one instance.
	 */
	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Makes Jackson read mixinSource's annotations as if they were declared on target, without
	 * editing target.
	 */
	public JsonUtils addMixInAnnotations(Class target, Class mixinSource) {
		synchronized (mapper) {
			mapper.addMixIn(target, mixinSource);
		}
		return this;
	}

	public JsonUtils setWriteDatesAsTimestamp(boolean writeDatesAsTimestamps) {
		synchronized (mapper) {
			mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, writeDatesAsTimestamps);
		}
		return this;
	}

	public JsonUtils setDateFormat(DateFormat dateFormat) {
		synchronized (mapper) {
			mapper.setDateFormat(dateFormat);
		}
		return this;
	}

	/**
	 * This and discardEmptyValues set the same inclusion rule, so whichever runs last wins.
	 * NON_EMPTY also drops empty strings, arrays and collections, not just nulls.
	 */
	public JsonUtils discardNullValues() {
		synchronized (mapper) {
			mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		}
		return this;
	}

	public JsonUtils discardEmptyValues() {
		synchronized (mapper) {
			mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
		}
		return this;
	}

	/**
	 * Replaces the mapper's current annotation introspector rather than combining with it, so
	 * annotations are then read through the JAXB introspector.
	 */
	public JsonUtils setJaxbAnnotationIntrospector() {
		synchronized (mapper) {
			mapper.setAnnotationIntrospector(new JaxbAnnotationIntrospector(mapper.getTypeFactory()));
		}
		return this;
	}

	public JsonUtils setFailOnUnknownProperties(boolean failOnUnknownProperties) {
		synchronized (mapper) {
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, failOnUnknownProperties);
		}
		return this;
	}

	public JsonUtils setFailOnEmptyBeans(boolean failOnEmptyBeans) {
		synchronized (mapper) {
			mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, failOnEmptyBeans);
		}
		return this;
	}

	public JsonUtils setCaseInsensitive(boolean caseInsensitive) {
		synchronized (mapper) {
			mapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, caseInsensitive);
		}
		return this;
	}

	/**
	 * Writes every enum as its lower-cased constant name and reads enums by upper-casing the
	 * incoming text. For example, RED_APPLE is written as "red_apple", and "red_apple" reads back
	 * as RED_APPLE.
	 */
	public JsonUtils enumLowerCase() {
		synchronized (mapper) {
			SimpleModule module = new SimpleModule();
			// Swaps in a custom deserializer for each enum type; type supplies that enum's class
			// to Enum.valueOf.
			module.setDeserializerModifier(new BeanDeserializerModifier() {
				@Override
				public JsonDeserializer<Enum> modifyEnumDeserializer(final DeserializationConfig config, final JavaType type,
						BeanDescription beanDesc, final JsonDeserializer<?> deserializer) {
					return new JsonDeserializer<Enum>() {
						@Override
						public Enum deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
							// Enum.valueOf throws IllegalArgumentException when the upper-cased
							// text names no constant.
							return Enum.valueOf((Class) type.getRawClass(), jp.getValueAsString().toUpperCase());
						}
					};
				}
			});
			// Registered for Enum.class, it applies to every enum type and writes name(), not
			// toString().
			module.addSerializer(Enum.class, new StdSerializer<Enum>(Enum.class) {
				private static final long serialVersionUID = -7941461395360729275L;

				@Override
				public void serialize(Enum enumClass, JsonGenerator jgen, SerializerProvider provider)
						throws IOException {
					jgen.writeString(enumClass.name().toLowerCase());
				}
			});

			mapper.registerModule(module);
		}
		return this;
	}

	/**
	 * Output is the lower-cased name passed through TextUtils.firstCapitalize. Input is only
	 * upper-cased as a whole, so it can match only constants whose names are entirely upper case.
	 */
	public JsonUtils enumFirstCapitalize() {
		synchronized (mapper) {
			SimpleModule module = new SimpleModule();
			module.setDeserializerModifier(new BeanDeserializerModifier() {
				@Override
				public JsonDeserializer<Enum> modifyEnumDeserializer(final DeserializationConfig config, final JavaType type,
						BeanDescription beanDesc, final JsonDeserializer<?> deserializer) {
					return new JsonDeserializer<Enum>() {
						@Override
						public Enum deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
							return Enum.valueOf((Class) type.getRawClass(), jp.getValueAsString().toUpperCase());
						}
					};
				}
			});
			module.addSerializer(Enum.class, new StdSerializer<Enum>(Enum.class) {
				private static final long serialVersionUID = -7941461395360729275L;

				@Override
				public void serialize(Enum enumClass, JsonGenerator jgen, SerializerProvider provider)
						throws IOException {
					jgen.writeString(TextUtils.firstCapitalize(enumClass.name().toLowerCase()));
				}
			});

			mapper.registerModule(module);
		}
		return this;
	}

	/**
	 * Writes by splitting the constant name at underscores and joining the reformatted tokens.
	 * Reads by letting TextUtils.addSeparatorFromCapitalized insert "_" separators and then
	 * upper-casing the result.
	 */
	public JsonUtils enumUpperCaseWithUnderscore() {
		synchronized (mapper) {
			SimpleModule module = new SimpleModule();
			module.setDeserializerModifier(new BeanDeserializerModifier() {

				private String toUpperCaseWithUnderscore(String text) {
					return TextUtils.addSeparatorFromCapitalized(text,"_").toUpperCase();
				}

				@Override
				public JsonDeserializer<Enum> modifyEnumDeserializer(final DeserializationConfig config, final JavaType type,
						BeanDescription beanDesc, final JsonDeserializer<?> deserializer) {
					return new JsonDeserializer<Enum>() {
						@Override
						public Enum deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
							return Enum.valueOf((Class) type.getRawClass(), toUpperCaseWithUnderscore(jp.getValueAsString()));
						}
					};
				}
			});
			module.addSerializer(Enum.class, new StdSerializer<Enum>(Enum.class) {
				private static final long serialVersionUID = -7941461395360729275L;

				private String firstCapitalizeWithoutUnderscore(String text) {
					// Each token is lower-cased before capitalizing, so casing inside a token is
					// lost; tokens are joined with nothing between them.
					String[] tokens = TextUtils.toStrings(text, "_");
					StringBuilder sb = new StringBuilder();
					for (String s : tokens) {
						sb.append(TextUtils.firstCapitalize(s.toLowerCase()));
					}
					return sb.toString();
				}

				@Override
				public void serialize(Enum enumClass, JsonGenerator jgen, SerializerProvider provider)
						throws IOException {
					jgen.writeString(firstCapitalizeWithoutUnderscore(enumClass.name()));
				}
			});

			mapper.registerModule(module);
		}
		return this;
	}

	/**
	 * Any Throwable, unchecked ones included, goes through Logger.getIOException.
	 */
	public final Object fromByteArray(byte[] byteArray, Class targetType) throws IOException {
		try {
			synchronized (mapper) {
				return mapper.readValue(byteArray, targetType);
			}
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}

	/**
	 * Unlike the read methods, write errors are not routed through Logger.
	 */
	public final byte[] toByteArray(Object source) throws IOException {
		synchronized (mapper) {
			return mapper.writeValueAsBytes(source);
		}
	}

	/**
	 * Decode from String[Array] to Object using Jackson
	 */
	public final Object fromString(String source, Class targetType) throws IOException {
		if(source == null) { // do not wrap if source is null
			return null;
		}
		try {
			synchronized (mapper) {
				return mapper.readValue(source, targetType);
			}
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}

	/**
	 * Encode Array or Object to String using Jackson
	 */
	public final String toString(Object source) throws IOException {
		if (source == null) { // do not wrap if source is null
			return null;
		}

		synchronized (mapper) {
			return mapper.writeValueAsString(source);
		}
	}

	/**
	 * Converts through a JSON round-trip: source is written as text and then parsed as targetType.
	 * For example, a Map whose keys match bean properties becomes that bean.
	 */
	public final Object toObject(Object source, Class targetType) throws IOException {
		if (source == null) { // do not wrap if source is null
			return null;
		}
		// Java monitors are reentrant, so the nested locking in toString and fromString cannot
		// deadlock, and the round-trip runs as one step.
		synchronized (mapper) {
			String text = toString(source);
			return fromString(text, targetType);
		}
	}

	/**
	 * Converts element by element through toObject into a new LinkedList, keeping order. Null
	 * elements stay null and an empty collection gives an empty list. The lock is taken per
	 * element, so other threads may use the mapper between elements.
	 */
	public final List toList(Collection source, Class objectType) throws IOException {
		if (source == null) { // do not wrap if source is null
			return null;
		}

		List target = new LinkedList();
		Iterator iter = source.iterator();
		while (iter.hasNext()) {
			target.add(toObject(iter.next(), objectType));
		}

		return target;
	}

	public final List toList(byte[] byteArray, Class objectType) throws IOException {
		synchronized (mapper) {
			try {
				// Building a List type with objectType elements makes Jackson create objectType
				// instances; a bare List.class would yield maps and other untyped values.
				CollectionType type = this.mapper.getTypeFactory().constructCollectionType(List.class, objectType);
				return mapper.readValue(byteArray, type);
			} catch (Throwable t) {
				throw Logger.getIOException(t);
			}
		}
	}

	/**
	 * Same typed-list read as the byte[] overload, but from JSON text.
	 */
	public final List toList(String source, Class objectType) throws IOException {
		synchronized (mapper) {
			try {
				CollectionType type = this.mapper.getTypeFactory().constructCollectionType(List.class, objectType);
				return mapper.readValue(source, type);
			} catch (Throwable t) {
				throw Logger.getIOException(t);
			}
		}
	}
}
