package app.sync;

import app.content.Option;
import app.content.OptionKt;

import java.util.UUID;

import k6.k_2;

import app.rx.functions.p_2;

final class IdForcedPairMapper extends x6.l_2 implements p_2 {

    public static final IdForcedPairMapper INSTANCE = new IdForcedPairMapper();

    IdForcedPairMapper() {
        super(2);
    }

    /**
     * Unwraps the Option with unwrapOption, so an absent machine id travels as a null UUID in the
     * pair.
     */
    public final k_2<UUID, Boolean> m(Option<UUID> id, Boolean forced) {
        x6.k_2.f(id, "id");
        x6.k_2.f(forced, "forced");

        return k6.p_2.a(OptionKt.unwrapOption(id), forced);
    }

    @Override
    public Object m(Object id, Object forced) {
        return m((Option) id, (Boolean) forced);
    }
}
