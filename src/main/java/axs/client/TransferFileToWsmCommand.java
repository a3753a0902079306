/*
 * Command with code 50 for sending a file to the server in blocks identified by a UUID and a step
 * number. The File-based form starts at step 0 with no block data and fills a map with the file's
 * name, length and hash. The block form carries one numbered block of bytes and leaves the map
 * empty.
 */
package axs.client;

import com.google.common.hash.HashCode;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

public class TransferFileToWsmCommand extends BeanCommand {
	private static final long serialVersionUID = 7180476288423709122L;
	
	private UUID fileId;
	private int stepTrasfert;
	private byte[] blockData;
	
	private HashMap<MapTransferFile,Object> map;
	
	
	public TransferFileToWsmCommand(UUID fileId_, File aFile, HashCode hash_) {
		// Delegating first creates the empty map, which buildMap writes into; without it buildMap
		// would hit a null map.
		this(fileId_, 0, null);
		buildMap(aFile, hash_);
	}
	
	public TransferFileToWsmCommand(UUID fileId_, int stepTrasfert_, byte[] blockData_) {
		super();
		
		setCommand((byte) 50);
		setFileId(fileId_);
		setStepTrasfert(stepTrasfert_);
		setBlockData(blockData_);
		setMap(new HashMap<MapTransferFile,Object>());
	}
	
	private void buildMap(File aFile, HashCode hash_){
		map.put(MapTransferFile.MAP_FILE_NAME, aFile.getName());
		map.put(MapTransferFile.MAP_FILE_LENGTH, Long.valueOf(aFile.length()));
		map.put(MapTransferFile.MAP_HASH, hash_);
	}
	
	public UUID getFileId() {
		return fileId; 
	}
	
	public void setFileId(UUID fileId_) {
		this.fileId = fileId_;
	}
	
	public int getStepTrasfert()
	{
		return stepTrasfert;
	}
	public void setStepTrasfert(int stepTrasfert_)
	{
		this.stepTrasfert = stepTrasfert_;
	}
	
	public byte[] getBlockData()
	{
		return blockData;
	}
	
	public void setBlockData(byte[] blockData_)
	{
		this.blockData = blockData_;
	}
	
	/**
	 * Casts the MAP_HASH entry; this returns null for commands built from a block, whose map is
	 * empty.
	 */
	public HashCode getHash() {
		return (HashCode) map.get(MapTransferFile.MAP_HASH);
	}

	public HashMap<MapTransferFile,Object> getMap() {
		return map;
	}

	public void setMap(HashMap<MapTransferFile,Object> map_) {
		this.map = map_;
	}

	public enum MapTransferFile{
		MAP_FILE_NAME,
		MAP_HASH,
		MAP_FILE_LENGTH;
	}
}
