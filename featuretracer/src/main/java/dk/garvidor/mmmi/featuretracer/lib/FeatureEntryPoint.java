/*
 * Marks a method or constructor as the entry point of the feature named by value. The annotation
 * can be read by reflection at run time.
 */
package dk.garvidor.mmmi.featuretracer.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target( { ElementType.CONSTRUCTOR, ElementType.METHOD })
@Retention( RetentionPolicy.RUNTIME )
public @interface FeatureEntryPoint
{
    public String value();
}
