/*
 * Function object that returns its Changes argument unchanged as SyncData, which compiles only
 * because Changes is a SyncData; SyncRepository applies it as the last step of getSyncData.
 */
package app.sync;

import app.sync2.SyncData;

import de.miritra.melitta.sync.Changes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangesIdentityMapper extends Lambda<SyncData> implements Function1<Changes, SyncData> {

    public static final ChangesIdentityMapper INSTANCE = new ChangesIdentityMapper();

    ChangesIdentityMapper() {
        super(1);
    }

    @Override
    public final SyncData invoke(Changes it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
