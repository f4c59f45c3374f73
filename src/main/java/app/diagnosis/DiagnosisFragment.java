/*
 * Shows a diagnosis image with tappable regions and a text panel, and steps through each region's
 * texts as it is touched. i() reads the view model's state once; when the diagnosis is a Success,
 * bindDiagnosis clears the selection, starts the image preload, shows the default text with the
 * full image and installs a touch listener for that diagnosis. onImageTouch maps a touch to the
 * first scaled area that contains it and hands it to updateFlashing, which moves flashState on and
 * swaps text and image. selectedArea, flashState and showPrimary are shared by the touch handler
 * and the flash ticks, and both subscriptions end in onDestroyView.
 */
package app.diagnosis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.TextView;

import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwner;

import de.miritra.melitta.databinding.FragmentDiagnosisBinding;
import app.content.AppUtilsKt;
import app.network.NetworkModule;

import de.miritra.melitta.de.R;
import de.miritra.melitta.diagnosis.Diagnosis;
import de.miritra.melitta.diagnosis.DiagnosisArea;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;
import kotlin.text.Regex;

import kotlinx.coroutines.Job;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.DeliveryMode;
import com.airbnb.mvrx.MavericksState;

import com.airbnb.mvrx.Success;
import y0.c1_2;
import y0.f0_2;
import y0.g0_2;
import com.airbnb.mvrx.ViewModelStateContainerKt;
import com.airbnb.mvrx.MavericksViewModel;

public final class DiagnosisFragment extends HiltBaseFragment<FragmentDiagnosisBinding> implements f0_2 {
    /**
     * Holds the property reference for viewModel, which the constructor hands to the delegate so
     * the lazy view model is tied to that property.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DiagnosisFragment.class, "viewModel", "getViewModel()Lde/miritra/melitta/diagnosis/DiagnosisViewModel;", 0))};
    /**
     * Set only when an area enters FLASHING; disposed on a new bind, when the area leaves
     * FLASHING, and in onDestroyView.
     */
    private io.reactivex.disposables.Disposable flashSubscription;
    /**
     * Replaced by each preloadImages call and disposed in onDestroyView.
     */
    private io.reactivex.disposables.Disposable preloadSubscription;
    /**
     * Shared between touches and flash ticks: FlashingCheck reads it on every tick and answers
     * true only while it is FLASHING.
     */
    private FlashState flashState = FlashState.IDLE;
    /**
     * The area that owns the touch sequence; touches on other areas are ignored until this is
     * cleared back to null.
     */
    private DiagnosisArea selectedArea;
    /**
     * Tells toggleImage which image comes next: true means the next swap shows the no-icons image.
     */
    private boolean showPrimary = true;
    private final Lazy viewModel$delegate;

    public DiagnosisFragment() {
        super(Inflater.INSTANCE);
        // DiagnosisViewModel serves both as the view model class and as the key class, whose Java
        // name ViewModelClassName turns into the key.
        KClass key = Reflection.getOrCreateKotlinClass(DiagnosisViewModel.class);
        ViewModelDelegate factoryInit1 = new ViewModelDelegate(key, false, new ViewModelFactoryInit(key, this, key), key);
        // getViewModelInstance reads the view model from this Lazy and casts it.
        this.viewModel$delegate = factoryInit1.a(this, delegatedProperties[0]);
    }

    /**
     * These static bridges let the local classes FlashTick, FlashingCheck and StateObserver reach
     * private members of the fragment.
     */
    public static final void access$toggleImage(DiagnosisFragment fragment, String primary, String noIcons) {
        fragment.toggleImage(primary, noIcons);
    }

    public static final FlashState access$getFlashState$p(DiagnosisFragment fragment) {
        return fragment.flashState;
    }

    public static final void access$bindDiagnosis(DiagnosisFragment fragment, Diagnosis diagnosis) {
        fragment.bindDiagnosis(diagnosis);
    }

    /**
     * Swaps the image for one flash tick. Starting from showPrimary true, the ticks show noIcons,
     * then primary, then noIcons again, and so on. In the noIcons step the same URL is both the
     * main and the low-res image.
     */
    private final void toggleImage(String primary, String noIcons) {
        if (this.showPrimary) {
            loadImage(noIcons, noIcons);
        } else {
            loadImage(primary, noIcons);
        }
        this.showPrimary = !this.showPrimary;
    }

