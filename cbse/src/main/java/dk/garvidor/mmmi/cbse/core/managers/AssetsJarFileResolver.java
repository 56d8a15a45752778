/*
 * Lets libGDX asset loading resolve each requested file name to a JarFileHandleStream handle.
 */
package dk.garvidor.mmmi.cbse.core.managers;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class AssetsJarFileResolver implements FileHandleResolver {


    @Override
    public FileHandle resolve(String fileName) {
        // Each call builds a new handle, with no caching of earlier results.
        return new JarFileHandleStream(fileName);
    }
}
