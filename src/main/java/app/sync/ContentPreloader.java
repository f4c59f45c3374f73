/*
 * After a sync has been stored, clears the forced-update setting and warms Fresco's disk caches
 * with images the app shows later. Coffee machine image paths are prefetched one by one into the
 * small image cache, and each request reports success or failure through ImagePreloadSubscriber.
 * Path lists from the knowledge base, diagnosis, tutorial and contact repositories are
 * concatenated by ListMerger, stripped of nulls by ListFlattenMapper and prefetched into the main
 * cache without observing the outcome. Both paths skip a path whose full server URL is already a
 * key in the cache its requests write to.
 */
package app.sync;

import android.net.Uri;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.contacts.ExportContactRepository;
import app.coffeemachine.CoffeeMachineRepository;
import app.content.AppUtilsKt;
import app.diagnosis.DiagnosisSource;
import app.knowledgebase.KnowledgeBaseSource;
import app.setup.AppSettings;
import app.sync2.SyncCompletedListener;
import app.sync2.SyncData;
import app.tutorial.data.TutorialQueries;

import java.util.List;

import l5.b_2;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ContentPreloader implements SyncCompletedListener {

    private final AppSettings appSettingsRepository;
    private final CoffeeMachineRepository coffeeMachineRepository;
    private final DiagnosisSource diagnosisRepository;
    private final ExportContactRepository exportContactRepository;
    private final KnowledgeBaseSource knowledgeBaseRepository;
    private final TutorialQueries tutorialRepository;
    /**
     * Fresco's small image disk cache, written by the SMALL cache-choice requests of
     * preloadImportantImages and checked there before each request.
     */
    private final FileCache imageLoader;
    /**
     * Fresco's main disk cache, written by the DEFAULT cache-choice requests of
     * preloadUnimportantImages and checked there.
     */
    private final FileCache imageCache;

    public ContentPreloader(
            AppSettings appSettingsRepository,
            CoffeeMachineRepository coffeeMachineRepository,
            DiagnosisSource diagnosisRepository,
            ExportContactRepository exportContactRepository,
            KnowledgeBaseSource knowledgeBaseRepository,
            TutorialQueries tutorialRepository) {
        Intrinsics.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
        Intrinsics.checkNotNullParameter(coffeeMachineRepository, "coffeeMachineRepository");
        Intrinsics.checkNotNullParameter(diagnosisRepository, "diagnosisRepository");
        Intrinsics.checkNotNullParameter(exportContactRepository, "exportContactRepository");
        Intrinsics.checkNotNullParameter(knowledgeBaseRepository, "knowledgeBaseRepository");
        Intrinsics.checkNotNullParameter(tutorialRepository, "tutorialRepository");
        this.appSettingsRepository = appSettingsRepository;
        this.coffeeMachineRepository = coffeeMachineRepository;
        this.diagnosisRepository = diagnosisRepository;
        this.exportContactRepository = exportContactRepository;
        this.knowledgeBaseRepository = knowledgeBaseRepository;
        this.tutorialRepository = tutorialRepository;
        // Both caches come from the global Fresco factory, so Fresco must be initialized before
        // this object is built.
        this.imageLoader = Fresco.getImagePipelineFactory().getSmallImageFileCache();
        this.imageCache = Fresco.getImagePipelineFactory().getMainFileCache();
    }

    @Override
    public b_2 onSyncCompleted(SyncData syncData) {
        Intrinsics.checkNotNullParameter(syncData, "syncData");

        // SyncManager runs this completable after the data is stored, so a forced full machine sync
        // is cleared only once its data has been applied.
        return b_2.m(appSettingsRepository::resetForceUpdate).f(preloadImportantImages()).f(preloadUnimportantImages());
    }

    private b_2 preloadImportantImages() {
        // ImportantListMapper receives each list of coffee machine image paths; the lambda below
        // is then handed single paths as Object and casts each one to String.
        final var coffeeMachineImages = coffeeMachineRepository.getAllImages().z();
        final var importantImageUrlsWithoutDomain = coffeeMachineImages.h(
                images -> (io.reactivex.ObservableSource) ImportantListMapper.INSTANCE.invoke(images));

        return importantImageUrlsWithoutDomain.n(
                imageUrlWithoutDomain -> {
                    String image = (String) imageUrlWithoutDomain;
                    Intrinsics.checkNotNullParameter(image, "image");

                    final var url = AppUtilsKt.buildServerUri(image);
                    // The key is the string form of the complete server Uri, the same source the
                    // request below is built from, so the check and the later download agree on
                    // the entry.
                    final var cacheKey = new SimpleCacheKey(url.toString());

                    // If already loaded do not preload again
                    if (imageLoader.hasKey(cacheKey)) {
                        return b_2.g();
                    } else {
                        final var imageRequest = ImageRequestBuilder
                                .newBuilderWithSource(AppUtilsKt.buildServerUri(image))
                                .setCacheChoice(ImageRequest.CacheChoice.SMALL)
                                .build();

                        Timber.d("preload start " + image);
                        // The prefetch is wrapped so that the emitter it receives goes to
                        // ImagePreloadSubscriber, which completes it when Fresco reports a result
                        // or fails it with the download error.
                        return b_2.h(emitter -> {
                            final var imagePipeline = Fresco.getImagePipeline();
                            final var dataSource = imagePipeline.prefetchToDiskCache(imageRequest, null);
                            // CallerThreadExecutor runs the callbacks on whichever thread produces
                            // the result, without posting them elsewhere.
                            dataSource.subscribe(new ImagePreloadSubscriber(image, emitter), CallerThreadExecutor.getInstance());
                        }).o();
                    }
                });
    }

    /**
     * Unlike the coffee machine images, these requests use the DEFAULT cache choice and the main
     * cache check, and the data source returned by prefetchToDiskCache is dropped, so a failed
     * download is not reported.
     */
    private b_2 preloadUnimportantImages() {
        final var knowledgeBaseImages = knowledgeBaseRepository.observeImages();
        final var diagnosisImages = diagnosisRepository.observeAreaIds();
        final var tutorialImages = tutorialRepository.observeAllImages();
        final var exportContactImages = exportContactRepository.getAllFlags();

        // ListMerger concatenates the four lists in the order knowledge base, diagnosis, tutorial,
        // contact flags, so [k1], [d1], [] and [f1] give [k1, d1, f1]; ListFlattenMapper then
        // removes null paths.
        final var imageUrls = l5.l_2.i0(
                        knowledgeBaseImages,
                        diagnosisImages,
                        tutorialImages,
                        exportContactImages,
                        (knowledgeBase, diagnosis, tutorial, exportContacts) ->
                                (List) ListMerger.INSTANCE.invoke(knowledgeBase, diagnosis, tutorial, exportContacts))
                .z()
                .h(images -> (io.reactivex.ObservableSource) ListFlattenMapper.INSTANCE.invoke(images));

        return imageUrls.v(imageUrl -> {
            String image = (String) imageUrl;
            Intrinsics.checkNotNullExpressionValue(image, "image");

            final Uri url = AppUtilsKt.buildServerUri(image);
            final var cacheKey = new SimpleCacheKey(url.toString());

            // If already cached do not preload again
            if (imageCache.hasKey(cacheKey)) {
                return;
            } else {
                final var imageRequest = ImageRequestBuilder.newBuilderWithSource(url)
                        .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                        .build();
                Intrinsics.checkNotNullExpressionValue(imageRequest, "newBuilderWithSource(url\u2026                 .build()");

                Timber.i("preloadUnimportantImages: " + image);
                final var imagePipeline = Fresco.getImagePipeline();
                imagePipeline.prefetchToDiskCache(imageRequest, null);
            }
        }).G();
    }
}
