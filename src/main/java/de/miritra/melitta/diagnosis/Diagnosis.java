/*
 * Immutable value for one diagnosis: an id, two localized strings and an optional list of
 * DiagnosisArea. The @Json names on the constructor map the localized JSON keys to shorter
 * property names, and DiagnosisJsonAdapter uses that mapping. equals, hashCode and toString cover
 * all four fields.
 */
package de.miritra.melitta.diagnosis;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * With code generation, Moshi pairs this class with DiagnosisJsonAdapter, which reads and writes
 * it.
 */
@JsonClass(generateAdapter = true)
public final class Diagnosis {
  private final UUID id;
  private final String noIcons;
  private final String allIcons;
  /**
   * The only field allowed to be null; equals treats two null lists as equal, and hashCode counts
   * null as 0.
   */
  private final List<DiagnosisArea> areas;

  public final String getAllIcons() {
    return allIcons;
  }

  public final List<DiagnosisArea> getAreas() {
    return areas;
  }

  public final UUID getId() {
    return id;
  }

  public final String getNoIcons() {
    return noIcons;
  }

  /**
   * id, noIcons and allIcons are null-checked, but areas is not.
   */
  public Diagnosis(UUID id, @Json(name = "localizedNoIcons") String noIcons, @Json(name = "localizedAllIcons") String allIcons, @Json(name = "localizedAreas") List<DiagnosisArea> areas) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(noIcons, "noIcons");
    Intrinsics.checkNotNullParameter(allIcons, "allIcons");
    this.id = id;
    this.noIcons = noIcons;
    this.allIcons = allIcons;
    this.areas = areas;
  }

  /**
   * Returns a new instance built from the given arguments; the areas list is stored by reference,
   * not copied.
   */
  public final Diagnosis copy(UUID id, @Json(name = "localizedNoIcons") String noIcons, @Json(name = "localizedAllIcons") String allIcons, @Json(name = "localizedAreas") List<DiagnosisArea> areas) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(noIcons, "noIcons");
    Intrinsics.checkNotNullParameter(allIcons, "allIcons");
    return new Diagnosis(id, noIcons, allIcons, areas);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Diagnosis)) {
      return false;
    }
    Diagnosis diagnosis = (Diagnosis) other;
    if (!Intrinsics.areEqual(this.id, diagnosis.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.noIcons, diagnosis.noIcons)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.allIcons, diagnosis.allIcons)) {
      return false;
    }
    // Intrinsics.areEqual handles null on either side, so the null areas list needs no special
    // case.
    if (!Intrinsics.areEqual(this.areas, diagnosis.areas)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.id.hashCode();
    // Computes ((id·31 + noIcons)·31 + allIcons)·31 + areas, with each step wrapping on int
    // overflow.
    int result2 = ((((result * 31) + this.noIcons.hashCode()) * 31) + this.allIcons.hashCode()) * 31;
    List<DiagnosisArea> list = this.areas;
    return result2 + (list == null ? 0 : list.hashCode());
  }

  @Override
  public String toString() {
    return "Diagnosis(id=" + this.id + ", noIcons=" + this.noIcons + ", allIcons=" + this.allIcons + ", areas=" + this.areas + ")";
  }
}
