package app.machine;

import l5.r_2;

/**
 * Emits machine names as strings.
 */
public interface RegisterMachineSource {
    r_2<String> getMachineNames();
}
