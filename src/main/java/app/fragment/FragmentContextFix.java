package app.fragment;

import android.content.Context;

import app.entrypoint.EntryPointLocator;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import java.util.Set;

public final class FragmentContextFix {

    public static boolean isEnabled(Context context) {
        Set<Boolean> flags = EntryPointLocator.getEntryPoint(context, DisableFlag.class).getFlags();
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // With no binding the fix stays enabled; otherwise the single bound value decides, so
        // binding true disables it.
        if (flags.isEmpty()) {
            return true;
        }
        return !flags.iterator().next();
    }

    /**
     * Hilt's own FragmentGetContextFix reads the same flags through its entry point.
     */
    public interface DisableFlag extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        Set<Boolean> getFlags();

        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return getFlags();
        }
    }
}
