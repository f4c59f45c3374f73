/*
 * Fetches sync changes from the server: the stored coffee machine id and forced-update flag are
 * read from AppSettings, paired by IdForcedPairMapper, and passed with the last data time to
 * SyncRestService, and the resulting Changes are exposed as SyncData.
 */
package app.sync;

import app.setup.AppSettings;
import app.sync2.SyncData;
import app.sync2.SyncDataSource;

import de.miritra.melitta.sync.Changes;

import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import l5.r_2;

public final class SyncRepository implements SyncDataSource {

    private final AppSettings appSettingsRepository;
    private final SyncRestService restService;

    public SyncRepository(
            AppSettings appSettingsRepository,
            SyncRestService restService
    ) {
        Intrinsics.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
        Intrinsics.checkNotNullParameter(restService, "restService");
        this.appSettingsRepository = appSettingsRepository;
        this.restService = restService;
    }

    @Override
    public r_2<SyncData> getSyncData(Long lastDataTime, boolean fullSync) {
        final var coffeeMachineIds = appSettingsRepository.observeCoffeeMachineId().z();
        final var completeSync = appSettingsRepository.observeForceUpdate().z();

        // An absent machine id becomes a null UUID in the pair, so no id with forced true gives
        // (null, true) and a request with force_full_coffee_machine_sync=true and no
        // coffee_machine parameter, since Retrofit leaves null query values out.
        final var idFetch = r_2.q(coffeeMachineIds, completeSync,
                (id, forced) -> (Pair) IdForcedPairMapper.INSTANCE.invoke(id, forced));
        return idFetch
                .f(idAndCompleteSync -> {
                    Pair<UUID, Boolean> ids = (Pair<UUID, Boolean>) idAndCompleteSync;
                    UUID id = ids.getFirst();
                    Boolean complete = ids.getSecond();
                    // subscribeOn moves the REST call onto RxJava's io scheduler, off the thread
                    // that subscribes.
                    return restService.fetchChanges(lastDataTime, id, complete).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                })

                // Expose the changes as sync data
                .l(changes -> ChangesIdentityMapper.INSTANCE.invoke((Changes) changes));
    }
}
