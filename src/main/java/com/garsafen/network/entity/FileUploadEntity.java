/*
 * Plain holder for one file to upload; the MIME type defaults to generic binary data.
 */
package com.garsafen.network.entity;

import java.io.File;

public class FileUploadEntity {
    public String mName;
    public String mFileName;
    public File mFile;
    public String mFileType = "application/octet-stream";
}
