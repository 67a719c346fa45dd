package com.app.shell.main.core;

import android.content.Context;

import java.io.File;

public class CoreTool {
    public Context context;
    public String name;
    public String myKey;
    public final String fileUrl;
    public final String toName;
    public final String copyName;
    public String[] coreData;

    public CoreTool(Context context) {
        this.context = context;
        name = "lewnkvffkuxkomln.db";
        myKey = "ASSET_KEY_PLACEHOLDER";
        fileUrl = "file://" + context.getFilesDir().getAbsolutePath() + "/html/html/index.html";
        toName = "html.zip";
        copyName = context.getFilesDir().getAbsolutePath() + "/html";
        coreData = new String[]{name, myKey, fileUrl, toName, copyName};
    }

    public String getCoreFile() {
        return coreData[2];
    }

    public void extractCoreFiles() {
        StartFileTool startFileTool = new StartFileTool(context, coreData[0], coreData[3], coreData[1]);
        File copyFile = startFileTool.copyFile();
        File writeRoot = new File(coreData[4]);
        CoreToFile coreToFile = new CoreToFile(copyFile, writeRoot);
        coreToFile.unZip();
    }
}
