package com.app.shell.main.core;

import android.content.Context;

import com.webapp.shell.client.tool.journal;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StartFileTool {
    public Context context;
    public String inName;
    public String toName;
    public String key;

    public StartFileTool(Context context, String inName, String toName, String key) {
        this.context = context;
        this.inName = inName;
        this.toName = toName;
        this.key = key;
    }

    public File copyFile() {
        String tempFileStr = context.getFilesDir().getAbsoluteFile() + "/" + toName;
        File tempFile = new File(tempFileStr);
        if (!(tempFile.exists() && tempFile.length() != 0)) {
            try {

                List<InputStream> inputStreamList = new ArrayList<InputStream>() {
                    {
                        add(context.getAssets().open(inName));
                    }
                };
                FromFileTag fromFileTag = new FromFileTag(tempFileStr, inputStreamList, key, true);
                fromFileTag.decryptionInputStreamToFile();
                journal.e("new copy tempFile.len=" + tempFile.length() + ";name=" + toName);
            } catch (Exception e) {
                e.printStackTrace();
                tempFile.delete();
                journal.e("copy tempFile error.e=" + e);
            }
        } else {
            journal.e("tempFile.len=" + tempFile.length() + ";name=" + toName);
        }
        return tempFile;
    }
}
