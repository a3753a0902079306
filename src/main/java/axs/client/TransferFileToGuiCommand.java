/*
 * Mutable command with code 51 describing one step of sending a file to the GUI. It records the
 * file by integer id or temporary UUID, the step number, the kind of file, and whether to load it
 * whole. Until set, the fields keep their defaults: null ids, step 0 (equal to FIRST_STEP), type 0
 * (equal to TYPE_FILE_ARCHIVE) and false.
 */
package axs.client;

import java.util.UUID;

public class TransferFileToGuiCommand extends BeanCommand {
	private static final long serialVersionUID = 1L;
	
	public static final int TYPE_FILE_ARCHIVE = 0;
	public static final int TYPE_LOGS_DUMP = 1;
	
	public static final int FIRST_STEP = 0;
	
	private Integer fileId;
	private int step;
	private UUID tempFileUuid;
	private int typeFile;
	private boolean loadFullFile;
	
	public TransferFileToGuiCommand() {
		super();
		setCommand((byte) 51);
	}
	
	public Integer getFileId() {
		return fileId;
	}
	
	public void setFileId(Integer fileId) {
		this.fileId = fileId;
	}
	
	public int getStep() {
		return step;
	}
	
	public void setStep(int step) {
		this.step = step;
	}

	public UUID getTempFileUuid() {
		return tempFileUuid;
	}

	public void setTempFileUuid(UUID fileId) {
		this.tempFileUuid = fileId;
	}

	public int getTypeFile() {
		return typeFile;
	}

	public void setTypeFile(int typeFile_) {
		this.typeFile = typeFile_;
	}

	public boolean isLoadFullFile() {
		return loadFullFile;
	}

	public void setLoadFullFile(boolean loadFullFile_) {
		this.loadFullFile = loadFullFile_;
	}
}
