/*
 * Retrofit description of the GET changes request; Retrofit omits since or coffee_machine from the
 * query when given null, while the boolean flag is always sent.
 */
package app.sync;

import de.miritra.melitta.sync.Changes;

import java.util.UUID;

import io.reactivex.Single;

import retrofit2.http.Query;

public interface SyncRestService {

    @retrofit2.http.GET("changes")
    Single<Changes> fetchChanges(
            @Query("since") Long lastDataTime,
            @Query("coffee_machine") UUID coffeeMachineId,
            @Query("force_full_coffee_machine_sync") boolean fullCoffeeMachineSync);
}
