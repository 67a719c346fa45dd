/*
 * Concatenates a list of input streams into one output file and sends every chunk through the
 * IReadByteBack callbacks: onStart, then onByte for each read, then onEnd. The open output stream
 * is kept in a field so that onByte can reach it. That means onByte only works while
 * decryptionInputStreamToFile is running. The output is closed by try-with-resources, and the
 * inputs are closed only when closeInputs is set.
 */
package com.app.shell.main.core;

// Writes the bundled asset to the out file as it is: the key is only kept, nothing is decoded.

import com.app.shell.main.memory.FileConfig;
import com.webapp.shell.client.tool.journal;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;

public class FromFileTag implements IReadByteBack {
    public String outFilePath;
    public List<InputStream> inputStreamList;
    public String key;
    public boolean closeInputs;
    public OutputStream outputStream;

    public FromFileTag(String outFilePath, List<InputStream> inputStreamList, String key, boolean closeInputs) {
        this.outFilePath = outFilePath;
        this.inputStreamList = inputStreamList;
        this.key = key;
        this.closeInputs = closeInputs;
    }

    public void decryptionInputStreamToFile() throws IOException {
        try (OutputStream out = new FileOutputStream(outFilePath)) {
            // onByte writes through this field, so it must be set before the first read.
            outputStream = out;
            byte[] byteBuf = new byte[FileConfig.ONBYTE_LENGTH];
            onStart(outFilePath);
            for (InputStream inputStream : inputStreamList) {
                for (int len; (len = inputStream.read(byteBuf)) != -1; ) {
                    onByte(byteBuf, len);
                }
                // With closeInputs false, the caller still owns the streams and must close them.
                if (closeInputs) {
                    inputStream.close();
                }
            }
            onEnd(outFilePath);
        }
    }

    @Override
    public void onByte(byte[] byteBuf, int len) {
        try {
            outputStream.write(byteBuf, 0, len);
        } catch (IOException e) {
            // onByte declares no checked exception here, so a write failure is wrapped and leaves
            // decryptionInputStreamToFile unchecked, after the output is closed.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onStart(String inputFilePath) {
        journal.d("write start: " + inputFilePath);
    }

    @Override
    public void onEnd(String inputFilePath) {
        journal.d("write end: " + inputFilePath);
    }
}
