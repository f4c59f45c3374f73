// Stands for com.facebook.imagepipeline.core.NativeCodeSetup (Fresco): isAvailable() is getUseNativeCode().
package nativesetup;

import com.facebook.imagepipeline.core.NativeCodeSetup;

public final class NativeCodeAvailability {

    private NativeCodeAvailability() {
    }

    public static boolean isAvailable() {
        return NativeCodeSetup.getUseNativeCode();
    }
}
