/*
 * The first test writes every format, both plain and zipped, into a temporary folder and reads
 * each file back. Other tests check that imports refuse a serialized java.io.File, and that the
 * JSON-friendly data refuses bean bytes of another class. The updater test saves an imported zone
 * counter through an access object backed by a map. The last test writes a vehicle's personal data
 * as JSON through a dynamic-proxy BeanAccess.
 */
package axs.wsm.beans.import_export.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import axs.gui.managers.ILocalizedResourceManager;
import axs.gui.util.BeanAccess;
import axs.object.beans.BeanConstants;
import axs.object.beans.BeanKey;
import axs.util.Base64;
import axs.util.CloneUtils;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.ExtWsmZoneCounterBean;
import axs.wsm.beans.LayoutBean;
import axs.wsm.beans.PersonalDataToJson;
import axs.wsm.beans.VehicleBean;
import axs.wsm.beans.import_export.BeanReference;
import axs.wsm.beans.import_export.ImportBeanAccess;
import axs.wsm.beans.import_export.ImportBeanDataUpdater;
import axs.wsm.beans.import_export.ImportExportData;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;
import com.google.common.io.CharSink;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Export data written to a file in each format, zipped or not, and imported back; imported beans
 * are stored with the values they carry; and a user's personal data exported as JSON.
 */
public class ImportExportFormatTest {

