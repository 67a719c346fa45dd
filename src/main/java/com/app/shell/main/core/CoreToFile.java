/*
 * Unpacks a zip archive into a root directory, streaming each entry it reaches through one shared
 * buffer. Directory entries only create folders, and file entries first create their parent
 * folders. Failures are logged and swallowed, so a caller can't tell from the return whether
 * extraction finished.
 */
package com.app.shell.main.core;

import com.app.shell.main.memory.FileConfig;
import com.webapp.shell.client.tool.journal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CoreToFile {
    public File zipFile;
    public File root;

    public CoreToFile(File zipFile, File root) {
        this.zipFile = zipFile;
        this.root = root;
    }

    public void unZip() {
        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile))) {
            byte[] byteBuf = new byte[FileConfig.ONBYTE_LENGTH];
            for (ZipEntry entry; (entry = zipInputStream.getNextEntry()) != null; ) {
                // Entry names are resolved against root as given, so a name with a folder part
                // lands in the matching subfolder.
                File file = new File(root, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // read returns -1 at the end of the current entry, not the whole archive, so
                    // this loop copies one file before getNextEntry moves on.
                    for (int len; (len = zipInputStream.read(byteBuf)) != -1; ) {
                        out.write(byteBuf, 0, len);
                    }
                }
            }
            journal.e("unZip done.root=" + root);
        } catch (IOException e) {
            e.printStackTrace();
            journal.e("unZip error.e=" + e);
        }
    }
}
