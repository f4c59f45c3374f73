package app.machine;

import l5.r_2;

/**
 * Emits the link for registering a machine.
 */
public interface RegisterMachineSource {
    r_2<String> getRegisterLink();
}