    private final DiagnosisViewModel getViewModelInstance() {
        return (DiagnosisViewModel) this.viewModel$delegate.getValue();
    }

    // Turns [[name]] markers into <img src='name.jpg'> tags.
    private final String formatImageTags(String $this$formatImageTags) {
        // Each [[ and each ]] is replaced on its own, so the two need not match: "a]]" becomes
        // "a.jpg'>".
        String text = new Regex("\\[\\[").replace($this$formatImageTags, "<img src='");
        return new Regex("]]").replace(text, ".jpg'>");
    }

    /**
     * The touch listener only reads coordinates and returns false without calling performClick;
     * the annotation silences the lint check for that.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private final void bindDiagnosis(Diagnosis diagnosis) {
        // A new diagnosis starts with no area selected and no ticks from the old one.
        this.selectedArea = null;
        this.flashState = FlashState.IDLE;
        // Disposing ends the old area's image swaps before the new diagnosis draws its own image.
        if (this.flashSubscription != null) {
            this.flashSubscription.dispose();
        }
        // The preload starts before the default image is set, and the content stays hidden until
        // the preload finishes.
        preloadImages(diagnosis);
        showDefaultText(diagnosis);
        // A view keeps one touch listener, so this replaces the one for the earlier diagnosis and
        // every later touch refers to the new one.
        getBinding().imageArea.setOnTouchListener((view, event) -> onImageTouch(this, diagnosis, view, event));
    }

    // Area coordinates are given for a 1080 px wide screen and are scaled to the current width.
    private static final boolean onImageTouch(DiagnosisFragment this$0, Diagnosis $diagnosis, View view, MotionEvent event) {
        int width;
        // API 30 and up reads the window bounds; older levels fall back to the display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics currentWindowMetrics = this$0.requireActivity().getWindowManager().getCurrentWindowMetrics();
            width = currentWindowMetrics.getBounds().width();
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            this$0.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
        }
        // Example: on a 720 px wide window the scale is 0.6667, so an area at x 300, y 150, sized
        // 180 by 90, becomes the rect 200, 100, 320, 160.
        float scale = width / 1080.0F;
        List<DiagnosisArea> list = $diagnosis.getAreas();
        // A null area list is treated as empty, so the touch does nothing.
        for (DiagnosisArea area : list == null ? CollectionsKt.<DiagnosisArea>emptyList() : list) {
            int left = MathKt.roundToInt(area.getX() * scale);
            int top = MathKt.roundToInt(area.getY() * scale);
            int right = MathKt.roundToInt((area.getWidth() + area.getX()) * scale);
            int bottom = MathKt.roundToInt((area.getHeight() + area.getY()) * scale);
            // Touch coordinates are in the view's own space while the scale comes from the window
            // width, so areas line up only when the image spans the window's width. Rect.contains
            // counts the left and top edges but not the right and bottom ones.
            if (!new Rect(left, top, right, bottom).contains((int) event.getX(), (int) event.getY())) {
                continue;
            }
            // The first area hit while nothing is selected takes the selection.
            if (this$0.selectedArea == null) {
                this$0.selectedArea = area;
            }
            // Compared by reference: a hit on a different area while one is selected does nothing.
            if (area == this$0.selectedArea) {
                this$0.updateFlashing($diagnosis);
            }
            // Only the first containing area counts, so where areas overlap, the earlier one in
            // the list wins.
            break;
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false;
    }

    // Waits until all images of the diagnosis are prefetched.
    private final void preloadImages(Diagnosis diagnosis) {
        // The progress view shows and the content stays hidden until the completion handler below
        // runs on the main thread.
        getBinding().progress.setVisibility(View.VISIBLE);
        getBinding().diagnosisView.setVisibility(View.GONE);
        // The context is taken here, on the calling thread, and captured for the background
        // action.
        Context context = requireContext();
        // The prefetches are requested and waited for on an io thread, so the UI thread stays free
        // to draw the progress view.
        this.preloadSubscription = io.reactivex.Completable.fromAction(() -> {
            // Prefetching into the bitmap cache lets the later Drawee loads of these images find
            // them there.
            DataSource<Void> allPrefetchController = Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(NetworkModule.serverUrl("https://companion.example/") + diagnosis.getAllIcons()), context);
            DataSource<Void> noPrefetchController = Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(NetworkModule.serverUrl("https://companion.example/") + diagnosis.getNoIcons()), context);
            List<DiagnosisArea> areas = diagnosis.getAreas();
            if (areas == null) {
                areas = CollectionsKt.emptyList();
            }
            // Area icons are fetched one at a time: each loop polls its prefetch every 10 ms until
            // it finishes before the next one starts, while the two full images load alongside.
            for (DiagnosisArea area : areas) {
                DataSource<Void> prefetchController = Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(NetworkModule.serverUrl("https://companion.example/") + area.getIcon()), context);
                while (true) {
                    // isFinished turns true on failure as well as on success, so a failed icon
                    // also ends the wait.
                    if (prefetchController.isFinished()) {
                        break;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // After the icons, the two full images are polled the same way until both have
            // finished.
            while (!allPrefetchController.isFinished() || !noPrefetchController.isFinished()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(() -> {
            getBinding().progress.setVisibility(View.INVISIBLE);
            getBinding().diagnosisView.setVisibility(View.VISIBLE);
        });
    }

    private final void loadImage(String primary, String noIcons) {
        // primary is the main request and uses the default disk cache.
        ImageRequest mainImageRequest = ImageRequestBuilder.newBuilderWithSource(AppUtilsKt.buildServerUri(primary)).setCacheChoice(ImageRequest.CacheChoice.DEFAULT).build();
        // noIcons is the low-res request, shown until the main image arrives; passing the old
        // controller lets the view reuse it.
        AbstractDraweeController drawableFactory = ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setImageRequest(mainImageRequest)).setLowResImageRequest(ImageRequest.fromUri(AppUtilsKt.buildServerUri(noIcons))).setOldController(getBinding().imageArea.getController()).build();
        getBinding().imageArea.setController(drawableFactory);
    }

    private final void showDescription(String description) {
        String replacedImageTags = formatImageTags(description);
        TextView textArea = getBinding().textArea;
        Context requireContext = requireContext();
        textArea.setText(AppUtilsKt.toHtmlText(replacedImageTags, requireContext));
        // The height is twice the line count times the line height: 4 lines of 50 px give 400 px.
        getBinding().textArea.setHeight(getBinding().textArea.getLineCount() * getBinding().textArea.getLineHeight() * 2);
    }

    private final void showDefaultText(Diagnosis diagnosis) {
        String defaultText = getString(R.string.diagnosis_default_text);
        // The default text is parsed as legacy-mode HTML.
        getBinding().textArea.setText(HtmlCompat.fromHtml(defaultText, HtmlCompat.FROM_HTML_MODE_LEGACY));
        getBinding().textArea.setHeight(getBinding().textArea.getLineCount() * getBinding().textArea.getLineHeight() * 2);
        // Shows the full image with all icons over the noIcons placeholder.
        loadImage(diagnosis.getAllIcons(), diagnosis.getNoIcons());
    }

    // Cycles IDLE -> PERMANENT -> FLASHING -> IDLE for the selected area.
    private final void updateFlashing(Diagnosis diagnosis) {
        DiagnosisArea area = this.selectedArea;
        // Nothing happens when no area is selected.
        if (area != null) {
            // From IDLE, an area with a permanent text shows that text and its own icon. An area
            // without one goes straight to FLASHING if it has a flashing text.
            if (this.flashState == FlashState.IDLE && area.getPermanentText() != null) {
                this.flashState = FlashState.PERMANENT;
                showDescription(area.getPermanentText());
                loadImage(area.getIcon(), diagnosis.getNoIcons());
            } else if (this.flashState == FlashState.FLASHING || area.getFlashingText() == null) {
                this.selectedArea = null;
                this.flashState = FlashState.IDLE;
                io.reactivex.disposables.Disposable subscription = this.flashSubscription;
                if (subscription != null) {
                    subscription.dispose();
                }
                showDefaultText(diagnosis);
            } else {
                // Otherwise the area enters FLASHING and shows its flashing text while the ticks
                // swap the image.
                this.flashState = FlashState.FLASHING;
                showDescription(area.getFlashingText());
                l5.l_2 interval = l5.l_2.I(500L, TimeUnit.MILLISECONDS).d0().M(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                final class FlashingCheck extends Lambda<Boolean> implements Function1<io.reactivex.schedulers.Timed<Long>, Boolean> {
                    FlashingCheck() {
                        super(1);
                    }

                    @Override
                    public final Boolean invoke(io.reactivex.schedulers.Timed<Long> it) {
                        // Reads flashState through the bridge each time it runs, so it answers
                        // false once the state has left FLASHING.
                        return DiagnosisFragment.access$getFlashState$p(DiagnosisFragment.this) == FlashState.FLASHING;
                    }
                }
                Function1 isFlashing = new FlashingCheck();
                l5.l_2 flashing = interval.c0(o -> testTick(isFlashing, o));
                final class FlashTick extends Lambda implements Function1 {
                    FlashTick() {
                        super(1);
                    }

                    public final void invoke(io.reactivex.schedulers.Timed<Long> tick) {
                        // Alternates the area's icon with the noIcons image on each tick.
                        DiagnosisFragment.access$toggleImage(DiagnosisFragment.this, area.getIcon(), diagnosis.getNoIcons());
                    }

                    @Override
                    public Object invoke(Object o) {
                        // This untyped bridge casts the argument to Timed and returns Unit.
                        invoke((io.reactivex.schedulers.Timed) o);
                        return Unit.INSTANCE;
                    }
                }
                Function1 onTick = new FlashTick();
                // The Disposable is kept so the reset branch, bindDiagnosis and onDestroyView can
                // end the swaps.
                this.flashSubscription = flashing.U(o -> acceptTick(onTick, o));
            }
        }
    }

    /**
     * testTick and acceptTick adapt a Kotlin Function1 into the lambdas passed to c0 and U;
     * testTick unboxes the Boolean result.
     */
    private static final boolean testTick(Function1 $tmp0, Object o) {
        return (Boolean) $tmp0.invoke(o);
    }

