/*
 * Immutable pair of a display name and a link, decoded by RegisterMachineLinkJsonAdapter, which
 * requires both fields to be non-null. equals, hashCode and toString all work over both fields.
 */
package de.miritra.melitta.mymelitta;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RegisterMachineLink {

    private final String name;
    private final String link;


    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }

    public RegisterMachineLink(String name, String link) {
        this.name = name;
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegisterMachineLink)) return false;
        RegisterMachineLink registerMachineLink = (RegisterMachineLink) o;
        if (!Intrinsics.areEqual(name, registerMachineLink.name)) return false;
        return Intrinsics.areEqual(link, registerMachineLink.link);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly and relies on the adapter's rule that neither is
        // null.
        return name.hashCode() * 31 + link.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterMachineLink(name=" + name + ", link=" + link + ')';
    }
}
