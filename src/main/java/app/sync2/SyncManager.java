/*
 * Runs synchronisation from a SyncRestService into a PersistenceRepository. A normal run first
 * asks every Uploader, then downloads the changes since the last sync time and applies them; a
 * resync downloads everything with a null threshold. Concurrent callers share one run through
 * syncSubject and resyncSubject, which are created under the object's lock and reset to null by
 * the chain built with them. The SyncCompletedListeners' completables are chained after each
 * applied SyncData, and the ResyncListeners' completables are chained after a resync download.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import io.reactivex.ObservableSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import l5.r_2;
import io.reactivex.SingleSource;

/**
 * The base class for managing the synchronization process.
 *
 * The principle:
 * 1) if a resync is required, fetch all sync data and apply it
 * 2) otherwise uploadAll, then fetch the sync data since the last sync and apply it
 *
 * Every step is implemented by a protected method.
 */
public class SyncManager implements SyncController {
    /**
     * Shared by callers that join a running sync; it is null when none is running, set in
     * startOrContinueSync and cleared from the chain's callback.
     */
    private io.reactivex.subjects.PublishSubject<SyncState> syncSubject;
    /**
     * Shared by callers that join a running resync; it is null when none is running and cleared
     * from the chain's callback.
     */
    private io.reactivex.subjects.CompletableSubject resyncSubject;
    /**
     * Holds the subscription of whichever chain was started last; sync and resync both overwrite
     * it.
     */
    private io.reactivex.disposables.Disposable disposable;
    private final PersistenceRepository persistenceRepository;
    private final Set<Uploader> uploaders;
    private final Set<SyncCompletedListener> syncCompletedListeners;
    private final Set<ResyncListener> resyncCompletedListeners;
    private final SyncRestService syncRestService;

    public SyncManager(PersistenceRepository persistenceRepository, SyncRestService syncRestService, Set<Uploader> uploaders, Set<SyncCompletedListener> syncCompletedListeners, Set<ResyncListener> resyncCompletedListeners) {
        Intrinsics.checkNotNullParameter(persistenceRepository, "persistenceRepository");
        Intrinsics.checkNotNullParameter(syncRestService, "syncRestService");
        Intrinsics.checkNotNullParameter(uploaders, "uploaders");
        Intrinsics.checkNotNullParameter(syncCompletedListeners, "syncCompletedListeners");
        Intrinsics.checkNotNullParameter(resyncCompletedListeners, "resyncCompletedListeners");
        this.persistenceRepository = persistenceRepository;
        this.syncRestService = syncRestService;
        this.uploaders = uploaders;
        this.syncCompletedListeners = syncCompletedListeners;
        this.resyncCompletedListeners = resyncCompletedListeners;
    }

    /**
     * Starts a new upload with the given uploader.
     */
    private static final SingleSource uploadNew(Uploader uploader) {
        Intrinsics.checkNotNullParameter(uploader, "uploader");
        // Every uploader is called with UploadState.NEW; no other state is used here.
        return uploader.upload(UploadState.NEW);
    }

    /**
     * Keeps only the uploads that returned true.
     */
    private static final boolean isSyncRequired(Boolean syncRequired) {
        // A null upload result throws here before unboxing.
        Intrinsics.checkNotNullParameter(syncRequired, "syncRequired");
        return syncRequired;
    }

    private static final io.reactivex.CompletableSource resynchronizeInternal(SyncManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Bridges the lambda in resynchronize to the synchronized method.
        return manager.startOrContinueResynchronize();
    }

    /**
     * Synchronized so that two callers cannot both see a null resyncSubject and start two
     * downloads.
     */
    private final synchronized io.reactivex.Completable startOrContinueResynchronize() {
        io.reactivex.subjects.CompletableSubject subject = this.resyncSubject;
        // A non-null subject means a resync is running, so the caller gets that same subject and
        // waits for its outcome.
        if (subject == null) {
            subject = io.reactivex.subjects.CompletableSubject.create();
            this.resyncSubject = subject;
            io.reactivex.subjects.CompletableSubject newResyncSubject = subject;
            // Downloads everything with a null threshold, so applySyncData wipes the repository
            // first. The lambdas clear resyncSubject and forward completion or error to the
            // subject.
            this.disposable = this.fetchSyncData(null, false).f(this.resyncCompletedActions())
                    .j(() -> SyncManager.clearResynchronizeSubject(this))
                    .r(() -> newResyncSubject.onComplete(), error -> newResyncSubject.onError(error));
            Intrinsics.checkNotNullExpressionValue(subject, "create().also { subject …bject::onError)\n        }");
        }

        return subject;
    }