	/**
	 * JUnit creates a fresh folder for each test and deletes it afterwards, so the export files
	 * never clash.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static ImportExportData data(Serializable extra) {
		LayoutBean bean = new LayoutBean();
		bean.setName("L1");
		bean.setBackgroundColor(Color.BLUE);
		BeanKey key = new BeanKey(BeanConstants.TYPE_LAYOUT, 7);
		Map<String, Serializable> props = new LinkedHashMap<>();
		props.put("@bean", bean);
		props.put("@extra", extra);
		Map<BeanKey, Map<String, Serializable>> properties = new LinkedHashMap<>();
		properties.put(key, props);
		ImportExportData data = new ImportExportData();
		data.setProperties(properties);
		// A modifiable copy of the single internal reference, while the external dependencies are
		// an empty set.
		data.setInternalDependencies(new ArrayList<>(Collections.singletonList(new BeanReference(key, "L1", "layout"))));
		data.setExternalDependencies(new HashSet<BeanReference>());
		return data;
	}

	private ImportExportData roundTrip(ImportExportFormat format, boolean zip, Serializable extra) throws IOException {
		// A zipped export is named export.zip; otherwise the format's own extension is used.
		File file = new File(folder.getRoot(), "export." + (zip ? "zip" : format.getFileExtension()));
		format.write(data(extra), new ExportIoParams(file, zip));
		// Only the file is passed to read, so the way to read it comes from the file itself.
		return ImportExportFormat.read(new ImportIoParams(file));
	}

	@Test
	public void exportThenImport() throws Exception {
		// Every format is tried both unzipped and zipped; the assertion message names the pair
		// that failed.
		for (ImportExportFormat format : ImportExportFormat.values()) {
			for (boolean zip : new boolean[] { false, true }) {
				ImportExportData read = roundTrip(format, zip, Integer.valueOf(3));
				Map<String, Serializable> props = read.getProperties().get(new BeanKey(BeanConstants.TYPE_LAYOUT, 7));
				LayoutBean bean = (LayoutBean) props.get("@bean");
				assertEquals(format + " " + zip, "L1", bean.getName());
				assertEquals(Color.BLUE, bean.getBackgroundColor());
				assertEquals(Integer.valueOf(3), props.get("@extra"));
				assertEquals("L1", read.getInternalDependencies().get(0).getName());
			}
		}
	}

	@Test
	public void importRefusesClassesAnExportDoesNotWrite() throws Exception {
		for (ImportExportFormat format : ImportExportFormat.values()) {
			try {
				// The extra value is a java.io.File. Either exception is accepted because the
				// refusal can come from Java serialization (InvalidClassException) or from
				// Jackson's type ids (InvalidTypeIdException).
				roundTrip(format, false, new File("x"));
				fail(format + ": a java.io.File was read back from an import file");
			} catch (InvalidClassException | InvalidTypeIdException expected) {
				// refused before it is created
			}
		}
	}

	@Test
	public void jsonImportRefusesBeanBytesOfAnotherClass() {
		Map<String, Serializable> props = new LinkedHashMap<>();
		// A serialized File, Base64-encoded, sits where bean bytes are expected, under the text
		// key "LAYOUT_7".
		props.put("@bean", Base64.byteArrayToBase64(CloneUtils.serialize2byteArray(new File("x"))));
		try {
			new JsonFriendlyImportExportData().setProperties(Collections.singletonMap("LAYOUT_7", props));
			fail("a java.io.File was read back as a bean");
		} catch (IllegalStateException expected) {
			// setProperties wraps the refusal in an IllegalStateException whose cause is the
			// InvalidClassException.
			assertTrue(expected.getCause() instanceof InvalidClassException);
		}
	}

	@Test
	public void anImportedZoneCounterKeepsItsRoleFilters() throws Exception {
		ExtWsmZoneCounterBean counter = new ExtWsmZoneCounterBean();
		// Two role flags are set, and the test checks both survive the import.
		counter.setEmergencyManager(true);
		counter.setFirstAidOfficer2(true);
		BeanKey key = new BeanKey(counter.getType(), 7);
		Map<String, Serializable> props = new LinkedHashMap<>();
		props.put("@bean", counter);
		ImportExportData data = new ImportExportData();
		data.setProperties(Collections.singletonMap(key, props));
		data.setInternalDependencies(Collections.singletonList(new BeanReference(key, "C1", "counter")));
		final Map<Integer, ExtCoreBean> saved = new HashMap<>();
		// The saved map backs this access. putBean stores every bean under id 1 and returns 1.
		// getBean looks keys up by id, so key 7 finds nothing before the update runs. There are no
		// descriptors or children.
		ImportBeanDataUpdater updater = new ImportBeanDataUpdater(new ImportBeanAccess() {
			public Collection<Descriptor> getDescriptors(short type) { return Collections.emptyList(); }
			public ControllableDescriptor getControllable(int id) { return null; }
			public ExtCoreBean getBean(BeanKey k) { return saved.get(k.id); }
			public int putBean(ExtCoreBean bean) { saved.put(1, bean); return 1; }
			public Collection<Descriptor> getChildren(BeanKey parent) { return Collections.emptyList(); }
			public int getDefaultWsmId() { return 1; }
		});
		updater.setData(data);
		updater.setTranslationMap(Collections.<BeanKey, BeanKey>emptyMap());
		updater.execute();
		// The imported bean sits under id 1, the id putBean returned, not under its key's 7.
		ExtWsmZoneCounterBean imported = (ExtWsmZoneCounterBean) saved.get(1);
		assertTrue(imported.isEmergencyManager());
		assertTrue(imported.isFirstAidOfficer2());
	}

	@Test
	public void aVehiclesPersonalDataExportsItsTypology() throws Exception {
		InvocationHandler keys = new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				switch (m.getName()) {
					case "getString": // a text reads as its key or its given default; settings load as given
					case "loadSettings": return args[args.length - 1];
					// The nested resource manager reuses this same handler, so its lookups also
					// answer with their last argument.
					case "getResources": return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ILocalizedResourceManager.class }, this);
					case "getLocale": return Locale.ITALY;
					case "getTimeZone": return TimeZone.getDefault();
					default: return null;
				}
			}
		};
		BeanAccess access = (BeanAccess) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { BeanAccess.class }, keys);
		VehicleBean vehicle = new VehicleBean();
		vehicle.setFuel((byte) 0);
		// Typology 2 is expected to come out as the text key "Vehicle.typology.companyCar", since
		// getString answers with the key itself.
		vehicle.setTypology((byte) 2);
		final StringWriter out = new StringWriter();
		PersonalDataToJson.factory(access).forUser(vehicle).writeTo(new CharSink() {
			// Every open returns the same StringWriter, which collects the JSON in memory; closing
			// a StringWriter has no effect, so it can still be read afterwards.
			public Writer openStream() { return out; }
		});
		assertEquals("Vehicle.typology.companyCar", new ObjectMapper().readTree(out.toString()).get("Vehicle.typology").asText());
	}
}
