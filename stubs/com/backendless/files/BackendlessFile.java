// Stand-in for the Backendless SDK 3.x BackendlessFile, in-memory, for running this app.
package com.backendless.files;

/**
 * An uploaded file. Its URL is the file's absolute path, which Glide loads as a local file.
 */
public class BackendlessFile {
    private final String fileURL;

    public BackendlessFile(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getFileURL() {
        return fileURL;
    }
}
