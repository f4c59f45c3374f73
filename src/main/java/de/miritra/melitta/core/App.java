package de.miritra.melitta.core;

import d1.c_2;

import io.reactivex.plugins.RxJavaPlugins;

import o2.i_2;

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

    private final Consumer<Throwable> errorHandler = new ErrorHandler();

    private void initCaches() {
        // size unit scales with the screen density
        long unit = (long) (getResources().getDisplayMetrics().density * 125000);

        c_2 mainCache =
            c_2.m(null)
                    .o("main")
                    .p(getExternalFilesDir(null))
                    .q(unit * 300)
                    .n();

        c_2 smallCache =
            c_2.m(null)
                    .o("small")
                    .p(getExternalFilesDir(null))
                    .q(unit * 30)
                    .n();

        i_2.Builder pipeline = i_2.K(this)
                .L(mainCache)
                .M(smallCache);
        // Java memory chunks, transcoder and decoders instead of Fresco's native code, which is
        // not loaded.
        pipeline.unwrap()
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true);
        Fresco.initialize(this, pipeline.K(), null, false);

    }
    @Override public void onCreate() {
        // super.onCreate must run first; the calls below rely on the application being fully
        // created.
        super.onCreate();
        p_2.e(p_2.a, this, null, null, 6, null);
        // Runs after p_2.e and before the error handler is installed.
        initCaches();
        RxJavaPlugins.setErrorHandler(errorHandler);
    }
}