    private static final void acceptTick(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    @Override
    public LifecycleOwner A() {
        return f0_2.a_2.c(this);
    }

    @Override
    public <S extends MavericksState, T> Job E(MavericksViewModel<S> viewModel, KProperty1<S, ? extends Async<? extends T>> prop, DeliveryMode deliveryMode, Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onFail, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> onNext) {
        return f0_2.a_2.d(this, viewModel, prop, deliveryMode, onFail, onNext);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String defaultText = getString(R.string.diagnosis_default_text);
        // Shown until a diagnosis is bound, so it also shows when none is synced.
        getBinding().textArea.setText(HtmlCompat.fromHtml(defaultText, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void onDestroyView() {
        // The ticks and the preload would reach the binding after the view is gone.
        if (this.flashSubscription != null) {
            this.flashSubscription.dispose();
        }
        if (this.preloadSubscription != null) {
            this.preloadSubscription.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public String f() {
        return f0_2.a_2.b(this);
    }

    @Override
    public g0_2 g() {
        return f0_2.a_2.a(this);
    }

    @Override
    public void i() {
        final class StateObserver extends Lambda implements Function1 {
            StateObserver() {
                super(1);
            }

            public final void invoke(DiagnosisState state) {
                // Only a diagnosis wrapped in Success is bound. Any other state leaves the view
                // unchanged.
                if (state.getDiagnosis() instanceof Success) {
                    // invoke() on Success returns the wrapped value, which is cast to Diagnosis.
                    DiagnosisFragment.access$bindDiagnosis(DiagnosisFragment.this, (Diagnosis) ((Success) state.getDiagnosis()).invoke());
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((DiagnosisState) o);
                return Unit.INSTANCE;
            }
        }
        // withState runs the observer once with the current state and does not subscribe, so this
        // method does not bind later state changes.
        ViewModelStateContainerKt.withState(getViewModelInstance(), new StateObserver());
    }

    @Override
    public c1_2 x(String screenName) {
        return f0_2.a_2.g(this, screenName);
    }

    @Override
    public void y() {
        f0_2.a_2.f(this);
    }

    /**
     * IDLE shows the default text, PERMANENT shows an area's permanent text and icon, and FLASHING
     * shows its flashing text with swapped images.
     */
    private enum FlashState {
        IDLE,
        PERMANENT,
        FLASHING
    }
}
