/*
 * Builds and holds the app's object graph. A root component, built from the application context
 * module, keeps one cached instance of each database, DAO, repository, network client and settings
 * object. It hands out child components for retained-activity, activity, fragment, view model and
 * view-model-creator scopes. Each child keeps a reference to the root and reads the root's
 * provider fields when it needs a dependency, so every screen receives the same shared
 * repositories. Objects are created lazily: each provider field ends in a numbered switch case
 * that runs on the first get, and memoizing wrappers keep the result. Callers must finish
 * builder().appModule(...).build() before requesting anything.
 */
package app.content;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.coffeemachine.DisposableProvider;
import app.coffeemachine.CoffeeMachineDao;
import app.coffeemachine.CoffeeMachineRepository;
import app.coffeemachine.CoffeeMachineRepositoryImpl;
import app.coffeemachine.SelectLatticiaVariantState;
import app.coffeemachine.SelectLatticiaVariantViewModel;
import app.coffeemachine.SelectCoffeeMachineState;
import app.coffeemachine.SelectCoffeeMachineViewModel;
import app.coffeemachine.SelectLatticiaVariantFragment;
import app.coffeemachine.SwitchCoffeeMachineState;
import app.coffeemachine.SwitchCoffeeMachineViewModel;
import app.contacts.ExportContactDao;
import app.contacts.ExportContactRepository;
import app.contacts.ExportContactRepositoryImpl;
import app.contacts.ServiceAndContactState;
import app.contacts.ServiceContactRepository;
import app.contacts.ServiceContactRepositoryImpl;
import app.contacts.ServiceContactState;
import app.contacts.ServiceContactViewModel;
import app.contacts.ServiceViewModel;
import app.dashboard.DashboardState;
import app.dashboard.DashboardViewModel;
import app.dashboard.MainState;
import app.dashboard.MainViewModel;
import app.data.DataStoreImpl;
import app.db.BaseDao;
import app.data.LocalSyncStore;
import app.database.DatabaseModule_ProvideAppDatabaseFactory;
import app.database.DatabaseModule_ProvideCoffeeMachineDaoFactory;
import app.database.DatabaseModule_ProvideExportContactDaoFactory;
import app.database.DatabaseModule_ProvideKnowledgeBaseCategoryDaoFactory;
import app.database.DatabaseModule_ProvideKnowledgeBaseDaoFactory;
import app.database.DatabaseModule_ProvideStaticContentDaoFactory;
import app.database.DatabaseModule_ProvideTutorialDaoFactory;
import app.migration.LegacyDatabaseMigrator;
import app.diagnosis.DiagnosisFragment;
import app.diagnosis.DiagnosisRepositoryImpl;
import app.diagnosis.DiagnosisSource;
import app.diagnosis.DiagnosisState;
import app.diagnosis.DiagnosisViewModel;
import handling.HandlingFragment;
import handling.HandlingState;
import app.http.HttpClient;
import app.json.JsonParser;
import app.knowledgebase.AbstractCategoryStore;
import app.knowledgebase.KnowledgeBaseCategoryState;
import app.knowledgebase.KnowledgeBaseCategoryViewModel;
import app.knowledgebase.KnowledgeBaseDao;
import app.knowledgebase.KnowledgeBaseDetailState;
import app.knowledgebase.KnowledgeBaseDetailViewModel;
import app.knowledgebase.KnowledgeBaseListState;
import app.knowledgebase.KnowledgeBaseRepositoryImpl;
import app.knowledgebase.KnowledgeBaseViewModel;
import app.legal.ImprintState;
import app.legal.ImprintViewModel;
import app.legal.PartnerLinksState;
import app.legal.PartnerLinksViewModel;
import app.legal.PrivacyPolicyState;
import app.legal.PrivacyPolicyViewModel;
import app.legal.StaticContentDao;
import app.legal.StaticContentRepository;
import app.legal.StaticContentRepositoryImpl;
import app.logging.HttpLogger;
import app.machine.MyMelittaState;
import app.machine.MyMelittaViewModel;
import app.machine.RegisterMachineRepository;
import app.machine.RegisterMachineSource;
import app.machine.RegisterLinkService;
import app.manual.EpubUnzipper;
import app.manual.ManualRepository;
import app.manual.ManualRepositoryImpl;
import app.manual.ManualState;
import app.manual.ManualViewModel;
import app.network.FileDownloader;
import app.network.NetworkModule_ProvideContentApiFactory;
import app.network.NetworkModule_ProvideHttpClientFactory;
import app.network.NetworkModule_ProvideHttpLoggerFactory;
import app.network.NetworkModule_ProvideJsonParserFactory;
import app.network.NetworkModule_ProvideRegistrationApiFactory;
import app.network.NetworkModule_ProvideRestClientFactory;
import app.network.RequestInterceptor;
import app.sync.ContentPreloader;
import app.remote.RemoteModule;
import app.rest.RestClient;
import app.setup.AppSettings;
import app.setup.SetupPreferences;
import app.setup.ConnectivityChecker;
import app.setup.ConnectivitySource;
import app.start.StartFlowState;
import app.start.StartFlowViewModel;
import app.start.StartState;
import app.start.StartViewModel;
import app.startflow.StartFlowSource;
import app.startflow.StartFlowSourceImpl;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import app.sync2.SyncController;
import app.sync2.SyncManager;
import app.sync.MoshiAdapterFactory;
import app.sync.SyncRepository;
import app.sync.SyncRestService;
import app.sync2.SyncCompletedListener;
import app.tutorial.TutorialDao;
import app.tutorial.data.TutorialDetailState;
import app.tutorial.data.TutorialDetailViewModel;
import app.tutorial.data.TutorialListState;
import app.tutorial.data.TutorialListViewModel;
import app.tutorial.TutorialRepositoryImpl;
import app.viewmodel.ViewModelCreator;
import app.viewmodel.ViewModelCreatorComponentBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import de.miritra.melitta.coffeemachine.CoffeeMachine;
import de.miritra.melitta.core.App;
import de.miritra.melitta.knowledgebase.KnowledgeBase;
import de.miritra.melitta.knowledgebase.KnowledgeBaseCategory;
import de.miritra.melitta.knowledgebase.KnowledgeBaseCategoryFragment;
import de.miritra.melitta.knowledgebase.KnowledgeBaseDetailFragment;
import de.miritra.melitta.knowledgebase.KnowledgeBaseListFragment;
import de.miritra.melitta.main.MainActivity;
import de.miritra.melitta.persistence.AppDatabase;
import de.miritra.melitta.service.ExportContact;
import de.miritra.melitta.staticcontent.StaticContent;
import de.miritra.melitta.tutorial.Tutorial;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Entry point of the graph. Only the nested Builder is reachable from outside, and every other
 * type here is a private component or provider that the root creates on demand.
 */
