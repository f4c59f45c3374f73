/*
 * Immutable record of one diagnosis area: an id, a required icon string, two optional texts, and
 * integer position and size. Moshi reads and writes it through DiagnosisAreaJsonAdapter, whose
 * JSON keys match the field names one to one, and Diagnosis holds a list of these areas. equals,
 * hashCode and toString cover all eight fields.
 */
package de.miritra.melitta.diagnosis;

import com.squareup.moshi.JsonClass;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DiagnosisArea {
  private final UUID id;
  private final String icon;
  private final String flashingText;
  /**
   * flashingText and permanentText may be null; the constructor checks only id and icon.
   */
  private final String permanentText;
  /**
   * Position and size accept any int value; nothing rejects negative or zero sizes.
   */
  private final int x;
  private final int y;
  private final int width;
  private final int height;

  public final String getFlashingText() {
    return this.flashingText;
  }

  public final int getHeight() {
    return this.height;
  }

  public final String getIcon() {
    return this.icon;
  }

  public final UUID getId() {
    return this.id;
  }

  public final String getPermanentText() {
    return this.permanentText;
  }

  public final int getWidth() {
    return this.width;
  }

  public final int getX() {
    return this.x;
  }

  public final int getY() {
    return this.y;
  }

  /**
   * Throws if id or icon is null; the remaining arguments are stored as given.
   */
  public DiagnosisArea(UUID id, String icon, String flashingText, String permanentText, int x, int y, int width, int height) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(icon, "icon");
    this.id = id;
    this.icon = icon;
    this.flashingText = flashingText;
    this.permanentText = permanentText;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DiagnosisArea)) {
      return false;
    }
    DiagnosisArea diagnosisArea = (DiagnosisArea) other;
    // Intrinsics.areEqual treats two nulls as equal, so two areas whose texts are both null can
    // still be equal.
    if (!Intrinsics.areEqual(this.id, diagnosisArea.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.icon, diagnosisArea.icon)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.flashingText, diagnosisArea.flashingText)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.permanentText, diagnosisArea.permanentText)) {
      return false;
    }
    // Primitive fields are compared directly with !=.
    if (this.x != diagnosisArea.x) {
      return false;
    }
    if (this.y != diagnosisArea.y) {
      return false;
    }
    if (this.width != diagnosisArea.width) {
      return false;
    }
    if (this.height != diagnosisArea.height) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's hash in declaration order, with null
    // texts adding 0; with width 4 and height 3, for example, the last step is (previous + 4)·31 +
    // 3.
    int result = this.id.hashCode();
    int result2 = ((result * 31) + this.icon.hashCode()) * 31;
    String str = this.flashingText;
    int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.permanentText;
    return ((((((((result3 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.x) * 31) + this.y) * 31) + this.width) * 31) + this.height;
  }

  @Override
  public String toString() {
    return "DiagnosisArea(id=" + this.id + ", icon=" + this.icon + ", flashingText=" + this.flashingText + ", permanentText=" + this.permanentText + ", x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
  }
}
