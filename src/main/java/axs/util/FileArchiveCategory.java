/*
 * Defines the categories of archived files and decides which categories a file belongs to by a
 * case-insensitive match on its name. Each constant carries an id, erasable and updateable flags,
 * an optional name prefix, a set of extensions and text or image flags. The constructor lowercases
 * the prefix and extensions and precomputes a wildcard string. checkFileName and checkFile test
 * one category, fromFile tests them all, and byId and the static sets give lookup by id and fixed
 * groupings.
 */
package axs.util;

import axs.interfaces.Identifiable;
import axs.util.collection.MapUtils;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.io.File;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Categories of archived files.
 */
public enum FileArchiveCategory implements Identifiable {
	/**
	 * Arguments in order: id, erasable, updateable, name prefix (null accepts any start),
	 * extensions (null accepts any ending), text file, image file. UNKNOWN, FW_FD, ANY and
	 * GENERIC_FILE have neither prefix nor extensions, so fromFile never returns them.
	 */
	UNKNOWN       (-1, false, false,  null,                       null,                               false,                false),
	FW_FD         (0, false, false,  null,                        null,                               false,                false),
	FM_SERVLET_JAR(1, true,  false,  null,                        ImmutableSet.of(".jar"),            false,                false),
	FULL_FM       (2, true,  false,  "update-all-panel_arm",      ImmutableSet.of(".axscf"),          false,                false),
	FULL_XPT      (3, true,  false,  "update-all-xpoint_arm",     ImmutableSet.of(".axscf"),          false,                false),
	BOOT_FM       (4, true,  false,  "update-uboot-panel",        ImmutableSet.of(".axscf"),          false,                false),
	BOOT_XPT      (5, true,  false,  "update-uboot-xpoint",       ImmutableSet.of(".axscf"),          false,                false),
	FS_FM         (6, true,  false,  "update-panel",              ImmutableSet.of(".axscf"),          false,                false),
	FS_XPT        (7, true,  false,  "update-xpoint",             ImmutableSet.of(".axscf"),          false,                false),
	/**
	 * KERNEL and SISTEMINO share a prefix and differ only by extension: "sistemino-update.tar.gz"
	 * matches KERNEL alone, and "sistemino-update.axscf" matches SISTEMINO alone.
	 */
	KERNEL        (8, true,  false,  "sistemino-update",          ImmutableSet.of(".tar.gz"),         false,                false),
	SISTEMINO     (9, true,  false,  "sistemino-update",          ImmutableSet.of(".axscf"),          false,                false),
	ANY           (10, false, false, null,                        null,                               false,                false),
	TPL_RESERVATION (11, false, true, null,                   ImmutableSet.of(".ftl"),   true,         false),
	GENERIC_FILE    (12, true, true, null,                       null,                   false,            false),
	TPL_PASSWORD_UPD (13, false, true, null,                  ImmutableSet.of(".ftl"),   true,         false),
	TPL_CHECKIN     (14, false, true, null,                   ImmutableSet.of(".ftl"),   true,         false),
	MAIL_MODEL_TICKLER (15, false, true, null,                 ImmutableSet.of(".ftl"),   true,                 false),
	MAIL_MODEL_EVENT_REACTION(16, false, true, null,           ImmutableSet.of(".ftl"),   true,                 false),
	TPL_CHECKOUT    (17, false, true, null,                   ImmutableSet.of(".ftl"),   true,             false),
	BITMAP_IMAGE    (18, false, false, null,          ImmutableSet.of(".jpg", ".png", ".gif"),    false, true),
	PDF_DOC         (19, false, false, null,          ImmutableSet.of(".pdf"),                    false, false),
	MAIL_MODEL_OTP  (20, false, true, null,                   ImmutableSet.of(".ftl"),   true,             false),
	MAIL_MODEL_REQUEST_CHANGE_CONTACT(21, false, true, null,           ImmutableSet.of(".ftl"),   true,                 false),
	MAIL_MODEL_CHANGE_CONTACT(22, false, true, null,               ImmutableSet.of(".ftl"),   true,                 false),
	MAIL_DISMISSAL(23, false, true, null,               ImmutableSet.of(".ftl"),   true,                 false),
	MAIL_EXPIRATION_DISMISSAL(24, false, true, null,               ImmutableSet.of(".ftl"),   true,                 false),
	MAIL_EXPIRED_DISMISSAL       (25, false, true, null,               ImmutableSet.of(".ftl"),   true,                 false),
	SCRIPT_ZUCCHETTIAXESS_DEVICE (26, true, true, null,                  ImmutableSet.of(".scr"),   true,                 false),
	;
private final int id;

