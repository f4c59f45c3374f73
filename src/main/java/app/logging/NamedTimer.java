/*
 * A Task whose run calls the supplied provider once and then returns -1. It keeps the name and
 * started flag in its own fields as well.
 */
package app.logging;

import app.rx.functions.Function0;

import kotlin.Unit;

public final class NamedTimer extends Task {

    final String name2;
    final boolean verbose;
    final Function0<Unit> provider;

    public NamedTimer(String name, boolean started, Function0<Unit> provider) {
        super(name, started);
        this.name2 = name;
        this.verbose = started;
        this.provider = provider;
    }

    @Override
    public long run() {
        provider.invoke();
        return -1;
    }
}
