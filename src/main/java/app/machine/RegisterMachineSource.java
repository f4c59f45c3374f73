package app.machine;

import reactive.Observable;

/**
 * Emits machine names as strings.
 */
public interface RegisterMachineSource {
    Observable<String> getMachineNames();
}