	private final boolean erasable;
	private final boolean updateable;

	/**
	 * Lowercase prefix, or null when any name start is accepted.
	 */
	private final String filePrefix;
	/**
	 * Lowercase extensions in declaration order; an empty set means any ending is accepted.
	 */
	private final ImmutableSet<String> fileExtensions;
	/**
	 * Precomputed display pattern, for example "*.jpg, *.png, *.gif" for BITMAP_IMAGE, or an empty
	 * string when there are no extensions.
	 */
	private final String wildcard;
	private final boolean textFile;
	private final boolean imageFile;

	/**
	 * Every category except ANY and UNKNOWN.
	 */
	private static final ImmutableSet<FileArchiveCategory> CONCRETE_CATEGORIES = Sets
			.immutableEnumSet(EnumSet.complementOf(EnumSet.of(FileArchiveCategory.ANY,FileArchiveCategory.UNKNOWN)));
	private static final ImmutableSet<FileArchiveCategory> FM_ONLY = Sets.immutableEnumSet(FULL_FM, BOOT_FM, FS_FM);
	private static final ImmutableSet<FileArchiveCategory> XPOINT_ONLY = Sets.immutableEnumSet(FULL_XPT, BOOT_XPT, FS_XPT);
	private static final ImmutableSet<FileArchiveCategory> FILE_SYSTEM_UPDATES = Sets.immutableEnumSet(FULL_FM, FULL_XPT,
			BOOT_FM, BOOT_XPT, FS_FM, FS_XPT, KERNEL, SISTEMINO);
	/**
	 * Holds exactly the twelve categories whose only extension is ".ftl".
	 */
	private static final ImmutableSet<FileArchiveCategory> FREE_MARKER_TEMPLATES = Sets.immutableEnumSet(TPL_RESERVATION,
			TPL_PASSWORD_UPD, TPL_CHECKIN, MAIL_MODEL_TICKLER, MAIL_MODEL_TICKLER,
			MAIL_MODEL_EVENT_REACTION, TPL_CHECKOUT, MAIL_MODEL_OTP, MAIL_MODEL_REQUEST_CHANGE_CONTACT,
			MAIL_MODEL_REQUEST_CHANGE_CONTACT, MAIL_MODEL_CHANGE_CONTACT, MAIL_DISMISSAL, 
			MAIL_EXPIRATION_DISMISSAL, MAIL_EXPIRED_DISMISSAL);

	/**
	 * Id-to-category map used by byId, built by MapUtils.enumIndex.
	 */
	private final static Map<Integer, FileArchiveCategory> index = MapUtils.enumIndex(FileArchiveCategory.class);

	/**
	 * Lowercasing uses Locale.ENGLISH, so matching does not depend on the default locale, where
	 * rules such as the Turkish dotted and dotless i would change results.
	 */
	private FileArchiveCategory(int id, boolean erasable, boolean updateable, String filePrefix,
			Set<String> fileExtensions, boolean textFile, boolean imageFile) {

		final ToLowerCase l = new ToLowerCase();

		if (fileExtensions == null) {
			fileExtensions = ImmutableSet.of();
		}

		this.id = id;
		this.erasable = erasable;
		this.updateable = updateable;
		this.filePrefix = l.apply(filePrefix);
		this.textFile = textFile;
		this.imageFile = imageFile;

		// Nulls produced by the transform are filtered out before the immutable set is built.
		this.fileExtensions = FluentIterable.from(fileExtensions) //
				.transform(l) //
				.filter(Predicates.notNull()) //
				.toSet();

		this.wildcard = Joiner.on(", ").join( //
				FluentIterable.from(this.fileExtensions).transform(new ToWildcard()) //
		);
	}

