package app.sync;

import app.content.Option;
import app.content.OptionKt;

import java.util.UUID;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdForcedPairMapper extends Lambda implements Function2 {

    public static final IdForcedPairMapper INSTANCE = new IdForcedPairMapper();

    IdForcedPairMapper() {
        super(2);
    }

    /**
     * Unwraps the Option with unwrapOption, so an absent machine id travels as a null UUID in the
     * pair.
     */
    public final Pair<UUID, Boolean> invoke(Option<UUID> id, Boolean forced) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(forced, "forced");

        return TuplesKt.to(OptionKt.unwrapOption(id), forced);
    }

    @Override
    public Object invoke(Object id, Object forced) {
        return invoke((Option) id, (Boolean) forced);
    }
}