    private static final void clearResynchronizeSubject(SyncManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Lets the next resynchronize call start a fresh download instead of getting the finished
        // subject.
        manager.resyncSubject = null;
    }

    /**
     * Synchronized for the same reason as startOrContinueResynchronize; while a run is active,
     * every caller gets the same subject.
     */
    private final synchronized io.reactivex.Observable<SyncState> startOrContinueSync(boolean forceFullPersonalSync) {
        io.reactivex.subjects.PublishSubject subject = this.syncSubject;
        if (subject == null) {
            boolean needsResync = this.persistenceRepository.isResyncRequired();

            final Long lastSyncTime = this.persistenceRepository.getLastSyncTime();
            // A resync only takes this path when there was a previous sync. Example: with
            // isResyncRequired true and a null last time, uploads run and then fetchSyncData(null)
            // does a full download, which also wipes stored data.
            if (needsResync && lastSyncTime != null) {
                // This path stores no syncSubject; concurrent callers each build this flow but
                // share the single resync through resyncSubject.
                l5.l_2 resyncFlow = this.resynchronize().w(SyncState.COMPLETED).p().T(SyncState.RESYNC_REQUIRED);
                Intrinsics.checkNotNullExpressionValue(resyncFlow, "resynchronize()\n        \u2026yncState.RESYNC_REQUIRED)");
                return resyncFlow;
            }

            subject = io.reactivex.subjects.PublishSubject.create();
            this.syncSubject = subject;
            io.reactivex.subjects.PublishSubject newSyncSubject = subject;
            // Uploads first, then fetches since lastSyncTime. The lambdas clear syncSubject and
            // forward values, errors and completion to the subject.
            this.disposable = this.uploadAll().f(it -> SyncManager.fetchAfterUpload(this, lastSyncTime, forceFullPersonalSync, it))
                    .p().t(() -> SyncManager.clearSyncSubject(this))
                    .V(value -> newSyncSubject.onNext(value), t -> newSyncSubject.onError(t), () -> newSyncSubject.onComplete());
        }

        return subject;
    }

