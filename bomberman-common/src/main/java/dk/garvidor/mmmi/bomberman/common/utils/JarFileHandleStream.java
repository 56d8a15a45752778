/*
 * Reads one entry of a jar named by a "jar!/entry" path and hands back its bytes.
 */
package dk.garvidor.mmmi.bomberman.common.utils;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * A file handle for one entry of a jar, named jar-path!/entry-path.
 */
public class JarFileHandleStream extends FileHandle {

    public JarFileHandleStream(String path) {
        super(path);
    }

    @Override
    public InputStream read() {
        String path = path();
        // The first "!/" splits the path; without one this is -1 and the substring below throws
        // StringIndexOutOfBoundsException.
        int bang = path.indexOf("!/");
        try (JarFile jar = new JarFile(path.substring(0, bang))) {
            ZipEntry entry = jar.getEntry(path.substring(bang + 2));
            // The not-found exception is not an IOException, so the catch below lets it through
            // unchanged while the jar still closes.
            if (entry == null) {
                throw new GdxRuntimeException("File not found: " + path);
            }
            try (InputStream in = jar.getInputStream(entry)) {
                // Copying all bytes first lets both try blocks close the entry stream and the jar;
                // the caller reads from memory.
                return new ByteArrayInputStream(in.readAllBytes());
            }
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + path, e);
        }
    }
}
