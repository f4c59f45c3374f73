/*
 * Sets the application up at start: onCreate runs the base setup, then the p_2.e call, then builds
 * two Fresco disk caches sized from the screen density, initializes Fresco with a Java-only
 * pipeline and finally installs ErrorHandler as RxJava's global error handler. errorHandler is the
 * single handler instance shared by the whole application.
 */
package de.miritra.melitta.core;

import com.facebook.cache.disk.DiskCacheConfig;

import io.reactivex.plugins.RxJavaPlugins;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import io.reactivex.functions.Consumer;

import app.content.BaseApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import y0.p_2;

/**
 * errorHandler is created with the instance, so it already exists when onCreate hands it to RxJavaPlugins.setErrorHandler.
 */
public final class App extends BaseApplication {

    /**
     * ErrorHandler's constructor is package-private, which App can reach because both classes
     * share a package.
     */
    private final Consumer<Throwable> errorHandler = new ErrorHandler();

    private void initCaches() {
        // size unit scales with the screen density
        long unit = (long) (getResources().getDisplayMetrics().density * 125000);

        DiskCacheConfig mainCache =
            DiskCacheConfig.newBuilder(null)
                    .setBaseDirectoryName("main")
                    .setBaseDirectoryPath(getExternalFilesDir(null))
                    .setMaxCacheSize(unit * 300)
                    .build();

        DiskCacheConfig smallCache =
            DiskCacheConfig.newBuilder(null)
                    .setBaseDirectoryName("small")
                    .setBaseDirectoryPath(getExternalFilesDir(null))
                    .setMaxCacheSize(unit * 30)
                    .build();

        ImagePipelineConfig.Builder pipeline = ImagePipelineConfig.newBuilder(this)
                .setMainDiskCacheConfig(mainCache)
                .setSmallImageDiskCacheConfig(smallCache);
        // Java memory chunks, transcoder and decoders instead of Fresco's native code, which is
        // not loaded.
        pipeline
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true);
        // Fresco has to be initialized before any image is loaded through it; the null argument
        // passes no drawee configuration.
        Fresco.initialize(this, pipeline.build(), null, false);

    }
    @Override public void onCreate() {
        super.onCreate();
        // Runs after the base onCreate and before the caches and the error handler are set up.
        p_2.e(p_2.a, this, null, null, 6, null);
        initCaches();
        // Installed last, so any error routed through RxJavaPlugins during the earlier steps does
        // not reach this handler.
        RxJavaPlugins.setErrorHandler(errorHandler);
    }
}
