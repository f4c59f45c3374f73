package app.sync;

import android.net.Uri;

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

/**
 * Runs after each completed sync: reloads app settings, then combines the preload of coffee
 * machine images with the preload of the other content images.
 */
public final class ContentPreloader implements SyncCompletedListener {

    private final AppSettings appSettingsRepository;
    private final CoffeeMachineRepository coffeeMachineRepository;
    private final DiagnosisSource diagnosisRepository;
    private final ExportContactRepository exportContactRepository;
    private final KnowledgeBaseSource knowledgeBaseRepository;
    private final TutorialQueries tutorialRepository;
    private final d1.i_2 imageLoader;
    private final d1.i_2 imageCache;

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
        this.imageLoader = v1.c_2.b().t();
        this.imageCache = v1.c_2.b().n();
    }

    @Override
    public b_2 onSyncCompleted(SyncData syncData) {
        Intrinsics.checkNotNullParameter(syncData, "syncData");

        // SyncManager runs this completable after the data is stored, so a forced full machine sync
        // is cleared only once its data has been applied.
        return b_2.m(appSettingsRepository::resetForceUpdate).f(preloadImportantImages()).f(preloadUnimportantImages());
    }

    private b_2 preloadImportantImages() {
        final var coffeeMachineImages = coffeeMachineRepository.getAllImages().z();
        final var importantImageUrlsWithoutDomain = coffeeMachineImages.h(
                images -> (io.reactivex.ObservableSource) ImportantListMapper.INSTANCE.invoke(images));

        // Each machine image path yields its own b_2; when the key is already present in
        // imageLoader, b_2.g() is returned and no request is issued.
        return importantImageUrlsWithoutDomain.n(
                imageUrlWithoutDomain -> {
                    String image = (String) imageUrlWithoutDomain;
                    Intrinsics.checkNotNullParameter(image, "image");

                    // The cache key is the full server URL built from the stored path, not the
                    // path itself.
                    final var url = AppUtilsKt.buildServerUri(image);
                    final var cacheKey = new c1.i_2(url.toString());

                    // If already loaded do not preload again
                    if (imageLoader.d(cacheKey)) {
                        return b_2.g();
                    } else {
                        // Machine images are requested at SMALL, while the other content images
                        // use DEFAULT.
                        final var imageRequest = x2.b_2
                                .u(AppUtilsKt.buildServerUri(image))
                                .w(x2.a_2.b_2.SMALL)
                                .a();

                        s8.a_2.a.a("preload start " + image);
                        // The emitter is handed to ImagePreloadSubscriber, which reports either
                        // success or a failure through it for this one image.
                        return b_2.h(emitter -> {
                            final var imagePipeline = v1.c_2.a();
                            final var dataSource = imagePipeline.h(imageRequest, null);
                            dataSource.c(new ImagePreloadSubscriber(image, emitter), g1.a_2.b());
                        }).o();
                    }
                });
    }

    private b_2 preloadUnimportantImages() {
        final var knowledgeBaseImages = knowledgeBaseRepository.observeImages();
        final var diagnosisImages = diagnosisRepository.observeAreaIds();
        final var tutorialImages = tutorialRepository.observeAllImages();
        final var exportContactImages = exportContactRepository.getAllFlags();

        // Takes the four image lists together and merges them with ListMerger before splitting
        // them into single paths.
        final var imageUrls = l5.l_2.i0(
                        knowledgeBaseImages,
                        diagnosisImages,
                        tutorialImages,
                        exportContactImages,
                        (knowledgeBase, diagnosis, tutorial, exportContacts) ->
                                (List) ListMerger.INSTANCE.invoke(knowledgeBase, diagnosis, tutorial, exportContacts))
                .z()
                .h(images -> (io.reactivex.ObservableSource) ListFlattenMapper.INSTANCE.invoke(images));

        // Unlike machine images, the data source returned by h is neither kept nor subscribed, so
        // nothing here waits for or reports the download result.
        return imageUrls.v(imageUrl -> {
            String image = (String) imageUrl;
            Intrinsics.checkNotNullExpressionValue(image, "image");

            // These images are checked against imageCache, not imageLoader.
            final Uri url = AppUtilsKt.buildServerUri(image);
            final var cacheKey = new c1.i_2(url.toString());

            // If already cached do not preload again
            if (imageCache.d(cacheKey)) {
                return;
            } else {
                final var imageRequest = x2.b_2.u(url)
                        .w(x2.a_2.b_2.DEFAULT)
                        .a();
                Intrinsics.checkNotNullExpressionValue(imageRequest, "newBuilderWithSource(url\u2026                 .build()");

                s8.a_2.a.c("preloadUnimportantImages: " + image);
                final var imagePipeline = v1.c_2.a();
                imagePipeline.h(imageRequest, null);
            }
        }).G();
    }
}
