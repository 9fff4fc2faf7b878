/*
 * Defines three MetadataKey constants, each built by cl1.s from the Kotlin class of its value type
 * and a fully qualified key name.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public abstract class ColorKeys {
    public static final MetadataKey extensionMode;
    public static final MetadataKey captureRequestTag;
    public static final MetadataKey ignore3ARequiredParameters;

    static {
        // Loads the shared key registry before the keys are created.
        HashMap registry = MetadataKey.registry;
        // The value types are Integer for extensionMode, Object for captureRequestTag and Boolean
        // for ignore3ARequiredParameters.
        extensionMode = cl1.s(Reflection.getOrCreateKotlinClass(Integer.class), "androidx.camera.camera2.pipe.extensionMode");
        captureRequestTag = cl1.s(Reflection.getOrCreateKotlinClass(Object.class), "androidx.camera.camera2.pipe.captureRequestTag");
        ignore3ARequiredParameters = cl1.s(Reflection.getOrCreateKotlinClass(Boolean.class), "androidx.camera.camera2.pipe.ignore3ARequiredParameters");
    }
}
