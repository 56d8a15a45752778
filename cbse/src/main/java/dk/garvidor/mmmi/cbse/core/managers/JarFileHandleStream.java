/*
 * Opens one entry of a jar named by a "jar!/entry" path and returns a stream that keeps the jar
 * open until the caller closes it, so the caller must close the stream.
 */
package dk.garvidor.mmmi.cbse.core.managers;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * A file handle for one entry of a jar, named as "path/to/file.jar!/path/in/jar".
 */
public class JarFileHandleStream extends FileHandle {

    public JarFileHandleStream(String path) {
        super(path);
    }

    /**
     * Opens the entry; closing the stream closes the jar.
     */
    @Override
    public InputStream read() {
        // On Windows java.io.File stores backslashes, so they are turned back into slashes before
        // "!/" is searched.
        String path = file.getPath().replace('\\', '/');
        int bang = path.indexOf("!/");
        try {
            JarFile jar = new JarFile(path.substring(0, bang));
            JarEntry entry = jar.getJarEntry(path.substring(bang + 2));
            if (entry == null) {
                // Closed here because no stream will exist to close it later.
                jar.close();
                throw new GdxRuntimeException("File not found: " + path);
            }
            return new FilterInputStream(jar.getInputStream(entry)) {
                @Override
                public void close() throws IOException {
                    super.close();
                    jar.close();
                }
            };
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + path, e);
        }
    }
}
