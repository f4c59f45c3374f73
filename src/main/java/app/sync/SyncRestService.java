package app.sync;

import de.miritra.melitta.sync.Changes;

import java.util.UUID;

import l5.r_2;

import r8.t_2;

public interface SyncRestService {

    /**
     * The three arguments go out under the names since, coffee_machine and
     * force_full_coffee_machine_sync.
     */
    @r8.f_2("changes")
    r_2<Changes> fetchChanges(
            @t_2("since") Long lastDataTime,
            @t_2("coffee_machine") UUID coffeeMachineId,
            @t_2("force_full_coffee_machine_sync") boolean fullCoffeeMachineSync);
}