public final class DaggerAppComponent {
  /**
   * Each call returns a fresh, empty Builder, so two calls followed by build() produce two
   * independent roots with separate caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required module. build() refuses to run until appModule has been set, so the
   * root is never created without an application context to draw from.
   */
  public static final class Builder {
    private ApplicationContextModule appModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so a bad argument
     * fails here rather than later inside a provider. Calling this twice keeps only the last
     * module.
     */
    public Builder appModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if appModule was never set. Otherwise
     * it creates the root, which wires all of its providers in its constructor before returning.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Creates retained-activity components tied to one root. It has no inputs of its own, so build()
   * always succeeds and returns a new component each time.
   */
  private static final class ActivityRetainedComponentBuilder implements app.content.ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }
  }

  /**
   * Collects the Activity a new activity component is bound to. The retained component and root
   * are fixed at construction, so every activity component made here shares their caches.
   */
  private static final class ActivityComponentBuilder implements app.content.ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null activity fails immediately with NullPointerException, and the builder returns
      // itself so calls can be chained.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // build() requires the activity to have been set and otherwise throws IllegalStateException.
      // The activity is passed in but the resulting component does not keep it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Collects the two inputs a view model component needs: a SavedStateHandle and a
   * ViewModelLifecycle. Both must be set before build(), in either order.
   */
  private static final class ViewModelComponentBuilder implements app.content.ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle stateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is null-checked here, and the later build-time check catches the case where
      // this setter was never called at all.
      this.stateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle
        ) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both requirements are checked before anything is built. A missing handle is reported
      // first, even when the lifecycle is also missing.
      Preconditions.checkBuilderRequirement(stateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, stateHandle, viewModelLifecycle);
    }
  }

  /**
   * Collects the Fragment for a new fragment component. It carries the root, the retained
   * component and the activity component, so fragments see the same graph as their host activity.
   */
  private static final class FragmentComponentBuilder implements app.content.FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException when fragment(...) was not called. Otherwise it returns a new
      // fragment component that shares the three parent components.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Builds the wrapper component that owns the view model creators. Each build() returns a new
   * wrapper with its own creator caches, while the repositories behind the creators stay cached in
   * the root.
   */
  private static final class ViewModelCreatorComponentBuilderImpl implements ViewModelCreatorComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ViewModelCreatorComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelCreatorComponent build() {
      // A new wrapper runs its initialize() here, so its 21 creator providers are set up before
      // the caller can reach getFactories().
      return new HiltWrapperComponentImpl(appComponentImpl);
    }
  }

  /**
   * The view-model-scoped component. Its only contribution is an empty map of view model
   * providers, so the default view model factory built in ActivityComponentImpl finds no keyed
   * entries here.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle stateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap(
        ) {
      // An empty map means a lookup by key returns nothing. View models reach their dependencies
      // through the wrapper component's creators instead.
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }

  /**
   * Fragment-scoped component. Its fragment-specific callback and inject methods do no work, and
   * its only real duty is forwarding the view model factory request to the host activity
   * component.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment and its activity build their factories
      // the same way. Each call still produces a new factory object there.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void onCategoriesChanged(
        KnowledgeBaseCategoryFragment knowledgeBaseCategoryFragment) {
    }

    @Override
    public void onTopicChanged(
        KnowledgeBaseListFragment knowledgeBaseListFragment) {
    }

    @Override
    public void onContentChanged(
        KnowledgeBaseDetailFragment knowledgeBaseDetailFragment) {
    }

    @Override
    public void inject(
        SelectLatticiaVariantFragment selectMachineVariantFragment) {
    }

    @Override
    public void inject(DiagnosisFragment diagnosisFragment) {
    }

    @Override
    public void inject(HandlingFragment handlingFragment) {
    }
  }

  /**
   * Retained-activity component that outlives configuration changes together with its
   * ActivityRetainedLifecycle. It creates activity component builders that all share this
   * instance.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    private void initialize() {
      // DoubleCheck memoizes with locking, so each retained component yields exactly one lifecycle
      // object no matter how many threads call getActivityRetainedLifecycle.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public app.content.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call runs switch case 0 in the nested provider, and later calls return the
      // cached lifecycle.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * One provider class serves every binding of this scope and chooses what to build by its id.
     * Here only id 0 is defined.
     */
    private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      ActivityRetainedSwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Builds a new value on every call; caching comes only from the DoubleCheck wrapper placed
        // around this provider in initialize().
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id with no case throws AssertionError. This can only happen if a provider is
          // constructed with a number that is missing from this switch.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-scoped component. It supplies the default view model factory and builds fragment
   * components bound to itself, its retained parent and the root.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from an empty set of view model keys plus a fresh
      // ViewModelComponentBuilder. With no keys, the factory has no keyed view models to serve
      // from this graph.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.<String>emptySet(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectFragment(SingleFragmentActivity activity) {
    }

    @Override
    public void bind(MainActivity mainActivity) {
    }

    @Override
    public app.content.FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call passes this component as the fragment's parent, so fragments created from one
      // activity share its activity component.
      return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }
  }

  /**
   * Holds one cached creator per Mavericks view model class and exposes them as a class-to-creator
   * map. A creator turns an initial state into a new view model, pulling its collaborators from
   * the root's shared providers.
   */
  private static final class HiltWrapperComponentImpl extends ViewModelCreatorComponent {
    private final AppComponentImpl appComponentImpl;

    private final HiltWrapperComponentImpl hiltWrapperComponentImpl = this;

    /**
     * Each of these 21 fields holds a memoized creator whose number in initialize() selects the
     * matching case in HiltSwitchingProvider.get().
     */
    private Provider<Object> dashboardViewModelProvider;

    private Provider<Object> diagnosisViewModelProvider;

    private Provider<Object> serviceContactViewModelProvider;

    private Provider<Object> handlingViewModelProvider;

    private Provider<Object> imprintViewModelProvider;

    private Provider<Object> knowledgeBaseCategoryViewModelProvider;

    private Provider<Object> knowledgeBaseDetailViewModelProvider;

    private Provider<Object> knowledgeBaseViewModelProvider;

    private Provider<Object> mainViewModelProvider;

    private Provider<Object> manualViewModelProvider;

    private Provider<Object> myMachineViewModelProvider;

    private Provider<Object> partnerLinksViewModelProvider;

    private Provider<Object> privacyPolicyViewModelProvider;

    private Provider<Object> selectCoffeeMachineViewModelProvider;

    private Provider<Object> startFlowViewModelProvider;

    private Provider<Object> selectLatticiaVariantViewModelProvider;

    private Provider<Object> serviceViewModelProvider;

    private Provider<Object> startViewModelProvider;

    private Provider<Object> switchCoffeeMachineViewModelProvider;

    private Provider<Object> tutorialListViewModelProvider;

    private Provider<Object> tutorialDetailViewModelProvider;

    /**
     * The root must already be fully initialized, because creators read its provider fields when
     * they build a view model.
     */
    private HiltWrapperComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * SingleCheck memoizes without locking. Under a race it may build more than one creator, and
     * since creators hold no state of their own, any of them works equally well. Ids run from 0 to
     * 20 in field order.
     */
    private void initialize() {
      this.dashboardViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 0));
      this.diagnosisViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 1));
      this.serviceContactViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 2));
      this.handlingViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 3));
      this.imprintViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 4));
      this.knowledgeBaseCategoryViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 5));
      this.knowledgeBaseDetailViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 6));
      this.knowledgeBaseViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 7));
      this.mainViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 8));
      this.manualViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 9));
      this.myMachineViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 10));
      this.partnerLinksViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 11));
      this.privacyPolicyViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 12));
      this.selectCoffeeMachineViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 13));
      this.startFlowViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 14));
      this.selectLatticiaVariantViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 15));
      this.serviceViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 16));
      this.startViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 17));
      this.switchCoffeeMachineViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 18));
      this.tutorialListViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 19));
      this.tutorialDetailViewModelProvider = SingleCheck.provider(new HiltSwitchingProvider<Object>(appComponentImpl, hiltWrapperComponentImpl, 20));
    }

    /**
     * Each call builds a new map with 21 entries from the cached creators, so callers may keep the
     * map but should not expect the same map instance twice.
     */
    @Override
    public Map<Class<? extends MavericksViewModel<?>>, ViewModelCreator<?, ?>> getFactories(
        ) {
      // Keys and creators are paired by hand. For example, the MainViewModel key gets
      // mainViewModelProvider, whose id 8 builds a MainState creator. Passing a creator to the
      // wrong key would cause a ClassCastException in create() when the state is cast. The
      // expected size of 21 matches the number of put calls.
      return MapBuilder.<Class<? extends MavericksViewModel<?>>, ViewModelCreator<?, ?>>newMapBuilder(21).put(DashboardViewModel.class, (ViewModelCreator) dashboardViewModelProvider.get()).put(DiagnosisViewModel.class, (ViewModelCreator) diagnosisViewModelProvider.get()).put(ServiceContactViewModel.class, (ViewModelCreator) serviceContactViewModelProvider.get()).put(handling.HandlingViewModel.class, (ViewModelCreator) handlingViewModelProvider.get()).put(ImprintViewModel.class, (ViewModelCreator) imprintViewModelProvider.get()).put(KnowledgeBaseCategoryViewModel.class, (ViewModelCreator) knowledgeBaseCategoryViewModelProvider.get()).put(KnowledgeBaseDetailViewModel.class, (ViewModelCreator) knowledgeBaseDetailViewModelProvider.get()).put(KnowledgeBaseViewModel.class, (ViewModelCreator) knowledgeBaseViewModelProvider.get()).put(MainViewModel.class, (ViewModelCreator) mainViewModelProvider.get()).put(ManualViewModel.class, (ViewModelCreator) manualViewModelProvider.get()).put(MyMelittaViewModel.class, (ViewModelCreator) myMachineViewModelProvider.get()).put(PartnerLinksViewModel.class, (ViewModelCreator) partnerLinksViewModelProvider.get()).put(PrivacyPolicyViewModel.class, (ViewModelCreator) privacyPolicyViewModelProvider.get()).put(SelectCoffeeMachineViewModel.class, (ViewModelCreator) selectCoffeeMachineViewModelProvider.get()).put(StartFlowViewModel.class, (ViewModelCreator) startFlowViewModelProvider.get()).put(SelectLatticiaVariantViewModel.class, (ViewModelCreator) selectLatticiaVariantViewModelProvider.get()).put(ServiceViewModel.class, (ViewModelCreator) serviceViewModelProvider.get()).put(StartViewModel.class, (ViewModelCreator) startViewModelProvider.get()).put(SwitchCoffeeMachineViewModel.class, (ViewModelCreator) switchCoffeeMachineViewModelProvider.get()).put(TutorialListViewModel.class, (ViewModelCreator) tutorialListViewModelProvider.get()).put(TutorialDetailViewModel.class, (ViewModelCreator) tutorialDetailViewModelProvider.get()).build();
    }

    /**
     * One provider class serves all 21 creators of the wrapper, choosing by id. Each get() builds
     * a new anonymous creator, and the SingleCheck wrappers keep the first one.
     */
    private static final class HiltSwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final HiltWrapperComponentImpl hiltWrapperComponentImpl;

      private final int id;

      HiltSwitchingProvider(AppComponentImpl appComponentImpl,
          HiltWrapperComponentImpl hiltWrapperComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.hiltWrapperComponentImpl = hiltWrapperComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case returns a creator whose create() casts the generic state to the view model's
        // own state type and then calls createViewModel. Each create() call therefore yields a new
        // view model instance, while the repositories passed in are the root's shared singletons.
        switch (id) {
          case 0: // app.dashboard.DashboardViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((DashboardState) state);
            }

            public DashboardViewModel createViewModel(DashboardState state) {
              // The static content repository comes from a DoubleCheck provider, so this dashboard
              // view model and the imprint, partner links, privacy policy and main view models all
              // receive the same instance.
              return new DashboardViewModel(state, appComponentImpl.staticContentRepositoryProvider.get());
            }
          };

          case 1: // app.diagnosis.DiagnosisViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((DiagnosisState) state);
            }

            public DiagnosisViewModel createViewModel(DiagnosisState state) {
              // diagnosisSourceProvider wraps case 7 of the root's SwitchingProvider in
              // DoubleCheck, so every diagnosis view model shares one DiagnosisRepositoryImpl
              // built on the cached DataStoreImpl.
              return new DiagnosisViewModel(state, appComponentImpl.diagnosisSourceProvider.get());
            }
          };

          case 2: // app.contacts.ServiceContactViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((ServiceContactState) state);
            }

            public ServiceContactViewModel createViewModel(ServiceContactState state) {
              // exportContactRepositoryProvider is memoized, so every service contact view model
              // reads and writes through one repository backed by the cached ExportContactDao.
              return new ServiceContactViewModel(state, appComponentImpl.exportContactRepositoryProvider.get());
            }
          };

          case 3: // app.handling.HandlingViewModel
          // Stored under handlingViewModelProvider. It shares the one cached
          // ManualRepository with ManualViewModel (case 9).
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((HandlingState) state);
            }

            public handling.HandlingViewModel createViewModel(HandlingState state) {
              // On the first get, manualRepositoryProvider builds ManualRepositoryImpl through
              // root case 10, which may trigger the data store, file downloader, HTTP client and
              // EPUB unzipper to be created in turn.
              return new handling.HandlingViewModel(state, appComponentImpl.manualRepositoryProvider.get());
            }
          };

          case 4: // app.legal.ImprintViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((ImprintState) state);
            }

            public ImprintViewModel createViewModel(ImprintState state) {
              // Along with the shared repository, this view model receives the application Context
              // from the app module. That context is read anew on each create() and is not wrapped
              // in a cached provider.
              return new ImprintViewModel(state, appComponentImpl.staticContentRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));
            }
          };

          case 5: // app.knowledgebase.KnowledgeBaseCategoryViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((KnowledgeBaseCategoryState) state);
            }

            public KnowledgeBaseCategoryViewModel createViewModel(KnowledgeBaseCategoryState state) {
              // The category, detail and list knowledge base view models all receive one
              // KnowledgeBaseRepositoryImpl, which is built from the two cached knowledge base
              // DAOs.
              return new KnowledgeBaseCategoryViewModel(state, appComponentImpl.knowledgeBaseRepositoryProvider.get());
            }
          };

          case 6: // app.knowledgebase.KnowledgeBaseDetailViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((KnowledgeBaseDetailState) state);
            }

            public KnowledgeBaseDetailViewModel createViewModel(KnowledgeBaseDetailState state) {
              return new KnowledgeBaseDetailViewModel(state, appComponentImpl.knowledgeBaseRepositoryProvider.get());
            }
          };

          case 7: // app.knowledgebase.KnowledgeBaseViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((KnowledgeBaseListState) state);
            }

            public KnowledgeBaseViewModel createViewModel(KnowledgeBaseListState state) {
              // Only the state type differs from case 6: this creator casts to
              // KnowledgeBaseListState, so it must be registered under the KnowledgeBaseViewModel
              // key.
              return new KnowledgeBaseViewModel(state, appComponentImpl.knowledgeBaseRepositoryProvider.get());
            }
          };

          case 8: // app.dashboard.MainViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((MainState) state);
            }

            public MainViewModel createViewModel(MainState main) {
              // Needs four root singletons. Trace of a first call: appSettingsProvider runs case
              // 14 (SetupPreferences), coffeeMachineRepositoryProvider runs case 23 over DAO case
              // 24, staticContentRepositoryProvider runs case 0 over case 1, and
              // syncControllerProvider runs case 25 (SyncManager), which in turn builds the local
              // store, remote source and preloader.
              return new MainViewModel(main, appComponentImpl.appSettingsProvider.get(), appComponentImpl.coffeeMachineRepositoryProvider.get(), appComponentImpl.staticContentRepositoryProvider.get(), appComponentImpl.syncControllerProvider.get());
            }
          };

          case 9: // app.manual.ManualViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((ManualState) state);
            }

            public ManualViewModel createViewModel(ManualState state) {
              return new ManualViewModel(state, appComponentImpl.manualRepositoryProvider.get());
            }
          };

          case 10: // app.machine.MyMachineViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((MyMelittaState) state);
            }

            public MyMelittaViewModel createViewModel(MyMelittaState state) {
              // ConnectivityChecker is built from the application context, and the registration
              // source is built from the registration API over the shared RestClient. Both are
              // memoized in the root, so they are shared with the other view models that use them.
              return new MyMelittaViewModel(state, appComponentImpl.connectivitySourceProvider.get(), appComponentImpl.registerMachineSourceProvider.get());
            }
          };

          case 11: // app.legal.PartnerLinksViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((PartnerLinksState) state);
            }

            public PartnerLinksViewModel createViewModel(PartnerLinksState state) {
              return new PartnerLinksViewModel(state, appComponentImpl.staticContentRepositoryProvider.get());
            }
          };

          case 12: // app.legal.PrivacyPolicyViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((PrivacyPolicyState) state);
            }

            public PrivacyPolicyViewModel createViewModel(PrivacyPolicyState state) {
              return new PrivacyPolicyViewModel(state, appComponentImpl.staticContentRepositoryProvider.get());
            }
          };

          case 13: // app.coffeemachine.SelectCoffeeMachineViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((SelectCoffeeMachineState) state);
            }

            public SelectCoffeeMachineViewModel createViewModel(SelectCoffeeMachineState state) {
              // Shares the sync controller with MainViewModel, along with the coffee machine
              // repository and app settings, so a sync started from either screen goes through one
              // SyncManager.
              return new SelectCoffeeMachineViewModel(state, appComponentImpl.syncControllerProvider.get(), appComponentImpl.coffeeMachineRepositoryProvider.get(), appComponentImpl.appSettingsProvider.get());
            }
          };

          case 14: // app.start.StartFlowViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((StartFlowState) state);
            }

            public StartFlowViewModel createViewModel(StartFlowState state) {
              // StartFlowSourceImpl takes no arguments, yet it is memoized through
              // startFlowSourceProvider, so every start flow view model sees the same source
              // object.
              return new StartFlowViewModel(state, appComponentImpl.startFlowSourceProvider.get(), appComponentImpl.appSettingsProvider.get());
            }
          };

          case 15: // app.coffeemachine.SelectLatticiaVariantViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((SelectLatticiaVariantState) state);
            }

            public SelectLatticiaVariantViewModel createViewModel(SelectLatticiaVariantState state) {
              // Receives the same coffee machine repository and AppSettings instances that the
              // start, main and switch-machine view models get.
              return new SelectLatticiaVariantViewModel(state, appComponentImpl.coffeeMachineRepositoryProvider.get(), appComponentImpl.appSettingsProvider.get());
            }
          };

          case 16: // app.contacts.ServiceViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((ServiceAndContactState) state);
            }

            public ServiceViewModel createViewModel(ServiceAndContactState state) {
              // The service contact repository wraps root case 33, which builds it from the cached
              // DataStoreImpl rather than from a DAO.
              return new ServiceViewModel(state, appComponentImpl.appSettingsProvider.get(), appComponentImpl.serviceContactRepositoryProvider.get());
            }
          };

          case 17: // app.start.StartViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((StartState) state);
            }

            public StartViewModel createViewModel(StartState state) {
              // Only two collaborators here, app settings and the coffee machine repository, both
              // shared with the other start and machine screens.
              return new StartViewModel(state, appComponentImpl.appSettingsProvider.get(), appComponentImpl.coffeeMachineRepositoryProvider.get());
            }
          };

          case 18: // app.coffeemachine.SwitchCoffeeMachineViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((SwitchCoffeeMachineState) state);
            }

            public SwitchCoffeeMachineViewModel createViewModel(SwitchCoffeeMachineState state) {
              // Needs connectivity as well as the machine repository and settings. All three are
              // memoized in the root, so switching machines updates the same objects other screens
              // observe.
              return new SwitchCoffeeMachineViewModel(state, appComponentImpl.coffeeMachineRepositoryProvider.get(), appComponentImpl.appSettingsProvider.get(), appComponentImpl.connectivitySourceProvider.get());
            }
          };

          case 19: // app.tutorial.data.TutorialListViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((TutorialListState) state);
            }

            public TutorialListViewModel createViewModel(TutorialListState state) {
              // The list and detail tutorial view models share TutorialRepositoryImpl, which the
              // root memoizes directly, with no separate interface binding.
              return new TutorialListViewModel(state, appComponentImpl.tutorialRepositoryProvider.get());
            }
          };

          case 20: // app.tutorial.data.TutorialDetailViewModel
          return (T) new ViewModelCreator() {
            @Override
            public MavericksViewModel create(MavericksState state) {
                // This cast should be always valid, as long as the view model has been registered with
                // the expected state type.
                return createViewModel((TutorialDetailState) state);
            }

            public TutorialDetailViewModel createViewModel(TutorialDetailState state) {
              return new TutorialDetailViewModel(state, appComponentImpl.tutorialRepositoryProvider.get());
            }
          };

          // Ids outside 0 to 20 throw AssertionError, so adding a new view model requires a field,
          // an initialize() line, a case here and a map entry in getFactories().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component holding every app-wide binding. Interface bindings such as
   * staticContentRepositoryProvider are DoubleCheck wrappers around an unscoped implementation
   * provider, so the interface is cached once while the raw implementation provider would build
   * anew on each get.
   */
  private static final class AppComponentImpl extends AppComponent {
    private Provider<ManualRepository> manualRepositoryProvider;

    private Provider<KnowledgeBaseDao> knowledgeBaseDaoProvider;

    /**
     * The knowledge base category DAO is exposed as AbstractCategoryStore, and entityDaoMap also
     * registers it under KnowledgeBaseCategory.
     */
    private Provider<AbstractCategoryStore> knowledgeBaseCategoryDaoProvider;

    private Provider<KnowledgeBaseRepositoryImpl> knowledgeBaseRepositoryProvider;

    private Provider<CoffeeMachineDao> coffeeMachineDaoProvider;

    /**
     * The unscoped impl provider is kept only so coffeeMachineRepositoryProvider can wrap it.
     * Calling this field directly would create a second repository.
     */
    private Provider<CoffeeMachineRepositoryImpl> coffeeMachineRepositoryImplProvider;

    private Provider<CoffeeMachineRepository> coffeeMachineRepositoryProvider;

    private Provider<LocalSyncStore> localSyncStoreProvider;

    private Provider<RestClient> restClientProvider;

    private Provider<SyncRestService> contentApiProvider;

    private Provider<SyncManager> syncManagerProvider;

    private Provider<SyncController> syncControllerProvider;

    private Provider<ConnectivityChecker> connectivityCheckerProvider;

    private Provider<ConnectivitySource> connectivitySourceProvider;

    private Provider<RegisterLinkService> registrationApiProvider;

    private Provider<RegisterMachineRepository> registerMachineRepositoryProvider;

    private Provider<RegisterMachineSource> registerMachineSourceProvider;

    private Provider<StartFlowSourceImpl> startFlowSourceImplProvider;

    private Provider<StartFlowSource> startFlowSourceProvider;

    private Provider<ServiceContactRepositoryImpl> serviceContactRepositoryImplProvider;

    private Provider<ServiceContactRepository> serviceContactRepositoryProvider;

    /**
     * Must be a DelegateFactory, because building the database needs a lazy handle back to this
     * same provider through migrationHelper(). The delegate is set partway through initialize().
     */
    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Built in case 4 from the cached SharedPreferences. It is shared by the data store, settings
     * and local sync store.
     */
    private Provider<a1.h_2> preferenceStoreProvider;

    private Provider<JsonParser> jsonParserProvider;

    private Provider<DataStoreImpl> dataStoreProvider;

    private Provider<StaticContentDao> staticContentDaoProvider;

    private Provider<StaticContentRepositoryImpl> staticContentRepositoryImplProvider;

    private Provider<StaticContentRepository> staticContentRepositoryProvider;

    private Provider<DiagnosisRepositoryImpl> diagnosisRepositoryImplProvider;

    private Provider<DiagnosisSource> diagnosisSourceProvider;

    private Provider<ExportContactDao> exportContactDaoProvider;

    private Provider<ExportContactRepositoryImpl> exportContactRepositoryImplProvider;

    private Provider<ExportContactRepository> exportContactRepositoryProvider;

    private Provider<TutorialDao> tutorialDaoProvider;

    private Provider<TutorialRepositoryImpl> tutorialRepositoryProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<EpubUnzipper> epubUnzipperProvider;

    /**
     * This provider is unscoped, but it is only read through DoubleCheck.lazy in case 14, so each
     * SetupPreferences keeps the set it first receives.
     */
    private Provider<Set<DisposableProvider>> coffeeMachineChangeListenersProvider;

    /**
     * Raw provider for case 14. It is read only through appSettingsProvider, which caches a single
     * SetupPreferences for the whole app.
     */
    private Provider<SetupPreferences> appSettingsImplProvider;

    private Provider<AppSettings> appSettingsProvider;

    private Provider<RequestInterceptor> requestInterceptorProvider;

    private Provider<HttpLogger> httpLoggerProvider;

    private Provider<HttpClient> httpClientProvider;

    private Provider<ManualRepositoryImpl> manualRepositoryImplProvider;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept so that several cases and helpers can get the application Context on demand through
     * ApplicationContextModule_ProvideContextFactory.
     */
    private final ApplicationContextModule appModule;

    /**
     * The module must be stored before initialize() runs, because provider cases read appModule
     * when they are first called.
     */
    private AppComponentImpl(ApplicationContextModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);
    }

    /**
     * Builds a new, uncached DiagnosisRepositoryImpl on the shared data store each time. It is
     * used only for the change listener set in case 15, so that set holds a different object from
     * the one diagnosisSourceProvider caches.
     */
    private DiagnosisRepositoryImpl diagnosisRepositoryImpl() {
      return new DiagnosisRepositoryImpl(dataStoreProvider.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ApplicationContextModule appModuleParam) {
      this.appDatabaseProvider = new DelegateFactory<AppDatabase>();
      // Only field references are wired here, and nothing is created yet, because every
      // SwitchingProvider reads its dependencies from appComponentImpl on get(). Order still
      // matters wherever a wrapper captures a field value, as in the DoubleCheck wrappers of impl
      // providers below.
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponentImpl, 5));
      this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<a1.h_2>(appComponentImpl, 4));
      this.jsonParserProvider = DoubleCheck.provider(new SwitchingProvider<JsonParser>(appComponentImpl, 6));
      this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreImpl>(appComponentImpl, 3));
      // Fills the database placeholder with a memoized provider for case 2. From here on, every
      // DAO provider that calls appDatabaseProvider.get() reaches one shared database.
      DelegateFactory.setDelegate(appDatabaseProvider, DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponentImpl, 2)));
      this.staticContentDaoProvider = DoubleCheck.provider(new SwitchingProvider<StaticContentDao>(appComponentImpl, 1));
      this.staticContentRepositoryImplProvider = new SwitchingProvider<StaticContentRepositoryImpl>(appComponentImpl, 0);
      this.staticContentRepositoryProvider = DoubleCheck.provider((Provider) staticContentRepositoryImplProvider);
      this.diagnosisRepositoryImplProvider = new SwitchingProvider<DiagnosisRepositoryImpl>(appComponentImpl, 7);
      this.diagnosisSourceProvider = DoubleCheck.provider((Provider) diagnosisRepositoryImplProvider);
      this.exportContactDaoProvider = DoubleCheck.provider(new SwitchingProvider<ExportContactDao>(appComponentImpl, 9));
      this.exportContactRepositoryImplProvider = new SwitchingProvider<ExportContactRepositoryImpl>(appComponentImpl, 8);
      this.exportContactRepositoryProvider = DoubleCheck.provider((Provider) exportContactRepositoryImplProvider);
      this.tutorialDaoProvider = DoubleCheck.provider(new SwitchingProvider<TutorialDao>(appComponentImpl, 17));
      this.tutorialRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TutorialRepositoryImpl>(appComponentImpl, 16));
      // Placeholder for a dependency cycle. FileDownloader needs the HTTP client, which needs the
      // request interceptor and app settings. Settings lazily need the change listener set, and
      // that set builds a ManualRepositoryImpl that needs the FileDownloader again.
      this.fileDownloaderProvider = new DelegateFactory<FileDownloader>();
      this.epubUnzipperProvider = DoubleCheck.provider(new SwitchingProvider<EpubUnzipper>(appComponentImpl, 18));
      // Left unscoped on purpose here; case 14 wraps it in DoubleCheck.lazy, which both caches the
      // set and defers building it until settings first ask for it.
      this.coffeeMachineChangeListenersProvider = new SwitchingProvider<Set<DisposableProvider>>(appComponentImpl, 15);
      this.appSettingsImplProvider = new SwitchingProvider<SetupPreferences>(appComponentImpl, 14);
      this.appSettingsProvider = DoubleCheck.provider((Provider) appSettingsImplProvider);
      this.requestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<RequestInterceptor>(appComponentImpl, 13));
      this.httpLoggerProvider = DoubleCheck.provider(new SwitchingProvider<HttpLogger>(appComponentImpl, 19));
      this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<HttpClient>(appComponentImpl, 12));
      // Set only after httpClientProvider exists, so the cycle closes once every link is in place.
      // Calling fileDownloaderProvider.get() earlier would throw.
      DelegateFactory.setDelegate(fileDownloaderProvider, DoubleCheck.provider(new SwitchingProvider<FileDownloader>(appComponentImpl, 11)));
      this.manualRepositoryImplProvider = new SwitchingProvider<ManualRepositoryImpl>(appComponentImpl, 10);
      // The manual repository used by view models is cached here. It is distinct from the uncached
      // copies that manualRepositoryImpl() creates for the listener set.
      this.manualRepositoryProvider = DoubleCheck.provider((Provider) manualRepositoryImplProvider);
      this.knowledgeBaseDaoProvider = DoubleCheck.provider(new SwitchingProvider<KnowledgeBaseDao>(appComponentImpl, 21));
      this.knowledgeBaseCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<AbstractCategoryStore>(appComponentImpl, 22));
      this.knowledgeBaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<KnowledgeBaseRepositoryImpl>(appComponentImpl, 20));
      this.coffeeMachineDaoProvider = DoubleCheck.provider(new SwitchingProvider<CoffeeMachineDao>(appComponentImpl, 24));
      this.coffeeMachineRepositoryImplProvider = new SwitchingProvider<CoffeeMachineRepositoryImpl>(appComponentImpl, 23);
      this.coffeeMachineRepositoryProvider = DoubleCheck.provider((Provider) coffeeMachineRepositoryImplProvider);
      this.localSyncStoreProvider = DoubleCheck.provider(new SwitchingProvider<LocalSyncStore>(appComponentImpl, 26));
      this.restClientProvider = DoubleCheck.provider(new SwitchingProvider<RestClient>(appComponentImpl, 28));
      this.contentApiProvider = DoubleCheck.provider(new SwitchingProvider<SyncRestService>(appComponentImpl, 27));
      this.syncManagerProvider = new SwitchingProvider<SyncManager>(appComponentImpl, 25);
      // The memoized SyncManager is published as SyncController, so all users of
      // syncControllerProvider share one manager.
      this.syncControllerProvider = DoubleCheck.provider((Provider) syncManagerProvider);
      this.connectivityCheckerProvider = new SwitchingProvider<ConnectivityChecker>(appComponentImpl, 29);
      this.connectivitySourceProvider = DoubleCheck.provider((Provider) connectivityCheckerProvider);
      this.registrationApiProvider = DoubleCheck.provider(new SwitchingProvider<RegisterLinkService>(appComponentImpl, 31));
      this.registerMachineRepositoryProvider = new SwitchingProvider<RegisterMachineRepository>(appComponentImpl, 30);
      this.registerMachineSourceProvider = DoubleCheck.provider((Provider) registerMachineRepositoryProvider);
      this.startFlowSourceImplProvider = new SwitchingProvider<StartFlowSourceImpl>(appComponentImpl, 32);
      this.startFlowSourceProvider = DoubleCheck.provider((Provider) startFlowSourceImplProvider);
      this.serviceContactRepositoryImplProvider = new SwitchingProvider<ServiceContactRepositoryImpl>(appComponentImpl, 33);
      this.serviceContactRepositoryProvider = DoubleCheck.provider((Provider) serviceContactRepositoryImplProvider);
    }

    private LegacyDatabaseMigrator migrationHelper() {
      // Both the database and the data store are passed as Lazy handles. The migrator can be built
      // while the database itself is still under construction in case 2, and either is only
      // resolved when the migrator first calls get().
      return new LegacyDatabaseMigrator(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), DoubleCheck.lazy(appDatabaseProvider), DoubleCheck.lazy((Provider) dataStoreProvider));
    }

    private File exportDirectory() {
      // Asks BookFileProvider for a File based on the application context each time it is called,
      // and the result is passed to every ManualRepositoryImpl that is built.
      return BookFileProvider.provideBookFile(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
    }

    private ManualRepositoryImpl manualRepositoryImpl() {
      // Builds a new ManualRepositoryImpl on each call over the shared data store, downloader and
      // unzipper. It is used only in the listener set in case 15.
      return new ManualRepositoryImpl(dataStoreProvider.get(), fileDownloaderProvider.get(), epubUnzipperProvider.get(), exportDirectory());
    }

    private Map<Class<?>, BaseDao<?, ?>> entityDaoMap(
        ) {
      // Maps six entity classes to their DAOs, all taken from the one cached database. For
      // example, CoffeeMachine maps to the case 24 DAO and Tutorial to the case 17 DAO.
      // LocalSyncStore uses this map, and the map itself is rebuilt each time this is called.
      return MapBuilder.<Class<?>, BaseDao<?, ?>>newMapBuilder(6).put(CoffeeMachine.class, coffeeMachineDaoProvider.get()).put(ExportContact.class, exportContactDaoProvider.get()).put(KnowledgeBase.class, knowledgeBaseDaoProvider.get()).put(KnowledgeBaseCategory.class, knowledgeBaseCategoryDaoProvider.get()).put(StaticContent.class, staticContentDaoProvider.get()).put(Tutorial.class, tutorialDaoProvider.get()).build();
    }

    private MoshiAdapterFactory jsonAdapterFactory() {
      // Wraps the Moshi instance of the cached JsonParser, so the data store serializes with the
      // same configuration the REST client uses.
      return new MoshiAdapterFactory(jsonParserProvider.get().getMoshi());
    }

    private Set<SyncCompletedListener> setOfSyncStep() {
      // Holds exactly one completion step, a new ContentPreloader, which SyncManager receives as
      // its fourth argument.
      return Collections.<SyncCompletedListener>singleton(contentPreloader());
    }

    private SyncRepository remoteContentSource() {
      // A new SyncRepository is built per SyncManager from the shared settings and the cached
      // content API over the shared RestClient.
      return new SyncRepository(appSettingsProvider.get(), contentApiProvider.get());
    }

    private ContentPreloader contentPreloader() {
      // Gathers settings and five shared repositories, so the preloader writes into the very
      // instances the view models read from.
      return new ContentPreloader(appSettingsProvider.get(), coffeeMachineRepositoryProvider.get(), diagnosisSourceProvider.get(), exportContactRepositoryProvider.get(), knowledgeBaseRepositoryProvider.get(), tutorialRepositoryProvider.get());
    }

    @Override
    public ViewModelCreatorComponentBuilder getProvider() {
      // A new wrapper builder on each call, so each resulting wrapper has its own creator caches
      // but sees the same root singletons.
      return new ViewModelCreatorComponentBuilderImpl(appComponentImpl);
    }

    @Override
    public Set<Boolean> getFlags() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public void inject(App app) {
    }

    @Override
    public app.content.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each retained-activity component gets its own lifecycle cache, while all of them share
      // this root.
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    /**
     * Single provider class for all 34 root bindings, ids 0 to 33, choosing by id. Each get()
     * builds a new object, and sharing comes only from the DoubleCheck wrappers set up in
     * initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are always pulled from the cached fields of appComponentImpl. For example,
        // case 0 asks for staticContentDaoProvider, which builds case 1 once, which in turn builds
        // the database in case 2 once.
        switch (id) {
          case 0: // app.legal.StaticContentRepositoryImpl
          // Unscoped on its own; staticContentRepositoryProvider caches its first result so one
          // repository is shared.
          return (T) new StaticContentRepositoryImpl(appComponentImpl.staticContentDaoProvider.get());

          case 1: // app.legal.StaticContentDao
          return (T) DatabaseModule_ProvideStaticContentDaoFactory.provideStaticContentDao(appComponentImpl.appDatabaseProvider.get());

          case 2: // de.miritra.melitta.persistence.AppDatabase
          // The migrator is built before the database and carries a lazy link back to it, which is
          // why appDatabaseProvider must be a DelegateFactory.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.migrationHelper());

          // The preference store is built first through case 4, then case 5. The data store is
          // memoized in dataStoreProvider, so the adapter factory is made only once in practice.
          case 3: // app.data.DataStoreImpl
          // jsonAdapterFactory() is built fresh around the cached JsonParser.
          return (T) new DataStoreImpl(appComponentImpl.preferenceStoreProvider.get(), appComponentImpl.jsonAdapterFactory());

          case 4: // app.preferences.PreferenceStore
          // Wraps the cached SharedPreferences obtained through case 5.
          return (T) SettingsProvider.provideSettings(appComponentImpl.sharedPreferencesProvider.get());

          case 5: // android.content.SharedPreferences
          // Reads preferences from the application context through PreferencesProvider.
          // dataStoreProvider, settings and the local sync store all reach this one cached object.
          return (T) PreferencesProvider.providePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 6: // app.json.JsonParser
          return (T) NetworkModule_ProvideJsonParserFactory.provideJsonParser();

          case 7: // app.diagnosis.DiagnosisRepositoryImpl
          // Same construction as diagnosisRepositoryImpl(), but reached only through
          // diagnosisSourceProvider, which caches the result.
          return (T) new DiagnosisRepositoryImpl(appComponentImpl.dataStoreProvider.get());

          case 8: // app.contacts.ExportContactRepositoryImpl
          return (T) new ExportContactRepositoryImpl(appComponentImpl.exportContactDaoProvider.get());

          case 9: // app.contacts.ExportContactDao
          return (T) DatabaseModule_ProvideExportContactDaoFactory.provideExportContactDao(appComponentImpl.appDatabaseProvider.get());

          case 10: // app.manual.ManualRepositoryImpl
          // Same construction as manualRepositoryImpl(). manualRepositoryProvider caches this case
          // for the view models.
          return (T) new ManualRepositoryImpl(appComponentImpl.dataStoreProvider.get(), appComponentImpl.fileDownloaderProvider.get(), appComponentImpl.epubUnzipperProvider.get(), appComponentImpl.exportDirectory());

          case 11: // app.network.FileDownloader
          return (T) new FileDownloader(appComponentImpl.httpClientProvider.get());

          case 12: // app.http.HttpClient
          // Combines the cached interceptor from case 13 and logger from case 19. The RestClient
          // in case 28 and FileDownloader both use this one client.
          return (T) NetworkModule_ProvideHttpClientFactory.provideHttpClient(appComponentImpl.requestInterceptorProvider.get(), appComponentImpl.httpLoggerProvider.get());

          case 13: // app.network.RequestInterceptor
          // The first HTTP client creation thus forces AppSettings, and with them the preference
          // store, to exist before any request is sent.
          return (T) new RequestInterceptor(appComponentImpl.appSettingsProvider.get());

          case 14: // app.setup.AppSettingsImpl
          // Listeners are passed lazily. Building settings does not build the listener set or its
          // repositories, which breaks the cycle through FileDownloader.
          return (T) new SetupPreferences(appComponentImpl.preferenceStoreProvider.get(), DoubleCheck.lazy((Provider) appComponentImpl.coffeeMachineChangeListenersProvider));

          case 15: // java.util.Set<app.coffeemachine.CoffeeMachineChangeListener>
          return (T) SetBuilder.<DisposableProvider>newSetBuilder(3).add(appComponentImpl.diagnosisRepositoryImpl()).add(appComponentImpl.tutorialRepositoryProvider.get()).add(appComponentImpl.manualRepositoryImpl()).build();

          case 16: // app.tutorial.TutorialRepositoryImpl
          return (T) new TutorialRepositoryImpl(appComponentImpl.tutorialDaoProvider.get());

          case 17: // app.tutorial.TutorialDao
          return (T) DatabaseModule_ProvideTutorialDaoFactory.provideTutorialDao(appComponentImpl.appDatabaseProvider.get());

          case 18: // app.manual.EpubUnzipper
          return (T) new EpubUnzipper();

          case 19: // app.logging.HttpLogger
          return (T) NetworkModule_ProvideHttpLoggerFactory.provideHttpLogger();

          case 20: // app.knowledgebase.KnowledgeBaseRepositoryImpl
          return (T) new KnowledgeBaseRepositoryImpl(appComponentImpl.knowledgeBaseDaoProvider.get(), appComponentImpl.knowledgeBaseCategoryDaoProvider.get());

          case 21: // app.knowledgebase.KnowledgeBaseDao
          return (T) DatabaseModule_ProvideKnowledgeBaseDaoFactory.provideKnowledgeBaseDao(appComponentImpl.appDatabaseProvider.get());

          case 22: // app.knowledgebase.KnowledgeBaseCategoryDao
          return (T) DatabaseModule_ProvideKnowledgeBaseCategoryDaoFactory.provideKnowledgeBaseCategoryDao(appComponentImpl.appDatabaseProvider.get());

          case 23: // app.coffeemachine.CoffeeMachineRepositoryImpl
          // Unscoped; coffeeMachineRepositoryProvider memoizes it, so all machine screens and the
          // preloader share one instance.
          return (T) new CoffeeMachineRepositoryImpl(appComponentImpl.coffeeMachineDaoProvider.get());

          case 24: // app.coffeemachine.CoffeeMachineDao
          return (T) DatabaseModule_ProvideCoffeeMachineDaoFactory.provideCoffeeMachineDao(appComponentImpl.appDatabaseProvider.get());

          case 25: // app.sync2.SyncManager
          // The first and third set arguments are empty and the fourth holds the single
          // ContentPreloader. The manager also gets the cached local store and a new remote
          // source.
          return (T) new SyncManager(appComponentImpl.localSyncStoreProvider.get(), appComponentImpl.remoteContentSource(), Collections.emptySet(), appComponentImpl.setOfSyncStep(), Collections.emptySet());

          case 26: // app.data.LocalSyncStore
          // Receives a new entity-to-DAO map, the shared preference store and data store, and the
          // sync configuration from the RemoteModule singleton.
          return (T) new LocalSyncStore(appComponentImpl.entityDaoMap(), appComponentImpl.preferenceStoreProvider.get(), appComponentImpl.dataStoreProvider.get(), RemoteModule.INSTANCE.provideSyncConfiguration());

          case 27: // app.remote.ContentApi
          // Content API and registration API (case 31) are built from the same cached RestClient.
          return (T) NetworkModule_ProvideContentApiFactory.provideContentApi(appComponentImpl.restClientProvider.get());

          case 28: // app.rest.RestClient
          // Shares the one HTTP client with FileDownloader and parses with the cached JsonParser
          // from case 6.
          return (T) NetworkModule_ProvideRestClientFactory.provideRestClient(appComponentImpl.httpClientProvider.get(), appComponentImpl.jsonParserProvider.get());

          case 29: // app.setup.ConnectivityChecker
          // Built on the application context. connectivitySourceProvider caches it for the view
          // models.
          return (T) new ConnectivityChecker(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 30: // app.machine.RegisterMachineRepository
          // Wraps the cached registration API from case 31, and registerMachineSourceProvider
          // memoizes the repository.
          return (T) new RegisterMachineRepository(appComponentImpl.registrationApiProvider.get());

          case 31: // app.machine.RegistrationApi
          return (T) NetworkModule_ProvideRegistrationApiFactory.provideRegistrationApi(appComponentImpl.restClientProvider.get());

          case 32: // app.startflow.StartFlowSourceImpl
          return (T) new StartFlowSourceImpl();

          case 33: // app.contacts.ServiceContactRepositoryImpl
          // Depends only on the cached data store, not on any DAO.
          return (T) new ServiceContactRepositoryImpl(appComponentImpl.dataStoreProvider.get());

          // Reached only when a SwitchingProvider is given an id outside 0 to 33, so each new root
          // binding needs its own case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
