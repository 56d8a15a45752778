package dk.garvidor.mmmi.bomberman.common.utils;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.nio.file.Paths;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Resolves asset file names to paths inside the jar of a bundle.
 */
public class AssetsJarFileResolver implements FileHandleResolver {

    /**
     * Its location string gives the jar path; only the constructors assign it.
     */
    private Bundle sourceBundle;

    /**
     * @param sourceClass - class whose bundle holds the assets
     */
    public AssetsJarFileResolver(Class sourceClass) {
        // getBundle returns null for a class not loaded from a bundle, so resolve would then throw
        // NullPointerException.
        sourceBundle = FrameworkUtil.getBundle(sourceClass);
    }

    /**
     * @param sourceBundle - bundle that holds the assets
     */
    public AssetsJarFileResolver(Bundle sourceBundle) {
        this.sourceBundle = sourceBundle;
    }

    @Override
    public FileHandle resolve(String fileName) {
        // Throws ArrayIndexOutOfBoundsException if the bundle location has no colon.
        String jarPath = getPath(fileName);
        return new JarFileHandleStream(jarPath);
    }

    /**
     * Builds the path of a file inside the bundle's jar, in the form
     * working-directory/jar-path!/relative-path.
     */
    private String getPath(String relativePath) {
        // get the location from bundle
        String location = sourceBundle.getLocation();
        // take the part after the first colon of the location
        String path = location.split(":")[1];
        // prefix the working directory, then append ! + internal path
        String jarUrl = Paths.get(new File("").getAbsolutePath(), path + "!", relativePath).toString();
        // use forward slashes on every platform
        jarUrl = jarUrl.replace("\\","/");
        // Location "file:bundles/x.jar", working directory "/game", file "img/a.png" give
        // "/game/bundles/x.jar!/img/a.png".
        return jarUrl;
    }
}
