/*
 * Resolves libGDX asset file names by wrapping each name in a JarFileHandleStream.
 */
package dk.garvidor.mmmi.bomberman.common.utils;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class AssetsJarFileResolver implements FileHandleResolver {
    /**
     * Each call builds a fresh handle from the unchanged name; nothing is cached between calls.
     */
    @Override
    public FileHandle resolve(String fileName) {
        return new JarFileHandleStream(fileName);
    }
}