	@Override
	public int getId() {
		return id;
	}

	public boolean isErasable() {
		return erasable;
	}

	public boolean isUpdateable() {
		return updateable;
	}

	/**
	 * First extension in declaration order, such as ".jpg" for BITMAP_IMAGE; null when the
	 * category lists none.
	 */
	public String getSampleFileExtension() {
		return this.fileExtensions.isEmpty() ? null : this.fileExtensions.asList().get(0);
	}

	public String getWildcard() {
		return wildcard;
	}

	/**
	 * Requires the prefix, if any, at the start of the lowercased name and, if any extensions
	 * exist, one of them at its end. For FULL_FM, "Update-All-Panel_arm-2.AXSCF" becomes
	 * "update-all-panel_arm-2.axscf", which passes both tests; a null name is always rejected.
	 */
	public boolean checkFileName(String filename) {
		return (filename != null) //
				&& ((filePrefix == null) || filename.toLowerCase(Locale.ENGLISH).startsWith(filePrefix)) //
				&& //
				(this.fileExtensions.isEmpty() || Iterables.any(this.fileExtensions,
						new ExtensionOf(filename.toLowerCase(Locale.ENGLISH))));
	}

	/**
	 * The path must exist as a regular file; directories fail before the name is checked.
	 */
	public boolean checkFile(File file) {
		return (file != null) && file.isFile() && checkFileName(file.getName());
	}

	/**
	 * Unlike checkFile, rejects categories that have neither prefix nor extensions, which would
	 * otherwise accept any file.
	 */
	private boolean recognizeFile(File file) {
		return ((filePrefix != null) || !this.fileExtensions.isEmpty()) && checkFile(file);
	}

	public static FileArchiveCategory byId(int id) {
		return index.get(id);
	}

	/**
	 * Starts from every constant and removes those that do not recognize the file, so the result
	 * can hold several categories or none. For an existing "welcome.ftl" it holds all twelve
	 * template categories. The returned view cannot be modified.
	 */
	public static Set<FileArchiveCategory> fromFile(File file) {
		final Set<FileArchiveCategory> sfac = EnumSet.allOf(FileArchiveCategory.class);

		final Iterator<FileArchiveCategory> it = sfac.iterator();
		while (it.hasNext()) {
			if (!it.next().recognizeFile(file)) {
				it.remove();
			}
		}

		return Collections.unmodifiableSet(sfac);
	}

	public static Set<FileArchiveCategory> getAllConcrete() {
		return FileArchiveCategory.CONCRETE_CATEGORIES;
	}

	public static Set<FileArchiveCategory> getFileSystemUpdates() {
		return FileArchiveCategory.FILE_SYSTEM_UPDATES;
	}

	public static Set<FileArchiveCategory> getFmOnly() {
		return FileArchiveCategory.FM_ONLY;
	}

	public static Set<FileArchiveCategory> getXpointOnly() {
		return FileArchiveCategory.XPOINT_ONLY;
	}

	public static Set<FileArchiveCategory> getFreeMarkerTemplates() {
		return FileArchiveCategory.FREE_MARKER_TEMPLATES;
	}

	public boolean isTextFile() {
		return textFile;
	}

	public boolean isImageFile() {
		return imageFile;
	}

	@Override
	public String toString() {
		return name() + "(" + id + ")";
	}

	/**
	 * Turns ".pdf" into "*.pdf" when building the wildcard.
	 */
	private static final class ToWildcard implements Function<String, String> {

		@Override
		public String apply(String ext) {
			return "*" + ext;
		}
	}

	/**
	 * Passes null through, so a missing prefix stays null rather than failing.
	 */
	private static final class ToLowerCase implements Function<String, String> {

		@Override
		public String apply(String s) {
			return s == null ? null : s.toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Holds a name the caller has already lowercased and accepts an extension that ends it.
	 */
	private final class ExtensionOf implements Predicate<String> {
		private final String name;

		public ExtensionOf(String name) {
			this.name = name;
		}

		@Override
		public boolean apply(String ext) {
			return this.name.endsWith(ext);
		}
	}
}