    private static final SingleSource<SyncState> fetchAfterUpload(SyncManager manager, Long lastSyncTime, boolean forceFullPersonalSync, Boolean it) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The upload result is only null-checked, not read, so the fetch runs whether uploads
        // reported true or false.
        return manager.fetchSyncData(lastSyncTime, forceFullPersonalSync).w(SyncState.COMPLETED);
    }

    private static final void clearSyncSubject(SyncManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Allows the next start call to begin a new run instead of joining the finished subject.
        manager.syncSubject = null;
    }

    private static final io.reactivex.CompletableSource fetchAndSync(final SyncManager manager, final Long lastSyncTime, final SyncData syncData) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(syncData, "syncData");
        // The apply step sits inside the lambda, so nothing is written until the completable runs;
        // the listeners' completables are then chained for the same SyncData.
        return l5.b_2.m(() -> SyncManager.applySyncDataAsync(manager, syncData, lastSyncTime)).f(manager.syncCompletedActions(syncData));
    }

    private static final void applySyncDataAsync(SyncManager manager, SyncData syncData, Long lastSyncTime) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(syncData, "$syncData");
        manager.applySyncData(syncData, lastSyncTime);
    }

    private static final ObservableSource startOrContinueSyncDeferred(SyncManager manager, boolean forceFullPersonalSync) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        return manager.startOrContinueSync(forceFullPersonalSync);
    }

    @Override
    public l5.l_2<SyncState> start(final boolean forceFullPersonalSync) {
        // startOrContinueSync is called from the lambda and not here, so joining, resyncing or
        // starting fresh is decided when the flow is used rather than when start is called.
        l5.l_2 flow = l5.l_2.s(() -> startOrContinueSyncDeferred(this, forceFullPersonalSync));

        Intrinsics.checkNotNullExpressionValue(flow, "defer { startOrContinueS…(forceFullPersonalSync) }");
        return flow;
    }

    protected final void clearSyncState(boolean fullSync) {
        // Marks the state as a full sync, forgets the last sync time and wipes all stored data;
        // applySyncData writes the new timestamp later.
        this.persistenceRepository.setFullSync(fullSync);
        this.persistenceRepository.setLastSyncTime(null);
        this.persistenceRepository.clearAll();
    }

    protected l5.b_2 resyncCompletedActions() {
        // Presized to the listener count; it holds one completable per listener, asked for in set
        // iteration order.
        Collection<l5.b_2> actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.resyncCompletedListeners, 10));
        for (ResyncListener listener : this.resyncCompletedListeners) {
            actions.add(listener.onResyncCompleted());
        }

        l5.b_2 merged = l5.b_2.n(actions);
        Intrinsics.checkNotNullExpressionValue(merged, "merge(resyncCompletedLis…it.onResyncCompleted() })");
        return merged;
    }

    protected l5.b_2 syncCompletedActions(final SyncData syncData) {
        Intrinsics.checkNotNullParameter(syncData, "syncData");

        // Each listener receives the same syncData; with no listeners the list is empty.
        Collection<l5.b_2> actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.syncCompletedListeners, 10));
        for (SyncCompletedListener listener : this.syncCompletedListeners) {
            actions.add(listener.onSyncCompleted(syncData));
        }

        l5.b_2 merged = l5.b_2.n(actions);
        Intrinsics.checkNotNullExpressionValue(merged, "merge(syncCompletedListe\u2026yncCompleted(syncData) })");
        return merged;
    }

    public l5.b_2 resynchronize() {
        // The lambda calls startOrContinueResynchronize, so a running resync is joined rather than
        // restarted.
        l5.b_2 completable = l5.b_2.i(() -> SyncManager.resynchronizeInternal(this));

        Intrinsics.checkNotNullExpressionValue(completable, "defer { startOrContinueResynchronize() }");
        return completable;
    }

    protected final l5.b_2 fetchSyncData(final Long timeThresholdParam, boolean forceFullPersonalSync) {
        // A null timeThresholdParam requests everything and is passed on unchanged to
        // applySyncData, where null triggers the wipe. RxJava's io scheduler is given to the
        // chain.
        l5.b_2 completable = this.syncRestService.getSyncData(timeThresholdParam, forceFullPersonalSync).o(io.reactivex.schedulers.Schedulers.io())
                .g(syncData -> SyncManager.fetchAndSync(this, timeThresholdParam, syncData));

        Intrinsics.checkNotNullExpressionValue(completable, "syncRestService.getSyncD\u2026(syncData))\n            }");
        return completable;
    }

    protected final void applySyncData(SyncData syncData, Long timeThresholdParam) {
        Intrinsics.checkNotNullParameter(syncData, "syncData");
        // Wipes stored data for a full download, whether it was requested with a null threshold or
        // flagged by the SyncData; a null getFullSync counts as not full.
        if (timeThresholdParam == null || Intrinsics.areEqual(syncData.getFullSync(), Boolean.TRUE)) {
            this.clearSyncState(true);
        }

        for (SyncEntry entry : syncData.getEntries()) {
            SyncResult result = entry.getSyncResult();
            // Entries with a null result are skipped entirely.
            if (result != null) {
                // Data is stored before ids are deleted, so deletions for the same class run last.
                this.persistenceRepository.setEntries(entry.getClazz(), result.getData());
                // A result of any other SyncResult type stores its data but deletes nothing.
                if (result instanceof LongIdResult) {
                    this.persistenceRepository.deleteLongIds(entry.getClazz(), ((LongIdResult) result).getIds());
                } else if (result instanceof UuidResult) {
                    this.persistenceRepository.deleteUuidIds(entry.getClazz(), ((UuidResult) result).getIds());
                } else if (result instanceof StringIdResult) {
                    this.persistenceRepository.deleteStringIds(entry.getClazz(), ((StringIdResult) result).getIds());
                }
            }
        }

        for (SyncValue syncValue : syncData.getValues()) {
            Object value = syncValue.getValue();
            // A null value leaves the stored value unchanged.
            if (value != null) {
                this.persistenceRepository.setValue(syncValue.getClazz(), value);
            }
        }

        for (SyncSet set : syncData.getSets()) {
            List items = set.getItems();
            // A set replaces every stored entry of its class: a null item list leaves them alone,
            // while an empty list clears them.
            if (items != null) {
                this.persistenceRepository.clearEntries(set.getClazz());
                this.persistenceRepository.setEntries(set.getClazz(), items);
            }
        }

        // Reached only if every step above succeeded, so a failure leaves the stored time as it
        // was before this step.
        this.persistenceRepository.setLastSyncTime(syncData.getTimestampValue());
    }

    protected final r_2<Boolean> uploadAll() {

        // Each uploader is called on RxJava's io scheduler; false results are dropped, and
        // Boolean.FALSE is passed as the fallback value at the end of the chain.
        r_2 delegate = l5.l_2.F(this.uploaders).Y(io.reactivex.schedulers.Schedulers.io())
                .p(uploader -> SyncManager.uploadNew(uploader))
                .y(syncRequired -> SyncManager.isSyncRequired((Boolean) syncRequired))
                .K(Boolean.FALSE);

        Intrinsics.checkNotNullExpressionValue(delegate, "fromIterable(uploaders)\n\u2026\n            .last(false)");
        return delegate;
    }
}
