/*
 * Exposes an archived file's description, all of it held by a FileArchiveBean core. This covers
 * name, path, size, last-modified time, a Guava HashCode checksum, signature, category, transfer
 * properties, target type and targets, reader type and WSM id. The constructor installs that core,
 * and every accessor casts it back and forwards, so the wrapper holds no file data itself. Marshal
 * and unmarshal likewise leave the byte format to FileArchiveBean, so any format change belongs
 * there.
 */
package axs.wsm.beans;

import axs.object.beans.FileArchiveBean;
import axs.object.beans.FileArchiveTargetItem;
import axs.object.beans.TransferFileProperties;
import axs.util.ByteStore;
import axs.util.FileArchiveCategory;

import com.google.common.hash.HashCode;

public class ExtFileArchiveBean extends ExtBaseVersionedBean
{
    static final long serialVersionUID = -5521736786757043952L;

    public ExtFileArchiveBean()
    {
        core = new FileArchiveBean();
    }

    @Override
    public int getBeanSize()
    {
        return ((FileArchiveBean) core).getBeanSize();
    }

    /**
     * The checksum is a Guava HashCode, which gives its raw bytes through asBytes and a lowercase
     * hex form through toString.
     */
    public HashCode getCrc()
    {
        return ((FileArchiveBean) core).getCrc();
    }

    public FileArchiveCategory getFileCategory()
    {
        return ((FileArchiveBean) core).getFileCategory();
    }

    public String getFileName()
    {
        return ((FileArchiveBean) core).getFileName();
    }

    public TransferFileProperties getFileProp()
    {
        return ((FileArchiveBean) core).getFileProp();
    }

    /**
     * Size and last-modified time are longs, so values beyond the int range, such as files over 2
     * GB, fit without overflow.
     */
    public long getFileSize()
    {
        return ((FileArchiveBean) core).getFileSize();
    }

    public long getLastModified()
    {
        return ((FileArchiveBean) core).getLastModified();
    }

    public String getPath()
    {
        return ((FileArchiveBean) core).getPath();
    }

    public String getSignature()
    {
        return ((FileArchiveBean) core).getSignature();
    }

    public short getTargetType()
    {
        return ((FileArchiveBean) core).getTargetType();
    }

    /**
     * Targets come back as the core's array; the type they apply to is read separately through
     * getTargetType.
     */
    public FileArchiveTargetItem[] getTargets()
    {
        return ((FileArchiveBean) core).getTargets();
    }

    @Override
    public short getType()
    {
        return ((FileArchiveBean) core).getType();
    }

    public byte getTypeOfReader()
    {
        return ((FileArchiveBean) core).getTypeOfReader();
    }

    public int getWsmId()
    {
        return ((FileArchiveBean) core).getWsmId();
    }

    @Override
    public void marshal(ByteStore bs)
    {
        ((FileArchiveBean) core).marshal(bs);
    }

    public void setCrc(HashCode crc)
    {
        ((FileArchiveBean) core).setCrc(crc);
    }

    public void setFileCategory(FileArchiveCategory fileCategory)
    {
        ((FileArchiveBean) core).setFileCategory(fileCategory);
    }

    public void setFileName(String fileName)
    {
        ((FileArchiveBean) core).setFileName(fileName);
    }

    public void setFileProp(TransferFileProperties fileProp)
    {
        ((FileArchiveBean) core).setFileProp(fileProp);
    }

    public void setFileSize(long fileSize)
    {
        ((FileArchiveBean) core).setFileSize(fileSize);
    }

    public void setLastModified(long lastModified)
    {
        ((FileArchiveBean) core).setLastModified(lastModified);
    }

    public void setPath(String path)
    {
        ((FileArchiveBean) core).setPath(path);
    }

    public void setSignature(String sgn)
    {
        ((FileArchiveBean) core).setSignature(sgn);
    }

    public void setTargetType(short targetType)
    {
        ((FileArchiveBean) core).setTargetType(targetType);
    }

    /**
     * Replaces the target list in the core; setTargetType is a separate call, and this class does
     * not check the two against each other.
     */
    public void setTargets(FileArchiveTargetItem[] targets)
    {
        ((FileArchiveBean) core).setTargets(targets);
    }

    public void setTypeOfReader(byte typeOfReader)
    {
        ((FileArchiveBean) core).setTypeOfReader(typeOfReader);
    }

    public void setWsmId(int wsmId)
    {
        ((FileArchiveBean) core).setWsmId(wsmId);
    }

    /**
     * Returns the parent's text unchanged; file name, path and checksum are not added to it.
     */
    @Override
    public String toString()
    {
        return super.toString();
    }

    /**
     * Fills the core from bs, which must hold the layout FileArchiveBean's marshal writes.
     */
    @Override
    public void unmarshal(ByteStore bs)
    {
        ((FileArchiveBean) core).unmarshal(bs);
    }
}
